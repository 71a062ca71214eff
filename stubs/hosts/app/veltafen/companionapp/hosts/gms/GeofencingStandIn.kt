// Stands in for Google Play services' geofencing on the device (LocationServices.getGeofencingClient
// and the GeofencingClient it returns, play-services-location), which Robolectric does not provide.
// It keeps the geofences the app registers with the PendingIntent given for each, and fires a
// transition as the device does: through that PendingIntent, with the extras GeofencingEvent.fromIntent
// reads. Test-side only: use @Config(shadows = [ShadowLocationServices::class]).
package app.veltafen.companionapp.hosts.gms

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/** The device's geofencing service: the registered geofences by request id, each with its PendingIntent. */
object GeofencingStandIn : GeofencingClient {

    val registered: MutableMap<String, Pair<Geofence, PendingIntent>> = ConcurrentHashMap()

    /** A registration replaces the geofence of the same request id, as on the device. */
    override fun addGeofences(request: GeofencingRequest, pendingIntent: PendingIntent): Task<Void> {
        request.geofences.forEach { registered[it.requestId] = it to pendingIntent }
        return Tasks.forResult(null)
    }

    override fun removeGeofences(pendingIntent: PendingIntent): Task<Void> {
        registered.values.removeIf { it.second == pendingIntent }
        return Tasks.forResult(null)
    }

    override fun removeGeofences(requestIds: List<String>): Task<Void> {
        requestIds.forEach { registered.remove(it) }
        return Tasks.forResult(null)
    }

    override fun getApiKey(): ApiKey<Api.ApiOptions.NoOptions> =
        throw UnsupportedOperationException("no Play services connection on this host")

    /**
     * Fires [transition] (a Geofence.GEOFENCE_TRANSITION_* value) for the registered geofences
     * [requestIds]: the device sends their PendingIntent, filled in with the transition, each
     * geofence marshalled to bytes and the location at the first geofence's centre.
     */
    fun fire(context: Context, transition: Int, vararg requestIds: String) {
        val fences = requestIds.map { registered.getValue(it) }
        val marshalled = ArrayList(fences.map { (fence, _) ->
            val parcel = Parcel.obtain()
            try {
                (fence as Parcelable).writeToParcel(parcel, 0)
                parcel.marshall()
            } finally {
                parcel.recycle()
            }
        })
        val location = Location("fused").apply {
            latitude = fences[0].first.latitude
            longitude = fences[0].first.longitude
        }
        val fillIn = Intent()
            .putExtra("com.google.android.location.intent.extra.transition", transition)
            .putExtra("com.google.android.location.intent.extra.geofence_list", marshalled)
            .putExtra("com.google.android.location.intent.extra.triggering_location", location)
        fences[0].second.send(context, 0, fillIn)
    }

    fun reset() = registered.clear()
}

/** LocationServices hands out the stand-in geofencing client. */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getGeofencingClient(context: Context): GeofencingClient = GeofencingStandIn

        @JvmStatic
        @Resetter
        fun reset() = GeofencingStandIn.reset()
    }
}
