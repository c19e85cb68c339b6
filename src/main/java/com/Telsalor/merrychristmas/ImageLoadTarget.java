/*
 * Pairs an ImageView with the asset path it waits for, so that a late ImageLoader result is shown
 * only if the view was not given another path meanwhile.
 */
package com.Telsalor.merrychristmas;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/** The view that waits for an image, and the asset path it waits for. */
final class ImageLoadTarget {
    private final ImageView view;
    private final String assetPath;

    ImageLoadTarget(ImageView view, String assetPath) {
        this.view = view;
        this.assetPath = assetPath;
    }

    /** Sets the image only while the view's tag still names this path, then clears the tag. */
    void onLoaded(BitmapDrawable drawable) {
        // equals on the stored path accepts a null tag; a null tag means the view waits for
        // nothing.
        if (assetPath.equals(view.getTag())) {
            view.setImageDrawable(drawable);
            view.setTag(null);
        }
    }
}
