// Stands in for the public TLS certificate of the status gRPC backend (statusReportBackendUrl:443):
// a key and a certificate made at run time for localhost, and the trust that lets the app's own
// channel (ManagedChannelBuilder...useTransportSecurity()) accept it. Test-side only.
package app.veltafen.companionapp.hosts.grpc

import org.spongycastle.asn1.x500.X500Name
import org.spongycastle.asn1.x509.Extension
import org.spongycastle.asn1.x509.GeneralName
import org.spongycastle.asn1.x509.GeneralNames
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.Date

/**
 * The localhost key and certificate, made once per JVM: Robolectric loads this class once per
 * sandbox, so the key store is kept as a system property and every sandbox serves the same
 * certificate that the trust installed first accepts.
 */
object LocalhostTls {
    private const val PROPERTY = "hosts.grpc.localhostKeyStore"
    const val PASSWORD = "localhost"
    const val ALIAS = "localhost"

    /** A PKCS12 store holding the key and its self-signed certificate for localhost and 127.0.0.1. */
    val keyStore: KeyStore by lazy {
        val encoded = synchronized(System.getProperties()) {
            System.getProperty(PROPERTY) ?: Base64.getEncoder().encodeToString(make()).also {
                System.setProperty(PROPERTY, it)
            }
        }
        KeyStore.getInstance("PKCS12").apply {
            load(ByteArrayInputStream(Base64.getDecoder().decode(encoded)), PASSWORD.toCharArray())
        }
    }

    val certificate: X509Certificate get() = keyStore.getCertificate(ALIAS) as X509Certificate

    private fun make(): ByteArray {
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val now = System.currentTimeMillis()
        val name = X500Name("CN=localhost")
        val holder = JcaX509v3CertificateBuilder(
            name, BigInteger.valueOf(now), Date(now - 60_000), Date(now + 86_400_000), name, keys.public,
        ).addExtension(
            Extension.subjectAlternativeName, false,
            GeneralNames(arrayOf(GeneralName(GeneralName.dNSName, "localhost"), GeneralName(GeneralName.iPAddress, "127.0.0.1"))),
        ).build(JcaContentSignerBuilder("SHA256withECDSA").build(keys.private))
        val cert = JcaX509CertificateConverter().getCertificate(holder)
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        store.setKeyEntry(ALIAS, keys.private, PASSWORD.toCharArray(), arrayOf(cert))
        return ByteArrayOutputStream().also { store.store(it, PASSWORD.toCharArray()) }.toByteArray()
    }
}
