package app.veltafen.companionapp.grpc.usage;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Read-only view shared by AppUsageDuration and its Builder, so callers can take either.
 * getStartDate and getEndDate never return null; when unset they return the default Timestamp, so
 * use hasStartDate or hasEndDate to tell unset apart.
 */
public interface AppUsageDurationOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string packageName = 1;</code>
     *
     * @return The packageName.
     */
    String getPackageName();

    /**
     * <code>string packageName = 1;</code>
     *
     * @return The bytes for packageName.
     */
    ByteString
    getPackageNameBytes();

    /**
     * <code>.google.protobuf.Timestamp startDate = 2;</code>
     */
    boolean hasStartDate();

    /**
     * <code>.google.protobuf.Timestamp startDate = 2;</code>
     */
    Timestamp getStartDate();

    /**
     * <code>.google.protobuf.Timestamp endDate = 3;</code>
     */
    boolean hasEndDate();

    /**
     * <code>.google.protobuf.Timestamp endDate = 3;</code>
     */
    Timestamp getEndDate();

    /**
     * <code>int64 totalTimeInForeground = 4;</code>
     *
     * @return The totalTimeInForeground.
     */
    long getTotalTimeInForeground();
}
