/*
 * Declares an asynchronous HTTP contract in which each of the four verb methods takes a URL, and
 * for POST and PUT a JSON body, then later reports to a Callback with either the response text or
 * an exception.
 */
package com.zoho.assist.customer.deviceregistration.network

import org.json.JSONObject

interface NetworkHandler {
    interface Callback {
        fun onSuccess(responseBody: String)

        fun onFailure(e: Exception)
    }

    fun doGet(
        url: String,
        callback: Callback,
    )

    fun doPost(
        url: String,
        body: JSONObject,
        callback: Callback,
    )

    fun doDelete(
        url: String,
        callback: Callback,
    )

    fun doPut(
        url: String,
        body: JSONObject,
        callback: Callback,
    )
}
