package com.google.android.gms.internal.amapi

import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusException

/** Trailers and headers of a call: the served gRPC [Metadata]. */
typealias zzzh = Metadata

/**
 * Status of a call, handing on to the served gRPC [Status]. Two statuses are equal when their codes
 * are, so a status received from the wire compares equal to the constant of its code.
 */
class zzabo(@JvmField val status: Status) {

  /** This status with the given cause. */
  fun zzg(cause: Throwable?): zzabo = zzabo(status.withCause(cause))

  /** This status with the given description. */
  fun zzh(description: String?): zzabo = zzabo(status.withDescription(description))

  override fun equals(other: Any?): Boolean = other is zzabo && other.status.code == status.code

  override fun hashCode(): Int = status.code.hashCode()

  override fun toString(): String = status.toString()

  companion object {
    @JvmField val zza = zzabo(Status.OK)
    @JvmField val zzb = zzabo(Status.CANCELLED)
    @JvmField val zzh = zzabo(Status.PERMISSION_DENIED)
    @JvmField val zzn = zzabo(Status.UNIMPLEMENTED)

    /** The status a throwable carries, UNKNOWN when it carries none. */
    @JvmStatic fun zzf(throwable: Throwable): zzabo = zzabo(Status.fromThrowable(throwable))

    /** The trailers a throwable carries, empty when it carries none. */
    @JvmStatic fun zza(throwable: Throwable): zzzh = Status.trailersFromThrowable(throwable) ?: zzzh()
  }
}

/** A call that ended with a status other than OK: the served gRPC [StatusException]. */
class zzabp(status: zzabo, trailers: zzzh?) : StatusException(status.status, trailers) {
  /** The status the call ended with. */
  fun zzb(): zzabo = zzabo(status)
}
