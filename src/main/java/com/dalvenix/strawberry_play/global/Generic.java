package com.dalvenix.strawberry_play.global;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.dalvenix.strawberry_play.R;

public class Generic {

    /**
     * The image shown for a user without a profile photo.
     */
    public static Drawable getIcNoProfileBig(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_no_profile_big);
    }
}
