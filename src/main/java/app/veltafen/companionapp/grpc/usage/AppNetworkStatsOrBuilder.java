package app.veltafen.companionapp.grpc.usage;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Read-only view shared by AppNetworkStats and its Builder, so readers can accept either.
 * Message-typed getters return the type's default instance when unset, never null, so call the
 * matching has method to tell unset from empty. The package name has no has method.
 */
public interface AppNetworkStatsOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * ----- App Data Time Frame -----
     * </pre>
     *
     * @return Whether the startDate field is set.
     */
    boolean hasStartDate();
    /**
     * <pre>
     * ----- App Data Time Frame -----
     * </pre>
     *
     * @return The startDate.
     */
    Timestamp getStartDate();

    /**
     * <pre>
     * ----- App Data Time Frame End -----
     * </pre>
     *
     * @return Whether the endDate field is set.
     */
    boolean hasEndDate();
    /**
     * <pre>
     * ----- App Data Time Frame End -----
     * </pre>
     *
     * @return The endDate.
     */
    Timestamp getEndDate();

    /**
     * <pre>
     * ----- App Data -----
     * </pre>
     *
     * <code>string package_name = 3;</code>
     * @return The packageName.
     */
    String getPackageName();
    /**
     * <pre>
     * ----- App Data -----
     * </pre>
     *
     * <code>string package_name = 3;</code>
     * @return The bytes for packageName.
     */
    ByteString
    getPackageNameBytes();

    /**
     * @return Whether the networkStats field is set.
     */
    boolean hasNetworkStats();
    /**
     * @return The networkStats.
     */
    NetworkStats getNetworkStats();
}
