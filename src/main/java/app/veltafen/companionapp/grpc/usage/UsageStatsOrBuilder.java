package app.veltafen.companionapp.grpc.usage;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by UsageStats and its Builder: the device's identity and the lists of
 * collected usage and network rows.
 */
public interface UsageStatsOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string secret = 1;</code>
     */
    String getSecret();

    ByteString getSecretBytes();

    /**
     * <code>string namespace = 2;</code>
     */
    String getNamespace();

    ByteString getNamespaceBytes();

    /**
     * <code>string device_id = 3;</code>
     */
    String getDeviceId();

    ByteString getDeviceIdBytes();

    /**
     * <code>repeated DeviceNetworkStats device_network_stats = 4;</code>
     */
    List<DeviceNetworkStats> getDeviceNetworkStatsList();

    DeviceNetworkStats getDeviceNetworkStats(int index);

    int getDeviceNetworkStatsCount();

    /**
     * <code>repeated AppUsageEvent app_usage_events = 5;</code>
     */
    List<AppUsageEvent> getAppUsageEventsList();

    AppUsageEvent getAppUsageEvents(int index);

    int getAppUsageEventsCount();

    /**
     * <code>repeated AppNetworkStats app_network_stats = 6;</code>
     */
    List<AppNetworkStats> getAppNetworkStatsList();

    AppNetworkStats getAppNetworkStats(int index);

    int getAppNetworkStatsCount();

    /**
     * <code>repeated AppUsageDuration app_usage_durations = 7;</code>
     */
    List<AppUsageDuration> getAppUsageDurationsList();

    AppUsageDuration getAppUsageDurations(int index);

    int getAppUsageDurationsCount();

    /**
     * <code>string enterprise_id = 8;</code>
     */
    String getEnterpriseId();

    ByteString getEnterpriseIdBytes();
}
