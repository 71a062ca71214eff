package com.google.android.gms.internal.amapi

import android.content.Context
import java.util.UUID

/** The flow a set of telemetry events belongs to. */
enum class FlowType {
  FLOW_TYPE_UNSPECIFIED,
  ISSUE_COMMAND,
  DPC_MIGRATION,
}

/** Ties the telemetry events of one call together: a fresh id and the flow type. */
data class FlowData(val flowId: String, val flowType: FlowType) {
  /** The flow id. */
  fun zzh(): String = flowId
}

/** Makes the [FlowData] of a new flow. */
class FlowDataGenerator {
  fun createFlowData(flowType: FlowType): FlowData = zza(flowType)

  companion object {
    @JvmStatic fun zza(flowType: FlowType): FlowData = FlowData(UUID.randomUUID().toString(), flowType)
  }
}

/**
 * Records the SDK's telemetry events. No telemetry host is reached from here: each event goes to
 * the SDK's debug log.
 */
class FirelogLogger(@Suppress("UNUSED_PARAMETER") context: Context) {
  fun log(event: CommandEvent) {
    logger.debug("command event $event")
  }

  fun zzb(event: ApiEvent, flowData: FlowData?) {
    logger.debug("api event $event in flow ${flowData?.zzh()}")
  }

  companion object {
    private val logger = AmapiLoggerFactory.create("FirelogLogger")
  }
}

typealias zzuo = FlowType
typealias zzup = FlowData
typealias zzin = FlowDataGenerator
typealias zziq = FirelogLogger
typealias zzavz = ApiEvent
typealias zzavn = DeviceEvent
typealias zzavp = ManagementEvent
typealias zzavr = ConfigEvent
typealias zzaxl = ApiLayer
typealias zzaya = MigrationEventType
typealias zzayd = MigrationFailureReason

/** Kind of a flow event. */
enum class FlowEventKind {
  FLOW_EVENT_KIND_UNSPECIFIED,
  COMMAND_EVENT,
  API_EVENT,
}

/** Kind of a command. */
enum class CommandType {
  COMMAND_TYPE_UNSPECIFIED,
  CLEAR_APP_DATA,
}

/** What a command is issued to. */
enum class CommandTarget {
  COMMAND_TARGET_UNSPECIFIED,
  DEVICE,
}

/** Step of issuing a command. */
enum class CommandEventType {
  COMMAND_EVENT_TYPE_UNSPECIFIED,
  START,
  SUCCESS,
  FAILURE,
}

/** Layer of the SDK an API event is seen at. */
enum class ApiLayer {
  API_LAYER_UNSPECIFIED,
  API_LAYER_PUBLIC,
  API_LAYER_WIRE,
}

/** Call of the DPC migration client. */
enum class MigrationEventType {
  MIGRATION_EVENT_TYPE_UNSPECIFIED,
  MIGRATION_EVENT_TYPE_INITIALIZE_CLIENT,
  MIGRATION_EVENT_TYPE_START_MIGRATION,
  MIGRATION_EVENT_TYPE_GET_MIGRATION,
  MIGRATION_EVENT_TYPE_LIST_MIGRATIONS,
  MIGRATION_EVENT_TYPE_ATTEMPT_CHANGED,
}

/** Why a DPC migration call failed. */
enum class MigrationFailureReason {
  MIGRATION_FAILURE_REASON_UNSPECIFIED,
  MIGRATION_FAILURE_REASON_NULL_DEVICE_POLICY_MANAGER,
  MIGRATION_FAILURE_REASON_EMPTY_TOKEN_EXCEPTION,
  MIGRATION_FAILURE_REASON_SECURITY_EXCEPTION,
  MIGRATION_FAILURE_REASON_API_LEVEL_EXCEPTION,
  MIGRATION_FAILURE_REASON_ADMIN_COMPONENT_NAME_NOT_SAME_PACKAGE,
  MIGRATION_FAILURE_REASON_ADMIN_COMPONENT_NAME_NOT_ACTIVE_ADMIN,
  MIGRATION_FAILURE_REASON_NOTIFICATION_RECEIVER_COMPONENT_NAME_EXCEPTION,
  MIGRATION_FAILURE_REASON_NOTIFICATION_RECEIVER_DOES_NOT_SUBCLASS,
  MIGRATION_FAILURE_REASON_NOTIFICATION_RECEIVER_SERVICE_NOT_EXPORTED,
  MIGRATION_FAILURE_REASON_CLOUDDPC_NOT_INSTALLED,
  MIGRATION_FAILURE_REASON_NETWORK_REMOVAL_REQUESTED_ON_COMPANY_OWNED,
  MIGRATION_FAILURE_REASON_ACCESS_WIFI_STATE_PERMISSION_MISSING,
  MIGRATION_FAILURE_REASON_TOKEN_PARSE_EXCEPTION,
  MIGRATION_FAILURE_REASON_TOKEN_SIGNATURE_EXCEPTION,
  MIGRATION_FAILURE_REASON_TOKEN_EXPIRED_EXCEPTION,
  MIGRATION_FAILURE_REASON_MANAGED_ACCOUNT_EXCEPTION,
  MIGRATION_FAILURE_REASON_DEVICE_ID_MISMATCH_EXCEPTION,
  MIGRATION_FAILURE_REASON_MANAGEMENT_MODE_MISMATCH_EXCEPTION,
  MIGRATION_FAILURE_REASON_DPC_PACKAGE_NAME_MISMATCH_EXCEPTION,
  MIGRATION_FAILURE_REASON_DPC_PACKAGE_SIGNATURE_MISMATCH_EXCEPTION,
  MIGRATION_FAILURE_REASON_AWAITING_MIGRATION_EXCEPTION,
  MIGRATION_FAILURE_REASON_INTERNAL_EXCEPTION,
  MIGRATION_FAILURE_REASON_UNEXPECTED_MIGRATION_STATUS,
}

