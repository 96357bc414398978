/*
 * Shows a banner ad and a two-column grid of home items, and opens the screen for the tapped item
 * only after an interstitial ad closes. A tap stores its position in selectedPosition and calls
 * showAd; onAdClosed later reads that field to choose which activity to start. That means
 * onItemClick must run before onAdClosed for the right screen to open.
 */
package com.evrizo.drawing.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hzw.doodle.DoodleParams;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrizo.drawing.R;
import com.evrizo.drawing.activity.DoodleActivity;
import com.evrizo.drawing.activity.DoodleActivityTwo;
import com.evrizo.drawing.activity.EditImageActivity;
import com.evrizo.drawing.activity.PixelArtActivity;
import com.evrizo.drawing.ad.AdFragment;
import com.evrizo.drawing.adapter.HomeAdapter;
import com.evrizo.drawing.util.ResourceRepository;

public class HomeFragment extends AdFragment {
    /**
     * Written by onItemClick and read when the ad closes; positions 0 to 3 each open a screen, and
     * any other position opens nothing.
     */
    private int selectedPosition;

    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.list)
    RecyclerView list;

    private void setupList() {
        list.setLayoutManager(new GridLayoutManager(mContext, 2));
        final HomeAdapter adapter = new HomeAdapter();
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // The adapter's positions follow the order of ResourceRepository.getHomeItems, which the
        // switch in onAdClosed relies on.
        adapter.setList(ResourceRepository.getHomeItems());
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override protected void init() {
        super.init();
        showBanner(fl);
        setupList();
    }

    private void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        // Navigation is deferred: nothing opens here, only when AdFragment calls onAdClosed.
        showAd();
    }

    @Override protected void onAdClosed() {
        super.onAdClosed();
        // Posted to fl so the switch runs as a later message on the UI thread, after onAdClosed
        // has returned.
        fl.post(new Runnable() {
            @Override
            public void run() {
                switch (selectedPosition){
                    case 0:
                        DoodleParams params = new DoodleParams();
                        params.mIsFullScreen = false;
                        params.mPaintUnitSize = 6f;
                        params.mPaintColor = Color.RED;
                        params.mSupportScaleItem = true;
                        // Position 0 opens a non-full-screen doodle with a red paint, unit size 6
                        // and scalable items, launched for a result with request code 100.
                        DoodleActivityTwo.startForResult(mActivity, params, 100);
                        break;
                    case 1:
                        DoodleActivity.Companion.start(mActivity, 0);
                        break;
                    case 2:
                        startActivity(new Intent(mContext, EditImageActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(mContext, PixelArtActivity.class));
                        break;
                }
            }
        });
    }

}
