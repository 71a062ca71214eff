/*
 * Plain enum of six root diagnostic symptoms, with no request value attached.
 */
package com.jalvalix.rasp.sdk.enumeration

enum class RootDiagnosticSymptom {
    SYSTEM_TAMPERING,
    ROOT_SHELL_DETECTED,
    ROOT_INSTALLER_DETECTED,
    NON_COMPLIANT_EXECUTION_ENVIRONMENT,
    APPLICATION_REQUIRING_ROOT_DETECTION,
    ROOT_CLOAK_DETECTED
}
