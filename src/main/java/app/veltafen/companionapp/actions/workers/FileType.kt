package app.veltafen.companionapp.actions.workers

/**
 * Enumeration representing the types of files.
 * - `APK`: APK file.
 * - `CERT`: Certificate file.
 */
enum class FileType { APK, CERT }
