package com.google.android.gms.internal.amapi

/** Exception thrown when the migration token is invalid. */
class InvalidTokenException(message: String, cause: Throwable) : Exception(message, cause)
