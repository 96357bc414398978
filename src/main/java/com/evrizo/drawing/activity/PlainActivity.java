/*
 * Base for the simple screens: its whole content is one centred 24sp TextView showing the activity
 * title.
 */
package com.evrizo.drawing.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** A plain screen that shows its title. */
public class PlainActivity extends AppCompatActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(24);
        // The title is read only once, here, so a subclass must call setTitle before
        // super.onCreate for its title to show.
        title.setText(getTitle());
        setContentView(title);
    }
}
