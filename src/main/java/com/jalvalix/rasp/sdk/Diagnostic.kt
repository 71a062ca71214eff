package com.jalvalix.rasp.sdk

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri

import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.impl.diagnosis.network.ARPPoisoningDiagnosis
import com.jalvalix.rasp.impl.diagnosis.network.BluetoothDiagnosis
import com.jalvalix.rasp.impl.diagnosis.network.CustomHostDiagnosis
import com.jalvalix.rasp.impl.diagnosis.network.ManInTheMiddleDiagnosis
import com.jalvalix.rasp.impl.diagnosis.network.NFCDiagnosis
import com.jalvalix.rasp.impl.diagnosis.network.NetworkConnectivityDiagnosis
import com.jalvalix.rasp.impl.diagnosis.network.OpenWifiDiagnosis
import com.jalvalix.rasp.impl.diagnosis.network.PhishingURIDiagnosis
import com.jalvalix.rasp.impl.diagnosis.network.RogueAccessPointDiagnosis
import com.jalvalix.rasp.impl.diagnosis.network.RogueCellTowerDiagnosis
import com.jalvalix.rasp.impl.diagnosis.network.TrackingDiagnosis
import com.jalvalix.rasp.impl.diagnosis.network.VPNDiagnosis
import com.jalvalix.rasp.impl.diagnosis.system.AccessibilityOptionDiagnosis
import com.jalvalix.rasp.impl.diagnosis.system.DebugModeDiagnosis
import com.jalvalix.rasp.impl.diagnosis.system.DeveloperModeDiagnosis
import com.jalvalix.rasp.impl.diagnosis.system.EncryptedStorageDiagnosis
import com.jalvalix.rasp.impl.diagnosis.system.NotUpToDateDiagnosis
import com.jalvalix.rasp.impl.diagnosis.system.RootDiagnosis
import com.jalvalix.rasp.impl.diagnosis.system.SELinuxEnforcedDiagnosis
import com.jalvalix.rasp.impl.diagnosis.system.UnknownSourceDiagnosis
import com.jalvalix.rasp.sdk.enumeration.RootDiagnosticSymptom
import com.jalvalix.rasp.sdk.enumeration.TrackingDiagnosticSymptom
import com.jalvalix.rasp.sdk.license.LicensedFeatures
import com.jalvalix.rasp.sdk.model.ApplicationMetadata

import java.util.ArrayList

import kotlinx.coroutines.coroutineScope

/**
 * Provides access to various diagnose methods including system and network diagnostics.
 *
 * @property system Provides access to system-specific diagnostic methods such as device encryption,
 * accessibility settings, debug mode, and more.
 * @property network Provides access to network-related diagnostic methods such as network connectivity,
 * VPN status, and threat detection.
 *
 */
class Diagnostic constructor(rasp: RASP) {

    // Provides access to network diagnostic methods
    val network = Network(rasp)

    // Provides access to system diagnostic methods
    var system = System(rasp)

    /**
     * Diagnostics class for network-related threats.
     *
     * @property context The context of the RASP instance.
     */
    data class Network(val rasp: RASP){

        // Retrieve the context from the RASP configuration
        val context: Context = rasp.configuration.context

        /**
         * Checks if network connectivity is enabled.
         *
         * @return True if network connectivity is enabled, false otherwise.
         */
        fun networkConnectivityIsEnabled(): Boolean {
            // This is the only check in either class that is not suspend and is not gated by a
            // license, so it can be called outside a coroutine.
            return NetworkConnectivityDiagnosis(context).run()
        }

        /**
         * Checks if the device is connected to an open Wi-Fi network.
         *
         * @return True if connected to an open Wi-Fi network, false otherwise.
         */
        suspend fun isConnectedToAnOpenWifi(): Boolean {
            // coroutineScope returns the value of its last expression, here the diagnosis result.
            // It resumes only after every coroutine started inside it has finished. If any of them
            // fails, the others are cancelled and the failure is rethrown to the caller.
            return coroutineScope {
                // The license is checked before the diagnosis object is built, so if the check
                // throws, the Wi-Fi state is never read.
                rasp.license.checkLicense(LicensedFeatures.NETWORK_THREATS_OPEN_WIFI_DETECTION)
                OpenWifiDiagnosis(context).run()
            }
        }

