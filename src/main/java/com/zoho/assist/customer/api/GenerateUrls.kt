/*
 * Supplies AssistValidation services for the main, EU, IN and proxy hosts through one lazily
 * created GenerateUrls instance. Each host has its own Retrofit field, which is built on the first
 * request for that service and reused afterwards. Callers therefore choose a region by choosing
 * the getter. Every Retrofit gets a fresh OkHttpClient from getClient, whose interceptor sets the
 * User-Agent header on every request.
 */
package com.zoho.assist.customer.api

import com.zoho.assist.customer.util.GeneralUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GenerateUrls {
    companion object {
        val ASSIST_LIVE_HOME = "https://app.example"
        val EU_ASSIST_LIVE_HOME = "https://eu.app.example"
        val IN_ASSIST_LIVE_HOME = "https://in.app.example"
        val ASSIST_LOCAL_HOME = "https://test.app.example"

        /**
         * The main service builds against this value, which is the live host.
         */
        val ASSIST_HOME = ASSIST_LIVE_HOME
        private val JPROXY_HOME = "https://proxy.app.example"

        private var instance: GenerateUrls? = null
        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): GenerateUrls {
            if (instance == null) {
                instance = GenerateUrls()
            }
            return instance as GenerateUrls
        }
    }
    /**
     * Returns a new client on every call, so each Retrofit below owns a separate client.
     */
    private fun getClient(): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
        okHttpClient.addInterceptor { chain ->
            val request = chain.request().newBuilder()
            val modifiedRequest = request
                .header("User-Agent",getUserAgentString())
                .build()
            chain.proceed(modifiedRequest)
        }
        return okHttpClient.build()
    }

    private var assistRetrofit: Retrofit? = null
    private var euAssistRetrofit: Retrofit? = null
    private var inAssistRetrofit: Retrofit? = null
    private var jproxyRetrofit: Retrofit? = null

    /**
     * Same shape as the SDK agent string, but with the "AssistAgent/" prefix.
     */
    private fun getUserAgentString(): String {
        return "AssistAgent/" + GeneralUtils.appVersionName +
                " (Android " + GeneralUtils.androidVersion + "; " + GeneralUtils.deviceName + ")"
    }



    private fun getAssistInstance(): Retrofit?{
        if (assistRetrofit == null){
            assistRetrofit = Retrofit.Builder()
                .client(getClient())
                .baseUrl(ASSIST_HOME)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return assistRetrofit
    }

    fun getAssistApiService(): AssistValidation{
        // The !! only unwraps the nullable return type, because getAssistInstance has always set
        // the field by this point.
        return getAssistInstance()?.create(AssistValidation::class.java)!!
    }

    fun getEuAssistApiService(): AssistValidation {
        return getEuAssistRetrofit()?.create(AssistValidation::class.java)!!
    }

    fun getInAssistApiService(): AssistValidation {
        return getInAssistRetrofit()?.create(AssistValidation::class.java)!!
    }

    fun getJProxyApiService(): AssistValidation {
        return getJproxyRetrofit()?.create(AssistValidation::class.java)!!
    }

    private fun getJproxyRetrofit(): Retrofit? {
        if (jproxyRetrofit == null) {

            // Built without a converter factory, so only Retrofit's built-in conversions apply,
            // such as ResponseBody return types.
            jproxyRetrofit = Retrofit.Builder().baseUrl(JPROXY_HOME).client(getClient()).build()
        }
        return jproxyRetrofit
    }

    private fun getEuAssistRetrofit(): Retrofit? {
        if (euAssistRetrofit == null) {

            euAssistRetrofit = Retrofit.Builder()
                .baseUrl(EU_ASSIST_LIVE_HOME)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return euAssistRetrofit
    }

    private fun getInAssistRetrofit(): Retrofit? {
        if (inAssistRetrofit == null) {
            inAssistRetrofit = Retrofit.Builder()
                .baseUrl(IN_ASSIST_LIVE_HOME)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return inAssistRetrofit
    }
}
