/*
 * A PlainActivity opened for a result with a DoodleParams extra under KEY_PARAMS; the request code
 * returns to the caller's onActivityResult, and this screen sets no result of its own.
 */
package com.evrizo.drawing.activity;

import android.app.Activity;
import android.content.Intent;

import cn.hzw.doodle.DoodleParams;

public class DoodleActivityTwo extends PlainActivity {
    public static final String KEY_PARAMS = "key_doodle_params";

    public static void startForResult(Activity activity, DoodleParams params, int requestCode) {
        Intent intent = new Intent(activity, DoodleActivityTwo.class);
        intent.putExtra(KEY_PARAMS, params);
        activity.startActivityForResult(intent, requestCode);
    }
}
