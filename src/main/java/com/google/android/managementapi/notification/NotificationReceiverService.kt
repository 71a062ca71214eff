package com.google.android.managementapi.notification

import android.content.Intent
import android.net.wifi.WifiManager
import android.os.IBinder
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import com.google.android.gms.internal.amapi.DpcMigrationHandler
import com.google.android.gms.internal.amapi.OemCommandService
import com.google.android.gms.internal.amapi.OemPolicyService
import com.google.android.gms.internal.amapi.NamedBindableService
import com.google.android.gms.internal.amapi.BinderEndpoints
import com.google.android.gms.internal.amapi.zziq
import com.google.android.gms.internal.amapi.LocalCommandService
import com.google.android.managementapi.commands.CommandListener
import com.google.android.managementapi.dpcmigration.DpcMigrationListener
import com.google.android.managementapi.oemconfig.commands.OemCommandListener
import com.google.android.managementapi.oemconfig.policy.OemPolicyListener
import com.google.common.base.Supplier
import kotlinx.coroutines.Dispatchers

/**
 * Service that receives notifications on behalf of Android Management API.
 */
abstract class NotificationReceiverService : LifecycleService() {

  /**
   * Stays null until onCreate has built the handler list, so a bind before then returns no binder.
   */
  private var zza: Supplier<IBinder>? = null

  final override fun onBind(intent: Intent): IBinder? {
    // Called for the LifecycleService lifecycle bookkeeping; its return value is ignored.
    super.onBind(intent)
    return zza?.get()
  }

  /**
   * Final, so subclasses cannot reorder setup; they plug in only through the open hooks below.
   */
  final override fun onCreate() {
    super.onCreate()
    // Must come first: the getters called below may depend on what this injection sets up.
    setupInjection()
    // Set up command service.
    val services = mutableListOf<NamedBindableService>()
    val commandService =
      getCommandListener()?.let {
        // Command handling runs on the default coroutine dispatcher.
        LocalCommandService(it, Dispatchers.Default)
      }
    // The command handler is registered only when a command listener is supplied. The other
    // handlers are always added.
    if (commandService != null) {
      services.add(
        NamedBindableService(
          "com.google.android.managementapi.commands.proto.wire.AmapiInitiatedCommandActionHandler",
          commandService
        )
      )
    }

    // Set up DPC migration service.
    val dpcMigrationService =
      DpcMigrationHandler(
        applicationContext,
        getDpcMigrationListener(),
        zziq(applicationContext),
        ContextCompat.getSystemService(applicationContext, WifiManager::class.java)
      )

    // Added even when getDpcMigrationListener returns null, so the migration handler always takes
    // part in binding.
    services.add(
      NamedBindableService(
        "com.google.android.managementapi.dpcmigration.proto.wire.AmapiDpcMigrationHandler",
        dpcMigrationService
      )
    )

    // Set up OEM Config policy service.
    val oemPolicyService = OemPolicyService()
    services.add(
      NamedBindableService(
        "com.google.android.managementapi.oemconfig.policy.proto.wire.AmapiInitiatedOemPolicyHandler",
        oemPolicyService
      )
    )
    // Like the policy handler, this one is built without any subclass listener.
    val oemCommandService = OemCommandService()
    services.add(
      NamedBindableService(
        "com.google.android.managementapi.oemconfig.commands.proto.wire.AmapiInitiatedOemCommandHandler",
        oemCommandService
      )
    )

    // Expose each service to binding.
    zza =
      BinderEndpoints.createServerBinder(
        this@NotificationReceiverService,
        services,
        BinderEndpoints.createSecurityPolicy(this@NotificationReceiverService)
      )
  }

  /**
   * Subclasses override to set up injection.
   *
   * Called before the listener getters are called.
   */
  protected open fun setupInjection() {}

  /** Subclasses override to specify a command listener. */
  protected open fun getCommandListener(): CommandListener? = null

  /**
   * Subclasses override to specify a DPC migration listener.
   */
  protected open fun getDpcMigrationListener(): DpcMigrationListener? = null

  /**
   * Subclasses override to specify an OEM configuration policy listener.
   */
  protected open fun getOemPolicyListener(): OemPolicyListener? = null

  /** Subclasses override to specify an OEM command listener. */
  protected open fun getOemCommandListener(): OemCommandListener? = null
}
