package com.valberen.photoeditor;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

class StoragePermissionClickListener implements View.OnClickListener {

    final MainActivity activity;

    StoragePermissionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Below API 23, permission is granted at install. Otherwise it is requested with code 3, which
     * the activity's result handler must match.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT < 23 || activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0) {
            activity.onStoragePermissionGranted();
        } else if (activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
            activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 3);
        }
    }
}
