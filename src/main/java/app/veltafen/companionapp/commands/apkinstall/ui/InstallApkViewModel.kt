/*
 * Runs an APK download-and-install job through WorkManager and exposes its progress as LiveData
 * for the install screen. launch stores the source and file name, clears earlier work under the
 * install-apk tag, starts the job through InstallApkService and resets the button flags; retry
 * repeats it with the stored values. workInfoUpdate turns the tag's WorkInfo list into localised
 * status text and switches the flags to done or failed.
 */
package app.veltafen.companionapp.commands.apkinstall.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.veltafen.companionapp.R
import app.veltafen.companionapp.actions.workers.DownloadManagerStatus
import app.veltafen.companionapp.actions.workers.DownloadManagerUpdate
import app.veltafen.companionapp.commands.apkinstall.InstallApkService
import app.veltafen.companionapp.di.injectInstallApkService
import com.google.gson.Gson

class InstallApkViewModel(val app: Application) : AndroidViewModel(app) {

    private val workManager = WorkManager.getInstance(app)

    private val installApkService: InstallApkService =
        injectInstallApkService(app)

    /**
     * Set only by launch and reused by retry, so retry needs a prior launch.
     */
    private lateinit var src: String

    private lateinit var name: String

    internal val status = MutableLiveData("")
    /**
     * The start state shows only Cancel; workInfoUpdate moves to Close on success or Retry on
     * failure.
     */
    internal val cancelActive = MutableLiveData(true)
    internal val closeActive = MutableLiveData(false)
    internal val retryActive = MutableLiveData(false)
    internal val outputWorkInfos: LiveData<List<WorkInfo>> =
        workManager.getWorkInfosByTagLiveData("install-apk")

    fun launch(srcPath: String, fileName: String) {
        this.src = srcPath
        this.name = fileName
        // Cancelling and then pruning drops finished work of an earlier run from WorkManager's
        // records, so it cannot count toward the success or failure checks in workInfoUpdate.
        workManager.cancelAllWorkByTag("install-apk")
        workManager.pruneWork()
        installApkService.launchDownloadAndInstallApk(srcPath, fileName)
        cancelActive.value = true
        retryActive.value = false
        closeActive.value = false
    }

    fun retry() {
        launch(this.src, this.name)
    }

    fun cancel(): Operation = workManager.cancelUniqueWork("install-apk")

    private fun getResource(id: Int): String {
        return getApplication<Application>().resources.getString(id)
    }
    
    // Process WorkInfos and change observables accordingly
    fun workInfoUpdate(list: List<WorkInfo>) {
        list.forEach { li ->
            if (li.tags.contains("install-apk-download")) {
                if (li.state == WorkInfo.State.RUNNING) {
                    // Progress arrives as a JSON DownloadManagerUpdate; an absent or empty string
                    // leaves the status unchanged.
                    val data = li.progress.getString("DOWNLOAD_WORKER_UPDATE") ?: ""
                    if (data.isNotEmpty()) {
                        val progress  = Gson().fromJson(data, DownloadManagerUpdate::class.java)
                        status.value = getResource(progress.status.resource)
                        // A paused download gets its reason appended, giving text of the form
                        // "status: reason".
                        if (progress.status == DownloadManagerStatus.STATUS_PAUSED) {
                            status.value += ": " + getResource(progress.reason.resource)
                        }
                    }
                } else if (li.state == WorkInfo.State.FAILED) {
                    // A failed download reads its error from output data rather than progress, and
                    // always appends the reason.
                    val error = li.outputData.getString("DOWNLOAD_WORKER_ERROR") ?: ""
                    if (error.isNotEmpty()) {
                        val progress  = Gson().fromJson(error, DownloadManagerUpdate::class.java)
                        status.value = getResource(progress.status.resource)
                        status.value += ": " + getResource(progress.reason.resource)
                    }
                }
            } else if (li.tags.contains("install-apk-install")) {
                if (li.state == WorkInfo.State.RUNNING) {
                    status.value = getApplication<Application>().getString(R.string.package_installation_installing)
                }
            }

            // Checked after each item: with two SUCCEEDED entries, e.g. [SUCCEEDED, SUCCEEDED],
            // the screen shows done; with [SUCCEEDED, RUNNING] the count is 1, so nothing changes
            // unless some entry FAILED or was CANCELLED. A match overwrites the status set above
            // and returns, skipping the rest of the list.
            if (list.count { it.state == WorkInfo.State.SUCCEEDED } == 2) {
                status.value = app.getString(R.string.package_installation_done)
                cancelActive.value = false
                retryActive.value = false
                closeActive.value = true
                return
            } else if (list.any { it.state == WorkInfo.State.FAILED || it.state == WorkInfo.State.CANCELLED }) {
                status.value = app.getString(R.string.package_installation_failed)
                cancelActive.value = false
                retryActive.value = true
                closeActive.value = false
                return
            }
        }
    }

}
