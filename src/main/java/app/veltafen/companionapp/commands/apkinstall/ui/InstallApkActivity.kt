/*
 * Shows the progress of an APK download and install by copying the view model's LiveData onto the
 * views. onCreate binds the layout and the view model, registers the observers, and starts the job
 * when both extras are present. The buttons call the view model or go back to MainActivity.
 * Installer results that arrive through onNewIntent go to InstallApkService.
 */
package app.veltafen.companionapp.commands.apkinstall.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import app.veltafen.companionapp.commands.apkinstall.InstallApkService
import app.veltafen.companionapp.databinding.ActivityInstallApkBinding
import app.veltafen.companionapp.di.injectInstallApkService
import app.veltafen.companionapp.ui.MainActivity

class InstallApkActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInstallApkBinding

    private lateinit var viewModel: InstallApkViewModel

    private val installApkService: InstallApkService =
        injectInstallApkService(this)

    /**
     * Sends each WorkInfo list for the job's tag to the view model, which derives status text and
     * button flags from it; it reads viewModel lazily, so it is registered only after onCreate
     * assigns viewModel.
     */
    private val workInfoObserver = Observer<List<WorkInfo>> { info ->
        viewModel.workInfoUpdate(info)
    }

    private val statusObserver = Observer<String> { status ->
        binding.installStatus.text = status
    }

    private val cancelObserver = Observer<Boolean> {
        // INVISIBLE rather than GONE keeps the hidden button's space in the layout.
        binding.cancelInstall.visibility = if (it) View.VISIBLE else View.INVISIBLE
    }

    private val retryObserver = Observer<Boolean> {
        binding.retry.visibility = if (it) View.VISIBLE else View.INVISIBLE
    }

    private val closeObserver = Observer<Boolean> {
        binding.close.visibility = if (it) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        const val PACKAGE_INSTALLED_ACTION = "app.veltafen.companionapp.SESSION_API_PACKAGE_INSTALLED"
        const val EXTRA_SOURCE = "source"
        const val EXTRA_FILENAME = "filename"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInstallApkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing or blank extra means nothing is launched and the screen keeps the view model's
        // current values.
        val src = intent.extras?.getString(EXTRA_SOURCE)
        val name = intent.extras?.getString(EXTRA_FILENAME)

        // Scoped to this activity, the provider returns the same view model across configuration
        // changes.
        viewModel = ViewModelProvider(this).get(InstallApkViewModel::class.java)

        // Observe live data from the view model
        viewModel.outputWorkInfos.observe(this, workInfoObserver)
        viewModel.status.observe(this, statusObserver)
        viewModel.cancelActive.observe(this, cancelObserver)
        viewModel.retryActive.observe(this, retryObserver)
        viewModel.closeActive.observe(this, closeObserver)

        if (!src.isNullOrBlank() && !name.isNullOrBlank()) {
            viewModel.launch(src, name)
        }

        binding.close.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java).apply {
                // SINGLE_TOP reuses a MainActivity already on top instead of stacking another;
                // finish then drops this screen.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
            finish()
        }

        binding.retry.setOnClickListener {
            viewModel.retry()
        }

        binding.cancelInstall.setOnClickListener {
            viewModel.cancel()
        }
    }

    /**
     * Intents with any other action are ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val extras = intent.extras
        when (intent.action) {
            PACKAGE_INSTALLED_ACTION -> installApkService.handlePackageInstalledIntent(extras!!)
        }
    }

    /**
     * Since super is not called, the system back action never finishes this activity.
     */
    override fun onBackPressed() {
        // back navigation is disabled on this screen
    }

}
