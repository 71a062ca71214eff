package app.veltafen.companionapp.actions.models

/**
 * Types of retry possible when something failed
 */
enum class RetryType {
    /**
     * Will rerun all the actions
     */
    RETRY_ALL,

    /**
     * Will run from the action that failed onward
     */
    RETRY_FROM_FAIL
}
