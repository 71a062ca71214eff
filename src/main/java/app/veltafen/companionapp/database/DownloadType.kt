/*
 * Kinds of download, each carrying the string stored in the database.
 */
package app.veltafen.companionapp.database

enum class DownloadType(val type: String) {
    PUSH_FILE("push_file"),
    INSTALL_CERT("install_cert"),
    ACTION_DOWNLOAD("action-download")
}
