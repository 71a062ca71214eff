package com.google.android.managementapi.dpcmigration.model;

/**
 * Holds a network id and an SSID as final fields for DpcMigrationRequest.WifiNetwork and
 * implements value equality, hashing and toString on them. DpcMigrationRequest's own equals and
 * hashCode depend on these methods through its network list.
 */
final class AutoValue_DpcMigrationRequest_WifiNetwork extends DpcMigrationRequest.WifiNetwork {

  private final Integer networkId;
  private final String ssid;

  AutoValue_DpcMigrationRequest_WifiNetwork(
      final Integer networkId,
      final String ssid) {
    this.networkId = networkId;
    this.ssid = ssid;
  }

  @Override
  public final Integer getNetworkId() {
    return networkId;
  }

  @Override
  public final String getSsid() {
    return ssid;
  }

  @Override
  public final String toString() {
    return "WifiNetwork{networkId=" + networkId
        + ", ssid=" + ssid
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DpcMigrationRequest.WifiNetwork) {
      DpcMigrationRequest.WifiNetwork that = (DpcMigrationRequest.WifiNetwork) o;
      // Integer.equals compares by value, so boxed ids match even when they are distinct objects.
      return this.networkId.equals(that.getNetworkId())
          && this.ssid.equals(that.getSsid());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1 and multiplies by 1000003 before XOR-ing in each field hash. For networkId 5,
    // the first step gives 1000003 ^ 5 = 1000006, since an Integer hashes to its own value.
    int h = 1;
    h *= 1000003;
    h ^= networkId.hashCode();
    h *= 1000003;
    h ^= ssid.hashCode();
    return h;
  }

  @Override
  public final DpcMigrationRequest.WifiNetwork.Builder toBuilder() {
    return new DpcMigrationRequest_WifiNetwork_Builder(this);
  }

}
