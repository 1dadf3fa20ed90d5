/*
 * Runs MyCreation against a creations folder seeded with two 40 by 30 PNGs before each test. The
 * tests then press the grid's cells and icons to check listing, preview, delete, share, wallpaper
 * and back. The grid's child views exist because setup lays the activity out, which lets clickIcon
 * find icons by cell position.
 */
package com.valberen.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationTest {

    private MyCreation creation;
    private GridView grid;
    private File first;

    @Before
    public void setUp() throws Exception {
        // The files are written before the activity is built because onCreate reads the folder
        // only once.
        File folder = MyCreation.creationsFolder(RuntimeEnvironment.getApplication());
        folder.mkdirs();
        first = BitmapLoaderTest.writePng(folder, "1.png", 40, 30);
        BitmapLoaderTest.writePng(folder, "2.png", 40, 30);
        creation = Robolectric.buildActivity(MyCreation.class).setup().get();
        grid = creation.findViewById(R.id.grid);
    }

    private void clickIcon(int position, int id) {
        grid.getChildAt(position).findViewById(id).performClick();
    }

    @Test
    public void listsEveryImageOfTheCreationsFolder() {
        assertEquals(2, grid.getCount());
        // "1.png" sorts before "2.png", so the first file written is at position 0.
        assertEquals(first.getPath(), ImagePaths.paths.get(0));
    }

    @Test
    public void tapShowsThePreview() {
        // performItemClick reaches CreationItemClickListener, which opens a preview dialog and
        // puts the image in previewImage.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(creation.previewImage.getDrawable());
    }

    @Test
    public void deleteAsksFirstAndRemovesDownToTheEmptyList() {
        clickIcon(0, R.id.delet);
        // Pressing No first closes the dialog and leaves the file in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertTrue(first.exists());
        // Position 0 is deleted in each round, so the count goes from 2 to 1 to 0.
        for (int left = 2; left > 0; left--) {
            clickIcon(0, R.id.delet);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.yes).performClick();
            // Yes both deletes the file and closes the dialog.
            assertFalse(dialog.isShowing());
            assertEquals(left - 1, grid.getAdapter().getCount());
        }
        assertFalse(first.exists());
        // Emptying the list shows this toast.
        assertEquals("No Image Found..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsAReadableContentUri() {
        // On a device the public Pictures folder lies in external storage; Robolectric's does not.
        ShadowEnvironment.setExternalStorageDirectory(MyCreation.creationsFolder(creation).getParentFile().getParentFile().toPath());
        clickIcon(1, R.id.share);
        // The share press starts a chooser, and the actual send intent travels inside it as
        // EXTRA_INTENT.
        Intent send = shadowOf(creation).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The file is shared through the app's FileProvider authority, the package name plus
        // ".fileprovider", with only the read grant flag set.
        assertEquals(creation.getPackageName() + ".fileprovider", uri.getAuthority());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags());
    }

    @Test
    public void setsTheImageAsWallpaper() {
        clickIcon(0, R.id.sate);
        // The wallpaper's width of 40 matches the source image, so the image is set unscaled.
        assertEquals(40, shadowOf(WallpaperManager.getInstance(creation)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensANewMainScreen() {
        creation.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(creation).getNextStartedActivity().getComponent().getClassName());
        assertTrue(creation.isFinishing());
    }
}
