/*
 * Builds a sticky banner as wide as the screen in dp and puts it in the given layout in place of
 * whatever was there, so a later call swaps in a fresh banner.
 */
package com.Telsalor.merrychristmas;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

/** Loads the app's banner ads into the screens that hold an ad layout. */
final class AdHelper {
    private AdHelper() {
    }

    /** Replaces what the layout holds with a new sticky banner as wide as the screen. */
    static void loadAd(Activity activity, LinearLayout adLayout) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        BannerAdView bannerAdView = new BannerAdView(activity);
        // The width in dp is pixels over density, rounded: 1080 px at density 2.625 gives 411.4,
        // so 411.
        bannerAdView.setAdSize(BannerAdSize.stickySize(activity, Math.round(displayMetrics.widthPixels / displayMetrics.density)));
        bannerAdView.setAdUnitId(activity.getString(R.string.Banner_Ad_Unit_ID));
        // Clearing first keeps repeated calls from stacking banners in the layout.
        adLayout.removeAllViews();
        adLayout.addView(bannerAdView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bannerAdView.loadAd(new AdRequest.Builder().build());
    }
}
