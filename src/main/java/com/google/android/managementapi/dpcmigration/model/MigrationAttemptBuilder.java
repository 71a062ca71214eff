/*
 * Accumulates name, createTime and state for a DpcMigrationAttempt and validates them in build().
 * Each setter throws NullPointerException at once on null, so a field stays null only if its
 * setter was never called. The copy constructor fills all three fields from an existing attempt
 * for toBuilder().
 */
package com.google.android.managementapi.dpcmigration.model;

import java.time.Instant;

final class DpcMigrationAttempt_Builder extends DpcMigrationAttempt.Builder {
  private String name;
  private Instant createTime;
  private DpcMigrationAttempt.State state;

  DpcMigrationAttempt_Builder() {
  }

  DpcMigrationAttempt_Builder(DpcMigrationAttempt source) {
    this.name = source.getName();
    this.createTime = source.getCreateTime();
    this.state = source.getState();
  }

  @Override
  public final DpcMigrationAttempt build() {
    // Appends each null field's name with a leading space so that one exception lists every
    // missing field. For example, with name and state unset, the message reads "Missing required
    // properties: name state".
    String missing = "";
    if (this.name == null) {
      missing += " name";
    }
    if (this.createTime == null) {
      missing += " createTime";
    }
    if (this.state == null) {
      missing += " state";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_DpcMigrationAttempt(
        this.name,
        this.createTime,
        this.state);
  }

  @Override
  public final DpcMigrationAttempt.Builder setCreateTime(Instant createTime) {
    if (createTime == null) {
      throw new NullPointerException("Null createTime");
    }
    this.createTime = createTime;
    return this;
  }

  @Override
  public final DpcMigrationAttempt.Builder setName(String name) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    return this;
  }

  @Override
  public final DpcMigrationAttempt.Builder setState(DpcMigrationAttempt.State state) {
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    return this;
  }

}
