package com.google.android.managementapi.commands

/** Thrown when a command could not be issued or fetched. */
class CommandException(message: String?, cause: Throwable?) : Exception(message, cause)
