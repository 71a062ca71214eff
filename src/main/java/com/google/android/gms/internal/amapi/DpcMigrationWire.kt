package com.google.android.gms.internal.amapi

import android.content.ComponentName
import com.google.android.managementapi.dpcmigration.model.DpcMigrationAttempt
import com.google.android.managementapi.dpcmigration.model.DpcMigrationRequest
import com.google.common.base.Converter
import com.google.protobuf.Timestamp
import io.grpc.MethodDescriptor

/** Wire form of a DPC migration attempt. */
data class MigrationAttemptProto(
  val name: String = "",
  val createTime: Timestamp = Timestamp.getDefaultInstance(),
  val state: DpcMigrationAttempt.State = DpcMigrationAttempt.State.STATE_UNSPECIFIED,
)

/** Request to get a migration attempt by name. */
data class zzeq(val name: String) {
  class Builder internal constructor() {
    private var name = ""

    fun zza(value: String): Builder {
      name = value
      return this
    }

    fun zzn(): zzeq = zzeq(name)
  }

  companion object {
    @JvmStatic fun zza(): Builder = Builder()
  }
}

/** Converts a get-attempt request into its wire form. */
object zzej {
  @JvmField
  val zza: Converter<zzeq, zzfo> = Converter.from({ zzfo(it!!.name, null) }, { zzeq(it!!.name) })
}

/** Wire request to get a migration attempt. */
data class zzfo(val name: String, val flowData: FlowData?) {
  fun zzI(): Builder = Builder(name, flowData)

  class Builder internal constructor(private val name: String, private var flowData: FlowData?) {
    fun zza(value: FlowData): Builder {
      flowData = value
      return this
    }

    fun zzn(): zzfo = zzfo(name, flowData)
  }
}

/** Wire answer to a get-attempt request; zzd() tells whether an attempt was found. */
data class zzfq(val attempt: MigrationAttemptProto?) {
  fun zzd(): Boolean = attempt != null

  fun zza(): MigrationAttemptProto = attempt ?: MigrationAttemptProto()
}

/** Wire request to list the migration attempts. */
data class zzfs(val flowData: FlowData?) {
  class Builder internal constructor() {
    private var flowData: FlowData? = null

    fun zza(value: FlowData): Builder {
      flowData = value
      return this
    }

    fun zzn(): zzfs = zzfs(flowData)
  }

  companion object {
    @JvmStatic fun zza(): Builder = Builder()
  }
}

/** Wire answer to a list request. */
data class zzfu(val attempts: List<MigrationAttemptProto>)

/** Wire request to start a migration. */
data class zzfw(
  val migrationToken: String,
  val configuredWifiNetworks: List<DpcMigrationRequest.WifiNetwork>,
  val notificationService: ComponentName,
  val admin: ComponentName,
  val flowData: FlowData?,
)

/** Wire answer to a start request: the attempt, or the check that refused it. */
data class zzgq(val attempt: MigrationAttemptProto?, val error: Error?) {
  /** A check of Android Device Policy that refused the migration. */
  enum class Error {
    API_LEVEL,
    AWAITING_MIGRATION,
    DEVICE_ID_MISMATCH,
    DPC_PACKAGE_NAME_MISMATCH,
    DPC_PACKAGE_SIGNATURE_MISMATCH,
    MANAGEMENT_MODE_MISMATCH,
    TOKEN_EXPIRED,
    TOKEN_PARSE,
    TOKEN_SIGNATURE,
    UNKNOWN,
  }

  fun zza(): MigrationAttemptProto = attempt ?: MigrationAttemptProto()
  fun zze(): Boolean = error == null
  fun zzd(): Boolean = error == Error.API_LEVEL
  fun zzg(): Boolean = error == Error.AWAITING_MIGRATION
  fun zzh(): Boolean = error == Error.DEVICE_ID_MISMATCH
  fun zzi(): Boolean = error == Error.DPC_PACKAGE_NAME_MISMATCH
  fun zzj(): Boolean = error == Error.DPC_PACKAGE_SIGNATURE_MISMATCH
  fun zzk(): Boolean = error == Error.MANAGEMENT_MODE_MISMATCH
  fun zzl(): Boolean = error == Error.TOKEN_EXPIRED
  fun zzm(): Boolean = error == Error.TOKEN_PARSE
  fun zzn(): Boolean = error == Error.TOKEN_SIGNATURE
}

/** Reads a wire attempt into a builder of the public model. */
object zzei {
  @JvmStatic
  fun zza(attempt: MigrationAttemptProto): DpcMigrationAttempt.Builder =
    DpcMigrationAttempt.builder()
      .setName(attempt.name)
      .setCreateTime(TimeConverter.convert(attempt.createTime))
      .setState(attempt.state)
}

/** Converts between the public DPC migration model and the wire messages. */
object zzec {
  @JvmStatic fun zzb(attempt: DpcMigrationAttempt.Builder): DpcMigrationAttempt = attempt.build()

  @JvmStatic
  fun zzc(
    request: DpcMigrationRequest,
    notificationService: ComponentName,
    admin: ComponentName,
    flowData: FlowData,
  ): zzfw =
    zzfw(request.migrationToken, request.configuredWifiNetworks, notificationService, admin, flowData)

  @JvmStatic fun zzd(response: zzfu): List<DpcMigrationAttempt> = response.attempts.map { zzb(zzei.zza(it)) }
}

/** The DPC migration endpoint of Android Device Policy. */
object zzeu {
  const val SERVICE_NAME = "com.google.android.managementapi.dpcmigration.proto.wire.DpcMigrationEndpoint"

  private val getAttempt: MethodDescriptor<zzfo, zzfq> = WireMethods.unary(SERVICE_NAME, "GetMigrationAttempt")
  private val listAttempts: MethodDescriptor<zzfs, zzfu> = WireMethods.unary(SERVICE_NAME, "ListMigrationAttempts")
  private val startMigration: MethodDescriptor<zzfw, zzgq> = WireMethods.unary(SERVICE_NAME, "StartMigration")

  @JvmStatic fun zza(): MethodDescriptor<zzfo, zzfq> = getAttempt

  @JvmStatic fun zzb(): MethodDescriptor<zzfs, zzfu> = listAttempts

  @JvmStatic fun zzc(): MethodDescriptor<zzfw, zzgq> = startMigration
}
