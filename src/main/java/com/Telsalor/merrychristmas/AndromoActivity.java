/*
 * Base of the content screens, which fill in abstract hooks. onCreate first calls the subclass's
 * setContentView, then shows the Up arrow only when a bar exists and the subclass says its parent
 * is reachable. Pressing Up starts the first parent class with CLEAR_TOP and finishes this screen.
 * Any other item, or a parent name that is not a class, goes to the default handling. ThemeHelper
 * matches a name against the theme that ContentIds resolves for a context.
 */
package com.Telsalor.merrychristmas;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Base of the content screens: sets the screen's layout, its title on the bar, and Up to the
 * parent screen when the screen says the parent is reachable.
 */
public abstract class AndromoActivity extends AppCompatActivity {

    protected abstract String getActivityTypeForAnalytics();

    protected abstract String getActivityTitleForAnalytics();

    protected abstract boolean getHandleCustomWindowColor();

    protected abstract boolean isDetailActivity();

    protected abstract boolean isParentReachable();

    protected abstract boolean isToolbarEnabled();

    /** Sets the screen's layout; called from onCreate, before the subclass looks up its views. */
    protected abstract void setContentView();

    /** The class names of the parent screens; Up opens the first. */
    public abstract String[] getParentClassNamesArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null under a theme without an action bar, so the check keeps
        // such screens from crashing.
        if (actionBar != null && isParentReachable()) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /** Loads the screen's ads again; screens with ads add their own loads. */
    public void onDelayedAdLoad() {
    }

    protected void setToolbarTitle(int titleResId) {
        if (isToolbarEnabled()) {
            setTitle(titleResId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && isParentReachable()) {
            try {
                Intent intent = new Intent(this, Class.forName(getParentClassNamesArray()[0]));
                // CLEAR_TOP brings back a parent already on the back stack, closing the screens
                // above it, instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            } catch (ClassNotFoundException ignored) {
            }
        }
        // Reached for other items, for an unreachable parent, and when the parent class name
        // cannot be found.
        return super.onOptionsItemSelected(item);
    }

    /** Tells which theme a screen runs with. */
    public static class ThemeHelper {
        /** Whether the screen's theme name holds the given name, ignoring case. */
        public boolean usesTheme(Context context, String themeName) {
            int themeId = ContentIds.getThemeId(context);
            // A zero id means no theme, and getResourceEntryName would throw for it, so zero
            // yields false. The match is a substring test in Locale.ROOT, so "dark" matches an
            // entry such as "AppTheme.Dark".
            return themeId != 0 && context.getResources().getResourceEntryName(themeId)
                    .toLowerCase(Locale.ROOT).contains(themeName.toLowerCase(Locale.ROOT));
        }
    }
}
