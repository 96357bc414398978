/*
 * Looks up the tab segment, list and banner container in the given root and assigns them to
 * Tab3Frament's fields. Utils.findRequiredViewAsType throws if any view is missing or is of
 * another type.
 */
package com.evrizo.drawing.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.evrizo.drawing.R;

public class Tab3Frament_ViewBinding implements Unbinder {
    @UiThread public Tab3Frament_ViewBinding(final Tab3Frament fragment, View view) {
        fragment.tabSegment = Utils.findRequiredViewAsType(view, R.id.tab_segment, "field 'tabSegment'", QMUITabSegment.class);
        fragment.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        fragment.fl = Utils.findRequiredViewAsType(view, R.id.fl, "field 'fl'", FrameLayout.class);
    }

    /**
     * Does nothing, so the fragment keeps its view references after unbind.
     */
    @Override public void unbind() {
    }
}
