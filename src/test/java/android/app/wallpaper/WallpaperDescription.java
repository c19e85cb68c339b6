package android.app.wallpaper;

/**
 * The host's part: Robolectric 4.18.1's wallpaper shadow names this class of Android 16, which
 * SDK 35 lacks; this plain one lets the shadow load.
 */
public final class WallpaperDescription {
}