/** Details of a command event. */
data class CommandDetails(
  val commandType: CommandType,
  val target: CommandTarget,
  val eventType: CommandEventType,
) {
  class Builder internal constructor() {
    var commandType = CommandType.COMMAND_TYPE_UNSPECIFIED
    var target = CommandTarget.COMMAND_TARGET_UNSPECIFIED
    var eventType = CommandEventType.COMMAND_EVENT_TYPE_UNSPECIFIED

    fun build(): CommandDetails = CommandDetails(commandType, target, eventType)
  }

  companion object {
    @JvmStatic fun newBuilder(): Builder = Builder()
  }
}

/** Telemetry event of the command client. */
data class CommandEvent(
  val longValue: Long,
  val stringValue: String,
  val commandDetails: CommandDetails?,
  val apiEvent: ApiEvent?,
  val kind: FlowEventKind,
  val flowData: FlowData?,
) {
  companion object {
    @JvmStatic fun newBuilder(): CommandEventBuilder = CommandEventBuilder()
  }
}

/** Builder of [CommandEvent]; zzn() builds. */
class CommandEventBuilder internal constructor() {
  private var longValue = 0L
  private var stringValue = ""
  private var commandDetails: CommandDetails? = null
  private var apiEvent: ApiEvent? = null
  private var kind = FlowEventKind.FLOW_EVENT_KIND_UNSPECIFIED
  private var flowData: FlowData? = null

  fun setLong(value: Long) { longValue = value }
  fun setString(value: String) { stringValue = value }
  fun setCommandDetails(value: CommandDetails) { commandDetails = value }
  fun setApiEvent(value: ApiEvent) { apiEvent = value }
  fun setFlowEventKind(value: FlowEventKind) { kind = value }
  fun setFlowData(value: FlowData) { flowData = value }

  fun zzn(): CommandEvent =
    CommandEvent(longValue, stringValue, commandDetails, apiEvent, kind, flowData)
}

/** Details of the API an event concerns; none are recorded yet. */
class ApiDetails

/** Payload of an API event; none is recorded yet. */
class ApiPayload

/** Telemetry event of the DPC migration client. */
data class ApiEvent(
  val layer: ApiLayer,
  val apiDetails: ApiDetails?,
  val migrationEventType: MigrationEventType,
  val deviceEvent: DeviceEvent?,
  val firstString: String?,
  val secondString: String?,
  val managementEvent: ManagementEvent?,
  val configEvent: ConfigEvent?,
  val apiPayload: ApiPayload?,
) {
  companion object {
    @JvmStatic fun zzc(): ApiEventBuilder = ApiEventBuilder()
  }
}

/** Builder of [ApiEvent]; zzn() builds. */
class ApiEventBuilder internal constructor() {
  private var layer = ApiLayer.API_LAYER_UNSPECIFIED
  private var apiDetails: ApiDetails? = null
  private var migrationEventType = MigrationEventType.MIGRATION_EVENT_TYPE_UNSPECIFIED
  private var deviceEvent: DeviceEvent? = null
  private var firstString: String? = null
  private var secondString: String? = null
  private var managementEvent: ManagementEvent? = null
  private var configEvent: ConfigEvent? = null
  private var apiPayload: ApiPayload? = null

  fun setLayer(value: ApiLayer) { layer = value }
  fun setNestedApiDetails(value: ApiDetails) { apiDetails = value }
  fun setMigrationEventType(value: MigrationEventType) { migrationEventType = value }
  fun setNestedDeviceEvent(value: DeviceEvent) { deviceEvent = value }
  fun setFirstString(value: String) { firstString = value }
  fun setSecondString(value: String) { secondString = value }
  fun setNestedManagementEvent(value: ManagementEvent) { managementEvent = value }
  fun setNestedConfigEvent(value: ConfigEvent) { configEvent = value }
  fun setNestedApiPayload(value: ApiPayload) { apiPayload = value }

  fun zzn(): ApiEvent =
    ApiEvent(
      layer, apiDetails, migrationEventType, deviceEvent, firstString, secondString,
      managementEvent, configEvent, apiPayload
    )
}

/** The failure part of an API event. */
data class DeviceEvent(val failureReason: MigrationFailureReason) {
  companion object {
    @JvmStatic fun zzc(): DeviceEventBuilder = DeviceEventBuilder()
  }
}

/** Builder of [DeviceEvent]; zzn() builds. */
class DeviceEventBuilder internal constructor() {
  private var failureReason = MigrationFailureReason.MIGRATION_FAILURE_REASON_UNSPECIFIED

  fun setFailureReason(value: MigrationFailureReason) { failureReason = value }

  fun zzn(): DeviceEvent = DeviceEvent(failureReason)
}

/** Marks an API event as the entry of a call. */
class ManagementEvent {
  override fun toString() = "ManagementEvent"

  companion object {
    @JvmStatic fun zzc(): ManagementEventBuilder = ManagementEventBuilder()
  }
}

/** Builder of [ManagementEvent]; zzn() builds. */
class ManagementEventBuilder internal constructor() {
  fun zzn(): ManagementEvent = ManagementEvent()
}

/** Marks an API event as the successful result of a call. */
class ConfigEvent {
  override fun toString() = "ConfigEvent"

  companion object {
    @JvmStatic fun zzc(): ConfigEventBuilder = ConfigEventBuilder()
  }
}

/** Builder of [ConfigEvent]; zzn() builds. */
class ConfigEventBuilder internal constructor() {
  fun zzn(): ConfigEvent = ConfigEvent()
}
