package com.google.android.managementapi.dpcmigration.model;

/**
 * Value class for DPC migration get attempt request. Do not implement this class directly.
 */
public abstract class GetDpcMigrationAttemptRequest {

  public abstract String getName();
  public abstract Builder toBuilder();

  public static Builder builder() {
    // The name defaults to empty, so build() succeeds with no setter called.
    return new GetDpcMigrationAttemptRequest_Builder()
        .setName("");
  }
  public static GetDpcMigrationAttemptRequest getDefaultInstance() {
    return builder().build();
  }

  /**
   * Package-private constructor keeps implementations inside this package.
   */
  GetDpcMigrationAttemptRequest() {
  }

  abstract public static class Builder {
    Builder() {
    }

    public abstract Builder setName(String name);
    public abstract GetDpcMigrationAttemptRequest build();
  }
}
