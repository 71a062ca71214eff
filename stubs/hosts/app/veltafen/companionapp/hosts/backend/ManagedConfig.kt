// Stand-in for the EMM / Android Device Policy that hands the app its managed configuration:
// it reads stubs/managed-config.json (the keys of res/xml/app_restrictions.xml), points the
// server settings at the stand-ins on this machine and installs the bundle where Robolectric's
// RestrictionsManager gives it to the app.
package app.veltafen.companionapp.hosts.backend

import android.os.Bundle
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.shadows.ShadowRestrictionsManager
import org.robolectric.util.ReflectionHelpers
import java.io.File

object ManagedConfig {

    /** The managed configuration of stubs/managed-config.json with its placeholders filled in. */
    fun load(backend: String, grpcHost: String = "localhost", changes: JsonObject.() -> Unit = {}): Bundle {
        val text = File("stubs/managed-config.json").readText()
            .replace("\${backend}", backend).replace("\${grpcHost}", grpcHost)
        return toBundle(JsonParser.parseString(text).asJsonObject.apply(changes))
    }

    /** Makes [restrictions] the app restrictions RestrictionsManager answers with. */
    fun install(restrictions: Bundle?) =
        ReflectionHelpers.setStaticField(ShadowRestrictionsManager::class.java, "applicationRestrictions", restrictions)

    /** A nested object of the file, for changing a setting in [load]'s changes. */
    fun JsonObject.bundle(key: String): JsonObject = getAsJsonObject(key)

    private fun toBundle(json: JsonObject): Bundle = Bundle().apply {
        json.entrySet().forEach { (key, value) -> put(key, value) }
    }

    private fun Bundle.put(key: String, value: JsonElement) = when {
        value.isJsonObject -> putBundle(key, toBundle(value.asJsonObject))
        value.isJsonArray -> putParcelableArray(key, value.asJsonArray.map { toBundle(it.asJsonObject) }.toTypedArray())
        value.asJsonPrimitive.isBoolean -> putBoolean(key, value.asBoolean)
        value.asJsonPrimitive.isNumber -> putInt(key, value.asInt)
        else -> putString(key, value.asString)
    }
}
