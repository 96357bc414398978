/*
 * Sets a vertical LinearLayoutManager in its only constructor, the one that layout inflation uses,
 * so XML layouts need no manager set in code.
 */
package com.evrizo.drawing.view.wallpaper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A vertical list. */
public class SlidingRecyclerView extends RecyclerView {
    public SlidingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
