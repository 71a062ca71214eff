package com.google.android.managementapi.dpcmigration

import android.content.ComponentName
import com.google.android.managementapi.dpcmigration.model.DpcMigrationAttempt
import com.google.android.managementapi.dpcmigration.model.DpcMigrationRequest
import com.google.android.managementapi.dpcmigration.model.GetDpcMigrationAttemptRequest
import com.google.common.util.concurrent.ListenableFuture

/**
 * Local AMAPI client interface for migrating DPCs and for getting the status of their
 * migration attempts.
 */
interface DpcMigrationClient {
  /**
   * Creates a DPC migration attempt on Android Management API for the provisioned DPC.
   *
   * @param notificationServiceComponentName Service that will receive notifications about the
   *   status of the DPC migration attempt.
   * @param adminComponentName Provisioned DPC's admin component name
   * @param migrationRequest DPC migration request.
   */
  abstract fun migrateDeviceManagementToAndroidManagementApi(
    notificationServiceComponentName: ComponentName,
    adminComponentName: ComponentName,
    migrationRequest: DpcMigrationRequest,
  ): ListenableFuture<DpcMigrationAttempt>

  /**
   * Suspendable version of
   * [migrateDeviceManagementToAndroidManagementApi].
   */
  suspend fun migrateDeviceManagementToAndroidManagementApiAwait(
    notificationServiceComponentName: ComponentName,
    adminComponentName: ComponentName,
    migrationRequest: DpcMigrationRequest,
  ): DpcMigrationAttempt

  /**
   * Gets a DPC migration attempt.
   *
   * @param getMigrationAttemptRequest Request to get the migration attempt.
   */
  abstract fun getMigrationAttempt(
    getMigrationAttemptRequest: GetDpcMigrationAttemptRequest,
  ): ListenableFuture<DpcMigrationAttempt?>

  /**
   * Suspendable version of [getMigrationAttempt].
   */
  suspend fun getMigrationAttemptAwait(
    getMigrationAttemptRequest: GetDpcMigrationAttemptRequest,
  ): DpcMigrationAttempt?

  /**
   * Lists the DPC migration attempts.
   */
  abstract fun listMigrationAttempts(): ListenableFuture<List<DpcMigrationAttempt>>

  /**
   * Suspendable version of [listMigrationAttempts].
   */
  suspend fun listMigrationAttemptsAwait(): List<DpcMigrationAttempt>
}
