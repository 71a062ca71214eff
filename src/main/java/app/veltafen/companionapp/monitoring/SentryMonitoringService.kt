/*
 * Sends monitoring output to Sentry and the Android log. Each capture first tags the event with
 * the configured namespace and project id, sends it, then clears the scope. Breadcrumbs recorded
 * in between build up in that scope and go out with the next captured event.
 */
package app.veltafen.companionapp.monitoring

import android.util.Log
import app.veltafen.companionapp.handlers.ConfigHandler
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

class SentryMonitoringService : MonitoringService {

    private val TAG: String = SentryMonitoringService::class.java.simpleName

    override fun capture(message: String) {
        addContextData()
        Sentry.captureMessage(message)
        // Clearing resets tags and breadcrumbs so they do not carry into later events.
        Sentry.configureScope { scope -> scope.clear() }
        Log.e(TAG, message)
    }

    override fun capture(exception: Exception) {
        addContextData()
        Sentry.captureException(exception)
        Sentry.configureScope { scope -> scope.clear() }
        // A null message is logged as the text null.
        Log.e(TAG, exception.message.toString())
    }

    override fun capture(throwable: Throwable) {
        addContextData()
        Sentry.captureException(throwable)
        Sentry.configureScope { scope -> scope.clear() }
        Log.e(TAG, throwable.message.toString())
    }

    override fun recordBreadcrumb(category: String, level: Level, message: String, data: Map<String, String>?) {
        val breadcrumb = Breadcrumb().apply {
            this.category = category
            // A Level absent from sentryLevels leaves the breadcrumb level null.
            this.level = sentryLevels[level]
            this.message = message
        }
        data?.forEach { (key, value) -> breadcrumb.setData(key, value) }
        Sentry.addBreadcrumb(breadcrumb)
    }

    private fun addContextData() {
        // Empty values become the tag unset, so an unconfigured device still reports both tags.
        val gcpProjectId: String = ConfigHandler.instance.gcpProjectId.ifEmpty { "unset" }

        val namespace: String = ConfigHandler.instance.namespace.ifEmpty { "unset" }

        Sentry.setTag("customer", namespace)
        Sentry.setTag("instance", gcpProjectId)
    }

    companion object {
        private val sentryLevels = mapOf(
            Level.DEBUG to SentryLevel.DEBUG,
            Level.WARNING to SentryLevel.WARNING,
            Level.INFO to SentryLevel.INFO,
            Level.ERROR to SentryLevel.ERROR,
            Level.CRITICAL to SentryLevel.FATAL,
        )
    }
}
