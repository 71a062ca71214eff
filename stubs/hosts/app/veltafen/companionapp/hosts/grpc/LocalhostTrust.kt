// Stands in for the public CA trust that makes the real status backend's certificate valid: the
// run's default trust store is pointed at one that holds the localhost certificate. Test-side only.
package app.veltafen.companionapp.hosts.grpc

import java.io.File
import java.security.KeyStore

/**
 * The app's channel (ManagedChannelBuilder.forAddress(host, 443).useTransportSecurity(), which is
 * grpc-okhttp here) takes SSLContext "Default" from the security provider grpc-okhttp picks:
 * Conscrypt under Robolectric, SunJSSE on a plain JVM. Both build that context's trust from the
 * standard `javax.net.ssl.trustStore` properties (Conscrypt on every new default context,
 * SunJSSE on its first), so [install] writes a trust store holding the localhost certificate and
 * sets those properties, once per JVM, before any channel is built.
 */
object LocalhostTrust {
    @Synchronized
    fun install() {
        val cert = LocalhostTls.certificate
        val current = System.getProperty("javax.net.ssl.trustStore")?.let(::File)
        if (current != null && current.name.startsWith("localhost-trust")) return
        val trust = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry(LocalhostTls.ALIAS, cert)
        }
        val file = File.createTempFile("localhost-trust", ".p12").apply { deleteOnExit() }
        file.outputStream().use { trust.store(it, LocalhostTls.PASSWORD.toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStorePassword", LocalhostTls.PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }
}
