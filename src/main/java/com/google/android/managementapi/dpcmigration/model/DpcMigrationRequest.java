/*
 * Defines the migration request value, which is a migration token plus an immutable list of
 * configured Wi-Fi networks. Each network is a nested WifiNetwork value with a network id and an
 * SSID. Both levels use abstract builders whose builder() factories preset every field, so build()
 * on a fresh builder does not throw. Callers pass any Iterable of networks to the public setter,
 * which stores an immutable copy through the package-private list setter.
 */
package com.google.android.managementapi.dpcmigration.model;

import com.google.common.collect.ImmutableList;

/**
 * Value class for DPC migration request. Do not implement this class directly.
 */
public abstract class DpcMigrationRequest {

  /**
   * DpcMigrationRequest.WifiNetwork value class. Do not implement this class directly.
   */
  public abstract static class WifiNetwork {

    public abstract Integer getNetworkId();
    public abstract String getSsid();
    public abstract Builder toBuilder();

    public static Builder builder() {
      return new DpcMigrationRequest_WifiNetwork_Builder()
          .setNetworkId(0)
          .setSsid("");
    }
    public static WifiNetwork getDefaultInstance() {
      return builder().build();
    }

    WifiNetwork() {
    }

    abstract public static class Builder {
      Builder() {
      }

      public abstract Builder setNetworkId(Integer networkId);
      public abstract Builder setSsid(String ssid);
      public abstract WifiNetwork build();
    }
  }

  public abstract ImmutableList<WifiNetwork> getConfiguredWifiNetworks();
  public abstract String getMigrationToken();
  public abstract Builder toBuilder();

  public static Builder builder() {
    return new DpcMigrationRequest_Builder()
        .setMigrationToken("")
        .setConfiguredWifiNetworksList(ImmutableList.of());
  }
  public static DpcMigrationRequest getDefaultInstance() {
    return builder().build();
  }

  DpcMigrationRequest() {
  }

  abstract public static class Builder {
    Builder() {
    }

    public abstract Builder setMigrationToken(String migrationToken);
    /**
     * The builder implementation overrides this package-private raw-typed setter. Callers outside
     * the package use setConfiguredWifiNetworks instead.
     */
    abstract Builder setConfiguredWifiNetworksList(ImmutableList configuredWifiNetworks);
    public Builder setConfiguredWifiNetworks(Iterable<WifiNetwork> networks) {
      // ImmutableList.copyOf snapshots the input, so later changes to the caller's collection do
      // not reach the built request. It throws NullPointerException on a null element.
      setConfiguredWifiNetworksList(ImmutableList.copyOf(networks));
      return this;
    }
    public abstract DpcMigrationRequest build();
  }
}
