/*
 * Runs device setup and a status screen inside one activity. At launch it reads the intent extras
 * and the shared config to pick the first fragment. A push-message bundle shows a notification
 * view, a setup launch shows a steps list and starts a chain of permission requests, and any other
 * launch shows an information screen and starts background helpers. Each request's outcome is
 * reported to MainViewModel, whose boolean LiveData flags trigger the next request in a fixed
 * order that ends in running workers. Step state lives in mainViewModel.liveSteps. Every change to
 * it is replayed here to drive the optional settings screens one at a time, and when all of them
 * are done the activity switches to the information screen.
 */
package app.veltafen.companionapp.ui

import android.Manifest
import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import app.veltafen.companionapp.R
import app.veltafen.companionapp.databinding.ActivityMainBinding
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.legacy.utils.Utils
import app.veltafen.companionapp.notification.NotificationUtils
import app.veltafen.companionapp.oem.samsung.AdminReceiver
import app.veltafen.companionapp.ping.PingHelper
import app.veltafen.companionapp.ui.notification.NotificationFragment
import app.veltafen.companionapp.ui.notification.NotificationViewModel
import app.veltafen.companionapp.ui.notification.list.NotificationListFragment
import app.veltafen.companionapp.ui.steps.StepModel
import app.veltafen.companionapp.ui.steps.StepsFragment
import app.veltafen.companionapp.ui.steps.StepsViewModel
import app.veltafen.companionapp.usage.DefaultStatsManager
import app.veltafen.companionapp.usage.UsageStatsHelper
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.State
import java.util.Date

class MainActivity : AppCompatActivity() {
    /**
     * Public and assigned in onCreate before setContentView, so it must not be read before
     * onCreate has run.
     */
    lateinit var binding: ActivityMainBinding

    private lateinit var mainViewModel: MainViewModel
    private lateinit var stepsViewModel: StepsViewModel
    private lateinit var notificationViewModel: NotificationViewModel
    private lateinit var config: ConfigHandler
    private lateinit var powerManager: PowerManager
    /**
     * Read from DPC_SETUP_ACTION_EXTRA in onCreate. While it is true, onResume neither enables the
     * close button nor shows the background-location banner, so during setup the button is enabled
     * only by transitionToInformation or the notification paths.
     */
    private var isEnrollmentIntent = false
    /**
     * Set only when the launch bundle parses as a push message. It outranks both the setup flag
     * and dummy mode when the first fragment is chosen.
     */
    private var isNotificationIntent = false
    /**
     * Also copied into mainViewModel.isOEMProcess. When true, transitionToInformation returns
     * RESULT_OK and finishes immediately after committing the information fragment.
     */
    private var autoCloseAfterSetup = false

    companion object {
        /**
         * Both extras are read with getBoolean defaulting to false, so a missing key or a
         * non-boolean value counts as false.
         */
        const val DPC_SETUP_ACTION_EXTRA = "com.google.android.apps.work.clouddpc.EXTRA_LAUNCHED_AS_SETUP_ACTION"
        const val CA_CLOSE_AFTER_SETUP_EXTRA = "app.veltafen.eu.companion.EXTRA_AUTO_CLOSE_AFTER_SETUP"

        /**
         * Merged by checkBasicPermissions with SPECIFIC_PERMISSIONS and the version-gated lists
         * into one multi-permission request. On API 28 that is 10 + 2 + 2 + 1 = 15 names.
         */
        val BASIC_PERMISSIONS = listOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.DISABLE_KEYGUARD,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.RECEIVE_BOOT_COMPLETED
        )

        val SPECIFIC_PERMISSIONS = listOf(
                Manifest.permission.READ_SMS,
                Manifest.permission.PROCESS_OUTGOING_CALLS
        )

        /**
         * Added only on API 26 and above. PIE_PERMISSIONS is added only on 28 and above, so API 26
         * asks for 14 names.
         */
        val OREO_PERMISSIONS = listOf(
                Manifest.permission.REQUEST_DELETE_PACKAGES,
                Manifest.permission.READ_PHONE_NUMBERS
        )

        val PIE_PERMISSIONS = listOf(
                Manifest.permission.FOREGROUND_SERVICE
        )

