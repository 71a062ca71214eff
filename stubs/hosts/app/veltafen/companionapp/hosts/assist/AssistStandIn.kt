// Stands in for the remote-assistance SDK's servers: its region REST host (unattended enrolment
// and unenrolment, session key check, gateway auth), served over HTTPS on 127.0.0.2:443, where
// the JVM's hosts file (hosts next to this file, named by -Djdk.net.hosts.file) sends the region
// host names; and the websocket gateway the key check names (//localhost:<port>), which takes the
// session's initial request and answers it. Test-side only.
package app.veltafen.companionapp.hosts.assist

import app.veltafen.companionapp.hosts.grpc.LocalhostTls
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.spongycastle.asn1.x500.X500Name
import org.spongycastle.asn1.x509.Extension
import org.spongycastle.asn1.x509.GeneralName
import org.spongycastle.asn1.x509.GeneralNames
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder
import java.io.Closeable
import java.io.File
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * The REST host answers from what it is sent: an enrolment with an SDK token gets new ids, an
 * unenrolment of those ids removes them, a key the technician opened ([openSession]) is checked
 * and authorised, any other key is refused with 4004. The gateway answers an initial request for
 * an opened key with its auth token by SUCCEEDED. Every request and socket frame is kept.
 */
class AssistStandIn : Closeable {
    /** One device the host enrolled. */
    data class Device(val ursId: String, val orgId: String, val uamKey: String, val body: String)

    val received = CopyOnWriteArrayList<String>()
    val frames = CopyOnWriteArrayList<String>()
    val devices = mutableMapOf<String, Device>()
    private val sessions = mutableMapOf<String, String>()
    private val gson = Gson()

    private val rest = HttpsServer.create(InetSocketAddress(REST_ADDRESS, 443), 0).apply {
        httpsConfigurator = HttpsConfigurator(sslContext(hostsKeyStore, PASSWORD))
        createContext("/") { exchange -> exchange.use { handle(it) } }
        start()
    }

