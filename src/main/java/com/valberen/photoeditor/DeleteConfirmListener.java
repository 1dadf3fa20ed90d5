/*
 * Confirms a delete from the creations grid: removes the image file, drops its path from the
 * shared list, asks the media scanner to rescan that path and refreshes the grid.
 */
package com.valberen.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteConfirmListener implements View.OnClickListener {

    final DeleteButtonListener holder;
    final Dialog dialog;

    DeleteConfirmListener(DeleteButtonListener holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }



    @Override
    public void onClick(View view) {
        File file = new File(ImagePaths.paths.get(holder.position));
        if (file.exists()) {
            file.delete();
        }
        // Removes by index; getView builds new listeners when the grid refreshes, so later
        // positions shift down with the list.
        ImagePaths.paths.remove(holder.position);
        holder.adapter.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        holder.adapter.notifyDataSetChanged();
        if (ImagePaths.paths.size() == 0) {
            Toast.makeText(holder.adapter.activity, "No Image Found..", Toast.LENGTH_LONG).show();
        }
        dialog.dismiss();
    }
}
