package com.google.android.gms.internal.amapi

import io.grpc.MethodDescriptor
import java.io.InputStream

/**
 * Marshals the SDK's wire messages. The transports the SDK reaches Android Device Policy through
 * run in this process (see the binder transport), so a message crosses by reference.
 */
class LocalMarshaller<T> : MethodDescriptor.Marshaller<T> {
  private class Carrier(val message: Any?) : InputStream() {
    override fun read(): Int = -1
  }

  override fun stream(value: T): InputStream = Carrier(value)

  @Suppress("UNCHECKED_CAST")
  override fun parse(stream: InputStream): T = (stream as Carrier).message as T
}

/** Descriptors of the SDK's unary wire methods. */
object WireMethods {
  @JvmStatic
  fun <Request, Response> unary(service: String, method: String): MethodDescriptor<Request, Response> =
    MethodDescriptor.newBuilder(LocalMarshaller<Request>(), LocalMarshaller<Response>())
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName(service, method))
      .build()
}
