/*
 * Paces outgoing screen images by waiting for per-image acknowledgements, and applies image
 * quality changes. onImageSent clears ackReceived and reschedules a single AckTimer on the shared
 * ConnectionParams handler. If no acknowledgement arrives before the timer fires, the timer sends
 * an analytics event and asks WebSocketClient for a refresh. onImageAckReceived removes the
 * acknowledged entry from the session's ack queue, then moves the next waiting image from
 * imageDataQueue into it and sends it.
 */
package com.zoho.assist.customer.protocol

import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.analytics.JAnalyticsEventDetails
import com.zoho.assist.customer.model.ImageData
import com.zoho.assist.customer.socket.WebSocketClient
import com.zoho.assist.customer.socket.splitToWords
import com.zoho.assist.customer.util.ConnectionParams
import com.zoho.assist.customer.util.Constants
import com.zoho.assist.customer.util.Log
import com.zoho.imageprojection.factory.FactoryConstants

object ImageProtocolHandler {

    private const val TAG = "ImageProtocolHandler"

    private var ackTimer = AckTimer()
    /**
     * Any acknowledgement after the last send suppresses the pending refresh, whatever image id it
     * names.
     */
    var ackReceived: Boolean = false

    internal fun reset() {
        // The pending timer is cancelled before the new instance replaces it. removeCallbacks
        // matches the Runnable object, so swapping first would leave the old timer scheduled.
        ConnectionParams.handler?.removeCallbacks(ackTimer)
        ackTimer = AckTimer()
    }

    fun onImageSent(data: ImageData) {
        ackReceived = false
        ConnectionParams.handler?.removeCallbacks(ackTimer)
        // Removes any earlier timer first so only one is queued. If the handler is null, nothing
        // is scheduled and no refresh can follow.
        ConnectionParams.handler?.postDelayed(ackTimer, Constants.ACK_TIMER_REFRESH_RATE)
    }

