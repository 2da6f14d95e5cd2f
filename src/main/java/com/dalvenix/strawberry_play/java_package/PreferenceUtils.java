/*
 * Writes one int or String value at a time into the app's default SharedPreferences, under a key
 * the caller chooses, so it can be read back from that same store elsewhere.
 */
package com.dalvenix.strawberry_play.java_package;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Stores values in the app's default SharedPreferences.
 */
public class PreferenceUtils {

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read straight after this call already sees the value.
     */
    public static void setInt(String key, int value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public static void setString(String key, String value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
