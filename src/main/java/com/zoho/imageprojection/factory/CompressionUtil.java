package com.zoho.imageprojection.factory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * A utility class for compressing a {@link Bitmap} based on various compression methods.
 * You can choose the compression level to determine the quality of the image should be
 * accordingly
 */
public enum CompressionUtil {

    /**
     * Singleton instance {@link CompressionUtil}
     */
    INSTANCE;

    /**
     * Performs compression on the input {@link Bitmap} based on the provided parameters.
     *
     * @param src             The source {@link Bitmap} to be compressed.
     * @param qualityFactor   The quality factor for the JPEG compression (0-100).
     * @param isSamplingNeeded Whether down-sampling is needed.
     * @param inSampleSize    The sample size for down-sampling.
     * @return A {@link ByteArrayOutputStream} containing the compressed {@link Bitmap}.
     */
    public ByteArrayOutputStream getCompressedBitmap(Bitmap src, int qualityFactor, boolean isSamplingNeeded, int inSampleSize) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Bitmap dst;
        // Always JPEG-encodes once first. When sampling is off, this first encoding is the result.
        src.compress(Bitmap.CompressFormat.JPEG, qualityFactor, outputStream);
        // Down-sampling decodes the JPEG bytes with inSampleSize and encodes them again at the
        // same quality. For example, 2 turns 1080x2400 into 540x1200, a quarter of the pixels.
        if (isSamplingNeeded) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize; // Specify the sample size
            dst = BitmapFactory.decodeByteArray(outputStream.toByteArray(), 0, outputStream.size(), options);
            // A new stream, so the returned bytes hold only the second, smaller encoding.
            outputStream = new ByteArrayOutputStream();
            dst.compress(Bitmap.CompressFormat.JPEG, qualityFactor, outputStream);
        }
        return outputStream;
    }

    /**
     * Ultra Compressed : Compresses a {@link Bitmap} using default parameters with option to choose Optimization without quality.
     *
     * @param src The source {@link Bitmap} to be compressed.
     * @param isWithQuality If true, a smaller down-sampling factor is used
     * @return A {@link ByteArrayOutputStream} containing the compressed {@link Bitmap}.
     */
    public ByteArrayOutputStream getUltraCompressedBitmap(Bitmap src, boolean isWithQuality) {
        // BitmapFactory works with power-of-2 sample sizes, so 3 may decode like 2.
        int downSampleFactor = 0;
        if(isWithQuality) {
            downSampleFactor = 2;
        } else {
            downSampleFactor = 3;
        }
        // Passing true selects quality 70 in the three-argument overload, so isWithQuality only
        // changes the sample factor here.
        return getUltraCompressedBitmap(src,true,downSampleFactor);
    }

    /**
     * Ultra Compressed : Compresses a {@link Bitmap} using custom compression level and whether down-sampling is needed.
     *
     * @param src             The source {@link Bitmap} to be compressed.
     * @param qualityFactor   The quality factor for the JPEG compression (0-100).
     * @param downSampleFactor Determines the extent of down-sampling.
     * @return A {@link ByteArrayOutputStream} containing the compressed {@link Bitmap}.
     */
    public ByteArrayOutputStream getUltraCompressedBitmap(Bitmap src, int qualityFactor, int downSampleFactor) {
        // Zero means no down-sampling. Any other value serves as both the flag and the sample
        // size.
        if(downSampleFactor == 0) {
            return getCompressedBitmap(src,qualityFactor,false,downSampleFactor);
        }
        return getCompressedBitmap(src,qualityFactor,true,downSampleFactor);
    }

    /**
     * Ultra Compressed : Compresses a {@link Bitmap} using default parameters with option to choose quality and Optimization.
     *
     * @param src     The source {@link Bitmap} to be compressed.
     * @param isWithQuality    If true, higher quality compression is applied.
     * @param downSampleFactor    Determines whether Down sampling is part of compression
     * @return A {@link ByteArrayOutputStream} containing the compressed {@link Bitmap} .
     */
    public ByteArrayOutputStream getUltraCompressedBitmap(Bitmap src, boolean isWithQuality, int downSampleFactor){
        int qualityFactor;
        // 70 favours detail, 40 favours size.
        if(isWithQuality) { qualityFactor = 70;} else { qualityFactor = 40;}
        if (downSampleFactor == 0) {
            return getCompressedBitmap(src, qualityFactor, false, downSampleFactor);
        } else {
            return getCompressedBitmap(src, qualityFactor, true, downSampleFactor);
        }
    }

    /**
     * Compresses a {@link Bitmap} using default parameters with option to choose quality.
     *
     * @param src     The source {@link Bitmap} to be compressed.
     * @param isHighQuality    If true, higher quality compression is applied.
     * @return A {@link ByteArrayOutputStream} containing the compressed {@link Bitmap} .
     */
    public ByteArrayOutputStream getCompressedBitmap(Bitmap src,boolean isHighQuality){
        // Factor 0 skips down-sampling: one JPEG pass at 70 or 40.
        return getUltraCompressedBitmap(src,isHighQuality,0);

    }
    /**
     * Compresses a {@link Bitmap} using a custom compression level.
     *
     * @param src          The source {@link Bitmap} to be compressed.
     * @param qualityFactor The custom compression level (0-100).
     * @return A {@link ByteArrayOutputStream} containing the compressed {@link Bitmap}.
     */
    public ByteArrayOutputStream getCompressedBitmap(Bitmap src, int qualityFactor){
        // The int is passed on as the JPEG quality (0-100) with no down-sampling.
        return getUltraCompressedBitmap(src,qualityFactor,0);
    }

    /**
     * Callback interface for compression completion.
     */
    public interface CompressionCallback {
        void onCompressionComplete(ByteArrayOutputStream bytesReadyToSend);
    }


}
