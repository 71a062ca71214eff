// Stand-in for the maker's unpublished library app.veltafen.eu.library (feedback reporting),
// written from the app's calls. No served package does this work (androidx.enterprise's feedback
// library is not served here), so it keeps each keyed app state and writes it to the log.
package app.veltafen.eu.library.feedback

import android.util.Log

/** Reports the outcome of a job as a keyed app state for the device policy controller. */
interface FeedbackService {
    fun reportInfoState(state: State, message: String, details: String? = null)
    fun reportErrorState(state: State, message: String, details: String? = null)
}

/** One reported app state. */
data class AppState(val state: State, val error: Boolean, val message: String, val details: String?)

/** Keeps the reported states, newest last, and logs each one. */
class LoggingFeedbackService : FeedbackService {
    override fun reportInfoState(state: State, message: String, details: String?) =
        report(AppState(state, false, message, details))

    override fun reportErrorState(state: State, message: String, details: String?) =
        report(AppState(state, true, message, details))

    private fun report(appState: AppState) {
        synchronized(reported) { reported.add(appState) }
        val text = "${appState.state}: ${appState.message}" + (appState.details?.let { " ($it)" } ?: "")
        if (appState.error) Log.e(TAG, text) else Log.i(TAG, text)
    }

    companion object {
        private const val TAG = "FeedbackService"

        /** Every state reported in this process. */
        val reported: MutableList<AppState> = mutableListOf()
    }
}
