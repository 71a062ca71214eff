package app.veltafen.companionapp.actions.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Does nothing and succeeds: heads a chain of work so the chain exists before its steps are known.
 */
class EmptyWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): Result = Result.success()
}
