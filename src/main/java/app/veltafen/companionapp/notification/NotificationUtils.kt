package app.veltafen.companionapp.notification

import android.os.Bundle
import app.veltafen.companionapp.legacy.utils.Utils

class NotificationUtils {

    companion object {

        /**
         * Extracts the content of a message from Firebase.
         *
         * @param bundle the payload Bundle from Firebase.
         * @return the [NotificationInformation], or null if it could not be read
         */
        fun fetchFirebaseFromBundle(bundle: Bundle): NotificationInformation? {
            return try {
                Utils.deserializePayload(bundle.getString("send-notification"), NotificationInformation::class.java)
            } catch (e: Throwable) {
                null
            }
        }
    }
}
