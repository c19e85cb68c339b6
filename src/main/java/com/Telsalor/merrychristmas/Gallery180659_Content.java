/*
 * Shows one gallery photo full size. The launching intent's "index_position" picks a file name
 * from the string array, defaulting to 0, and that name is joined to the gallery_0 asset folder.
 */
package com.Telsalor.merrychristmas;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/** The photo screen: the photo at extra "index_position" of Gallery180659_photo_files. */
public class Gallery180659_Content extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_content_main);
        String[] photos = getResources().getStringArray(R.array.Gallery180659_photo_files);
        String photoPath = "Gallery180659/gallery_0/" + photos[getIntent().getIntExtra("index_position", 0)];
        ImageView photo = findViewById(R.id.photo);
        // The tag marks the path the view waits for; ImageLoadTarget sets the image only while the
        // tag still matches.
        photo.setTag(photoPath);
        BitmapDrawable drawable = ImageLoader.getInstance(this).load(photoPath, new ImageLoadTarget(photo, photoPath));
        // A non-null result came from the cache: it is shown now, and the tag is cleared just as
        // the target would clear it.
        if (drawable != null) {
            photo.setImageDrawable(drawable);
            photo.setTag(null);
        }
    }
}
