package app.veltafen.companionapp.grpc.ping;

import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UInt32Value;

/**
 * Read-only view of a battery report, shared by the message and its builder. Fields read through
 * wrapper types (UInt32Value, BoolValue, StringValue, Timestamp) each have a hasX check, because
 * that check is the only way to tell an unset field from a set zero, false or empty value. The
 * getter of an unset wrapper field returns the type's default instance, never null. The enums
 * plugged, status, health and batteryDecommission have hasX too, so 0 can be told apart from
 * unset. Each getXValue returns the
 * raw wire number, which may lie outside the listed constants, for example 9 for plugged. In that
 * case getX gives UNRECOGNIZED, and only getXValue keeps the number. The plain string fields
 * namespace, deviceId, enterpriseId and secret have no presence check. Their getXBytes returns the
 * UTF-8 bytes of the same text.
 */
public interface BatteryInfoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return Whether the plugged field is set.
     */
    boolean hasPlugged();

    /**
     * @return The enum numeric value on the wire for plugged.
     */
    int getPluggedValue();

    /**
     * @return The plugged.
     */
    BatteryPlugged getPlugged();

    /**
     * @return Whether the level field is set.
     */
    boolean hasLevel();

    /**
     * @return The level.
     */
    UInt32Value getLevel();

    /**
     * @return Whether the scale field is set.
     */
    boolean hasScale();

    /**
     * @return The scale.
     */
    UInt32Value getScale();

    /**
     * @return Whether the status field is set.
     */
    boolean hasStatus();

    /**
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();

    /**
     * @return The status.
     */
    BatteryStatus getStatus();

    /**
     * @return Whether the health field is set.
     */
    boolean hasHealth();

    /**
     * @return The enum numeric value on the wire for health.
     */
    int getHealthValue();

    /**
     * @return The health.
     */
    BatteryHealth getHealth();

    /**
     * @return Whether the present field is set.
     */
    boolean hasPresent();

    /**
     * @return The present.
     */
    BoolValue getPresent();

    /**
     * @return Whether the temperature field is set.
     */
    boolean hasTemperature();

    /**
     * @return The temperature.
     */
    UInt32Value getTemperature();

    /**
     * @return Whether the voltage field is set.
     */
    boolean hasVoltage();

    /**
     * @return The voltage.
     */
    UInt32Value getVoltage();

    /**
     * @return Whether the technology field is set.
     */
    boolean hasTechnology();

    /**
     * @return The technology.
     */
    StringValue getTechnology();

    /**
     * @return Whether the serialnumber field is set.
     */
    boolean hasSerialnumber();

    /**
     * @return The serialnumber.
     */
    StringValue getSerialnumber();

    /**
     * @return Whether the partnumber field is set.
     */
    boolean hasPartnumber();

    /**
     * @return The partnumber.
     */
    StringValue getPartnumber();

    /**
     * @return Whether the mfd field is set.
     */
    boolean hasMfd();

    /**
     * @return The mfd.
     */
    StringValue getMfd();

    /**
     * @return Whether the presentCharge field is set.
     */
    boolean hasPresentCharge();

    /**
     * @return The presentCharge.
     */
    UInt32Value getPresentCharge();

    /**
     * @return The namespace.
     */
    String getNamespace();

    /**
     * @return The bytes for namespace.
     */
    ByteString
    getNamespaceBytes();

    /**
     * @return Whether the timestamp field is set.
     */
    boolean hasTimestamp();

    /**
     * @return The timestamp.
     */
    Timestamp getTimestamp();

    /**
     * @return Whether the presentCapacity field is set.
     */
    boolean hasPresentCapacity();

    /**
     * @return The presentCapacity.
     */
    UInt32Value getPresentCapacity();

    /**
     * @return Whether the ratedcapacity field is set.
     */
    boolean hasRatedcapacity();

    /**
     * @return The ratedcapacity.
     */
    UInt32Value getRatedcapacity();

    /**
     * @return Whether the bkvoltage field is set.
     */
    boolean hasBkvoltage();

    /**
     * @return The bkvoltage.
     */
    UInt32Value getBkvoltage();

    /**
     * @return Whether the batteryUsageNumb field is set.
     */
    boolean hasBatteryUsageNumb();

    /**
     * @return The batteryUsageNumb.
     */
    UInt32Value getBatteryUsageNumb();

    /**
     * @return Whether the secondsSinceFirstUse field is set.
     */
    boolean hasSecondsSinceFirstUse();

    /**
     * @return The secondsSinceFirstUse.
     */
    UInt32Value getSecondsSinceFirstUse();

    /**
     * @return Whether the batteryDecommission field is set.
     */
    boolean hasBatteryDecommission();

    /**
     * @return The enum numeric value on the wire for batteryDecommission.
     */
    int getBatteryDecommissionValue();

    /**
     * @return The batteryDecommission.
     */
    BatteryDecommission getBatteryDecommission();

    /**
     * @return Whether the batteryPercentDecommissionThreshold field is set.
     */
    boolean hasBatteryPercentDecommissionThreshold();

    /**
     * @return The batteryPercentDecommissionThreshold.
     */
    UInt32Value getBatteryPercentDecommissionThreshold();

    /**
     * @return Whether the batteryUsageDecommissionThreshold field is set.
     */
    boolean hasBatteryUsageDecommissionThreshold();

    /**
     * @return The batteryUsageDecommissionThreshold.
     */
    UInt32Value getBatteryUsageDecommissionThreshold();

    /**
     * @return Whether the batteryLow field is set.
     */
    boolean hasBatteryLow();

    /**
     * @return The batteryLow.
     */
    BoolValue getBatteryLow();

    /**
     * @return Whether the timeToEmpty field is set.
     */
    boolean hasTimeToEmpty();

    /**
     * @return The timeToEmpty.
     */
    UInt32Value getTimeToEmpty();

    /**
     * @return Whether the timeToFull field is set.
     */
    boolean hasTimeToFull();

    /**
     * @return The timeToFull.
     */
    UInt32Value getTimeToFull();

    /**
     * @return Whether the healthPercentage field is set.
     */
    boolean hasHealthPercentage();

    /**
     * @return The healthPercentage.
     */
    UInt32Value getHealthPercentage();

    /**
     * @return Whether the totalCumulativeCharge field is set.
     */
    boolean hasTotalCumulativeCharge();

    /**
     * @return The totalCumulativeCharge.
     */
    UInt32Value getTotalCumulativeCharge();

    /**
     * @return Whether the baseCumulativeCharge field is set.
     */
    boolean hasBaseCumulativeCharge();

    /**
     * @return The baseCumulativeCharge.
     */
    UInt32Value getBaseCumulativeCharge();

    /**
     * <pre>
     * Battery device ID
     * </pre>
     *
     * @return The deviceId.
     */
    String getDeviceId();

    /**
     * <pre>
     * Battery device ID
     * </pre>
     *
     * @return The bytes for deviceId.
     */
    ByteString
    getDeviceIdBytes();

    /**
     * <pre>
     * Battery enterprise Id
     * </pre>
     *
     * @return The enterpriseId.
     */
    String getEnterpriseId();

    /**
     * <pre>
     * Battery enterprise Id
     * </pre>
     *
     * @return The bytes for enterpriseId.
     */
    ByteString
    getEnterpriseIdBytes();

    /**
     * @return The secret.
     */
    String getSecret();

    /**
     * @return The bytes for secret.
     */
    ByteString
    getSecretBytes();
}
