/*
 * Declares the monitoring contract: capture a message, exception or throwable, or record a leveled
 * breadcrumb with optional data.
 */
package app.veltafen.companionapp.monitoring

interface MonitoringService {
    fun capture(message: String)

    fun capture(exception: Exception)

    fun capture(throwable: Throwable)

    fun recordBreadcrumb(
        category: String,
        level: Level,
        message: String,
        data: Map<String, String>? = null
    )
}
