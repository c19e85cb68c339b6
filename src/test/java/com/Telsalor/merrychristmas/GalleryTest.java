/*
 * Robolectric tests of the gallery screen, built fresh before each case with PlainMediaStore
 * registered under the MediaStore authority. Images decode on ImageLoader's worker thread, so
 * waits poll the main looper instead of idling it once. Context-menu actions are driven by
 * building the menu a long press would show and passing the matching item to
 * onContextItemSelected. The cases follow the paths of showing, sharing and setting a photo, the
 * storage permission, and Up.
 */
package com.Telsalor.merrychristmas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.internal.view.menu.ContextMenuBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** The wallpaper gallery, started by its class name as its host starts it. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private static final String PHOTO_2 = "Gallery180659/gallery_0/photo2.jpg";
    private Application app;
    private Gallery180659 gallery;

    @Before
    public void startGallery() {
        app = RuntimeEnvironment.getApplication();
        // Registered before the activity starts, so any media insert the gallery makes reaches it.
        Robolectric.setupContentProvider(PlainMediaStore.class, MediaStore.AUTHORITY);
        gallery = Robolectric.buildActivity(Gallery180659.class).setup().get();
    }

    /** Runs the main looper until the condition holds: the image loader decodes off it. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, before the final assertion fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Each round lets the worker's posted result run; it lands only when the main looper
            // is idled.
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    private View cell(int position) {
        RecyclerView recycler = gallery.findViewById(R.id.recycler);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the photo's context menu as a long press does, and picks the item with that title. */
    private void pick(int position, int titleId) {
        ContextMenuBuilder menu = new ContextMenuBuilder(gallery);
        // createContextMenu fills the builder through the cell's own context-menu listener, as a
        // long press would.
        cell(position).createContextMenu(menu);
        MenuItem item = null;
        for (int i = 0; i < menu.size(); i++) {
            // Items are matched by title text; if no title matches, item stays null.
            if (menu.getItem(i).getTitle().toString().equals(gallery.getString(titleId))) {
                item = menu.getItem(i);
            }
        }
        assertTrue(gallery.onContextItemSelected(item));
    }

    private static File wallpaperFile(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Merry Christmas Wallpapers/" + name);
    }

    private byte[] asset(String path) throws Exception {
        try (InputStream in = app.getAssets().open(path)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void gridShowsSquareThumbnailsUnderTitle() throws Exception {
        assertEquals(gallery.getString(R.string.Gallery180659_activity_title), gallery.getTitle().toString());
        RecyclerView recycler = gallery.findViewById(R.id.recycler);
        assertTrue(recycler.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(3, recycler.getAdapter().getItemCount());
        ImageView thumbnail = cell(0).findViewById(R.id.thumbnail);
        assertEquals(thumbnail.getLayoutParams().width, thumbnail.getLayoutParams().height);
        // The 4 px left edge is the spacing decoration's gap before the first cell.
        assertEquals(4, cell(0).getLeft());
        await(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
        // A cleared tag shows the view no longer waits for a load.
        assertNull(thumbnail.getTag());
        // One child: the banner that AdHelper put in place of the ad layout's contents.
        assertEquals(1, ((ViewGroup) gallery.findViewById(R.id.contentAdLayout)).getChildCount());
    }

    @Test
    public void tapOpensPhotoScreen() throws Exception {
        cell(1).performClick();
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Gallery180659_Content.class.getName(), intent.getComponent().getClassName());
        // The extra carries the tapped adapter position, which the photo screen uses as an index
        // into its file array.
        assertEquals(1, intent.getIntExtra("index_position", -1));
        Gallery180659_Content content = Robolectric.buildActivity(Gallery180659_Content.class, intent).setup().get();
        ImageView photo = content.findViewById(R.id.photo);
        await(() -> photo.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void setAsWallpaperCopiesPhotoAndOffersIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pick(1, R.string.photo_context_menu_wallpaper);
        // The saved copy matches the asset byte for byte, so the file is not re-encoded.
        assertArrayEquals(asset(PHOTO_2), Files.readAllBytes(wallpaperFile("wallpaper.jpg").toPath()));
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        // The attach intent points at the media store row of the copy, id 1 from the first insert.
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), attach.getData());

        pick(1, R.string.photo_context_menu_wallpaper);
        // A second pick keeps the first file and writes the next name, with a numeric suffix.
        assertTrue(wallpaperFile("wallpaper1.jpg").exists());
    }

    @Test
    public void withNoAppForItWallpaperIsSetDirectlyAndToastedOnce() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A wallpaper change before any pick must not show a toast.
        app.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getLatestToast());

        // With activity checking on, no app takes the chooser intent, so the wallpaper is set
        // directly through WallpaperManager.
        shadowOf(app).checkActivities(true);
        pick(0, R.string.photo_context_menu_wallpaper);
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        app.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        app.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        ShadowLooper.idleMainLooper();
        // Two change broadcasts after one set still give a single toast.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(gallery.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rationaleOkRequestsPermissionAndGrantSetsWallpaper() {
        // With a rationale due, the pick shows a dialog first, and its positive button makes the
        // permission request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        pick(2, R.string.photo_context_menu_wallpaper);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, shadowOf(gallery).getLastRequestedPermission().requestCode);
        // Takes the intent recorded by the permission request off the queue, so the read after the
        // grant sees only the chooser.
        shadowOf(gallery).getNextStartedActivity();

        // The result is delivered by hand, as the system would deliver it after the user answers.
        gallery.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(wallpaperFile("wallpaper.jpg").exists());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(gallery).getNextStartedActivity().getAction());
    }

    @Test
    public void deniedRequestDoesNothing() {
        pick(2, R.string.photo_context_menu_wallpaper);
        assertEquals(2, shadowOf(gallery).getLastRequestedPermission().requestCode);
        shadowOf(gallery).getNextStartedActivity();
        gallery.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(wallpaperFile("wallpaper.jpg").exists());
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void shareSendsProviderUriThatServesThePhoto() throws Exception {
        pick(1, R.string.photo_context_menu_share);
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI is the provider authority followed by the asset path, which openAssetFile
        // strips of its leading slash.
        assertEquals("content://com.Telsalor.merrychristmas.provider.FileAssetProvider/" + PHOTO_2, uri.toString());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(asset(PHOTO_2), in.readAllBytes());
        }
    }

    @Test
    public void loadLandsOnlyWhileViewStillWaitsForThatPhoto() {
        ImageView view = new ImageView(gallery);
        view.setTag(PHOTO_2);
        // The target waits for photo1 while the view's tag names photo2, so neither the drawable
        // nor the tag may change.
        new ImageLoadTarget(view, "Gallery180659/gallery_0/photo1.jpg").onLoaded(new BitmapDrawable(gallery.getResources(), (Bitmap) null));
        assertNull(view.getDrawable());
        assertEquals(PHOTO_2, view.getTag());
    }

    @Test
    public void missingAssetIsNotFound() {
        Uri uri = Uri.parse("content://com.Telsalor.merrychristmas.provider.FileAssetProvider/Gallery180659/gallery_0/none.jpg");
        // An absent asset surfaces as the FileNotFoundException thrown by openAssetFile.
        assertThrows(FileNotFoundException.class, () -> app.getContentResolver().openInputStream(uri));
    }

    @Test
    public void upOpensParentScreen() {
        assertTrue(gallery.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        // Up is handled, starts MainActivity as the first parent, and finishes the gallery.
        assertEquals(MainActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gallery.isFinishing());
    }
}
