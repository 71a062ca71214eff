package com.google.android.managementapi.dpcmigration

/**
 * An exception to show that the migration failed because of a managed account.
 */
class DpcMigrationManagedAccountException(message: String) :
    DpcMigrationException(message)
