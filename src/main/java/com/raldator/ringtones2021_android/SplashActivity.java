/*
 * Runs the launch sequence: two asynchronous setup calls, a version notice, optional runtime
 * permissions, ad SDK setup, then MainActivity. The flags isInitDone and isTenseCityReady let
 * whichever setup callback arrives second call checkVersionAndNotice on the UI thread. A known app
 * version goes straight to startAdFlow; otherwise the notice must be accepted first, and
 * permissions may be requested before startAdFlow. That flow either waits for the ad SDK and shows
 * a splash ad, or waits one second, and jumpToMain opens MainActivity once.
 */
package com.raldator.ringtones2021_android;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.raldator.ringtones2021_android.app.app;
import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.ringtones2021_android.util.AdConfig;
import com.raldator.ringtones2021_android.util.AdUtil;
import com.raldator.ringtones2021_android.util.CommonUtil;
import com.raldator.ringtones2021_android.util.DialogClickInterface;
import com.raldator.ringtones2021_android.util.NotifyUtil;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.BFYMethodListener;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.om6.lu1.keo.R;

import app.util.core.AppUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    public FrameLayout container;
    public CountDownTimer countDownTimer;
    /**
     * Requested together under code 1315; in the result callback only READ_PHONE_STATE is checked,
     * to set "PhoneState".
     */
    public final String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Set by the first jumpToMain call; later calls from the timer, the ad callback or the delayed
     * handler return at once.
     */
    public boolean hasNavigated;
    public boolean isInitDone;
    public boolean isTenseCityReady;
    /**
     * Date-only pattern, so "weixin_day" compares equal for every launch on the same calendar day.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        ImmersionBar.hideStatusBar(getWindow());
        CommonUtil.initDaHangHaiParams(success -> {
            isInitDone = true;
            if (isTenseCityReady) {
                runOnUiThread(this::checkVersionAndNotice);
            }
        });

        // If initialisation has already finished, this callback moves on itself; otherwise it sets
        // a flag for the initialisation callback. Its arguments are not used.
        BFYMethod.getTenseCity("YOUR_APP_ID", "YOUR_APP_SECRET", "vivo", new BFYMethodListener.ITenseCityCallback() {
            @Override
            public void onShowResult(boolean isShow, boolean isCache, String channel, String downloadUrl) {
                if (isInitDone) {
                    runOnUiThread(SplashActivity.this::checkVersionAndNotice);
                } else {
                    isTenseCityReady = true;
                }
            }
        });
    }

    public final void checkVersionAndNotice() {
        if (container == null) {
            return;
        }
        // The remote "isApplyInitPermission" must be exactly "true" to enable the permission
        // request; a missing value defaults to "" and leaves it disabled.
        app.getInstance().isApplyInitPermission = BFYConfig.getOtherParamsForKey("isApplyInitPermission", "").equals("true");
        String saveVersion = PreferenceUtil.getString("app_version", "");
        // A stored version equal to the running one means the notice was already accepted, so the
        // dialog is skipped; on first install the stored "" fails the isEmpty check.
        if (!TextUtils.isEmpty(saveVersion) && saveVersion.equals(AppUtils.getAppVersionName())) {
            startAdFlow();
            return;
        }
        NotifyUtil.showNoticeDialog(this, new DialogClickInterface() {
            @Override
            public void onKnow() {
                // An empty stored version means the notice was never accepted, so initSdks runs
                // only on the first acceptance and not after an update.
                if (PreferenceUtil.getString("app_version", "").equals("")) {
                    app.getInstance().initSdks();
                }
                PreferenceUtil.put("app_version", AppUtils.getAppVersionName());
                if (!app.getInstance().isApplyInitPermission) {
                    PreferenceUtil.put("PhoneState", false);
                    startAdFlow();
                    return;
                } else {
                    requestPermissions();
                }
            }

            @Override
            public void onRefused() {
                finish();
            }
        });
    }

    public final void requestPermissions() {
        // Asks only when some listed permission is missing; if all are granted no result callback
        // comes, so the ad flow starts here.
        if (!NotifyUtil.checkPermission(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 1315);
        } else {
            PreferenceUtil.put("PhoneState", true);
            startAdFlow();
        }
    }

    public final void startAdFlow() {
        if (PreferenceUtil.getBoolean("setPhoneState", false)) {
            BFYMethod.setPhoneState(true);
        } else {
            BFYMethod.setPhoneState(false);
        }
        BFYMethod.report(this, "");
        BFYAdMethod.initAd(this, getResources().getString(R.string.app_name) + "_android", false, BFYConfig.getOtherParamsForKey("adJson", ""),false);
        if (CommonUtil.isShowAd()) {
            // Polls every 500 ms for up to 10 000 ms, about 20 ticks; if the ad SDK is never
            // ready, onFinish falls back to jumpToMain.
            countDownTimer = new CountDownTimer(10 * 1000, 500) {
                @Override
                public void onFinish() {
                    // 定时结束前都初始化失败，直接跳转到首页
                    jumpToMain();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    if (BFYAdMethod.isNotInitAd() || !BFYAdMethod.isTTInit()) return;
                    // 已经初始化成功，可以去请求广告了
                    if (countDownTimer != null) {
                        boolean isCanJump = (CommonUtil.isVip() || BFYConfig.getTenseCity());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AdUtil.showSplashAd(SplashActivity.this, container, isCanJump, new AdConfig.SplashCallBack() {
                                    @Override
                                    public void skipNextPager() {
                                        jumpToMain();
                                    }
                                });
                            }
                        });
                        // Cancelling stops later ticks and keeps onFinish from also calling
                        // jumpToMain once the ad has been requested.
                        countDownTimer.cancel();
                    }
                    countDownTimer = null;
                }
            }.start();
        } else {
            // With ads off, the splash stays for 1000 ms and then moves on.
            new Handler().postDelayed(this::jumpToMain, 1000);
        }
    }

    public final void jumpToMain() {
        if (hasNavigated) return; // 防止重复跳转
        hasNavigated = true;
        PreferenceUtil.put("ad_close0", false);
        PreferenceUtil.put("ad_close1", false);
        PreferenceUtil.put("guide_send_video", false);
        // Runs at most once per calendar day: the first launch on a new date stores that date and
        // resets "isWeixinLightUnlock" and "isWeixinLight".
        if(!PreferenceUtil.getString("weixin_day","").equals(dateFormat.format(new Date()))){
            PreferenceUtil.put("weixin_day",dateFormat.format(new Date()));
            PreferenceUtil.put("isWeixinLightUnlock",false);
            PreferenceUtil.put("isWeixinLight",false);
        }
        PreferenceUtil.put("is_dazzle_open",false);
        PreferenceUtil.put("isFirst_dazzle",false);
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // 禁止返回操作
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (container == null) {
            return;
        }
        // An empty result means the request was cancelled; it goes on like a denial, so the ad
        // flow still starts.
        switch (requestCode) {
            case 1315:
                // Only the phone-state permission is recorded; storage results do not change the
                // flow, and startAdFlow runs whether or not anything was granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    PreferenceUtil.put("PhoneState", true);
                }
                // 权限请求完成后启动广告流程
                startAdFlow();
                break;
            default:
        }
    }
}
