/*
 * Drives the enrollment checklist. setSteps builds a list of StepModel entries once, based on the
 * device brand and ConfigHandler flags; later calls change those entries in place and republish
 * the list through liveSteps after every change. handlePermissionResult advances the permission
 * steps. runWorkers and startKnoxSteps enqueue WorkManager chains whose requests carry
 * ENROLLMENT_TAG plus a step tag. outputWorkInfo exposes those requests, and handleWorkerUpdates
 * maps each WorkInfo list it receives onto the matching steps. Step lookups use first, and updates
 * use LiveData.setValue, so callers must pass a tag that setSteps added and must call from the
 * main thread.
 */
package app.veltafen.companionapp.ui

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import app.veltafen.companionapp.R
import app.veltafen.companionapp.actions.workers.EmptyWorker
import app.veltafen.companionapp.enrollment.EnrollmentError
import app.veltafen.companionapp.enrollment.EnrollmentError.AMAPI_PENDING
import app.veltafen.companionapp.enrollment.EnrollmentError.CONFIG_INCOMPLETE
import app.veltafen.companionapp.enrollment.EnrollmentError.DEVICE_ADMIN_DENIED
import app.veltafen.companionapp.enrollment.EnrollmentError.KNOX_EMPTY_LICENCE
import app.veltafen.companionapp.enrollment.EnrollmentError.KNOX_ERROR
import app.veltafen.companionapp.enrollment.EnrollmentError.NETWORK_ISSUE
import app.veltafen.companionapp.enrollment.EnrollmentError.NOT_FOUND
import app.veltafen.companionapp.enrollment.EnrollmentError.NO_LICENCE_LEFT
import app.veltafen.companionapp.enrollment.EnrollmentError.UNKNOWN
import app.veltafen.companionapp.enrollment.workers.DeviceAdminWorker
import app.veltafen.companionapp.enrollment.workers.FirebaseRegistrationWorker
import app.veltafen.companionapp.enrollment.workers.KnoxActivationWorker
import app.veltafen.companionapp.enrollment.workers.SystemAppWorker
import app.veltafen.companionapp.enrollment.workers.VeltaFenConnectionWorker
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.ui.steps.StepModel
import app.veltafen.companionapp.ui.steps.StepStatus
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.State
import java.util.concurrent.TimeUnit

class MainViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Single source of step state. Each StepModel is mutated in place, and the same list instance
     * is pushed to liveSteps after every change.
     */
    private val steps: MutableList<StepModel> = mutableListOf()
    /**
     * Starts with the same list reference as steps. setValue re-dispatches to observers even
     * though the reference never changes, which is how in-place edits reach them.
     */
    internal val liveSteps = MutableLiveData<List<StepModel>>(steps)

    // Permissions
    internal val liveBasicPermissionDone = MutableLiveData(false)
    internal val liveLocationPermissionDone = MutableLiveData(false)
    internal val liveAdvancedLocationPermissionDone = MutableLiveData(false)
    internal val livePostNotificationPermissionDone = MutableLiveData(false)
    internal val liveFullScreenIntentPermissionDone = MutableLiveData(false)
    internal val liveBatteryOptimizationDone = MutableLiveData(false)
    /**
     * True only when the REGISTER, CONNECT and SYSTEM_APP steps are all DONE. handleWorkerUpdates
     * recomputes it on every update.
     */
    private val workersDone = MutableLiveData(false)

    /**
     * Set to true before the Knox chain is enqueued; resetSteps sets it back to false.
     */
    internal val requestingDeviceAdmin = MutableLiveData(false)

    /**
     * Copied into the registration worker's input Data when runWorkers builds its requests. Later
     * changes do not reach a chain that is already enqueued.
     */
    internal var isOEMProcess = false

    private val workManager = WorkManager.getInstance(application)

    /**
     * Used here only to report a denied background-location permission.
     */
    private val feedbackService = injectFeedbackService(application)

    // Observe the work status
    internal val outputWorkInfo: LiveData<List<WorkInfo>> =
        workManager.getWorkInfosByTagLiveData(ENROLLMENT_TAG)

    init {
        // It is required to clear previous data in order to display the progress again
        workManager.cancelAllWorkByTag(ENROLLMENT_TAG)
        // pruneWork deletes finished work records, so getWorkInfosByTagLiveData stops returning
        // SUCCEEDED or FAILED infos from an earlier run.
        workManager.pruneWork()
        setSteps()
    }

    /**
     * List order follows insertion order: eight fixed steps, then the optional ones that depend on
     * brand and configuration. A tag that is never added here makes setStepDone, setStepError and
     * setStepWarning throw NoSuchElementException, because they use first.
     */
    private fun setSteps() {
        steps.add(
            StepModel(
                BASIC_PERMISSION_TAG,
                getResource(R.string.step_basic_permission),
                getResource(R.string.step_basic_permission_description),
                status = StepStatus.INQUEUE
            )
        )
        steps.add(
            StepModel(
                GEOLOC_PERMISSION_TAG,
                getResource(R.string.step_geolcation_basic),
                getResource(R.string.step_geolcation_basic_description),
                status = StepStatus.INQUEUE
            )
        )
        steps.add(
            StepModel(
                GEOLOC_ADV_PERMISSION_TAG,
                getResource(R.string.step_geolocation_advanced),
                getResource(R.string.step_geolocation_advanced_description),
                status = StepStatus.INQUEUE
            )
        )

        steps.add(
            StepModel(
                POST_NOTIFICATION_TAG,
                getResource(R.string.step_post_notification),
                getResource(R.string.step_post_notification_description),
                status = StepStatus.INQUEUE
            )
        )
        steps.add(
            StepModel(
                FULL_SCREEN_INTENT_TAG,
                getResource(R.string.step_full_screen_intent),
                getResource(R.string.step_full_screen_intent_description),
                status = StepStatus.INQUEUE
            )
        )
        steps.add(
            StepModel(
                REGISTER_TAG,
                getResource(R.string.step_registration),
                getResource(R.string.step_registration_description),
                status = StepStatus.INQUEUE
            )
        )
        steps.add(
            StepModel(
                CONNECT_TAG,
                getResource(R.string.step_connection),
                getResource(R.string.step_connection_description),
                status = StepStatus.INQUEUE
            )
        )
        steps.add(
            StepModel(
                SYSTEM_APP_TAG,
                getResource(R.string.step_processing),
                getResource(R.string.step_processing_description),
                status = StepStatus.INQUEUE
            )
        )
        // The device-admin and Knox steps exist only when the brand matches "samsung", ignoring
        // case, and Knox is enabled in ConfigHandler. Both are marked optional.
        if (Build.BRAND.equals(
                "samsung",
                ignoreCase = true
            ) && ConfigHandler.instance.knoxEnabled
        ) {
            steps.add(
                StepModel(
                    DEVICE_ADMIN_TAG,
                    getResource(R.string.step_device_admin),
                    getResource(R.string.step_device_admin_description),
                    status = StepStatus.INQUEUE,
                    optional = true
                )
            )
            steps.add(
                StepModel(
                    KNOX_LICENCE_TAG,
                    getResource(R.string.step_knox),
                    getResource(R.string.step_knox_description),
                    status = StepStatus.INQUEUE,
                    optional = true
                )
            )
        }
        // The overlay, usage-access and battery steps each depend on their own ConfigHandler flag,
        // so any subset of them may be present.
        if (ConfigHandler.instance.enablePanicButton) {
            steps.add(
                StepModel(
                    DRAW_OVERLAY_PERMISSION_TAG,
                    getResource(R.string.step_overlay),
                    getResource(R.string.step_overlay_description),
                    status = StepStatus.INQUEUE,
                    optional = true
                )
            )
        }
        if (ConfigHandler.instance.usageStatsCollectAndReport) {
            steps.add(
                StepModel(
                    USAGE_ACCESS_TAG,
                    getResource(R.string.step_usage_access),
                    getResource(R.string.step_usage_access_description),
                    status = StepStatus.INQUEUE,
                    optional = true
                )
            )
        }
        if (ConfigHandler.instance.reportStatus) {
            steps.add(
                StepModel(
                    BATTERY_OPTIMIZATION_TAG,
                    getResource(R.string.step_battery_optimization),
                    getResource(R.string.step_battery_optimization_description),
                    status = StepStatus.INQUEUE,
                    optional = true
                )
            )
        }
        liveSteps.value = steps
    }

    /**
     * Marks the step RUNNING and republishes the list; the permission flags are not touched.
     */
    fun setStepInProgress(tag: String) {
        steps.first { it.tag == tag }.status = StepStatus.RUNNING
        liveSteps.value = steps
    }

    /**
     * Besides setting DONE, flips the matching permission LiveData to true for the basic,
     * location, advanced location, notification, full-screen intent and battery tags. Other tags,
     * such as the worker steps, only change status.
     */
    fun setStepDone(tag: String) {
        steps.first { it.tag == tag }.status = StepStatus.DONE
        liveSteps.value = steps
        when (tag) {
            BASIC_PERMISSION_TAG -> {
                liveBasicPermissionDone.value = true
            }

            GEOLOC_PERMISSION_TAG -> {
                liveLocationPermissionDone.value = true
            }

            GEOLOC_ADV_PERMISSION_TAG -> {
                liveAdvancedLocationPermissionDone.value = true
            }

            POST_NOTIFICATION_TAG -> {
                livePostNotificationPermissionDone.value = true
            }

            FULL_SCREEN_INTENT_TAG -> {
                liveFullScreenIntentPermissionDone.value = true
            }

            BATTERY_OPTIMIZATION_TAG -> {
                liveBatteryOptimizationDone.value = true
            }
        }
    }

    /**
     * Stores the message on the step for display. It sets no permission flag, so the matching
     * live...Done value stays false.
     */
    fun setStepError(tag: String, error: String) {
        steps.first { it.tag == tag }.apply {
            status = StepStatus.ERROR
            this.error = error
        }
        liveSteps.value = steps
    }

    /**
     * Unlike setStepError, a warning also sets the permission flag for the basic, location,
     * advanced location, notification and battery tags, so the flow can go on past a denied but
     * tolerated permission.
     */
    fun setStepWarning(tag: String, error: String) {
        steps.first { it.tag == tag }.apply {
            status = StepStatus.WARNING
            this.error = error
        }
        liveSteps.value = steps
        when (tag) {
            BASIC_PERMISSION_TAG -> {
                liveBasicPermissionDone.value = true
            }

            GEOLOC_PERMISSION_TAG -> {
                liveLocationPermissionDone.value = true
            }

            GEOLOC_ADV_PERMISSION_TAG -> {
                liveAdvancedLocationPermissionDone.value = true
            }

            POST_NOTIFICATION_TAG -> {
                livePostNotificationPermissionDone.value = true
            }

            BATTERY_OPTIMIZATION_TAG -> {
                liveBatteryOptimizationDone.value = true
            }
        }
    }

    /**
     * permissions maps each requested permission to whether it was granted. Each block below runs
     * only when the map contains that block's whole permission group, so a result from a narrower
     * request leaves the other steps unchanged.
     */
    fun handlePermissionResult(permissions: Map<String, Boolean>) {
        // Rebuilds the same list the basic request is assumed to contain: basic and specific
        // permissions always, Oreo ones on API 26+, Pie ones on API 28+.
        val allRequestedPermissions = MainActivity.BASIC_PERMISSIONS.toMutableList()

        allRequestedPermissions.addAll(MainActivity.SPECIFIC_PERMISSIONS)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            allRequestedPermissions.addAll(MainActivity.OREO_PERMISSIONS)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            allRequestedPermissions.addAll(MainActivity.PIE_PERMISSIONS)
        }

        // Example: on API 28 a map lacking any PIE permission skips this block entirely. A
        // complete map with two false values sets an error listing those two names.
        if (permissions.keys.containsAll(allRequestedPermissions)) {
            if (permissions.values.any { !it }) {
                // Resource text followed by every denied key, joined with ", ". For {A=true,
                // B=false, C=false} the message ends "B, C".
                val error = getResource(R.string.permission_not_granted) +
                        permissions.filterNot { (_, isGranted) -> isGranted }.keys.joinToString()
                setStepError(BASIC_PERMISSION_TAG, error)
            } else {
                setStepDone(BASIC_PERMISSION_TAG)
            }
        }

        // The grant check uses every value in the map, not only the location entries. A map
        // holding both location permissions granted and any other permission denied therefore sets
        // the location step to ERROR.
        if (permissions.keys.containsAll(MainActivity.BASIC_LOCATION_PERMISSIONS) &&
            permissions.values.all { it }
        ) {
            setStepDone(GEOLOC_PERMISSION_TAG)

        } else if (permissions.keys.containsAll(MainActivity.BASIC_LOCATION_PERMISSIONS)) {
            val error = getResource(R.string.permission_not_granted) +
                    permissions.filterNot { (_, isGranted) -> isGranted }.keys.joinToString()
            setStepError(GEOLOC_PERMISSION_TAG, error)
        }

        // Background location only exists from API 29. A denial gives a WARNING rather than an
        // ERROR, so liveAdvancedLocationPermissionDone still becomes true, and a
        // BACKGROUND_LOCATION error state is also reported to the feedback service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (permissions.keys.containsAll(MainActivity.ADVANCED_LOCATION_PERMISSIONS) &&
                permissions.values.all { it }
            ) {
                setStepDone(GEOLOC_ADV_PERMISSION_TAG)

            } else if (permissions.keys.containsAll(MainActivity.ADVANCED_LOCATION_PERMISSIONS)) {
                val error = getResource(R.string.permission_not_granted) +
                        permissions.filterNot { (_, isGranted) -> isGranted }.keys.joinToString()
                setStepWarning(GEOLOC_ADV_PERMISSION_TAG, error)
                feedbackService.reportErrorState(
                    State.BACKGROUND_LOCATION,
                    "Background location permission was not granted! Companion App might not work correctly.",
                    "Grant it as soon as possible!"
                )
            }
        }

        // The notification step is evaluated only on API 33+, using TIRAMISU_PERMISSIONS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (permissions.keys.containsAll(MainActivity.TIRAMISU_PERMISSIONS) &&
                permissions.values.all { it }
            ) {
                setStepDone(POST_NOTIFICATION_TAG)

            } else if (permissions.keys.containsAll(MainActivity.TIRAMISU_PERMISSIONS)) {
                val error = getResource(R.string.permission_not_granted) +
                        permissions.filterNot { (_, isGranted) -> isGranted }.keys.joinToString()
                setStepError(POST_NOTIFICATION_TAG, error)
            }
        }
    }

    /**
     * info is the full list for ENROLLMENT_TAG, so every observed request's step is recomputed
     * each time, not only the one that changed.
     */
    fun handleWorkerUpdates(info: List<WorkInfo>) {
        info.forEach(::updateStepStatus)

        workersDone.value = steps
            .filter { it.tag in listOf(REGISTER_TAG, CONNECT_TAG, SYSTEM_APP_TAG) }
            .all { it.status == StepStatus.DONE }

        liveSteps.value = steps
    }

    private fun updateStepStatus(workInfo: WorkInfo) {
        // Matches by the step tag added to each request. ENROLLMENT_TAG is not a step tag, and
        // infos with no step tag are ignored.
        val step = steps.firstOrNull { workInfo.tags.contains(it.tag) } ?: return
        // Kept so the RUNNING to ENQUEUED transition can be detected after status is overwritten.
        val previousStatus = step.status
        // FAILED and CANCELLED both map to ERROR. WorkManager also marks dependents of a failed
        // request FAILED, so later chain steps turn ERROR, and without an ERROR output they show
        // the unknown message.
        step.status = when (workInfo.state) {
            WorkInfo.State.FAILED,
            WorkInfo.State.CANCELLED -> StepStatus.ERROR

            WorkInfo.State.ENQUEUED,
            WorkInfo.State.BLOCKED -> StepStatus.INQUEUE

            WorkInfo.State.RUNNING -> StepStatus.RUNNING
            WorkInfo.State.SUCCEEDED -> StepStatus.DONE
        }
        // A step falling back from running to queued means the worker is retrying
        if (step.status == StepStatus.INQUEUE && previousStatus == StepStatus.RUNNING) {
            step.status = StepStatus.RETRY
            step.error = getErrorMessage(NETWORK_ISSUE)
        }
        if (step.status == StepStatus.ERROR) {
            // Workers report failure causes through the "ERROR" output key. An absent or empty
            // value becomes UNKNOWN.
            val outString = workInfo.outputData.getString("ERROR") ?: ""
            val error = if (outString.isNotEmpty()) EnrollmentError.fromValue(outString)!! else UNKNOWN
            step.error = getErrorMessage(error)
        }
    }

    /**
     * Maps each cause to a localized string. KNOX_ERROR instead shows the message stored in
     * ConfigHandler, and UNKNOWN or any unlisted value takes the else branch.
     */
    private fun getErrorMessage(error: EnrollmentError) = when (error) {
        NOT_FOUND ->
            getResource(R.string.err_enrollment_not_found)

        NO_LICENCE_LEFT ->
            getResource(R.string.err_enrollment_no_licence_left)

        AMAPI_PENDING ->
            getResource(R.string.err_enrollment_amapi_pending)

        NETWORK_ISSUE ->
            getResource(R.string.err_enrollment_network_issue)

        CONFIG_INCOMPLETE ->
            getResource(R.string.err_enrollment_config_incomplete)

        DEVICE_ADMIN_DENIED ->
            getResource(R.string.err_enrollment_device_admin_denied)

        KNOX_ERROR ->
            ConfigHandler.instance.knoxActivationError

        KNOX_EMPTY_LICENCE ->
            getResource(R.string.err_enrollment_knox_empty)

        else ->
            getResource(R.string.err_enrollment_unknown)
    }

    private fun getResource(id: Int) = getApplication<Application>().resources.getString(id)

    /**
     * Chain order: EmptyWorker, registration, connection, system app. Each request starts only
     * after the previous one succeeds. REPLACE cancels any chain already running under
     * ENROLLMENT_WORK_NAME. The EmptyWorker head has no ENROLLMENT_TAG, so it never appears in
     * outputWorkInfo. The call returns WorkManager's Operation.
     */
    fun runWorkers() =
        workManager.beginUniqueWork(
            ENROLLMENT_WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.from(EmptyWorker::class.java)
        ).then(
            setupBuilder(OneTimeWorkRequest.Builder(FirebaseRegistrationWorker::class.java))
                .setInputData(Data.Builder().putBoolean("IS_OEM_PROCESS", isOEMProcess).build())
                .addTag(REGISTER_TAG)
                .build()
        ).then(
            setupBuilder(OneTimeWorkRequest.Builder(VeltaFenConnectionWorker::class.java))
                .addTag(CONNECT_TAG)
                .build()
        ).then(
            setupBuilder(OneTimeWorkRequest.Builder(SystemAppWorker::class.java))
                .addTag(SYSTEM_APP_TAG)
                .build()
        ).enqueue()


    /**
     * Shared settings for every tagged request: linear backoff from WorkRequest.MIN_BACKOFF_MILLIS
     * (10 s, giving about 10 s, 20 s, 30 s delays across retries). The request waits for a
     * connected network, and ENROLLMENT_TAG makes it visible to outputWorkInfo and cancellable by
     * resetSteps.
     */
    private fun setupBuilder(builder: OneTimeWorkRequest.Builder): OneTimeWorkRequest.Builder {
        return builder
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                WorkRequest.MIN_BACKOFF_MILLIS,
                TimeUnit.MILLISECONDS
            )
            .addTag(ENROLLMENT_TAG)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
    }

    /**
     * Enqueued as plain, non-unique work, so each call adds another device-admin then Knox chain.
     * The Knox request runs only after the device-admin worker succeeds.
     */
    fun startKnoxSteps() {
        requestingDeviceAdmin.value = true
        workManager.beginWith(
            setupBuilder(OneTimeWorkRequest.Builder(DeviceAdminWorker::class.java))
                .addTag(DEVICE_ADMIN_TAG)
                .build()
        ).then(
            setupBuilder(OneTimeWorkRequest.Builder(KnoxActivationWorker::class.java))
                .addTag(KNOX_LICENCE_TAG)
                .build()
        ).enqueue()
    }

    /**
     * Cancels and prunes all tagged work, then sets every step back to INQUEUE. Error text and the
     * permission or workersDone flags keep their earlier values.
     */
    fun resetSteps() {
        workManager.cancelAllWorkByTag(ENROLLMENT_TAG)
        workManager.pruneWork()
        steps.forEach { it.status = StepStatus.INQUEUE }
        liveSteps.value = steps
        requestingDeviceAdmin.value = false
    }

    companion object {
        /**
         * Worker step tags double as WorkManager tags, so updateStepStatus can find a step by
         * looking for its tag in WorkInfo.tags. Tag values must stay distinct.
         */
        const val BASIC_PERMISSION_TAG = "BASIC_PERMISSION_TAG"
        const val REGISTER_TAG = "REGISTER_TAG"
        const val CONNECT_TAG = "CONNECT_TAG"
        const val SYSTEM_APP_TAG = "SYSTEM_APP_TAG"
        const val DEVICE_ADMIN_TAG = "DEVICE_ADMIN_TAG"
        const val KNOX_LICENCE_TAG = "KNOX_LICENCE_TAG"
        const val DRAW_OVERLAY_PERMISSION_TAG = "DRAW_OVERLAY_PERMISSION_TAG"
        const val USAGE_ACCESS_TAG = "USAGE_ACCESS_TAG"
        const val GEOLOC_PERMISSION_TAG = "GEOLOC_PERMISSION_TAG"
        const val GEOLOC_ADV_PERMISSION_TAG = "GEOLOC_ADV_PERMISSION_TAG"
        const val POST_NOTIFICATION_TAG = "POST_NOTIFICATION_TAG"
        const val FULL_SCREEN_INTENT_TAG = "FULL_SCREEN_INTENT_TAG"
        const val BATTERY_OPTIMIZATION_TAG = "BATTERY_OPTIMIZATION_TAG"

        const val ENROLLMENT_WORK_NAME = "ENROLLMENT_WORK"
        /**
         * Added to every request built through setupBuilder; it is the key for outputWorkInfo and
         * for cancellation in init and resetSteps.
         */
        const val ENROLLMENT_TAG = "ENROLLMENT_TAG"
    }
}
