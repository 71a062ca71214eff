/*
 * Lists the monitoring categories, each pairing a constant with the readable label kept in value.
 */
package app.veltafen.companionapp.monitoring

enum class Category(val value: String) {
    MANAGED_CONFIGURATION("Configuration"),
    GEOFENCE("Geofence"),
    FIREBASE("Firebase"),
    FOREGROUND("Foreground"),
    ZOHO_ASSIST("Zoho Assist"),
    SYSTEM("System"),
    PUSH_FILE("Push File"),
    INSTALL_CERT("Install cert"),
    USAGE("Usage")
}
