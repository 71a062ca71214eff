/*
 * Builds one lazily created Retrofit client for the backend API. Construction wires an OkHttp
 * client whose first interceptor stamps token, namespace and device id headers on every request,
 * followed by a logging interceptor, plus a Gson converter that writes dates in UTC. The base URL
 * is read from ConfigHandler once, when the singleton is first built, so later changes to it do
 * not reach apiService.
 */
package app.veltafen.companionapp.network

import android.util.Log
import app.veltafen.companionapp.AppController
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.handlers.ManagedConfigHandler
import app.veltafen.eu.library.di.injectFeedbackService
import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiManager private constructor() {

    private val TAG = AppController.instance.applicationName + " : ApiManager"

    private val READ_TIMEOUT_IN_SEC: Long = 60
    private val WRITE_TIMEOUT_IN_SEC: Long = 60

    val apiService: ApiService

    init {
        val interceptor = HttpLoggingInterceptor {
            Log.d("${AppController.instance.applicationName}: OkHttp", it)
        }
        // Level NONE keeps the logging interceptor silent; raising it sends request and response
        // traffic to the debug log.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        // ApiInterceptor is added first, so the logging interceptor sees requests that already
        // carry the VeltaFen headers.
        val okHttpClient = OkHttpClient()
            .newBuilder()
            .addInterceptor(ApiInterceptor())
            .addInterceptor(interceptor)
            .readTimeout(READ_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT_IN_SEC, TimeUnit.SECONDS)

        // Dates are written in UTC, so the trailing literal Z labels them truly.
        val gson = GsonBuilder().registerTypeAdapter(Date::class.java, JsonSerializer<Date> { date, _, _ ->
            JsonPrimitive(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date))
        }).create()

        // Retrofit rejects a base URL that does not end with a slash, so backendRootUrl must end
        // with one or construction throws.
        apiService = Retrofit.Builder()
            .baseUrl(ConfigHandler.instance.backendRootUrl)
            .client(okHttpClient.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiService::class.java)
    }

    inner class ApiInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val configHandler = ConfigHandler.instance
            // Namespace not known yet: reload the managed configuration before building the headers
            if (configHandler.namespace == "") {
                // This runs synchronously on the calling network thread. The headers below read
                // namespace afterwards, so they send whatever the reload produced, and if it stays
                // empty the header is sent empty.
                ManagedConfigHandler.getManagedConfigurations(AppController.instance, injectMonitoringService.invoke(), injectFeedbackService(AppController.instance))
            }
            // addHeader appends, so a request that already carries one of these headers ends up
            // with both values.
            val request = chain.request().newBuilder()
                .addHeader("VeltaFen-Token", configHandler.sharedSecret)
                .addHeader("VeltaFen-Namespace", configHandler.namespace)
                .addHeader("VeltaFen-DeviceId", configHandler.deviceId)
                .build()
            return chain.proceed(request)
        }
    }

    companion object {
        private var mInstance: ApiManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ApiManager {
            // Synchronized, so concurrent first calls still create exactly one instance.
            if (mInstance == null) {
                mInstance = ApiManager()
            }
            return mInstance!!
        }

        val instance: ApiManager
            @JvmName("instance") get() = getInstance()
    }
}
