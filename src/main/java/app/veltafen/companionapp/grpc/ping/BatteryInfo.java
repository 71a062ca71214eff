package app.veltafen.companionapp.grpc.ping;

public final class BatteryInfo extends
        com.google.protobuf.GeneratedMessageLite<
                BatteryInfo, BatteryInfo.Builder> implements
        BatteryInfoOrBuilder {
  private BatteryInfo() {
    secret_ = "";
    namespace_ = "";
    deviceId_ = "";
    enterpriseId_ = "";
  }
  // Presence bits of the optional fields; timestamp uses null instead of a bit.
  private int bitField0_;

  public static final int LEVEL_FIELD_NUMBER = 6;
  private com.google.protobuf.UInt32Value level_;
  @java.lang.Override
  public boolean hasLevel() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.UInt32Value getLevel() {
    return level_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : level_;
  }
  private void setLevel(com.google.protobuf.UInt32Value value) {
    value.getClass();
  level_ = value;
    bitField0_ |= 0x00000002;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeLevel(com.google.protobuf.UInt32Value value) {
    value.getClass();
  if (level_ != null &&
        level_ != com.google.protobuf.UInt32Value.getDefaultInstance()) {
      level_ =
        com.google.protobuf.UInt32Value.newBuilder(level_).mergeFrom(value).buildPartial();
    } else {
      level_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearLevel() {  level_ = null;
  bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int SCALE_FIELD_NUMBER = 7;
  private com.google.protobuf.UInt32Value scale_;
  @java.lang.Override
  public boolean hasScale() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.UInt32Value getScale() {
    return scale_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : scale_;
  }
  private void setScale(com.google.protobuf.UInt32Value value) {
    value.getClass();
  scale_ = value;
    bitField0_ |= 0x00000004;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeScale(com.google.protobuf.UInt32Value value) {
    value.getClass();
  if (scale_ != null &&
        scale_ != com.google.protobuf.UInt32Value.getDefaultInstance()) {
      scale_ =
        com.google.protobuf.UInt32Value.newBuilder(scale_).mergeFrom(value).buildPartial();
    } else {
      scale_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  private void clearScale() {  scale_ = null;
  bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 50;
  private com.google.protobuf.Timestamp timestamp_;
  @java.lang.Override
  public boolean hasTimestamp() {
    return timestamp_ != null;
  }
  @java.lang.Override
  public com.google.protobuf.Timestamp getTimestamp() {
    return timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
  }
  private void setTimestamp(com.google.protobuf.Timestamp value) {
    value.getClass();
  timestamp_ = value;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTimestamp(com.google.protobuf.Timestamp value) {
    value.getClass();
  if (timestamp_ != null &&
        timestamp_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      timestamp_ =
        com.google.protobuf.Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
    } else {
      timestamp_ = value;
    }
    }
  private void clearTimestamp() {  timestamp_ = null;
    }

  public static final int PRESENT_FIELD_NUMBER = 9;
  private com.google.protobuf.BoolValue present_;
  @java.lang.Override
  public boolean hasPresent() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.BoolValue getPresent() {
    return present_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : present_;
  }
  private void setPresent(com.google.protobuf.BoolValue value) {
    value.getClass();
  present_ = value;
    bitField0_ |= 0x00000010;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergePresent(com.google.protobuf.BoolValue value) {
    value.getClass();
  if (present_ != null &&
        present_ != com.google.protobuf.BoolValue.getDefaultInstance()) {
      present_ =
        com.google.protobuf.BoolValue.newBuilder(present_).mergeFrom(value).buildPartial();
    } else {
      present_ = value;
    }
    bitField0_ |= 0x00000010;
  }
  private void clearPresent() {  present_ = null;
  bitField0_ = (bitField0_ & ~0x00000010);
  }

  public static final int STATUS_FIELD_NUMBER = 10;
  private int status_;
  @java.lang.Override
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  @java.lang.Override
  public int getStatusValue() {
    return status_;
  }
  @java.lang.Override
  public app.veltafen.companionapp.grpc.ping.BatteryStatus getStatus() {
    app.veltafen.companionapp.grpc.ping.BatteryStatus result = app.veltafen.companionapp.grpc.ping.BatteryStatus.forNumber(status_);
    return result == null ? app.veltafen.companionapp.grpc.ping.BatteryStatus.UNRECOGNIZED : result;
  }
  private void setStatusValue(int value) {
      bitField0_ |= 0x00000020;
    status_ = value;
  }
  private void setStatus(app.veltafen.companionapp.grpc.ping.BatteryStatus value) {
    status_ = value.getNumber();
      bitField0_ |= 0x00000020;
  }
  private void clearStatus() {
    bitField0_ = (bitField0_ & ~0x00000020);
    status_ = 0;
  }

  public static final int PLUGGED_FIELD_NUMBER = 8;
  private int plugged_;
  @java.lang.Override
  public boolean hasPlugged() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @java.lang.Override
  public int getPluggedValue() {
    return plugged_;
  }
  @java.lang.Override
  public app.veltafen.companionapp.grpc.ping.BatteryPlugged getPlugged() {
    app.veltafen.companionapp.grpc.ping.BatteryPlugged result = app.veltafen.companionapp.grpc.ping.BatteryPlugged.forNumber(plugged_);
    return result == null ? app.veltafen.companionapp.grpc.ping.BatteryPlugged.UNRECOGNIZED : result;
  }
  private void setPluggedValue(int value) {
      bitField0_ |= 0x00000008;
    plugged_ = value;
  }
  private void setPlugged(app.veltafen.companionapp.grpc.ping.BatteryPlugged value) {
    plugged_ = value.getNumber();
      bitField0_ |= 0x00000008;
  }
  private void clearPlugged() {
    bitField0_ = (bitField0_ & ~0x00000008);
    plugged_ = 0;
  }

  public static final int HEALTH_FIELD_NUMBER = 5;
  private int health_;
  @java.lang.Override
  public boolean hasHealth() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public int getHealthValue() {
    return health_;
  }
  @java.lang.Override
  public app.veltafen.companionapp.grpc.ping.BatteryHealth getHealth() {
    app.veltafen.companionapp.grpc.ping.BatteryHealth result = app.veltafen.companionapp.grpc.ping.BatteryHealth.forNumber(health_);
    return result == null ? app.veltafen.companionapp.grpc.ping.BatteryHealth.UNRECOGNIZED : result;
  }
  private void setHealthValue(int value) {
      bitField0_ |= 0x00000001;
    health_ = value;
  }
  private void setHealth(app.veltafen.companionapp.grpc.ping.BatteryHealth value) {
    health_ = value.getNumber();
      bitField0_ |= 0x00000001;
  }
  private void clearHealth() {
    bitField0_ = (bitField0_ & ~0x00000001);
    health_ = 0;
  }

  public static final int TECHNOLOGY_FIELD_NUMBER = 11;
  private com.google.protobuf.StringValue technology_;
  @java.lang.Override
  public boolean hasTechnology() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.StringValue getTechnology() {
    return technology_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : technology_;
  }
  private void setTechnology(com.google.protobuf.StringValue value) {
      value.getClass();
    technology_ = value;
      bitField0_ |= 0x00000040;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTechnology(com.google.protobuf.StringValue value) {
      value.getClass();
    if (technology_ != null &&
        technology_ != com.google.protobuf.StringValue.getDefaultInstance()) {
      technology_ =
        com.google.protobuf.StringValue.newBuilder(technology_).mergeFrom(value).buildPartial();
    } else {
      technology_ = value;
    }
      bitField0_ |= 0x00000040;
  }
  private void clearTechnology() {  technology_ = null;
    bitField0_ = (bitField0_ & ~0x00000040);
  }

  public static final int TEMPERATURE_FIELD_NUMBER = 12;
  private com.google.protobuf.UInt32Value temperature_;
  @java.lang.Override
  public boolean hasTemperature() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.UInt32Value getTemperature() {
    return temperature_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : temperature_;
  }
  private void setTemperature(com.google.protobuf.UInt32Value value) {
      value.getClass();
    temperature_ = value;
      bitField0_ |= 0x00000080;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTemperature(com.google.protobuf.UInt32Value value) {
      value.getClass();
    if (temperature_ != null &&
        temperature_ != com.google.protobuf.UInt32Value.getDefaultInstance()) {
      temperature_ =
        com.google.protobuf.UInt32Value.newBuilder(temperature_).mergeFrom(value).buildPartial();
    } else {
      temperature_ = value;
    }
      bitField0_ |= 0x00000080;
  }
  private void clearTemperature() {  temperature_ = null;
    bitField0_ = (bitField0_ & ~0x00000080);
  }

  public static final int VOLTAGE_FIELD_NUMBER = 13;
  private com.google.protobuf.UInt32Value voltage_;
  @java.lang.Override
  public boolean hasVoltage() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.UInt32Value getVoltage() {
    return voltage_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : voltage_;
  }
  private void setVoltage(com.google.protobuf.UInt32Value value) {
      value.getClass();
    voltage_ = value;
      bitField0_ |= 0x00000100;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeVoltage(com.google.protobuf.UInt32Value value) {
      value.getClass();
    if (voltage_ != null &&
        voltage_ != com.google.protobuf.UInt32Value.getDefaultInstance()) {
      voltage_ =
        com.google.protobuf.UInt32Value.newBuilder(voltage_).mergeFrom(value).buildPartial();
    } else {
      voltage_ = value;
    }
      bitField0_ |= 0x00000100;
  }
  private void clearVoltage() {  voltage_ = null;
    bitField0_ = (bitField0_ & ~0x00000100);
  }

  public static final int BATTERY_LOW_FIELD_NUMBER = 14;
  private com.google.protobuf.BoolValue batteryLow_;
  @java.lang.Override
  public boolean hasBatteryLow() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.BoolValue getBatteryLow() {
    return batteryLow_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : batteryLow_;
  }
  private void setBatteryLow(com.google.protobuf.BoolValue value) {
    value.getClass();
  batteryLow_ = value;
    bitField0_ |= 0x00000200;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeBatteryLow(com.google.protobuf.BoolValue value) {
    value.getClass();
  if (batteryLow_ != null &&
        batteryLow_ != com.google.protobuf.BoolValue.getDefaultInstance()) {
      batteryLow_ =
        com.google.protobuf.BoolValue.newBuilder(batteryLow_).mergeFrom(value).buildPartial();
    } else {
      batteryLow_ = value;
    }
    bitField0_ |= 0x00000200;
  }
  private void clearBatteryLow() {  batteryLow_ = null;
  bitField0_ = (bitField0_ & ~0x00000200);
  }

  public static final int MFD_FIELD_NUMBER = 20;
  private com.google.protobuf.StringValue mfd_;
  @java.lang.Override
  public boolean hasMfd() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.StringValue getMfd() {
    return mfd_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : mfd_;
  }
  private void setMfd(com.google.protobuf.StringValue value) {
      value.getClass();
    mfd_ = value;
      bitField0_ |= 0x00000400;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeMfd(com.google.protobuf.StringValue value) {
      value.getClass();
    if (mfd_ != null &&
        mfd_ != com.google.protobuf.StringValue.getDefaultInstance()) {
      mfd_ =
        com.google.protobuf.StringValue.newBuilder(mfd_).mergeFrom(value).buildPartial();
    } else {
      mfd_ = value;
    }
      bitField0_ |= 0x00000400;
  }
  private void clearMfd() {  mfd_ = null;
    bitField0_ = (bitField0_ & ~0x00000400);
  }

  public static final int PARTNUMBER_FIELD_NUMBER = 21;
  private com.google.protobuf.StringValue partnumber_;
  @java.lang.Override
  public boolean hasPartnumber() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.StringValue getPartnumber() {
    return partnumber_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : partnumber_;
  }
  private void setPartnumber(com.google.protobuf.StringValue value) {
      value.getClass();
    partnumber_ = value;
      bitField0_ |= 0x00000800;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergePartnumber(com.google.protobuf.StringValue value) {
      value.getClass();
    if (partnumber_ != null &&
        partnumber_ != com.google.protobuf.StringValue.getDefaultInstance()) {
      partnumber_ =
        com.google.protobuf.StringValue.newBuilder(partnumber_).mergeFrom(value).buildPartial();
    } else {
      partnumber_ = value;
    }
      bitField0_ |= 0x00000800;
  }
  private void clearPartnumber() {  partnumber_ = null;
    bitField0_ = (bitField0_ & ~0x00000800);
  }

  public static final int SERIALNUMBER_FIELD_NUMBER = 22;
  private com.google.protobuf.StringValue serialnumber_;
  @java.lang.Override
  public boolean hasSerialnumber() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.StringValue getSerialnumber() {
    return serialnumber_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : serialnumber_;
  }
  private void setSerialnumber(com.google.protobuf.StringValue value) {
      value.getClass();
    serialnumber_ = value;
      bitField0_ |= 0x00001000;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeSerialnumber(com.google.protobuf.StringValue value) {
      value.getClass();
    if (serialnumber_ != null &&
        serialnumber_ != com.google.protobuf.StringValue.getDefaultInstance()) {
      serialnumber_ =
        com.google.protobuf.StringValue.newBuilder(serialnumber_).mergeFrom(value).buildPartial();
    } else {
      serialnumber_ = value;
    }
      bitField0_ |= 0x00001000;
  }
  private void clearSerialnumber() {  serialnumber_ = null;
    bitField0_ = (bitField0_ & ~0x00001000);
  }

  public static final int BKVOLTAGE_FIELD_NUMBER = 23;
  private com.google.protobuf.UInt32Value bkvoltage_;
  @java.lang.Override
  public boolean hasBkvoltage() {
    return ((bitField0_ & 0x00002000) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.UInt32Value getBkvoltage() {
    return bkvoltage_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : bkvoltage_;
  }
  private void setBkvoltage(com.google.protobuf.UInt32Value value) {
      value.getClass();
    bkvoltage_ = value;
      bitField0_ |= 0x00002000;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeBkvoltage(com.google.protobuf.UInt32Value value) {
      value.getClass();
    if (bkvoltage_ != null &&
        bkvoltage_ != com.google.protobuf.UInt32Value.getDefaultInstance()) {
      bkvoltage_ =
        com.google.protobuf.UInt32Value.newBuilder(bkvoltage_).mergeFrom(value).buildPartial();
    } else {
      bkvoltage_ = value;
    }
      bitField0_ |= 0x00002000;
  }
  private void clearBkvoltage() {  bkvoltage_ = null;
    bitField0_ = (bitField0_ & ~0x00002000);
  }

  public static final int RATEDCAPACITY_FIELD_NUMBER = 24;
  private com.google.protobuf.UInt32Value ratedcapacity_;
  @java.lang.Override
  public boolean hasRatedcapacity() {
    return ((bitField0_ & 0x00004000) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.UInt32Value getRatedcapacity() {
    return ratedcapacity_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : ratedcapacity_;
  }
  private void setRatedcapacity(com.google.protobuf.UInt32Value value) {
      value.getClass();
    ratedcapacity_ = value;
      bitField0_ |= 0x00004000;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeRatedcapacity(com.google.protobuf.UInt32Value value) {
      value.getClass();
    if (ratedcapacity_ != null &&
        ratedcapacity_ != com.google.protobuf.UInt32Value.getDefaultInstance()) {
      ratedcapacity_ =
        com.google.protobuf.UInt32Value.newBuilder(ratedcapacity_).mergeFrom(value).buildPartial();
    } else {
      ratedcapacity_ = value;
    }
      bitField0_ |= 0x00004000;
  }
  private void clearRatedcapacity() {  ratedcapacity_ = null;
    bitField0_ = (bitField0_ & ~0x00004000);
  }

  public static final int BATTERY_DECOMMISSION_FIELD_NUMBER = 25;
  private int batteryDecommission_;
  @java.lang.Override
  public boolean hasBatteryDecommission() {
    return ((bitField0_ & 0x00008000) != 0);
  }
  @java.lang.Override
  public int getBatteryDecommissionValue() {
    return batteryDecommission_;
  }
  @java.lang.Override
  public app.veltafen.companionapp.grpc.ping.BatteryDecommission getBatteryDecommission() {
    app.veltafen.companionapp.grpc.ping.BatteryDecommission result = app.veltafen.companionapp.grpc.ping.BatteryDecommission.forNumber(batteryDecommission_);
    return result == null ? app.veltafen.companionapp.grpc.ping.BatteryDecommission.UNRECOGNIZED : result;
  }
  private void setBatteryDecommissionValue(int value) {
      bitField0_ |= 0x00008000;
    batteryDecommission_ = value;
  }
  private void setBatteryDecommission(app.veltafen.companionapp.grpc.ping.BatteryDecommission value) {
    batteryDecommission_ = value.getNumber();
      bitField0_ |= 0x00008000;
  }
  private void clearBatteryDecommission() {
    bitField0_ = (bitField0_ & ~0x00008000);
    batteryDecommission_ = 0;
  }

  public static final int BASE_CUMULATIVE_CHARGE_FIELD_NUMBER = 26;
  private com.google.protobuf.UInt32Value baseCumulativeCharge_;
  @java.lang.Override
  public boolean hasBaseCumulativeCharge() {
    return ((bitField0_ & 0x00010000) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.UInt32Value getBaseCumulativeCharge() {
    return baseCumulativeCharge_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : baseCumulativeCharge_;
  }
  private void setBaseCumulativeCharge(com.google.protobuf.UInt32Value value) {
      value.getClass();
    baseCumulativeCharge_ = value;
      bitField0_ |= 0x00010000;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeBaseCumulativeCharge(com.google.protobuf.UInt32Value value) {
      value.getClass();
    if (baseCumulativeCharge_ != null &&
        baseCumulativeCharge_ != com.google.protobuf.UInt32Value.getDefaultInstance()) {
      baseCumulativeCharge_ =
        com.google.protobuf.UInt32Value.newBuilder(baseCumulativeCharge_).mergeFrom(value).buildPartial();
    } else {
      baseCumulativeCharge_ = value;
    }
      bitField0_ |= 0x00010000;
  }
  private void clearBaseCumulativeCharge() {  baseCumulativeCharge_ = null;
    bitField0_ = (bitField0_ & ~0x00010000);
  }

  public static final int BATTERY_USAGE_NUMB_FIELD_NUMBER = 27;
  private com.google.protobuf.UInt32Value batteryUsageNumb_;
  @java.lang.Override
  public boolean hasBatteryUsageNumb() {
    return ((bitField0_ & 0x00020000) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.UInt32Value getBatteryUsageNumb() {
    return batteryUsageNumb_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : batteryUsageNumb_;
  }
  private void setBatteryUsageNumb(com.google.protobuf.UInt32Value value) {
      value.getClass();
    batteryUsageNumb_ = value;
      bitField0_ |= 0x00020000;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeBatteryUsageNumb(com.google.protobuf.UInt32Value value) {
      value.getClass();
    if (batteryUsageNumb_ != null &&
        batteryUsageNumb_ != com.google.protobuf.UInt32Value.getDefaultInstance()) {
      batteryUsageNumb_ =
        com.google.protobuf.UInt32Value.newBuilder(batteryUsageNumb_).mergeFrom(value).buildPartial();
    } else {
      batteryUsageNumb_ = value;
    }
      bitField0_ |= 0x00020000;
  }
  private void clearBatteryUsageNumb() {  batteryUsageNumb_ = null;
    bitField0_ = (bitField0_ & ~0x00020000);
  }

  public static final int TOTAL_CUMULATIVE_CHARGE_FIELD_NUMBER = 28;
  private com.google.protobuf.UInt32Value totalCumulativeCharge_;
  @java.lang.Override
  public boolean hasTotalCumulativeCharge() {
    return ((bitField0_ & 0x00040000) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.UInt32Value getTotalCumulativeCharge() {
    return totalCumulativeCharge_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : totalCumulativeCharge_;
  }
  private void setTotalCumulativeCharge(com.google.protobuf.UInt32Value value) {
      value.getClass();
    totalCumulativeCharge_ = value;
      bitField0_ |= 0x00040000;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTotalCumulativeCharge(com.google.protobuf.UInt32Value value) {
      value.getClass();
    if (totalCumulativeCharge_ != null &&
        totalCumulativeCharge_ != com.google.protobuf.UInt32Value.getDefaultInstance()) {
      totalCumulativeCharge_ =
        com.google.protobuf.UInt32Value.newBuilder(totalCumulativeCharge_).mergeFrom(value).buildPartial();
    } else {
      totalCumulativeCharge_ = value;
    }
      bitField0_ |= 0x00040000;
  }
  private void clearTotalCumulativeCharge() {  totalCumulativeCharge_ = null;
    bitField0_ = (bitField0_ & ~0x00040000);
  }

  public static final int SECONDS_SINCE_FIRST_USE_FIELD_NUMBER = 29;
  private com.google.protobuf.UInt32Value secondsSinceFirstUse_;
  @java.lang.Override
  public boolean hasSecondsSinceFirstUse() {
    return ((bitField0_ & 0x00080000) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.UInt32Value getSecondsSinceFirstUse() {
    return secondsSinceFirstUse_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : secondsSinceFirstUse_;
  }
  private void setSecondsSinceFirstUse(com.google.protobuf.UInt32Value value) {
      value.getClass();
    secondsSinceFirstUse_ = value;
      bitField0_ |= 0x00080000;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeSecondsSinceFirstUse(com.google.protobuf.UInt32Value value) {
      value.getClass();
    if (secondsSinceFirstUse_ != null &&
        secondsSinceFirstUse_ != com.google.protobuf.UInt32Value.getDefaultInstance()) {
      secondsSinceFirstUse_ =
        com.google.protobuf.UInt32Value.newBuilder(secondsSinceFirstUse_).mergeFrom(value).buildPartial();
    } else {
      secondsSinceFirstUse_ = value;
    }
      bitField0_ |= 0x00080000;
  }
  private void clearSecondsSinceFirstUse() {  secondsSinceFirstUse_ = null;
    bitField0_ = (bitField0_ & ~0x00080000);
  }

  public static final int PRESENT_CAPACITY_FIELD_NUMBER = 30;
  private com.google.protobuf.UInt32Value presentCapacity_;
  @java.lang.Override
  public boolean hasPresentCapacity() {
    return ((bitField0_ & 0x00100000) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.UInt32Value getPresentCapacity() {
    return presentCapacity_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : presentCapacity_;
  }
  private void setPresentCapacity(com.google.protobuf.UInt32Value value) {
      value.getClass();
    presentCapacity_ = value;
      bitField0_ |= 0x00100000;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergePresentCapacity(com.google.protobuf.UInt32Value value) {
      value.getClass();
    if (presentCapacity_ != null &&
        presentCapacity_ != com.google.protobuf.UInt32Value.getDefaultInstance()) {
      presentCapacity_ =
        com.google.protobuf.UInt32Value.newBuilder(presentCapacity_).mergeFrom(value).buildPartial();
    } else {
      presentCapacity_ = value;
    }
      bitField0_ |= 0x00100000;
  }
  private void clearPresentCapacity() {  presentCapacity_ = null;
    bitField0_ = (bitField0_ & ~0x00100000);
  }

  public static final int HEALTH_PERCENTAGE_FIELD_NUMBER = 31;
  private com.google.protobuf.UInt32Value healthPercentage_;
  @java.lang.Override
  public boolean hasHealthPercentage() {
    return ((bitField0_ & 0x00200000) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.UInt32Value getHealthPercentage() {
    return healthPercentage_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : healthPercentage_;
  }
  private void setHealthPercentage(com.google.protobuf.UInt32Value value) {
      value.getClass();
    healthPercentage_ = value;
      bitField0_ |= 0x00200000;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeHealthPercentage(com.google.protobuf.UInt32Value value) {
      value.getClass();
    if (healthPercentage_ != null &&
        healthPercentage_ != com.google.protobuf.UInt32Value.getDefaultInstance()) {
      healthPercentage_ =
        com.google.protobuf.UInt32Value.newBuilder(healthPercentage_).mergeFrom(value).buildPartial();
    } else {
      healthPercentage_ = value;
    }
      bitField0_ |= 0x00200000;
  }
  private void clearHealthPercentage() {  healthPercentage_ = null;
    bitField0_ = (bitField0_ & ~0x00200000);
  }

  public static final int TIME_TO_EMPTY_FIELD_NUMBER = 32;
  private com.google.protobuf.UInt32Value timeToEmpty_;
  @java.lang.Override
  public boolean hasTimeToEmpty() {
    return ((bitField0_ & 0x00400000) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.UInt32Value getTimeToEmpty() {
    return timeToEmpty_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : timeToEmpty_;
  }
  private void setTimeToEmpty(com.google.protobuf.UInt32Value value) {
      value.getClass();
    timeToEmpty_ = value;
      bitField0_ |= 0x00400000;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTimeToEmpty(com.google.protobuf.UInt32Value value) {
      value.getClass();
    if (timeToEmpty_ != null &&
        timeToEmpty_ != com.google.protobuf.UInt32Value.getDefaultInstance()) {
      timeToEmpty_ =
        com.google.protobuf.UInt32Value.newBuilder(timeToEmpty_).mergeFrom(value).buildPartial();
    } else {
      timeToEmpty_ = value;
    }
      bitField0_ |= 0x00400000;
  }
  private void clearTimeToEmpty() {  timeToEmpty_ = null;
    bitField0_ = (bitField0_ & ~0x00400000);
  }

  public static final int TIME_TO_FULL_FIELD_NUMBER = 33;
  private com.google.protobuf.UInt32Value timeToFull_;
  @java.lang.Override
  public boolean hasTimeToFull() {
    return ((bitField0_ & 0x00800000) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.UInt32Value getTimeToFull() {
    return timeToFull_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : timeToFull_;
  }
  private void setTimeToFull(com.google.protobuf.UInt32Value value) {
      value.getClass();
    timeToFull_ = value;
      bitField0_ |= 0x00800000;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTimeToFull(com.google.protobuf.UInt32Value value) {
      value.getClass();
    if (timeToFull_ != null &&
        timeToFull_ != com.google.protobuf.UInt32Value.getDefaultInstance()) {
      timeToFull_ =
        com.google.protobuf.UInt32Value.newBuilder(timeToFull_).mergeFrom(value).buildPartial();
    } else {
      timeToFull_ = value;
    }
      bitField0_ |= 0x00800000;
  }
  private void clearTimeToFull() {  timeToFull_ = null;
    bitField0_ = (bitField0_ & ~0x00800000);
  }

  public static final int PRESENT_CHARGE_FIELD_NUMBER = 34;
  private com.google.protobuf.UInt32Value presentCharge_;
  @java.lang.Override
  public boolean hasPresentCharge() {
    return ((bitField0_ & 0x01000000) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.UInt32Value getPresentCharge() {
    return presentCharge_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : presentCharge_;
  }
  private void setPresentCharge(com.google.protobuf.UInt32Value value) {
      value.getClass();
    presentCharge_ = value;
      bitField0_ |= 0x01000000;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergePresentCharge(com.google.protobuf.UInt32Value value) {
      value.getClass();
    if (presentCharge_ != null &&
        presentCharge_ != com.google.protobuf.UInt32Value.getDefaultInstance()) {
      presentCharge_ =
        com.google.protobuf.UInt32Value.newBuilder(presentCharge_).mergeFrom(value).buildPartial();
    } else {
      presentCharge_ = value;
    }
      bitField0_ |= 0x01000000;
  }
  private void clearPresentCharge() {  presentCharge_ = null;
    bitField0_ = (bitField0_ & ~0x01000000);
  }

  public static final int BATTERY_PERCENT_DECOMMISSION_THRESHOLD_FIELD_NUMBER = 35;
  private com.google.protobuf.UInt32Value batteryPercentDecommissionThreshold_;
  @java.lang.Override
  public boolean hasBatteryPercentDecommissionThreshold() {
    return ((bitField0_ & 0x02000000) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.UInt32Value getBatteryPercentDecommissionThreshold() {
    return batteryPercentDecommissionThreshold_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : batteryPercentDecommissionThreshold_;
  }
  private void setBatteryPercentDecommissionThreshold(com.google.protobuf.UInt32Value value) {
      value.getClass();
    batteryPercentDecommissionThreshold_ = value;
      bitField0_ |= 0x02000000;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeBatteryPercentDecommissionThreshold(com.google.protobuf.UInt32Value value) {
      value.getClass();
    if (batteryPercentDecommissionThreshold_ != null &&
        batteryPercentDecommissionThreshold_ != com.google.protobuf.UInt32Value.getDefaultInstance()) {
      batteryPercentDecommissionThreshold_ =
        com.google.protobuf.UInt32Value.newBuilder(batteryPercentDecommissionThreshold_).mergeFrom(value).buildPartial();
    } else {
      batteryPercentDecommissionThreshold_ = value;
    }
      bitField0_ |= 0x02000000;
  }
  private void clearBatteryPercentDecommissionThreshold() {  batteryPercentDecommissionThreshold_ = null;
    bitField0_ = (bitField0_ & ~0x02000000);
  }

  public static final int BATTERY_USAGE_DECOMMISSION_THRESHOLD_FIELD_NUMBER = 36;
  private com.google.protobuf.UInt32Value batteryUsageDecommissionThreshold_;
  @java.lang.Override
  public boolean hasBatteryUsageDecommissionThreshold() {
    return ((bitField0_ & 0x04000000) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.UInt32Value getBatteryUsageDecommissionThreshold() {
    return batteryUsageDecommissionThreshold_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : batteryUsageDecommissionThreshold_;
  }
  private void setBatteryUsageDecommissionThreshold(com.google.protobuf.UInt32Value value) {
      value.getClass();
    batteryUsageDecommissionThreshold_ = value;
      bitField0_ |= 0x04000000;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeBatteryUsageDecommissionThreshold(com.google.protobuf.UInt32Value value) {
      value.getClass();
    if (batteryUsageDecommissionThreshold_ != null &&
        batteryUsageDecommissionThreshold_ != com.google.protobuf.UInt32Value.getDefaultInstance()) {
      batteryUsageDecommissionThreshold_ =
        com.google.protobuf.UInt32Value.newBuilder(batteryUsageDecommissionThreshold_).mergeFrom(value).buildPartial();
    } else {
      batteryUsageDecommissionThreshold_ = value;
    }
      bitField0_ |= 0x04000000;
  }
  private void clearBatteryUsageDecommissionThreshold() {  batteryUsageDecommissionThreshold_ = null;
    bitField0_ = (bitField0_ & ~0x04000000);
  }

  public static final int SECRET_FIELD_NUMBER = 1;
  private java.lang.String secret_;
  @java.lang.Override
  public java.lang.String getSecret() {
    return secret_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSecretBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(secret_);
  }
  private void setSecret(
      java.lang.String value) {
    value.getClass();
  secret_ = value;
  }
  private void clearSecret() {
    secret_ = getDefaultInstance().getSecret();
  }
  private void setSecretBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    secret_ = value.toStringUtf8();
  }

  public static final int NAMESPACE_FIELD_NUMBER = 2;
  private java.lang.String namespace_;
  @java.lang.Override
  public java.lang.String getNamespace() {
    return namespace_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNamespaceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(namespace_);
  }
  private void setNamespace(
      java.lang.String value) {
    value.getClass();
  namespace_ = value;
  }
  private void clearNamespace() {
    namespace_ = getDefaultInstance().getNamespace();
  }
  private void setNamespaceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    namespace_ = value.toStringUtf8();
  }

  public static final int DEVICE_ID_FIELD_NUMBER = 3;
  private java.lang.String deviceId_;
  @java.lang.Override
  public java.lang.String getDeviceId() {
    return deviceId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDeviceIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
  }
  private void setDeviceId(
      java.lang.String value) {
    value.getClass();
  deviceId_ = value;
  }
  private void clearDeviceId() {
    deviceId_ = getDefaultInstance().getDeviceId();
  }
  private void setDeviceIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    deviceId_ = value.toStringUtf8();
  }

  public static final int ENTERPRISE_ID_FIELD_NUMBER = 4;
  private java.lang.String enterpriseId_;
  @java.lang.Override
  public java.lang.String getEnterpriseId() {
    return enterpriseId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEnterpriseIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(enterpriseId_);
  }
  private void setEnterpriseId(
      java.lang.String value) {
    value.getClass();
  enterpriseId_ = value;
  }
  private void clearEnterpriseId() {
    enterpriseId_ = getDefaultInstance().getEnterpriseId();
  }
  private void setEnterpriseIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    enterpriseId_ = value.toStringUtf8();
  }

  public static BatteryInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BatteryInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BatteryInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BatteryInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BatteryInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BatteryInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BatteryInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BatteryInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BatteryInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BatteryInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BatteryInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BatteryInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(app.veltafen.companionapp.grpc.ping.BatteryInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        app.veltafen.companionapp.grpc.ping.BatteryInfo, Builder> implements
      app.veltafen.companionapp.grpc.ping.BatteryInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.lang.String getSecret() {
      return instance.getSecret();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSecretBytes() {
      return instance.getSecretBytes();
    }
    public Builder setSecret(
        java.lang.String value) {
      copyOnWrite();
      instance.setSecret(value);
      return this;
    }
    public Builder clearSecret() {
      copyOnWrite();
      instance.clearSecret();
      return this;
    }
    public Builder setSecretBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSecretBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getNamespace() {
      return instance.getNamespace();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNamespaceBytes() {
      return instance.getNamespaceBytes();
    }
    public Builder setNamespace(
        java.lang.String value) {
      copyOnWrite();
      instance.setNamespace(value);
      return this;
    }
    public Builder clearNamespace() {
      copyOnWrite();
      instance.clearNamespace();
      return this;
    }
    public Builder setNamespaceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNamespaceBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getDeviceId() {
      return instance.getDeviceId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return instance.getDeviceIdBytes();
    }
    public Builder setDeviceId(
        java.lang.String value) {
      copyOnWrite();
      instance.setDeviceId(value);
      return this;
    }
    public Builder clearDeviceId() {
      copyOnWrite();
      instance.clearDeviceId();
      return this;
    }
    public Builder setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceIdBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getEnterpriseId() {
      return instance.getEnterpriseId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEnterpriseIdBytes() {
      return instance.getEnterpriseIdBytes();
    }
    public Builder setEnterpriseId(
        java.lang.String value) {
      copyOnWrite();
      instance.setEnterpriseId(value);
      return this;
    }
    public Builder clearEnterpriseId() {
      copyOnWrite();
      instance.clearEnterpriseId();
      return this;
    }
    public Builder setEnterpriseIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEnterpriseIdBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasHealth() {
      return instance.hasHealth();
    }
    @java.lang.Override
    public int getHealthValue() {
      return instance.getHealthValue();
    }
    public Builder setHealthValue(int value) {
      copyOnWrite();
      instance.setHealthValue(value);
      return this;
    }
    @java.lang.Override
    public app.veltafen.companionapp.grpc.ping.BatteryHealth getHealth() {
      return instance.getHealth();
    }
    public Builder setHealth(app.veltafen.companionapp.grpc.ping.BatteryHealth value) {
      copyOnWrite();
      instance.setHealth(value);
      return this;
    }
    public Builder clearHealth() {
      copyOnWrite();
      instance.clearHealth();
      return this;
    }

    @java.lang.Override
    public boolean hasLevel() {
      return instance.hasLevel();
    }
    @java.lang.Override
    public com.google.protobuf.UInt32Value getLevel() {
      return instance.getLevel();
    }
    public Builder setLevel(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.setLevel(value);
      return this;
      }
    public Builder setLevel(
        com.google.protobuf.UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setLevel(builderForValue.build());
      return this;
    }
    public Builder mergeLevel(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.mergeLevel(value);
      return this;
    }
    public Builder clearLevel() {  copyOnWrite();
      instance.clearLevel();
      return this;
    }

    @java.lang.Override
    public boolean hasScale() {
      return instance.hasScale();
    }
    @java.lang.Override
    public com.google.protobuf.UInt32Value getScale() {
      return instance.getScale();
    }
    public Builder setScale(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.setScale(value);
      return this;
      }
    public Builder setScale(
        com.google.protobuf.UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setScale(builderForValue.build());
      return this;
    }
    public Builder mergeScale(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.mergeScale(value);
      return this;
    }
    public Builder clearScale() {  copyOnWrite();
      instance.clearScale();
      return this;
    }

    @java.lang.Override
    public boolean hasPlugged() {
      return instance.hasPlugged();
    }
    @java.lang.Override
    public int getPluggedValue() {
      return instance.getPluggedValue();
    }
    public Builder setPluggedValue(int value) {
      copyOnWrite();
      instance.setPluggedValue(value);
      return this;
    }
    @java.lang.Override
    public app.veltafen.companionapp.grpc.ping.BatteryPlugged getPlugged() {
      return instance.getPlugged();
    }
    public Builder setPlugged(app.veltafen.companionapp.grpc.ping.BatteryPlugged value) {
      copyOnWrite();
      instance.setPlugged(value);
      return this;
    }
    public Builder clearPlugged() {
      copyOnWrite();
      instance.clearPlugged();
      return this;
    }

    @java.lang.Override
    public boolean hasPresent() {
      return instance.hasPresent();
    }
    @java.lang.Override
    public com.google.protobuf.BoolValue getPresent() {
      return instance.getPresent();
    }
    public Builder setPresent(com.google.protobuf.BoolValue value) {
      copyOnWrite();
      instance.setPresent(value);
      return this;
      }
    public Builder setPresent(
        com.google.protobuf.BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setPresent(builderForValue.build());
      return this;
    }
    public Builder mergePresent(com.google.protobuf.BoolValue value) {
      copyOnWrite();
      instance.mergePresent(value);
      return this;
    }
    public Builder clearPresent() {  copyOnWrite();
      instance.clearPresent();
      return this;
    }

    @java.lang.Override
    public boolean hasStatus() {
      return instance.hasStatus();
    }
    @java.lang.Override
    public int getStatusValue() {
      return instance.getStatusValue();
    }
    public Builder setStatusValue(int value) {
      copyOnWrite();
      instance.setStatusValue(value);
      return this;
    }
    @java.lang.Override
    public app.veltafen.companionapp.grpc.ping.BatteryStatus getStatus() {
      return instance.getStatus();
    }
    public Builder setStatus(app.veltafen.companionapp.grpc.ping.BatteryStatus value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    @java.lang.Override
    public boolean hasTechnology() {
      return instance.hasTechnology();
    }
    @java.lang.Override
    public com.google.protobuf.StringValue getTechnology() {
      return instance.getTechnology();
    }
    public Builder setTechnology(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.setTechnology(value);
      return this;
      }
    public Builder setTechnology(
        com.google.protobuf.StringValue.Builder builderForValue) {
      copyOnWrite();
      instance.setTechnology(builderForValue.build());
      return this;
    }
    public Builder mergeTechnology(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.mergeTechnology(value);
      return this;
    }
    public Builder clearTechnology() {  copyOnWrite();
      instance.clearTechnology();
      return this;
    }

    @java.lang.Override
    public boolean hasTemperature() {
      return instance.hasTemperature();
    }
    @java.lang.Override
    public com.google.protobuf.UInt32Value getTemperature() {
      return instance.getTemperature();
    }
    public Builder setTemperature(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.setTemperature(value);
      return this;
      }
    public Builder setTemperature(
        com.google.protobuf.UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setTemperature(builderForValue.build());
      return this;
    }
    public Builder mergeTemperature(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.mergeTemperature(value);
      return this;
    }
    public Builder clearTemperature() {  copyOnWrite();
      instance.clearTemperature();
      return this;
    }

    @java.lang.Override
    public boolean hasVoltage() {
      return instance.hasVoltage();
    }
    @java.lang.Override
    public com.google.protobuf.UInt32Value getVoltage() {
      return instance.getVoltage();
    }
    public Builder setVoltage(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.setVoltage(value);
      return this;
      }
    public Builder setVoltage(
        com.google.protobuf.UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setVoltage(builderForValue.build());
      return this;
    }
    public Builder mergeVoltage(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.mergeVoltage(value);
      return this;
    }
    public Builder clearVoltage() {  copyOnWrite();
      instance.clearVoltage();
      return this;
    }

    @java.lang.Override
    public boolean hasBatteryLow() {
      return instance.hasBatteryLow();
    }
    @java.lang.Override
    public com.google.protobuf.BoolValue getBatteryLow() {
      return instance.getBatteryLow();
    }
    public Builder setBatteryLow(com.google.protobuf.BoolValue value) {
      copyOnWrite();
      instance.setBatteryLow(value);
      return this;
      }
    public Builder setBatteryLow(
        com.google.protobuf.BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setBatteryLow(builderForValue.build());
      return this;
    }
    public Builder mergeBatteryLow(com.google.protobuf.BoolValue value) {
      copyOnWrite();
      instance.mergeBatteryLow(value);
      return this;
    }
    public Builder clearBatteryLow() {  copyOnWrite();
      instance.clearBatteryLow();
      return this;
    }

    @java.lang.Override
    public boolean hasMfd() {
      return instance.hasMfd();
    }
    @java.lang.Override
    public com.google.protobuf.StringValue getMfd() {
      return instance.getMfd();
    }
    public Builder setMfd(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.setMfd(value);
      return this;
      }
    public Builder setMfd(
        com.google.protobuf.StringValue.Builder builderForValue) {
      copyOnWrite();
      instance.setMfd(builderForValue.build());
      return this;
    }
    public Builder mergeMfd(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.mergeMfd(value);
      return this;
    }
    public Builder clearMfd() {  copyOnWrite();
      instance.clearMfd();
      return this;
    }

    @java.lang.Override
    public boolean hasPartnumber() {
      return instance.hasPartnumber();
    }
    @java.lang.Override
    public com.google.protobuf.StringValue getPartnumber() {
      return instance.getPartnumber();
    }
    public Builder setPartnumber(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.setPartnumber(value);
      return this;
      }
    public Builder setPartnumber(
        com.google.protobuf.StringValue.Builder builderForValue) {
      copyOnWrite();
      instance.setPartnumber(builderForValue.build());
      return this;
    }
    public Builder mergePartnumber(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.mergePartnumber(value);
      return this;
    }
    public Builder clearPartnumber() {  copyOnWrite();
      instance.clearPartnumber();
      return this;
    }

    @java.lang.Override
    public boolean hasSerialnumber() {
      return instance.hasSerialnumber();
    }
    @java.lang.Override
    public com.google.protobuf.StringValue getSerialnumber() {
      return instance.getSerialnumber();
    }
    public Builder setSerialnumber(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.setSerialnumber(value);
      return this;
      }
    public Builder setSerialnumber(
        com.google.protobuf.StringValue.Builder builderForValue) {
      copyOnWrite();
      instance.setSerialnumber(builderForValue.build());
      return this;
    }
    public Builder mergeSerialnumber(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.mergeSerialnumber(value);
      return this;
    }
    public Builder clearSerialnumber() {  copyOnWrite();
      instance.clearSerialnumber();
      return this;
    }

    @java.lang.Override
    public boolean hasBkvoltage() {
      return instance.hasBkvoltage();
    }
    @java.lang.Override
    public com.google.protobuf.UInt32Value getBkvoltage() {
      return instance.getBkvoltage();
    }
    public Builder setBkvoltage(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.setBkvoltage(value);
      return this;
      }
    public Builder setBkvoltage(
        com.google.protobuf.UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setBkvoltage(builderForValue.build());
      return this;
    }
    public Builder mergeBkvoltage(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.mergeBkvoltage(value);
      return this;
    }
    public Builder clearBkvoltage() {  copyOnWrite();
      instance.clearBkvoltage();
      return this;
    }

    @java.lang.Override
    public boolean hasRatedcapacity() {
      return instance.hasRatedcapacity();
    }
    @java.lang.Override
    public com.google.protobuf.UInt32Value getRatedcapacity() {
      return instance.getRatedcapacity();
    }
    public Builder setRatedcapacity(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.setRatedcapacity(value);
      return this;
      }
    public Builder setRatedcapacity(
        com.google.protobuf.UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setRatedcapacity(builderForValue.build());
      return this;
    }
    public Builder mergeRatedcapacity(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.mergeRatedcapacity(value);
      return this;
    }
    public Builder clearRatedcapacity() {  copyOnWrite();
      instance.clearRatedcapacity();
      return this;
    }

    @java.lang.Override
    public boolean hasBatteryDecommission() {
      return instance.hasBatteryDecommission();
    }
    @java.lang.Override
    public int getBatteryDecommissionValue() {
      return instance.getBatteryDecommissionValue();
    }
    public Builder setBatteryDecommissionValue(int value) {
      copyOnWrite();
      instance.setBatteryDecommissionValue(value);
      return this;
    }
    @java.lang.Override
    public app.veltafen.companionapp.grpc.ping.BatteryDecommission getBatteryDecommission() {
      return instance.getBatteryDecommission();
    }
    public Builder setBatteryDecommission(app.veltafen.companionapp.grpc.ping.BatteryDecommission value) {
      copyOnWrite();
      instance.setBatteryDecommission(value);
      return this;
    }
    public Builder clearBatteryDecommission() {
      copyOnWrite();
      instance.clearBatteryDecommission();
      return this;
    }

    @java.lang.Override
    public boolean hasBaseCumulativeCharge() {
      return instance.hasBaseCumulativeCharge();
    }
    @java.lang.Override
    public com.google.protobuf.UInt32Value getBaseCumulativeCharge() {
      return instance.getBaseCumulativeCharge();
    }
    public Builder setBaseCumulativeCharge(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.setBaseCumulativeCharge(value);
      return this;
      }
    public Builder setBaseCumulativeCharge(
        com.google.protobuf.UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setBaseCumulativeCharge(builderForValue.build());
      return this;
    }
    public Builder mergeBaseCumulativeCharge(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.mergeBaseCumulativeCharge(value);
      return this;
    }
    public Builder clearBaseCumulativeCharge() {  copyOnWrite();
      instance.clearBaseCumulativeCharge();
      return this;
    }

    @java.lang.Override
    public boolean hasBatteryUsageNumb() {
      return instance.hasBatteryUsageNumb();
    }
    @java.lang.Override
    public com.google.protobuf.UInt32Value getBatteryUsageNumb() {
      return instance.getBatteryUsageNumb();
    }
    public Builder setBatteryUsageNumb(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.setBatteryUsageNumb(value);
      return this;
      }
    public Builder setBatteryUsageNumb(
        com.google.protobuf.UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setBatteryUsageNumb(builderForValue.build());
      return this;
    }
    public Builder mergeBatteryUsageNumb(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.mergeBatteryUsageNumb(value);
      return this;
    }
    public Builder clearBatteryUsageNumb() {  copyOnWrite();
      instance.clearBatteryUsageNumb();
      return this;
    }

    @java.lang.Override
    public boolean hasTotalCumulativeCharge() {
      return instance.hasTotalCumulativeCharge();
    }
    @java.lang.Override
    public com.google.protobuf.UInt32Value getTotalCumulativeCharge() {
      return instance.getTotalCumulativeCharge();
    }
    public Builder setTotalCumulativeCharge(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.setTotalCumulativeCharge(value);
      return this;
      }
    public Builder setTotalCumulativeCharge(
        com.google.protobuf.UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setTotalCumulativeCharge(builderForValue.build());
      return this;
    }
    public Builder mergeTotalCumulativeCharge(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.mergeTotalCumulativeCharge(value);
      return this;
    }
    public Builder clearTotalCumulativeCharge() {  copyOnWrite();
      instance.clearTotalCumulativeCharge();
      return this;
    }

    @java.lang.Override
    public boolean hasSecondsSinceFirstUse() {
      return instance.hasSecondsSinceFirstUse();
    }
    @java.lang.Override
    public com.google.protobuf.UInt32Value getSecondsSinceFirstUse() {
      return instance.getSecondsSinceFirstUse();
    }
    public Builder setSecondsSinceFirstUse(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.setSecondsSinceFirstUse(value);
      return this;
      }
    public Builder setSecondsSinceFirstUse(
        com.google.protobuf.UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setSecondsSinceFirstUse(builderForValue.build());
      return this;
    }
    public Builder mergeSecondsSinceFirstUse(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.mergeSecondsSinceFirstUse(value);
      return this;
    }
    public Builder clearSecondsSinceFirstUse() {  copyOnWrite();
      instance.clearSecondsSinceFirstUse();
      return this;
    }

    @java.lang.Override
    public boolean hasPresentCapacity() {
      return instance.hasPresentCapacity();
    }
    @java.lang.Override
    public com.google.protobuf.UInt32Value getPresentCapacity() {
      return instance.getPresentCapacity();
    }
    public Builder setPresentCapacity(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.setPresentCapacity(value);
      return this;
      }
    public Builder setPresentCapacity(
        com.google.protobuf.UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setPresentCapacity(builderForValue.build());
      return this;
    }
    public Builder mergePresentCapacity(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.mergePresentCapacity(value);
      return this;
    }
    public Builder clearPresentCapacity() {  copyOnWrite();
      instance.clearPresentCapacity();
      return this;
    }

    @java.lang.Override
    public boolean hasHealthPercentage() {
      return instance.hasHealthPercentage();
    }
    @java.lang.Override
    public com.google.protobuf.UInt32Value getHealthPercentage() {
      return instance.getHealthPercentage();
    }
    public Builder setHealthPercentage(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.setHealthPercentage(value);
      return this;
      }
    public Builder setHealthPercentage(
        com.google.protobuf.UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setHealthPercentage(builderForValue.build());
      return this;
    }
    public Builder mergeHealthPercentage(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.mergeHealthPercentage(value);
      return this;
    }
    public Builder clearHealthPercentage() {  copyOnWrite();
      instance.clearHealthPercentage();
      return this;
    }

    @java.lang.Override
    public boolean hasTimeToEmpty() {
      return instance.hasTimeToEmpty();
    }
    @java.lang.Override
    public com.google.protobuf.UInt32Value getTimeToEmpty() {
      return instance.getTimeToEmpty();
    }
    public Builder setTimeToEmpty(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.setTimeToEmpty(value);
      return this;
      }
    public Builder setTimeToEmpty(
        com.google.protobuf.UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setTimeToEmpty(builderForValue.build());
      return this;
    }
    public Builder mergeTimeToEmpty(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.mergeTimeToEmpty(value);
      return this;
    }
    public Builder clearTimeToEmpty() {  copyOnWrite();
      instance.clearTimeToEmpty();
      return this;
    }

    @java.lang.Override
    public boolean hasTimeToFull() {
      return instance.hasTimeToFull();
    }
    @java.lang.Override
    public com.google.protobuf.UInt32Value getTimeToFull() {
      return instance.getTimeToFull();
    }
    public Builder setTimeToFull(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.setTimeToFull(value);
      return this;
      }
    public Builder setTimeToFull(
        com.google.protobuf.UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setTimeToFull(builderForValue.build());
      return this;
    }
    public Builder mergeTimeToFull(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.mergeTimeToFull(value);
      return this;
    }
    public Builder clearTimeToFull() {  copyOnWrite();
      instance.clearTimeToFull();
      return this;
    }

    @java.lang.Override
    public boolean hasPresentCharge() {
      return instance.hasPresentCharge();
    }
    @java.lang.Override
    public com.google.protobuf.UInt32Value getPresentCharge() {
      return instance.getPresentCharge();
    }
    public Builder setPresentCharge(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.setPresentCharge(value);
      return this;
      }
    public Builder setPresentCharge(
        com.google.protobuf.UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setPresentCharge(builderForValue.build());
      return this;
    }
    public Builder mergePresentCharge(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.mergePresentCharge(value);
      return this;
    }
    public Builder clearPresentCharge() {  copyOnWrite();
      instance.clearPresentCharge();
      return this;
    }

    @java.lang.Override
    public boolean hasBatteryPercentDecommissionThreshold() {
      return instance.hasBatteryPercentDecommissionThreshold();
    }
    @java.lang.Override
    public com.google.protobuf.UInt32Value getBatteryPercentDecommissionThreshold() {
      return instance.getBatteryPercentDecommissionThreshold();
    }
    public Builder setBatteryPercentDecommissionThreshold(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.setBatteryPercentDecommissionThreshold(value);
      return this;
      }
    public Builder setBatteryPercentDecommissionThreshold(
        com.google.protobuf.UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setBatteryPercentDecommissionThreshold(builderForValue.build());
      return this;
    }
    public Builder mergeBatteryPercentDecommissionThreshold(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.mergeBatteryPercentDecommissionThreshold(value);
      return this;
    }
    public Builder clearBatteryPercentDecommissionThreshold() {  copyOnWrite();
      instance.clearBatteryPercentDecommissionThreshold();
      return this;
    }

    @java.lang.Override
    public boolean hasBatteryUsageDecommissionThreshold() {
      return instance.hasBatteryUsageDecommissionThreshold();
    }
    @java.lang.Override
    public com.google.protobuf.UInt32Value getBatteryUsageDecommissionThreshold() {
      return instance.getBatteryUsageDecommissionThreshold();
    }
    public Builder setBatteryUsageDecommissionThreshold(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.setBatteryUsageDecommissionThreshold(value);
      return this;
      }
    public Builder setBatteryUsageDecommissionThreshold(
        com.google.protobuf.UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setBatteryUsageDecommissionThreshold(builderForValue.build());
      return this;
    }
    public Builder mergeBatteryUsageDecommissionThreshold(com.google.protobuf.UInt32Value value) {
      copyOnWrite();
      instance.mergeBatteryUsageDecommissionThreshold(value);
      return this;
    }
    public Builder clearBatteryUsageDecommissionThreshold() {  copyOnWrite();
      instance.clearBatteryUsageDecommissionThreshold();
      return this;
    }

    @java.lang.Override
    public boolean hasTimestamp() {
      return instance.hasTimestamp();
    }
    @java.lang.Override
    public com.google.protobuf.Timestamp getTimestamp() {
      return instance.getTimestamp();
    }
    public Builder setTimestamp(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
      }
    public Builder setTimestamp(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setTimestamp(builderForValue.build());
      return this;
    }
    public Builder mergeTimestamp(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeTimestamp(value);
      return this;
    }
    public Builder clearTimestamp() {  copyOnWrite();
      instance.clearTimestamp();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new app.veltafen.companionapp.grpc.ping.BatteryInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "secret_",
            "namespace_",
            "deviceId_",
            "enterpriseId_",
            "health_",
            "level_",
            "scale_",
            "plugged_",
            "present_",
            "status_",
            "technology_",
            "temperature_",
            "voltage_",
            "batteryLow_",
            "mfd_",
            "partnumber_",
            "serialnumber_",
            "bkvoltage_",
            "ratedcapacity_",
            "batteryDecommission_",
            "baseCumulativeCharge_",
            "batteryUsageNumb_",
            "totalCumulativeCharge_",
            "secondsSinceFirstUse_",
            "presentCapacity_",
            "healthPercentage_",
            "timeToEmpty_",
            "timeToFull_",
            "presentCharge_",
            "batteryPercentDecommissionThreshold_",
            "batteryUsageDecommissionThreshold_",
            "timestamp_",
          };
          java.lang.String info =
              "\u0000 \u0000\u0001\u00012 \u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
              "\u0208\u0004\u0208\u0005\u100c\u0000\u0006\u1009\u0001\u0007\u1009\u0002\b\u100c" +
              "\u0003\t\u1009\u0004\n\u100c\u0005\u000b\u1009\u0006\f\u1009\u0007\r\u1009\b" +
              "\u000e\u1009\t\u0014\u1009\n\u0015\u1009\u000b\u0016\u1009\f\u0017\u1009\r\u0018" +
              "\u1009\u000e\u0019\u100c\u000f\u001a\u1009\u0010\u001b\u1009\u0011\u001c\u1009" +
              "\u0012\u001d\u1009\u0013\u001e\u1009\u0014\u001f\u1009\u0015 \u1009\u0016!\u1009" +
              "\u0017\"\u1009\u0018#\u1009\u0019$\u1009\u001a2\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<app.veltafen.companionapp.grpc.ping.BatteryInfo> parser = PARSER;
        if (parser == null) {
          synchronized (app.veltafen.companionapp.grpc.ping.BatteryInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<app.veltafen.companionapp.grpc.ping.BatteryInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final app.veltafen.companionapp.grpc.ping.BatteryInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BatteryInfo();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      BatteryInfo.class, DEFAULT_INSTANCE);
  }

  public static app.veltafen.companionapp.grpc.ping.BatteryInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<BatteryInfo> PARSER;

  public static com.google.protobuf.Parser<BatteryInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
