/*
 * Accumulates a network id and an SSID for DpcMigrationRequest.WifiNetwork and validates them in
 * build(). The setters reject null immediately, and the copy constructor loads both fields from an
 * existing network for toBuilder().
 */
package com.google.android.managementapi.dpcmigration.model;

final class DpcMigrationRequest_WifiNetwork_Builder extends DpcMigrationRequest.WifiNetwork.Builder {
  /**
   * A boxed Integer lets null mark an unset id, which build() reports as missing. 0 is the value
   * that builder() presets.
   */
  private Integer networkId;
  private String ssid;

  DpcMigrationRequest_WifiNetwork_Builder() {
  }

  DpcMigrationRequest_WifiNetwork_Builder(DpcMigrationRequest.WifiNetwork source) {
    this.networkId = source.getNetworkId();
    this.ssid = source.getSsid();
  }

  @Override
  public final DpcMigrationRequest.WifiNetwork build() {
    // Lists each unset field after a space. For example, with only ssid missing the message reads
    // "Missing required properties: ssid".
    String missing = "";
    if (this.networkId == null) {
      missing += " networkId";
    }
    if (this.ssid == null) {
      missing += " ssid";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_DpcMigrationRequest_WifiNetwork(
        this.networkId,
        this.ssid);
  }

  @Override
  public final DpcMigrationRequest.WifiNetwork.Builder setNetworkId(Integer networkId) {
    if (networkId == null) {
      throw new NullPointerException("Null networkId");
    }
    this.networkId = networkId;
    return this;
  }

  @Override
  public final DpcMigrationRequest.WifiNetwork.Builder setSsid(String ssid) {
    if (ssid == null) {
      throw new NullPointerException("Null ssid");
    }
    this.ssid = ssid;
    return this;
  }

}
