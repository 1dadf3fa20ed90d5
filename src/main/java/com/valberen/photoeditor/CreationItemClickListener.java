package com.valberen.photoeditor;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

class CreationItemClickListener implements   AdapterView.OnItemClickListener {

    final MyCreation creation;

    CreationItemClickListener(MyCreation creation) {
        this.creation = creation;
    }




    /**
     * Shows the tapped image in a borderless, untitled dialog. Feature 1 removes the title and
     * color 0 makes the background transparent.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Dialog dialog = new Dialog(this.creation);
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.creation);
        this.creation.previewImage = (ImageView) dialog.findViewById(R.id.image);
        this.creation.previewImage.setImageURI(Uri.parse(ImagePaths.paths.get(i)));
        dialog.show();
    }
}
