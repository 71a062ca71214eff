/*
 * Defines the immutable migration attempt value, which holds a name, a creation instant and a
 * state, together with its abstract builder. builder() returns a DpcMigrationAttempt_Builder with
 * every field preset, so build() succeeds even if no setter is called. toBuilder() loads an
 * existing value back into a builder for edits. Package-private constructors keep implementations
 * inside this package.
 */
package com.google.android.managementapi.dpcmigration.model;

import java.time.Instant;

/**
 * Value class for DPC migration attempt. Do not implement this class directly.
 */
public abstract class DpcMigrationAttempt {

  /**
   * Progress and error states of a migration attempt.
   */
  public enum State {
    STATE_UNSPECIFIED,
    PREPARING_FOR_MIGRATION,
    RECEIVED_SERVER_RESPONSE,
    MIGRATING,
    MIGRATED,
    MIGRATION_TIMED_OUT,
    MIGRATION_TOKEN_EXPIRED,
    POLICY_NOT_FOUND,
    SERVER_ERROR,
    NETWORK_ERROR,
    UNKNOWN_ERROR,
    CONFIGURED_NETWORK_REMOVAL_ERROR,
    MIGRATION_FEATURE_NOT_ENABLED,
  }

  public abstract String getName();
  public abstract Instant getCreateTime();
  public abstract State getState();
  public abstract Builder toBuilder();

  /**
   * The presets matter because build() throws on any field left null. With them, builder().build()
   * yields the default instance.
   */
  public static Builder builder() {
    return new DpcMigrationAttempt_Builder()
        .setName("")
        .setCreateTime(Instant.EPOCH)
        .setState(State.STATE_UNSPECIFIED);
  }
  public static DpcMigrationAttempt getDefaultInstance() {
    return builder().build();
  }

  DpcMigrationAttempt() {
  }

  abstract public static class Builder {
    Builder() {
    }

    public abstract Builder setName(String name);
    public abstract Builder setCreateTime(Instant createTime);
    public abstract Builder setState(State state);
    public abstract DpcMigrationAttempt build();
  }
}
