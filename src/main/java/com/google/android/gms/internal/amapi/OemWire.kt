package com.google.android.gms.internal.amapi

import io.grpc.MethodDescriptor
import io.grpc.ServiceDescriptor

/** An OEM configuration command sent by Android Device Policy. */
class zzgz

/** Answer to an OEM configuration command. */
class zzhb private constructor() {
  companion object {
    private val DEFAULT = zzhb()

    @JvmStatic fun zzb(): zzhb = DEFAULT
  }
}

/** An OEM configuration policy sent by Android Device Policy. */
class zzif

/** A query of the status of an OEM configuration policy. */
class zzid

/** Answer to an OEM configuration policy. */
class zzih private constructor() {
  companion object {
    private val DEFAULT = zzih()

    @JvmStatic fun zzb(): zzih = DEFAULT
  }
}

/** The OEM command handler the app serves. */
object zzgu {
  private const val SERVICE_NAME =
    "com.google.android.managementapi.oemconfig.commands.proto.wire.AmapiInitiatedOemCommandHandler"

  private val execute: MethodDescriptor<zzgz, zzhb> = WireMethods.unary(SERVICE_NAME, "ExecuteOemCommand")
  private val service: ServiceDescriptor =
    ServiceDescriptor.newBuilder(SERVICE_NAME).addMethod(execute).build()

  @JvmStatic fun zza(): MethodDescriptor<zzgz, zzhb> = execute

  @JvmStatic fun zzb(): ServiceDescriptor = service
}

/** The OEM policy handler the app serves. */
object zzhm {
  private const val SERVICE_NAME =
    "com.google.android.managementapi.oemconfig.policy.proto.wire.AmapiInitiatedOemPolicyHandler"

  private val queryStatus: MethodDescriptor<zzid, zzih> =
    WireMethods.unary(SERVICE_NAME, "QueryOemConfigPolicyStatus")
  private val apply: MethodDescriptor<zzif, zzih> = WireMethods.unary(SERVICE_NAME, "ApplyOemConfigPolicy")
  private val service: ServiceDescriptor =
    ServiceDescriptor.newBuilder(SERVICE_NAME).addMethod(apply).addMethod(queryStatus).build()

  @JvmStatic fun zza(): MethodDescriptor<zzid, zzih> = queryStatus

  @JvmStatic fun zzb(): MethodDescriptor<zzif, zzih> = apply

  @JvmStatic fun zzc(): ServiceDescriptor = service
}

/** A versioned value. */
data class zzgs(val version: Int, val value: String)

/** Builder of [zzgs]; zzn() builds. */
class zzgr {
  private var version = 0
  private var value = ""

  fun zza(version: Int) {
    this.version = version
  }

  fun zzb(value: String) {
    this.value = value
  }

  fun zzn(): zzgs = zzgs(version, value)
}
