/*
 * Receives command status updates as a service, converts each proto with CommandConverter and
 * hands the result to the CommandListener on a coroutine, replying with an empty acknowledgement
 * or an error.
 */
package com.google.android.gms.internal.amapi

import com.google.android.managementapi.commands.CommandListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A service that forwards command status updates to a [CommandListener].
 */
internal class LocalCommandService(
  commandListener: CommandListener,
  coroutineDispatcher:CoroutineDispatcher
) : CommandServiceBase() {

  private val listener: CommandListener = commandListener
  private val scope: CoroutineScope = CoroutineScope(coroutineDispatcher)

  override fun execute(
    command: CommandProto,
    responseObserver: CommandObserver<StatusChangeResponse>
  ) {
    // execute returns at once and the listener runs on the given dispatcher; any throwable from
    // the conversion or the listener is sent back as a ServiceException in place of the empty
    // reply.
    scope.launch {
      try {
        listener.onCommandStatusChanged(
          CommandConverter.toCommand(command)
        )
        responseObserver.onNext(StatusChangeResponse.getDefaultInstance())
        responseObserver.onCompleted()
      } catch (t: Throwable) {
        responseObserver.onError(
          ServiceException(
            ErrorCode.DEFAULT_ERROR.withMessage(t.message).withCause(t),
            null
          )
        )
      }
    }
  }
}
