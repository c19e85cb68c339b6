/*
 * Gives every grid cell the same gap on all four sides, converted once from dp to pixels.
 */
package com.Telsalor.merrychristmas;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The gap around each grid cell. */
final class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    SpacingDecoration(Context context, float dp) {
        // At density 2.0, 2 dp becomes 4 px. Neighbouring cells each add their own gap, so they
        // end up twice that apart.
        spacing = Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
