/*
 * Watches the external MediaStore images collection and calls the callback when a change is
 * reported for a new image URI. start() registers a single observer and stop() unregisters it.
 * Calling start() again after stop() creates a new observer.
 */
package com.jalvalix.rasp.impl.runtime

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

internal class ScreenshotDetection(
    val context: Context,
    val callback: () -> Unit
) {
    private var contentObserver: ContentObserver? = null
    /**
     * Holds the last URI string that fired the callback. Only consecutive repeats are suppressed,
     * so the URIs A, B, A fire three times.
     */
    private var uriObserve: String? = null

    fun start() {
        if (contentObserver == null) {
            contentObserver = registerObserver(context.contentResolver)
        }
    }

    fun stop() {
        contentObserver?.run(context.contentResolver::unregisterContentObserver)
        contentObserver = null
    }

    // Fires the callback only once per distinct image URI.
    private fun screenshotObserve(uri: Uri) {
        val id = uri.toString()
        if (id != uriObserve) {
            uriObserve = id
            callback()
        }
    }

    private fun registerObserver(contentResolver: ContentResolver): ContentObserver {
        val contentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                super.onChange(selfChange, uri)
                uri?.run { screenshotObserve(this) }
            }
        }
        // Passing true for descendants reports changes to single image URIs under the collection,
        // not only to the collection URI.
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver)
        return contentObserver
    }
}
