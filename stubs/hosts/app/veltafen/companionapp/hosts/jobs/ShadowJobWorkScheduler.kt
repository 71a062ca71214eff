// Stands in for the part of Android's JobScheduler that Robolectric leaves out: the work items
// enqueued for a job (JobScheduler.enqueue, as JobIntentService.enqueueWork uses it) are kept and
// run in the job's service, off the main thread, as the device runs them.
// Test-side only: use @Config(shadows = [ShadowJobWorkScheduler::class]).
package app.veltafen.companionapp.hosts.jobs

import android.app.Service
import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.Intent
import android.os.Build
import androidx.core.app.JobIntentService
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowJobScheduler

/** Robolectric's JobScheduler, keeping each enqueued work item. */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false, minSdk = Build.VERSION_CODES.O)
class ShadowJobWorkScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {

    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        queued.add(job to work)
        return super.enqueue(job, work)
    }

    companion object {
        private val queued = CopyOnWriteArrayList<Pair<JobInfo, JobWorkItem>>()

        /** Runs the queued work items, oldest first, each in its JobIntentService's onHandleWork. */
        @JvmStatic
        fun runQueuedWork() {
            val onHandleWork = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                .apply { isAccessible = true }
            while (queued.isNotEmpty()) {
                val (job, work) = queued.removeAt(0)
                @Suppress("UNCHECKED_CAST")
                val service = Robolectric.buildService(Class.forName(job.service.className) as Class<Service>).create()
                thread { onHandleWork.invoke(service.get(), work.intent) }.join()
                service.destroy()
            }
        }

        @JvmStatic
        @Resetter
        fun reset() = queued.clear()
    }
}
