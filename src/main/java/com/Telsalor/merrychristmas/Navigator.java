/*
 * Starts the given intent from the given activity as one passthrough, adding no checks and no
 * flags.
 */
package com.Telsalor.merrychristmas;

import android.app.Activity;
import android.content.Intent;

/** Opens the app's screens. */
final class Navigator {
    private Navigator() {
    }

    static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
