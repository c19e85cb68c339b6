/*
 * Bridges the rationale dialog to the runtime permission request: the positive button asks for
 * write-storage access with the gallery activity's stored request code, while cancel does nothing,
 * so no wallpaper is set.
 */
package com.Telsalor.merrychristmas;

import android.Manifest;
import android.content.DialogInterface;
import androidx.core.app.ActivityCompat;

/** Requests the storage permission when the rationale dialog is confirmed. */
final class StoragePermissionDialogListener implements android.content.DialogInterface.OnClickListener {

    final Gallery180659 activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The code is read at click time, so it is the 2 stored by the wallpaper menu action,
            // which the activity's onRequestPermissionsResult matches to call setAsWallpaper.
            ActivityCompat.requestPermissions(activity, new String[] {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, activity.storagePermissionRequestCode);
        }
    }

    StoragePermissionDialogListener(Gallery180659 gallery) {
        activity = gallery;
    }
}
