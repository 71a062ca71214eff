package com.zoho.imageprojection.factory.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.media.ImageReader;
import android.os.Handler;

import com.zoho.assist.customer.util.Log;
import com.zoho.imageprojection.factory.FactoryConstants;
import com.zoho.imageprojection.factory.ProjectionCallback;
import com.zoho.imageprojection.factory.ProjectionFactory;

/**
 * Class to implement image projection according to the API of {@link ProjectionFactory}
 * <br>pass the worker thread instance across method binding to give access to all associated classes
 */
public class ProjectImage extends ProjectionFactory {
    private ImageReaderWorkerThread mImageReaderWorkerThread = null;

    @Override
    public void start(Activity act, Handler handler, ProjectionCallback callback) {
        super.start(act, handler, callback);
    }

    @Override
    public boolean onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
        boolean isStarted = super.onActivityResult(act, requestCode, resultCode, data);
        Log.d("ProjectImage", "onActivityResult resultCode : " + resultCode + " " + isStarted);
        return isStarted;
    }

    @Override
    protected void setupProjectionCallbacksAndStart(Activity act) {
        // First time of projection
        //  register orientation change listeners
        createVirtualDisplay();
        // Created after the first display exists; rotations rebuild the display through this
        // listener.
        FactoryConstants.INSTANCE.mOrientationChangeCallback = new OrientationChangeCallback(act, ProjectImage.this);
        // if sufficient compatible features is found for this device , start orientation change listener
        if (FactoryConstants.INSTANCE.mOrientationChangeCallback.canDetectOrientation()) {
            FactoryConstants.INSTANCE.mOrientationChangeCallback.enable();
        }
    }

    /**
     * Initializes the image reader, the virtual display and the worker thread that processes the images
     */
    @Override
    public void createVirtualDisplay() {

        super.createVirtualDisplay();
        // start capture reader
        FactoryConstants.INSTANCE.mImageReader = ImageReader.newInstance(FactoryConstants.INSTANCE.mWidth, FactoryConstants.INSTANCE.mHeight, PixelFormat.RGBA_8888, 2);
        FactoryConstants.INSTANCE.mVirtualDisplay = FactoryConstants.INSTANCE.sMediaProjection.createVirtualDisplay("screencap",
                FactoryConstants.INSTANCE.mWidth, FactoryConstants.INSTANCE.mHeight, FactoryConstants.INSTANCE.mDensity, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, FactoryConstants.INSTANCE.mImageReader.getSurface(), null, FactoryConstants.INSTANCE.mHandler);

        // Every call, including each rotation rebuild, quits the previous worker and starts a new
        // worker and a listener bound to it.
        if (mImageReaderWorkerThread != null) {
            mImageReaderWorkerThread.quitSafely();
        }
        mImageReaderWorkerThread = ImageReaderWorkerThread.createWorkerThread();
        // Callbacks run on mHandler and only queue work; decoding and compression happen on the
        // worker.
        FactoryConstants.INSTANCE.mImageReader.setOnImageAvailableListener(new ImageAvailableListener(mImageReaderWorkerThread), FactoryConstants.INSTANCE.mHandler);
    }

    @Override
    public void stop() {
        super.stop();
        if (mImageReaderWorkerThread != null) {
            // Queued before quitSafely, which still runs messages already due, so the close is
            // handled before the looper stops.
            mImageReaderWorkerThread.queueTask(ImageReaderWorkerThread.ON_CLOSE_IMAGEREADER);
            mImageReaderWorkerThread.quitSafely();
            mImageReaderWorkerThread = null;
        }
    }
}
