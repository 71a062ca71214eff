package com.jalvalix.rasp;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

/**
 * Protobuf type {@code RetrieveApplicationReportResponse}
 */
public final class RetrieveApplicationReportResponse extends
    GeneratedMessageLite<
        RetrieveApplicationReportResponse, RetrieveApplicationReportResponse.Builder> implements
    RetrieveApplicationReportResponseOrBuilder {
  private RetrieveApplicationReportResponse() {
    behaviors_ = emptyProtobufList();
    dataAccess_ = emptyProtobufList();
    dataLeak_ = emptyProtobufList();
  }
  /**
   * Protobuf enum {@code RetrieveApplicationReportResponse.PolicyLevel}
   */
  public enum PolicyLevel implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>SAFE = 0;</code>
     */
    SAFE(0),
    /**
     * <code>RISKY = 1;</code>
     */
    RISKY(1),
    /**
     * <code>DANGEROUS = 2;</code>
     */
    DANGEROUS(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SAFE = 0;</code>
     */
    public static final int SAFE_VALUE = 0;
    /**
     * <code>RISKY = 1;</code>
     */
    public static final int RISKY_VALUE = 1;
    /**
     * <code>DANGEROUS = 2;</code>
     */
    public static final int DANGEROUS_VALUE = 2;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PolicyLevel valueOf(int value) {
      return forNumber(value);
    }

    public static PolicyLevel forNumber(int value) {
      switch (value) {
        case 0: return SAFE;
        case 1: return RISKY;
        case 2: return DANGEROUS;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PolicyLevel>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PolicyLevel> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PolicyLevel>() {
            @Override
            public PolicyLevel findValueByNumber(int number) {
              return PolicyLevel.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return PolicyLevelVerifier.INSTANCE;
    }

    private static final class PolicyLevelVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PolicyLevelVerifier();
            @Override
            public boolean isInRange(int number) {
              return PolicyLevel.forNumber(number) != null;
            }
          };

    private final int value;

    private PolicyLevel(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code RetrieveApplicationReportResponse.Behavior}
   */
  public enum Behavior implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>NO_BEHAVIOR = 0;</code>
     */
    NO_BEHAVIOR(0),
    /**
     * <code>ROOTKIT = 1;</code>
     */
    ROOTKIT(1),
    /**
     * <code>KEYLOGGER = 2;</code>
     */
    KEYLOGGER(2),
    /**
     * <code>RANSOMWARE = 3;</code>
     */
    RANSOMWARE(3),
    /**
     * <code>SCREENLOGGER = 4;</code>
     */
    SCREENLOGGER(4),
    /**
     * <code>SPYWARE = 5;</code>
     */
    SPYWARE(5),
    /**
     * <code>TRACKER = 6;</code>
     */
    TRACKER(6),
    /**
     * <code>LOAD_EXTERNAL_CODE = 7;</code>
     */
    LOAD_EXTERNAL_CODE(7),
    /**
     * <code>MANAGE_PROCESSES = 8;</code>
     */
    MANAGE_PROCESSES(8),
    /**
     * <code>REBOOT = 9;</code>
     */
    REBOOT(9),
    /**
     * <code>POWER_MANAGER = 10;</code>
     */
    POWER_MANAGER(10),
    /**
     * <code>VIBRATOR = 11;</code>
     */
    VIBRATOR(11),
    /**
     * <code>READ_MESSAGE = 12;</code>
     */
    READ_MESSAGE(12),
    /**
     * <code>READ_CALL = 13;</code>
     */
    READ_CALL(13),
    /**
     * <code>MAKE_MESSAGE = 14;</code>
     */
    MAKE_MESSAGE(14),
    /**
     * <code>MAKE_CALL = 15;</code>
     */
    MAKE_CALL(15),
    /**
     * <code>HIDE_ICON = 16;</code>
     */
    HIDE_ICON(16),
    /**
     * <code>LOCK_DEVICE = 17;</code>
     */
    LOCK_DEVICE(17),
    /**
     * <code>RESET_UNLOCK_PASSWORD = 18;</code>
     */
    RESET_UNLOCK_PASSWORD(18),
    /**
     * <code>WIPE_DATA = 19;</code>
     */
    WIPE_DATA(19),
    /**
     * <code>DELETE_DATA_FROM_SENSITIVE_LOCATION = 20;</code>
     */
    DELETE_DATA_FROM_SENSITIVE_LOCATION(20),
    /**
     * <code>INSTALL_OTHER_APPLICATION = 21;</code>
     */
    INSTALL_OTHER_APPLICATION(21),
    /**
     * <code>UNINSTALL_OTHER_APPLICATION = 22;</code>
     */
    UNINSTALL_OTHER_APPLICATION(22),
    /**
     * <code>OVERLAY = 23;</code>
     */
    OVERLAY(23),
    /**
     * <code>VIRUS = 24;</code>
     */
    VIRUS(24),
    /**
     * <code>HIGH_OBFUSCATION_RATE = 25;</code>
     */
    HIGH_OBFUSCATION_RATE(25),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NO_BEHAVIOR = 0;</code>
     */
    public static final int NO_BEHAVIOR_VALUE = 0;
    /**
     * <code>ROOTKIT = 1;</code>
     */
    public static final int ROOTKIT_VALUE = 1;
    /**
     * <code>KEYLOGGER = 2;</code>
     */
    public static final int KEYLOGGER_VALUE = 2;
    /**
     * <code>RANSOMWARE = 3;</code>
     */
    public static final int RANSOMWARE_VALUE = 3;
    /**
     * <code>SCREENLOGGER = 4;</code>
     */
    public static final int SCREENLOGGER_VALUE = 4;
    /**
     * <code>SPYWARE = 5;</code>
     */
    public static final int SPYWARE_VALUE = 5;
    /**
     * <code>TRACKER = 6;</code>
     */
    public static final int TRACKER_VALUE = 6;
    /**
     * <code>LOAD_EXTERNAL_CODE = 7;</code>
     */
    public static final int LOAD_EXTERNAL_CODE_VALUE = 7;
    /**
     * <code>MANAGE_PROCESSES = 8;</code>
     */
    public static final int MANAGE_PROCESSES_VALUE = 8;
    /**
     * <code>REBOOT = 9;</code>
     */
    public static final int REBOOT_VALUE = 9;
    /**
     * <code>POWER_MANAGER = 10;</code>
     */
    public static final int POWER_MANAGER_VALUE = 10;
    /**
     * <code>VIBRATOR = 11;</code>
     */
    public static final int VIBRATOR_VALUE = 11;
    /**
     * <code>READ_MESSAGE = 12;</code>
     */
    public static final int READ_MESSAGE_VALUE = 12;
    /**
     * <code>READ_CALL = 13;</code>
     */
    public static final int READ_CALL_VALUE = 13;
    /**
     * <code>MAKE_MESSAGE = 14;</code>
     */
    public static final int MAKE_MESSAGE_VALUE = 14;
    /**
     * <code>MAKE_CALL = 15;</code>
     */
    public static final int MAKE_CALL_VALUE = 15;
    /**
     * <code>HIDE_ICON = 16;</code>
     */
    public static final int HIDE_ICON_VALUE = 16;
    /**
     * <code>LOCK_DEVICE = 17;</code>
     */
    public static final int LOCK_DEVICE_VALUE = 17;
    /**
     * <code>RESET_UNLOCK_PASSWORD = 18;</code>
     */
    public static final int RESET_UNLOCK_PASSWORD_VALUE = 18;
    /**
     * <code>WIPE_DATA = 19;</code>
     */
    public static final int WIPE_DATA_VALUE = 19;
    /**
     * <code>DELETE_DATA_FROM_SENSITIVE_LOCATION = 20;</code>
     */
    public static final int DELETE_DATA_FROM_SENSITIVE_LOCATION_VALUE = 20;
    /**
     * <code>INSTALL_OTHER_APPLICATION = 21;</code>
     */
    public static final int INSTALL_OTHER_APPLICATION_VALUE = 21;
    /**
     * <code>UNINSTALL_OTHER_APPLICATION = 22;</code>
     */
    public static final int UNINSTALL_OTHER_APPLICATION_VALUE = 22;
    /**
     * <code>OVERLAY = 23;</code>
     */
    public static final int OVERLAY_VALUE = 23;
    /**
     * <code>VIRUS = 24;</code>
     */
    public static final int VIRUS_VALUE = 24;
    /**
     * <code>HIGH_OBFUSCATION_RATE = 25;</code>
     */
    public static final int HIGH_OBFUSCATION_RATE_VALUE = 25;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Behavior valueOf(int value) {
      return forNumber(value);
    }

    public static Behavior forNumber(int value) {
      switch (value) {
        case 0: return NO_BEHAVIOR;
        case 1: return ROOTKIT;
        case 2: return KEYLOGGER;
        case 3: return RANSOMWARE;
        case 4: return SCREENLOGGER;
        case 5: return SPYWARE;
        case 6: return TRACKER;
        case 7: return LOAD_EXTERNAL_CODE;
        case 8: return MANAGE_PROCESSES;
        case 9: return REBOOT;
        case 10: return POWER_MANAGER;
        case 11: return VIBRATOR;
        case 12: return READ_MESSAGE;
        case 13: return READ_CALL;
        case 14: return MAKE_MESSAGE;
        case 15: return MAKE_CALL;
        case 16: return HIDE_ICON;
        case 17: return LOCK_DEVICE;
        case 18: return RESET_UNLOCK_PASSWORD;
        case 19: return WIPE_DATA;
        case 20: return DELETE_DATA_FROM_SENSITIVE_LOCATION;
        case 21: return INSTALL_OTHER_APPLICATION;
        case 22: return UNINSTALL_OTHER_APPLICATION;
        case 23: return OVERLAY;
        case 24: return VIRUS;
        case 25: return HIGH_OBFUSCATION_RATE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Behavior>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Behavior> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Behavior>() {
            @Override
            public Behavior findValueByNumber(int number) {
              return Behavior.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return BehaviorVerifier.INSTANCE;
    }

    private static final class BehaviorVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new BehaviorVerifier();
            @Override
            public boolean isInRange(int number) {
              return Behavior.forNumber(number) != null;
            }
          };

    private final int value;

    private Behavior(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code RetrieveApplicationReportResponse.Data}
   */
  public enum Data implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>NO_DATA = 0;</code>
     */
    NO_DATA(0),
    /**
     * <code>USER_RECORDINGS = 1;</code>
     */
    USER_RECORDINGS(1),
    /**
     * <code>USER_FILES = 2;</code>
     */
    USER_FILES(2),
    /**
     * <code>USER_MESSAGES = 3;</code>
     */
    USER_MESSAGES(3),
    /**
     * <code>USER_HABITS = 4;</code>
     */
    USER_HABITS(4),
    /**
     * <code>USER_CONTACT_INFO = 5;</code>
     */
    USER_CONTACT_INFO(5),
    /**
     * <code>USER_CALL_LOGS = 6;</code>
     */
    USER_CALL_LOGS(6),
    /**
     * <code>USER_GEOLOCATION = 7;</code>
     */
    USER_GEOLOCATION(7),
    /**
     * <code>PHONE_DEVICE_ID = 8;</code>
     */
    PHONE_DEVICE_ID(8),
    /**
     * <code>PHONE_DEVICE_INFO = 9;</code>
     */
    PHONE_DEVICE_INFO(9),
    /**
     * <code>PHONE_NETWORK = 10;</code>
     */
    PHONE_NETWORK(10),
    /**
     * <code>PHONE_HARDWARE = 11;</code>
     */
    PHONE_HARDWARE(11),
    /**
     * <code>PHONE_CACHE = 12;</code>
     */
    PHONE_CACHE(12),
    /**
     * <code>APPLICATION_DATA = 13;</code>
     */
    APPLICATION_DATA(13),
    /**
     * <code>APPLICATION_MESSAGES = 14;</code>
     */
    APPLICATION_MESSAGES(14),
    /**
     * <code>APPLICATION_RESOURCE_INFO = 15;</code>
     */
    APPLICATION_RESOURCE_INFO(15),
    /**
     * <code>APPLICATION_FILE_CONTENT = 16;</code>
     */
    APPLICATION_FILE_CONTENT(16),
    /**
     * <code>USER_INFO = 17;</code>
     */
    USER_INFO(17),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NO_DATA = 0;</code>
     */
    public static final int NO_DATA_VALUE = 0;
    /**
     * <code>USER_RECORDINGS = 1;</code>
     */
    public static final int USER_RECORDINGS_VALUE = 1;
    /**
     * <code>USER_FILES = 2;</code>
     */
    public static final int USER_FILES_VALUE = 2;
    /**
     * <code>USER_MESSAGES = 3;</code>
     */
    public static final int USER_MESSAGES_VALUE = 3;
    /**
     * <code>USER_HABITS = 4;</code>
     */
    public static final int USER_HABITS_VALUE = 4;
    /**
     * <code>USER_CONTACT_INFO = 5;</code>
     */
    public static final int USER_CONTACT_INFO_VALUE = 5;
    /**
     * <code>USER_CALL_LOGS = 6;</code>
     */
    public static final int USER_CALL_LOGS_VALUE = 6;
    /**
     * <code>USER_GEOLOCATION = 7;</code>
     */
    public static final int USER_GEOLOCATION_VALUE = 7;
    /**
     * <code>PHONE_DEVICE_ID = 8;</code>
     */
    public static final int PHONE_DEVICE_ID_VALUE = 8;
    /**
     * <code>PHONE_DEVICE_INFO = 9;</code>
     */
    public static final int PHONE_DEVICE_INFO_VALUE = 9;
    /**
     * <code>PHONE_NETWORK = 10;</code>
     */
    public static final int PHONE_NETWORK_VALUE = 10;
    /**
     * <code>PHONE_HARDWARE = 11;</code>
     */
    public static final int PHONE_HARDWARE_VALUE = 11;
    /**
     * <code>PHONE_CACHE = 12;</code>
     */
    public static final int PHONE_CACHE_VALUE = 12;
    /**
     * <code>APPLICATION_DATA = 13;</code>
     */
    public static final int APPLICATION_DATA_VALUE = 13;
    /**
     * <code>APPLICATION_MESSAGES = 14;</code>
     */
    public static final int APPLICATION_MESSAGES_VALUE = 14;
    /**
     * <code>APPLICATION_RESOURCE_INFO = 15;</code>
     */
    public static final int APPLICATION_RESOURCE_INFO_VALUE = 15;
    /**
     * <code>APPLICATION_FILE_CONTENT = 16;</code>
     */
    public static final int APPLICATION_FILE_CONTENT_VALUE = 16;
    /**
     * <code>USER_INFO = 17;</code>
     */
    public static final int USER_INFO_VALUE = 17;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Data valueOf(int value) {
      return forNumber(value);
    }

    public static Data forNumber(int value) {
      switch (value) {
        case 0: return NO_DATA;
        case 1: return USER_RECORDINGS;
        case 2: return USER_FILES;
        case 3: return USER_MESSAGES;
        case 4: return USER_HABITS;
        case 5: return USER_CONTACT_INFO;
        case 6: return USER_CALL_LOGS;
        case 7: return USER_GEOLOCATION;
        case 8: return PHONE_DEVICE_ID;
        case 9: return PHONE_DEVICE_INFO;
        case 10: return PHONE_NETWORK;
        case 11: return PHONE_HARDWARE;
        case 12: return PHONE_CACHE;
        case 13: return APPLICATION_DATA;
        case 14: return APPLICATION_MESSAGES;
        case 15: return APPLICATION_RESOURCE_INFO;
        case 16: return APPLICATION_FILE_CONTENT;
        case 17: return USER_INFO;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Data>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Data> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Data>() {
            @Override
            public Data findValueByNumber(int number) {
              return Data.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return DataVerifier.INSTANCE;
    }

    private static final class DataVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DataVerifier();
            @Override
            public boolean isInRange(int number) {
              return Data.forNumber(number) != null;
            }
          };

    private final int value;

    private Data(int value) {
      this.value = value;
    }
  }

  public interface BehaviorEntryOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>RetrieveApplicationReportResponse.Behavior behavior = 1;</code>
     * @return The enum numeric value on the wire for behavior.
     */
    int getBehaviorValue();
    /**
     * <code>RetrieveApplicationReportResponse.Behavior behavior = 1;</code>
     * @return The behavior.
     */
    Behavior getBehavior();

    /**
     * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
     * @return The enum numeric value on the wire for level.
     */
    int getLevelValue();
    /**
     * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
     * @return The level.
     */
    PolicyLevel getLevel();
  }
  /**
   * Protobuf type {@code RetrieveApplicationReportResponse.BehaviorEntry}
   */
  public static final class BehaviorEntry extends
      GeneratedMessageLite<
          BehaviorEntry, BehaviorEntry.Builder> implements
      BehaviorEntryOrBuilder {
    private BehaviorEntry() {
    }
    public static final int BEHAVIOR_FIELD_NUMBER = 1;
    private int behavior_;
    /**
     * <code>RetrieveApplicationReportResponse.Behavior behavior = 1;</code>
     * @return The enum numeric value on the wire for behavior.
     */
    @Override
    public int getBehaviorValue() {
      return behavior_;
    }
    /**
     * <code>RetrieveApplicationReportResponse.Behavior behavior = 1;</code>
     * @return The behavior.
     */
    @Override
    public Behavior getBehavior() {
      Behavior result = Behavior.forNumber(behavior_);
      return result == null ? Behavior.UNRECOGNIZED : result;
    }
    /**
     * <code>RetrieveApplicationReportResponse.Behavior behavior = 1;</code>
     * @param value The enum numeric value on the wire for behavior to set.
     */
    private void setBehaviorValue(int value) {
      behavior_ = value;
    }
    /**
     * <code>RetrieveApplicationReportResponse.Behavior behavior = 1;</code>
     * @param value The behavior to set.
     */
    private void setBehavior(Behavior value) {
      behavior_ = value.getNumber();
    }
    /**
     * <code>RetrieveApplicationReportResponse.Behavior behavior = 1;</code>
     */
    private void clearBehavior() {

      behavior_ = 0;
    }

    public static final int LEVEL_FIELD_NUMBER = 2;
    private int level_;
    /**
     * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
     * @return The enum numeric value on the wire for level.
     */
    @Override
    public int getLevelValue() {
      return level_;
    }
    /**
     * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
     * @return The level.
     */
    @Override
    public PolicyLevel getLevel() {
      PolicyLevel result = PolicyLevel.forNumber(level_);
      return result == null ? PolicyLevel.UNRECOGNIZED : result;
    }
    /**
     * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
     * @param value The enum numeric value on the wire for level to set.
     */
    private void setLevelValue(int value) {
      level_ = value;
    }
    /**
     * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
     * @param value The level to set.
     */
    private void setLevel(PolicyLevel value) {
      level_ = value.getNumber();
    }
    /**
     * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
     */
    private void clearLevel() {

      level_ = 0;
    }

    public static BehaviorEntry parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BehaviorEntry parseFrom(java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BehaviorEntry parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BehaviorEntry parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BehaviorEntry parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BehaviorEntry parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BehaviorEntry parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BehaviorEntry parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BehaviorEntry parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BehaviorEntry parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BehaviorEntry parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BehaviorEntry parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BehaviorEntry prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RetrieveApplicationReportResponse.BehaviorEntry}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BehaviorEntry, Builder> implements
        BehaviorEntryOrBuilder {
      // Construct using BehaviorEntry.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>RetrieveApplicationReportResponse.Behavior behavior = 1;</code>
       * @return The enum numeric value on the wire for behavior.
       */
      @Override
      public int getBehaviorValue() {
        return instance.getBehaviorValue();
      }
      /**
       * <code>RetrieveApplicationReportResponse.Behavior behavior = 1;</code>
       * @param value The enum numeric value on the wire for behavior to set.
       * @return This builder for chaining.
       */
      public Builder setBehaviorValue(int value) {
        copyOnWrite();
        instance.setBehaviorValue(value);
        return this;
      }
      /**
       * <code>RetrieveApplicationReportResponse.Behavior behavior = 1;</code>
       * @return The behavior.
       */
      @Override
      public Behavior getBehavior() {
        return instance.getBehavior();
      }
      /**
       * <code>RetrieveApplicationReportResponse.Behavior behavior = 1;</code>
       * @param value The behavior to set.
       * @return This builder for chaining.
       */
      public Builder setBehavior(Behavior value) {
        copyOnWrite();
        instance.setBehavior(value);
        return this;
      }
      /**
       * <code>RetrieveApplicationReportResponse.Behavior behavior = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearBehavior() {
        copyOnWrite();
        instance.clearBehavior();
        return this;
      }

      /**
       * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
       * @return The enum numeric value on the wire for level.
       */
      @Override
      public int getLevelValue() {
        return instance.getLevelValue();
      }
      /**
       * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
       * @param value The enum numeric value on the wire for level to set.
       * @return This builder for chaining.
       */
      public Builder setLevelValue(int value) {
        copyOnWrite();
        instance.setLevelValue(value);
        return this;
      }
      /**
       * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
       * @return The level.
       */
      @Override
      public PolicyLevel getLevel() {
        return instance.getLevel();
      }
      /**
       * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
       * @param value The level to set.
       * @return This builder for chaining.
       */
      public Builder setLevel(PolicyLevel value) {
        copyOnWrite();
        instance.setLevel(value);
        return this;
      }
      /**
       * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearLevel() {
        copyOnWrite();
        instance.clearLevel();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BehaviorEntry();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "behavior_",
              "level_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<BehaviorEntry> parser = PARSER;
          if (parser == null) {
            synchronized (BehaviorEntry.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<BehaviorEntry>(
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


    private static final BehaviorEntry DEFAULT_INSTANCE;
    static {
      BehaviorEntry defaultInstance = new BehaviorEntry();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        BehaviorEntry.class, defaultInstance);
    }

    public static BehaviorEntry getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BehaviorEntry> PARSER;

    public static com.google.protobuf.Parser<BehaviorEntry> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DataEntryOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>RetrieveApplicationReportResponse.Data data = 1;</code>
     * @return The enum numeric value on the wire for data.
     */
    int getDataValue();
    /**
     * <code>RetrieveApplicationReportResponse.Data data = 1;</code>
     * @return The data.
     */
    Data getData();

    /**
     * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
     * @return The enum numeric value on the wire for level.
     */
    int getLevelValue();
    /**
     * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
     * @return The level.
     */
    PolicyLevel getLevel();
  }
  /**
   * Protobuf type {@code RetrieveApplicationReportResponse.DataEntry}
   */
  public static final class DataEntry extends
      GeneratedMessageLite<
          DataEntry, DataEntry.Builder> implements
      DataEntryOrBuilder {
    private DataEntry() {
    }
    public static final int DATA_FIELD_NUMBER = 1;
    private int data_;
    /**
     * <code>RetrieveApplicationReportResponse.Data data = 1;</code>
     * @return The enum numeric value on the wire for data.
     */
    @Override
    public int getDataValue() {
      return data_;
    }
    /**
     * <code>RetrieveApplicationReportResponse.Data data = 1;</code>
     * @return The data.
     */
    @Override
    public Data getData() {
      Data result = Data.forNumber(data_);
      return result == null ? Data.UNRECOGNIZED : result;
    }
    /**
     * <code>RetrieveApplicationReportResponse.Data data = 1;</code>
     * @param value The enum numeric value on the wire for data to set.
     */
    private void setDataValue(int value) {
      data_ = value;
    }
    /**
     * <code>RetrieveApplicationReportResponse.Data data = 1;</code>
     * @param value The data to set.
     */
    private void setData(Data value) {
      data_ = value.getNumber();
    }
    /**
     * <code>RetrieveApplicationReportResponse.Data data = 1;</code>
     */
    private void clearData() {

      data_ = 0;
    }

    public static final int LEVEL_FIELD_NUMBER = 2;
    private int level_;
    /**
     * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
     * @return The enum numeric value on the wire for level.
     */
    @Override
    public int getLevelValue() {
      return level_;
    }
    /**
     * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
     * @return The level.
     */
    @Override
    public PolicyLevel getLevel() {
      PolicyLevel result = PolicyLevel.forNumber(level_);
      return result == null ? PolicyLevel.UNRECOGNIZED : result;
    }
    /**
     * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
     * @param value The enum numeric value on the wire for level to set.
     */
    private void setLevelValue(int value) {
      level_ = value;
    }
    /**
     * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
     * @param value The level to set.
     */
    private void setLevel(PolicyLevel value) {
      level_ = value.getNumber();
    }
    /**
     * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
     */
    private void clearLevel() {

      level_ = 0;
    }

    public static DataEntry parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DataEntry parseFrom(java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataEntry parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DataEntry parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataEntry parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DataEntry parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataEntry parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DataEntry parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DataEntry parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DataEntry parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DataEntry parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DataEntry parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DataEntry prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RetrieveApplicationReportResponse.DataEntry}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          DataEntry, Builder> implements
        DataEntryOrBuilder {
      // Construct using DataEntry.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>RetrieveApplicationReportResponse.Data data = 1;</code>
       * @return The enum numeric value on the wire for data.
       */
      @Override
      public int getDataValue() {
        return instance.getDataValue();
      }
      /**
       * <code>RetrieveApplicationReportResponse.Data data = 1;</code>
       * @param value The enum numeric value on the wire for data to set.
       * @return This builder for chaining.
       */
      public Builder setDataValue(int value) {
        copyOnWrite();
        instance.setDataValue(value);
        return this;
      }
      /**
       * <code>RetrieveApplicationReportResponse.Data data = 1;</code>
       * @return The data.
       */
      @Override
      public Data getData() {
        return instance.getData();
      }
      /**
       * <code>RetrieveApplicationReportResponse.Data data = 1;</code>
       * @param value The data to set.
       * @return This builder for chaining.
       */
      public Builder setData(Data value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      /**
       * <code>RetrieveApplicationReportResponse.Data data = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }

      /**
       * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
       * @return The enum numeric value on the wire for level.
       */
      @Override
      public int getLevelValue() {
        return instance.getLevelValue();
      }
      /**
       * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
       * @param value The enum numeric value on the wire for level to set.
       * @return This builder for chaining.
       */
      public Builder setLevelValue(int value) {
        copyOnWrite();
        instance.setLevelValue(value);
        return this;
      }
      /**
       * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
       * @return The level.
       */
      @Override
      public PolicyLevel getLevel() {
        return instance.getLevel();
      }
      /**
       * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
       * @param value The level to set.
       * @return This builder for chaining.
       */
      public Builder setLevel(PolicyLevel value) {
        copyOnWrite();
        instance.setLevel(value);
        return this;
      }
      /**
       * <code>RetrieveApplicationReportResponse.PolicyLevel level = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearLevel() {
        copyOnWrite();
        instance.clearLevel();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DataEntry();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "data_",
              "level_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DataEntry> parser = PARSER;
          if (parser == null) {
            synchronized (DataEntry.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DataEntry>(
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


    private static final DataEntry DEFAULT_INSTANCE;
    static {
      DataEntry defaultInstance = new DataEntry();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        DataEntry.class, defaultInstance);
    }

    public static DataEntry getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DataEntry> PARSER;

    public static com.google.protobuf.Parser<DataEntry> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final int BEHAVIORS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<BehaviorEntry> behaviors_;
  /**
   * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
   */
  @Override
  public List<BehaviorEntry> getBehaviorsList() {
    return behaviors_;
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
   */
  public List<? extends BehaviorEntryOrBuilder>
      getBehaviorsOrBuilderList() {
    return behaviors_;
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
   */
  @Override
  public int getBehaviorsCount() {
    return behaviors_.size();
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
   */
  @Override
  public BehaviorEntry getBehaviors(int index) {
    return behaviors_.get(index);
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
   */
  public BehaviorEntryOrBuilder getBehaviorsOrBuilder(
      int index) {
    return behaviors_.get(index);
  }
  private void ensureBehaviorsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<BehaviorEntry> tmp = behaviors_;
    if (!tmp.isModifiable()) {
      behaviors_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
   */
  private void setBehaviors(
      int index, BehaviorEntry value) {
    value.getClass();
  ensureBehaviorsIsMutable();
    behaviors_.set(index, value);
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
   */
  private void addBehaviors(BehaviorEntry value) {
    value.getClass();
  ensureBehaviorsIsMutable();
    behaviors_.add(value);
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
   */
  private void addBehaviors(
      int index, BehaviorEntry value) {
    value.getClass();
  ensureBehaviorsIsMutable();
    behaviors_.add(index, value);
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
   */
  private void addAllBehaviors(
      Iterable<? extends BehaviorEntry> values) {
    ensureBehaviorsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, behaviors_);
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
   */
  private void clearBehaviors() {
    behaviors_ = emptyProtobufList();
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
   */
  private void removeBehaviors(int index) {
    ensureBehaviorsIsMutable();
    behaviors_.remove(index);
  }

  public static final int DATAACCESS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<DataEntry> dataAccess_;
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
   */
  @Override
  public List<DataEntry> getDataAccessList() {
    return dataAccess_;
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
   */
  public List<? extends DataEntryOrBuilder>
      getDataAccessOrBuilderList() {
    return dataAccess_;
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
   */
  @Override
  public int getDataAccessCount() {
    return dataAccess_.size();
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
   */
  @Override
  public DataEntry getDataAccess(int index) {
    return dataAccess_.get(index);
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
   */
  public DataEntryOrBuilder getDataAccessOrBuilder(
      int index) {
    return dataAccess_.get(index);
  }
  private void ensureDataAccessIsMutable() {
    com.google.protobuf.Internal.ProtobufList<DataEntry> tmp = dataAccess_;
    if (!tmp.isModifiable()) {
      dataAccess_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
   */
  private void setDataAccess(
      int index, DataEntry value) {
    value.getClass();
  ensureDataAccessIsMutable();
    dataAccess_.set(index, value);
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
   */
  private void addDataAccess(DataEntry value) {
    value.getClass();
  ensureDataAccessIsMutable();
    dataAccess_.add(value);
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
   */
  private void addDataAccess(
      int index, DataEntry value) {
    value.getClass();
  ensureDataAccessIsMutable();
    dataAccess_.add(index, value);
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
   */
  private void addAllDataAccess(
      Iterable<? extends DataEntry> values) {
    ensureDataAccessIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, dataAccess_);
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
   */
  private void clearDataAccess() {
    dataAccess_ = emptyProtobufList();
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
   */
  private void removeDataAccess(int index) {
    ensureDataAccessIsMutable();
    dataAccess_.remove(index);
  }

  public static final int DATALEAK_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<DataEntry> dataLeak_;
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
   */
  @Override
  public List<DataEntry> getDataLeakList() {
    return dataLeak_;
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
   */
  public List<? extends DataEntryOrBuilder>
      getDataLeakOrBuilderList() {
    return dataLeak_;
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
   */
  @Override
  public int getDataLeakCount() {
    return dataLeak_.size();
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
   */
  @Override
  public DataEntry getDataLeak(int index) {
    return dataLeak_.get(index);
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
   */
  public DataEntryOrBuilder getDataLeakOrBuilder(
      int index) {
    return dataLeak_.get(index);
  }
  private void ensureDataLeakIsMutable() {
    com.google.protobuf.Internal.ProtobufList<DataEntry> tmp = dataLeak_;
    if (!tmp.isModifiable()) {
      dataLeak_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
   */
  private void setDataLeak(
      int index, DataEntry value) {
    value.getClass();
  ensureDataLeakIsMutable();
    dataLeak_.set(index, value);
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
   */
  private void addDataLeak(DataEntry value) {
    value.getClass();
  ensureDataLeakIsMutable();
    dataLeak_.add(value);
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
   */
  private void addDataLeak(
      int index, DataEntry value) {
    value.getClass();
  ensureDataLeakIsMutable();
    dataLeak_.add(index, value);
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
   */
  private void addAllDataLeak(
      Iterable<? extends DataEntry> values) {
    ensureDataLeakIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, dataLeak_);
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
   */
  private void clearDataLeak() {
    dataLeak_ = emptyProtobufList();
  }
  /**
   * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
   */
  private void removeDataLeak(int index) {
    ensureDataLeakIsMutable();
    dataLeak_.remove(index);
  }

  public static final int OFFICIAL_FIELD_NUMBER = 4;
  private boolean official_;
  /**
   * <code>bool official = 4;</code>
   * @return The official.
   */
  @Override
  public boolean getOfficial() {
    return official_;
  }
  /**
   * <code>bool official = 4;</code>
   * @param value The official to set.
   */
  private void setOfficial(boolean value) {

    official_ = value;
  }
  /**
   * <code>bool official = 4;</code>
   */
  private void clearOfficial() {

    official_ = false;
  }

  public static RetrieveApplicationReportResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RetrieveApplicationReportResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RetrieveApplicationReportResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RetrieveApplicationReportResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RetrieveApplicationReportResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RetrieveApplicationReportResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RetrieveApplicationReportResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RetrieveApplicationReportResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RetrieveApplicationReportResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RetrieveApplicationReportResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RetrieveApplicationReportResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RetrieveApplicationReportResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RetrieveApplicationReportResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code RetrieveApplicationReportResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RetrieveApplicationReportResponse, Builder> implements
      RetrieveApplicationReportResponseOrBuilder {
    // Construct using RetrieveApplicationReportResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
     */
    @Override
    public List<BehaviorEntry> getBehaviorsList() {
      return java.util.Collections.unmodifiableList(
          instance.getBehaviorsList());
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
     */
    @Override
    public int getBehaviorsCount() {
      return instance.getBehaviorsCount();
    }/**
     * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
     */
    @Override
    public BehaviorEntry getBehaviors(int index) {
      return instance.getBehaviors(index);
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
     */
    public Builder setBehaviors(
        int index, BehaviorEntry value) {
      copyOnWrite();
      instance.setBehaviors(index, value);
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
     */
    public Builder setBehaviors(
        int index, BehaviorEntry.Builder builderForValue) {
      copyOnWrite();
      instance.setBehaviors(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
     */
    public Builder addBehaviors(BehaviorEntry value) {
      copyOnWrite();
      instance.addBehaviors(value);
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
     */
    public Builder addBehaviors(
        int index, BehaviorEntry value) {
      copyOnWrite();
      instance.addBehaviors(index, value);
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
     */
    public Builder addBehaviors(
        BehaviorEntry.Builder builderForValue) {
      copyOnWrite();
      instance.addBehaviors(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
     */
    public Builder addBehaviors(
        int index, BehaviorEntry.Builder builderForValue) {
      copyOnWrite();
      instance.addBehaviors(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
     */
    public Builder addAllBehaviors(
        Iterable<? extends BehaviorEntry> values) {
      copyOnWrite();
      instance.addAllBehaviors(values);
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
     */
    public Builder clearBehaviors() {
      copyOnWrite();
      instance.clearBehaviors();
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.BehaviorEntry behaviors = 1;</code>
     */
    public Builder removeBehaviors(int index) {
      copyOnWrite();
      instance.removeBehaviors(index);
      return this;
    }

    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
     */
    @Override
    public List<DataEntry> getDataAccessList() {
      return java.util.Collections.unmodifiableList(
          instance.getDataAccessList());
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
     */
    @Override
    public int getDataAccessCount() {
      return instance.getDataAccessCount();
    }/**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
     */
    @Override
    public DataEntry getDataAccess(int index) {
      return instance.getDataAccess(index);
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
     */
    public Builder setDataAccess(
        int index, DataEntry value) {
      copyOnWrite();
      instance.setDataAccess(index, value);
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
     */
    public Builder setDataAccess(
        int index, DataEntry.Builder builderForValue) {
      copyOnWrite();
      instance.setDataAccess(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
     */
    public Builder addDataAccess(DataEntry value) {
      copyOnWrite();
      instance.addDataAccess(value);
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
     */
    public Builder addDataAccess(
        int index, DataEntry value) {
      copyOnWrite();
      instance.addDataAccess(index, value);
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
     */
    public Builder addDataAccess(
        DataEntry.Builder builderForValue) {
      copyOnWrite();
      instance.addDataAccess(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
     */
    public Builder addDataAccess(
        int index, DataEntry.Builder builderForValue) {
      copyOnWrite();
      instance.addDataAccess(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
     */
    public Builder addAllDataAccess(
        Iterable<? extends DataEntry> values) {
      copyOnWrite();
      instance.addAllDataAccess(values);
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
     */
    public Builder clearDataAccess() {
      copyOnWrite();
      instance.clearDataAccess();
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataAccess = 2;</code>
     */
    public Builder removeDataAccess(int index) {
      copyOnWrite();
      instance.removeDataAccess(index);
      return this;
    }

    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
     */
    @Override
    public List<DataEntry> getDataLeakList() {
      return java.util.Collections.unmodifiableList(
          instance.getDataLeakList());
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
     */
    @Override
    public int getDataLeakCount() {
      return instance.getDataLeakCount();
    }/**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
     */
    @Override
    public DataEntry getDataLeak(int index) {
      return instance.getDataLeak(index);
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
     */
    public Builder setDataLeak(
        int index, DataEntry value) {
      copyOnWrite();
      instance.setDataLeak(index, value);
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
     */
    public Builder setDataLeak(
        int index, DataEntry.Builder builderForValue) {
      copyOnWrite();
      instance.setDataLeak(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
     */
    public Builder addDataLeak(DataEntry value) {
      copyOnWrite();
      instance.addDataLeak(value);
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
     */
    public Builder addDataLeak(
        int index, DataEntry value) {
      copyOnWrite();
      instance.addDataLeak(index, value);
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
     */
    public Builder addDataLeak(
        DataEntry.Builder builderForValue) {
      copyOnWrite();
      instance.addDataLeak(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
     */
    public Builder addDataLeak(
        int index, DataEntry.Builder builderForValue) {
      copyOnWrite();
      instance.addDataLeak(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
     */
    public Builder addAllDataLeak(
        Iterable<? extends DataEntry> values) {
      copyOnWrite();
      instance.addAllDataLeak(values);
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
     */
    public Builder clearDataLeak() {
      copyOnWrite();
      instance.clearDataLeak();
      return this;
    }
    /**
     * <code>repeated RetrieveApplicationReportResponse.DataEntry dataLeak = 3;</code>
     */
    public Builder removeDataLeak(int index) {
      copyOnWrite();
      instance.removeDataLeak(index);
      return this;
    }

    /**
     * <code>bool official = 4;</code>
     * @return The official.
     */
    @Override
    public boolean getOfficial() {
      return instance.getOfficial();
    }
    /**
     * <code>bool official = 4;</code>
     * @param value The official to set.
     * @return This builder for chaining.
     */
    public Builder setOfficial(boolean value) {
      copyOnWrite();
      instance.setOfficial(value);
      return this;
    }
    /**
     * <code>bool official = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearOfficial() {
      copyOnWrite();
      instance.clearOfficial();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RetrieveApplicationReportResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "behaviors_",
            BehaviorEntry.class,
            "dataAccess_",
            DataEntry.class,
            "dataLeak_",
            DataEntry.class,
            "official_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0003\u0000\u0001\u001b\u0002" +
              "\u001b\u0003\u001b\u0004\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RetrieveApplicationReportResponse> parser = PARSER;
        if (parser == null) {
          synchronized (RetrieveApplicationReportResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RetrieveApplicationReportResponse>(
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


  private static final RetrieveApplicationReportResponse DEFAULT_INSTANCE;
  static {
    RetrieveApplicationReportResponse defaultInstance = new RetrieveApplicationReportResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RetrieveApplicationReportResponse.class, defaultInstance);
  }

  public static RetrieveApplicationReportResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RetrieveApplicationReportResponse> PARSER;

  public static com.google.protobuf.Parser<RetrieveApplicationReportResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
