/*
 * Implements the local command client by sending unary calls over a binder channel to a fixed
 * command service component and converting the replies into Command objects. Each public call
 * builds a request proto, starts the call, turns any call failure into a failed future carrying a
 * CommandException, and then maps the reply through CommandConverter. The await variants repeat
 * the future-returning ones and suspend on the result. Issuing a command also logs START, then
 * SUCCESS or FAILURE events, all tagged with one FlowData per call so they can be tied together.
 */
package com.google.android.gms.internal.amapi

import android.content.ComponentName
import android.content.Context
import com.google.android.managementapi.commands.CommandException
import com.google.android.managementapi.commands.LocalCommandClient
import com.google.android.managementapi.commands.model.Command
import com.google.android.managementapi.commands.model.GetCommandRequest
import com.google.android.managementapi.commands.model.IssueCommandRequest
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.FluentFuture
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import kotlinx.coroutines.guava.await

/** Implementation of [LocalCommandClient] that calls into the local command service. */
internal class LocalCommandClientImpl(private val context: Context) : LocalCommandClient {

  /** The command client is used to call into the command service. */
  private val commandStub: CommandStub

  private val flowDataGenerator: FlowDataGenerator
  private val firelogLogger: FirelogLogger

  /**
   * All collaborators are set up once here and shared by every call the client makes.
   */
  init {
    // Connects to the command extension service of the device policy controller.
    val channel =
      BinderEndpoints.createChannel(
        context,
        ComponentName(
          COMMAND_SERVICE_COMPONENT_PACKAGE,
          COMMAND_SERVICE_COMPONENT_CLASS,
        )
      )

    firelogLogger = FirelogLogger(context)
    flowDataGenerator = FlowDataGenerator()
    commandStub = CommandStubFactory.create(
      channel,
    )
  }

  override fun getCommand(request: GetCommandRequest): ListenableFuture<Command> {
    LOGGER.info("Getting command request...")

    val commandIdRequestReq =
      CommandIdRequest.newBuilder()
        .apply {
          commandId = request.commandId
        }
        .build()
    // The id request is passed through CommandIdConverter to get the message the get-command
    // method expects; the !! makes a null conversion throw before any call is made.
    val getCommandRequest = CommandIdConverter.converter.convert(commandIdRequestReq)!!
    val stub = commandStub

    // catchingAsync sits before transform, so it only sees failures of the call itself, and an
    // exception thrown by CommandConverter.toCommand reaches the caller unwrapped. getCommand
    // passes no flow data, so its failures log a warning but emit no event.
    return FluentFuture.from(
        UnaryCalls.futureCall(
          stub.channel.newCall(CommandStubFactory.getCommandMethod(), stub.callOptions),
          getCommandRequest
        )
      )
      .catchingAsync(
        Throwable::class.java,
        { cause -> createFailedFuture(cause) },
        MoreExecutors.directExecutor()
      )
      .transform({ response -> CommandConverter.toCommand(response) }, MoreExecutors.directExecutor())
  }

  /**
   * Same pipeline as getCommand, but the coroutine suspends on the future and rethrows its
   * failure, such as the CommandException built by createFailedFuture.
   */
  override suspend fun getCommandAwait(request: GetCommandRequest): Command {
    LOGGER.info("Getting command request...")

    val commandIdRequestReq =
      CommandIdRequest.newBuilder()
        .apply {
          commandId = request.commandId
        }
        .build()
    val getCommandRequest = CommandIdConverter.converter.convert(commandIdRequestReq)!!
    val stub = commandStub

    return FluentFuture.from(
        UnaryCalls.futureCall(
          stub.channel.newCall(CommandStubFactory.getCommandMethod(), stub.callOptions),
          getCommandRequest
        )
      )
      .catchingAsync(
        Throwable::class.java,
        { cause -> createFailedFuture(cause) },
        MoreExecutors.directExecutor()
      )
      .transform({ response -> CommandConverter.toCommand(response) }, MoreExecutors.directExecutor())
      .await()
  }

  override fun issueCommand(request: IssueCommandRequest): ListenableFuture<Command> {
    LOGGER.info("Issuing command request...")

    // One FlowData is created per issue and reused for the START, SUCCESS and FAILURE events,
    // which is what links them as one flow.
    val flowData: FlowData = flowDataGenerator.createFlowData(FlowType.ISSUE_COMMAND)

    // log that we have scheduled the command.
    emitCommandEvent(flowData, request, CommandEventType.START)

    val params = request.params
    val apiRequest =
      ClearAppsRequest.newBuilder()
        .apply {
          // Only the clear-apps-data kind fills the package list; any other kind sends a
          // ClearAppsRequest with no package list set.
          when (params.kind) {
            IssueCommandRequest.ParamsCase.Kind.CLEAR_APPS_DATA -> {
              packageList = PackageList.newBuilder()
                .setPackageNames(ImmutableList.copyOf(params.clearAppsData().packageNames))
                .build()
            }
            else -> {}
          }
        }
        .build()

    // The request is converted to a generic proto message so FlowData can be attached to its
    // builder before it is rebuilt for the call.
    val command: ProtoMessage = ProtoConverterHolder.holder.convert(apiRequest)!!
    val commandBuilder = command.toBuilder()
    if (flowData != null) {
      ProtoMessageBuilders.setFlowData(flowData, commandBuilder)
    }
    val stub = commandStub
    val issueRequest = ProtoMessageBuilders.build(commandBuilder)

    return FluentFuture.from(
        UnaryCalls.futureCall(
          stub.channel.newCall(CommandStubFactory.issueCommandMethod(), stub.callOptions),
          issueRequest
        )
      )
      .catchingAsync(
        Throwable::class.java,
        { cause -> createFailedFuture(cause, flowData, request) },
        MoreExecutors.directExecutor()
      )
      .transform(
        { response ->
          emitCommandEvent(flowData, request, CommandEventType.SUCCESS)
          // SUCCESS is emitted before the reply is converted, so it is logged even when toCommand
          // then throws, and such a throw produces no FAILURE event because the catching step
          // comes earlier in the chain.
          CommandConverter.toCommand(response)
        }
        , MoreExecutors.directExecutor()
      )
  }

