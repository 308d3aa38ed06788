/*
 * Reads and writes long values in one private preferences file named after the app's package,
 * through a wrapper got from getInstance.
 */
package com.drabemex.calendar.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's store of small values, kept in SharedPreferences so they hold across restarts.
 */
public class SharedPreferenceUtils {
    public static SharedPreferenceUtils sharedPreferenceUtils;
    private final SharedPreferences sharedPreferences;

    private SharedPreferenceUtils(Context mContext) {
        sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
    }

    public static SharedPreferenceUtils getInstance(Context mContext) {
        // Builds a new wrapper on every call; using the application context keeps no activity
        // alive, and every wrapper sees the same file.
        return new SharedPreferenceUtils(mContext.getApplicationContext());
    }

    /** Returns 0 where nothing is stored under the key. */
    public long getLong(String key) {
        return sharedPreferences.getLong(key, 0);
    }

    public void putLong(String key, long value) {
        // apply writes to disk in the background, but a following getLong sees the new value at
        // once.
        sharedPreferences.edit().putLong(key, value).apply();
    }
}
