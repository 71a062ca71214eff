package com.google.android.gms.internal.amapi

import android.content.ComponentName
import android.content.Context
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import com.google.common.base.Supplier
import com.google.common.collect.ImmutableSet
import java.time.Duration
import java.util.concurrent.TimeUnit

// Sets up the binder server for a service and channels to other components.
object zzik {
  @JvmField
  val zza = 0
  /**
   * Passed to the channel builder as 10000 milliseconds.
   */
  private val zzb: Duration = Duration.ofSeconds(10)
  /**
   * The only package name handed to zzob.zza when zzc builds the security policy.
   */
  private val zzc: ImmutableSet<String> =
      ImmutableSet.of(
        "com.google.android.apps.work.clouddpc",
      )

  @JvmStatic
  fun zza(
    service: LifecycleService,
    namedBindableServices: List<NamedBindableService>,
    securityPolicy: zzacs
  ): Supplier<IBinder> {
    val allowlistBuilder = zzacw.zzb()
    val serviceNames = namedBindableServices.map {it.serviceName()}
    // Every service name is registered with the same security policy.
    serviceNames.forEach {allowlistBuilder.zza(it, securityPolicy)}

    val serverLifecycleListener = zzacm()
    val serverBuilder =
        zzacl.zze(
            zzaby.zzc(service, service::class.java), serverLifecycleListener)
    serverBuilder.zzf(allowlistBuilder.zzb())
    val bindableServices = namedBindableServices.map {it.bindableService()}
    bindableServices.forEach {serverBuilder.zzb(it)}
    // The same listener given to the server builder is passed here along with the service.
    return zzoe.zza(
        serverBuilder.zza(), serverLifecycleListener, service)
  }

  @JvmStatic
  fun zzb(context: Context, componentName: ComponentName): zzvb {
    val channelBuilder =
        zzacg.zzd(zzaby.zzb(componentName), context)
    // Channels get the policy built from the package set in zzc.
    channelBuilder.zzf(zzc(context))
    channelBuilder.zze(zzb.toMillis(), TimeUnit.MILLISECONDS)
    return channelBuilder.zza()
  }

  @JvmStatic
  fun zzc(context: Context): zzacs {
    return zzob.zza(context, zzc)
  }
}
