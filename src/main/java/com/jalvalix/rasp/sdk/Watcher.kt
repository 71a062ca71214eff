/*
 * Exposes device and environment checks from a RASP instance as observable state for Android UI
 * code. The Network and System view models each turn one diagnostic call into a StateFlow. Each
 * runs the call in an endless loop inside a cold flow, emits its result, swallows any failure,
 * sleeps between rounds, and shares the flow in viewModelScope. Every StateFlow starts at null, so
 * null means no round has produced a value yet, and polling runs only while something collects it.
 * RuntimeCheck checks a license feature before launching screenshot or emulator detection in the
 * activity's lifecycle scope, and Application polls for newly installed packages once a minute.
 */
package com.jalvalix.rasp.sdk

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.sdk.license.LicensedFeatures
import com.jalvalix.rasp.sdk.model.ApplicationMetadata
import java.time.Instant
import kotlin.time.Duration
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Groups four facades built over the single rasp passed in, so every check reads the same
 * diagnostic, configuration, preferences and api objects.
 */
class Watcher (rasp: RASP) {
    val network = Network(rasp)
    data class Network(val rasp: RASP) {
        // observe() does not create a model here; it returns rasp.api.networkModel as it is.
        fun observe() = rasp.api.networkModel
        // Every property follows one pattern. stateIn with WhileSubscribed(2000) starts the loop
        // at the first subscriber, cancels it 2000 ms after the last one leaves, and keeps the
        // latest value for the next subscriber. StateFlow skips values equal to the current one,
        // so polls returning true, true, false notify collectors only on the first true and on the
        // false.
        class NetworkModel(val rasp: RASP) : ViewModel() {
            /**
             * Stays null until the first round that does not throw, because nothing is emitted
             * when the check fails.
             */
            val bluetoothIsEnabled: StateFlow<Boolean?> =
                flow {
                    // The loop never ends by itself. Once the sharing coroutine is cancelled,
                    // delay, which sits outside the try, throws and ends it.
                    while (true) {
                        try {
                            val v = rasp.diagnostic.network.bluetoothIsEnabled()
                            emit(v)
                        } catch (_: Throwable) {
                            // ignore errors and retry after the delay
                        }
                        // The periodicity is read again on every round. The pause also follows a
                        // failed round, so a throwing check is retried at the same pace rather
                        // than in a tight loop.
                        delay(rasp.configuration.periodicity)
                    }
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
            val trackingIsEnabled: StateFlow<Boolean?> =
                flow {
                    while (true) {
                        try {
                            // trackingIsEnabled() returns a pair-like value, and only its first
                            // component reaches the flow.
                            val v = rasp.diagnostic.network.trackingIsEnabled().first
                            emit(v)
                        } catch (_: Throwable) {
                            // ignore errors and retry after the delay
                        }
                        delay(rasp.configuration.periodicity)
                    }
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
            val hostsIsModified: StateFlow<Boolean?> =
                flow {
                    while (true) {
                        try {
                            val v = rasp.diagnostic.network.hostsIsModified()
                            emit(v)
                        } catch (_: Throwable) {
                            // ignore errors and retry after the delay
                        }
                        delay(rasp.configuration.periodicity)
                    }
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
            val nfcIsEnabled: StateFlow<Boolean?> =
                flow {
                    while (true) {
                        try {
                            val v = rasp.diagnostic.network.nfcIsEnabled()
                            emit(v)
                        } catch (_: Throwable) {
                            // ignore errors and retry after the delay
                        }
                        delay(rasp.configuration.periodicity)
                    }
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
            val vpnIsEnabled: StateFlow<Boolean?> =
                flow {
                    while (true) {
                        try {
                            val v = rasp.diagnostic.network.vpnIsEnabled()
                            emit(v)
                        } catch (_: Throwable) {
                            // ignore errors and retry after the delay
                        }
                        delay(rasp.configuration.periodicity)
                    }
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
            val isConnectedToAnOpenWifi: StateFlow<Boolean?> =
                flow {
                    while (true) {
                        try {
                            val v = rasp.diagnostic.network.isConnectedToAnOpenWifi()
                            emit(v)
                        } catch (_: Throwable) {
                            // ignore errors and retry after the delay
                        }
                        delay(rasp.configuration.periodicity)
                    }
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
            val underRogueCellTower: StateFlow<Boolean?> =
                flow {
                    while (true) {
                        try {
                            val v = rasp.diagnostic.network.underRogueCellTower()
                            emit(v)
                        } catch (_: Throwable) {
                            // ignore errors and retry after the delay
                        }
                        delay(rasp.configuration.periodicity)
                    }
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
            val underRogueAccessPoint: StateFlow<Boolean?> =
                flow {
                    while (true) {
                        try {
                            val v = rasp.diagnostic.network.underRogueAccessPoint()
                            emit(v)
                        } catch (_: Throwable) {
                            // ignore errors and retry after the delay
                        }
                        delay(rasp.configuration.periodicity)
                    }
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
            val underManInTheMiddleAttack: StateFlow<Boolean?> =
                flow {
                    while (true) {
                        try {
                            val v = rasp.diagnostic.network.underManInTheMiddleAttack()
                            emit(v)
                        } catch (_: Throwable) {
                            // ignore errors and retry after the delay
                        }
                        delay(rasp.configuration.periodicity)
                    }
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
            /**
             * Unlike its neighbours, this property emits the result of a download through rasp.api
             * rather than a local diagnostic.
             */
            val syncCategorizedUri: StateFlow<Boolean?> =
                flow {
                    while (true) {
                        try {
                            // The start date is the lastCategorizedURISyncDate preference, read as
                            // epoch milliseconds. When that preference is absent, it falls back to
                            // one minute before now, so now = 1_700_000_000_000 gives
                            // 1_699_999_940_000. Nothing in this loop stores a new date, so
                            // without a stored value every round asks for the last minute.
                            val date = Instant.ofEpochMilli(rasp.preferences.getLong("lastCategorizedURISyncDate", Instant.now().toEpochMilli() - 60_000))
                            val v = rasp.api.network.downloadCategorizedURLs(date)
                            emit(v)
                        } catch (_: Throwable) {
                            // ignore errors and retry after the delay
                        }
                        // A fixed 60-second pause, independent of rasp.configuration.periodicity,
                        // which matches the one-minute fallback window above.
                        delay(Duration.parse("60s"))
                    }
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
            val underARPPoisoningAttack: StateFlow<Boolean?> =
                flow {
                    while (true) {
                        try {
                            val v = rasp.diagnostic.network.underARPPoisoningAttack()
                            emit(v)
                        } catch (_: Throwable) {
                            // ignore errors and retry after the delay
                        }
                        delay(rasp.configuration.periodicity)
                    }
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
        }
    }
    val system = System(rasp)
    data class System(val rasp: RASP) {
        fun observe() = rasp.api.systemModel
        // Applies the same polling pattern as NetworkModel to rasp.diagnostic.system checks. Each
        // property owns its loop, so each check runs on its own schedule and only while that
        // property is collected.
        class SystemModel(val rasp: RASP) : ViewModel() {
            val isRooted: StateFlow<Boolean?> =
                flow {
                    while (true) {
                        try {
                            // isRooted() and unknownSourcesEnabled() return pair-like values, and
                            // only .first is emitted.
                            val v = rasp.diagnostic.system.isRooted().first
                            emit(v)
                        } catch (_: Throwable) {
                            // ignore errors and retry after the delay
                        }
                        delay(rasp.configuration.periodicity)
                    }
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
            val developerModeIsEnabled: StateFlow<Boolean?> =
                flow {
                    while (true) {
                        try {
                            val v  = rasp.diagnostic.system.developerModeIsEnabled()
                            emit(v)
                        } catch (_: Throwable) {
                            // ignore errors and retry after the delay
                        }
                        delay(rasp.configuration.periodicity)
                    }
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
            val debugModeIsEnabled: StateFlow<Boolean?> =
                flow {
                    while (true) {
                        try {
                            val v  = rasp.diagnostic.system.debugModeIsEnabled()
                            emit(v)
                        } catch (_: Throwable) {
                            // ignore errors and retry after the delay
                        }
                        delay(rasp.configuration.periodicity)
                    }
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
            val storageIsNotEncrypted: StateFlow<Boolean?> =
                flow {
                    while (true) {
                        try {
                            val v  = rasp.diagnostic.system.storageIsNotEncrypted()
                            emit(v)
                        } catch (_: Throwable) {
                            // ignore errors and retry after the delay
                        }
                        delay(rasp.configuration.periodicity)
                    }
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
            val seLinuxEnforcingNotEnabled: StateFlow<Boolean?> =
                flow {
                    while (true) {
                        try {
                            val v = rasp.diagnostic.system.seLinuxEnforcingNotEnabled()
                            emit(v)
                        } catch (_: Throwable) {
                            // ignore errors and retry after the delay
                        }
                        delay(rasp.configuration.periodicity)
                    }
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
            val isNotUpToDate: StateFlow<Boolean?> =
                flow {
                    while (true) {
                        try {
                            val v =  rasp.diagnostic.system.isNotUpToDate()
                            emit(v)
                        } catch (_: Throwable) {
                            // ignore errors and retry after the delay
                        }
                        delay(rasp.configuration.periodicity)
                    }
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
            val unknownSourcesEnabled: StateFlow<Boolean?> =
                flow {
                    while (true) {
                        try {
                            val v = rasp.diagnostic.system.unknownSourcesEnabled().first
                            emit(v)
                        } catch (_: Throwable) {
                            // ignore errors and retry after the delay
                        }
                        delay(rasp.configuration.periodicity)
                    }
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
            val haveRiskyAccessibilityOption: StateFlow<Boolean?> =
                flow {
                    while (true) {
                        try {
                            val v = rasp.diagnostic.system.haveRiskyAccessibilityOption()
                            emit(v)
                        } catch (_: Throwable) {
                            // ignore errors and retry after the delay
                        }
                        delay(rasp.configuration.periodicity)
                    }
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
        }
    }
    /**
     * Holds no flows. It offers one-shot suspend calls that each check a license feature and then
     * start a detector tied to the given activity. It is constructed directly for runtimeCheck,
     * and nothing in it uses viewModelScope.
     */
    data class RuntimeCheck(val rasp: RASP): ViewModel() {
        /**
         * observe() returns rasp.api.runtimeCheck as it is.
         */
        fun observe() = rasp.api.runtimeCheck
        suspend fun detectScreenshot(owner: AppCompatActivity, callback: () -> Unit) {
            coroutineScope {
                // The launch comes after this call, so the detector starts only if checkLicense
                // returns normally. Anything it throws leaves detectScreenshot before the launch.
                rasp.license.checkLicense(LicensedFeatures.RUNTIME_CHECKS_SCREENSHOT_DETECTION)
                // The launch uses owner.lifecycleScope, so the detector is not a child of the
                // surrounding coroutineScope. That scope returns right after launching, and the
                // detector's lifetime follows the activity rather than the caller.
                owner.lifecycleScope.launch {
                    owner.detectScreenshot(callback)
                }
            }
        }
        /**
         * Uses the same order as detectScreenshot: the emulator-detection license check comes
         * first, then owner.runOnEmulator is launched in the activity's lifecycle scope. This call
         * therefore returns without waiting for the callback.
         */
        suspend fun runOnEmulator(owner: AppCompatActivity, callback: () -> Unit) {
            coroutineScope {
                rasp.license.checkLicense(LicensedFeatures.RUNTIME_CHECKS_EMULATOR_DETECTION)
                owner.lifecycleScope.launch {
                    owner.runOnEmulator(callback)
                }
            }
        }
    }
    /**
     * Created once per Watcher, like network and system, and holds the same rasp.
     */
    val runtimeCheck = RuntimeCheck(rasp)
    data class Application(val rasp: RASP) {
        // observe() returns rasp.api.applicationModel as it is.
        fun observe() = rasp.api.applicationModel
        class ApplicationModel(val rasp: RASP) : ViewModel() {
            /**
             * Emits one ApplicationMetadata for each newly installed package listed in a round.
             * Because StateFlow conflates, a slow collector may see only the last package of a
             * round that lists several. A package equal to the current value is not delivered
             * again.
             */
            val newPackageInstalled: StateFlow<ApplicationMetadata?> =
                flow {
                    while (true) {
                        // This loop has no try/catch, so an exception from the listing ends
                        // this flow rather than being retried.
                        rasp.toolkit.application.listNewlyInstalledApplicationPackages().forEach {
                            // The empty catch after the flow builder absorbs an exception from the
                            // listing or from emit. It therefore does not reach viewModelScope,
                            // and the StateFlow keeps its last value.
                            emit(it)
                        }
                        // A fixed pause of 60_000 ms between listings, not the configured
                        // periodicity.
                        delay(60_000)
                    }
                }.catch {
                }.stateIn(
                    scope = viewModelScope,
                    initialValue = null,
                    started = SharingStarted.WhileSubscribed(2000)
                )
        }
    }
    /**
     * Built like network and system, sharing this Watcher's rasp.
     */
    val application = Application(rasp)
}
