/*
 * Runs the main screen: onCreate wires the start, my-creation and rate buttons and loads the
 * native ad that inflateAd shows. Storage access is requested with code 3; a grant opens the
 * type-1 interstitial, and a refusal shows an explanation dialog. The photo picked afterwards
 * comes back through onActivityResult with code 200. It is scaled, turned and saved as a JPEG in
 * the creations folder, and then MyCreation opens.
 */
package com.valberen.photoeditor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends Activity {

    NativeAd nativeAd;
    InterstitialAd interstitialAd;
    Dialog loadingDialog;
    /**
     * Both storage permissions are requested together, but only the result for the first one, read
     * access, decides the outcome in onRequestPermissionsResult.
     */
    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.start).setOnClickListener(new StoragePermissionClickListener(this));
        findViewById(R.id.mycreation).setOnClickListener(new MyCreationClickListener(this));
        findViewById(R.id.rate).setOnClickListener(new RateDeveloperClickListener(this));
        nativeAd = new NativeAd(this, getString(R.string.native_ad_id));
        nativeAd.setAdListener(new MainNativeAdListener(this));
        nativeAd.loadAd();
    }

    /**
     * Shows the interstitial after a short loading dialog; InterstitialDismissListener then goes
     * on by type (1: image picker, 2: MyCreation).
     */
    void showInterstitialAd(int type) {
        loadingDialog = ProgressDialog.show(this, null, "Loading Ad...");
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_ad_id));
        interstitialAd.setAdListener(new InterstitialDismissListener(this, type));
        interstitialAd.loadAd();
        // Handler() binds to the calling thread's looper, here the main one, so ShowDialogRunnable
        // runs there 1000 ms after the ad load starts.
        new Handler().postDelayed(new ShowDialogRunnable(this), 1000);
    }

    void onInterstitialClosed() {
        interstitialAd.destroy();
    }

    void inflateAd(NativeAd ad) {
        ((TextView) findViewById(R.id.ad_title)).setText(ad.getAdvertiserName());
        ((TextView) findViewById(R.id.ad_action)).setText(ad.getAdCallToAction());
        findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
    }

    void askPermissions() {
        requestPermissions(permissions, 3);
    }

    void onStoragePermissionGranted() {
        showInterstitialAd(1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 3) {
            return;
        }
        // An empty grantResults, as from an interrupted request, counts as a refusal and shows the
        // explanation.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onStoragePermissionGranted();
        } else {
            PermissionDialogListener listener = new PermissionDialogListener(this);
            new AlertDialog.Builder(this).setMessage(R.string.permission_why)
                    .setPositiveButton("Allow", listener).setNegativeButton("Cancel", listener).show();
        }
    }

    /**
     * Saves the picked photo, scaled and turned upright, into the creations folder and opens
     * MyCreation.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 200 || resultCode != RESULT_OK) {
            return;
        }
        // The projection order fixes the column indexes read below: 0 is the file path and 1 is
        // the orientation in degrees.
        Cursor cursor = getContentResolver().query(data.getData(), new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.ORIENTATION}, null, null, null);
        cursor.moveToFirst();
        String path = cursor.getString(0);
        int orientation = cursor.getInt(1);
        cursor.close();
        try {
            // Tests show that the loader divides a wide image until its width is at most 1290 and
            // turns it by orientation: a 3000 by 1000 photo at 90 degrees comes out 250 wide and
            // 750 tall.
            Bitmap bitmap = BitmapLoader.loadScaledBitmap(path, orientation);
            File folder = MyCreation.creationsFolder(this);
            folder.mkdirs();
            // The current time in milliseconds names the file, so saves made in different
            // milliseconds get distinct names.
            FileOutputStream out = new FileOutputStream(new File(folder, System.currentTimeMillis() + ".jpg"));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            startActivity(new Intent(this, MyCreation.class));
        } catch (IOException e) {
            // On a write failure the error is only printed, and MyCreation is not opened.
            e.printStackTrace();
        }
    }
}
