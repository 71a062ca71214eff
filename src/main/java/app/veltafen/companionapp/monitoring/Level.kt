package app.veltafen.companionapp.monitoring

/**
 * Severity of a breadcrumb recorded through [MonitoringService].
 */
enum class Level {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    CRITICAL
}
