package com.google.android.managementapi.dpcmigration

import com.google.android.managementapi.dpcmigration.model.DpcMigrationAttempt

/** Listener for the progress of a DPC migration, told by Android Device Policy. */
interface DpcMigrationListener {
  /** Called each time the state of a migration attempt changes. */
  fun onMigrationAttemptChanged(attempt: DpcMigrationAttempt)
}
