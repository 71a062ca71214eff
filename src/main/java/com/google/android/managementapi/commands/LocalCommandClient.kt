package com.google.android.managementapi.commands

import com.google.android.managementapi.commands.model.Command
import com.google.android.managementapi.commands.model.GetCommandRequest
import com.google.android.managementapi.commands.model.IssueCommandRequest
import com.google.common.util.concurrent.ListenableFuture

/** Local AMAPI client interface for issuing and getting commands directly on-device. */
abstract interface LocalCommandClient {
  /**
   * Issues a command.
   *
   * @param request The request message containing the arguments and reference ID of the command.
   * @return ListenableFuture which completes with the successfully issued command, otherwise
   *   completes with an exception containing error details.
   */
  abstract fun issueCommand(
    request: IssueCommandRequest
  ): ListenableFuture<Command>

  /**
   * Issues the given command and returns the issued command.
   *
   * @param request The request message containing the arguments and reference ID of the command.
   * @return The successfully issued command
   */
  suspend fun issueCommandAwait(
    request: IssueCommandRequest
  ): Command

  /**
   * Fetches a specific command by its reference ID.
   *
   * @param request The request message containing the reference ID.
   * @return ListenableFuture which completes with the command matching the reference ID, otherwise
   *   completes with an exception containing error details.
   */
  abstract fun getCommand(
    request: GetCommandRequest
  ): ListenableFuture<Command>

  /**
   * Gets a specific command by its reference ID with await functionality.
   *
   * @param request The request message containing the reference ID.
   * @return The command matching the reference ID.
   */
  suspend fun getCommandAwait(
    request: GetCommandRequest
  ): Command
}
