/*
 * Holds this build's feature switches as constant methods; the wallpaper switch always reports
 * enabled.
 */
package com.Telsalor.merrychristmas;

/** Features switched on or off for this build. */
final class BuildFlags {
    private BuildFlags() {
    }

    /** Setting a photo as wallpaper is enabled in this build. */
    static boolean isWallpaperDisabled() {
        return false;
    }
}
