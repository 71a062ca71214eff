package com.zoho.imageprojection.factory.image;

import android.content.Context;
import android.view.OrientationEventListener;

import com.zoho.assist.customer.util.Log;
import com.zoho.imageprojection.factory.FactoryConstants;
import com.zoho.imageprojection.factory.ProjectionFactory;

/**
 * Class to handle orientation changes event when projecting screen image
 *<br> Handling orientation changes also involve some window configuration in the virtual display
 */

public class OrientationChangeCallback extends OrientationEventListener {


    public static final String TAG = "OrientationChangeCallback";
    private ProjectionFactory projectImage;

    public OrientationChangeCallback(Context context, ProjectionFactory projectimage) {
        super(context);
        this.projectImage = projectimage;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // onOrientationChanged fires for every sensor angle change; only a change in display
        // rotation rebuilds the display.
        synchronized (this) {
            final int rotation = FactoryConstants.INSTANCE.mDisplay.getRotation();
            // only react when the display rotation actually changed
            if (rotation != FactoryConstants.INSTANCE.mRotation) {
                // Stored before the rebuild, so a failure below is not retried on every sensor
                // event for the same rotation.
                FactoryConstants.INSTANCE.mRotation = rotation;
                try {
                    FactoryConstants.INSTANCE.orientationChanged = true;
                    // clean up
                    if (FactoryConstants.INSTANCE.mVirtualDisplay != null) FactoryConstants.INSTANCE.mVirtualDisplay.release();
                    // Detaches the listener from the current reader before createVirtualDisplay
                    // may replace it.
                    if (FactoryConstants.INSTANCE.mImageReader != null) FactoryConstants.INSTANCE.mImageReader.setOnImageAvailableListener(null, null);
                    // re-create virtual display depending on device width / height
                    projectImage.createVirtualDisplay();
                    if (ProjectionFactory.callback != null) {
                        // Passes the sensor angle in degrees (0 to 359, or ORIENTATION_UNKNOWN),
                        // not a Surface rotation constant.
                        ProjectionFactory.callback.onOrientationChanged(orientation);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception in onOrientationChanged", e);
                }
            }
        }
    }
}
