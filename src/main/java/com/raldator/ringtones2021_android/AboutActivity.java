/*
 * Builds the about screen. It fills in the app name and a version line, then wires the buttons to
 * close the screen, open the follow and contact screens, open the privacy or terms pages, or run
 * an update check. A privacy dot and an update badge come from stored and shared state. The
 * version line stays hidden until updateRapidClickCount reports a fast run of taps on cl_about.
 */
package com.raldator.ringtones2021_android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.ringtones2021_android.app.app;
import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.ringtones2021_android.util.MessageEvent;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.raldator.zh.bafenyilib.util.Enum.UrlType;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.om6.lu1.keo.R;

import org.greenrobot.eventbus.EventBus;

import app.util.DependencyList;
import app.util.core.AppUtils;

public class AboutActivity extends BaseActivity {
    /**
     * Counts how many taps in a row each came within 400 ms of the one before. It is reset to zero
     * by a slower tap, and also when it reaches the threshold.
     */
    public int rapidClickCount = 0;
    /**
     * Time in ms of the previous tap on cl_about. It starts at 0, so the first tap always lands
     * outside the 400 ms window.
     */
    public long lastTapTime;

    @BindView(R.id.tvVersionCode)
    public TextView tvVersionCode;
    @BindView(R.id.text_view_app_name)
    public TextView text_view_app_name;
    @BindView(R.id.iv_point)
    public ImageView iv_point;
    @BindView(R.id.cl_about)
    public LinearLayout cl_about;
    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;
    @Override
    public void initData(Bundle savedInstanceState) {
        // The dot is shown when the stored "HomeFragment_point" differs from the configured
        // "PrivacyPolicy". For example, config "3" against stored "0" shows it. Both default to
        // "0", so when neither is set the dot is not made visible here.
        if (!PreferenceUtil.getString("HomeFragment_point","0").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy","0"))) {
            iv_point.setVisibility(View.VISIBLE);
        }
        text_view_app_name.setText(AppUtils.getAppName());
        // The result reads as the version label, a space, the version name, a slash, then the
        // value BFYMethod.getRelyVersion derives from DependencyList.dependencies.
        tvVersionCode.setText(String.format("%s %s", getString(R.string.version), AppUtils.getAppVersionName()) + "/" + BFYMethod.getRelyVersion(DependencyList.dependencies));
        bindClickListeners();
        updateNewUpdateBadge();
        // Hidden until the tap sequence on cl_about succeeds. INVISIBLE keeps its space in the
        // layout.
        tvVersionCode.setVisibility(View.INVISIBLE);
        cl_about.setOnClickListener(view -> {
            if (updateRapidClickCount()) {
                tvVersionCode.setVisibility(View.VISIBLE);
            }
        });
    }

    public void bindClickListeners() {
        // One listener serves all six ids. Any tap for which BaseActivity.isDoubleClick() returns
        // true is dropped before the switch.
        setOnClickListeners(new int[]{R.id.pop_icon, R.id.push_update, R.id.push_contact, R.id.push_termsofuse, R.id.push_privacy, R.id.push_attention}, v -> {
            if (BaseActivity.isDoubleClick()) return;
            switch (v.getId()) {
                case R.id.pop_icon://返回
                    finish();
                    break;
                case R.id.push_attention://关注我们
                    Intent toAttention = new Intent(this, AttentionActivity.class);
                    startActivity(toAttention);
                    break;
                case R.id.push_contact://联系我们
                    Intent toContactus = new Intent(this, ContactUsActivity.class);
                    startActivity(toContactus);
                    break;
                case R.id.push_privacy://隐私协议
                    // Only a non-"0" config value is stored. Storing "3" makes a later initData
                    // find the two values equal, so the dot is not shown again.
                    if (!BFYConfig.getOtherParamsForKey("PrivacyPolicy","0").equals("0")) {
                        PreferenceUtil.put("HomeFragment_point", BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"));
                    }
                    iv_point.setVisibility(View.GONE);
                    // The dot is hidden here, and MessageEvent.point is broadcast on the default
                    // EventBus for any other subscribers.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.point));
                    BFYMethod.openUrl(this, UrlType.UrlTypePrivacy);
                    break;
                case R.id.push_termsofuse://使用条款
                    BFYMethod.openUrl(this, UrlType.UrlTypeUserAgreement);
                    break;
                case R.id.push_update://检查更新
                    // The callback decides the outcome: ShowUpdateTypeNone shows the
                    // latest-version toast, and any other type hands off to BFYMethod.updateApk.
                    BFYMethod.getUpdateType(false, true, updateType -> {
                        if (updateType == ShowUpdateType.ShowUpdateTypeNone) {
                            ToastUtils.showShort(getResources().getString(R.string.toast_latest_version));
                        } else {
                            BFYMethod.updateApk(this);
                        }
                    });
                    break;
            }
        });
    }
    /**
     * Returns true on the sixth quick tap. Starting from lastTapTime 0, tap 1 resets the count to
     * 0, and taps 2 to 6, each within 400 ms, raise it to 5, which fires.
     */
    public final boolean updateRapidClickCount() {
        long currentTime = System.currentTimeMillis();
        // Math.abs means a clock that moves backwards is still judged by the size of the gap.
        if (Math.abs(currentTime - lastTapTime) < 400) {
            rapidClickCount++;
        } else {
            rapidClickCount = 0;
        }
        lastTapTime = currentTime;
        // The count is reset on success, so a second reveal needs a fresh run of taps.
        if (rapidClickCount >= 5) {
            rapidClickCount = 0;
            return true;
        }
        return false;
    }
    /**
     * 更新小红点提示的显示状态。
     */
    public final void updateNewUpdateBadge() {
        // app.hasNewVersion is set in MainActivity.initData, so this badge reflects the last check made
        // there.
        if (app.hasNewVersion) {
            // INVISIBLE rather than GONE keeps the badge's space in the layout either way.
            iv_new_update.setVisibility(View.VISIBLE);
        } else {
            iv_new_update.setVisibility(View.INVISIBLE);
        }
    }
}
