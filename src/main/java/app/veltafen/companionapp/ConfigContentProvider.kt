/*
 * Exposes a read-only key/value view of selected configuration to other apps through content URIs
 * under one authority. onCreate registers two patterns, the whole config list and a single item
 * named by the last path segment. query matches the URI against them and fills a two-column
 * MatrixCursor. Named items come from a fixed enum mapped to ConfigHandler fields. Any other item
 * name is treated as a package name, and its stored data is returned only when that package is the
 * caller. Insert, update and delete change nothing.
 */
package app.veltafen.companionapp

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

import app.veltafen.companionapp.handlers.ConfigHandler

class ConfigContentProvider : ContentProvider() {

    companion object {
        const val AUTHORITY = "app.veltafen.eu.companion.provider"
        val CONTENT_URI: Uri = Uri.parse("content://$AUTHORITY/config")
    }

    /**
     * Ordinals serve as the UriMatcher codes; registration and matching both use ordinal, so
     * reordering the constants keeps them in step.
     */
    enum class UriParams {
        CONFIG, CONFIG_ITEM
    }

    /**
     * Only these ConfigHandler fields can be read by name; a new constant needs a branch in
     * getValue, which the exhaustive when below enforces at compile time.
     */
    enum class ExposedKeys() {
        PROFILE_NAME,
        SERIAL_NUMBER;
    }

    /**
     * Unregistered URIs match as NO_MATCH (-1), which query and getType turn into
     * IllegalArgumentException.
     */
    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    override fun onCreate(): Boolean {
        uriMatcher.apply {
            addURI(AUTHORITY, "config", UriParams.CONFIG.ordinal)
            addURI(AUTHORITY, "config/*", UriParams.CONFIG_ITEM.ordinal)
        }
        return true
    }

    private fun ExposedKeys.getValue(): String {
        return when (this) {
            ExposedKeys.PROFILE_NAME -> ConfigHandler.instance.profileName
            ExposedKeys.SERIAL_NUMBER -> ConfigHandler.instance.serialNumber
        }
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        val cursor = MatrixCursor(arrayOf("key", "value"))

        when (uriMatcher.match(uri)) {
            UriParams.CONFIG.ordinal -> {
                // The enum object itself goes into the key column; MatrixCursor returns its
                // toString, the constant name, when the column is read as a string.
                ExposedKeys.values().forEach { key ->
                    cursor.addRow(arrayOf(key, key.getValue()))
                }
            }

            UriParams.CONFIG_ITEM.ordinal -> {
                // Get the requested key from the URI path
                val key = uri.lastPathSegment ?: ""

                // A blank item name yields an empty cursor rather than an error.
                if (key.isBlank()) {
                    return cursor
                }

                // Check if this key exists in ExposedKeys
                val exposedKey = ExposedKeys.values().find { it.name == key }

                if (exposedKey != null) {
                    // Handle exposed keys
                    cursor.addRow(arrayOf(exposedKey, exposedKey.getValue()))
                } else {
                    // Handle as package name for custom data
                    val value = if (key == callingPackage) getCustomDataForPackage(key) else ""
                    // The value is filled only when the item name equals callingPackage, so an app
                    // reads just its own entry; asking for another package, or an unknown caller,
                    // gives a row with an empty value.
                    cursor.addRow(arrayOf("CUSTOM_DATA", value))
                }
            }

            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }

        return cursor
    }


    /**
     * dir type for the list URI, item type for a single key, both under the authority's vendor
     * subtype.
     */
    override fun getType(uri: Uri): String? {
        return when (uriMatcher.match(uri)) {
            UriParams.CONFIG.ordinal -> "vnd.android.cursor.dir/vnd.$AUTHORITY.string"
            UriParams.CONFIG_ITEM.ordinal -> "vnd.android.cursor.item/vnd.$AUTHORITY.string"
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Read-only provider
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        // Read-only provider
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        // Read-only provider
        return 0
    }

    /**
     * A package with no stored entry gets an empty string, so the cursor never holds null here.
     */
    private fun getCustomDataForPackage(packageName: String): String {
        return ConfigHandler.instance.contentProviderData[packageName] ?: ""
    }
}
