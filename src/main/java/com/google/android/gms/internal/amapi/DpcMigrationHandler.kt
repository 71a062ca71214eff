package com.google.android.gms.internal.amapi

import android.content.Context
import android.net.wifi.WifiManager
import com.google.android.managementapi.dpcmigration.DpcMigrationListener
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A change of a migration attempt that Android Device Policy tells the app, with the ids of the
 * Wi-Fi networks the app configured that are to be removed now that Android Device Policy manages
 * the device.
 */
data class MigrationAttemptNotice(
  val attempt: MigrationAttemptProto,
  val networkIdsToRemove: List<Int> = emptyList(),
)

/**
 * The DPC migration handler the app serves: removes the networks a notice names and hands the
 * attempt to the app's [DpcMigrationListener]; an exception of the listener is logged, not
 * passed on.
 */
class DpcMigrationHandler(
  @Suppress("UNUSED_PARAMETER") context: Context,
  private val listener: DpcMigrationListener?,
  private val firelogLogger: zziq,
  private val wifiManager: WifiManager?,
) : CoroutineServiceBase(EmptyCoroutineContext) {

  override fun serviceDefinition(): ServiceDefinition =
    ServiceDefinition.builder(SERVICE)
      .addMethod(UnaryMethodFactory.unaryMethod(methodContext(), attemptChanged, ::onAttemptChanged))
      .build()

  private suspend fun onAttemptChanged(notice: MigrationAttemptNotice): StatusChangeResponse {
    @Suppress("DEPRECATION")
    notice.networkIdsToRemove.forEach { wifiManager?.removeNetwork(it) }
    val event = ApiEvent.zzc()
    event.setMigrationEventType(MigrationEventType.MIGRATION_EVENT_TYPE_ATTEMPT_CHANGED)
    event.setLayer(ApiLayer.API_LAYER_WIRE)
    event.setFirstString(notice.attempt.name)
    firelogLogger.zzb(event.zzn(), null)
    try {
      listener?.onMigrationAttemptChanged(zzec.zzb(zzei.zza(notice.attempt)))
    } catch (e: Exception) {
      logger.logSuppressedListenerException("", e)
    }
    return StatusChangeResponse.getDefaultInstance()
  }

  companion object {
    private const val SERVICE_NAME =
      "com.google.android.managementapi.dpcmigration.proto.wire.AmapiDpcMigrationHandler"

    /** Android Device Policy calls this method with each [MigrationAttemptNotice]. */
    @JvmField
    val attemptChanged: io.grpc.MethodDescriptor<MigrationAttemptNotice, StatusChangeResponse> =
      WireMethods.unary(SERVICE_NAME, "OnMigrationAttemptChanged")

    private val SERVICE: io.grpc.ServiceDescriptor =
      io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME).addMethod(attemptChanged).build()

    private val logger = AmapiLoggerFactory.create("DpcMigrationHandler")
  }
}
