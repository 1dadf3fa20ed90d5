package com.valberen.photoeditor;

import java.util.ArrayList;

/**
 * The one list of saved image paths that ImageGridAdapter and every listener index by position.
 */
class ImagePaths {

    /**
     * Static, so it outlives every activity; MyCreation clears and refills it in onCreate.
     */
    static ArrayList<String> paths = new ArrayList<>();
}
