package com.google.android.gms.internal.amapi

import io.grpc.ServerCall
import kotlinx.coroutines.channels.Channel

/** The server side of one call, handing on to the served gRPC [ServerCall]. */
class ServerCallSender(private val call: ServerCall<Any, Any>) {
  /** Sends the response headers. */
  fun sendHeaders(headers: zzzh) = call.sendHeaders(headers)

  /** Sends one response message. */
  fun sendMessage(message: Any) = call.sendMessage(message)

  /** Ends the call with the given status and trailers. */
  fun close(status: CallStatus, trailers: zzzh) = call.close(status.status, trailers)
}

/** Suspends a sender until its call is ready for another message. */
class CallReadiness(private val isReady: () -> Boolean) {
  private val readySignal = Channel<Unit>(Channel.CONFLATED)

  /** Returns once the call is ready. */
  suspend fun awaitReady() {
    while (!isReady()) {
      readySignal.receive()
    }
  }

  /** Called when the call turns ready. */
  fun signalReady() {
    readySignal.trySend(Unit)
  }
}
