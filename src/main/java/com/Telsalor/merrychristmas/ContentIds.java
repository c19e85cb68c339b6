/*
 * Resolves a context's theme resource id: for an activity, the theme the package manager records
 * for its component; otherwise the application's theme.
 */
package com.Telsalor.merrychristmas;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/** Ids of what a screen runs with. */
final class ContentIds {
    private ContentIds() {
    }

    /** The theme the activity runs with: its own, else the application's. */
    static int getThemeId(Context context) {
        if (context instanceof Activity) {
            try {
                return context.getPackageManager()
                        .getActivityInfo(((Activity) context).getComponentName(), 0).getThemeResource();
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        // Reached for contexts that are not activities, or when the activity's component is not
        // found; the id may be 0, which callers must check.
        return context.getApplicationInfo().theme;
    }
}
