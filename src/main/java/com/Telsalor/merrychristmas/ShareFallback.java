/*
 * Fixed answers for this build: pictures always go through the system chooser, no in-app fallback
 * exists, and show does nothing when it is called.
 */
package com.Telsalor.merrychristmas;

import android.app.Activity;

/**
 * The in-app screen offered when no app takes a picture. This build has none: it always goes
 * through the system chooser and, with no app for it, sets the wallpaper directly.
 */
final class ShareFallback {
    private ShareFallback() {
    }

    /** Whether pictures are handed on through the system chooser. */
    static boolean usesChooser() {
        return true;
    }

    static boolean isAvailable() {
        return false;
    }

    /** Shows the fallback; with none in this build, there is nothing to show. */
    static void show(Activity activity) {
    }
}
