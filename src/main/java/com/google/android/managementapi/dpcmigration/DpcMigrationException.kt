package com.google.android.managementapi.dpcmigration

/**
 * Sealed, so every subclass must share this package and module, and a when over it can be
 * exhaustive.
 */
sealed class DpcMigrationException(message: String?, cause: Throwable? = null) :
    Exception(message, cause) {

    /** Takes over the message and cause of the given exception. */
    constructor(exception: Exception) : this(exception.message, exception.cause)
}
