/*
 * Wraps an AddonAvailabilityCallback so that each of its three events is forwarded to the wrapped
 * instance inside a try/catch. The call runs on the caller's thread and finishes before the call
 * returns. An exception from the wrapped code is logged with the event's label and then dropped,
 * so it never reaches the code that raised the event.
 */
package com.zoho.assist.customer.decorator

import com.zoho.assist.customer.listener.AddonAvailabilityCallback
import com.zoho.assist.customer.util.Log

internal class AddonAvailabilityCallbackDecorator(private val addonAvailabilityCallback: AddonAvailabilityCallback):AddonAvailabilityCallback {
    companion object {
        private const val TAG = "AddonAvailabilityCDecorator"
    }
    override fun onAddonInstalled() {
        runAndCatchExceptions(
            {  addonAvailabilityCallback.onAddonInstalled()},
            "onAddonInstalled"
        )
    }

    override fun onAddonAvailable(addonApplicationId: String) {
        runAndCatchExceptions(
            { addonAvailabilityCallback.onAddonAvailable(addonApplicationId) },
            "onAddonAvailableInPlaystore"
        )

    }

    override fun onAddonUnavailable() {
        runAndCatchExceptions(
            { addonAvailabilityCallback.onAddonUnavailable() },
            "onAddonUnavailable"
        )
    }

    /**
     * Only Exception is caught, so an Error still propagates to the caller. functionName serves
     * only to label the log line.
     */
    private fun runAndCatchExceptions(block:()->Unit, functionName: String = "SessionCallback"){
        try {
            block()
        }catch (e:Exception){
            Log.e(TAG, "Exception thrown in $functionName", e)
        }
    }
}
