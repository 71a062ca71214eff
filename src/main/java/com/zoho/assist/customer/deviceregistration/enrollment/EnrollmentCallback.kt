/*
 * Receives the enrollment outcome: the ursKey on success, or the exception.
 */
package com.zoho.assist.customer.deviceregistration.enrollment

interface EnrollmentCallback {
    fun onEnrollmentSuccess(ursKey: String)
    fun onEnrollmentFailure(exception: Exception)
}
