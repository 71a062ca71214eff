package com.zoho.imageprojection.factory.image;

import android.media.ImageReader;

import com.zoho.assist.customer.util.Log;

/**
 * Class for converting raw byte array into bitmap in the {@link android.media.ImageReader.OnImageAvailableListener}
 * To handle this on a back ground that does not disturb the device UI , the actual task is handled in a looper thread  {@link ImageReaderWorkerThread}
 * by queuing messages
 */
public class ImageAvailableListener implements ImageReader.OnImageAvailableListener {

    public static final String TAG = "ImageAvailableListener";
    private ImageReaderWorkerThread workerThread;
    private int lastAddedSize = 0;


    public ImageAvailableListener() {
        /**
         * Each instance of ImageAvailableListener is assigned an instance of worker thread
         */
        workerThread = ImageReaderWorkerThread.createWorkerThread();
    }


    /**
     * Shares a worker created elsewhere; the public constructor starts its own.
     */
    ImageAvailableListener(ImageReaderWorkerThread workerThread) {
        this.workerThread = workerThread;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        try {
//      We use the arg1 field to send the last added size
            lastAddedSize++;
            // Counts callbacks for this listener, not frames: the worker calls acquireLatestImage,
            // so several callbacks can yield one frame. The int wraps to negative after
            // Integer.MAX_VALUE.
            workerThread.queueTask(ImageReaderWorkerThread.ON_IMAGE_AVAILABLE, lastAddedSize);
        } catch (Exception e) {
            // Exceptions are logged so the callback always returns to the reader's handler.
            Log.e(TAG, "Exception in onImageAvailable", e);
        }
    }
}
