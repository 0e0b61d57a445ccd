/*
 * Shows the settings screen and sends each row tap to feedback, rating, sharing, the about page,
 * the more-apps page or the pro purchase screen. initData and onResume set the visibility of the
 * pro row, the ad banner and a red dot from preferences and remote parameters. Message events then
 * update it while the screen is open: updatePro hides the pro row and closes this screen, and
 * point hides the dot.
 */
package com.raldator.ringtones2021_android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.ringtones2021_android.util.CommonUtil;
import com.raldator.ringtones2021_android.util.MessageEvent;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.Enum.UrlType;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.ms.banner.Banner;
import com.om6.lu1.keo.R;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.rl_pro)
    public RelativeLayout rl_pro;
    @BindView(R.id.ll_moreapp)
    public LinearLayout ll_moreapp;
    @BindView(R.id.settingBannerView)
    public Banner settingBannerView;
    @BindView(R.id.iv_point)
    public ImageView iv_point;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.iv_ad)
    public ImageView iv_ad;


    public static void startActivity(Context c) {
        Intent intent = new Intent(c, SettingActivity.class);
        c.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The dot shows when the stored "HomeFragment_point" differs from the remote
        // "PrivacyPolicy" parameter; both default to "0", so with neither set the dot stays
        // hidden.
        if (!PreferenceUtil.getString("HomeFragment_point", "0").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"))) {
            iv_point.setVisibility(View.VISIBLE);
        }
        // The more-apps row is hidden on every start, whatever the preferences say.
        ll_moreapp.setVisibility(View.GONE);
        // Closing the banner is saved in "is_more_app_close", so once closed it stays hidden on
        // later visits.
        if (PreferenceUtil.getBoolean("is_more_app_close", false)) {
            iv_close.setVisibility(View.GONE);
            settingBannerView.setVisibility(View.GONE);
            iv_ad.setVisibility(View.GONE);
        }
        setClickListeners();
        setMessageListener(new MessageEventListener() {
            @Override
            public void onMessage(MessageEvent event) {
                // Events that arrive while the activity is finishing are dropped, so this path
                // never calls finish() a second time.
                if (isFinishing()) return;
                if (event.getMessage() == MessageEvent.updatePro) {
                    rl_pro.setVisibility(View.GONE);
                    finish();
                } else if (event.getMessage() == MessageEvent.point) {
                    iv_point.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void setClickListeners() {
        setOnClickListeners(new int[]{R.id.iv_close, R.id.iv_back, R.id.ll_feedback, R.id.ll_score, R.id.ll_share, R.id.ll_about, R.id.ll_moreapp, R.id.rl_pro}, view -> {
            if (isDoubleClick()) return;
            switch (view.getId()) {
                case R.id.iv_close:
                    PreferenceUtil.put("is_more_app_close", true);
                    settingBannerView.setVisibility(View.GONE);
                    iv_close.setVisibility(View.GONE);
                    iv_ad.setVisibility(View.GONE);
                    break;
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.ll_feedback:
                    BFYMethod.openUrl(SettingActivity.this, UrlType.UrlTypeFeedBack);
                    break;
                case R.id.ll_score:
                    BFYMethod.score(SettingActivity.this);
                    break;
                case R.id.ll_share:
                    BFYMethod.share(SettingActivity.this);
                    break;
                case R.id.ll_about:
                    startActivity(new Intent(this, AboutActivity.class));
                    break;
                case R.id.ll_moreapp:
                    BFYMethod.openUrl(SettingActivity.this, UrlType.UrlTypeMoreApp);
                    break;
                case R.id.rl_pro:
                    // Stores 3 in "inter_pro" before launching ProActivity, which uses that value
                    // to pick its event names; the event sent here follows the same "data_time"
                    // check.
                    PreferenceUtil.put("inter_pro",3);
                    showMessage(CommonUtil.getGapCountTimeTwo(PreferenceUtil.getString("data_time", "")) ? "023_.1.0.0_paid13" : "020_.1.0.0_paid10");
                    ProActivity.startActivity(this);
                    break;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pro row is hidden unless ads are shown, the app is not in review state and "isPro"
        // is false. Because this runs in onResume, returning after a successful purchase hides the
        // row.
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("isPro", false)) {
        } else {
            rl_pro.setVisibility(View.GONE);
        }
    }
}
