/*
 * A PlainActivity whose nested Companion starts it with an int type extra under KEY_TYPE; the
 * screen itself never reads that extra.
 */
package com.evrizo.drawing.activity;

import android.app.Activity;
import android.content.Intent;

public class DoodleActivity extends PlainActivity {
    public static final String KEY_TYPE = "type";
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Activity activity, int type) {
            activity.startActivity(new Intent(activity, DoodleActivity.class).putExtra(KEY_TYPE, type));
        }
    }
}
