/*
 * Exception for an invalid license, distinct from ExpiredLicense only by type and message.
 */
package com.jalvalix.rasp.sdk.exception

class InvalidLicense : Exception("Invalid license")
