/*
 * Regions an enrollment can target; EnrollmentWorkflow maps each to a host.
 */
package com.zoho.assist.customer.deviceregistration.enrollment

enum class BaseUrl {
    COM,
    EU,
    IN,
    AU,
    CN,
    JP,
    CA
}
