/*
 * Listens for the battery-changed broadcast and turns its extras into a BatteryData snapshot.
 * Standard BatteryManager extras and a set of extra string-keyed extras are each read with a
 * sentinel default, and the sentinel is then turned into null so that a missing value is not
 * mistaken for a real reading. The snapshot is stamped with the current time and serialised with
 * Gson. It is stored under key "info" in the private "BATTERY" preferences, so each broadcast
 * overwrites the previous snapshot.
 */
package app.veltafen.companionapp.battery

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Build

import app.veltafen.companionapp.common.receiver.RegistrationAwareBroadcastReceiver

import com.google.gson.Gson

import java.util.Date

class BatteryReceiver : RegistrationAwareBroadcastReceiver() {
  override fun onReceive(
    context: Context,
    intent: Intent,
  ) {
    // Any other action delivered to this receiver is ignored without touching the stored snapshot.
    if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
      val extras = intent.extras

      // A battery-changed intent without extras throws IllegalArgumentException here and nothing
      // is stored.
      requireNotNull(extras)

      var batteryLow: Boolean? = null

      // EXTRA_BATTERY_LOW exists only from API 28 (P); on older devices batteryLow stays null.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        batteryLow = extras.getBoolean(BatteryManager.EXTRA_BATTERY_LOW)
      }

      // A missing health extra falls back to BATTERY_HEALTH_UNKNOWN, not -1, so the later -1 check
      // only nulls an explicit -1 value.
      val health =
        extras.getInt(
          BatteryManager.EXTRA_HEALTH,
          BatteryManager.BATTERY_HEALTH_UNKNOWN,
        )

      // -1 is the "missing" sentinel for most integer extras and is mapped to null further down,
      // so a real reading of -1 is also treated as missing.
      val level =
        extras.getInt(
          BatteryManager.EXTRA_LEVEL,
          -1,
        )
      val scale =
        extras.getInt(
          BatteryManager.EXTRA_SCALE,
          -1,
        )
      val plugged =
        extras.getInt(
          BatteryManager.EXTRA_PLUGGED,
          -1,
        )
      // getBoolean defaults to false, so a missing present extra is stored as false rather than
      // null.
      val present =
        extras.getBoolean(
          BatteryManager.EXTRA_PRESENT,
        )
      val status =
        extras.getInt(
          BatteryManager.EXTRA_STATUS,
          -1,
        )
      val technology =
        extras.getString(
          BatteryManager.EXTRA_TECHNOLOGY,
        )
      val temperature =
        extras.getInt(
          BatteryManager.EXTRA_TEMPERATURE,
          -1,
        )
      val voltage =
        extras.getInt(
          BatteryManager.EXTRA_VOLTAGE,
          -1,
        )
      // These keys are not BatteryManager constants; they are read by literal names matching the
      // BatteryData fields, and getString yields null when the key is absent.
      val mfd =
        extras.getString(
          "mfd",
        )

      val partnumber =
        extras.getString(
          "partnumber",
        )

      val serialnumber =
        extras.getString(
          "serialnumber",
        )

      val bkvoltage =
        extras.getInt(
          "bkvoltage",
          -1,
        )

      val ratedcapacity =
        extras.getInt(
          "ratedcapacity",
          -1,
        )

      val battery_decommission =
        extras.getInt(
          "battery_decommission",
          -1,
        )

      val base_cumulative_charge  =
        extras.getInt(
          "base_cumulative_charge",
          -1,
        )

      val battery_usage_numb =
        extras.getInt(
          "battery_usage_numb",
          -1,
        )

      val total_cumulative_charge =
        extras.getInt(
          "total_cumulative_charge",
          -1,
        )

      val seconds_since_first_use =
        extras.getInt(
          "seconds_since_first_use",
          -1,
        )

      val present_capacity =
        extras.getInt(
          "present_capacity",
          -1,
        )

      val health_percentage =
        extras.getInt(
          "health_percentage",
          -1,
        )

      // The time estimates use 0xFFFF (65535) as their missing sentinel instead of -1, so a
      // reported 65535 is also stored as null.
      val time_to_empty =
        extras.getInt(
          "time_to_empty",
          0xFFFF,
        )

      val time_to_full =
        extras.getInt(
          "time_to_full",
          0xFFFF,
        )

      val present_charge =
        extras.getInt(
          "present_charge",
          -1,
        )

      val battery_percent_decommission_threshold =
        extras.getInt(
          "battery_percent_decommission_threshold",
          -1,
        )

      val battery_usage_decommission_threshold =
        extras.getInt(
          "battery_usage_decommission_threshold",
          -1,
        )



      // A fresh snapshot is built on each broadcast; no fields carry over from the previous stored
      // one.
      val batteryData = BatteryData()

      batteryData.health = if (health == -1) null else health
      batteryData.level = if (level == -1) null else level
      batteryData.scale = if (scale == -1) null else scale
      batteryData.plugged = if (plugged == -1) null else plugged
      batteryData.present = present
      batteryData.status = if (status == -1) null else status
      batteryData.technology = technology
      // EXTRA_TEMPERATURE is in tenths of a degree Celsius; integer division gives whole degrees,
      // for example 325 becomes 32.
      batteryData.temperature = if (temperature == -1) null else temperature / 10
      batteryData.voltage = if (voltage == -1) null else voltage
      batteryData.batteryLow = batteryLow

      batteryData.mfd = mfd
      batteryData.partnumber = partnumber
      batteryData.serialnumber = serialnumber
      batteryData.bkvoltage = if (bkvoltage == -1)  null else bkvoltage
      batteryData.ratedcapacity = if (ratedcapacity == -1 )  null else ratedcapacity
      batteryData.battery_decommission =if (battery_decommission == -1)  null else battery_decommission

      batteryData.base_cumulative_charge = if (base_cumulative_charge == -1)  null else base_cumulative_charge
      batteryData.battery_usage_numb = if (battery_usage_numb == -1)  null else battery_usage_numb
      batteryData.total_cumulative_charge = if (total_cumulative_charge == -1)  null else total_cumulative_charge
      batteryData.seconds_since_first_use = if (seconds_since_first_use== -1)  null else seconds_since_first_use
      batteryData.present_capacity = if (present_capacity == -1) null else present_capacity
      batteryData.health_percentage = if (health_percentage== -1) null else health_percentage

      // Compared against the same 0xFFFF default used when reading, unlike the -1 checks above.
      batteryData.time_to_empty = if (time_to_empty== 0xFFFF) null else time_to_empty
      batteryData.time_to_full = if (time_to_full== 0xFFFF) null else time_to_full
      batteryData.present_charge = if (present_charge== -1) null else present_charge
      batteryData.battery_percent_decommission_threshold = if (battery_percent_decommission_threshold == -1 ) null else battery_percent_decommission_threshold
      batteryData.battery_usage_decommission_threshold = if (battery_usage_decommission_threshold == -1) null else battery_usage_decommission_threshold

      // Wall-clock milliseconds at the moment the broadcast is handled, not at the moment the
      // battery changed.
      batteryData.timestamp = Date().time

      val sp = context.getSharedPreferences("BATTERY", Context.MODE_PRIVATE)
      val editor = sp.edit()
      // Gson writes only non-null properties by default, so fields left null are omitted from the
      // stored JSON.
      editor.putString("info", Gson().toJson(batteryData))
      // commit writes the preference synchronously on the broadcast thread, and apply then queues
      // the same edit to be written asynchronously.
      editor.commit()
      editor.apply()
    }
  }
}
