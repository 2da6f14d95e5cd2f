package com.dalvenix.strawberry_play;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalvenix.strawberry_play.java_package.school_code.Activity_School_Code;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import school_api.SchoolApiServer;

/**
 * The app's start, with Robolectric as the device: the stand-in school API server, then the
 * launcher screen. As its user would, it types "Green" in the search box and taps the school
 * offered, and the screen with that school's slider pages is saved as target/school_code.png.
 * An example, not a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SchoolApiServer.start();
        Host.startPicasso();
        Activity_School_Code activity = Robolectric.buildActivity(Activity_School_Code.class).setup().get();
        Host.onlySuggestion(activity, "Green").performClick();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Host.waitFor(() -> pager.getChildCount() > 0);

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/school_code.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
