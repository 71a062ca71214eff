/*
 * Declares the backend endpoints as Retrofit suspend calls, all under the same v2 companion app
 * prefix. Calls returning Response let the caller inspect the status code. Calls returning a body
 * type or nothing throw on a non-success status instead.
 */
package app.veltafen.companionapp.network

import app.veltafen.companionapp.geolocation.geofence.network.GeofenceEvent
import app.veltafen.companionapp.network.pojo.ActionPayload
import app.veltafen.companionapp.network.pojo.BundleStatusUpdate
import app.veltafen.companionapp.network.pojo.DeviceIdentifiers
import app.veltafen.companionapp.network.pojo.DeviceIdentifiersResp
import app.veltafen.companionapp.network.pojo.EventEntry
import app.veltafen.companionapp.network.pojo.LocationData
import app.veltafen.companionapp.network.pojo.LocationDataResp
import app.veltafen.companionapp.network.pojo.SystemApp
import app.veltafen.companionapp.network.pojo.SystemAppsResp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiService {

    @POST("api/companionapp/v2/init")
    suspend fun postDeviceIdentifiers(@Body deviceIdentifiers: DeviceIdentifiers): Response<DeviceIdentifiersResp>


    @POST("api/companionapp/v2/location")
    suspend fun postLocationData(@Body locationData: LocationData): Response<LocationDataResp>

    /**
     * No return type: the reply body is ignored and only failures surface, as exceptions.
     */
    @POST("api/companionapp/v2/actions")
    suspend fun postBundleStatusUpdate(@Body status: BundleStatusUpdate)

    @POST("api/companionapp/v2/systemApps")
    suspend fun postSystemApps(@Body systemApps: List<SystemApp>): Response<SystemAppsResp>

    /**
     * The id fills the path segment; the reply list is decoded by Gson and returned directly.
     */
    @GET("api/companionapp/v2/actions/{id}")
    suspend fun getPostEnrollmentActions(@Path("id") id: String): List<ActionPayload>

    @POST("api/companionapp/v2/geofence")
    suspend fun postGeofenceEvent(@Body geofenceEvent: GeofenceEvent)

    /**
     * Sends no body; the request carries only the headers added by the client's interceptor.
     */
    @POST("api/companionapp/v2/exitKiosk")
    suspend fun exitKiosk()

    @POST("api/companionapp/v2/liveTrackingStopped")
    suspend fun liveTrackingStopped()

    @POST("api/companionapp/v2/events")
    suspend fun reportCommandTreatment(@Body event: EventEntry)

    companion object {
        // Matches the prefix written out in each endpoint path above.
        const val BASE_URL = "api/companionapp/v2"
    }
}
