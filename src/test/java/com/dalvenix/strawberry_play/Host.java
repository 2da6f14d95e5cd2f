package com.dalvenix.strawberry_play;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * The host's part that Robolectric leaves out, for the tests and the start.
 */
public class Host {

    /**
     * Robolectric creates no provider that the manifest declares; Picasso.get() needs this one.
     */
    public static void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.dalvenix.strawberry_play.com.squareup.picasso");
    }

    /**
     * Lets the main looper run, its clock going on as on a device, until done holds, while network
     * and filter threads work.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Types into a school screen's search box once the schools are loaded, and gives the one
     * school row then offered.
     */
    public static View onlySuggestion(Activity activity, String typed) throws InterruptedException {
        AutoCompleteTextView search = activity.findViewById(R.id.search_school);
        waitFor(() -> search.getAdapter() != null);
        search.setText(typed);
        ListAdapter suggestions = search.getAdapter();
        waitFor(() -> suggestions.getCount() == 1);
        return suggestions.getView(0, null, new FrameLayout(activity));
    }
}
