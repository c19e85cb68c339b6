/*
 * Entry screen: it starts loading the first interstitial, then opens SecongPage without finishing
 * itself. The loader and the loaded ad live in public static fields, so that other screens can
 * show the ad and replace both. Loading is asynchronous: mInterstitialAd stays null until
 * onAdLoaded runs, so readers must check it.
 */
package com.Telsalor.merrychristmas;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * The launcher. It loads the first interstitial into the fields that every screen shares, then
 * opens the cards screen.
 */
public class MainActivity extends AppCompatActivity {
    /** Taps counted toward the interstitial shown on every second one. */
    public static int clickCounterAd = 0;
    public static InterstitialAd mInterstitialAd = null;
    public static InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each creation of this screen replaces any earlier loader with a new one.
        mInterstitialAdLoader = new InterstitialAdLoader(this);
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
                // The callback only stores the ad; showing it is left to the screens that read
                // this field.
                mInterstitialAd = interstitialAd;
                Log.e("CheckAds", "InterstitialAD is loaded on MainActivity");
            }

            @Override
            public void onAdFailedToLoad(@NonNull final AdRequestError error) {
                // A failed load leaves the field as it was, which may be null.
                Log.e("CheckAds", "Failed to load interstitial ad: " + error.getDescription());
            }
        });
        mInterstitialAdLoader.loadAd(new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build());

        startActivity(new Intent(this, SecongPage.class));
    }
}
