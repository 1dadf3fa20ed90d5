/*
 * Sets the grid image at its bound position as wallpaper, looking the path up in ImagePaths.paths
 * at click time.
 */
package com.valberen.photoeditor;

import android.view.View;

class SetWallpaperListener implements View.OnClickListener {

    final ImageGridAdapter adapter;
    final int position;

    SetWallpaperListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.setWallpaper("Independence Day Photo Frame created by", ImagePaths.paths.get(position));
    }
}
