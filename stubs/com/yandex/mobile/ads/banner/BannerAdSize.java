// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** A banner size: the given width, and the plain 50 dp height of a sticky banner. */
public final class BannerAdSize {
    private static final int STICKY_HEIGHT_DP = 50;
    final int widthDp;
    final int heightDp;

    private BannerAdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static BannerAdSize stickySize(Context context, int widthDp) {
        // Always 50 dp high here; the SDK adapts sticky height to the device.
        return new BannerAdSize(widthDp, STICKY_HEIGHT_DP);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
