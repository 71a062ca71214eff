package com.google.android.managementapi.dpcmigration.model;

import java.time.Instant;

/**
 * Holds the three attempt fields as final values for the getters and gives value semantics through
 * equals, hashCode and toString. Instances come from DpcMigrationAttempt_Builder.build(), which
 * rejects null fields, so these methods dereference fields without null checks.
 */
final class AutoValue_DpcMigrationAttempt extends DpcMigrationAttempt {

  private final String name;
  private final Instant createTime;
  private final DpcMigrationAttempt.State state;

  AutoValue_DpcMigrationAttempt(
      final String name,
      final Instant createTime,
      final DpcMigrationAttempt.State state) {
    this.name = name;
    this.createTime = createTime;
    this.state = state;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final Instant getCreateTime() {
    return createTime;
  }

  @Override
  public final DpcMigrationAttempt.State getState() {
    return state;
  }

  @Override
  public final String toString() {
    return "DpcMigrationAttempt{name=" + name
        + ", createTime=" + createTime
        + ", state=" + state
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DpcMigrationAttempt, not only this class, and compares through the other
    // object's getters.
    if (o instanceof DpcMigrationAttempt) {
      DpcMigrationAttempt that = (DpcMigrationAttempt) o;
      return this.name.equals(that.getName())
          && this.createTime.equals(that.getCreateTime())
          && this.state.equals(that.getState());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the fields in declaration order: each step multiplies by 1000003 and then XORs in one
    // field's hash. Int overflow wraps silently, and reordering the steps changes the result.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= createTime.hashCode();
    h *= 1000003;
    h ^= state.hashCode();
    return h;
  }

  @Override
  public final DpcMigrationAttempt.Builder toBuilder() {
    return new DpcMigrationAttempt_Builder(this);
  }

}
