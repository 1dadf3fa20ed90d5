// Robolectric 4.18.1's wallpaper shadow names this SDK 36 class, which SDK 35 lacks; this empty
// class lets that shadow load in tests.
package android.app.wallpaper;

/**
 * Must keep this package and name for the shadow to resolve it.
 */
public final class WallpaperDescription {
}
