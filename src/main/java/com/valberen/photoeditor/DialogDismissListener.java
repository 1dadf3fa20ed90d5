/*
 * Closes the dialog it was built with, leaving the image file and the shared path list untouched.
 */
package com.valberen.photoeditor;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final DeleteButtonListener holder;
    final Dialog dialog;

    DialogDismissListener(DeleteButtonListener holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }



    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
