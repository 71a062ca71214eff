package app.veltafen.companionapp.actions.models

import java.util.Locale

/**
 * Holds accepted actions. These actions can be read directly from configuration.
 */

/**
 * Map installation String -> ActionType
 */
private val typeMap: Map<String, ActionType> = HashMap()

/**
 * The types accepted when reading a command from configuration.
 * @property type the type that's used in configuration (value)
 * @property pretty a readable name of the type
 * @property description the description of the type
 */
enum class ActionType(
    val type: String,
    val pretty: String,
    val description: String
) {
    INSTALL_CERT("install-cert", "Install Certificate", " Certificate : "),
    INSTALL_APK("install-apk", "Install application", " Apk : "),
    DOWNLOAD_FILE("push-file", "Download file", " File : ");

    companion object {
        /**
         * Returns the corresponding ActionType for [value].
         */
        fun fromValue(value: String): ActionType? {
            // Every registered key is a lowercase type string, so input in any case matches, and
            // unknown values return null.
            return typeMap[value.lowercase(Locale.getDefault())]
        }
    }

    // Each constant adds itself under its type string. The cast holds because typeMap is a
    // HashMap.
    init {
        (typeMap as MutableMap<String, ActionType>)[type] = this
    }
}
