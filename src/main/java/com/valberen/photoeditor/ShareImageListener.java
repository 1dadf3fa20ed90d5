package com.valberen.photoeditor;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;

class ShareImageListener implements View.OnClickListener {



    final ImageGridAdapter adapter;
    final int position;

    ShareImageListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The authority must match the provider declared for this package with the ".fileprovider"
        // suffix. The flag grants the receiving app read access to that URI.
        Uri uri = FileProvider.getUriForFile(adapter.activity, adapter.activity.getPackageName() + ".fileprovider", new File(ImagePaths.paths.get(position)));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Adds store-link text alongside the image stream.
        intent.putExtra(Intent.EXTRA_TEXT, "Magic Photo Editor \nhttps://play.google.com/store/apps/details?id=" + adapter.activity.getPackageName());
        adapter.activity.startActivity(Intent.createChooser(intent, "Share image File"));
    }
}