  /**
   * Suspending twin of issueCommand with the same event order: START before the call, then SUCCESS
   * or FAILURE when it settles.
   */
  override suspend fun issueCommandAwait(request: IssueCommandRequest): Command {
    LOGGER.info("Issuing command request...")

    val flowData: FlowData = flowDataGenerator.createFlowData(FlowType.ISSUE_COMMAND)

    // log that we have scheduled the command.
    emitCommandEvent(flowData, request, CommandEventType.START)

    val params = request.params
    val apiRequest =
      ClearAppsRequest.newBuilder()
        .apply {
          when (params.kind) {
            IssueCommandRequest.ParamsCase.Kind.CLEAR_APPS_DATA -> {
              packageList = PackageList.newBuilder()
                .setPackageNames(ImmutableList.copyOf(params.clearAppsData().packageNames))
                .build()
            }
            else -> {}
          }
        }
        .build()

    val command: ProtoMessage = ProtoConverterHolder.holder.convert(apiRequest)!!
    val commandBuilder = command.toBuilder()
    if (flowData != null) {
      ProtoMessageBuilders.setFlowData(flowData, commandBuilder)
    }
    val stub = commandStub
    val issueRequest = ProtoMessageBuilders.build(commandBuilder)

    return FluentFuture.from(
        UnaryCalls.futureCall(
          stub.channel.newCall(CommandStubFactory.issueCommandMethod(), stub.callOptions),
          issueRequest
        )
      )
      .catchingAsync(
        Throwable::class.java,
        { cause -> createFailedFuture(cause, flowData, request) },
        MoreExecutors.directExecutor()
      )
      .transform(
        { response ->
          emitCommandEvent(flowData, request, CommandEventType.SUCCESS)
          CommandConverter.toCommand(response)
        }
        , MoreExecutors.directExecutor()
      )
      .await()
  }

  /**
   * Logs the failure and creates a future that fails with a [CommandException].
   */
  private fun <T> createFailedFuture(
    cause: Throwable?,
    flowData: FlowData? = null,
    request: IssueCommandRequest? = null
  ): ListenableFuture<T> {
    // Reached for any Throwable from the call; the event is only emitted when both flow data and
    // request are given, which is the issue path.
    LOGGER.warn("Request failure", cause)
    if (flowData != null && request != null) {
      emitCommandEvent(flowData, request, CommandEventType.FAILURE)
    }
    // The CommandException takes the failure's message and the failure's cause; a null cause falls
    // back to the fixed message Unknown Error.
    return if (cause != null) {
      Futures.immediateFailedFuture(
        CommandException(
          cause.message,
          cause.cause
        )
      )
    } else {
      Futures.immediateFailedFuture(CommandException("Unknown Error", null))
    }
  }

  /**
   * Emit command issue event to firelog with given command type and target.
   */
  private fun emitCommandEvent(
    flowData: FlowData, request: IssueCommandRequest, eventType: CommandEventType
  ) {
    val commandDetails =
      CommandDetails.newBuilder()
        .apply {
          // The command type follows the request kind, with clear-apps-data mapping to
          // CLEAR_APP_DATA and every other kind to COMMAND_TYPE_UNSPECIFIED; the target is always
          // DEVICE.
          commandType = when (request.params.kind) {
            IssueCommandRequest.ParamsCase.Kind.CLEAR_APPS_DATA -> CommandType.CLEAR_APP_DATA
            else -> CommandType.COMMAND_TYPE_UNSPECIFIED
          }
          target = CommandTarget.DEVICE
          this.eventType = eventType
        }
        .build()
    // The event pairs these details with the same FlowData as the other events of this issue call
    // before it is handed to firelogLogger.
    val commandEvent =
      DslBuilder.wrap(CommandEvent.newBuilder())
        .apply {
          setFlowEventKind(FlowEventKind.COMMAND_EVENT)
          setCommandDetails(commandDetails)
          setFlowData(flowData)
        }
    firelogLogger.log(commandEvent.build())
  }

  companion object {
    private val LOGGER = AmapiLoggerFactory.create("LocalCommandClient")

    private const val COMMAND_SERVICE_COMPONENT_PACKAGE =
      "com.google.android.apps.work.clouddpc"
    private const val COMMAND_SERVICE_COMPONENT_CLASS =
      "com.google.android.apps.work.clouddpc.vanilla.command.services.LocalCommandExtensionService"
  }
}
