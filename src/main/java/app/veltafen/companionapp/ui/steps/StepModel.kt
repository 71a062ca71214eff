/*
 * Holds one step's display text together with its mutable status and error, which StepAdapter
 * reads when binding a row.
 */
package app.veltafen.companionapp.ui.steps

data class StepModel(
    val tag: String,
    val title: String,
    val description: String,
    var error: String = "",
    var status: StepStatus,
    val optional: Boolean = false
) {
    val isDone: Boolean get() {
        return this.status == StepStatus.DONE
    }

    val isRunning: Boolean get() {
        return this.status == StepStatus.RUNNING
    }

    /**
     * WARNING is left out, so a step that only has a warning does not count as an error.
     */
    val isError: Boolean get() {
        return this.status == StepStatus.ERROR
                || this.status == StepStatus.CANCELLED
                || this.status == StepStatus.RETRY
    }

    val isOptional: Boolean get() {
        return this.optional
    }
}
