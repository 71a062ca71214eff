/*
 * Receives captured screen frames from the image projection library. On the shared handler, it
 * wraps each frame in an ImageData and queues it for sending while viewers are connected and
 * sharing is on. A frame is sent right away only when ackImageDataQueue accepts it, and otherwise
 * stays in imageDataQueue. Orientation changes and projection stop are only logged.
 */
package com.zoho.assist.customer.listener

import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.model.ImageData
import com.zoho.assist.customer.util.ConnectionParams
import com.zoho.assist.customer.util.Log
import com.zoho.imageprojection.factory.FactoryConstants
import com.zoho.imageprojection.factory.ProjectionCallback

class CustomProjectionCallback : ProjectionCallback {
    companion object {
        private const val TAG = "CustomProjectionCallback"
    }

    override fun onImageAvailable(index: Int, imageBytes: ByteArray, mWidth: Int, mHeight: Int, rowPadding: Int, pixelStride: Int) {
        // This check runs on the calling thread, before the posted block raises imagesProduced, so
        // it can see a count that a pending post has not yet increased.
        if (1 == ConnectionParams.imagesProduced) {
            ImageData.imageCounter = 0
        }
        ConnectionParams.handler?.post {
            if (ConnectionParams.INSTANCE.viewerList.isNotEmpty() && ConnectionParams.sharing) {
                val imageData = ImageData(imageBytes, mWidth, mHeight, rowPadding, pixelStride, System.currentTimeMillis(), FactoryConstants.mWidth, FactoryConstants.mHeight)
                AssistSession.INSTANCE.imageDataQueue.offer(imageData)
                // When the ack queue takes the frame, one entry is polled from imageDataQueue and
                // the frame is sent at once.
                if (AssistSession.INSTANCE.ackImageDataQueue.offer(imageData)) {
                    AssistSession.INSTANCE.imageDataQueue.poll()
                    imageData.sendImageByte()
                } else {
                    Log.i(TAG, "Offer Success else")
                }
                ConnectionParams.imagesProduced++
            } else {
                Log.v(TAG, "Viewers:${ConnectionParams.INSTANCE.viewerList.isNotEmpty()} :: Sharing:${ConnectionParams.sharing}")
            }
        }
    }

    override fun onOrientationChanged(orientation: Int) {
        Log.v(TAG, "Orientation changed $orientation")
    }

    override fun onProjectionStopped() {
        Log.v(TAG, "Projection stopped")
    }
}
