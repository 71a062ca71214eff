package com.google.android.managementapi.dpcmigration.model;

import com.google.common.collect.ImmutableList;

/**
 * Stores the token and the network list as final fields and implements value equality, hashing and
 * toString over them. DpcMigrationRequest_Builder, which rejects nulls, builds the instances, so
 * no method here checks for null.
 */
final class AutoValue_DpcMigrationRequest extends DpcMigrationRequest {

  private final String migrationToken;
  private final ImmutableList<DpcMigrationRequest.WifiNetwork> configuredWifiNetworks;

  AutoValue_DpcMigrationRequest(
      final String migrationToken,
      final ImmutableList<DpcMigrationRequest.WifiNetwork> configuredWifiNetworks) {
    this.migrationToken = migrationToken;
    this.configuredWifiNetworks = configuredWifiNetworks;
  }

  @Override
  public final ImmutableList<DpcMigrationRequest.WifiNetwork> getConfiguredWifiNetworks() {
    return configuredWifiNetworks;
  }

  @Override
  public final String getMigrationToken() {
    return migrationToken;
  }

  @Override
  public final String toString() {
    return "DpcMigrationRequest{migrationToken=" + migrationToken
        + ", configuredWifiNetworks=" + configuredWifiNetworks
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DpcMigrationRequest) {
      DpcMigrationRequest that = (DpcMigrationRequest) o;
      // List equality is order-sensitive, so the same networks in a different order make two
      // requests unequal.
      return this.migrationToken.equals(that.getMigrationToken())
          && this.configuredWifiNetworks.equals(that.getConfiguredWifiNetworks());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes in the token hash, then the list hash, multiplying by 1000003 before each. The list
    // hash itself depends on element order and on each WifiNetwork's hashCode.
    int h = 1;
    h *= 1000003;
    h ^= migrationToken.hashCode();
    h *= 1000003;
    h ^= configuredWifiNetworks.hashCode();
    return h;
  }

  @Override
  public final DpcMigrationRequest.Builder toBuilder() {
    return new DpcMigrationRequest_Builder(this);
  }

}
