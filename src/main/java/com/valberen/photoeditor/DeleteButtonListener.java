/*
 * Opens an untitled confirmation dialog when a grid cell's delete icon is tapped. Its Yes and No
 * buttons each get their own listener, built from this object and the dialog, so they can reach
 * the adapter and the cell position fixed when this listener was made.
 */
package com.valberen.photoeditor;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

class DeleteButtonListener implements View.OnClickListener {

    final ImageGridAdapter adapter;
    final int position;

    DeleteButtonListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Asks before deleting: Yes goes to DeleteConfirmListener, No only closes the dialog.
     */
    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(adapter.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.delete_dialog);
        dialog.findViewById(R.id.yes).setOnClickListener(new DeleteConfirmListener(this, dialog));
        dialog.findViewById(R.id.no).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }
}