    private val gateway = MockWebServer().apply {
        useHttps(sslContext(LocalhostTls.keyStore, LocalhostTls.PASSWORD).socketFactory, false)
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().withWebSocketUpgrade(GatewayListener())
        }
        start(InetAddress.getByName("localhost"), 0)
    }

    /** The technician opens a session: [key] is then valid. */
    fun openSession(key: String) {
        sessions[key] = "token-" + UUID.randomUUID()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").associate {
            it.substringBefore("=") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        received.add("${exchange.requestMethod} $path")
        when {
            path == ENROLMENT_PATH && exchange.requestMethod == "POST" -> {
                if (query["encapiKey"].isNullOrEmpty()) return reply(exchange, 200, error("URS101", "Missing SDK token"))
                val device = Device("urs-" + UUID.randomUUID(), "org-standin", "uam-" + UUID.randomUUID(), body)
                devices[device.ursId] = device
                reply(exchange, 200, mapOf("representation" to mapOf(
                    "urs_id" to device.ursId, "org_id" to device.orgId, "unattended_device_manage" to device.uamKey)))
            }
            path.startsWith("$ENROLMENT_PATH/") && exchange.requestMethod == "DELETE" -> {
                val device = devices[path.substringAfterLast("/")]
                if (device == null || device.uamKey != query["encapiKey"]) return reply(exchange, 404, error("URS104", "Unknown device"))
                devices.remove(device.ursId)
                reply(exchange, 200, emptyMap<String, String>())
            }
            path == "/api/v2/handheld/check_session" -> {
                val key = query["key"]
                if (key !in sessions || query["encapiKey"].isNullOrEmpty()) return reply(exchange, 400, error(4004, "Invalid session key"))
                reply(exchange, 200, mapOf("representation" to mapOf("group" to "standin", "auth_key" to "auth-$key",
                    "auth_type" to "1", "gateway_server" to "//localhost:${gateway.port}")))
            }
            path == "/api/v2/session/customer-gwauth" -> {
                val token = sessions[query["session_key"]] ?: return reply(exchange, 400, error(4004, "Invalid session key"))
                reply(exchange, 200, mapOf("representation" to mapOf("gateway_path" to "w_socket",
                    "init_params" to mapOf("auth_token" to token, "auth_type" to 1, "client_id" to "client-standin"))))
            }
            else -> reply(exchange, 404, error(404, "Not found"))
        }
    }

    /** Answers the session's initial request: SUCCEEDED for an opened key and its token. */
    private inner class GatewayListener : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            frames.add(text)
            if (!text.startsWith("INIT SESSION")) return
            val lines = text.lines().associate { it.substringBefore(" ") to it.substringAfter(" ") }
            if (sessions[lines["KEY"]] != null && sessions[lines["KEY"]] == lines["AUTHTOKEN"]) {
                webSocket.send("SUCCEEDED\nCLIENT_ID ${lines["CLIENT_ID"]}\nROLE CUSTOMER\n")
            } else {
                webSocket.close(1008, "Invalid session")
            }
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            frames.add("OPEN")
        }
    }

    private fun error(code: Any, message: String) = mapOf("error" to mapOf("code" to code, "message" to message))

    private fun reply(exchange: HttpExchange, status: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    override fun close() {
        rest.stop(0)
        gateway.shutdown()
    }

    companion object {
        private const val ENROLMENT_PATH = "/api/v1/unattended/handheld"
        private const val REST_ADDRESS = "127.0.0.2"
        private const val PASSWORD = "standin"

        /** The region host names of the hosts file, which the REST certificate names. */
        private val HOSTS: List<String> by lazy {
            File(System.getProperty("jdk.net.hosts.file")).readLines()
                .filter { it.startsWith(REST_ADDRESS) }.map { it.substringAfter(" ").trim() }
        }

        /** From the run's first security provider, as the clients' (Conscrypt under Robolectric). */
        private fun sslContext(keys: KeyStore, password: String): SSLContext = SSLContext.getInstance("TLS").apply {
            val factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            factory.init(keys, password.toCharArray())
            init(factory.keyManagers, null, null)
        }

        /**
         * A key and a self-signed certificate for the region hosts, made once per class loader:
         * the SDK's HTTP client, built once, keeps the trust it was built with.
         */
        private val hostsKeyStore: KeyStore by lazy {
            val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
            val now = System.currentTimeMillis()
            val name = X500Name("CN=${HOSTS.first()}")
            val holder = JcaX509v3CertificateBuilder(
                name, BigInteger.valueOf(now), Date(now - 60_000), Date(now + 86_400_000), name, keys.public,
            ).addExtension(
                Extension.subjectAlternativeName, false,
                GeneralNames(HOSTS.map { GeneralName(GeneralName.dNSName, it) }.toTypedArray()),
            ).build(JcaContentSignerBuilder("SHA256withECDSA").build(keys.private))
            val cert = JcaX509CertificateConverter().getCertificate(holder)
            trust(cert)
            KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setKeyEntry("hosts", keys.private, PASSWORD.toCharArray(), arrayOf(cert))
            }
        }

        /**
         * Stands in for the public CA trust of the real hosts: the run's trust store (the
         * standard javax.net.ssl.trustStore properties, as LocalhostTrust sets them) is made to
         * hold this certificate and the localhost one the gateway shows.
         */
        private fun trust(cert: java.security.cert.X509Certificate) {
            val store = KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setCertificateEntry(LocalhostTls.ALIAS, LocalhostTls.certificate)
                setCertificateEntry("hosts", cert)
            }
            val file = File.createTempFile("localhost-trust-assist", ".p12").apply { deleteOnExit() }
            file.outputStream().use { store.store(it, LocalhostTls.PASSWORD.toCharArray()) }
            System.setProperty("javax.net.ssl.trustStore", file.path)
            System.setProperty("javax.net.ssl.trustStorePassword", LocalhostTls.PASSWORD)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        }
    }
}
