/*
 * Shows an explanation screen for background location access and requests that permission. If it
 * is already granted, onCreate passes the activity to Utils.manageForegroundService; otherwise the
 * accept button launches the system request. The request result either closes the screen or
 * replaces the text with a denial message.
 */
package app.veltafen.companionapp.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import app.veltafen.companionapp.R
import app.veltafen.companionapp.databinding.ActivityLocationDisclaimerBinding
import app.veltafen.companionapp.legacy.utils.Utils

class LocationDisclaimerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLocationDisclaimerBinding

    /**
     * Launchers are created as fields because AndroidX requires registerForActivityResult to run
     * before the activity reaches the started state.
     */
    private val registerPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { permissionGranted ->
            if (!permissionGranted) {
                // After a denial the accept button is hidden so the request cannot be repeated
                // from this screen, and the text explains the refusal.
                binding.acceptButton.visibility = View.GONE
                binding.textView.text =
                    getString(R.string.permission_background_request_denied)
            } else {
                // Granted: the screen closes at once.
                finish()
            }
        }

    private val registerStartSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityLocationDisclaimerBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        binding.dismissButton.setOnClickListener { finish() }
        binding.acceptButton.setOnClickListener {
            registerPermission.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Utils.manageForegroundService(this)
        } else {
            // The accept button is forced visible only when the system reports that a rationale
            // should be shown; otherwise its visibility stays as the layout declares it.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                binding.acceptButton.visibility = View.VISIBLE
            }
        }
    }
}
