/*
 * createServerBinder puts every service name in one allowlist under the caller's policy, registers
 * each bindable service on a server builder and wraps the build with zzoe.zza. createChannel
 * instead takes its policy from createSecurityPolicy and adds a fixed timeout.
 */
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
object BinderEndpoints {
  @JvmField
  val zza = 0
  private val CHANNEL_IDLE_TIMEOUT: Duration = Duration.ofSeconds(10)
  /**
   * The only package name handed to zzob.zza when createSecurityPolicy builds the policy.
   */
  private val ALLOWED_PEER_PACKAGES: ImmutableSet<String> =
      ImmutableSet.of(
        "com.google.android.apps.work.clouddpc",
      )

  @JvmStatic
  fun createServerBinder(
    service: LifecycleService,
    namedBindableServices: List<NamedBindableService>,
    securityPolicy: zzacs
  ): Supplier<IBinder> {
    val allowlistBuilder = zzacw.zzb()
    val serviceNames = namedBindableServices.map {it.serviceName()}
    serviceNames.forEach {allowlistBuilder.zza(it, securityPolicy)}

    // The same binderReceiver instance is passed to the server builder and to zzoe.zza, so both
    // work with one receiver.
    val binderReceiver = zzacm()
    val serverBuilder =
        zzacl.zze(
            zzaby.zzc(service, service::class.java), binderReceiver)
    serverBuilder.zzf(allowlistBuilder.zzb())
    // Services are registered in list order, after the allowlist built from their names has been
    // set on the builder.
    val bindableServices = namedBindableServices.map {it.bindableService()}
    bindableServices.forEach {serverBuilder.zzb(it)}
    return zzoe.zza(
        serverBuilder.zza(), binderReceiver, service)
  }

  @JvmStatic
  fun createChannel(context: Context, componentName: ComponentName): zzvb {
    val channelBuilder =
        zzacg.zzd(zzaby.zzb(componentName), context)
    // Channels get the policy built from the package set in ALLOWED_PEER_PACKAGES.
    channelBuilder.zzf(createSecurityPolicy(context))
    // Ten seconds converts to 10000, which is passed together with the MILLISECONDS unit.
    channelBuilder.zze(CHANNEL_IDLE_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)
    return channelBuilder.zza()
  }

  @JvmStatic
  fun createSecurityPolicy(context: Context): zzacs {
    return zzob.zza(context, ALLOWED_PEER_PACKAGES)
  }
}
