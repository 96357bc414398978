/*
 * Chooses its title from the int type extra and lets PlainActivity display it; start sends that
 * extra.
 */
package com.evrizo.drawing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Type 0 is the user agreement, 1 the privacy policy. */
public class PrivacyActivity extends PlainActivity {
    public static final String KEY_TYPE = "type";

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra(KEY_TYPE, type));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // This call must come before super.onCreate, which copies the title into the view; a
        // missing extra counts as 0.
        setTitle(getIntent().getIntExtra(KEY_TYPE, 0) == 0 ? "用户协议" : "隐私政策");
        super.onCreate(savedInstanceState);
    }
}
