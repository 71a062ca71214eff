/*
 * Implements NetworkHandler as a singleton over one shared OkHttpClient, so every request shares
 * its connection pool and dispatcher. Each verb method builds a Request, creates a Call and
 * enqueues it through FirebasePerfOkHttpClient, so the request runs asynchronously and the method
 * returns at once. The raw OkHttp callback is wrapped by getResponseCallback. That wrapper moves
 * to the UI thread before choosing between onSuccess and onFailure, so callers can touch views
 * directly in either handler.
 */
package com.zoho.assist.customer.deviceregistration.network

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.zoho.assist.customer.deviceregistration.util.runOnUiThread
import com.zoho.assist.customer.util.Log
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.IOException

object OkHttpNetworkHandler : NetworkHandler {
    internal val TAG: String = OkHttpNetworkHandler::class.java.name

    private val client = OkHttpClient()

    /**
     * Used as the Content-Type for POST and PUT bodies, and its charset sets how the JSON text is
     * encoded.
     */
    private val JSON: MediaType = "application/json; charset=utf-8".toMediaType()

    override fun doGet(
        url: String,
        callback: NetworkHandler.Callback,
    ) {
        val request =
            Request.Builder()
                .url(url)
                .build()
        val newCall = client.newCall(request)
        val okCallback = getResponseCallback(callback)
        FirebasePerfOkHttpClient.enqueue(newCall, okCallback)
    }

    override fun doPost(
        url: String,
        body: JSONObject,
        callback: NetworkHandler.Callback,
    ) {
        // The body is the JSONObject's toString output, encoded with the UTF-8 charset from JSON.
        val requestBody = RequestBody.create(JSON, body.toString())
        val request =
            Request.Builder()
                .url(url)
                .post(requestBody)
                .build()
        val newCall = client.newCall(request)
        val okCallback = getResponseCallback(callback)
        FirebasePerfOkHttpClient.enqueue(newCall, okCallback)
    }

    override fun doDelete(
        url: String,
        callback: NetworkHandler.Callback,
    ) {
        val request =
            Request.Builder()
                .url(url)
                .delete()
                .build()
        val newCall = client.newCall(request)
        val okCallback = getResponseCallback(callback)
        FirebasePerfOkHttpClient.enqueue(newCall, okCallback)
    }

    override fun doPut(
        url: String,
        body: JSONObject,
        callback: NetworkHandler.Callback,
    ) {
        val requestBody = RequestBody.create(JSON, body.toString())
        val request =
            Request.Builder()
                .url(url)
                .put(requestBody)
                .build()
        val newCall = client.newCall(request)
        val okCallback = getResponseCallback(callback)
        FirebasePerfOkHttpClient.enqueue(newCall, okCallback)
    }

    // Wraps the caller's callback so results are delivered on the UI thread
    private fun getResponseCallback(callback: NetworkHandler.Callback) =
        object : okhttp3.Callback {
            // Transport-level errors such as no connection or a timeout arrive here, and the
            // IOException is passed to the caller unchanged.
            override fun onFailure(
                call: Call,
                e: IOException,
            ) {
                runOnUiThread {
                    callback.onFailure(e)
                }
            }

            override fun onResponse(
                call: Call,
                response: Response,
            ) {
                runOnUiThread {
                    val body: ResponseBody? = response.body
                    // Only a 2xx status with a non-null body counts as success. For example, a 404
                    // carrying a JSON error body still goes to onFailure.
                    if (body != null && (response.isSuccessful)) {
                        try {
                            // string() reads the whole body and closes it. An exception from this
                            // read, or one thrown by the caller's onSuccess itself, is caught
                            // below and reported as a failure.
                            val responseBody = body.string()
                            callback.onSuccess(responseBody)
                        } catch (e: Exception) {
                            Log.e(TAG, "Error during callback.onSuccess ", e)
                            // The caller receives a generic RuntimeException, and the original
                            // cause is only logged.
                            callback.onFailure(RuntimeException("Failed."))
                        }
                    } else {
                        // The body, if any, is read only for this log line. The caller gets a
                        // generic Exception with no status or body.
                        Log.e(TAG, "Error on response callback $response ${body?.string()}")
                        callback.onFailure(Exception("Failed"))
                    }
                }
            }
        }
}
