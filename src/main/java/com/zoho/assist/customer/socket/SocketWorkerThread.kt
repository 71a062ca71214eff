/*
 * Runs socket writes one at a time on a background looper thread. Callers queue strings or byte
 * arrays as messages, and the handler built by prepareHandler writes them in arrival order. Text
 * goes through a PrintWriter over the listener's socket stream, and bytes go straight to that
 * stream. Start the thread and call prepareHandler before queueing, since tasks sent while
 * workerHandler is null are dropped.
 */
package com.zoho.assist.customer.socket

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.zoho.assist.customer.util.Log
import java.io.PrintWriter
import java.net.Socket

internal class SocketWorkerThread(name: String, var listener: IWorkerThreadListener) : HandlerThread(name) {

    var workerHandler: Handler? = null

    companion object {
        /**
         * The handler writes a line for 0, writes a line then closes the socket for 1, and writes
         * raw bytes for 3; it ignores any other code.
         */
        private const val WRITE_TO_SOCKET = 0

        private const val WRITE_AND_CLOSE = 1

        private const val WRITE_BYTES_WHOLE = 3
    }

    var out: PrintWriter? = null

    /**
     * This is the message object for code 3: a byte payload plus log lines that are printed before
     * the payload is written.
     */
    inner class BytesObject {
        var bytes: ByteArray? = null
        var additionalLogs: ArrayList<String>? = null
    }

    fun queueTask(what: Int, bytes: ByteArray, additionalLogs: ArrayList<String>) {
        val bytesObject = BytesObject()
        bytesObject.additionalLogs = additionalLogs
        bytesObject.bytes = bytes
        val message = workerHandler?.obtainMessage(what, bytesObject)
        message?.sendToTarget()
    }

    /**
     * The PrintWriter is created with autoflush on first use; if the socket stream cannot be
     * obtained, the task is not queued and the exception is only printed.
     */
    fun queueTask(what: Int, msg: String) {
        try {
            if (out != null) {
                val message = workerHandler?.obtainMessage(what, msg)
                message?.sendToTarget()
            } else {
                try {
                    out = PrintWriter(listener.webSocket.outputStream, true)
                    val message = workerHandler?.obtainMessage(
                        what,
                        msg
                    )
                    message?.sendToTarget()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun prepareHandler() {
        // This needs the thread's looper, so call it only after start(); codes 0 and 1 cast obj to
        // String, so they must come from the String overload.
        workerHandler = Handler(looper) {
            if (it.what == WRITE_TO_SOCKET) {
                Log.w("Sending data", it.obj as String)
                out?.println(it.obj as String)
                out?.flush()
            } else if (it.what == WRITE_AND_CLOSE) {
                Log.w("Sending data", it.obj as String)
                out?.println(it.obj as String)
                out?.flush()
                listener.closeWebSocket()
            } else if (it.what == WRITE_BYTES_WHOLE) {
                try {
                    // Locking on the stream object keeps this write from running at the same time
                    // as any other writer that synchronizes on that stream.
                    synchronized(listener.webSocket.outputStream) {
                        val rawBytes = it.obj as BytesObject
                        rawBytes.additionalLogs?.forEach {
                            Log.d("Bytes", it)
                        }
                        val bytes = rawBytes.bytes
                        bytes?.let {
                            listener.webSocket.outputStream.write(it, 0, bytes.size)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            false
        }
    }

    fun setIWorkerThreadListener(listener: IWorkerThreadListener) {
        this.listener = listener
    }

    interface IWorkerThreadListener {
        val webSocket: Socket
        fun closeWebSocket()
    }

}
