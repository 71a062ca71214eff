/*
 * Shows a ringing screen tied to the unique work "RemoteRingingWorker" and closes it once that
 * work is cancelled or has succeeded. Its button cancels notification 782, cancels the work and
 * clears remoteRingingEnabled. The cancelled work then reaches the observer, which finishes the
 * activity.
 */
package app.veltafen.companionapp.ui

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager

import app.veltafen.companionapp.R
import app.veltafen.companionapp.handlers.ConfigHandler

class RemoteRingingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remote_ringing)
        WorkManager.getInstance(this).getWorkInfosForUniqueWorkLiveData("RemoteRingingWorker")
            .observe(this, Observer { workInfoList: List<WorkInfo> ->
                val ringingWorkInfo =
                    workInfoList.stream().findFirst()
                // Only the first WorkInfo is checked. An empty list gives an empty Optional, so
                // the screen stays open.
                if (ringingWorkInfo!!.isPresent) {
                    // The CANCELLED state comes from the button below; SUCCEEDED comes from the
                    // work ending by itself.
                    if (ringingWorkInfo.get().state === WorkInfo.State.CANCELLED || ringingWorkInfo
                            .get().state === WorkInfo.State.SUCCEEDED
                    ) {
                        finish()
                    }
                }
            })
        val button = findViewById<Button>(R.id.button)!!
        button.setOnClickListener { v: View? ->
            NotificationManagerCompat.from(
                this
            ).cancel(782)
            // The activity is not finished here; the observer closes it once WorkManager reports
            // CANCELLED.
            WorkManager.getInstance(this).cancelUniqueWork("RemoteRingingWorker")
            ConfigHandler.getInstance().remoteRingingEnabled = false
        }
    }

    // Back navigation is disabled while ringing; the button must be used
    override fun onBackPressed() {}
}
