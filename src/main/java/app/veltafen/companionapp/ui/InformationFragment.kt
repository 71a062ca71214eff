/*
 * Shows either a short user-facing info text or a detailed status summary assembled from
 * ConfigHandler settings and system services. A button opens LocationDisclaimerActivity while
 * background location is not granted. The binding and all of the text are built once in onCreate,
 * and onCreateView only returns that root view. When the disclaimer returns, the launcher rechecks
 * the permission and hides the button if it was granted.
 */
package app.veltafen.companionapp.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.veltafen.companionapp.R
import app.veltafen.companionapp.database.AppDatabase
import app.veltafen.companionapp.databinding.FragmentInformationBinding
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.legacy.utils.Utils
import app.veltafen.companionapp.usage.DefaultStatsManager
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class InformationFragment : Fragment() {

    /**
     * Registered in a property initializer, so registration happens before the fragment is
     * created, as the activity result API requires.
     */
    private val disclaimerLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                binding.geofenceButton.visibility = View.GONE
            }
        }

    /**
     * Inflated in onCreate without a parent container, and reused as the view for every
     * onCreateView call.
     */
    private lateinit var binding: FragmentInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentInformationBinding.inflate(layoutInflater)
        binding.geofenceButton.setOnClickListener {
            disclaimerLauncher.launch(Intent(requireActivity(), LocationDisclaimerActivity::class.java))
        }
        when {
            // The short text is used only when the namespace is empty and the API level is 29 or
            // higher. For example, an empty namespace on API 28 still shows the full data text,
            // and no button visibility is set there.
            ConfigHandler.instance.namespace.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                binding.informationText.text =
                    getString(R.string.app_info_text_user, getString(R.string.app_name))
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    binding.geofenceButton.visibility = View.GONE
                } else binding.geofenceButton.visibility = View.VISIBLE
            }
            else -> {
                // Arguments fill the format placeholders of app_info_text_data in order, so any
                // reordering here must match that resource.
                binding.informationText.text = toHtmlSpan(
                    getString(
                        R.string.app_info_text_data,
                        Utils.getVersionName(requireActivity()),
                        getServer(),
                        ConfigHandler.instance.namespace,
                        ConfigHandler.instance.serialNumber,
                        ConfigHandler.instance.deviceName,
                        ConfigHandler.instance.profileName,
                        isLocationEnabled().toString(),
                        getLocationStatus(),
                        getGeofenceCount().toString(),
                        ConfigHandler.instance.currentConnectivity,
                        boolToString(getBatteryOptimizationStatus()),
                        getUsageCollectStatus(),
                        getUsageReportStatus(),
                        boolToString(isUsageAccessEnabled()),
                        Build.DISPLAY)
                )
            }
        }

    }

    @Suppress("DEPRECATION")
    private fun toHtmlSpan(html: String): Spanned {
        // From API 24 a mode flag is required; the legacy mode keeps the older single-argument
        // behaviour.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    }

    private fun getBatteryOptimizationStatus(): Boolean {
        val pm = requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
        // True means the system is still applying battery optimization to that package, because
        // the package is not on the ignore list.
        return !pm.isIgnoringBatteryOptimizations("app.veltafen.eu.companion")
    }

    private fun isLocationEnabled(): Boolean {
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Location counts as enabled if either the network provider or the GPS provider is on.
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun getGeofenceCount(): Int {
        // Blocks the calling thread while the IO dispatcher loads every geofence row, then uses
        // only the count.
        return runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance(requireActivity()).geofenceDao().getAll().size
        }
    }

    private fun getLocationStatus(): String {
        // For example, reporting on with an interval of 15 gives "enabled, every 15min", and
        // reporting off gives just "disabled".
        return boolToString(ConfigHandler.instance.geolocationReport) + if (ConfigHandler.instance.geolocationReport)
            ", every ${ConfigHandler.instance.geolocationReportRepeatInterval}min"
        else ""
    }

    /**
     * Shares the collect-and-report flag with getUsageCollectStatus and differs only in which
     * interval it shows.
     */
    private fun getUsageReportStatus(): String {
        return boolToString(ConfigHandler.instance.usageStatsCollectAndReport) + if (ConfigHandler.instance.usageStatsCollectAndReport)
            ", every ${ConfigHandler.instance.usageStatsReportInterval}min"
        else ""
    }

    private fun getUsageCollectStatus(): String {
        return boolToString(ConfigHandler.instance.usageStatsCollectAndReport) + if (ConfigHandler.instance.usageStatsCollectAndReport)
            ", every ${ConfigHandler.instance.usageStatsCollectInterval}min"
        else ""
    }

    // Shortens the project id to its first and fourth dash-separated parts
    private fun getServer(): String {
        val projectId = ConfigHandler.instance.gcpProjectId
        // An empty id is returned unchanged; for example, "p-q-r-s-t" becomes "p-s".
        return if (projectId.isNotEmpty()) {
            val splitProject = projectId.split('-')
            listOf(splitProject[0], splitProject[3]).joinToString("-")
        } else projectId
    }

    private fun boolToString(arg: Boolean): String {
        return if (arg) {
            "enabled"
        } else {
            "disabled"
        }
    }

    // A failing stats query means usage access has not been granted
    private fun isUsageAccessEnabled(): Boolean {
        val usageQuery = runCatching {
            // Uses the current time as both start and end, because only whether the call throws
            // matters, not what it returns.
            DefaultStatsManager(requireActivity()).queryWifiSummaryForDevice(
                Date(),
                Date()
            )
        }
        return when {
            usageQuery.isFailure -> {
                false
            }
            usageQuery.isSuccess -> {
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the view inflated in onCreate rather than inflating a new one with the given
        // inflater.
        return binding.root
    }
}
