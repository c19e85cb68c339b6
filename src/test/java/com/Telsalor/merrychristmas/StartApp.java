/*
 * Builds one app activity under Robolectric, named by the activity system property, and prints its
 * visible view tree. If that activity starts another during setup, the activity in the started
 * intent is built and printed instead. print walks the tree depth-first and skips hidden views
 * together with their children. It prints only views with a resource id or non-empty text,
 * indented two more spaces per level.
 */
package com.Telsalor.merrychristmas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in its host, Robolectric, and prints what the screen shows. Not a test: the
 * README's start command runs it, with -Dactivity naming the screen (default MainActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "MainActivity");
        // The class name is prefixed with the app package, so -Dactivity=Foo loads
        // com.Telsalor.merrychristmas.Foo; a class that is not an Activity throws in asSubclass.
        Activity activity = Robolectric.buildActivity(Class.forName("com.Telsalor.merrychristmas." + name).asSubclass(Activity.class)).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println(activity.getClass().getSimpleName() + " started " + next.getComponent().getShortClassName());
            // Only one hop is followed: any activity this second one starts is not built.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // Runs main-thread work still queued, such as posted ad loads, before the screen is read.
        ShadowLooper.idleMainLooper();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        String id = view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        if (id != null || (text != null && !text.isEmpty())) {
            System.out.println(indent + view.getClass().getSimpleName() + (id == null ? "" : " #" + id) + (text == null ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
