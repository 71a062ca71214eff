// Starts the program in its host, Robolectric, the way Android does: the manifest's application
// (AppController) with a managed configuration from stubs/managed-config.json that points every
// server at the stand-ins started here (backend HTTP, status gRPC), then MainActivity from the
// launcher intent, and again as Android Device Policy's setup action through to the information
// screen. It lets the startup work run and leaves, in target/start/, a screenshot of each screen
// reached and a log of what ran (launcher.log, setup.log). Run: see the README.
package app.veltafen.companionapp.hosts

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import app.veltafen.companionapp.TestApp
import app.veltafen.companionapp.firebase.CompanionMessagingService
import app.veltafen.companionapp.hosts.backend.BackendServer
import app.veltafen.companionapp.hosts.backend.ManagedConfig
import app.veltafen.companionapp.hosts.fcm.FcmRegistration
import app.veltafen.companionapp.hosts.grpc.PingApiStandIn
import app.veltafen.companionapp.ui.InformationFragment
import app.veltafen.companionapp.ui.MainActivity
import app.veltafen.eu.library.feedback.LoggingFeedbackService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [FcmRegistration::class], instrumentedPackages = ["com.google.firebase.messaging"])
class StartProgram {

    private val out = File("target/start").apply { mkdirs() }

    @Test
    fun launcher() = run("launcher", Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)) { true }

    @Test
    fun setupAction() = run(
        "setup", Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .putExtra(MainActivity.DPC_SETUP_ACTION_EXTRA, true)
    ) { it.supportFragmentManager.fragments.lastOrNull() is InformationFragment }

    /** Starts the app and [launch], lets the work run until [reached], then records the screen. */
    private fun run(name: String, launch: Intent, reached: (MainActivity) -> Boolean) {
        val log = PrintStream(File(out, "$name.log"))
        BackendServer().use { backend ->
            PingApiStandIn().start().use { status ->
                val app = TestApp.start(ManagedConfig.load(backend.url))
                ShadowLog.stream = log
                shadowOf(app).grantPermissions(*permissions)
                // FCM hands the app instance its token, as it does after installation.
                Robolectric.buildService(CompanionMessagingService::class.java).create().get().onNewToken(FcmRegistration.token)
                val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
                TestApp.await(60) { reached(activity) }
                TestApp.await(20) { backend.received.isNotEmpty() }
                screenshot(activity, File(out, "$name.png"))
                log.println("--- backend received")
                backend.received.forEach { log.println("${it.method} ${it.path} ${it.body}") }
                log.println("--- status gRPC received: ${status.pings.size} pings, ${status.batteries.size} battery, ${status.connectivity.size} connectivity")
                log.println("--- app states reported")
                LoggingFeedbackService.reported.forEach { log.println(it) }
                log.println("--- screen: ${activity.supportFragmentManager.fragments.lastOrNull()?.javaClass?.simpleName}, screenshot ${File(out, "$name.png").absolutePath}")
            }
        }
        log.close()
        println("Started from the $name intent: target/start/$name.png, target/start/$name.log")
    }

    private fun screenshot(activity: MainActivity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private val permissions = (MainActivity.BASIC_PERMISSIONS + MainActivity.SPECIFIC_PERMISSIONS +
        MainActivity.OREO_PERMISSIONS + MainActivity.PIE_PERMISSIONS + MainActivity.BASIC_LOCATION_PERMISSIONS +
        MainActivity.ADVANCED_LOCATION_PERMISSIONS + MainActivity.TIRAMISU_PERMISSIONS +
        Manifest.permission.USE_FULL_SCREEN_INTENT).toTypedArray()
}
