/*
 * Turns a BatteryData snapshot into a BatteryInfo protobuf and sends it over gRPC to the status
 * report backend. The constructor opens one TLS channel from ConfigHandler settings and wraps it
 * in a coroutine stub. sendBatteryStatus can then be called any number of times on that same
 * channel. Device identity fields come from the config on every call, while battery fields are
 * copied only when present. Android BatteryManager codes are mapped to the protobuf enums along
 * the way. close() ends the channel, so calls made after it cannot reach the backend.
 */
package app.veltafen.companionapp.battery

import android.os.BatteryManager

import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.grpc.ping.BatteryDecommission
import app.veltafen.companionapp.grpc.ping.BatteryHealth
import app.veltafen.companionapp.grpc.ping.BatteryInfo
import app.veltafen.companionapp.grpc.ping.BatteryPlugged
import app.veltafen.companionapp.grpc.ping.BatteryStatus
import app.veltafen.companionapp.grpc.ping.PingApiServiceGrpcKt.PingApiServiceCoroutineStub
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.monitoring.MonitoringService

import com.google.protobuf.BoolValue
import com.google.protobuf.StringValue
import com.google.protobuf.Timestamp
import com.google.protobuf.UInt32Value

import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder

import java.io.Closeable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

/**
 * Implements Closeable so callers can use it with use {} and have the channel shut down when the
 * block ends.
 */
class BatteryRCP : Closeable {
    private val config = ConfigHandler.getInstance()
    private val monitoringService: MonitoringService = injectMonitoringService()
    private val channel: ManagedChannel
    private val pingApi: PingApiServiceCoroutineStub

    init {

        // Port 443 is fixed and transport security is on, so only the host comes from config; gRPC
        // work is dispatched on the coroutine IO pool.
        channel = ManagedChannelBuilder
            .forAddress(config.statusReportBackendUrl, 443)
            .useTransportSecurity()
            .executor(Dispatchers.IO.asExecutor())
            .build()

                // The stub is bound to the channel built just above, so the channel must exist
                // before this line runs.
                pingApi = PingApiServiceCoroutineStub(channel)
    }

    /**
     * Any failure from the RPC is not caught here, so it propagates to the caller of this suspend
     * function.
     */
    suspend fun sendBatteryStatus(battery: BatteryData) {
        val batteryInfoBuilder =
            BatteryInfo
                .newBuilder()
                .setSecret(config.sharedSecret)
                .setDeviceId(config.deviceId)
                .setNamespace(config.namespace)
                .setEnterpriseId(config.enterpriseId.removePrefix("enterprises/"))

        // Each optional field is set only when non-null, so an unknown value stays unset in the
        // message instead of being sent as 0 or an empty string.
        battery.level?.let { batteryInfoBuilder.setLevel(UInt32Value.of(it)) }

        battery.scale?.let { batteryInfoBuilder.setScale(UInt32Value.of(it)) }

        // Unrecognised plug codes, including combinations such as AC plus USB, fall to
        // BATTERY_PLUGGED_UNKNOWN rather than failing.
        battery.plugged?.let {
            batteryInfoBuilder.setPlugged(
                when (it) {
                    BatteryManager.BATTERY_PLUGGED_AC -> BatteryPlugged.BATTERY_PLUGGED_AC
                    BatteryManager.BATTERY_PLUGGED_USB -> BatteryPlugged.BATTERY_PLUGGED_USB
                    BatteryManager.BATTERY_PLUGGED_WIRELESS -> BatteryPlugged.BATTERY_PLUGGED_WIRELESS
                    BatteryManager.BATTERY_PLUGGED_DOCK -> BatteryPlugged.BATTERY_PLUGGED_DOCK
                    else -> BatteryPlugged.BATTERY_PLUGGED_UNKNOWN
                },
            )
        }

        // Booleans use BoolValue wrappers so a false reading is still distinguishable from "not
        // reported".
        battery.present?.let { batteryInfoBuilder.setPresent(BoolValue.of(it)) }

        battery.batteryLow?.let { batteryInfoBuilder.setBatteryLow(BoolValue.of(it)) }

        // Any status code without a branch here, including BatteryManager's own unknown status, is
        // sent as BATTERY_STATUS_UNKNOWN.
        battery.status?.let {
            batteryInfoBuilder.setStatus(
                when (it) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> BatteryStatus.BATTERY_STATUS_CHARGING
                    BatteryManager.BATTERY_STATUS_DISCHARGING -> BatteryStatus.BATTERY_STATUS_DISCHARGING
                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> BatteryStatus.BATTERY_STATUS_NOT_CHARGING
                    BatteryManager.BATTERY_STATUS_FULL -> BatteryStatus.BATTERY_STATUS_FULL
                    else -> BatteryStatus.BATTERY_STATUS_UNKNOWN
                }
            )
        }

