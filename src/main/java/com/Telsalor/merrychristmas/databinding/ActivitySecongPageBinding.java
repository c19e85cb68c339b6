// The view binding of layout activity_secong_page, written as the Android build generates it:
// no view-binding generator runs without Gradle.
package com.Telsalor.merrychristmas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Telsalor.merrychristmas.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * Holds direct references to the views of activity_secong_page, looked up once at construction, so
 * the screen reads fields instead of calling findViewById again; the root must be a LinearLayout.
 */
public final class ActivitySecongPageBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView PrivacyClick;
    @NonNull
    public final Space SpaceAdsSecondPage;
    @NonNull
    public final BannerAdView adContainerView;
    @NonNull
    public final FrameLayout frame1;
    @NonNull
    public final RecyclerView rcvMain;
    @NonNull
    public final TextView textGoMarketSecondPage;
    @NonNull
    public final TextView textMore1;

    /**
     * Each view is looked up from the root; the first id that is absent stops construction with an
     * exception.
     */
    private ActivitySecongPageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.PrivacyClick = required(rootView, R.id.PrivacyClick);
        this.SpaceAdsSecondPage = required(rootView, R.id.SpaceAdsSecondPage);
        this.adContainerView = required(rootView, R.id.adContainerView);
        this.frame1 = required(rootView, R.id.frame1);
        this.rcvMain = required(rootView, R.id.rcvMain);
        this.textGoMarketSecondPage = required(rootView, R.id.textGoMarketSecondPage);
        this.textMore1 = required(rootView, R.id.textMore1);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecongPageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached root, which the caller must set
        // as its content view; without a parent, the root's own XML layout params are not applied.
        return new ActivitySecongPageBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_secong_page, null, false));
    }

    private static <T extends View> T required(View rootView, int id) {
        T view = rootView.findViewById(id);
        // The message holds the id's full resource name, so a layout that lacks a view fails at
        // binding, not on a later use of the field.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