        /**
         * Checks if Bluetooth is enabled.
         *
         * @return True if Bluetooth is enabled, false otherwise.
         */
        suspend fun bluetoothIsEnabled(): Boolean {
            // There is no coroutineScope here, so the license check and the diagnosis run directly
            // in the caller's coroutine, one after the other.
            rasp.license.checkLicense(LicensedFeatures.NETWORK_THREATS_BLUETOOTH_DETECTION)
            return BluetoothDiagnosis(context).run()
        }

        /**
         * Checks if NFC (Near Field Communication) is enabled.
         *
         * @return True if NFC is enabled, false otherwise.
         */
        suspend fun nfcIsEnabled(): Boolean {
            rasp.license.checkLicense(LicensedFeatures.NETWORK_THREATS_NFC_ENABLED)
            return NFCDiagnosis(context).run()
        }

        /**
         * Checks if a VPN is enabled.
         *
         * @return True if a VPN is enabled, false otherwise.
         */
        suspend fun vpnIsEnabled(): Boolean {
            rasp.license.checkLicense(LicensedFeatures.NETWORK_THREATS_VPN_ENABLED)
            return VPNDiagnosis(context).run()
        }

        /**
         * Checks if geolocation tracking is enabled.
         *
         * @return A pair containing a boolean indicating whether geolocation tracking is enabled and a list of symptoms from TrackingDiagnosis.
         */
        suspend fun trackingIsEnabled(): Pair<Boolean, ArrayList<TrackingDiagnosticSymptom>> {
            rasp.license.checkLicense(LicensedFeatures.NETWORK_THREATS_GEOLOCATION_ENABLED)
            // The boolean is the verdict, and the list carries the TrackingDiagnosticSymptom
            // values produced by the diagnosis.
            return TrackingDiagnosis(context).run()
        }

        /**
         * Checks if the device's host file has been modified.
         *
         * @return True if the host file has been modified, false otherwise.
         */
        suspend fun hostsIsModified(): Boolean {
            rasp.license.checkLicense(LicensedFeatures.NETWORK_THREATS_HOST_MODIFICATION)
            return CustomHostDiagnosis(context).run()
        }

        /**
         * Checks if the device is under a rogue cell tower attack.
         *
         * @return True if the device is under a rogue cell tower attack, false otherwise.
         */
        suspend fun underRogueCellTower(): Boolean {
            // This uses the same scoped pattern as the open Wi-Fi check. The diagnosis receives
            // the whole RASP instance rather than only its context.
            return coroutineScope {
                rasp.license.checkLicense(LicensedFeatures.NETWORK_THREATS_ROGUE_CELL_TOWER_DETECTION)
                RogueCellTowerDiagnosis(rasp).run()
            }
        }

        /**
         * Checks if the device is under a rogue access point attack.
         *
         * @return True if the device is under a rogue access point attack, false otherwise.
         */
        suspend fun underRogueAccessPoint(): Boolean {
            return coroutineScope {
                // The license check comes first, so the diagnosis starts only once the check has
                // returned normally.
                rasp.license.checkLicense(LicensedFeatures.NETWORK_THREATS_ROGUE_ACCESS_POINT_DETECTION)
                RogueAccessPointDiagnosis(rasp).run()
            }
        }

        /**
         * Checks if the device is under a man-in-the-middle (MITM) attack.
         *
         * @return True if the device is under an MITM attack, false otherwise.
         */
        suspend fun underManInTheMiddleAttack(): Boolean {
            return coroutineScope {
                // The license check comes first. The diagnosis receives the RASP instance, not
                // just the context.
                rasp.license.checkLicense(LicensedFeatures.NETWORK_THREATS_MAN_IN_THE_MIDDLE_DETECTION)
                ManInTheMiddleDiagnosis(rasp).run()
            }
        }

        /**
         * Checks if a URI is a phishing attempt.
         *
         * @param uri The URI to check.
         * @return True if the URI is a phishing attempt, false otherwise.
         */
        suspend fun isPhishingURI(uri: Uri): Boolean {
            return coroutineScope {
                rasp.license.checkLicense(LicensedFeatures.NETWORK_THREATS_ATTEMPTS_ACCESS_RISKY_CONTENT)
                // This is the only check that takes caller input; the URI is passed to the
                // diagnosis as given.
                PhishingURIDiagnosis(rasp).run(uri)
            }
        }

