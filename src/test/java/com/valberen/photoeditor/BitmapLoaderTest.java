/*
 * Checks the downscaling in BitmapLoader.loadScaledBitmap using blank PNGs written to the app
 * cache; the other tests also use writePng to make their sample images.
 */
package com.valberen.photoeditor;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapLoaderTest {

    /**
     * Writes a fully transparent PNG of the given width and height at full quality and returns its
     * file.
     */
    static File writePng(File folder, String name, int width, int height) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void smallImageKeepsItsSizeAndLargeOneHalvesUntilItFits() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        Bitmap small = BitmapLoader.loadScaledBitmap(writePng(cache, "small.png", 1290, 40).getPath(), 0);
        // A width of exactly 1290 loads unscaled, so 1290 is the largest width left alone.
        assertEquals(1290, small.getWidth());
        // 2600 / 2 is still over 1290, so the sample is 4.
        Bitmap large = BitmapLoader.loadScaledBitmap(writePng(cache, "large.png", 2600, 40).getPath(), 0);
        assertEquals(650, large.getWidth());
        // The same sample divides both sides, so the 40-pixel height becomes 10.
        assertEquals(10, large.getHeight());
    }
}
