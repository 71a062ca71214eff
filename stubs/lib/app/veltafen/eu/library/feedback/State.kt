// Stand-in for the maker's unpublished library app.veltafen.eu.library (feedback reporting),
// written from the app's calls: the keys of the app states the app reports.
package app.veltafen.eu.library.feedback

/** The key under which an outcome is reported; one per kind of job the app runs. */
enum class State {
    APP_STATUS,
    BACKGROUND_LOCATION,
    BUNDLE_ACTIONS,
    CLEAR_APP_DATA,
    DELETE_FILE,
    DOWNLOAD_FILE,
    DOWNLOAD_INSTALL_CERT,
    GEOFENCE,
    INSTALL_APK,
    INSTALL_CERT,
    KNOX_LICENSE,
    MANAGED_CONFIGURATION,
    PUSH_FILE,
    PUSH_ZEBRA_MX_CONFIG,
}
