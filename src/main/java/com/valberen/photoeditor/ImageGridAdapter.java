/*
 * Adapter behind the creations grid. Cells decode images from the list passed to the constructor,
 * while the delete, share and wallpaper listeners built for each cell look paths up in
 * ImagePaths.paths by the cell's position and call back into this adapter's activity and
 * setWallpaper. Both getItem and getItemId return the position itself.
 */
package com.valberen.photoeditor;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {

    /**
     * Activity used for inflation, toasts and wallpaper access, and reached by the per-cell
     * listeners.
     */
    Activity activity;
    ArrayList<String> paths;


    private final SparseBooleanArray checkedItems;
    private LayoutInflater inflater = null;

    public ImageGridAdapter(Activity activity, ArrayList<String> imgPaths) {
        this.activity = activity;
        paths = imgPaths;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        checkedItems = new SparseBooleanArray(this.paths.size());
    }




    /**
     * Decodes the file at full size in ARGB_8888, installs it as the system wallpaper, then
     * suggests a desired size of half the screen each way, e.g. 540x960 on a 1080x1920 display. An
     * IOException is only logged, and no toast appears then.
     */
    final void setWallpaper(String text, String imagePath) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            wallpaperManager.setBitmap(BitmapFactory.decodeFile(imagePath, options));
            wallpaperManager.suggestDesiredDimensions(widthPixels / 2, heightPixels / 2);
            Toast.makeText(activity, "Wallpaper Set", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new cell is inflated once and its child views cached in a ViewHolder tag; a recycled
        // cell reuses that tag instead of searching again.
        if (view == null) {
            view = inflater.inflate(R.layout.gridview_item, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = view.findViewById(R.id.imageview);
            viewHolder.deleteView = view.findViewById(R.id.delet);
            viewHolder.shareView = view.findViewById(R.id.share);
            viewHolder.wallpaperView = view.findViewById(R.id.sate);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.imageView.setImageBitmap(BitmapFactory.decodeFile(this.paths.get(i)));
        // Listeners are recreated on every bind so each carries the current position, which stays
        // correct after the list shrinks and the grid refreshes.
        viewHolder.deleteView.setOnClickListener(new DeleteButtonListener(this, i));
        viewHolder.shareView.setOnClickListener(new ShareImageListener(this, i));
        viewHolder.wallpaperView.setOnClickListener(new SetWallpaperListener(this, i));
        return view;
    }

    static class ViewHolder {
        ImageView imageView;
        ImageView deleteView;
        ImageView shareView;
        ImageView wallpaperView;
    }
}
