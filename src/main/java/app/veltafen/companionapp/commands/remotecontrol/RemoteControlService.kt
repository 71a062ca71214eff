package app.veltafen.companionapp.commands.remotecontrol

import android.content.Context

/**
 * Remote assistance of the device: enrolment with the remote-assistance service and the support
 * sessions the backend asks for.
 */
interface RemoteControlService {
    /** Enrols the device with the configured SDK token and device name. */
    fun enroll(context: Context)

    /** Unenrols the device; the outcome goes to the unenrolment callback. */
    fun unenroll(context: Context)

    /**
     * Starts a support session of [sessionType] (one of the RS_SESSION_TYPE_* values) with the
     * technician's [sessionKey].
     */
    fun startSession(context: Context, sessionType: String, sessionKey: String)
}
