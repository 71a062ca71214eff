package com.zoho.imageprojection.factory

import android.content.Intent
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Environment
import android.os.Handler
import android.view.Display
import com.zoho.imageprojection.factory.image.OrientationChangeCallback

/**
 * State shared by the projection classes: the display and projection handles, the capture size
 * and the compression settings the image protocol changes at run time.
 */
object FactoryConstants {
    /** Where a recording goes when the caller names no file. */
    @JvmField
    val DEFAULT_FILE: String = Environment.getExternalStorageDirectory().toString() + "/screenrecord.mp4"

    @JvmField var mHandler: Handler? = null
    @JvmField var mDisplay: Display? = null
    @JvmField var mDensity: Int = 0
    @JvmField var mWidth: Int = 0
    @JvmField var mHeight: Int = 0
    @JvmField var mRotation: Int = 0
    @JvmField var orientationChanged: Boolean = false
    @JvmField var mProjectionManager: MediaProjectionManager? = null
    @JvmField var sMediaProjection: MediaProjection? = null
    @JvmField var sMediaProjectionData: Intent? = null
    @JvmField var mImageReader: ImageReader? = null
    @JvmField var mVirtualDisplay: VirtualDisplay? = null
    @JvmField var mMediaRecorder: MediaRecorder? = null
    @JvmField var mOrientationChangeCallback: OrientationChangeCallback? = null

    @JvmField var defaultBitrate: Int = 5 * 1024 * 1024
    @JvmField var defaultFrameRate: Int = 30
    @JvmField var defaultEncoder: Int = MediaRecorder.VideoEncoder.H264
    @JvmField var defaultFormat: Int = MediaRecorder.OutputFormat.MPEG_4

    /** JPEG quality (0-100) of each frame. */
    var qualityFactor: Int = 70
    /** Whether frames are scaled down by [sampleSize] before compression. */
    @get:JvmName("isSampleRequired")
    var sampleRequired: Boolean = true
    var sampleSize: Int = 2
    var highQuality: Boolean = true
}
