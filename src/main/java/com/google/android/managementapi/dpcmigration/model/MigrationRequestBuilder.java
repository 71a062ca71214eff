package com.google.android.managementapi.dpcmigration.model;

import com.google.common.collect.ImmutableList;

/**
 * Accumulates the token and the Wi-Fi list for a DpcMigrationRequest and checks both in build().
 * The copy constructor takes the source's list reference as is, so the new request shares it.
 * Because it is an ImmutableList, neither side can alter it.
 */
final class DpcMigrationRequest_Builder extends DpcMigrationRequest.Builder {
  private String migrationToken;
  /**
   * The raw type matches the package-private setter. Elements are expected to be WifiNetwork
   * values, as setConfiguredWifiNetworks supplies them.
   */
  private ImmutableList configuredWifiNetworks;

  DpcMigrationRequest_Builder() {
  }

  DpcMigrationRequest_Builder(DpcMigrationRequest source) {
    this.migrationToken = source.getMigrationToken();
    this.configuredWifiNetworks = source.getConfiguredWifiNetworks();
  }

  @Override
  public final DpcMigrationRequest build() {
    // Gathers every null field into one message. For example, with both fields unset it reads
    // "Missing required properties: migrationToken configuredWifiNetworks".
    String missing = "";
    if (this.migrationToken == null) {
      missing += " migrationToken";
    }
    if (this.configuredWifiNetworks == null) {
      missing += " configuredWifiNetworks";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_DpcMigrationRequest(
        this.migrationToken,
        this.configuredWifiNetworks);
  }

  @Override
  public final DpcMigrationRequest.Builder setMigrationToken(String migrationToken) {
    if (migrationToken == null) {
      throw new NullPointerException("Null migrationToken");
    }
    this.migrationToken = migrationToken;
    return this;
  }

  @Override
  final DpcMigrationRequest.Builder setConfiguredWifiNetworksList(ImmutableList configuredWifiNetworks) {
    if (configuredWifiNetworks == null) {
      throw new NullPointerException("Null configuredWifiNetworks");
    }
    this.configuredWifiNetworks = configuredWifiNetworks;
    return this;
  }

}
