/*
 * Decodes an image file downsampled so its longer side lands near a size limit, then rotates it
 * when asked. A bounds-only first pass reads the dimensions, and a second pass over a fresh stream
 * decodes the pixels.
 */
package com.valberen.photoeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.FileInputStream;
import java.io.IOException;

public final class BitmapLoader {

    /**
     * Limit for the longer side; an image with neither side above it decodes at full size.
     */
    private static int maxDimension = 1290;

    public static Bitmap loadScaledBitmap(String path, int rotation) throws IOException {
        FileInputStream boundsStream = new FileInputStream(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(boundsStream, null, options);
        boundsStream.close();
        // Width and height swap for quarter turns.
        int width = (rotation == 90 || rotation == 270) ? options.outHeight : options.outWidth;
        int height = (rotation == 90 || rotation == 270) ? options.outWidth : options.outHeight;
        FileInputStream imageStream = new FileInputStream(path);
        int sampleSize = 1;
        // Example: a 4000x3000 image gives log(1290/4000)/log(0.5) ≈ 1.63, ceiling 2, sample size
        // 4, decoding to 1000x750.
        if (height > maxDimension || width > maxDimension) {
            // power-of-two sample size that brings the longer side down to maxDimension
            sampleSize = (int) Math.pow(2.0d, (int) Math.ceil(Math.log((double) maxDimension / Math.max(width, height)) / Math.log(0.5d)));
        }
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeStream(imageStream, null, decodeOptions);
        imageStream.close();
        // A zero or negative rotation returns the decoded bitmap unrotated.
        if (rotation <= 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
