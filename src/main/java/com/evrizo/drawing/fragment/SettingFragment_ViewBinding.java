/*
 * Binds four views to SettingFragment's fields and attaches click listeners to five views, all of
 * which forward to viewClick. qib_user_notice is both a field and a click target, so it is found
 * once with findRequiredView, cast for the field and then given a listener. Each listener is a
 * DebouncingOnClickListener, which ignores clicks that arrive before its posted reset runs, so a
 * quick double tap calls viewClick only once. unbind does nothing, so the fields and listeners
 * remain after it is called.
 */
package com.evrizo.drawing.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.evrizo.drawing.R;

public class SettingFragment_ViewBinding implements Unbinder {
    @UiThread public SettingFragment_ViewBinding(final SettingFragment fragment, View view) {
        fragment.topBar = Utils.findRequiredViewAsType(view, R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
        // Reused for each view that needs a listener; every listener passes the clicked view to
        // viewClick, which tells them apart by id.
        View view2;
        view2 = Utils.findRequiredView(view, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        fragment.qib_user_notice =
                Utils.castView(view2, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                fragment.viewClick(v);
            }
        });
        fragment.fl = Utils.findRequiredViewAsType(view, R.id.fl, "field 'fl'", FrameLayout.class);
        fragment.tvRecordNumber = Utils.findRequiredViewAsType(view, R.id.tv_record_number, "field 'tvRecordNumber'", TextView.class);
        // The four rows below only have a listener and are not stored in any field.
        view2 = Utils.findRequiredView(view, R.id.qtv_about, "method 'viewClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                fragment.viewClick(v);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.tv_private_agreement, "method 'viewClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                fragment.viewClick(v);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.tv_user_agreement, "method 'viewClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                fragment.viewClick(v);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.qtv_feedback, "method 'viewClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                fragment.viewClick(v);
            }
        });
    }

    @Override public void unbind() {
    }
}
