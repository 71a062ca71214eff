/*
 * Wraps Firebase Remote Config. newInstance applies the fetch-interval settings and the default
 * values, then each fetch call downloads values, activates them and hands them to a callback. An
 * instance built with the plain constructor skips that setup, so its fetch calls do nothing and
 * never call back. The single-key form reports only after activation completes, while the
 * multi-key form reads its values without waiting for activation.
 */
package com.zoho.assist.customer.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class FirebaseRemoteConfigFetch {
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    var defaults: Map<String, Any>? = null


    /**
     * devMode lowers the minimum fetch interval from 3600 seconds to 0; the settings and the
     * defaults are both applied asynchronously and not awaited.
     */
    private fun initDefaults(defaults: Map<String, Any>, devMode: Boolean) {
        val firebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(if (devMode) 0L else 3600L)
                .build()
        firebaseRemoteConfig =  FirebaseRemoteConfig.getInstance()
        this.firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings)
        this.firebaseRemoteConfig.setDefaultsAsync(defaults)
    }

    fun fetch(key : String, callback: RemoteConfigCallback) {
        if (this::firebaseRemoteConfig.isInitialized) {
            // With a 900-second minimum interval, values fetched less than 15 minutes ago are
            // served from cache.
            this.firebaseRemoteConfig.fetch(
                15 * 60L
            ).addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // The callback fires once activation completes, whether or not it
                        // succeeded, so the value may still be a default.
                        this.firebaseRemoteConfig.activate().addOnCompleteListener {
                            Log.d("RemoteConfigFetch", "onComplete() called with: key = [" + key + "] and value = ["
                                            + this.firebaseRemoteConfig.getString(key) + "]")
                            callback.onValueFetched(key, this.firebaseRemoteConfig.getString(key))
                        }
                    } else {
                        // This branch only logs; the failure listener on the same fetch task
                        // delivers onValueFetchError.
                        Log.e("RemoteConfigFetch", "FAILED onComplete() called with: key = [" + key + "] and value = ["
                                        + this.firebaseRemoteConfig.getString(key) + "]")
                    }
                }
                    .addOnFailureListener { e ->
                        e.printStackTrace()
                        callback.onValueFetchError(e)
                    }
        }
    }

    fun fetch(key : Array<String>, callback: RemoteMultiConfigCallback) {
        val keyValueMap = HashMap<String,String>()
        if (this::firebaseRemoteConfig.isInitialized) {
            this.firebaseRemoteConfig.fetch(
                60 * 60L
            ).addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // activate is not awaited, so the reads below may still see the previously
                        // active values or the defaults.
                        firebaseRemoteConfig.activate()
                        Log.d("RemoteConfigFetch", "onComplete() called")
                    } else {
                        Log.d("RemoteConfigFetch", "Multi Fetch FAILED onComplete() called")
                    }
                    // The loop runs even when the fetch failed, so onValueFetched is called then
                    // too, alongside onValueFetchError from the failure listener.
                    for(i in key.indices){
                        keyValueMap[key[i]] = firebaseRemoteConfig.getString(key[i])
                    }
                    callback.onValueFetched(keyValueMap)
                }
                    .addOnFailureListener { e ->
                        e.printStackTrace()
                        callback.onValueFetchError(e)
                    }
        }
    }

    interface RemoteConfigCallback {
        fun onValueFetched(key : String, value: String)
        fun onValueFetchError(e: Exception)
    }

    interface RemoteMultiConfigCallback {
        fun onValueFetched(keyValues: HashMap<String,String>)
        fun onValueFetchError(e: Exception)
    }



    companion object {

        val ELO_VIEW_MODE_ENABLED = "assist_agent_elo_view_enabled"
        /**
         * This is the only path that initializes firebaseRemoteConfig, so fetch works only on
         * instances made here.
         */
        fun newInstance(
                defaults: Map<String, Any>, devMode: Boolean
        ): FirebaseRemoteConfigFetch {
            val firebaseRemoteConfigFetch = FirebaseRemoteConfigFetch()
            firebaseRemoteConfigFetch.initDefaults(defaults, devMode)
            return firebaseRemoteConfigFetch
        }
    }
}
