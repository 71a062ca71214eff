/*
 * Reports how an unenrollment attempt ended: success, or failure with its cause.
 */
package com.zoho.assist.customer.deviceregistration.unenrollment

interface UnenrollmentCallback{
    fun onUnenrollmentSuccess()
    fun onUnenrollmentFailure(exception: Exception)
}