        val BASIC_LOCATION_PERMISSIONS = listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        )

        /**
         * Requested on its own, after the foreground location request, and only on API 29 and
         * above.
         */
        val ADVANCED_LOCATION_PERMISSIONS = listOf(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )

        /**
         * Requested only on API 33 and above. Below that, checkPostNotification marks the step
         * done without prompting.
         */
        val TIRAMISU_PERMISSIONS = listOf(
                Manifest.permission.POST_NOTIFICATIONS
        )
    }

    /**
     * -----------------------------------------------------------------------------------------------------------
     * ------------------------------------------- OBSERVERS -----------------------------------------------------
     * -----------------------------------------------------------------------------------------------------------
     */
    // Watchdog of main steps
    private val stepsObserver = Observer<List<StepModel>> { stepList ->
        stepsViewModel.liveSteps.value = stepList
        // This observer runs on every liveSteps change and does nothing until a step tagged
        // SYSTEM_APP_TAG exists and is done. For example, with optional steps [overlay done, usage
        // pending], it finds the pending one and hands over to handleOptionalSteps.
        val optionalSteps = getOptionals(stepList)

        get(stepList, "SYSTEM_APP_TAG")?.let { systemAppsStep ->
            if (systemAppsStep.isDone) {
                // One unfinished optional step is enough to go to handleOptionalSteps, which stops
                // the observer for this emission. If no steps are optional, the loop is skipped
                // and setup completes at once.
                for (optionalStep in optionalSteps) {
                    if (optionalStep.isDone.not()) {
                        handleOptionalSteps()
                        return@Observer
                    }
                }
                // The flag is stored before the transition because transitionToInformation may
                // finish the activity when auto-close is on.
                config.isEnrollmentComplete = true
                transitionToInformation()
            }
        }
    }
    /**
     * These observers form the request chain: basic, then location, then background location, then
     * notifications, then full-screen intent, then workers. Each one acts only on true, so a false
     * value stops the chain at that point.
     */
    private val basicPermissionDoneObserver = Observer<Boolean> {
        if (it) checkBasicGeolocation()
    }
    private val locationPermissionDoneObserver = Observer<Boolean> {
        if (it) checkAdvancedGeolocation()
    }
    private val advancedLocationPermissionDoneObserver = Observer<Boolean> {
        if (it) checkPostNotification()
    }
    private val postNotificationPermissionDoneObserver = Observer<Boolean> {
        if (it) checkFullScreenIntent()
    }
    private val fullScreenIntentPermissionDoneObserver = Observer<Boolean> {
        // Last link of the chain: once full-screen intent is settled, the view model's workers
        // start.
        if (it) mainViewModel.runWorkers()
    }
    /**
     * WorkManager progress is passed straight to the view model, which decides what it means for
     * the steps.
     */
    private val workerInfoObserver = Observer<List<WorkInfo>> { workInfoList ->
        mainViewModel.handleWorkerUpdates(workInfoList)
    }

    private val retryActive = Observer<List<StepModel>> { steplist ->
        steplist.any { it.isError }.let {
            if (it) {
                binding.close.visibility = View.INVISIBLE
                binding.mainRetry.visibility = View.VISIBLE
            } else {
                binding.close.visibility = View.VISIBLE
                binding.mainRetry.visibility = View.GONE
            }
        }
    }

    /*
    -----------------------------------------------------------------------------------------------------------
    ------------------------------------------- Activity Result -----------------------------------------------
    -----------------------------------------------------------------------------------------------------------
     */

    /**
     * Multiple permissions
     */
    private val registrationPermissions =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // Every runtime permission request in this class goes through this one launcher.
                // handlePermissionResult receives only the grant map, so deciding which step the
                // map answers happens inside the view model.
                mainViewModel.handlePermissionResult(it)
            }

    /**
     * Draw Overlay Permission
     */
    private val registrationPermissionOverlay =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The result code is ignored. The permission is checked again against the system
                // after the user returns from settings, so backing out without granting records an
                // error.
                if (Settings.canDrawOverlays(this)) {
                    mainViewModel.setStepDone("DRAW_OVERLAY_PERMISSION_TAG")
                } else {
                    mainViewModel.setStepError("DRAW_OVERLAY_PERMISSION_TAG", "Permission not granted")
                }
            }

    /**
     * Full Screen intent Permission
     */
    private val registrationFullScreenIntent =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Same pattern as the overlay result: the returned code is ignored and the grant
                // state is read again after returning.
                if (checkSelfPermission(Manifest.permission.USE_FULL_SCREEN_INTENT) == PackageManager.PERMISSION_GRANTED) {
                    mainViewModel.setStepDone("FULL_SCREEN_INTENT_TAG")
                } else {
                    mainViewModel.setStepError("FULL_SCREEN_INTENT_TAG", "Permission not granted")
                }
            }
    /**
     * Standard Activity Launcher
     */
    private val registrationActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Usage Access Settings
     */
    private val openUsageAccessSettings =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Settings screens report no reliable result here, so usage access is probed again
                // through isUsageAccessEnabled.
                if (isUsageAccessEnabled()) {
                    mainViewModel.setStepDone("USAGE_ACCESS_TAG")
                } else {
                    mainViewModel.setStepError("USAGE_ACCESS_TAG", "Usage access must be enabled")
                }
            }

    /**
     * Battery optimization Settings
     */
    private val openBatteryOptimizationSettings =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Battery exemption is checked for this fixed package name rather than for
                // packageName.
                if (powerManager.isIgnoringBatteryOptimizations("app.veltafen.eu.companion")) {
                    mainViewModel.setStepDone("BATTERY_OPTIMIZATION_TAG")
                } else {
                    mainViewModel.setStepError("BATTERY_OPTIMIZATION_TAG", "Battery optimization must be disabled")
                }
            }

    /*
    -----------------------------------------------------------------------------------------------------------
    ---------------------------------------------- LIFECYCLE --------------------------------------------------
    -----------------------------------------------------------------------------------------------------------
    */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched first because the battery-optimization step and its result callback both call
        // it.
        powerManager = getSystemService(POWER_SERVICE) as PowerManager
        binding = ActivityMainBinding.inflate(layoutInflater)
        config = ConfigHandler.getInstance()
        // Providers built on this activity keep the same view model instances across configuration
        // changes, so step state survives a rotation.
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        stepsViewModel = ViewModelProvider(this)[StepsViewModel::class.java]
        notificationViewModel = ViewModelProvider(this)[NotificationViewModel::class.java]
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        /*
        ------------------------------------------------------------------------------------------------------
        ------------------------------------------- LISTENERS ------------------------------------------------
        ------------------------------------------------------------------------------------------------------
         */
        mainViewModel.liveSteps.observe(this, stepsObserver) // Monitor of all steps
        // Both observers watch liveSteps, so every step change updates the retry/close buttons and
        // may also move the setup forward.
        mainViewModel.liveSteps.observe(this, retryActive) // Listener to switch retry active/inactive
        mainViewModel.liveBasicPermissionDone.observe(this, basicPermissionDoneObserver)
        mainViewModel.liveLocationPermissionDone.observe(this, locationPermissionDoneObserver)
        mainViewModel.liveAdvancedLocationPermissionDone.observe(this, advancedLocationPermissionDoneObserver)
        mainViewModel.livePostNotificationPermissionDone.observe(this, postNotificationPermissionDoneObserver)
        mainViewModel.liveFullScreenIntentPermissionDone.observe(this, fullScreenIntentPermissionDoneObserver)
        // Worker updates are observed from the start, including launches that never run workers.
        mainViewModel.outputWorkInfo.observe(this, workerInfoObserver)

        supportFragmentManager.addOnBackStackChangedListener {
            // The up arrow is shown only while something is on the back stack. Only the
            // notification and notification-list replacements add entries.
            val showBackButton = supportFragmentManager.backStackEntryCount > 0
            supportActionBar?.setDisplayHomeAsUpEnabled(showBackButton)
        }

        /**
         * CLOSE LISTENER
         */
        binding.close.setOnClickListener {
            // last() throws when the manager holds no fragment. On first creation onCreate always
            // adds one, and the most recently added fragment is treated as the one on screen.
            val activeFragment = supportFragmentManager.fragments.last()
            // check if there's currently a fragment for notification on screen
            if ((activeFragment is NotificationFragment || activeFragment is NotificationListFragment)) {
                // From a notification view, close returns to the information screen instead of
                // exiting, and the label changed to OK is restored.
                transitionToInformation()
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                binding.close.text = getString(R.string.close)
            } else {    // Otherwise, simply close
                // Reports success to whoever started this activity for a result.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        /**
         * Background location listener
         */
        binding.backgroundLocationRequest.setOnClickListener {
            // Only API 29 and above have a separate background-location grant. onResume only shows
            // this banner on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AlertDialog.Builder(this)
                        .setMessage(getString(R.string.background_permission_path))
                        .setPositiveButton(getString(R.string.alert_dialog_open)) { _, _ ->
                            val intent = Intent()
                            intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.data = Uri.fromParts("package", packageName, null)
                            // The result is ignored. onResume runs again on return and hides the
                            // banner if the grant was given.
                            registrationActivityLauncher.launch(intent)
                        }
                        .show()
            }
        }

        /**
         * RETRY LISTENER
         */
        binding.mainRetry.setOnClickListener {
            // Steps are cleared before the chain restarts from the basic request, so the old error
            // states do not keep the retry button showing.
            mainViewModel.resetSteps()
            checkBasicPermissions()
        }


        // Initialize Main screen
        if (intent.extras != null) {
            // extras was checked for null just above, which is what the !! here relies on.
            isEnrollmentIntent = intent.extras!!.getBoolean(DPC_SETUP_ACTION_EXTRA, false) // Set is enrolling
            autoCloseAfterSetup = intent.extras!!.getBoolean(CA_CLOSE_AFTER_SETUP_EXTRA, false)
            // The auto-close flag doubles as the view model's OEM-process flag.
            mainViewModel.isOEMProcess = autoCloseAfterSetup
            // Only a bundle that parses as a push message sets the notification fields. The
            // timestamp falls back to 0 when "google.sent_time" is absent.
            NotificationUtils.fetchFirebaseFromBundle(intent.extras!!)?.let { fcm ->
                isNotificationIntent = true
                notificationViewModel.title = fcm.title
                notificationViewModel.message = fcm.message
                notificationViewModel.timestamp = intent.extras!!.getLong("google.sent_time")
            }
        }

        // On recreation the fragment manager restores the fragments itself. Nothing is added, and
        // the permission chain and background helpers are not restarted here.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            // Reordering lets the manager optimise the operations inside this transaction.
            transaction.setReorderingAllowed(true)

            // Precedence is notification, then dummy mode, then setup launch, then normal launch.
            // For example, a setup launch while dummyMode is on shows InformationFragment and asks
            // for no permissions.
            if (isNotificationIntent) {
                transaction.add(binding.fragment.id, NotificationFragment::class.java, null)
                binding.close.isEnabled = true
                binding.close.text = getString(R.string.alert_dialog_ok)
            } else if (isEnrollmentIntent || config.dummyMode) {

                if (config.dummyMode) {
                    transaction.add(binding.fragment.id, InformationFragment::class.java, null)
                    binding.close.isEnabled = true

                } else {
                    transaction.add(binding.fragment.id, StepsFragment::class.java, null)
                    // Starts the permission chain right away. Close stays disabled because
                    // onResume skips it while isEnrollmentIntent is true.
                    checkBasicPermissions()

                }

            } else {
                transaction.add(binding.fragment.id, InformationFragment::class.java, null)
                binding.close.isEnabled = true

                // Without a namespace none of the background helpers start, and the information
                // screen is shown alone.
                if (config.namespace.isNotEmpty()) { // NAMESPACE MUST BE PRESENT
                    // Workers run again only if the system-apps list has not been posted yet.
                    if (!config.isSysAppsPosted) {
                        mainViewModel.runWorkers()
                    }
                    Utils.manageForegroundService(this)
                    UsageStatsHelper(this).startUsageStatsWorkers()
                    PingHelper(this).scheduleNextPingWithJitter()
                }
            }
            transaction.commit()
        }
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from app settings updates the banner. The
        // granted state is reported to the feedback service on each resume where the grant is
        // present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isEnrollmentIntent) {
            val backgroundLocation = checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            if (backgroundLocation == PackageManager.PERMISSION_DENIED) {
                binding.backgroundLocationRequest.visibility = View.VISIBLE
            } else {
                binding.backgroundLocationRequest.visibility = View.GONE
                injectFeedbackService(this).reportInfoState(
                    State.BACKGROUND_LOCATION,
                    "Background Location is granted.")
            }
        }
        if (!isEnrollmentIntent) {
            // Outside setup the user can always close. During setup, close stays disabled until
            // the flow ends or a notification is shown.
            binding.close.isEnabled = true
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only a push-message bundle is handled. Any other new intent is ignored, and getIntent()
        // is not updated here.
        intent.extras?.let {
            NotificationUtils.fetchFirebaseFromBundle(it)?.let { fcm ->
                notificationViewModel.title = fcm.title
                notificationViewModel.message = fcm.message
                notificationViewModel.timestamp = intent.extras!!.getLong("google.sent_time")
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setReorderingAllowed(true)
                // The current fragment is replaced and put on the back stack, so back returns to
                // the previous screen and the up arrow appears.
                transaction.replace(binding.fragment.id, NotificationFragment::class.java, null)
                transaction.addToBackStack(null)
                binding.close.isEnabled = true
                binding.close.text = getString(R.string.alert_dialog_ok)
                transaction.commit()
            }
        }
    }
    /*
------------------------------------------------------------------------------------------------------
------------------------------------------ MENU (CHECK ANNOUNCEMENTS) ------------------------------
------------------------------------------------------------------------------------------------------
 */

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_options, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The list is put on the back stack like a notification. Unlike the notification path,
            // the close label is not changed, and close leads to the information screen.
            R.id.action_notifications -> {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setReorderingAllowed(true)
                transaction.replace(binding.fragment.id, NotificationListFragment::class.java, null)
                transaction.addToBackStack(null)
                binding.close.isEnabled = true
                transaction.commit()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /*
------------------------------------------------------------------------------------------------------
------------------------------------------ CORE TASK FUNCTIONS -------------------------------------
------------------------------------------------------------------------------------------------------
 */

    private fun transitionToInformation() {
        // The replacement is not put on the back stack. The same helpers as a normal launch then
        // start, without the namespace check used in onCreate.
        binding.close.isEnabled = true
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        transaction.replace(binding.fragment.id, InformationFragment::class.java, null)
        transaction.commit()
        Utils.manageForegroundService(this)
        UsageStatsHelper(this).startUsageStatsWorkers()
        PingHelper(this).scheduleNextPingWithJitter()

        // With auto-close the activity finishes right after committing, so the information screen
        // may never be seen.
        if (autoCloseAfterSetup) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun checkBasicPermissions() {
        // The step is marked in progress before the system dialog opens. The grant map then comes
        // back through registrationPermissions.
        mainViewModel.setStepInProgress("BASIC_PERMISSION_TAG")
        val permissionsToAsk = BASIC_PERMISSIONS.toMutableList()
        permissionsToAsk.addAll(SPECIFIC_PERMISSIONS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissionsToAsk.addAll(OREO_PERMISSIONS)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissionsToAsk.addAll(PIE_PERMISSIONS)
        }
        registrationPermissions.launch(permissionsToAsk.toTypedArray())
    }

    /**
     * Entered from basicPermissionDoneObserver and shares the same launcher and result handler.
     */
    private fun checkBasicGeolocation() {
        mainViewModel.setStepInProgress("GEOLOC_PERMISSION_TAG")
        registrationPermissions.launch(BASIC_LOCATION_PERMISSIONS.toTypedArray())
    }

    private fun checkAdvancedGeolocation() {
        mainViewModel.setStepInProgress("GEOLOC_ADV_PERMISSION_TAG")
        // Below API 29 background location needs no separate grant, so the step is marked done
        // without a prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            registrationPermissions.launch(ADVANCED_LOCATION_PERMISSIONS.toTypedArray())
        } else {
            mainViewModel.setStepDone("GEOLOC_ADV_PERMISSION_TAG")
        }
    }

    private fun checkPostNotification() {
        mainViewModel.setStepInProgress("POST_NOTIFICATION_TAG")
        // Runtime notification permission exists only from API 33, so older devices get the step
        // marked done.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registrationPermissions.launch(TIRAMISU_PERMISSIONS.toTypedArray())
        } else {
            mainViewModel.setStepDone("POST_NOTIFICATION_TAG")
        }
    }

    private fun checkFullScreenIntent() {
        mainViewModel.setStepInProgress("FULL_SCREEN_INTENT_TAG")
        // The full-screen intent settings screen exists only from API 34.
        // requestFullScreenIntentPermission checks the version and grant again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requestFullScreenIntentPermission()
        } else {
            mainViewModel.setStepDone("FULL_SCREEN_INTENT_TAG")
        }
    }

    /**
     * If any optional step is in error, it returns and waits for retry. Otherwise it starts the
     * first unfinished step in the fixed order device admin, overlay, usage access, battery. It
     * returns after starting one, so only one prompt is open at a time, and the next liveSteps
     * change re-enters stepsObserver to pick the following step.
     */
    private fun handleOptionalSteps() {
        // The !! relies on being called from stepsObserver, which only runs after liveSteps has a
        // value.
        val stepList = mainViewModel.liveSteps.value!!
        val optionalSteps = getOptionals(stepList)
        for (optionalStep in optionalSteps) {
            if (optionalStep.isError) {
                return
            }
        }

        get(stepList, "DEVICE_ADMIN_TAG")?.let { deviceAdminStep ->
            if (!deviceAdminStep.isDone && mainViewModel.requestingDeviceAdmin.value == false) {
                // The result of registrationActivityLauncher is ignored, so nothing in this class
                // marks the device-admin step done when the screen closes.
                mainViewModel.startKnoxSteps()
                enableDeviceAdmin()
                return
            }
        }
        get(stepList, "DRAW_OVERLAY_PERMISSION_TAG")?.let { overlayStep ->
            if (!overlayStep.isDone) {
                requestOverlayPermission()
                return
            }
        }
        get(stepList, "USAGE_ACCESS_TAG")?.let { usageStatsStep ->
            if (!usageStatsStep.isDone) {
                requestPackageUsageStatsPermission()
                return
            }
        }
        get(stepList, "BATTERY_OPTIMIZATION_TAG")?.let { batteryOptimizationStep ->
            if (!batteryOptimizationStep.isDone) {
                requestDisableBatteryOptimization()
            }
        }
    }
    /*
    -----------------------------------------------------------------------------------------------------------
    --------------------------------------------- USEFUL FUNCTIONS --------------------------------------------
    -----------------------------------------------------------------------------------------------------------
     */
    fun get(steps: List<StepModel>, stepTag: String): StepModel? = steps.firstOrNull { it.tag == stepTag }

    /**
     * Keeps list order, which decides which unfinished optional step stepsObserver sees first.
     */
    private fun getOptionals(steps: List<StepModel>): List<StepModel> = steps.filter { it.isOptional }

    private fun enableDeviceAdmin() {
        // When the config already reports admin rights, no screen opens and the step state is left
        // unchanged.
        if (!ConfigHandler.getInstance().isDeviceAdmin) {
            val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, ComponentName(this, AdminReceiver::class.java))
            intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                    "Permissions required to install apps silently and to enable remote control")
            registrationActivityLauncher.launch(intent)
        }
    }
    /*
-----------------------------------------------------------------------------------------------------------
----------------------------------- CUSTOM USAGE STATS REQUEST  -------------------------------------------
-----------------------------------------------------------------------------------------------------------
 */

    private fun requestPackageUsageStatsPermission() {
        // Steps already running are skipped. The step is then set in progress before any dialog,
        // so the repeated observer passes this triggers leave it alone.
        mainViewModel.liveSteps.value?.let {
            get(it, "USAGE_ACCESS_TAG")?.also { usageStat ->
                if (!usageStat.isRunning) {
                    mainViewModel.setStepInProgress("USAGE_ACCESS_TAG")
                    // When access is already granted, the step completes without a dialog.
                    if (isUsageAccessEnabled()) {
                        mainViewModel.setStepDone("USAGE_ACCESS_TAG")
                        return
                    } else {
                        AlertDialog.Builder(this)
                                .setMessage(getString(R.string.usage_access_dialog_message))
                                .setPositiveButton(getString(R.string.alert_dialog_open)) { _, _ ->
                                    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                                    openUsageAccessSettings.launch(intent)
                                }
                                .setOnCancelListener {
                                    // The dialog has no negative button, so cancelling it by back
                                    // or an outside tap is the only way to refuse. That records an
                                    // error and brings up retry.
                                    mainViewModel.setStepError("USAGE_ACCESS_TAG", "Usage access must be enabled")
                                }
                                .show()
                    }

                }
            }
        }
    }

    private fun requestDisableBatteryOptimization() {
        mainViewModel.liveSteps.value?.let {
            get(it, "BATTERY_OPTIMIZATION_TAG")?.also { batteryOptimStep ->
                if (!batteryOptimStep.isRunning) {
                    mainViewModel.setStepInProgress("BATTERY_OPTIMIZATION_TAG")
                    // Same fixed package name as the settings result callback. An existing
                    // exemption completes the step without a dialog.
                    if (powerManager.isIgnoringBatteryOptimizations("app.veltafen.eu.companion")) {
                        mainViewModel.setStepDone("BATTERY_OPTIMIZATION_TAG")
                        return
                    }
                    AlertDialog.Builder(this)
                            .setMessage(getString(R.string.battery_optimization_dialog_message))
                            .setPositiveButton(getString(R.string.alert_dialog_open)) { _, _ ->
                                val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                                // Opens the general exemption list rather than a prompt for this
                                // app. The outcome is read in openBatteryOptimizationSettings.
                                openBatteryOptimizationSettings.launch(intent)
                            }
                            .setOnCancelListener {
                                mainViewModel.setStepError("BATTERY_OPTIMIZATION_TAG", "Battery optimization must be disabled")
                            }
                            .show()
                }
            }
        }
    }


    private fun requestOverlayPermission() {
        mainViewModel.liveSteps.value?.let {
            get(it, "DRAW_OVERLAY_PERMISSION_TAG")?.also { drawOverlay ->
                if (!drawOverlay.isRunning) {
                    mainViewModel.setStepInProgress("DRAW_OVERLAY_PERMISSION_TAG")
                    // An existing overlay grant completes the step at once. Otherwise the user is
                    // sent to the system overlay settings.
                    if (Settings.canDrawOverlays(this)) {
                        mainViewModel.setStepDone("DRAW_OVERLAY_PERMISSION_TAG")
                        return
                    } else {
                        AlertDialog.Builder(this)
                                .setMessage(getString(R.string.permission_overlay_dialog_message))
                                .setPositiveButton(getString(R.string.alert_dialog_ok)) { _, _ ->
                                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                                    registrationPermissionOverlay.launch(intent)
                                }
                                .setOnCancelListener {
                                    // A cancelled dialog becomes an error, which shows retry
                                    // through the retryActive observer.
                                    mainViewModel.setStepError("DRAW_OVERLAY_PERMISSION_TAG", "Popup dismissed")
                                }
                                .show()
                    }

                }
            }
        }
    }

    private fun requestFullScreenIntentPermission() {
        // checkFullScreenIntent has already set this. The version check is repeated here, so the
        // method completes the step on its own below API 34 or when the permission is already
        // granted.
        mainViewModel.setStepInProgress("FULL_SCREEN_INTENT_TAG")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && checkSelfPermission(Manifest.permission.USE_FULL_SCREEN_INTENT) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder(this)
                    .setMessage(getString(R.string.full_screen_intent_dialog_message))
                    .setPositiveButton(getString(R.string.alert_dialog_ok)) { _, _ ->
                        val intent = Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT).setData(Uri.parse("package:$packageName"))
                        registrationFullScreenIntent.launch(intent)
                    }
                    .setOnCancelListener {
                        mainViewModel.setStepError("FULL_SCREEN_INTENT_TAG", "Popup dismissed")
                    }
                    .show()
        } else {
            mainViewModel.setStepDone("FULL_SCREEN_INTENT_TAG")
        }

    }

    /**
     * Usage access is probed by running a query from the current time to the current time and
     * discarding its result. runCatching turns any thrown exception into false, and a query that
     * returns normally counts as access enabled.
     */
    private fun isUsageAccessEnabled(): Boolean {
        val statsManager = DefaultStatsManager(this)
        return runCatching { statsManager.queryWifiSummaryForDevice(Date(), Date()) }.isSuccess
    }
}
