/*
 * Writes each event as one info log line that joins category, action and label with slashes.
 */
package com.Telsalor.merrychristmas;

import android.util.Log;

/** The app has no analytics service: events go to the log. */
final class Analytics {
    private Analytics() {
    }

    static void trackEvent(String category, String action, String label) {
        Log.i("Analytics", category + " / " + action + " / " + label);
    }
}
