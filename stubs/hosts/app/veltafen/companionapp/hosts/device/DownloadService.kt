// Stands in for the device's download service (the system download provider behind
// DownloadManager), which Robolectric's ShadowDownloadManager leaves out: it only records requests.
// Here a request is pending once enqueued, as on a device, and completeAll does what the service
// does when it runs them: fetches each request's URI over HTTP, writes it to the request's
// destination, marks it successful (or failed) and broadcasts ACTION_DOWNLOAD_COMPLETE with its id.
// Test-side only: a test names this shadow in its @Config.
package app.veltafen.companionapp.hosts.device

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The device's download service. */
@Implements(DownloadManager::class)
class DownloadService : ShadowDownloadManager() {

    @Implementation
    override fun enqueue(request: DownloadManager.Request): Long =
        super.enqueue(request).also { Shadow.extract<ShadowRequest>(request).status = DownloadManager.STATUS_PENDING }

    companion object {
        /** Runs every pending download to its end; returns how many ran. */
        fun completeAll(context: Context): Int {
            val manager = Shadow.extract<ShadowDownloadManager>(context.getSystemService(DownloadManager::class.java))
            var ran = 0
            var id = 0L
            while (true) {
                val request = manager.getRequest(id) ?: break
                val shadow = Shadow.extract<ShadowRequest>(request)
                if (shadow.status == DownloadManager.STATUS_PENDING) {
                    val body = fetch(shadow.uri.toString())
                    if (body != null) File(shadow.destination.path!!).apply { parentFile?.mkdirs() }.writeBytes(body)
                    shadow.status = if (body != null) DownloadManager.STATUS_SUCCESSFUL else DownloadManager.STATUS_FAILED
                    shadow.totalSize = body?.size?.toLong() ?: 0
                    shadow.bytesSoFar = shadow.totalSize
                    context.sendBroadcast(
                        Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                            .setPackage(context.packageName)
                            .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
                    )
                    ran++
                }
                id++
            }
            return ran
        }

        /** The body of a successful GET, or null. */
        private fun fetch(url: String): ByteArray? {
            val connection = URL(url).openConnection() as HttpURLConnection
            return try {
                if (connection.responseCode == 200) connection.inputStream.use { it.readBytes() } else null
            } finally {
                connection.disconnect()
            }
        }
    }
}
