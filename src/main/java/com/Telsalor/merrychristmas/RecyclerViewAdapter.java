/*
 * Binds a list of image URL strings to grid cells, and each cell loads its image with Glide,
 * showing a loading drawable and a 200 ms cross-fade. A tap opens WallpaerPagerActivity with the
 * whole list and the tapped index, then asks the host SecongPage to count the tap toward an
 * interstitial ad. The host activity serves as the inflater context, the Glide scope and the
 * intent source.
 */
package com.Telsalor.merrychristmas;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ImageHolder> {
    SecongPage secongPage;
    ArrayList<String> imgArrylist;


    public RecyclerViewAdapter(SecongPage secongPage, ArrayList<String> imgArrylist) {
        this.imgArrylist = imgArrylist;
        this.secongPage = secongPage;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(secongPage);
        // RecyclerView attaches the row view itself, so the inflated view must not be attached to
        // parent here.
        View view = inflater.inflate(R.layout.recycler_imgae_item, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImageHolder holder, @SuppressLint("RecyclerView") int position) {

        Glide.with(secongPage)
                .load(imgArrylist.get(holder.getAbsoluteAdapterPosition()))
                .placeholder(R.drawable.loading)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(holder.imageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(secongPage, WallpaerPagerActivity.class);
                i.putExtra("list", imgArrylist);
                // The position is read when the tap happens, not when the cell was bound, so it
                // matches the cell's current place.
                i.putExtra("pos", holder.getAbsoluteAdapterPosition());
                secongPage.startActivity(i);
                // Runs after startActivity, so each tap both opens the viewer and counts toward
                // the ad.
                secongPage.showInterstitial();
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgArrylist.size();
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public ImageHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textLoading);

        }

    }
}
