/*
 * Collects the single name field for GetDpcMigrationAttemptRequest and builds an
 * AutoValue_GetDpcMigrationAttemptRequest from it. The copy constructor seeds it from an existing
 * request for toBuilder().
 */
package com.google.android.managementapi.dpcmigration.model;

final class GetDpcMigrationAttemptRequest_Builder extends GetDpcMigrationAttemptRequest.Builder {
  private String name;

  GetDpcMigrationAttemptRequest_Builder() {
  }

  GetDpcMigrationAttemptRequest_Builder(GetDpcMigrationAttemptRequest source) {
    this.name = source.getName();
  }

  @Override
  public final GetDpcMigrationAttemptRequest build() {
    // This throws only when the no-argument constructor is used without setName, because builder()
    // presets the name.
    if (this.name == null) {
      throw new IllegalStateException("Missing required properties: name");
    }
    return new AutoValue_GetDpcMigrationAttemptRequest(
        this.name);
  }

  @Override
  public final GetDpcMigrationAttemptRequest.Builder setName(String name) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    return this;
  }

}
