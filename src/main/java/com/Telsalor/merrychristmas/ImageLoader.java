/*
 * One loader for the whole process, bound to the application's resources. load returns a cached
 * drawable, or queues a decode on a single background thread and returns null. The decoded
 * drawable is posted to the main thread, which caches it and hands it to the ImageLoadTarget, so
 * the cache is only written there. On a read error the failure is logged; on data that will not
 * decode it is dropped. In both cases the target never hears back.
 */
package com.Telsalor.merrychristmas;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Loads asset images off the main thread and keeps the recent ones. */
final class ImageLoader {
    private static ImageLoader instance;
    private final Resources resources;
    /**
     * Holds at most 32 drawables, counted by entry rather than by bytes, and evicts the least
     * recently used.
     */
    private final LruCache<String, BitmapDrawable> cache = new LruCache<>(32);
    /**
     * A single worker thread, so decodes run one after another in the order requested.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageLoader(Context context) {
        resources = context.getResources();
    }

    static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            // Using the application context keeps the loader from holding on to the first activity
            // that asks for it.
            instance = new ImageLoader(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Returns the drawable at once when it is kept; else returns null, decodes the asset off the
     * main thread and hands it to the target on the main thread.
     */
    BitmapDrawable load(final String assetPath, final ImageLoadTarget target) {
        BitmapDrawable kept = cache.get(assetPath);
        if (kept != null) {
            return kept;
        }
        // Each request that finds nothing cached queues a decode, so a path asked for twice before
        // it is cached is decoded twice.
        executor.execute(() -> {
            try (InputStream in = resources.getAssets().open(assetPath)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    final BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                    mainHandler.post(() -> {
                        cache.put(assetPath, drawable);
                        target.onLoaded(drawable);
                    });
                }
            } catch (IOException e) {
                Log.w("ImageLoader", "Cannot load " + assetPath, e);
            }
        });
        return null;
    }
}
