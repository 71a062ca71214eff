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
class CallStatus(@JvmField val status: Status) {

  /** This status with the given cause. */
  fun withCause(cause: Throwable?): CallStatus = CallStatus(status.withCause(cause))

  /** This status with the given description. */
  fun withDescription(description: String?): CallStatus = CallStatus(status.withDescription(description))

  override fun equals(other: Any?): Boolean = other is CallStatus && other.status.code == status.code

  override fun hashCode(): Int = status.code.hashCode()

  override fun toString(): String = status.toString()

  companion object {
    @JvmField val OK = CallStatus(Status.OK)
    @JvmField val CANCELLED = CallStatus(Status.CANCELLED)
    @JvmField val PERMISSION_DENIED = CallStatus(Status.PERMISSION_DENIED)
    @JvmField val UNIMPLEMENTED = CallStatus(Status.UNIMPLEMENTED)

    /** The status a throwable carries, UNKNOWN when it carries none. */
    @JvmStatic fun fromThrowable(throwable: Throwable): CallStatus = CallStatus(Status.fromThrowable(throwable))

    /** The trailers a throwable carries, empty when it carries none. */
    @JvmStatic fun trailersFromThrowable(throwable: Throwable): zzzh = Status.trailersFromThrowable(throwable) ?: zzzh()
  }
}

/** A call that ended with a status other than OK: the served gRPC [StatusException]. */
class CallStatusException(status: CallStatus, trailers: zzzh?) : StatusException(status.status, trailers) {
  /** The status the call ended with. */
  fun callStatus(): CallStatus = CallStatus(status)
}
