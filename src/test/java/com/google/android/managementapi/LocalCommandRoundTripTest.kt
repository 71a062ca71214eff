package com.google.android.managementapi

import android.app.Application
import android.content.Intent
import com.google.android.gms.internal.amapi.CommandProto
import com.google.android.gms.internal.amapi.CommandServiceBase
import com.google.android.gms.internal.amapi.CommandStubFactory
import com.google.android.gms.internal.amapi.ProtoMessage
import com.google.android.gms.internal.amapi.StatusCase
import com.google.android.managementapi.commands.CommandListener
import com.google.android.managementapi.commands.LocalCommandClientFactory
import com.google.android.managementapi.commands.model.Command
import com.google.android.managementapi.commands.model.IssueCommandRequest
import com.google.android.managementapi.notification.NotificationReceiverService
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import io.grpc.stub.ClientCalls
import io.grpc.stub.ServerCalls
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A command issued through the client reaches an in-process stand-in, whose report reaches the receiver service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalCommandRoundTripTest {

    class Receiver : NotificationReceiverService() {
        override fun getCommandListener() = object : CommandListener {
            override fun onCommandStatusChanged(command: Command) {
                received = command
                latch.countDown()
            }
        }
    }

    @Test
    fun issuedCommandReachesStandInAndStatusReachesReceiver() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        var issued: ProtoMessage? = null
        val answer = CommandProto(
            commandId = "c1",
            state = CommandProto.State.COMPLETE,
            statusCase = StatusCase.CLEAR_APPS_DATA_STATUS,
            clearAppsDataStatus = CommandProto.ClearAppsDataStatus(
                mapOf("a.b" to CommandProto.PerAppStatus(CommandProto.PerAppStatus.Status.SUCCESS))
            )
        )
        val issueCommand = io.grpc.ServerServiceDefinition.builder(CommandStubFactory.SERVICE_NAME)
            .addMethod(CommandStubFactory.issueCommandMethod(), ServerCalls.asyncUnaryCall { request, observer ->
                issued = request
                observer.onNext(answer)
                observer.onCompleted()
            })
            .addMethod(CommandStubFactory.getCommandMethod(), ServerCalls.asyncUnaryCall { _, o -> o.onCompleted() })
            .build()
        val server = InProcessServerBuilder.forName(
            "com.google.android.apps.work.clouddpc/" +
                "com.google.android.apps.work.clouddpc.vanilla.command.services.LocalCommandExtensionService"
        ).addService(issueCommand).build().start()

        val command = LocalCommandClientFactory.create(context).issueCommand(
            IssueCommandRequest.builder()
                .setClearAppsData(IssueCommandRequest.ClearAppsData.builder().setPackageNames(listOf("a.b")).build())
                .build()
        ).get(5, TimeUnit.SECONDS)
        assertEquals(listOf("a.b"), issued!!.clearAppsRequest.packageList!!.packageNames)
        assertEquals(Command.State.COMPLETE, command.state)

        val service = Robolectric.buildService(Receiver::class.java).create().get()
        val binder = service.onBind(Intent())!!
        val channel = InProcessChannelBuilder.forName(binder.interfaceDescriptor!!).build()
        ClientCalls.blockingUnaryCall(channel, CommandServiceBase.statusChangedMethod, io.grpc.CallOptions.DEFAULT, answer)
        latch.await(5, TimeUnit.SECONDS)
        assertEquals(
            Command.ClearAppsDataStatus.PerAppStatus.ClearStatus.SUCCESS,
            received!!.status.clearAppsDataStatus().statusMap["a.b"]!!.clearStatus
        )
        channel.shutdownNow()
        server.shutdownNow()
    }

    companion object {
        val latch = CountDownLatch(1)
        var received: Command? = null
    }
}
