/*
 * Category tab: six fixed categories become tabs, and each selection loads that category's image
 * list from ImageRepository on a new thread and shows it in a three-column grid. loadingIndex
 * records the latest request, and a result for any other category is dropped, so only the latest
 * selection reaches the list. A grid tap stores its position and shows an ad. When the ad closes,
 * ImageDetailsActivity opens with the whole current list and that position. init runs setupList,
 * which loads category 0, before setupTabs.
 */
package com.evrizo.drawing.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.evrizo.drawing.R;
import com.evrizo.drawing.activity.ImageDetailsActivity;
import com.evrizo.drawing.ad.AdFragment;
import com.evrizo.drawing.adapter.Tab2Adapter;
import com.evrizo.drawing.decoration.GridSpaceItemDecoration;
import com.evrizo.drawing.util.ImageRepository;

import java.util.ArrayList;

public class Tab3Frament extends AdFragment {


    private QMUITabBuilder tabBuilder;
    /**
     * Replaced as a whole on the UI thread by the latest matching result, and passed in full to
     * the details screen.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Tab order follows this array, so a tab index is also the index of the name passed to
     * ImageRepository.
     */
    private final String[] categories = {"游戏", "动漫", "小清新","汽车","萌宠","美女"};
    private int selectedIndex;
    /**
     * Index of the most recent request; results for any other index are ignored when they arrive.
     */
    private int loadingIndex;
    private Tab2Adapter adapter;

    @BindView(R.id.tab_segment)
    QMUITabSegment tabSegment;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.fl)
    FrameLayout fl;

    /**
     * If category 1 and then category 2 are tapped quickly, the result for 1 finds loadingIndex ==
     * 2 and is dropped, and the loading indicator stays until the result for 2 arrives.
     */
    private void loadCategory(final int index) {
        loadingIndex = index;
        showLoading("");
        // Each call starts its own thread and none is cancelled, so several fetches can run at
        // once.
        new Thread(() -> fetchCategory(index)).start();
    }

    private void addTab(String tab) {
        tabBuilder.setText(tab);
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setAllowIconDrawOutside(false);
        tabSegment.addTab(tabBuilder.build(mContext));
    }

    private void setupList() {
        list.setLayoutManager(new GridLayoutManager(mContext, 3));
        list.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 16),
                QMUIDisplayHelper.dp2px(mContext, 20)));
        adapter = new Tab2Adapter();
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // Loads the first category, which matches the tab that setupTabs later selects.
        loadCategory(0);
    }

    private void setupTabs() {
        tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setTypefaceUpdateAreaPercent(1.0f);
        // Normal and selected tabs share the same 14sp text size, so only the color marks the
        // selected tab.
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(mContext, 14), QMUIDisplayHelper.sp2px(mContext, 14));
        tabBuilder.setNormalColor(Color.parseColor("#131313"));
        tabBuilder.setSelectColor(Color.parseColor("#AE2C00"));
        tabBuilder.setDynamicChangeIconColor(false);
        for (String category : categories) {
            addTab(category);
        }
        tabSegment.selectTab(0);
        tabSegment.notifyDataChanged();
        // Attached after selectTab(0) and notifyDataChanged(), so only callbacks after that point reach loadCategory.
        tabSegment.addOnTabSelectedListener(new QMUIBasicTabSegment.OnTabSelectedListener() {
            @Override public void onTabUnselected(int i) {

            }

            @Override public void onTabReselected(int i) {

            }

            @Override public void onTabSelected(int i) {
                // Every new selection starts a fresh load; reselecting the current tab does
                // nothing.
                loadCategory(i);

            }

            @Override public void onDoubleTap(int i) {

            }
        });
    }


    @Override protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override protected void init() {
        super.init();
        showBanner(fl);
        setupList();
        setupTabs();
    }

    private void openDetails() {
        // The details screen receives the full list along with the tapped position, so it can show
        // items beyond the one tapped.
        ImageDetailsActivity.Companion.start(mContext, selectedIndex, images);
    }

    private void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
        selectedIndex = position;
        showAd();
    }

    @Override protected void onAdClosed() {
        super.onAdClosed();
        // Posted to the list so openDetails runs on the UI thread after onAdClosed returns.
        list.post(() -> openDetails());
    }

    /**
     * Loads the images of a category and shows them on the UI thread.
     *
     * @param categoryIndex category index.
     */
    private void fetchCategory(final int categoryIndex) {
        //数据获取逻辑
        final ArrayList<String> loaded = ImageRepository.getImagesByCategory(categories[categoryIndex]);

        // Posted to the list, as the fragment may be detached by now. images is replaced on the UI
        // thread, and only by the category asked for last.
        list.post(() -> {
            if (categoryIndex == loadingIndex) {
                images = loaded;
                updateList();
            }
        });
    }

    /**
     * update list values.
     */
    private void updateList() {
        // Clears the indicator set by loadCategory, then replaces the grid contents with the
        // current images.
        hideLoading();
        adapter.setList(images);
    }
}
