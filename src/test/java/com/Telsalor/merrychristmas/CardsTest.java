/*
 * Robolectric tests that follow the real launch path. MainActivity is built, the SecongPage intent
 * it records is read back, the cards screen is built from that intent, and the main looper is
 * drained. Assertions then cover the interstitial handed over through static fields, the grid and
 * its inset padding, the pager, banner sizing, the rate dialog and the outgoing links. Static
 * state survives between tests in one process, so each case first resets it.
 */
package com.Telsalor.merrychristmas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

/** The launcher and the cards screen, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    @Before
    public void resetSharedState() {
        // These statics outlive every activity, so a value left by an earlier test could make the
        // interstitial assertions pass or fail for the wrong reason.
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
        // AppRate keeps the first test's application in a static field.
        ReflectionHelpers.setStaticField(AppRate.class, "singleton", null);
    }

    /** Starts MainActivity and the screen that it opens. */
    private SecongPage launch() {
        // setup takes the launcher through create, start and resume; the activity it starts is
        // only recorded, so the intent is read back from the shadow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SecongPage.class.getName(), next.getComponent().getClassName());
        SecongPage cards = Robolectric.buildActivity(SecongPage.class, next).setup().get();
        // Runs work posted to the main looper before the test inspects the screen.
        ShadowLooper.idleMainLooper();
        return cards;
    }

    private static RecyclerView grid(SecongPage page) {
        return page.findViewById(R.id.rcvMain);
    }

    private static void tapCard(SecongPage page, int position) {
        // Only laid-out positions have holders, so a position off screen gives null here.
        grid(page).findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startOpensCardsWithLoadedInterstitial() {
        launch();
        assertNotNull(MainActivity.mInterstitialAd);
    }

    @Test
    public void cardsFillThreeColumnGridPaddedBySystemBars() {
        SecongPage page = launch();
        RecyclerView grid = grid(page);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // 156 cards in 3 columns make 52 rows.
        assertEquals(156, grid.getAdapter().getItemCount());

        View root = (View) page.findViewById(R.id.textMore1).getParent();
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build());
        // The top inset becomes padding on the header text and the bottom inset becomes padding on
        // the frame, with the same pixel values.
        assertEquals(24, page.findViewById(R.id.textMore1).getPaddingTop());
        assertEquals(48, page.findViewById(R.id.frame1).getPaddingBottom());
    }

    @Test
    public void tapOpensPagerAtThatCard() {
        SecongPage page = launch();
        tapCard(page, 4);
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(WallpaerPagerActivity.class.getName(), intent.getComponent().getClassName());
        ArrayList<String> list = intent.getStringArrayListExtra("list");
        assertEquals(156, list.size());
        // The tap passes the whole list plus its position; index 4 holds card 5, since the file
        // numbers start at 1.
        assertEquals("https://www.cards.example/xmascards/xmascards5.jpg", list.get(4));

        WallpaerPagerActivity pager = Robolectric.buildActivity(WallpaerPagerActivity.class, intent).setup().get();
        ViewPager viewPager = pager.findViewById(R.id.viewPager);
        assertEquals(156, viewPager.getAdapter().getCount());
        assertEquals(4, viewPager.getCurrentItem());
    }

    @Test
    public void everySecondTapShowsTheAdAndLoadsAnother() {
        SecongPage page = launch();
        InterstitialAd first = MainActivity.mInterstitialAd;
        assertNotNull(first);
        InterstitialAdLoader firstLoader = MainActivity.mInterstitialAdLoader;

        tapCard(page, 0);
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        // The second tap shows the ad once, as one log line under that tag, and then a new loader
        // and a new ad replace the shared ones.
        tapCard(page, 1);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertNotSame(firstLoader, MainActivity.mInterstitialAdLoader);
        assertNotSame(first, MainActivity.mInterstitialAd);
    }

    @Test
    public void bannerLoadsAfterFirstLayoutInReservedSpace() {
        SecongPage page = launch();
        // Robolectric's default screen is 320 dp wide. The reserved space and the laid-out banner
        // must both match the sticky height for that width.
        int height = BannerAdSize.stickySize(page, 320).getHeightInPixels(page);
        assertTrue(height > 0);
        assertEquals(height, page.findViewById(R.id.SpaceAdsSecondPage).getLayoutParams().height);
        assertEquals(height, page.findViewById(R.id.adContainerView).getHeight());
    }

    @Test
    public void rateDialogFromThirdLaunchAndClickLogged() {
        launch();
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The dialog is absent after two launches and appears on the third, counted by the rating
        // library across launches.
        launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        // The neutral button's click is logged under SecongPage's class name, with the button
        // constant as the message.
        assertEquals(Integer.toString(DialogInterface.BUTTON_NEUTRAL),
                ShadowLog.getLogsForTag(SecongPage.class.getName()).get(0).msg);
    }

    @Test
    public void moreAppsOpensDeveloperPageInPlayStore() {
        SecongPage page = launch();
        page.findViewById(R.id.textGoMarketSecondPage).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"), intent.getData());
        assertEquals("com.android.vending", intent.getPackage());
    }

    @Test
    public void moreAppsWithoutPlayStoreKeepsTheScreen() {
        SecongPage page = launch();
        // With activity checking on, starting an intent that no installed app resolves throws; the
        // screen must absorb that and start nothing.
        shadowOf(page.getApplication()).checkActivities(true);
        page.findViewById(R.id.textGoMarketSecondPage).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void privacyOpensInfoPageWithPrivacyText() {
        SecongPage page = launch();
        page.findViewById(R.id.PrivacyClick).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        InfoPage info = Robolectric.buildActivity(InfoPage.class, intent).setup().get();
        assertEquals(info.getString(R.string.privacy_text), ((TextView) info.findViewById(R.id.textPrivacy)).getText().toString());
    }
}
