package app.veltafen.companionapp.grpc.ping;

/**
 * Wire numbers for SecurityEvent.event_type. The message stores the raw int, so renumbering a
 * constant changes the meaning of data already sent. Zero is the proto3 default, so an event with
 * no type set reads as BLUETOOTH_ENABLED.
 */
public enum SecurityEventType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * WARNING and DANGER events
   * 
   * system was modified
   * </pre>
   *
   * <code>BLUETOOTH_ENABLED = 0;</code>
   */
  BLUETOOTH_ENABLED(0),
  /**
   * <pre>
   * hsm - host file modified
   * </pre>
   *
   * <code>HOST_MODIFIED = 1;</code>
   */
  HOST_MODIFIED(1),
  /**
   * <pre>
   * 
   * no security/protection
   * </pre>
   *
   * <code>CONNECTED_TO_OPEN_WIFI = 2;</code>
   */
  CONNECTED_TO_OPEN_WIFI(2),
  /**
   * <pre>
   * nfc on
   * </pre>
   *
   * <code>NFC_ENABLED = 3;</code>
   */
  NFC_ENABLED(3),
  /**
   * <pre>
   * tracking on
   * </pre>
   *
   * <code>TRACKING_ENABLED = 4;</code>
   */
  TRACKING_ENABLED(4),
  /**
   * <pre>
   * 
   * MIM attack detected
   * </pre>
   *
   * <code>MIM_ATTACK = 5;</code>
   */
  MIM_ATTACK(5),
  /**
   * <pre>
   * fake access point
   * </pre>
   *
   * <code>ROGUE_ACCESS_POINT = 6;</code>
   */
  ROGUE_ACCESS_POINT(6),
  /**
   * <pre>
   * fake cell tower
   * </pre>
   *
   * <code>ROGUE_CELL_TOWER = 7;</code>
   */
  ROGUE_CELL_TOWER(7),
  /**
   * <pre>
   * outgoing communication not encrypted
   * </pre>
   *
   * <code>VPN_ENABLED = 8;</code>
   */
  VPN_ENABLED(8),
  /**
   * <pre>
   * 
   * no overwrite (eprivacy compliance) allowed
   * </pre>
   *
   * <code>SCREENSHOT_DETECTED = 9;</code>
   */
  SCREENSHOT_DETECTED(9),
  /**
   * <pre>
   * no real device detected
   * </pre>
   *
   * <code>RUN_ON_EMULATOR = 10;</code>
   */
  RUN_ON_EMULATOR(10),
  /**
   * <pre>
   * possible to debugg
   * </pre>
   *
   * <code>DEBUG_ENABLED = 11;</code>
   */
  DEBUG_ENABLED(11),
  /**
   * <pre>
   * system was modified
   * </pre>
   *
   * <code>DEVELOPER_MODE_ENABLED = 12;</code>
   */
  DEVELOPER_MODE_ENABLED(12),
  /**
   * <pre>
   * 
   * old app versions are running
   * </pre>
   *
   * <code>NOT_UP_TO_DATE = 13;</code>
   */
  NOT_UP_TO_DATE(13),
  /**
   * <pre>
   * rooted android detected or su in device
   * </pre>
   *
   * <code>IS_ROOTED = 14;</code>
   */
  IS_ROOTED(14),
  /**
   * <pre>
   * selinuxexecution not possible
   * </pre>
   *
   * <code>SELINUX_ENFORCING_NOT_ENABLED = 15;</code>
   */
  SELINUX_ENFORCING_NOT_ENABLED(15),
  /**
   * <pre>
   * device not encrypted
   * </pre>
   *
   * <code>STORAGE_NOT_ENCRYPTED = 16;</code>
   */
  STORAGE_NOT_ENCRYPTED(16),
  /**
   * Stands for any wire number this build does not know. For example, 17 from a newer peer makes
   * SecurityEvent.getEventType return UNRECOGNIZED, while getEventTypeValue still returns 17. The
   * -1 is never written to the wire.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * WARNING and DANGER events
   * 
   * system was modified
   * </pre>
   *
   * <code>BLUETOOTH_ENABLED = 0;</code>
   */
  public static final int BLUETOOTH_ENABLED_VALUE = 0;
  /**
   * <pre>
   * hsm - host file modified
   * </pre>
   *
   * <code>HOST_MODIFIED = 1;</code>
   */
  public static final int HOST_MODIFIED_VALUE = 1;
  /**
   * <pre>
   * 
   * no security/protection
   * </pre>
   *
   * <code>CONNECTED_TO_OPEN_WIFI = 2;</code>
   */
  public static final int CONNECTED_TO_OPEN_WIFI_VALUE = 2;
  /**
   * <pre>
   * nfc on
   * </pre>
   *
   * <code>NFC_ENABLED = 3;</code>
   */
  public static final int NFC_ENABLED_VALUE = 3;
  /**
   * <pre>
   * tracking on
   * </pre>
   *
   * <code>TRACKING_ENABLED = 4;</code>
   */
  public static final int TRACKING_ENABLED_VALUE = 4;
  /**
   * <pre>
   * 
   * MIM attack detected
   * </pre>
   *
   * <code>MIM_ATTACK = 5;</code>
   */
  public static final int MIM_ATTACK_VALUE = 5;
  /**
   * <pre>
   * fake access point
   * </pre>
   *
   * <code>ROGUE_ACCESS_POINT = 6;</code>
   */
  public static final int ROGUE_ACCESS_POINT_VALUE = 6;
  /**
   * <pre>
   * fake cell tower
   * </pre>
   *
   * <code>ROGUE_CELL_TOWER = 7;</code>
   */
  public static final int ROGUE_CELL_TOWER_VALUE = 7;
  /**
   * <pre>
   * outgoing communication not encrypted
   * </pre>
   *
   * <code>VPN_ENABLED = 8;</code>
   */
  public static final int VPN_ENABLED_VALUE = 8;
  /**
   * <pre>
   * 
   * no overwrite (eprivacy compliance) allowed
   * </pre>
   *
   * <code>SCREENSHOT_DETECTED = 9;</code>
   */
  public static final int SCREENSHOT_DETECTED_VALUE = 9;
  /**
   * <pre>
   * no real device detected
   * </pre>
   *
   * <code>RUN_ON_EMULATOR = 10;</code>
   */
  public static final int RUN_ON_EMULATOR_VALUE = 10;
  /**
   * <pre>
   * possible to debugg
   * </pre>
   *
   * <code>DEBUG_ENABLED = 11;</code>
   */
  public static final int DEBUG_ENABLED_VALUE = 11;
  /**
   * <pre>
   * system was modified
   * </pre>
   *
   * <code>DEVELOPER_MODE_ENABLED = 12;</code>
   */
  public static final int DEVELOPER_MODE_ENABLED_VALUE = 12;
  /**
   * <pre>
   * 
   * old app versions are running
   * </pre>
   *
   * <code>NOT_UP_TO_DATE = 13;</code>
   */
  public static final int NOT_UP_TO_DATE_VALUE = 13;
  /**
   * <pre>
   * rooted android detected or su in device
   * </pre>
   *
   * <code>IS_ROOTED = 14;</code>
   */
  public static final int IS_ROOTED_VALUE = 14;
  /**
   * <pre>
   * selinuxexecution not possible
   * </pre>
   *
   * <code>SELINUX_ENFORCING_NOT_ENABLED = 15;</code>
   */
  public static final int SELINUX_ENFORCING_NOT_ENABLED_VALUE = 15;
  /**
   * <pre>
   * device not encrypted
   * </pre>
   *
   * <code>STORAGE_NOT_ENCRYPTED = 16;</code>
   */
  public static final int STORAGE_NOT_ENCRYPTED_VALUE = 16;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no real number. Passing it to SecurityEvent.Builder.setEventType throws
    // here; to keep an unknown number, use setEventTypeValue instead.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static SecurityEventType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null, never UNRECOGNIZED, for any number outside 0 to 16, negatives included. Callers
   * must handle null; SecurityEvent.getEventType does so by substituting UNRECOGNIZED.
   */
  public static SecurityEventType forNumber(int value) {
    switch (value) {
      case 0: return BLUETOOTH_ENABLED;
      case 1: return HOST_MODIFIED;
      case 2: return CONNECTED_TO_OPEN_WIFI;
      case 3: return NFC_ENABLED;
      case 4: return TRACKING_ENABLED;
      case 5: return MIM_ATTACK;
      case 6: return ROGUE_ACCESS_POINT;
      case 7: return ROGUE_CELL_TOWER;
      case 8: return VPN_ENABLED;
      case 9: return SCREENSHOT_DETECTED;
      case 10: return RUN_ON_EMULATOR;
      case 11: return DEBUG_ENABLED;
      case 12: return DEVELOPER_MODE_ENABLED;
      case 13: return NOT_UP_TO_DATE;
      case 14: return IS_ROOTED;
      case 15: return SELINUX_ENFORCING_NOT_ENABLED;
      case 16: return STORAGE_NOT_ENCRYPTED;
      default: return null;
    }
  }

  /**
   * Number lookup handed to the protobuf runtime. It delegates to forNumber so both always agree
   * on which numbers exist.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<SecurityEventType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      SecurityEventType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<SecurityEventType>() {
          @Override
          public SecurityEventType findValueByNumber(int number) {
            return SecurityEventType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return SecurityEventTypeVerifier.INSTANCE;
  }

  /**
   * Tells the runtime which wire numbers are known: exactly those forNumber maps, 0 to 16. A new
   * constant needs a case in forNumber, or the verifier and map keep treating its number as
   * unknown.
   */
  private static final class SecurityEventTypeVerifier implements com.google.protobuf.Internal.EnumVerifier { 
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SecurityEventTypeVerifier();
    @Override
    public boolean isInRange(int number) {
      return SecurityEventType.forNumber(number) != null;
    }
  };

  /**
   * Wire number passed in by each constant; for UNRECOGNIZED it is -1 and getNumber never returns
   * it.
   */
  private final int value;

  private SecurityEventType(int value) {
    this.value = value;
  }

}
