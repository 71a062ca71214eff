package com.zoho.imageprojection.factory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.zoho.assist.customer.util.Log;
import com.zoho.imageprojection.factory.image.ProjectImage;
import com.zoho.imageprojection.factory.recording.RecordScreen;

/**
 * This a Factory Class that performs Screen Shot of Entire Device. The Result of
 * the screen shot shall either be retrieved as Image or a Recording video
 */
public abstract class ProjectionFactory {
    /**
     * Callback for handling events related to screenshot projection.
     */
    public static ProjectionCallback callback;
    /**
     * Singleton Instance for Projection Factory Class
     */
    static ProjectionFactory instance;

    /**
     * {@link ProjectionMode} Choose from {@link ProjectionMode} to capture screenshot
     * either as single image or activity recording
     */
    private static ProjectionMode mode;

    /**
     * {@link MediaProjectionStopCallback} for handling stop Media Projection callback.
     */
    private MediaProjectionStopCallback stopCallback;
    private static final String TAG = "ProjectionFactory";

    /**
     * Used to initialize {@link ProjectionFactory} class and uses {@link ProjectionMode}
     * received as params to for configuring the mode of Screen Projection
     * @param mMode choice of screenshot image or Video {@link ProjectionMode} (
     * @return Returns Singleton Instance {@link ProjectionFactory}
     */
    public static ProjectionFactory init(ProjectionMode mMode) {
        // Each call replaces the shared static instance. VIDEO, or a null mode, leaves instance
        // null, so callers must check the result.
        mode = mMode;
        if (mode == ProjectionMode.IMAGE) {
            instance = new ProjectImage();
        } else if (mode == ProjectionMode.RECORDING) {
            instance = new RecordScreen();
        } else {
            instance = null;
        }

        return instance;
    }

    /**
     * Start the Screen Projection
     * @param activity Current Screen Activity on where the Projection screenshot to be captured
     * @param selectedViewHandler Handler for requesting Projection on the Display
     * @param projectionCallback Custom {@link ProjectionCallback} callback
     */
    public void start(Activity activity, Handler selectedViewHandler, ProjectionCallback projectionCallback) {
        callback = projectionCallback;

        // The handler, density, display, real size and manager are stored in FactoryConstants.
        // Every later step reads them from there.
        FactoryConstants.INSTANCE.mHandler = selectedViewHandler;

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        FactoryConstants.INSTANCE.mDensity = metrics.densityDpi;
        FactoryConstants.INSTANCE.mDisplay = activity.getWindowManager().getDefaultDisplay();

        Point size = new Point();
        // getRealSize gives the full display size in pixels, including system decoration areas.
        FactoryConstants.INSTANCE.mDisplay.getRealSize(size);
        FactoryConstants.INSTANCE.mWidth = size.x;
        FactoryConstants.INSTANCE.mHeight = size.y;

        FactoryConstants.INSTANCE.mProjectionManager = (MediaProjectionManager) activity
                .getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        try {
            Log.i("Factory: ","Projection factory "+ FactoryConstants.INSTANCE.mProjectionManager);

        } catch (Exception e) {

        }
        // The permission step comes last because, when permission is already held, it starts
        // projection at once using the values set above.
        getMediaProjectionPermission(activity);
    }

    /**
     * Request Permission from the User to allo Android System to capture Screen Projection of the
     * current activity on the display
     * @param activity Current activity on the screen where the Projection to occur
     */
    public void getMediaProjectionPermission(Activity activity) {
        Log.i("Factory: ","getMediaProjectionPermission ");
        // A saved grant Intent is reused so the user is not prompted again. Request code 100 must
        // match the check in onActivityResult.
        if (FactoryConstants.INSTANCE.sMediaProjectionData == null) {
            Log.i("Factory: ","getMediaProjectionPermission  setupProjectionCallbacksAndStart");
            activity.startActivityForResult(FactoryConstants.INSTANCE.mProjectionManager.createScreenCaptureIntent(), 100);
        } else {
            Log.i("Factory: ","getMediaProjectionPermission  Null");
            // already have mediaprojection permission
            if (startMediaProjection()) {
                Log.i("Factory: ","getMediaProjectionPermission  setupProjectionCallbacksAndStart");
                setupProjectionCallbacksAndStart(activity);
            } else {
                Log.e(TAG, "Failed to startMediaProjection when permission already available.");
                FactoryConstants.INSTANCE.sMediaProjectionData = null;
                activity.startActivityForResult(FactoryConstants.INSTANCE.mProjectionManager.createScreenCaptureIntent(), 100);

            }
        }
    }

