package com.zoho.imageprojection.factory

import android.media.projection.MediaProjection

/**
 * Called when the system stops the media projection: releases the virtual display and the image
 * reader and tells the projection callback.
 */
class MediaProjectionStopCallback : MediaProjection.Callback() {
    override fun onStop() {
        FactoryConstants.mHandler?.post {
            FactoryConstants.mVirtualDisplay?.release()
            FactoryConstants.mVirtualDisplay = null
            FactoryConstants.mImageReader?.setOnImageAvailableListener(null, null)
            FactoryConstants.mOrientationChangeCallback?.disable()
            FactoryConstants.sMediaProjection?.unregisterCallback(this)
            ProjectionFactory.callback?.onProjectionStopped()
        }
    }
}
