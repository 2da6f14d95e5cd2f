/*
 * A single shared instance, created eagerly, measures the device display width and a
 * LinearLayout's current width. It passes both values at once to a GetLayoutWidthInterface
 * callback.
 */
package com.dalvenix.strawberry_play.chipWorkOur;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.widget.LinearLayout;

public class GetLayoutWidth {
    private static final GetLayoutWidth ourInstance = new GetLayoutWidth();
    private GetLayoutWidth() {
    }
    public static GetLayoutWidth getLayoutWidthInstance() {
        return ourInstance;
    }

    public void getLayoutWidthWithInterface(final Activity activity, final LinearLayout linearLayout, final GetLayoutWidthInterface getLayoutWidthInterface){
        // The callback runs synchronously on the calling thread before this method returns.
        getLayoutWidthInterface.layoutWidth(deviceWidth(activity), layoutWidth(linearLayout));
    }


    private int layoutWidth(LinearLayout linearLayout){
        // getWidth returns 0 if the layout has not yet been measured and laid out.
        return linearLayout.getWidth();
    }
    private int deviceWidth(Activity activity) {
        // Display.getSize fills the Point with the display's width and height in pixels, and x is
        // the width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }
}
