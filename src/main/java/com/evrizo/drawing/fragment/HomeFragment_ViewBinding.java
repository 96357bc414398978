/*
 * Looks up the fl and list views in the given root and assigns them to HomeFragment's fields.
 * Utils.findRequiredViewAsType throws if either view is missing or is of another type. unbind does
 * nothing, so the fields keep their views.
 */
package com.evrizo.drawing.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrizo.drawing.R;

public class HomeFragment_ViewBinding implements Unbinder {
    @UiThread public HomeFragment_ViewBinding(final HomeFragment fragment, View view) {
        fragment.fl = Utils.findRequiredViewAsType(view, R.id.fl, "field 'fl'", FrameLayout.class);
        fragment.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override public void unbind() {
    }
}
