package com.google.android.gms.internal.amapi

import com.google.common.base.Converter
import com.google.common.util.concurrent.ListenableFuture
import com.google.protobuf.Timestamp
import io.grpc.BindableService
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.stub.ClientCalls
import io.grpc.stub.ServerCalls
import io.grpc.stub.StreamObserver
import java.time.Instant

/** Wire request for one command, by id. */
data class CommandIdRequest(val commandId: String) {
  class Builder internal constructor() {
    var commandId = ""

    fun build(): CommandIdRequest = CommandIdRequest(commandId)
  }

  companion object {
    @JvmStatic fun newBuilder(): Builder = Builder()
  }
}

/** Package names of a clear-apps-data command. */
data class PackageList(val packageNames: List<String>) {
  class Builder internal constructor() {
    private var packageNames: List<String> = emptyList()

    fun setPackageNames(value: List<String>): Builder {
      packageNames = value
      return this
    }

    fun build(): PackageList = PackageList(packageNames)
  }

  companion object {
    @JvmStatic fun newBuilder(): Builder = Builder()
  }
}

/** Parameters of a clear-apps-data command. */
data class ClearAppsRequest(val packageList: PackageList?) {
  class Builder internal constructor() {
    var packageList: PackageList? = null

    fun build(): ClearAppsRequest = ClearAppsRequest(packageList)
  }

  companion object {
    @JvmStatic fun newBuilder(): Builder = Builder()
  }
}

/** Wire request to issue a command: its parameters and the flow it is traced in. */
data class ProtoMessage(val clearAppsRequest: ClearAppsRequest, val flowData: FlowData?) {
  fun toBuilder(): ProtoMessageBuilder = ProtoMessageBuilder(clearAppsRequest, flowData)
}

/** Builder of [ProtoMessage]. */
class ProtoMessageBuilder internal constructor(
  internal var clearAppsRequest: ClearAppsRequest,
  internal var flowData: FlowData?,
)

/** Setters of [ProtoMessageBuilder]. */
object ProtoMessageBuilders {
  @JvmStatic
  fun setFlowData(flowData: FlowData, builder: ProtoMessageBuilder) {
    builder.flowData = flowData
  }

  @JvmStatic
  fun build(builder: ProtoMessageBuilder): ProtoMessage =
    ProtoMessage(builder.clearAppsRequest, builder.flowData)
}

/** Converts command parameters into the wire request that issues them. */
object ProtoConverterHolder {
  @JvmField
  val holder: Converter<ClearAppsRequest, ProtoMessage> =
    Converter.from({ ProtoMessage(it!!, null) }, { it!!.clearAppsRequest })
}

/** The get-command request goes on the wire as it is. */
object CommandIdConverter {
  @JvmField val converter: Converter<CommandIdRequest, CommandIdRequest> = Converter.identity()
}

/** Which status a [CommandProto] holds. */
enum class StatusCase {
  CLEAR_APPS_DATA_STATUS,
  STATUS_NOT_SET,
}

/** Wire form of a command, as Android Device Policy returns and reports it. */
data class CommandProto(
  val commandId: String = "",
  val createTime: Timestamp = Timestamp.getDefaultInstance(),
  val completeTime: Timestamp = Timestamp.getDefaultInstance(),
  val state: State = State.STATE_UNSPECIFIED,
  val statusCase: StatusCase = StatusCase.STATUS_NOT_SET,
  val clearAppsDataStatus: ClearAppsDataStatus = ClearAppsDataStatus(),
) {
  /** State of a command; CommandConverter maps it by position. */
  enum class State {
    STATE_UNSPECIFIED,
    GENERIC_ERROR,
    PENDING,
    COMPLETE,
  }

  /** Status of a clear-apps-data command, by package name. */
  data class ClearAppsDataStatus(val statusMap: Map<String, PerAppStatus> = emptyMap())

  /** Outcome for one package; CommandConverter maps it by position. */
  data class PerAppStatus(val status: Status) {
    enum class Status {
      CLEAR_STATUS_UNSPECIFIED,
      SUCCESS,
      APP_NOT_FOUND,
      APP_PROTECTED,
      API_LEVEL,
    }
  }
}

/** The wire command is what CommandConverter reads, so the conversion keeps it as it is. */
object CommandConverterRegistry {
  @JvmField val converter: Converter<CommandProto, CommandProto> = Converter.identity()
}

/** Converts wire times. */
object TimeConverter {
  @JvmStatic
  fun convert(timestamp: Timestamp): java.time.Instant =
    Instant.ofEpochSecond(timestamp.seconds, timestamp.nanos.toLong())
}

/** Empty answer to a status change. */
class StatusChangeResponse private constructor() {
  companion object {
    private val DEFAULT = StatusChangeResponse()

    @JvmStatic fun getDefaultInstance(): StatusChangeResponse = DEFAULT
  }
}

/** Channel and call options of the command client. */
class CommandStub(val channel: Channel, val callOptions: CallOptions)

/** The command service of Android Device Policy. */
object CommandStubFactory {
  const val SERVICE_NAME = "com.google.android.managementapi.commands.proto.wire.LocalCommandHandler"

  private val issueCommand: MethodDescriptor<ProtoMessage, CommandProto> =
    WireMethods.unary(SERVICE_NAME, "IssueCommand")
  private val getCommand: MethodDescriptor<CommandIdRequest, CommandProto> =
    WireMethods.unary(SERVICE_NAME, "GetCommand")

  @JvmStatic fun create(channel: Channel): CommandStub = CommandStub(channel, CallOptions.DEFAULT)

  @JvmStatic fun issueCommandMethod(): MethodDescriptor<ProtoMessage, CommandProto> = issueCommand

  @JvmStatic fun getCommandMethod(): MethodDescriptor<CommandIdRequest, CommandProto> = getCommand
}

/** Unary calls as futures, handing on to the served gRPC [ClientCalls]. */
object UnaryCalls {
  @JvmStatic
  fun <Request, Response> futureCall(
    call: ClientCall<Request, Response>,
    request: Request
  ): ListenableFuture<Response> = ClientCalls.futureUnaryCall(call, request)
}

/** Receives the answer of a call: the served gRPC [StreamObserver]. */
typealias CommandObserver<T> = StreamObserver<T>

/** A call failure with its status: the served gRPC [StatusRuntimeException]. */
typealias ServiceException = StatusRuntimeException

/** Statuses the SDK's services fail with. */
enum class ErrorCode(private val status: Status) {
  DEFAULT_ERROR(Status.UNKNOWN);

  fun withMessage(message: String?): Status = status.withDescription(message)
}

/** Base of the service that Android Device Policy reports command status changes to. */
abstract class CommandServiceBase : BindableService {
  abstract fun execute(command: CommandProto, responseObserver: CommandObserver<StatusChangeResponse>)

  final override fun bindService(): ServerServiceDefinition =
    ServerServiceDefinition.builder(SERVICE_NAME)
      .addMethod(statusChangedMethod, ServerCalls.asyncUnaryCall { command, observer -> execute(command, observer) })
      .build()

  companion object {
    const val SERVICE_NAME =
      "com.google.android.managementapi.commands.proto.wire.AmapiInitiatedCommandActionHandler"

    @JvmField
    val statusChangedMethod: MethodDescriptor<CommandProto, StatusChangeResponse> =
      WireMethods.unary(SERVICE_NAME, "OnCommandStatusChanged")
  }
}
