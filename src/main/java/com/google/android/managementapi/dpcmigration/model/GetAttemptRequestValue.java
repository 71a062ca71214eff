package com.google.android.managementapi.dpcmigration.model;

/**
 * Wraps one non-null name as the concrete GetDpcMigrationAttemptRequest. It gives value equality
 * against any GetDpcMigrationAttemptRequest, a hash derived from the name, and a toString of the
 * form GetDpcMigrationAttemptRequest{name=...}.
 */
final class AutoValue_GetDpcMigrationAttemptRequest extends GetDpcMigrationAttemptRequest {

  private final String name;

  AutoValue_GetDpcMigrationAttemptRequest(
      final String name) {
    this.name = name;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final String toString() {
    return "GetDpcMigrationAttemptRequest{name=" + name + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetDpcMigrationAttemptRequest) {
      GetDpcMigrationAttemptRequest that = (GetDpcMigrationAttemptRequest) o;
      return this.name.equals(that.getName());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The result is 1000003 XOR the name's hash, so requests with equal names always hash alike,
    // which matches equals.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    return h;
  }

  @Override
  public final GetDpcMigrationAttemptRequest.Builder toBuilder() {
    return new GetDpcMigrationAttemptRequest_Builder(this);
  }

}
