/*
 * Runs a HandlerThread whose handler turns each frame from the shared ImageReader in
 * FactoryConstants into compressed bytes for ProjectionFactory.callback, or closes that reader.
 * createWorkerThread starts the thread before prepareHandler, because the handler is built on this
 * thread's looper. Every queueTask call needs that order, since workerHandler is null until
 * prepareHandler runs. Messages run one at a time on the worker thread, in queue order. The data
 * and bitmap fields are shared between queueTask and the handler.
 */
package com.zoho.imageprojection.factory.image;

import android.graphics.Bitmap;
import android.media.Image;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.zoho.assist.customer.util.Log;
import com.zoho.imageprojection.factory.CompressionUtil;
import com.zoho.imageprojection.factory.FactoryConstants;
import com.zoho.imageprojection.factory.ProjectionFactory;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * A worker thread to handle long running tasks like converting bitmap to byte array, downscale resolution..
 */
public class ImageReaderWorkerThread extends HandlerThread {
    private static final String TAG = "";
    Handler workerHandler;
    Handler uiHandler;
    Handler.Callback callback;
    Image data;
    Bitmap bitmap;
    //    TODO use an enum for messages
    static final int ON_IMAGE_AVAILABLE = 0;
    static final int ON_CLOSE_IMAGEREADER = 1;

    public ImageReaderWorkerThread(String name) {
        super(name);
    }

    public ImageReaderWorkerThread(String name, Handler handler, Handler.Callback callback) {
        super(name);
        this.uiHandler = handler;
        this.callback = callback;
    }


    /**
     * Publish task to worker thread handler
     *
     * @param msgId message to be queued
     */
    public void queueTask(int msgId) {
        // Throws NullPointerException if prepareHandler has not run yet.
        workerHandler.obtainMessage(msgId).sendToTarget();
    }


    /**
     * Publish task to worker thread handler
     *
     * @param msgId message to be queued
     * @param arg1  The last added size of the image
     */
    public void queueTask(int msgId, int arg1) {
        // arg1 carries the listener's running frame count and is passed unchanged as the first
        // argument of ProjectionFactory.callback.onImageAvailable; arg2 is always 0.
        workerHandler.obtainMessage(msgId, arg1, 0).sendToTarget();
    }

    /**
     * Publish task to worker thread handler
     *
     * @param msgId message to be queued
     * @param value image stored before queueing the message
     */

    public void queueTask(int msgId, Image value) {
        // data is set on the calling thread; the ON_IMAGE_AVAILABLE case replaces it with the
        // reader's latest image.
        data = value;
        workerHandler.obtainMessage(msgId).sendToTarget();
    }


    void prepareHandler() {
        workerHandler = new Handler(getLooper(), new Handler.Callback() {

            @Override
            public synchronized boolean handleMessage(final Message msg) {
                switch (msg.what) {
                    case ON_IMAGE_AVAILABLE:
                        try {
                            // acquireLatestImage returns only the newest frame and drops older
                            // ones, or null when none is ready, so several queued messages can
                            // share one frame and the rest skip.
                            data = FactoryConstants.INSTANCE.mImageReader.acquireLatestImage();
                            if (data != null) {
                                Image.Plane[] planes = data.getPlanes();
                                ByteBuffer buffer = planes[0].getBuffer();
                                int pixelStride = planes[0].getPixelStride();
                                int rowStride = planes[0].getRowStride();
                                // Example: width 1080, pixelStride 4, rowStride 4352 gives 4352 -
                                // 4320 = 32 padding bytes, so the bitmap is 1080 + 32 / 4 = 1088
                                // pixels wide.
                                int rowPadding = rowStride - pixelStride * FactoryConstants.INSTANCE.mImageReader.getWidth();

                                // create bitmap
                                bitmap = Bitmap.createBitmap(FactoryConstants.INSTANCE.mImageReader.getWidth() + rowPadding / pixelStride, FactoryConstants.INSTANCE.mHeight, Bitmap.Config.ARGB_8888);
                                // The buffer holds each row with its padding, which is why the
                                // bitmap was widened to fit it.
                                bitmap.copyPixelsFromBuffer(buffer);
                                // crop the row padding off the bitmap
                                if (bitmap.getWidth() != FactoryConstants.INSTANCE.mWidth)
                                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, FactoryConstants.INSTANCE.mWidth, FactoryConstants.INSTANCE.mHeight);

                                if (ProjectionFactory.callback != null) {
                                    ByteArrayOutputStream baos = CompressionUtil.INSTANCE.getCompressedBitmap(bitmap, FactoryConstants.INSTANCE.getQualityFactor(),
                                            FactoryConstants.INSTANCE.isSampleRequired(),
                                            FactoryConstants.INSTANCE.getSampleSize());
                                    ProjectionFactory.callback.onImageAvailable(msg.arg1, baos.toByteArray(), FactoryConstants.INSTANCE.mWidth,
                                            FactoryConstants.INSTANCE.mHeight, rowPadding, pixelStride);
                                }
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception in ON_IMAGE_AVAILABLE", e);
                        } finally {
                            // Closing returns the buffer to the reader; frames left open would
                            // keep acquireLatestImage from getting new ones.
                            if (data != null) {
                                data.close();
                            }
                        }
                        break;
                    case ON_CLOSE_IMAGEREADER:
                        if (FactoryConstants.INSTANCE.mImageReader != null) {
                            FactoryConstants.INSTANCE.mImageReader.close();
                            FactoryConstants.INSTANCE.mImageReader = null;
                            Log.i("ProjectImage", "ImageReader closed");
                        }
                        // Drops frames still queued, which would otherwise run against the
                        // now-null mImageReader.
                        workerHandler.removeCallbacksAndMessages(null);
                        break;
                }

                // Returning false lets the Handler's own handleMessage run as well.
                return false;
            }
        });
    }

    static ImageReaderWorkerThread createWorkerThread() {
        ImageReaderWorkerThread workerThread = new ImageReaderWorkerThread("worker");
        // start must come first: getLooper in prepareHandler waits for the started thread's
        // looper.
        workerThread.start();
        workerThread.prepareHandler();
        Log.i(TAG, "Prepared imagereader workerThread");
        return workerThread;
    }
}
