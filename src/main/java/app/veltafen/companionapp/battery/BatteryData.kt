/*
 * Plain mutable holder for one battery snapshot, where null means the value was not reported.
 * BatteryReceiver fills it from a broadcast and stores it as JSON, and
 * BatteryRCP.sendBatteryStatus copies each non-null field into the outgoing message.
 */
package app.veltafen.companionapp.battery

class BatteryData {
    var level: Int? = null
    var scale: Int? = null
    var plugged: Int? = null
    var present: Boolean? = null
    var status: Int? = null
    var technology: String? = null
    var temperature: Int? = null
    var voltage: Int? = null
    var batteryLow: Boolean? = null
    var health: Int? = null
    var mfd: String? = null
    var partnumber: String? = null
    var serialnumber: String? = null
    var bkvoltage: Int? = null
    var ratedcapacity: Int? = null
    var battery_decommission: Int? = null
    var base_cumulative_charge: Int? = null
    var battery_usage_numb: Int? = null
    var total_cumulative_charge: Int? = null
    var seconds_since_first_use: Int? = null
    var present_capacity: Int? = null
    var health_percentage: Int? = null
    var time_to_empty: Int? = null
    var time_to_full: Int? = null
    var present_charge: Int? = null
    var battery_percent_decommission_threshold : Int? = null
    var battery_usage_decommission_threshold : Int? = null
    /**
     * Epoch milliseconds set by BatteryReceiver from Date().time; it stays 0 when never set, and
     * BatteryRCP divides it by 1000 to get whole seconds.
     */
    var timestamp: Long = 0
}
