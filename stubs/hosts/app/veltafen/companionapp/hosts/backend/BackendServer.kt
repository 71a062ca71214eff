// Stand-in for the app's backend HTTP API (a server that commands devices; not rebuilt here).
// It answers the paths of network/ApiService.kt from what it is sent, keeps every request it
// got, and serves the files a command names for download. Run on 127.0.0.1; the app reaches it
// through the managed configuration's backendEndpoint.
package app.veltafen.companionapp.hosts.backend

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** The backend HTTP stand-in. */
class BackendServer : AutoCloseable {

    /** One request the backend received. */
    data class Received(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val gson = Gson()

    /** Every request received, oldest first. */
    val received: MutableList<Received> = CopyOnWriteArrayList()

    /** Bundles of actions by id, as a JSON array, answered to GET actions/{id}. */
    val bundles: MutableMap<String, String> = mutableMapOf()

    /** Files served under /files/{name}. */
    val files: MutableMap<String, ByteArray> = mutableMapOf()

    /** How many devices may still enrol; init answers NO_LICENCE_LEFT at 0. */
    var licencesLeft = 100

    /** Device ids handed out, by the androidId a device enrolled with. */
    private val devices = mutableMapOf<String, String>()

    /**
     * The base URL to configure. Its path has dashes because the app shows the backend's project
     * as the first and fourth dash-separated parts of it.
     */
    val url: String get() = "http://127.0.0.1:${server.address.port}$BASE"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    /** The bodies posted to [path] (relative to api/companionapp/v2/). */
    fun bodies(path: String): List<String> =
        received.filter { it.path == "/api/companionapp/v2/$path" }.map { it.body }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix(BASE.dropLast(1))
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        received.add(Received(exchange.requestMethod, path, exchange.requestHeaders.mapValues { it.value.joinToString() }, body))
        if (path.startsWith("/files/")) {
            val file = files[path.removePrefix("/files/")]
            return if (file == null) reply(exchange, 404, "") else reply(exchange, 200, file)
        }
        when (path.removePrefix("/api/companionapp/v2/")) {
            "init" -> reply(exchange, 200, enrol(body))
            "systemApps", "location" -> reply(exchange, 200, gson.toJson(mapOf("status" to "OK")))
            "actions", "geofence", "exitKiosk", "liveTrackingStopped", "events" -> reply(exchange, 200, "")
            else -> {
                val bundle = Regex("actions/(.+)").matchEntire(path.removePrefix("/api/companionapp/v2/"))
                    ?.let { bundles[it.groupValues[1]] }
                if (bundle != null) reply(exchange, 200, bundle) else reply(exchange, 404, "")
            }
        }
    }

    /** Gives a device id and token to a device that sends its identifiers, while licences last. */
    private fun enrol(body: String): String {
        val identifiers = JsonParser.parseString(body).asJsonObject
        val androidId = identifiers.get("androidId")?.asString ?: ""
        val known = devices[androidId]
        if (known == null && licencesLeft <= 0) return gson.toJson(mapOf("status" to "NO_LICENCE_LEFT"))
        val deviceId = known ?: identifiers.get("deviceId")?.asString?.ifEmpty { null } ?: UUID.randomUUID().toString()
        if (known == null) {
            licencesLeft--
            devices[androidId] = deviceId
        }
        return gson.toJson(mapOf("deviceId" to deviceId, "token" to UUID.randomUUID().toString(), "status" to "OK"))
    }

    private fun reply(exchange: HttpExchange, code: Int, body: String) = reply(exchange, code, body.toByteArray())

    private fun reply(exchange: HttpExchange, code: Int, body: ByteArray) {
        exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
    }

    override fun close() = server.stop(0)

    private companion object {
        const val BASE = "/companion-backend-stand-in/"
    }
}
