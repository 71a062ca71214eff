// Stands in for the device's trusted CA certificate store behind DevicePolicyManager's
// installCaCert / getInstalledCaCerts, which Robolectric's ShadowDevicePolicyManager leaves out.
// Like the device, it accepts only a parsable X.509 certificate (DER or PEM).
// Test-side only: a test names this shadow in its @Config.
package app.veltafen.companionapp.hosts.device

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDevicePolicyManager
import java.security.cert.CertificateFactory

/** DevicePolicyManager with the CA certificate store. */
@Implements(DevicePolicyManager::class)
class CaCertStore : ShadowDevicePolicyManager() {

    private val installed = mutableListOf<ByteArray>()

    @Implementation
    protected fun installCaCert(admin: ComponentName?, certBuffer: ByteArray): Boolean {
        val cert = runCatching {
            CertificateFactory.getInstance("X.509").generateCertificate(certBuffer.inputStream())
        }.getOrNull() ?: return false
        synchronized(installed) { installed.add(cert.encoded) }
        return true
    }

    @Implementation
    protected fun getInstalledCaCerts(admin: ComponentName?): List<ByteArray> = synchronized(installed) { installed.toList() }
}
