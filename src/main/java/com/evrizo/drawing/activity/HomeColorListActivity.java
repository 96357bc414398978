/*
 * Builds its layout in code: a vertical LinearLayout holds one TextView per colour of the
 * Tab3Model passed in the "model" extra, and ImageColorAdapter.showColor paints each one.
 */
package com.evrizo.drawing.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evrizo.drawing.adapter.ImageColorAdapter;
import com.evrizo.drawing.entity.Tab3Model;

/** Lists the five colours of the "model" extra with their hex values. */
public class HomeColorListActivity extends AppCompatActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is required, because a missing one leaves model null and the colour array
        // throws; each colour must also parse in Color.parseColor.
        Tab3Model model = (Tab3Model) getIntent().getSerializableExtra("model");
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (String color : new String[]{model.color1, model.color2, model.color3, model.color4, model.color5}) {
            TextView swatch = new TextView(this);
            ImageColorAdapter.showColor(swatch, color);
            // Zero height with weight 1 splits the screen into five equal bands in array order, so
            // child 4 is color5.
            list.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        setContentView(list);
    }
}
