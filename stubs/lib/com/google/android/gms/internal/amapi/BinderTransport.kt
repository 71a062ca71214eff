// Stands in for the binder gRPC transport (io.grpc:grpc-binder, shaded into the AMAPI client),
// which is not served. Each binder server is an in-process gRPC server named after its
// component (ComponentName.flattenToString()); a binder channel to a component is an in-process
// channel to the server of that name, so a stand-in for Android Device Policy plugs in by starting
// in-process servers under the names of its components, and reaches the app's
// NotificationReceiverService through the Binder its onBind returns, whose interface descriptor
// is the name of the service's in-process server.
package com.google.android.gms.internal.amapi

import android.content.ComponentName
import android.content.Context
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleService
import com.google.common.base.Supplier
import io.grpc.CallOptions
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.Status
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import java.util.concurrent.TimeUnit

/** Address of an Android component that serves gRPC. */
class zzaby private constructor(private val component: ComponentName) {
  /** Name of the component's in-process server. */
  fun zza(): String = component.flattenToString()

  /** Package of the component. */
  fun zzd(): String = component.packageName

  companion object {
    @JvmStatic fun zzb(component: ComponentName): zzaby = zzaby(component)

    @JvmStatic fun zzc(context: Context, cls: Class<*>): zzaby = zzaby(ComponentName(context, cls))
  }
}

/** Which packages a peer may belong to. */
class zzacs internal constructor(private val packageNames: Set<String>) {
  fun zza(packageName: String): Boolean = packageName in packageNames
}

/** Security policies. */
object zzob {
  /** A policy that allows the given packages. */
  @JvmStatic
  fun zza(@Suppress("UNUSED_PARAMETER") context: Context, packageNames: Set<String>): zzacs =
    zzacs(packageNames)
}

/**
 * Security policy of a server, one policy per service. The in-process transport has no calling
 * package to check, so a server accepts the policy and does not apply it.
 */
class zzacw private constructor(private val policies: Map<String, zzacs>) {
  class Builder internal constructor() {
    private val policies = mutableMapOf<String, zzacs>()

    fun zza(serviceName: String, policy: zzacs): Builder {
      policies[serviceName] = policy
      return this
    }

    fun zzb(): zzacw = zzacw(policies.toMap())
  }

  companion object {
    @JvmStatic fun zzb(): Builder = Builder()
  }
}

/** Receives the binder of a server once it is built; onBind hands it out. */
class zzacm {
  private lateinit var binder: IBinder

  fun zza(): IBinder = binder

  internal fun zzb(serverBinder: IBinder) {
    binder = serverBinder
  }
}

/** Builds the server of a component. */
class zzacl private constructor(private val address: zzaby, private val receiver: zzacm) {
  private val builder = InProcessServerBuilder.forName(address.zza())

  /** See [zzacw]: accepted, not applied. */
  fun zzf(@Suppress("UNUSED_PARAMETER") policy: zzacw): zzacl = this

  fun zzb(service: zzuv): zzacl {
    builder.addService(service)
    return this
  }

  /** Builds the server; its binder's interface descriptor is the server's name. */
  fun zza(): Server {
    receiver.zzb(Binder(address.zza()))
    return builder.build()
  }

  companion object {
    @JvmStatic fun zze(address: zzaby, receiver: zzacm): zzacl = zzacl(address, receiver)
  }
}

/** Builds a channel to a component. */
class zzacg private constructor(private val address: zzaby) {
  private val builder = InProcessChannelBuilder.forName(address.zza())
  private var policy: zzacs? = null

  /** The component's package must be allowed by [policy], else each call fails. */
  fun zzf(policy: zzacs): zzacg {
    this.policy = policy
    return this
  }

  fun zze(timeout: Long, unit: TimeUnit): zzacg {
    builder.idleTimeout(timeout, unit)
    return this
  }

  fun zza(): zzvb {
    if (policy?.zza(address.zzd()) == false) {
      builder.intercept(PermissionDenied)
    }
    return builder.build()
  }

  /** Fails each call with PERMISSION_DENIED. */
  private object PermissionDenied : ClientInterceptor {
    override fun <Q, R> interceptCall(
      method: MethodDescriptor<Q, R>,
      callOptions: CallOptions,
      next: io.grpc.Channel
    ): ClientCall<Q, R> =
      object : ClientCall<Q, R>() {
        override fun start(listener: Listener<R>, headers: zzzh) =
          listener.onClose(Status.PERMISSION_DENIED.withDescription("Peer not allowed"), zzzh())

        override fun request(numMessages: Int) {}

        override fun cancel(message: String?, cause: Throwable?) {}

        override fun halfClose() {}

        override fun sendMessage(message: Q) {}
      }
  }

  companion object {
    @JvmStatic
    fun zzd(address: zzaby, @Suppress("UNUSED_PARAMETER") context: Context): zzacg = zzacg(address)
  }
}

/** Runs a server for the life of a service. */
object zzoe {
  /** Starts [server], shuts it down when [service] is destroyed, and supplies its binder. */
  @JvmStatic
  fun zza(server: Server, receiver: zzacm, service: LifecycleService): Supplier<IBinder> {
    server.start()
    service.lifecycle.addObserver(
      object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
          server.shutdownNow()
        }
      }
    )
    return Supplier { receiver.zza() }
  }
}
