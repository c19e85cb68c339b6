// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Loads interstitials. A load answers on the main thread: a blank ad when a unit id is given, else
 * a failure.
 */
public final class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        final String adUnitId = configuration.getAdUnitId();
        // No network request is made: a non-empty unit id always yields an ad one main-loop turn
        // later, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(new AdRequestError("No ad unit id given"));
            } else {
                listener.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }
}
