/*
 * Companion.start packs an index and a list of image paths into the intent, and onCreate loads the
 * chosen entry through Glide into an ImageView that fills the screen.
 */
package com.evrizo.drawing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** Shows the image at the given index of the given list. */
public class ImageDetailsActivity extends AppCompatActivity {
    public static final String KEY_INDEX = "index";
    public static final String KEY_IMAGES = "images";
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * The images travel as a string array list, so they are passed as paths or URIs, not as
         * bitmaps.
         */
        public void start(Context context, int index, ArrayList<String> images) {
            context.startActivity(new Intent(context, ImageDetailsActivity.class)
                    .putExtra(KEY_INDEX, index).putStringArrayListExtra(KEY_IMAGES, images));
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        setContentView(image);
        ArrayList<String> images = getIntent().getStringArrayListExtra(KEY_IMAGES);
        // The list extra is required, and the index, 0 when absent, must lie within it;
        // Glide.with(this) ties the load to this activity's lifecycle.
        Glide.with(this).load(images.get(getIntent().getIntExtra(KEY_INDEX, 0))).into(image);
    }
}
