// Stand-in for Firebase Cloud Messaging's registration service (Google's servers, reached through
// Play services, neither of which this machine has): the served Firebase client asks it for the
// app instance's token, and it hands one out as FCM would, one per app instance. Tests install it
// as a Robolectric shadow of the client's token call.
package app.veltafen.companionapp.hosts.fcm

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.UUID

@Implements(value = FirebaseMessaging::class, isInAndroidSdk = false)
class FcmRegistration {

    @Implementation
    fun getToken(): Task<String> = Tasks.forResult(token)

    companion object {
        /** The token FCM gave this app instance. */
        var token: String = "fcm-" + UUID.randomUUID()
    }
}
