package app.veltafen.companionapp.common.extensions

import com.google.protobuf.Timestamp

/**
 * Converts epoch milliseconds to a Timestamp. For example, 1500 gives seconds 1 and nanos
 * 500000000.
 */
fun Long.toProtobufTimestamp() = Timestamp.newBuilder()
    .setSeconds(this / 1000)
    .setNanos(((this % 1000) * 1000000).toInt()).build()
