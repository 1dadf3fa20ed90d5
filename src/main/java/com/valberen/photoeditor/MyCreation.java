/*
 * Lists the saved creations. onCreate refills the shared ImagePaths list from the creations folder
 * in sorted order, keeping only jpg, jpeg and png files, and hands that same list to the grid's
 * adapter. Taps on cells and on the back button go to their own listeners.
 */
package com.valberen.photoeditor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.Arrays;

public class MyCreation extends Activity {

    ImageView previewImage;

    /**
     * The folder, named by app_name under the public Pictures directory, that holds the creations.
     */
    static File creationsFolder(Context context) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        // The list is static, so it is emptied first; otherwise reopening the screen would list
        // every file twice.
        ImagePaths.paths.clear();
        // listFiles returns null when the folder does not exist yet, which leaves the grid empty.
        File[] files = creationsFolder(this).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png)")) {
                    ImagePaths.paths.add(file.getAbsolutePath());
                }
            }
        }
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new ImageGridAdapter(this, ImagePaths.paths));
        grid.setOnItemClickListener(new CreationItemClickListener(this));
        findViewById(R.id.back).setOnClickListener(new BackToMainClickListener(this));
    }
}
