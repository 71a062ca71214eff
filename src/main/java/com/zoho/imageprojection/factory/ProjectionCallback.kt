package com.zoho.imageprojection.factory

/**
 * Receives what a projection produces: compressed frames, orientation changes and its end.
 */
interface ProjectionCallback {
    fun onImageAvailable(index: Int, imageBytes: ByteArray, mWidth: Int, mHeight: Int, rowPadding: Int, pixelStride: Int)
    fun onOrientationChanged(orientation: Int)
    fun onProjectionStopped()
}
