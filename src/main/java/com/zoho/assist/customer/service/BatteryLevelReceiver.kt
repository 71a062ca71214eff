/*
 * Refreshes shared device state whenever a battery broadcast arrives. It reads the charging status
 * and plug type from the intent extras, checks the active network, writes the results into the
 * fields of DeviceStatus.INSTANCE, and then broadcasts DEVICE_STATUS_CHANGED so that listeners can
 * read the new values. Every receipt overwrites all four fields.
 */
package com.zoho.assist.customer.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.BatteryManager

import com.zoho.assist.customer.model.DeviceStatus
import com.zoho.assist.customer.util.Constants

class BatteryLevelReceiver :  BroadcastReceiver(){
    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra defaults to -1, which matches no status or plug constant, so isCharging
        // and isAcCharge both come out false.
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val pluged : Int = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)

        val isCharging: Boolean = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        val isAcCharge = pluged == BatteryManager.BATTERY_PLUGGED_AC
        val isBatteryLow = intent.action.equals(Intent.ACTION_BATTERY_LOW)

        val isBatteryOkay = intent.action.equals(Intent.ACTION_BATTERY_OKAY)

        val netWorkMode: DeviceStatus.NetworkMode
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        // Only mobile and ethernet get their own mode; every other connected type is reported as
        // WIFI. No active network means NO_CONNECTION.
        if (networkInfo != null) {
            if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                netWorkMode = DeviceStatus.NetworkMode.WIFI
            } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                netWorkMode = DeviceStatus.NetworkMode.MOBILE
            }else if (networkInfo.type == ConnectivityManager.TYPE_ETHERNET) {
                netWorkMode = DeviceStatus.NetworkMode.ETHERNET
            }else{
                netWorkMode = DeviceStatus.NetworkMode.WIFI
            }
        } else {
            netWorkMode = DeviceStatus.NetworkMode.NO_CONNECTION
        }
            // True only when the action is ACTION_BATTERY_LOW. An OKAY action, or any other
            // action, stores false.
            DeviceStatus.INSTANCE.isBatteryLow = (if (isBatteryOkay) false else isBatteryLow)
            DeviceStatus.INSTANCE.isChargeConnected = isCharging
            // Any plug value other than AC, including unplugged or missing (-1), is recorded as
            // USB.
            DeviceStatus.INSTANCE.chargingMode = if( isAcCharge) DeviceStatus.ChargingMode.AC else  DeviceStatus.ChargingMode.USB
            DeviceStatus.INSTANCE.networkMode = netWorkMode
            context.sendBroadcast(Intent(Constants.DEVICE_STATUS_CHANGED))
    }
}
