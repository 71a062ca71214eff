// Stands in for Android Device Policy (package com.google.android.apps.work.clouddpc), the host
// program the in-tree AMAPI client talks to over binder gRPC: its command endpoint and its
// DPC-migration endpoint, each served as an in-process server named after its component (see the
// binder transport stand-in, stubs/lib/com/google/android/gms/internal/amapi/BinderTransport.kt),
// and its status reports to the app's NotificationReceiverService. Test-side only.
package app.veltafen.companionapp.hosts.dpc

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.google.android.gms.internal.amapi.CommandIdRequest
import com.google.android.gms.internal.amapi.CommandProto
import com.google.android.gms.internal.amapi.CommandServiceBase
import com.google.android.gms.internal.amapi.CommandStubFactory
import com.google.android.gms.internal.amapi.InvalidTokenException
import com.google.android.gms.internal.amapi.MigrationAttemptProto
import com.google.android.gms.internal.amapi.ProtoMessage
import com.google.android.gms.internal.amapi.StatusCase
import com.google.android.gms.internal.amapi.TokenParser
import com.google.android.gms.internal.amapi.zzeu
import com.google.android.gms.internal.amapi.zzfq
import com.google.android.gms.internal.amapi.zzfu
import com.google.android.gms.internal.amapi.zzfw
import com.google.android.gms.internal.amapi.zzgq
import com.google.android.managementapi.dpcmigration.model.DpcMigrationAttempt
import com.google.protobuf.Timestamp
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.Server
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import io.grpc.stub.ClientCalls
import io.grpc.stub.ServerCalls
import java.io.Closeable
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * A working Android Device Policy for the app of [app]. [start] installs its package, binds the
 * app's [notificationReceiver] and serves both endpoints; [close] stops them and unbinds.
 *
 * Commands: an issued ClearAppsData command is answered PENDING and kept in [issued]; on a thread
 * of its own each named package's data is then cleared through the package manager (SUCCESS; a
 * package not installed is APP_NOT_FOUND), and the COMPLETE command is sent to
 * [notificationReceiver] over the binder its onBind returns.
 *
 * Migration: a request is kept in [migrationRequests] and answered from the token it carries: a
 * new PREPARING_FOR_MIGRATION attempt, or the check that refused it (an unreadable token, an API
 * level below P, an attempt for the same token still under way).
 */
