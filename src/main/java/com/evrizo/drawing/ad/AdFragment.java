// Base of the tabs. No ad network is linked, so the ad calls are a stand-in: showAd() shows nothing
// and reports the ad closed at once, and showBanner() leaves the banner slot empty.
package com.evrizo.drawing.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * A subclass supplies a layout id. onCreateView inflates it and binds the annotated views with
 * ButterKnife, onViewCreated then calls init, and the first onResume calls lazyInit.
 */
public abstract class AdFragment extends Fragment {
    /**
     * Both are set in onAttach and stay null before it; the cast requires the host context to be
     * an Activity.
     */
    protected Context mContext;
    protected Activity mActivity;
    /**
     * Kept per instance and not saved, so a fragment recreated after a configuration change runs
     * lazyInit again.
     */
    private boolean lazyInitDone;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    /** Runs once the layout is inflated and bound. */
    protected void init() {
    }

    /** Runs once, the first time the fragment is shown. */
    protected void lazyInit() {
    }

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override public void onResume() {
        super.onResume();
        // With a pager that resumes only the current page, the first onResume is the first time
        // the tab is visible; the flag is set before the call, so lazyInit runs at most once per
        // instance.
        if (!lazyInitDone) {
            lazyInitDone = true;
            lazyInit();
        }
    }

    protected void showBanner(ViewGroup container) {
    }

    protected void showAd() {
        // Runs before showAd returns, so subclasses put the action that follows an ad in
        // onAdClosed.
        onAdClosed();
    }

    protected void onAdClosed() {
    }

    protected void showLoading(String text) {
        // Dismisses any earlier dialog first so only one is held; the builder needs mContext, so
        // call this only while attached.
        hideLoading();
        loading = new QMUITipDialog.Builder(mContext).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text).create();
        loading.show();
    }

    protected void hideLoading() {
        // Does nothing when no dialog is up, so callers need not check first.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
