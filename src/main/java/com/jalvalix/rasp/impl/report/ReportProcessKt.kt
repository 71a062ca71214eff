/*
 * Tells whether an object is a device application report response.
 */
@file:JvmName("ReportProcessKt")

package com.jalvalix.rasp.impl.report

import com.jalvalix.rasp.impl.api.Response

fun reportValid(report: Any) = report is Response.RetrieveDeviceApplicationReport
