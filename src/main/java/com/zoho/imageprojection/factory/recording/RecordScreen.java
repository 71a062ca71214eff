package com.zoho.imageprojection.factory.recording;

import android.app.Activity;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.Surface;

import com.zoho.assist.customer.util.Log;
import com.zoho.imageprojection.factory.FactoryConstants;
import com.zoho.imageprojection.factory.ProjectionCallback;
import com.zoho.imageprojection.factory.ProjectionFactory;

import java.io.IOException;

/**
 * Class to implement screen recording functionality according to the API of {@link ProjectionFactory}
 */
public class RecordScreen extends ProjectionFactory {
    /**
     * Keyed by Surface.ROTATION_* constants, whose values are 0 to 3.
     */
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    private VirtualDisplay mVirtualDisplay;

    int bitrate;
    int framerate;
    int encoder;
    int format;

    /**
     * Start the recording
     *
     * @param act     The calling activity
     * @param handler A handler associated with the GUI thread
     */
    @Override
    public void start(Activity act, Handler handler, ProjectionCallback callback) {
        // Records to FactoryConstants.DEFAULT_FILE with every encoding setting defaulted.
        start(act, handler, FactoryConstants.DEFAULT_FILE, callback);
    }

    /**
     * Start recording and store the file to the given path
     *
     * @param act     The calling activity
     * @param handler A handler associated with the GUI thread
     * @param path    The path to save the file
     */
    public void start(Activity act, Handler handler, String path, ProjectionCallback callback) {
        start(act, handler, path, -1, -1, -1, -1, callback);
    }

    /**
     * Override method to implement custom bit rate, frame rate, encoding and format
     * <br> A value of -1 uses the default from {@link FactoryConstants}
     *
     * @param act       The calling activity
     * @param handler   A handler associated with the GUI thread
     * @param path      The path to save the file
     * @param bitrate   The encoding bitrate
     * @param framerate The framerate for recording
     * @param encoder   The video encoder for recording
     * @param format    The output format of the recording file
     */
    public void start(Activity act, Handler handler, String path, int bitrate, int framerate, int encoder, int format, ProjectionCallback callback) {


        // Only -1 selects the default; any other value, including 0, is used as given.
        this.bitrate = bitrate == -1 ? FactoryConstants.INSTANCE.defaultBitrate : bitrate;
        this.framerate = framerate == -1 ? FactoryConstants.INSTANCE.defaultFrameRate : framerate;
        this.encoder = encoder == -1 ? FactoryConstants.INSTANCE.defaultEncoder : encoder;
        this.format = format == -1 ? FactoryConstants.INSTANCE.defaultFormat : format;

        // The recorder must be created and prepared before setupProjectionCallbacksAndStart takes
        // its surface and starts it.
        super.start(act, handler, callback);

        if (FactoryConstants.INSTANCE.mMediaRecorder != null) {
            FactoryConstants.INSTANCE.mMediaRecorder.release();
        }
        FactoryConstants.INSTANCE.mMediaRecorder = new MediaRecorder();
        initRecorder(act, path);
    }

    @Override
    public boolean onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
        boolean isStarted = super.onActivityResult(act, requestCode, resultCode, data);
        Log.d("RecordScreen", "onActivityResult resultCode : " + resultCode + " " + isStarted);
        return isStarted;
    }

    @Override
    public void createVirtualDisplay() {
        super.createVirtualDisplay();
        // The recorder's surface is only valid after prepare(), which initRecorder runs from
        // start().
        mVirtualDisplay = FactoryConstants.INSTANCE.sMediaProjection.createVirtualDisplay("RecorderActivity",
                FactoryConstants.INSTANCE.mWidth, FactoryConstants.INSTANCE.mHeight, FactoryConstants.INSTANCE.mDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                FactoryConstants.INSTANCE.mMediaRecorder.getSurface(), null /*Callbacks*/, null
                /*Handler*/);
    }

    @Override
    protected void setupProjectionCallbacksAndStart(Activity act) {
        createVirtualDisplay();
        // The virtual display must feed the surface before recording starts.
        FactoryConstants.INSTANCE.mMediaRecorder.start();
    }

    @Override

    public void stop() {
        super.stop();
        // stop() ends the file; reset() returns the recorder to idle, so a new start() can
        // configure it again.
        FactoryConstants.INSTANCE.mMediaRecorder.stop();
        FactoryConstants.INSTANCE.mMediaRecorder.reset();
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
    }


    /**
     * Initialize media recorder with the provided params
     *
     * @param act  The calling activity
     * @param path The path of the recorded media
     */
    public void initRecorder(Activity act, String path) {

        try {
            // MediaRecorder requires the source before the output format, and the format before
            // the file, size, encoder, bitrate and frame rate; prepare() comes last.
            FactoryConstants.INSTANCE.mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            FactoryConstants.INSTANCE.mMediaRecorder.setOutputFormat(format);
            FactoryConstants.INSTANCE.mMediaRecorder.setOutputFile(path);
            FactoryConstants.INSTANCE.mMediaRecorder.setVideoSize(FactoryConstants.INSTANCE.mWidth, FactoryConstants.INSTANCE.mHeight);
            FactoryConstants.INSTANCE.mMediaRecorder.setVideoEncoder(encoder);
            FactoryConstants.INSTANCE.mMediaRecorder.setVideoEncodingBitRate(bitrate);
            FactoryConstants.INSTANCE.mMediaRecorder.setVideoFrameRate(framerate);
            int rotation = act.getWindowManager().getDefaultDisplay().getRotation();
            int orientation = ORIENTATIONS.get(rotation);
            FactoryConstants.INSTANCE.mMediaRecorder.setOrientationHint(orientation);
            FactoryConstants.INSTANCE.mMediaRecorder.prepare();
        } catch (IOException e) {
            throw new IllegalStateException("Unable to prepare the media recorder", e);
        }
    }
}
