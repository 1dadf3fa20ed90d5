/*
 * Drives MainActivity through Robolectric. Each test sets up a fresh activity, presses its
 * buttons, lets the main looper run past the ad delay and reads the activity that was started. The
 * tests cover the picked-photo path from permission to saved JPEG, the refusal dialog, the
 * my-creation and rate buttons, and the native ad slot.
 */
package com.valberen.photoeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idling two seconds lets the one-second ShowDialogRunnable delay in showInterstitialAd pass.
     * The result is the next started intent, or null when nothing was started.
     */
    private Intent click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void pickedPhotoIsScaledTurnedSavedAndShownInMyCreation() throws Exception {
        // With both permissions granted, the start press reaches the picker without the refusal
        // dialog.
        shadowOf(main.getApplication()).grantPermissions(main.permissions);
        Intent picker = click(R.id.start);
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        String photo = BitmapLoaderTest.writePng(main.getCacheDir(), "photo.png", 3000, 1000).getPath();
        // The "media" authority answers the query made in onActivityResult with one row: the path,
        // then orientation 90, in the projection's order.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] columns, String s, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(columns);
                cursor.addRow(new Object[]{photo, 90});
                return cursor;
            }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String s, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String s, String[] args) { return 0; }
        });
        // receiveResult delivers the result under the request code the picker was started with,
        // and onActivityResult only goes on when that code is 200.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        assertEquals(MyCreation.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        File[] saved = MyCreation.creationsFolder(main).listFiles();
        assertEquals(1, saved.length);
        Bitmap bitmap = BitmapFactory.decodeFile(saved[0].getPath());
        // Traced: 3000 wide halves to 1500, still over 1290, then to 750, while 1000 high becomes
        // 250; the 90-degree turn swaps them to 250 by 750.
        assertEquals(250, bitmap.getWidth());
        assertEquals(750, bitmap.getHeight());
    }

    @Test
    public void refusedPermissionIsExplainedAndAskedAgain() {
        click(R.id.start);
        assertEquals(3, shadowOf(main).getLastRequestedPermission().requestCode);
        // -1 is PERMISSION_DENIED; the first entry alone decides the outcome, so the explanation
        // dialog appears.
        main.onRequestPermissionsResult(3, main.permissions, new int[]{-1, -1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Allow goes to PermissionDialogListener, which asks again for the same two permissions.
        assertArrayEquals(main.permissions, shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void myCreationButtonOpensMyCreationAfterTheAd() {
        assertEquals(MyCreation.class.getName(), click(R.id.mycreation).getComponent().getClassName());
    }

    @Test
    public void nativeAdFillsItsSlotAndAStaleOneIsIgnored() {
        View slot = main.findViewById(R.id.native_ad);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(main.nativeAd.getAdvertiserName(), ((TextView) main.findViewById(R.id.ad_title)).getText().toString());
        slot.setVisibility(View.GONE);
        // This NativeAd is not main.nativeAd, so the listener leaves the hidden slot untouched.
        new MainNativeAdListener(main).onAdLoaded(new NativeAd(main, "stale"));
        assertEquals(View.GONE, slot.getVisibility());
    }

    @Test
    public void rateOpensTheDeveloperPageOrNothing() {
        assertEquals("https://play.google.com/store/apps/developer?id=" + main.getString(R.string.devloper_name), click(R.id.rate).getDataString());
        // With activity checks on, startActivity fails for an intent that no installed app
        // handles; the rate press then starts nothing, and no exception escapes.
        shadowOf(main.getApplication()).checkActivities(true);
        assertNull(click(R.id.rate));
    }
}