    fun onImageAckReceived(imageStr: String) {
        ackReceived = true
        // The image id is the third token after splitting, with trailing empty tokens dropped. A
        // message with fewer than three tokens only sets ackReceived.
        val strArray = imageStr.split(Constants.WHITE_SPACE.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        if (strArray.size > 2) {
            val imageId = strArray[2]
            // The match ignores case. If several queued entries share the id, the last one is
            // removed.
            val data = AssistSession.INSTANCE.ackImageDataQueue.lastOrNull { imageId.equals(it.imageId,true) }
            if(data != null){
                AssistSession.INSTANCE.ackImageDataQueue.remove(data)
                val queueData = AssistSession.INSTANCE.imageDataQueue.peek()

                if(queueData != null) {
                    // The image is polled only after offer accepts it. If the offer is refused,
                    // the image stays at the head of imageDataQueue and is not dropped.
                    if (AssistSession.INSTANCE.ackImageDataQueue.offer(queueData)) {
                        AssistSession.INSTANCE.imageDataQueue.poll()
                        queueData.sendImageByte()
                    } else {
                        Log.i(TAG, "OfferSuccess Else ")
                    }
                } else {
                    Log.i(TAG, " data null ")
                }
            } else {
                Log.i(TAG, "Ack data null ")
            }

        }
    }

    /**
     * Only five labels are recognised, compared without regard to case. Any other text changes
     * nothing and sends no event. The sample size is 1 with sampling off for 100, 2 for 75, 50 and
     * auto, and 4 for 25. highQuality is true only for 100 and 75.
     */
    fun onImageQualityChange(qualityPercentText: String) {

        var eventProperties = HashMap<String, String?>()
        eventProperties["timestamp"] = System.currentTimeMillis().toString()
        eventProperties["meetingKey"] = AssistSession.INSTANCE.sessionKey.toString()

        if (qualityPercentText.equals(Constants.QUALITY_100, ignoreCase = true)) {
            FactoryConstants.highQuality = true
            FactoryConstants.sampleRequired = false
            FactoryConstants.sampleSize = 1
            FactoryConstants.qualityFactor = Constants.QUALITY_VALUE_100
            AssistSession.INSTANCE.quality = Constants.ColorQualityFactors.QUALITY100.colorQualityString

            JAnalyticsEventDetails.sendEvent(
                JAnalyticsEventDetails.GROUP_SESSION_DETAILS,
                JAnalyticsEventDetails.QUALITY_100,
                eventProperties,
                true)
        } else if (qualityPercentText.equals(Constants.QUALITY_75, ignoreCase = true)) {
            FactoryConstants.highQuality = true
            FactoryConstants.sampleRequired = true
            FactoryConstants.sampleSize = 2
            FactoryConstants.qualityFactor = Constants.QUALITY_VALUE_75
            AssistSession.INSTANCE.quality = Constants.ColorQualityFactors.QUALITY75.colorQualityString

            JAnalyticsEventDetails.sendEvent(
                JAnalyticsEventDetails.GROUP_SESSION_DETAILS,
                JAnalyticsEventDetails.QUALITY_75,
                eventProperties,
                true)

        } else if (qualityPercentText.equals(Constants.QUALITY_50, ignoreCase = true)) {
            FactoryConstants.highQuality = false
            FactoryConstants.sampleRequired = true
            FactoryConstants.sampleSize = 2
            FactoryConstants.qualityFactor = Constants.QUALITY_VALUE_50
            AssistSession.INSTANCE.quality = Constants.ColorQualityFactors.QUALITY50.colorQualityString

            JAnalyticsEventDetails.sendEvent(
                JAnalyticsEventDetails.GROUP_SESSION_DETAILS,
                JAnalyticsEventDetails.QUALITY_50,
                eventProperties,
                true)

        } else if (qualityPercentText.equals(Constants.QUALITY_25, ignoreCase = true)) {
            FactoryConstants.highQuality = false
            FactoryConstants.sampleRequired = true
            FactoryConstants.sampleSize = 4
            FactoryConstants.qualityFactor = Constants.QUALITY_VALUE_25
            AssistSession.INSTANCE.quality = Constants.ColorQualityFactors.QUALITY25.colorQualityString

            JAnalyticsEventDetails.sendEvent(
                JAnalyticsEventDetails.GROUP_SESSION_DETAILS,
                JAnalyticsEventDetails.QUALITY_25,
                eventProperties,
                true)

        } else if (qualityPercentText.equals(Constants.QUALITY_AUTO, ignoreCase = true)) {
            FactoryConstants.highQuality = false
            FactoryConstants.sampleRequired = true
            FactoryConstants.sampleSize = 2
            FactoryConstants.qualityFactor = Constants.QUALITY_VALUE_AUTO
            AssistSession.INSTANCE.quality = Constants.ColorQualityFactors.QUALITYAUTO.colorQualityString

            JAnalyticsEventDetails.sendEvent(
                JAnalyticsEventDetails.GROUP_SESSION_DETAILS,
                JAnalyticsEventDetails.QUALITY_AUTO,
                eventProperties,
                true)

        }
    }

    // Requests a manual refresh if no image ack arrived before the timer fired
    class AckTimer : Runnable {
        /**
         * Does nothing if an ack arrived since the last send. It never reposts itself, so another
         * check needs another onImageSent call.
         */
        override fun run() {
            if (!ackReceived) {
                var eventProperties = HashMap<String, String?>()
                eventProperties["timestamp"] = System.currentTimeMillis().toString()
                eventProperties["meetingKey"] = AssistSession.INSTANCE.sessionKey.toString()

                JAnalyticsEventDetails.sendEvent(
                    JAnalyticsEventDetails.GROUP_SESSION_DETAILS,
                    JAnalyticsEventDetails.MANUAL_REFRESH_TRIGGER,
                    eventProperties,
                    true
                )
                Log.d(TAG, "onRefreshReceived")
                WebSocketClient.onRefreshReceived("REFRESH".splitToWords())
            }
        }
    }
}
