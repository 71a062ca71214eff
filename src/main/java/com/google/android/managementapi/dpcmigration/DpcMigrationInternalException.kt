package com.google.android.managementapi.dpcmigration

/**
 * An internal error to show that the migration failed with an internal failure.
 */
class DpcMigrationInternalException
/**
 * Only this module can construct it; it keeps the wrapped exception's message and cause, not the
 * exception itself.
 */
internal constructor(internalException: Exception) :
    DpcMigrationException(internalException)
