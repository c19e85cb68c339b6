/*
 * Shows swipeable full-screen card images whose URLs come from the intent's "list" extra, starting
 * at the "pos" extra. The PagerAdapter builds one ImageView per page on demand and loads its URL
 * through Glide with a loading placeholder. It removes the view again when the pager drops the
 * page. A missing list gives an empty pager.
 */
package com.Telsalor.merrychristmas;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** A full-screen pager of the card URLs in extra "list", opened at extra "pos". */
public class WallpaerPagerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaer_pager);
        final ArrayList<String> imgArrylist = getIntent().getStringArrayListExtra("list");
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgArrylist == null ? 0 : imgArrylist.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the ImageView that instantiateItem returns, so an
                // identity comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(WallpaerPagerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(WallpaerPagerActivity.this)
                        .load(imgArrylist.get(position))
                        .placeholder(R.drawable.loading)
                        .into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The pager keeps only pages near the current one; pages it drops lose their view
                // here and are built again when they come back.
                container.removeView((View) object);
            }
        });
        // false jumps without the scroll animation, and ViewPager clamps a position past the last
        // page to the last page.
        viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0), false);
    }
}
