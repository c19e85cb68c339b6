/*
 * Shows a three-column grid of 156 card image URLs through RecyclerViewAdapter, with a sticky
 * Yandex banner, a rate-app prompt and links to a store page and an info screen. onCreate draws
 * the screen edge to edge, reserves the banner's height up front, and loads the banner only after
 * the container's first layout, when its real width is known. Interstitial ads live in static
 * fields of MainActivity that other screens share. showInterstitial is called by the adapter on
 * each tap: it shows the ad on even counts and rebuilds the loader against this activity.
 * onDestroy releases the banner and drops the shared loader so it is not kept alive by a closed
 * screen.
 */
package com.Telsalor.merrychristmas;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.merrychristmas.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {
    /**
     * Created empty with each activity instance and filled once in onCreate. The adapter keeps a
     * reference to this same list, not a copy.
     */
    ArrayList<String> imgArrylist = new ArrayList<>();
    private ActivitySecongPageBinding mBinding;
    /**
     * Assigned from the global-layout callback with the value loadBannerAd returns. It stays null
     * if the screen closes before that first layout pass.
     */
    private BannerAdView mediation_banner_yandex = null;

    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view reference in this class goes through mBinding, so it must be set before any
        // listener or size work below.
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Lets the content draw under the status and navigation bars; the insets listener then
        // pads only the two views that need clearance.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            // Example: with a 63 px status bar and a 126 px navigation bar, textMore1 gets 63 px
            // of top padding and frame1 gets 126 px of bottom padding. Left and right insets are
            // ignored.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            mBinding.textMore1.setPadding(0, systemBars.top, 0, 0);
            mBinding.frame1.setPadding(0, 0, 0, systemBars.bottom);
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });

        // The listener removes itself before doing anything else, so the banner loads on the first
        // layout pass only and not on every later one.
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Load the banner once the container has been laid out.
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // By now the container has a measured width, so getAdSize sizes the banner to it
                // rather than to the screen-width fallback.
                mediation_banner_yandex = loadBannerAd(getAdSize());
            }
        });

        // Reserve space for the banner.
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        // The container has no width yet at this point, so the height set above comes from the
        // screen-width fallback in getAdSize. Editing LayoutParams in place does not relayout the
        // view on its own, which is why this call follows.
        mBinding.SpaceAdsSecondPage.requestLayout();

        // Rate-dialog thresholds: zero days since install, at least three launches, and a one-day
        // wait after the user picks later. monitor() records this launch and has to run before the
        // check below reads the counts.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    @Override
                    public void onClickButton(int which) {
                        // Logs the button index the library reports, tagged with this class's
                        // name.
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();

        // Shows the rate dialog only when the thresholds above are met and does nothing otherwise.
        // The check runs again on every onCreate.
        AppRate.showRateDialogIfMeetsConditions(SecongPage.this);

        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A view intent on a web URI; setPackage below narrows which app may receive it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
                // Restricts the view intent to the Play Store app. Without that package the tap
                // does nothing.
                intent.setPackage("com.android.vending");
                // Because the package is pinned, a device without that app throws
                // ActivityNotFoundException. Catching it logs the error instead of crashing the
                // activity.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e(SecongPage.class.getName(), "No Play Store to open the developer page", e);
                }
            }
        });

        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens InfoPage with no extras, and this activity stays beneath it on the back
                // stack.
                Intent intent = new Intent(SecongPage.this, InfoPage.class);
                startActivity(intent);
            }
        });

        // List order is grid order: the entry at index n here is adapter position n and the pos
        // extra sent to the pager. Each line appends one entry, so after onCreate the list holds
        // 156 URLs.
        imgArrylist.add("https://www.cards.example/xmascards/xmascards1.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards2.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards3.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards4.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards5.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards6.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards7.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards8.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards9.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards10.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards11.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards12.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards13.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards14.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards15.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards16.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards17.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards18.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards19.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards20.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards21.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards22.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards23.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards24.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards25.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards26.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards27.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards28.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards29.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards30.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards31.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards32.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards33.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards34.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards35.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards36.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards37.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards38.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards39.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards40.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards41.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards42.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards43.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards44.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards45.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards46.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards47.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards48.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards49.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards50.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards51.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards52.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards53.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards54.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards55.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards56.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards57.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards58.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards59.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards60.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards61.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards62.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards63.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards64.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards65.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards66.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards67.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards68.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards69.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards70.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards71.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards72.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards73.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards74.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards75.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards76.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards77.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards78.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards79.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards80.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards81.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards82.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards83.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards84.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards85.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards86.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards87.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards88.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards89.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards90.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards91.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards92.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards93.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards94.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards95.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards96.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards97.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards98.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards99.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards100.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards101.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards102.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards103.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards104.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards105.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards106.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards107.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards108.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards109.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards110.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards111.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards112.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards113.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards114.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards115.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards116.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards117.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards118.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards119.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards120.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards121.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards122.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards123.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards124.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards125.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards126.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards127.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards128.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards129.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards130.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards131.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards132.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards133.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards134.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards135.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards136.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards137.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards138.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards139.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards140.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards141.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards142.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards143.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards144.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards145.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards146.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards147.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards148.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards149.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards150.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards151.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards152.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards153.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards154.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards155.jpg");
        imgArrylist.add("https://www.cards.example/xmascards/xmascards156.jpg");

        // With three columns, the 156 images fill 52 rows. The adapter then receives this activity
        // both as its context and as the object whose showInterstitial it calls on each tap.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mBinding.rcvMain.setLayoutManager(layoutManager);

        // create an Object for Adapter
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(this, imgArrylist);

        // set the adapter object to the Recyclerview
        mBinding.rcvMain.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // The banner and the shared interstitial loader hold this activity, so both are released.
        // The next even tap on a live screen makes a new loader.
        if (mediation_banner_yandex != null) {
            // Destroying the banner view frees the ad it holds. The null check covers a screen
            // closed before its first layout, when no banner was started.
            mediation_banner_yandex.destroy();
        }
        // With the loader null, loadInterstitialAd does nothing until reloadInterstitialAds builds
        // a new one. The stored mInterstitialAd is left as it is.
        MainActivity.mInterstitialAdLoader = null;
        super.onDestroy();
    }

    /**
     * Called by the adapter after each tap. clickCounterAd is a static field in MainActivity, so
     * the count carries across screens and activity instances.
     */
    public void showInterstitial() {
        // Show the ad on every second click, if it's ready.
        MainActivity.clickCounterAd++;
        // Example: counts 1 and 3 do nothing, while at 2 and 4 a ready ad is shown and a fresh
        // load starts, even when no ad was ready to show.
        if (MainActivity.clickCounterAd % 2 == 0) {
            // Null until some load has succeeded. The counter still advances and a reload still
            // starts when no ad is available.
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(SecongPage.this);
            }
            //Reload ad again for the next action
            reloadInterstitialAds();

        }
    }

    /**
     * Builds a new loader bound to this activity and stores it in MainActivity's static field,
     * where onDestroy and other screens see the same instance; then it starts a load. A successful
     * load replaces mInterstitialAd, while a failure only logs and leaves the previous ad, if any,
     * in place.
     */
    public void reloadInterstitialAds() {
        // Skips building a loader once this activity is destroyed, since the loader would
        // otherwise hold a dead activity as its context.
        if (!isDestroyed()) {
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {

                    // Replaces whatever ad was stored before; showInterstitial reads this field on
                    // the next even tap.
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(@NonNull final AdRequestError error) {
                    // On failure the shared ad field keeps its previous value, which may be null,
                    // and the next even tap starts another load.
                    Log.e("CheckAds", "Failed to load interstitial ad: " + error.getDescription());
                }
            });
            // Runs right after the loader is assigned, so the null check inside loadInterstitialAd
            // passes on this path.
            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    /**
     * Guarded by a null check because onDestroy clears the shared loader. The ad unit id is read
     * from a string resource on each call.
     */
    public void loadInterstitialAd() {
        if (MainActivity.mInterstitialAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    // [START get_ad_size]
    private BannerAdSize getAdSize() {
        // Determine the container width to use for the ad width.
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float widthPixels = mBinding.adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (widthPixels == 0) {
            widthPixels = displayMetrics.widthPixels;
        }
        // stickySize expects a width in dp, so the pixel width is divided by density. Example:
        // 1080 px at density 2.625 gives 411.43, which rounds to 411 dp.
        final int adWidth = Math.round(widthPixels / displayMetrics.density);

        // Called twice: once from onCreate for the reserved height, and once from the layout
        // callback for the banner itself.
        return BannerAdSize.stickySize(this, adWidth);
    }
    // [END get_ad_size]

    private BannerAdView loadBannerAd(final BannerAdSize adSize) {

        // The banner is the container view from the layout, not a new view, so the returned object
        // and mBinding.adContainerView are the same instance.
        final BannerAdView mediationBannerAdView = mBinding.adContainerView;

        mediationBannerAdView.setAdSize(adSize);
        // Size and unit id must be set before loadAd below, which sends the request with them.
        mediationBannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        // [START set_listener]
        mediationBannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // A load can finish after the screen has been destroyed; in that case the banner
                // is destroyed here and nothing more is done.
                if (isDestroyed()){
                    if (mediation_banner_yandex != null) {
                        mediation_banner_yandex.destroy();
                    }
                    return;
                }
            }

            // This callback and the ones after it are left empty, so only onAdLoaded reacts to
            // banner events.
            @Override
            public void onAdFailedToLoad(@NonNull final AdRequestError error) {

            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }

            @Override
            public void onImpression(@Nullable final ImpressionData impressionData) {
            }
        });
        // [END set_listener]

        // [START execute_load_ad]
        final AdRequest adRequest = new AdRequest.Builder().build();

        // Starts an asynchronous request. Results arrive through the listener set above, possibly
        // after this activity has been destroyed.
        mediationBannerAdView.loadAd(adRequest);
        // [END execute_load_ad]
        return mediationBannerAdView;
    }

}