        /**
         * Checks if the device is under an ARP (Address Resolution Protocol) poisoning attack.
         *
         * @return True if the device is under an ARP poisoning attack, false otherwise.
         */
        suspend fun underARPPoisoningAttack(): Boolean {
            rasp.license.checkLicense(LicensedFeatures.NETWORK_THREATS_ARP_POISONING_DETECTION)
            // This check runs without coroutineScope. The license check still comes before the
            // diagnosis is created.
            return ARPPoisoningDiagnosis(context).run()
        }
    }

    /**
     * Diagnostics class for system-related issues.
     *
     * @property context The context of the RASP instance.
     */
    data class System(val rasp: RASP){

        // Retrieve the context from the RASP configuration
        val context: Context = rasp.configuration.context

        /**
         * Checks if the device's storage is not encrypted.
         *
         * @return True if the storage is not encrypted, false otherwise.
         */
        suspend fun storageIsNotEncrypted(): Boolean {
            rasp.license.checkLicense(LicensedFeatures.SYSTEM_THREATS_DEVICE_ENCRYPTION_STATUS)
            return EncryptedStorageDiagnosis(context).run()
        }

        /**
         * Checks if the device's debug mode is enabled.
         *
         * @return True if debug mode is enabled, false otherwise.
         */
        suspend fun debugModeIsEnabled(): Boolean {
            rasp.license.checkLicense(LicensedFeatures.SYSTEM_THREATS_DEBUG_MODE_DETECTION)
            return DebugModeDiagnosis(context).run()
        }

        /**
         * Checks if the device's developer mode is enabled.
         *
         * @return True if developer mode is enabled, false otherwise.
         */
        suspend fun developerModeIsEnabled(): Boolean {
            rasp.license.checkLicense(LicensedFeatures.SYSTEM_THREATS_DEVELOPER_MODE_ENABLED)
            return DeveloperModeDiagnosis(context).run()
        }

        /**
         * Checks if the device is rooted.
         *
         * @return A pair containing a boolean indicating whether the device is rooted and a list of symptoms from RootDiagnosis.
         */
        suspend fun isRooted(): Pair<Boolean, ArrayList<RootDiagnosticSymptom>> {
            rasp.license.checkLicense(LicensedFeatures.SYSTEM_THREATS_ROOT_DETECTION)
            // The boolean is the verdict, and the list carries the RootDiagnosticSymptom values
            // produced by the diagnosis.
            return RootDiagnosis(context).run()
        }

        /**
         * Checks if SELinux enforcing mode is not enabled on the device.
         *
         * @return True if SELinux enforcing mode is not enabled, false otherwise.
         */
        suspend fun seLinuxEnforcingNotEnabled(): Boolean {
            rasp.license.checkLicense(LicensedFeatures.SYSTEM_THREATS_SELINUX_ENFORCED_MODE)
            return SELinuxEnforcedDiagnosis(context).run()
        }

        /**
         * Checks if the device's operating system is not up-to-date.
         *
         * @return True if the operating system is not up-to-date, false otherwise.
         */
        suspend fun isNotUpToDate(): Boolean {
            rasp.license.checkLicense(LicensedFeatures.SYSTEM_THREATS_OS_VERSION_UP_TO_DATE)
            // Unlike the other system checks, this diagnosis is built from the RASP instance, not
            // the context.
            return NotUpToDateDiagnosis(rasp).run()
        }

        /**
         * Checks for installed applications related to unknown sources.
         *
         * @return A pair containing a boolean indicating whether such applications are found and their metadata.
         */
        @Throws(PackageManager.NameNotFoundException::class)
        suspend fun unknownSourcesEnabled(): Pair<Boolean, ArrayList<ApplicationMetadata>> {
            rasp.license.checkLicense(LicensedFeatures.SYSTEM_THREATS_UNKNOWN_SOURCES_DETECTION)
            // The @Throws annotation exposes NameNotFoundException to Java callers as a checked
            // exception; Kotlin callers are not forced to catch it. The diagnosis receives both
            // the context and the RASP instance.
            return UnknownSourceDiagnosis(context, rasp).run()
        }

        /**
         * Checks if a risky accessibility option is enabled.
         *
         * @return True if a risky accessibility option is enabled, false otherwise.
         */
        suspend fun haveRiskyAccessibilityOption(): Boolean {
            rasp.license.checkLicense(LicensedFeatures.SYSTEM_THREATS_ACCESSIBILITY_OPTION_ENABLED)
            // The license check runs first. The diagnosis is given both the context and the RASP
            // instance.
            return AccessibilityOptionDiagnosis(context, rasp).run()
        }
    }
}
