/*
 * Only the positive button acts, asking the activity to request permissions again; other buttons
 * do nothing here. The permissions array is taken from the activity at construction.
 */
package com.valberen.photoeditor;

import android.content.DialogInterface;

class PermissionDialogListener implements DialogInterface.OnClickListener {

    final String[] permissions;
    final MainActivity activity;

    PermissionDialogListener(MainActivity activity) {
        this.activity = activity;
        this.permissions = activity.permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                activity.askPermissions();
                break;
        }
    }
}
