/*
 * Handles the license status broadcast. It checks that an intent and an action are present, reads
 * the error code extra, and records the outcome through the feedback service and in the shared
 * ConfigHandler singleton. A code of zero marks the license active. Any other code, including the
 * default used when the extra is absent, is turned into a message by getKPEErrorMessage and stored
 * as the activation error. A missing intent or action only shows a short toast and changes no
 * state.
 */
package app.veltafen.companionapp.oem.samsung

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import app.veltafen.companionapp.R
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.FeedbackService
import app.veltafen.eu.library.feedback.State

class KnoxLicenseReceiver: BroadcastReceiver() {
    companion object {
        const val TAG = "KnoxLicenseReceiver"
        /**
         * getIntExtra returns this when the error code extra is missing. It is not zero, so such a
         * broadcast takes the failure path, and it has no entry in the message table, so it gets
         * the unknown-code text.
         */
        const val DEFAULT_ERROR_CODE = -1
    }

    private fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) {
            val msg = context.resources.getString(R.string.no_intent)
            showToast(context, msg)
            return
        }

        val feedbackService = injectFeedbackService(context) as FeedbackService

        val action = intent.action
        if (action == null) {
            val msg = context.resources.getString(R.string.no_intent_action)
            showToast(context, msg)
            return
        }

        // Broadcasts with any other action are ignored silently, with no toast, feedback or config
        // change.
        if (action == "com.samsung.android.knox.intent.action.KNOX_LICENSE_STATUS") {
            val errorCode = intent.getIntExtra(
                "com.samsung.android.knox.intent.extra.KNOX_LICENSE_ERROR_CODE", DEFAULT_ERROR_CODE
            )

            if (errorCode == 0) {
                feedbackService.reportInfoState(
                    State.KNOX_LICENSE,
                    "Knox license successfully activated",
                )
                // Only the success path writes isKnoxActive. The failure path stores the message
                // in knoxActivationError and leaves this flag as it was.
                ConfigHandler.getInstance().isKnoxActive = true
                Log.d(TAG, context.getString(R.string.kpe_activated_successfully))
            } else {
                val t = getKPEErrorMessage(context, intent, errorCode)
                feedbackService.reportErrorState(State.KNOX_LICENSE, "Error activating Knox license", t)
                ConfigHandler.getInstance().knoxActivationError = t
                Log.e(TAG, t)
            }
        }
    }

    // Maps Knox license activation error codes to readable messages
    private fun getKPEErrorMessage(context: Context, intent: Intent, errCode: Int): String {
        // A listed code returns its string resource directly. Any other code, such as -1, reaches
        // the else branch, which appends the raw code and the status string extra. When that extra
        // is absent the template prints "null", so code 999 gives the unknown-code text followed
        // by ": 999, null".
        return when (errCode) {
            102 -> context.resources.getString(R.string.err_kpe_unknown)
            201 -> context.resources.getString(R.string.err_kpe_licence_invalid_license)
            301 -> context.resources.getString(R.string.err_kpe_internal)
            401 -> context.resources.getString(R.string.err_kpe_internal_server)
            101 -> context.resources.getString(R.string.err_kpe_null_params)
            203 -> context.resources.getString(R.string.err_kpe_licence_terminated)
            204 -> context.resources.getString(R.string.err_kpe_invalid_package_name)
            205 -> context.resources.getString(R.string.err_kpe_not_current_date)
            501 -> context.resources.getString(R.string.err_kpe_network_disconnected)
            502 -> context.resources.getString(R.string.err_kpe_network_general)
            601 -> context.resources.getString(R.string.err_kpe_user_disagrees_license_agreement)
            700 -> context.resources.getString(R.string.err_kpe_license_deactivated)
            701 -> context.resources.getString(R.string.err_kpe_license_expired)
            702 -> context.resources.getString(R.string.err_kpe_license_quantity_exhausted)
            703 -> context.resources.getString(R.string.err_kpe_license_activation_not_found)
            704 -> context.resources.getString(R.string.err_kpe_license_quantity_exhausted_on_auto_release)
            else -> {
                val extra = intent.getStringExtra("com.samsung.android.knox.intent.extra.KNOX_LICENSE_STATUS")
                "${context.resources.getString(R.string.err_kpe_code_unknown)}: $errCode, $extra"
            }
        }
    }
}
