/*
 * Shows the progress of a two-step WorkManager chain, DeviceAdminWorker followed by
 * KnoxActivationWorker, with each step's state in its own text view. It also opens the system
 * device-admin prompt if ConfigHandler says admin is not yet granted. The chain's request ids are
 * kept in fields and saved across recreation, so the tag-based LiveData observers can pick this
 * chain's entries out of older work with the same tags. The close button stays disabled until a
 * step fails or the activation step succeeds.
 */
package app.veltafen.companionapp.ui

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.veltafen.companionapp.R
import java.util.UUID
import app.veltafen.companionapp.enrollment.workers.DeviceAdminWorker
import app.veltafen.companionapp.enrollment.workers.KnoxActivationWorker
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.oem.samsung.AdminReceiver
import java.util.concurrent.TimeUnit

class EnableKnoxActivity : AppCompatActivity() {
    private var deviceAdminTextView: TextView? = null
    private var enableKnoxTextView: TextView? = null
    private var closeButton: Button? = null
    /**
     * Id of the device-admin request built in startKnoxSteps; restored from the bundle after
     * recreation and null if none was saved.
     */
    private var deviceAdminWorkId: UUID? = null
    private var knoxActivationWorkId: UUID? = null
    private val workManager by lazy { WorkManager.getInstance(this) }
    /**
     * Lists every work info with this tag, including ones from earlier runs, which is why the
     * observers match by id.
     */
    private val deviceAdminWorkInfo by lazy { workManager.getWorkInfosByTagLiveData(DEVICE_ADMIN_WORKER_TAG) }

    private val enableKnoxWorkInfo by lazy { workManager.getWorkInfosByTagLiveData(KNOX_ACTIVATION_WORKER_TAG) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enable_knox)

        deviceAdminTextView = findViewById(R.id.deviceAdminState)
        enableKnoxTextView = findViewById(R.id.enableKnoxState)
        closeButton = findViewById(R.id.enableKnoxCloseButton)
        // Enabled later by the observers, only on a failed step or a succeeded activation step.
        closeButton!!.isEnabled = false
        closeButton!!.setOnClickListener { finish() }

        // Both observers are property values set at construction, so they already exist when they
        // are registered here; the work infos are looked up once the activity has its context.
        deviceAdminWorkInfo.observe(this, deviceAdminWorkerObserver)
        enableKnoxWorkInfo.observe(this, enableKnoxWorkerObserver)

