/*
 * Plain enum of six report states, with no wrapped request value.
 */
package com.jalvalix.rasp.sdk.enumeration

enum class ApplicationReportStatus {
    READY,
    ANALYSIS_IN_PROGRESS,
    NOT_FOUND,
    UNEXPECTED_ERROR,
    DUPLICATE_PROCESS,
    TIMEOUT
}
