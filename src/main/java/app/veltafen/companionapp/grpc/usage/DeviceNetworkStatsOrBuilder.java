package app.veltafen.companionapp.grpc.usage;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Read-only view shared by DeviceNetworkStats and its Builder. Message-typed getters return the
 * type's default instance when unset, so call the matching has method to tell unset from empty.
 */
public interface DeviceNetworkStatsOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return Whether the startDate field is set.
     */
    boolean hasStartDate();

    /**
     * @return The startDate.
     */
    Timestamp getStartDate();

    /**
     * @return Whether the endDate field is set.
     */
    boolean hasEndDate();

    /**
     * @return The endDate.
     */
    Timestamp getEndDate();

    /**
     * @return Whether the networkStats field is set.
     */
    boolean hasNetworkStats();

    /**
     * @return The networkStats.
     */
    NetworkStats getNetworkStats();
}
