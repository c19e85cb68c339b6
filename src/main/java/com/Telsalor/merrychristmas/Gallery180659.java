package com.Telsalor.merrychristmas;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Gallery180659 extends AndromoActivity implements ItemClickListener {

    /**
     * Computed once when the class loads; it is static so the nested ThumbnailHolder can read it
     * without an activity reference.
     */
    private static boolean wallpaperEnabled = !BuildFlags.isWallpaperDisabled();
    private static boolean shareEnabled = true;
    static private AndromoActivity.ThemeHelper themeHelper = new AndromoActivity.ThemeHelper();
    int themeId = -1;
    /** The photo position selected, through the context click, when the request to grant file saving permission was made. */
    private int selectedPosition;
    private int lastPosition = -1;
    /** Tracks whether a set wallpaper action is in progress. */
    private boolean wallpaperPending = false;
    /** The wallpaper change receiver notifies the user of success setting the wallpaper. */
    private final BroadcastReceiver wallpaperReceiver = new WallpaperChangeReceiver();
    /**
     * Shows a toast only for changes this activity started. A wallpaper change from anywhere else
     * arrives with wallpaperPending false and is ignored.
     */
    final class WallpaperChangeReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent data) {
            if (wallpaperPending) {
                Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
                // Cleared after the first broadcast so one set action produces one toast.
                wallpaperPending = false;
            }
        }
    }
    /**
     * Set to 2 just before a permission request. onRequestPermissionsResult and
     * StoragePermissionDialogListener both depend on that value.
     */
    int storagePermissionRequestCode;
    /* Layout variables. */
    private int thumbnailSize = 0;
    private int columnCount = 0;
    /**
     * 1 selects the grid layout and adds cell spacing; 0 or any other value gives a plain vertical
     * list.
     */
    private int layoutMode = 1;
    /** The recycler view handling the selection index grid. */
    protected RecyclerView recyclerView;
    /** The recycler grid view adapter. */
    PhotoIndexAdapter adapter;
    /** The recycler's layout manager. */
    protected RecyclerView.LayoutManager layoutManager;

    @Override
    protected String getActivityTypeForAnalytics() {
        return "Photo Index";
    }

    @Override
    protected String getActivityTitleForAnalytics() {
        return getString(R.string.Gallery180659_activity_title);
    }

    @Override
    protected boolean getHandleCustomWindowColor() {
        return false;
    }

    @Override
    protected boolean isDetailActivity() {
        return false;
    }

    @Override
    protected boolean isParentReachable() {
        // The parent is reachable only under the material theme.
        return themeHelper.usesTheme(this, "material");
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.photo_index_main);
    }

    /**
     * Determines the photo file path.
     *
     * @param codeIndex the photo index value
     * @return the full asset photo path
     */
    private String getPhotoPath(final int codeIndex) {
    	// Photo asset paths have the form "Gallery180659/gallery_0/<name>", so "snow.jpg" becomes
    	// "Gallery180659/gallery_0/snow.jpg". onBindViewHolder builds thumbnail paths the same
    	// way. Callers treat an empty result as "no file".
    	String[] photos = getResources().getStringArray(R.array.Gallery180659_photo_files);
        String photoPath = "";
        if (photos[codeIndex] != "") {
            photoPath = "Gallery180659"  + '/' + "gallery_" + 0 + '/' + photos[codeIndex];
        }
        return photoPath;
    }

    /**
     * Sets the image as wallpaper.
     *
     * @param codeIndex the photo index value
     */
    @SuppressWarnings("deprecation")
    private void setAsWallpaper(final int codeIndex) {
        if (wallpaperEnabled) {
            // The stream is written directly only below API 9 with no chooser in use; every other
            // case goes through setPictureAs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD && !ShareFallback.usesChooser()) {
                String photoPath = getPhotoPath(codeIndex);
                if (photoPath != "") {
                    try (InputStream inputStream = getResources().getAssets().open(photoPath)) {
                        // Set before setStream so the change broadcast finds it true. It is reset
                        // on failure so a later, unrelated change does not show the success toast.
                        wallpaperPending = true;
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
                        wallpaperManager.setStream(inputStream);
                        Analytics.trackEvent("Photo", "Set as wallpaper", photoPath);
                    } catch (IOException e) {
                        wallpaperPending = false;
                        Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                setPictureAs(codeIndex);
            }
        }
    }

    /**
     * Copies the specified image to the Pictures gallery.
     *
     * @param codeIndex    the photo index
     * @param isAutomatic TRUE to name the copy as a wallpaper, FALSE to keep the asset name
     * @return the URI to the created file, or null if it could not be made
     */
    private Uri copyToPictures(final int codeIndex, final boolean isAutomatic) {
        String photoPath = getPhotoPath(codeIndex);
        if (photoPath != "") {
            Uri fromUri = Uri.parse(photoPath);
            if (fromUri != null) {
            	String lastSegment = fromUri.getLastPathSegment();
            	String fileExtension = lastSegment.substring(lastSegment.lastIndexOf("."));
            	String fileName;
            	// Automatic copies are named "wallpaper" with the asset's extension, so "snow.png"
            	// becomes "wallpaper.png", and uniqueFileName may turn that into "wallpaper1.png".
            	if (isAutomatic) {
            		if (lastSegment == null || "".equals(lastSegment)) {
            			fileName = "wallpaper";
            			fileExtension = ".jpg";
            		}else{
            			fileName = "wallpaper";
            			fileExtension = lastSegment.substring(lastSegment.lastIndexOf("."));
            		}
            	}else{
            		if (lastSegment == null || "".equals(lastSegment)) {
            			fileName = "image";
            			fileExtension = ".jpg";
            		}else{
            			fileName = lastSegment;
            		}
            	}
                // Create the target directory in the public Pictures folder
                File pictures;
                // API 8 and later use the platform's public Pictures directory. Older releases
                // build the same location by hand under external storage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                    pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), File.separator + "Merry Christmas Wallpapers");
                } else {
                    pictures = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + "Merry Christmas Wallpapers");
                }
                // The target folder is created on first use. Later calls reuse it.
                if (!pictures.exists()) {
                    pictures.mkdirs();
                }
                String argumentPath = pictures.getAbsolutePath();
                String unique;
                if (argumentPath != null) {
                    unique = uniqueFileName(argumentPath, fileName, fileExtension);
                } else {
                    unique = null;
                }
                File uniqueFile;
                Uri toUri = null;
                if (unique != null) {
                    toUri = Uri.parse(unique);
                    if (toUri != null) {
                        uniqueFile = new File(toUri.getPath());
                    } else {
                        uniqueFile = null;
                    }
                } else {
                    uniqueFile = null;
                }
                // Copy the asset
                if (uniqueFile != null) {
                    try {
                        AssetFileDescriptor fd = getResources().getAssets().openFd(photoPath);
                        copyAsset(fd, uniqueFile);
                        // Invoke the media indexer so the media is immediately visible
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, toUri);
                        sendBroadcast(intent);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
                // Null when no unique name could be built or the copy failed.
                return toUri;
            }
        }
        return null;

    }

    /**
     * Finds a URI corresponding to the target file in the media storage, or inserts it if not found and the file exists.
     *
     * @param target The target file for which a media URI is needed.
     * @return the URI to the target file, or null if couldn't find or insert
     */
    private static Uri findOrInsertMediaUri(Context context, File target) {
        String targetPath = target.getAbsolutePath();
        // Looks up the row whose DATA column equals the absolute path. Only the first match is
        // used.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{targetPath}, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                // For example, an _ID of 42 gives the images content URI with "/42" appended.
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
            } else if (target.exists()) {
                // A row is inserted only when the file is on disk, and only its path is set. If
                // the file is absent, null is returned.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, targetPath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Gets the unique pathname corresponding to the given parent path, file name and extension.
     *
     * @param path           the directory, valid for the duration of the call
     * @param fileName      the desired file name
     * @param fileExtension the fileExtension following a dot, or null for no extension
     * @return the pathname of a file in the given directory with the specified name that does not already exist
     */
    private static String uniqueFileName(String path, String fileName, String fileExtension) {
        File sharedFile;
        File dir = new File(path);
        String fullName = fileName + fileExtension;
        sharedFile = new File(dir, fullName);
        // Appends an increasing number until a name is free. If "wallpaper.jpg" exists,
        // "wallpaper1.jpg" is tried next, then "wallpaper2.jpg".
        for (int i = 0; sharedFile.exists(); i++) {
            fullName = fileName + (i + 1) + fileExtension;
            sharedFile = new File(dir, fullName);
        }
        return "file://" + path + File.separator + fullName;
    }

    /**
     * Copies the given asset to the given file.
     *
     * @param file        opened for reading
     * @param destination opened for writing, will be truncated
     * @throws IOException
     */
    private static void copyAsset(AssetFileDescriptor file, File destination) throws IOException {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new BufferedInputStream(file.createInputStream());
            out = new BufferedOutputStream(new FileOutputStream(destination));
            // The asset is copied in 8192-byte chunks. Only the n bytes read are written, so the
            // last partial chunk is not padded.
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The error is logged and then rethrown, so the caller still sees it.
            throw e;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }
        }
    }

    @Override
    public final void onItemClick(final int position) {
        try {
            // The detail activity is looked up by name. If the class is missing, the click does
            // nothing.
            final Class<?> clazz = Class.forName("com.Telsalor.merrychristmas.Gallery180659_Content");
            Intent myIntent = new Intent(this, clazz);
            // CLEAR_TOP removes any activities above an existing instance of the detail screen.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            myIntent.putExtra("index_position", position);
            Navigator.startActivity(this, myIntent);
        } catch (ClassNotFoundException ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        boolean processed = false;
        // onCreateContextMenu stores the adapter position as the item id and the action as the
        // group id. An id of RecyclerView.NO_POSITION has no photo.
        int codeIndex = item.getItemId();
        if (codeIndex != RecyclerView.NO_POSITION) {
            switch (item.getGroupId()) {
                case 1:
                    if (wallpaperEnabled) {
                        // The code and position are stored first because the permission result
                        // arrives later. The result handler then acts on selectedPosition.
                        storagePermissionRequestCode = 2;
                        selectedPosition = codeIndex;
                        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // When the platform asks for a rationale, the dialog is shown first
                            // and its listener makes the request.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                String message = getString(R.string.file_save_permission_request);
                                StoragePermissionDialogListener listener = new StoragePermissionDialogListener(this);
                                new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, listener).setNegativeButton(android.R.string.cancel, listener).create().show();
                            } else {
                                ActivityCompat.requestPermissions(Gallery180659.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, storagePermissionRequestCode);
                            }
                        } else {
                            // The permission is already held, so the action runs at once.
                            setAsWallpaper(selectedPosition);
                        }
                    }
                    processed = true;
                    break;
                case 2:
                    // Group 2 is consumed without any action.
                    processed = true;
                    break;
                case 3:
                    if (shareEnabled) {
                        Intent shareIntent = null;
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("image/jpeg");
                        String photoPath = getPhotoPath(codeIndex);
                        if (photoPath != "") {
                            // The photo is shared as a content URI under the FileAssetProvider
                            // authority, followed by the asset path. The MIME type is always
                            // image/jpeg.
                            sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.Telsalor.merrychristmas.provider.FileAssetProvider/".concat(String.valueOf(photoPath))));
                            shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_using));
                        }
                        // No chooser is started when the photo path is empty.
                        if (shareIntent != null) {
                            startActivity(shareIntent);
                        }
                    }
                    processed = true;
                    break;
                default:
                    processed = super.onContextItemSelected(item);
                    break;
            }
        } else {
            processed = super.onContextItemSelected(item);
        }
        return processed;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Registered here and unregistered in onDestroy, so the success toast can still appear
        // while the activity is in the background.
        IntentFilter filter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
        registerReceiver(wallpaperReceiver, filter);
        // -1 means the theme id has not been resolved yet.
        if (themeId == -1) {
            themeId = ContentIds.getThemeId(this);
        }
        setToolbarTitle(R.string.Gallery180659_activity_title);
        recyclerView = findViewById(R.id.recycler);
        if (recyclerView != null) {
            Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            // Compute the thumbnail size, the idea being to try to get three across
            thumbnailSize = Math.min(display.getWidth() / 3, display.getHeight() / 3);
        	columnCount = display.getWidth() / thumbnailSize;
            if (columnCount < ((double) display.getWidth()) / thumbnailSize) {
                columnCount++;
            }
            // The width is then split evenly across the columns, for example 1920/6 = 320, so the
            // cells fill the row.
            thumbnailSize = display.getWidth() / columnCount;
            // The thumbnails are a fixed size that can be optimized for
            recyclerView.setHasFixedSize(true);
            // set the layout manager
            switch (layoutMode) {
                case 0:
                    layoutManager = new LinearLayoutManager(this);
                    break;
                case 1:
                    layoutManager = new GridLayoutManager(this, columnCount);
                    break;
                default:
                    layoutManager = new LinearLayoutManager(this);
                    break;
            }
            recyclerView.setLayoutManager(layoutManager);
            // set adapter
            adapter = new PhotoIndexAdapter(this, thumbnailSize, this);
            // add decorator for gap around the grid cells
            if (layoutMode == 1) {
                // Spacing is added only in grid mode.
                recyclerView.addItemDecoration(new SpacingDecoration(this, 4.0F));
            }
            recyclerView.setAdapter(adapter);
        }
        // Also reloaded by onDelayedAdLoad.
        AdHelper.loadAd(this, findViewById(R.id.contentAdLayout));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDelayedAdLoad() {
        super.onDelayedAdLoad();
        AdHelper.loadAd(this, findViewById(R.id.contentAdLayout));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        unregisterReceiver(wallpaperReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 2:
                // An interrupted request returns empty arrays, which counts as not granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setAsWallpaper(selectedPosition);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Offers, through the system chooser, to set the image corresponding to the specified photo index as a picture.
     *
     * @param codeIndex the photo index value
     */
    private void setPictureAs(final int codeIndex) {
        if (wallpaperEnabled) {
            String photoPath = getPhotoPath(codeIndex);
            if (photoPath != "") {
                // wallpaperEnabled is always true here, so the copy gets the "wallpaper" name.
                Uri toUri = copyToPictures(codeIndex, wallpaperEnabled);
                // The chooser receives a media store URI, not the file path. A failed copy
                // gives none.
                Uri targetUri = toUri != null ? findOrInsertMediaUri(this, new File(toUri.getPath())) : null;
                if (targetUri != null) {
                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                    intent.setDataAndType(targetUri, "image/*");
                    intent.putExtra("mimeType", "image/*");
                    // The grants let the chosen app open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    Intent chooser = Intent.createChooser(intent, getString(R.string.set_as_chooser_title));
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Analytics.trackEvent("Photo", "Set picture as", photoPath);
                    try {
                        startActivity(chooser);
                    } catch (ActivityNotFoundException e) {
                        if (ShareFallback.isAvailable()) {
                            ShareFallback.show(this);
                        } else {
                            // Fall back to setting the wallpaper directly
                            try {
                                if (photoPath != "") {
                                    try (InputStream inputStream = getResources().getAssets().open(photoPath)) {
                                        // Same pending-flag rules as setAsWallpaper.
                                        wallpaperPending = true;
                                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
                                        wallpaperManager.setStream(inputStream);
                                        Analytics.trackEvent("Photo", "Set as wallpaper", photoPath);
                                    } catch (IOException ioException) {
                                        wallpaperPending = false;
                                        Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
                                    }
                                }
                            } catch (NullPointerException ignored) {
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /** The photo index adapter. */
    static public final class PhotoIndexAdapter extends RecyclerView.Adapter {
        /** The inflater to use when creating the thumbnails holders. */
        private final LayoutInflater inflater;
        /** The image loader. */
        private ImageLoader imageLoader = null;
        /** The desired thumbnail dimension. */
        private int thumbnailSize;
        /** The view click listener. */
        private ItemClickListener clickListener;
        /** The resources to use to load the photo index elements. */
        Resources resources;
        /** The resource id of the photo index files array. */
        int indexFilesResId = R.array.Gallery180659_photo_index_files;
        /** The photo files array. */
        String[] photoFiles;

        /**
         * Instantiates a photo index adapter.
         *
         * @param context      the activity context for view inflation
         * @param thumbnailSize the desired dimension for the thumbnail (it will be a square)
         * @param clickListener the view click listener
         */
        public PhotoIndexAdapter(final Context context, final int thumbnailSize, final ItemClickListener clickListener) {
            this.inflater = LayoutInflater.from(context);
            this.imageLoader = ImageLoader.getInstance(context);
            this.resources = context.getResources();
            // Thumbnails come from the index files array. The item count is that array's length.
            this.photoFiles = this.resources.getStringArray(this.indexFilesResId);
            this.thumbnailSize = thumbnailSize;
            this.clickListener = clickListener;
        }

        @Override
        public final int getItemCount() {
            return photoFiles.length;
        }

        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
            ThumbnailHolder thumbnailHolder = (ThumbnailHolder) viewHolder;
            if (thumbnailHolder != null && thumbnailHolder.thumbnail != null) {
                // Same path form as getPhotoPath, but the name comes from the index files array.
                String photoPath = "Gallery180659" + '/' + "gallery_" + 0 + '/' + photoFiles[position];
                ImageLoadTarget target = new ImageLoadTarget(thumbnailHolder.thumbnail, photoPath);
                // The tag records the path this view currently waits for, so a rebound view
                // carries its newer path.
                thumbnailHolder.thumbnail.setTag(photoPath);
                BitmapDrawable resource = imageLoader.load(photoPath, target);
                // When a drawable is available at once, it is shown and the tag is cleared.
                if (resource != null) {
                    thumbnailHolder.thumbnail.setImageDrawable(resource);
                    thumbnailHolder.thumbnail.setTag(null);
                }
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int position) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.index_grid_entry, parent, false);
            return new ThumbnailHolder(view, thumbnailSize, clickListener);
        }

        /** The thumbnail holder for a single photo thumbnail. */
        public static final class ThumbnailHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnCreateContextMenuListener {
            /** The click listener. */
            private ItemClickListener clickListener;
            /** The thumbnail view.*/
            ImageView thumbnail = null;

            /**
             * Instantiates a thumbnail holder.
             *
             * @param view          the view with layout index_grid_entry
             * @param thumbnailSize the thumbnail dimension
             * @param clickListener the click listener to notify of relevant events
             */
            public ThumbnailHolder(final View view, final int thumbnailSize, final ItemClickListener clickListener) {
                super(view);
                this.clickListener = clickListener;
                view.setOnClickListener(this);
                // The context menu listener is attached only when at least one menu action is
                // enabled.
                if (Gallery180659.wallpaperEnabled || Gallery180659.shareEnabled) {
                    view.setOnCreateContextMenuListener(this);
                }
                this.thumbnail = view.findViewById(R.id.thumbnail);
                if (this.thumbnail != null) {
                    // The thumbnail is a square whose side is the computed cell size.
                    this.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize));
                }
            }

            @Override
            public final void onClick(final View view) {
                if (this.clickListener != null) {
                    // May be NO_POSITION (-1) during adapter changes. It is passed on unchanged.
                    final int position = getAdapterPosition();
                    clickListener.onItemClick(position);
                }
            }

            @Override
            public final void onCreateContextMenu(final ContextMenu contextMenu, final View v, final ContextMenu.ContextMenuInfo menuInfo) {
                final int position = getAdapterPosition();
                contextMenu.setHeaderTitle(R.string.photo_context_menu_title);
                if (Gallery180659.wallpaperEnabled) {
                    // The group ids (1 for wallpaper, 3 for share) and the position stored as item
                    // id must match onContextItemSelected.
                    contextMenu.add(1, position, 0, R.string.photo_context_menu_wallpaper);
                }
                if (Gallery180659.shareEnabled) {
                    contextMenu.add(3, position, 0, R.string.photo_context_menu_share);
                }
            }
        }
    }

    @Override
    public String[] getParentClassNamesArray() {
        return getResources().getStringArray(R.array.activity_000_classes);
    }
}