class DevicePolicyStandIn(
    private val app: Context,
    private val notificationReceiver: ComponentName,
) : Closeable {
    val issued = CopyOnWriteArrayList<ProtoMessage>()
    val migrationRequests = CopyOnWriteArrayList<zzfw>()

    private val commands = ConcurrentHashMap<String, CommandProto>()
    /** Attempts by the name of the token that started them. */
    private val attempts = ConcurrentHashMap<String, MigrationAttemptProto>()
    private val servers = mutableListOf<Server>()
    /** Runs the issued commands one after another. */
    private val runner = Executors.newSingleThreadExecutor()
    private var receiver: Pair<ServiceController<Service>, ManagedChannel>? = null

    fun start(): DevicePolicyStandIn {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = PACKAGE })
        receiver = bindReceiver()
        servers += serve(COMMAND_SERVICE, commandEndpoint())
        servers += serve(MIGRATION_SERVICE, migrationEndpoint())
        return this
    }

    override fun close() {
        runner.shutdownNow()
        servers.forEach { it.shutdownNow() }
        servers.clear()
        receiver?.let { (service, channel) ->
            channel.shutdownNow()
            service.destroy()
        }
        receiver = null
    }

    private fun serve(className: String, endpoint: ServerServiceDefinition): Server =
        InProcessServerBuilder.forName(ComponentName(PACKAGE, className).flattenToString())
            .addService(endpoint).build().start()

    private fun commandEndpoint(): ServerServiceDefinition =
        ServerServiceDefinition.builder(CommandStubFactory.SERVICE_NAME)
            .addMethod(CommandStubFactory.issueCommandMethod(), ServerCalls.asyncUnaryCall { request, answer ->
                issued += request
                val command = CommandProto(UUID.randomUUID().toString(), now(), state = CommandProto.State.PENDING)
                commands[command.commandId] = command
                answer.onNext(command)
                answer.onCompleted()
                runner.execute { clearAppsData(command, request.clearAppsRequest.packageList?.packageNames.orEmpty()) }
            })
            .addMethod(CommandStubFactory.getCommandMethod(), ServerCalls.asyncUnaryCall { request: CommandIdRequest, answer ->
                val command = commands[request.commandId]
                if (command == null) {
                    answer.onError(Status.NOT_FOUND.withDescription(request.commandId).asRuntimeException())
                } else {
                    answer.onNext(command)
                    answer.onCompleted()
                }
            })
            .build()

    /** Clears each package's data, then reports the completed command. */
    private fun clearAppsData(command: CommandProto, packageNames: List<String>) {
        val statuses = packageNames.associateWith { name ->
            val status = try {
                app.packageManager.getPackageInfo(name, 0)
                app.packageManager.clearApplicationUserData(name, null)
                CommandProto.PerAppStatus.Status.SUCCESS
            } catch (e: PackageManager.NameNotFoundException) {
                CommandProto.PerAppStatus.Status.APP_NOT_FOUND
            }
            CommandProto.PerAppStatus(status)
        }
        val done = command.copy(
            completeTime = now(),
            state = CommandProto.State.COMPLETE,
            statusCase = StatusCase.CLEAR_APPS_DATA_STATUS,
            clearAppsDataStatus = CommandProto.ClearAppsDataStatus(statuses),
        )
        commands[done.commandId] = done
        report(done)
    }

    /** Sends the command's status to the app's notification receiver. */
    private fun report(command: CommandProto) {
        ClientCalls.blockingUnaryCall(receiver!!.second, CommandServiceBase.statusChangedMethod, CallOptions.DEFAULT, command)
    }

    /** Creates and binds the receiver service; a channel to the server its binder names. */
    private fun bindReceiver(): Pair<ServiceController<Service>, ManagedChannel> {
        val intent = Intent().setComponent(notificationReceiver)
        @Suppress("UNCHECKED_CAST")
        val serviceClass = app.classLoader.loadClass(notificationReceiver.className) as Class<Service>
        val service = Robolectric.buildService(serviceClass, intent).create()
        return service to InProcessChannelBuilder.forName(service.get().onBind(intent)!!.interfaceDescriptor!!).build()
    }

    private fun migrationEndpoint(): ServerServiceDefinition =
        ServerServiceDefinition.builder(zzeu.SERVICE_NAME)
            .addMethod(zzeu.zzc(), ServerCalls.asyncUnaryCall { request, answer ->
                migrationRequests += request
                answer.onNext(startMigration(request))
                answer.onCompleted()
            })
            .addMethod(zzeu.zza(), ServerCalls.asyncUnaryCall { request, answer ->
                answer.onNext(zzfq(attempts.values.find { it.name == request.name }))
                answer.onCompleted()
            })
            .addMethod(zzeu.zzb(), ServerCalls.asyncUnaryCall { _, answer ->
                answer.onNext(zzfu(attempts.values.toList()))
                answer.onCompleted()
            })
            .build()

    private fun startMigration(request: zzfw): zzgq {
        val tokenName = try {
            TokenParser.parseMigrationToken(request.migrationToken, null).zzh()
        } catch (e: InvalidTokenException) {
            return zzgq(null, zzgq.Error.TOKEN_PARSE)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return zzgq(null, zzgq.Error.API_LEVEL)
        if (attempts.containsKey(tokenName)) return zzgq(null, zzgq.Error.AWAITING_MIGRATION)
        val attempt = MigrationAttemptProto(
            "migrationAttempts/${UUID.randomUUID()}", now(), DpcMigrationAttempt.State.PREPARING_FOR_MIGRATION
        )
        attempts[tokenName] = attempt
        return zzgq(attempt, null)
    }

    private fun now(): Timestamp =
        System.currentTimeMillis().let { Timestamp.newBuilder().setSeconds(it / 1000).setNanos((it % 1000).toInt() * 1_000_000).build() }

    companion object {
        const val PACKAGE = "com.google.android.apps.work.clouddpc"
        const val COMMAND_SERVICE = "$PACKAGE.vanilla.command.services.LocalCommandExtensionService"
        const val MIGRATION_SERVICE = "$PACKAGE.vanilla.dpcmigration.services.DpcMigrationEndpointService"
    }
}