        // The explicit UNKNOWN branch and the else branch give the same result; the else branch
        // covers codes not listed, such as cold-related or future values.
        battery.health?.let { health ->
            val mappedHealth = when (health) {
                BatteryManager.BATTERY_HEALTH_UNKNOWN -> BatteryHealth.BATTERY_HEALTH_UNKNOWN
                BatteryManager.BATTERY_HEALTH_GOOD -> BatteryHealth.BATTERY_HEALTH_GOOD
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> BatteryHealth.BATTERY_HEALTH_OVERHEAT
                BatteryManager.BATTERY_HEALTH_DEAD -> BatteryHealth.BATTERY_HEALTH_DEAD
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> BatteryHealth.BATTERY_HEALTH_OVER_VOLTAGE
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> BatteryHealth.BATTERY_HEALTH_UNSPECIFIED_FAILURE
                BatteryManager.BATTERY_HEALTH_COLD -> BatteryHealth.BATTERY_HEALTH_COLD
                else -> BatteryHealth.BATTERY_HEALTH_UNKNOWN
            }
            batteryInfoBuilder.setHealth(mappedHealth)
        }

        battery.technology?.let { batteryInfoBuilder.setTechnology(StringValue.of(it)) }

        battery.temperature?.let { batteryInfoBuilder.setTemperature(UInt32Value.of(it)) }

        battery.voltage?.let { batteryInfoBuilder.setVoltage(UInt32Value.of(it)) }

        battery.mfd?.let { batteryInfoBuilder.setMfd(StringValue.of(it)) }

        battery.partnumber?.let { batteryInfoBuilder.setPartnumber(StringValue.of(it)) }

        battery.serialnumber?.let { batteryInfoBuilder.setSerialnumber(StringValue.of(it)) }

        battery.bkvoltage?.let { batteryInfoBuilder.setBkvoltage(UInt32Value.of(it)) }

        battery.ratedcapacity?.let { batteryInfoBuilder.setRatedcapacity(UInt32Value.of(it)) }

        // Raw code from the broadcast extra: 0 means good, 1 means decommissioned, and any other
        // value, for example 2, becomes STATUS_UNKNOWN.
        battery.battery_decommission?.let {
            batteryInfoBuilder.setBatteryDecommission(
                when (it) {
                    0 -> BatteryDecommission.BATTERY_GOOD
                    1 -> BatteryDecommission.DECOMMISSIONED_BATTERY
                    else -> BatteryDecommission.STATUS_UNKNOWN
                }
            )
        }

        // These counters and thresholds are passed through unchanged as unsigned 32-bit wrappers,
        // with no unit conversion.
        battery.base_cumulative_charge?.let { batteryInfoBuilder.setBaseCumulativeCharge(UInt32Value.of(it)) }

        battery.battery_usage_numb?.let { batteryInfoBuilder.setBatteryUsageNumb(UInt32Value.of(it)) }

        battery.total_cumulative_charge?.let { batteryInfoBuilder.setTotalCumulativeCharge(UInt32Value.of(it)) }

        battery.seconds_since_first_use?.let { batteryInfoBuilder.setSecondsSinceFirstUse(UInt32Value.of(it)) }

        battery.present_capacity?.let { batteryInfoBuilder.setPresentCapacity(UInt32Value.of(it)) }

        battery.health_percentage?.let { batteryInfoBuilder.setHealthPercentage(UInt32Value.of(it)) }

        battery.time_to_empty?.let { batteryInfoBuilder.setTimeToEmpty(UInt32Value.of(it)) }

        battery.time_to_full?.let { batteryInfoBuilder.setTimeToFull(UInt32Value.of(it)) }

        battery.present_charge?.let { batteryInfoBuilder.setPresentCharge(UInt32Value.of(it)) }

        battery.battery_percent_decommission_threshold?.let { batteryInfoBuilder.setBatteryPercentDecommissionThreshold(UInt32Value.of(it)) }

        battery.battery_usage_decommission_threshold?.let { batteryInfoBuilder.setBatteryUsageDecommissionThreshold(UInt32Value.of(it)) }

        // Only seconds are filled and nanos stay 0, so the milliseconds are truncated: a timestamp
        // of 12345 ms is sent as 12 s.
        val timestamp =
            Timestamp.newBuilder()
                .setSeconds(battery.timestamp / 1000)
                .build()

        batteryInfoBuilder.setTimestamp(timestamp)

        val batteryInfo = batteryInfoBuilder.build()

        // The returned response is not used; success is only the absence of an exception.
        pingApi.postBatteryStatus(batteryInfo)
    }

    /**
     * shutdownNow cancels any RPCs still in flight instead of waiting for them to finish.
     */
    override fun close() {
        channel.shutdownNow()
    }
}
