/*
 * Hosts four tab fragments in a ViewPager and links the pager to a QMUI tab bar. The adapter
 * creates each fragment by position, and the tab labels come from getPageTitle. The pager settings
 * keep every fragment alive while only the visible one is resumed, and AdFragment's lazyInit
 * depends on this.
 */
package com.evrizo.drawing.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evrizo.drawing.R;
import com.evrizo.drawing.fragment.HomeFragment;
import com.evrizo.drawing.fragment.SettingFragment;
import com.evrizo.drawing.fragment.Tab2Frament;
import com.evrizo.drawing.fragment.Tab3Frament;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class MainActivity extends AppCompatActivity {
    /**
     * The array length sets both the page count and the offscreen limit, and its order must match
     * the switch in getItem.
     */
    private static final String[] TITLES = {"首页", "色卡", "壁纸", "我的"};

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.pager);
        // Every page keeps its view, and only the current one is resumed, so each tab's lazyInit
        // runs once, when the tab is first shown.
        pager.setOffscreenPageLimit(TITLES.length - 1);
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // that position, so each case builds one instance per activity.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull @Override public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new HomeFragment();
                    case 1:
                        return new Tab2Frament();
                    case 2:
                        return new Tab3Frament();
                    // Position 3, and any other index, falls through to the settings tab.
                    default:
                        return new SettingFragment();
                }
            }

            @Override public int getCount() {
                return TITLES.length;
            }

            @Override public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        QMUITabSegment tabs = findViewById(R.id.tabs);
        // setupWithViewPager builds one tab per page from getPageTitle and keeps the selected tab
        // and the pager position in step.
        tabs.setupWithViewPager(pager);
    }
}
