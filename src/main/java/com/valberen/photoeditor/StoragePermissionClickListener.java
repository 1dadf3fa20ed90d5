/*
 * Gates an action on read-storage access: proceeds at once when access is held, otherwise asks for
 * it with request code 3.
 */
package com.valberen.photoeditor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

class StoragePermissionClickListener implements View.OnClickListener {

    final MainActivity activity;

    StoragePermissionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        // Below API level M permissions are granted at install, so the runtime check is skipped;
        // the else branch therefore runs only on newer versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            activity.onStoragePermissionGranted();
        } else if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
        }
    }
}
