/*
 * Keeps one boolean in the private SharedPreferences file "ad", reopening it on each call through
 * App's static context, so these methods work only after App.onCreate has run.
 */
package com.evrizo.drawing.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrizo.drawing.App;

/** The personal-recommendation choice, kept across starts; on until the user turns it off. */
public final class AdPreferences {
    private static final String KEY_PERSONAL_RECOMMEND = "personal_recommend_on";

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("ad", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalRecommendOn() {
        return preferences().getBoolean(KEY_PERSONAL_RECOMMEND, true);
    }

    public static void setPersonalRecommendOn(boolean on) {
        // apply writes to disk in the background but updates memory at once, so an immediate read
        // sees the new value.
        preferences().edit().putBoolean(KEY_PERSONAL_RECOMMEND, on).apply();
    }
}
