// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.util.Log;

/** A loaded interstitial. This stand-in's ad is blank: showing it writes a log line. */
public final class InterstitialAd {
    private final String adUnitId;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        // Nothing appears on screen, unlike the SDK's full-screen ad.
        Log.i("InterstitialAd", "Interstitial " + adUnitId + " shown on " + activity.getClass().getSimpleName());
    }
}
