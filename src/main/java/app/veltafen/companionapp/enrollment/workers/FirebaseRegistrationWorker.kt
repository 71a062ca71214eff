/*
 * Obtains a Firebase Cloud Messaging token as a WorkManager job and stores it in the ConfigHandler
 * singleton. ConfigHandler both supplies the Firebase project settings and receives the token.
 * Each run first loads the managed configuration and checks that it is complete. It then
 * initializes Firebase only when no Firebase app exists, and waits for the token under a
 * five-second limit. Failures carry an EnrollmentError value under the "ERROR" key of the output
 * data, while timeouts, and incomplete configuration on OEM runs, ask WorkManager to retry.
 */
package app.veltafen.companionapp.enrollment.workers

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.enrollment.EnrollmentError
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.handlers.ManagedConfigHandler
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.FeedbackService

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

class FirebaseRegistrationWorker(
    private val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    val monitoringService: MonitoringService = injectMonitoringService()
    val feedbackService: FeedbackService = injectFeedbackService(appContext)

    override suspend fun doWork(): Result = coroutineScope {
        val isOemProcess = inputData.getBoolean(IS_OEM_PROCESS, false)
        Log.d(TAG, "Firebase registration attempt " + runAttemptCount)
        // runAttemptCount starts at 0, so a non-OEM job gets runs 0 through 3 and fails on its
        // fifth run (count 4); OEM jobs are never capped by this check.
        if(runAttemptCount > 3 && !isOemProcess){
            Log.d(TAG, "To many retry returning failure")
            return@coroutineScope Result.failure(Data.Builder().putString("ERROR", EnrollmentError.UNKNOWN.toValue()).build())
        }

        // Fills ConfigHandler from the managed configuration before the completeness check below,
        // which reads the values loaded here.
        ManagedConfigHandler.getManagedConfigurations(appContext, monitoringService, feedbackService)


        if(!ConfigHandler.getInstance().isConfigComplete) {
            // OEM runs keep retrying until the configuration is complete, while other runs fail at
            // once with CONFIG_INCOMPLETE.
            return@coroutineScope if(isOemProcess){
                Result.retry()
            } else {
                Result.failure(Data.Builder().putString("ERROR", EnrollmentError.CONFIG_INCOMPLETE.toValue()).build())
            }
        }

        // Retry if no token arrives within 5 seconds
        try {
            withTimeout(5_000){
                // A token stored by an earlier run ends the block early, so the worker succeeds
                // without touching Firebase at all.
                if(ConfigHandler.getInstance().firebaseToken.isNotEmpty()) return@withTimeout

                // Initialize Firebase from the managed configuration if no app exists yet
                if(FirebaseApp.getApps(appContext).isEmpty()) {
                    val options = FirebaseOptions.Builder()
                        .setProjectId(ConfigHandler.getInstance().gcpProjectId)
                        .setApplicationId(ConfigHandler.getInstance().firebaseApplicationId)
                        .setApiKey(ConfigHandler.getInstance().firebaseApiKey)
                        .setDatabaseUrl(ConfigHandler.getInstance().firebaseDatabaseUrl)
                        .build()

                    FirebaseApp.initializeApp(appContext, options)
                    // Marks in ConfigHandler that Firebase was initialized from the managed values
                    // by this worker.
                    ConfigHandler.getInstance().isFirebaseInitCalled = true
                }

                Log.d(TAG, "Firebase registration awaiting token")
                val token = Firebase.messaging.token.await()
                Log.d(TAG, "Firebase registration got token")
                // Writes only when the token differs, so an unchanged token leaves ConfigHandler
                // as it was.
                if(token != ConfigHandler.getInstance().firebaseToken){
                    ConfigHandler.getInstance().firebaseToken = token
                }
            }
        }catch (e: TimeoutCancellationException){
            Log.d(TAG, "Firebase registration timed out returning retry")
            return@coroutineScope Result.retry()
        }

        return@coroutineScope Result.success()
    }

    companion object{
        public const val TAG = "FirebaseRegistrationWorker"
        public const val IS_OEM_PROCESS = "IS_OEM_PROCESS"
    }
}
