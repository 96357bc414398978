/*
 * Settings screen that shows a banner, a title bar, a personalized-recommendation switch and rows
 * that open the privacy, user agreement, about and feedback screens. The switch state lives in
 * AdPreferences: init paints the icon from it, and each tap flips it and repaints. Every click
 * reaches viewClick through listeners attached by SettingFragment_ViewBinding. The switch is
 * visible only for three channel key values, and the ICP record number is shown when AdConfig has
 * one.
 */
package com.evrizo.drawing.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.evrizo.drawing.R;
import com.evrizo.drawing.activity.AboutActivity;
import com.evrizo.drawing.activity.FeedbackActivity;
import com.evrizo.drawing.activity.PrivacyActivity;
import com.evrizo.drawing.ad.AdConfig;
import com.evrizo.drawing.ad.AdFragment;
import com.evrizo.drawing.ad.AdPreferences;

public class SettingFragment extends AdFragment {

    @BindView(R.id.top_bar) QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice) ImageView qib_user_notice;
    @BindView(R.id.fl) FrameLayout fl;
    @BindView(R.id.tv_record_number) TextView tvRecordNumber;




    /**
     * The annotation lists no ids; the binding class attaches viewClick to qib_user_notice,
     * qtv_about, tv_private_agreement, tv_user_agreement and qtv_feedback.
     */
    @OnClick
    public void viewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.qib_user_notice://个性化推荐开关
                // Flips the stored flag, swaps the icon to match the new state and shows a toast
                // saying whether personalized recommendation is now off or on.
                if (AdPreferences.isPersonalRecommendOn()) {
                    qib_user_notice.setImageResource(R.drawable.switch_close_light);
                    AdPreferences.setPersonalRecommendOn(false);
                    Toast.makeText(getActivity(),"个性化推荐已关闭",Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.drawable.switch_open_light);
                    AdPreferences.setPersonalRecommendOn(true);
                    Toast.makeText(getActivity(),"个性化推荐已开启",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_private_agreement:
                // The same activity serves both agreement rows: 1 is passed for the privacy row
                // and 0 for the user agreement row.
                PrivacyActivity.start(getContext(),1);
                break;
            case R.id.tv_user_agreement:
                PrivacyActivity.start(getContext(),0);
                break;
            case R.id.qtv_about://关于
                intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.qtv_feedback://反馈
                intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
                break;


        }
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override protected void init() {
        showBanner(fl);
        //初始化标题栏
        topBar.setTitle("我的");
        // Sets the icon from the stored flag so it matches the saved state before any tap.
        if (AdPreferences.isPersonalRecommendOn()) {
            qib_user_notice.setImageResource(R.drawable.switch_open_light);
        } else {
            qib_user_notice.setImageResource(R.drawable.switch_close_light);
        }
        // The switch is shown only when the app key resource is exactly one of these three
        // strings; for every other value it is GONE and so takes no layout space.
        if (getString(R.string.umeng_appkey).equals("vivo")||
                getString(R.string.umeng_appkey).equals("xiaomi")||
                getString(R.string.umeng_appkey).equals("baidu")) {
            qib_user_notice.setVisibility(View.VISIBLE);
        }else {
            qib_user_notice.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty is true for both null and "", so in those cases the text view keeps
        // whatever text the layout gives it.
        if (!TextUtils.isEmpty(AdConfig.icpNumber)){
            tvRecordNumber.setText(AdConfig.icpNumber);
        }
    }
}
