/*
 * Wraps the response body's byte stream in a GZIP decompressor; the caller is responsible for
 * closing it.
 */
package com.jalvalix.rasp.sdk

import java.util.zip.GZIPInputStream

import okhttp3.ResponseBody

internal class SnapshotGzipStreamer(val snapshot: ResponseBody) {

    operator fun invoke() = GZIPInputStream(snapshot.byteStream())
}