        // Only a fresh creation enqueues the chain. LiveData delivers to the observers only once
        // the activity is started, after onCreate, so the ids set here are in place before the
        // first list arrives. On recreation, restoring the ids makes the observers follow the
        // existing requests instead of starting a second chain.
        if (savedInstanceState == null) {
            startKnoxSteps()
            enableDeviceAdmin()
        } else {
            // A missing key leaves the id null, and the observer's id match then never succeeds,
            // so that view is never updated.
            deviceAdminWorkId = savedInstanceState.getString(DEVICE_ADMIN_WORK_ID_KEY)?.let { UUID.fromString(it) }
            knoxActivationWorkId = savedInstanceState.getString(KNOX_ACTIVATION_WORK_ID_KEY)?.let { UUID.fromString(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(DEVICE_ADMIN_WORK_ID_KEY, deviceAdminWorkId?.toString())
        outState.putString(KNOX_ACTIVATION_WORK_ID_KEY, knoxActivationWorkId?.toString())
    }

    private fun enableDeviceAdmin() {
        // Only asks for admin when ConfigHandler reports it is missing; the prompt's result is not
        // awaited, and the chain is already enqueued.
        if (!ConfigHandler.instance.isDeviceAdmin) {
            val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
            intent.putExtra(
                DevicePolicyManager.EXTRA_DEVICE_ADMIN,
                ComponentName(
                    application,
                    AdminReceiver::class.java
                )
            )
            intent.putExtra(
                DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                "Permissions required to install apps silently, clear app data and to enable remote control"
            )
            startActivity(intent)
        }
    }

    private val deviceAdminWorkerObserver: Observer<List<WorkInfo>> =
        Observer { workInfos ->
            val workInfo = workInfos.firstOrNull { it.id == deviceAdminWorkId } ?: return@Observer
            deviceAdminTextView?.apply {
                text = when (workInfo.state) {
                    // On failure, closing is enabled and the worker's ERROR output is shown; if
                    // the worker set none, the text becomes empty.
                    WorkInfo.State.FAILED -> {
                        closeButton!!.isEnabled = true
                        workInfo.outputData.getString("ERROR")
                    }
                    // Success does not enable closing here, because the dependent activation step
                    // still has to finish.
                    WorkInfo.State.SUCCEEDED,
                    WorkInfo.State.CANCELLED,
                    WorkInfo.State.BLOCKED,
                    WorkInfo.State.ENQUEUED,
                    WorkInfo.State.RUNNING -> workInfo.state.toString()
                }
            }
        }

    private val enableKnoxWorkerObserver: Observer<List<WorkInfo>> =
        Observer { workInfos ->
            val workInfo = workInfos.firstOrNull { it.id == knoxActivationWorkId } ?: return@Observer
            enableKnoxTextView?.apply {
                text = when (workInfo.state) {
                    // WorkManager marks a dependent request FAILED when its prerequisite fails, so
                    // this branch also runs after a device-admin failure. The text comes from
                    // ConfigHandler, not from the work output.
                    WorkInfo.State.FAILED -> {
                        closeButton!!.isEnabled = true
                        ConfigHandler.instance.knoxActivationError
                    }
                    WorkInfo.State.SUCCEEDED -> {
                        closeButton!!.isEnabled = true
                        workInfo.state.toString()
                    }
                    WorkInfo.State.CANCELLED,
                    WorkInfo.State.BLOCKED,
                    WorkInfo.State.ENQUEUED,
                    WorkInfo.State.RUNNING -> workInfo.state.toString()
                }
            }
        }

    /**
     * Builds both requests, records their ids through also before enqueueing, and chains them so
     * that activation starts only after device admin succeeds.
     */
    private fun startKnoxSteps(): Operation {
        val deviceAdminWorker = OneTimeWorkRequest.Builder(DeviceAdminWorker::class.java)
        val knoxActivationWorker = OneTimeWorkRequest.Builder(KnoxActivationWorker::class.java)
        return workManager
            .beginWith(
                setupBuilder(deviceAdminWorker).addTag(DEVICE_ADMIN_WORKER_TAG)
                    .build().also { deviceAdminWorkId = it.id }
            )
            .then(
                setupBuilder(knoxActivationWorker).addTag(KNOX_ACTIVATION_WORKER_TAG)
                    .build().also { knoxActivationWorkId = it.id }
            )
            .enqueue()
    }

    /**
     * Both steps use linear backoff from 10000 ms, so retries wait about 10 s, 20 s, 30 s and so
     * on. Both also need a connected network and carry the shared activity tag besides their own.
     */
    private fun setupBuilder(workRequestBuilder: OneTimeWorkRequest.Builder): OneTimeWorkRequest.Builder {
        return workRequestBuilder
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10000,
                TimeUnit.MILLISECONDS
            )
            .addTag(ENABLE_KNOX_ACTIVITY_TAG)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
    }

    companion object {
        private const val ENABLE_KNOX_ACTIVITY_TAG = "ENABLE_KNOX_ACTIVITY_TAG"
        private const val DEVICE_ADMIN_WORKER_TAG = "DEVICE_ADMIN_WORKER_TAG"
        private const val KNOX_ACTIVATION_WORKER_TAG = "KNOX_ACTIVATION_WORKER_TAG"
        /**
         * These keys hold the request ids as strings in the saved-instance bundle.
         */
        private const val DEVICE_ADMIN_WORK_ID_KEY = "DEVICE_ADMIN_WORK_ID_KEY"
        private const val KNOX_ACTIVATION_WORK_ID_KEY = "KNOX_ACTIVATION_WORK_ID_KEY"
    }
}
