package com.zoho.assist.customer.listener

/**
 * Tells the host whether the remote-control add-on for this device's maker is installed or can
 * be downloaded.
 */
interface AddonAvailabilityCallback {
    fun onAddonInstalled()
    fun onAddonAvailable(addonApplicationId: String)
    fun onAddonUnavailable()
}
