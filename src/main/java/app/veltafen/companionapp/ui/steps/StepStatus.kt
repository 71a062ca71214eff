/*
 * Status values that StepAdapter maps to marker icons, tints and progress visibility.
 */
package app.veltafen.companionapp.ui.steps

enum class StepStatus {
    DONE,
    RUNNING,
    INQUEUE,
    CANCELLED,
    ERROR,
    WARNING,
    RETRY,
}
