/*
 * Hands out an AssistValidation service bound to a chosen base URL, keeping one Retrofit instance
 * that is either reused or replaced on each request. getValidateService picks the domain and falls
 * back to Constants.API_BASE_URL when none is given. getRetrofitInstance then builds an OkHttp
 * client that stamps every request with a User-Agent header before it checks the cached instance.
 */
package com.zoho.assist.customer.api

import com.zoho.assist.customer.util.Constants
import com.zoho.assist.customer.util.GeneralUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal enum class ApiCall {
    INSTANCE;

    private var retrofit: Retrofit? = null

    /**
     * Yields "AssistAgentSDK/<app version> (Android <OS version>; <device name>)" from the values
     * GeneralUtils holds when the request goes out.
     */
    private fun getUserAgentString(): String {
        return "AssistAgentSDK/" + GeneralUtils.appVersionName +
                " (Android " + GeneralUtils.androidVersion + "; " + GeneralUtils.deviceName + ")"
    }

    private fun getRetrofitInstance(domain: String): Retrofit? {
        val okHttpClient: OkHttpClient.Builder = OkHttpClient.Builder()

        okHttpClient.connectTimeout(100, TimeUnit.SECONDS)
        okHttpClient.connectTimeout(100, TimeUnit.SECONDS)
        // Only the last connectTimeout call takes effect, so the connect, write and read timeouts
        // all end up at 40 minutes.
        okHttpClient.connectTimeout(40, TimeUnit.MINUTES)
            .writeTimeout(40, TimeUnit.MINUTES)
            .readTimeout(40, TimeUnit.MINUTES)
        okHttpClient.addInterceptor { chain ->
            val request = chain.request().newBuilder()
            val modifiedRequest = request
                .header("User-Agent", getUserAgentString())
                .build()

            chain.proceed(modifiedRequest)
        }
        // Runs after the User-Agent interceptor, so the header is already on the request it sees.
        okHttpClient.addInterceptor(logging)



        // The client builder above runs on every call but is only used when the cache is replaced;
        // the cached instance is kept only when its base URL host equals the string passed in.
        if (retrofit != null) {
            if (retrofit!!.baseUrl().host == domain)
                return retrofit
        }
        retrofit = Retrofit.Builder()
            .baseUrl(domain)
            .client(okHttpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit
    }

    internal fun getValidateService(domain : String?): AssistValidation? {
        var domainToUse : String = Constants.API_BASE_URL
        // A null or empty domain keeps the default base URL.
        if (domain != null && domain.isNotEmpty())
            domainToUse = domain
        return getRetrofitInstance(domainToUse)?.create(AssistValidation::class.java)
    }

    companion object {
        /**
         * One logging interceptor shared by every client this enum builds.
         */
        private val logging = HttpLoggingInterceptor()
    }
}