    /**
     * Callback when the {@link Activity} responsible for enabling screen capture
     * complete its execution and returns the result or Error code for the same
     * @param activity Current activity on the screen where the Projection to occur
     * @param requestCode  corresponding to the mediaProjection api invoker (100)
     * @param resultCode Result code returned from the request {@link Activity} call.
     * @param data The Intent for additional information for further developing
     *             this request.
     * @return Returns true if the media projection was started, otherwise false.
     */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i("Factory: ","onActivityResult  "+ requestCode);
        // Only code 100 belongs to this flow. Other results return false so the caller can handle
        // them.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // save mediaprojection permission's Data for now
                FactoryConstants.INSTANCE.sMediaProjectionData = (Intent) data.clone();

                boolean isMediaReady = startMediaProjection();
                if (isMediaReady) {
                    Log.i("Factory: ","onActivityResult setupProjectionCallbacksAndStart  ");
                    setupProjectionCallbacksAndStart(activity);
                    return true;
                } else {
                    Log.e(TAG, "Failed to startMediaProjection");
                    return false;
                }
            } else {
                return false;
            }
        } else {
            Log.i(TAG, "this is not the current screencap request at all, " + requestCode);
            return false;
        }
    }

    /**
     * Obtains the media projection from the saved permission data and registers
     * the stop callback on it.
     * @return Returns true if the media projection was obtained, otherwise false.
     */
    private boolean startMediaProjection() {
        Log.i("Factory: ","startMediaProjection ");

        try {
            // RESULT_OK is passed because only OK results are ever saved in sMediaProjectionData.
            FactoryConstants.INSTANCE.sMediaProjection = FactoryConstants.INSTANCE.mProjectionManager.getMediaProjection(Activity.RESULT_OK,
                    FactoryConstants.INSTANCE.sMediaProjectionData);
        } catch (Exception e) {
            Log.e(TAG, "Exception when getMediaProjection", e);
        }
        if (FactoryConstants.INSTANCE.sMediaProjection != null) {
            stopCallback = new MediaProjectionStopCallback();
            // The stop callback is delivered on the handler given to start.
            FactoryConstants.INSTANCE.sMediaProjection.registerCallback(stopCallback, FactoryConstants.INSTANCE.mHandler);
            Log.i("Factory: ","startMediaProjection ==>>");
            return true;
        } else {
            Log.i(TAG, "false");
            return false;
        }
    }

    /**
     * Call this method if you want to stop the media projection on the device.
     * Releases the virtual display and unregisters the stop callback.
     */
    public void stop() {
        Log.i(TAG, "stop called");
        // Both steps are guarded and nulled, so calling stop twice does nothing more.
        // sMediaProjectionData is kept, so the next start skips the permission prompt.
        if (FactoryConstants.INSTANCE.mVirtualDisplay != null) {
            FactoryConstants.INSTANCE.mVirtualDisplay.release();
            FactoryConstants.INSTANCE.mVirtualDisplay = null;
        }
        if (FactoryConstants.INSTANCE.sMediaProjection != null) {
            FactoryConstants.INSTANCE.sMediaProjection.stop();
            if(stopCallback != null) {
                FactoryConstants.INSTANCE.sMediaProjection.unregisterCallback(stopCallback);
            }
            FactoryConstants.INSTANCE.sMediaProjection = null;
        }
    }

    /**
     * Refreshes the stored width and height from the real size of the display.
     */
    public void createVirtualDisplay() {
        Log.i(TAG, "createVirtualDisplay");

        // get width and height
        Point size = new Point();
        // Relies on start having set mDisplay. Only the stored width and height are refreshed; no
        // display is created here.
        FactoryConstants.INSTANCE.mDisplay.getRealSize(size);
        FactoryConstants.INSTANCE.mWidth = size.x;
        FactoryConstants.INSTANCE.mHeight = size.y;
    }

    /**
     * Mode for the projection for capturing either a image or screen recording video
     */
    public enum ProjectionMode {
        /**
         * Set the mode of projection to {@link ProjectImage}
         */
        IMAGE,
        /**
         * Not handled by {@link ProjectionFactory#init}; no instance is created for it.
         */
        VIDEO,

        /**
         * Set the mode of projection to {@link RecordScreen}
         */
        RECORDING
    }

    /**
     * Abstract method to setup projection callbacks and start the media projection.
     *
     * @param activity Current activity on the screen where the Projection to occur
     */
    protected abstract void setupProjectionCallbacksAndStart(Activity activity);
}
