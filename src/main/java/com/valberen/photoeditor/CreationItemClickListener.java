/*
 * Opens a preview dialog for a tapped item in the creations grid, loading the image whose path
 * sits at the same index in the shared ImagePaths.paths list.
 */
package com.valberen.photoeditor;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;

class CreationItemClickListener implements   AdapterView.OnItemClickListener {

    final MyCreation creation;

    CreationItemClickListener(MyCreation creation) {
        this.creation = creation;
    }




    /**
     * Shows the tapped image in a borderless, untitled dialog with a transparent background.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Dialog dialog = new Dialog(this.creation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.creation);
        // The preview view is stored on the activity, so each tap replaces any earlier dialog's
        // reference.
        this.creation.previewImage = dialog.findViewById(R.id.image);
        // Position indexes ImagePaths.paths directly, so the grid must follow that list's order.
        this.creation.previewImage.setImageURI(Uri.parse(ImagePaths.paths.get(position)));
        dialog.show();
    }
}
