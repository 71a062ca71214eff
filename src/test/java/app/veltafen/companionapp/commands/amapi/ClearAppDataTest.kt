package app.veltafen.companionapp.commands.amapi

import android.content.ComponentName
import android.content.pm.PackageInfo
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.veltafen.companionapp.AppController
import app.veltafen.companionapp.TestApp
import app.veltafen.companionapp.commands.clearappdata.ClearAppDataWorker
import app.veltafen.companionapp.commands.Fcm
import app.veltafen.companionapp.hosts.backend.ManagedConfig
import app.veltafen.companionapp.hosts.dpc.DevicePolicyStandIn
import app.veltafen.eu.library.feedback.AppState
import app.veltafen.eu.library.feedback.LoggingFeedbackService
import app.veltafen.eu.library.feedback.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowApplicationPackageManager

/** Clearing an app's data through AMAPI and report the command's status. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ClearAppDataTest {

    private fun start(): AppController = TestApp.start(ManagedConfig.load("http://127.0.0.1:9/"))

    private fun send(packageName: String) = Fcm.deliver("clear-app-data", """{"packageName":"$packageName"}""")

    private fun works(app: AppController): List<WorkInfo> =
        WorkManager.getInstance(app).getWorkInfosByTag(ClearAppDataWorker::class.java.name).get()

    private fun clearAppDataReports() =
        synchronized(LoggingFeedbackService.reported) { LoggingFeedbackService.reported.filter { it.state == State.CLEAR_APP_DATA } }

    /** Lets the work run until every ClearAppDataWorker has finished and [reports] reports are in. */
    private fun await(app: AppController, reports: Int): List<WorkInfo> {
        TestApp.await { works(app).let { infos -> infos.isNotEmpty() && infos.all { it.state.isFinished } } && clearAppDataReports().size >= reports }
        return works(app)
    }

    @Test
    fun eachPackageIsClearedAndItsStatusReported() {
        val app = start()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.notes" })
        DevicePolicyStandIn(app, ComponentName(app, AmapiNotificationReceiverService::class.java)).start().use { dpc ->
            send("com.example.notes")
            send("com.example.absent")
            assertTrue(await(app, 2).all { it.state == WorkInfo.State.SUCCEEDED })
            assertEquals(
                setOf(listOf("com.example.notes"), listOf("com.example.absent")),
                dpc.issued.map { it.clearAppsRequest.packageList!!.packageNames }.toSet()
            )
            assertEquals(listOf("com.example.notes"), Shadow.extract<ShadowApplicationPackageManager>(app.packageManager).clearedApplicationUserDataPackages)
            assertEquals(
                setOf(
                    AppState(State.CLEAR_APP_DATA, false, "Data for app com.example.notes successfully wiped", null),
                    AppState(State.CLEAR_APP_DATA, true, "Error wiping data for app com.example.absent", "AMAPI error: APP_NOT_FOUND"),
                ),
                clearAppDataReports().toSet()
            )
        }
    }

    @Test
    fun blankPackageNameFailsTheWorker() {
        val app = start()
        DevicePolicyStandIn(app, ComponentName(app, AmapiNotificationReceiverService::class.java)).start().use { dpc ->
            send(" ")
            assertEquals(WorkInfo.State.FAILED, await(app, 1).single().state)
            assertTrue(dpc.issued.isEmpty())
            assertEquals(
                listOf(AppState(State.CLEAR_APP_DATA, true, "Failed wiping app data for  ", "Failed requirement.")),
                clearAppDataReports()
            )
        }
    }
}
