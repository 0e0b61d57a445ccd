/*
 * Hosts four tab fragments in flt_main and switches between them by hiding and showing them. On
 * startup it sets app.hasNewVersion, shows the current tab, binds the tab labels, runs a
 * subscription check, counts launches, and for non-VIP users opens a pro dialog and a full-screen
 * ad. showTab stores the chosen position, posts events for the tabs being left, and recolors the
 * labels. The back key needs two presses within 2 s to finish.
 */
package com.raldator.ringtones2021_android;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.raldator.ringtones2021_android.app.app;
import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.ringtones2021_android.fragment.DazzleFragment;
import com.raldator.ringtones2021_android.fragment.LightingFragment;
import com.raldator.ringtones2021_android.fragment.RingtonesFragment;
import com.raldator.ringtones2021_android.fragment.VideoFragment;
import com.raldator.ringtones2021_android.util.CommonUtil;
import com.raldator.ringtones2021_android.util.DialogUtil;
import com.raldator.ringtones2021_android.util.MessageEvent;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldator.zh.bafenyipaylib.PayListener;
import com.raldator.zh.bafenyipaylib.PayUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.om6.lu1.keo.R;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tv_video)

    public TextView tv_video;

    @BindView(R.id.tv_ringtone)

    public TextView tv_ringtone;

    @BindView(R.id.tv_dazzle)
    public TextView tv_dazzle;

    @BindView(R.id.tv_lighting)
    public TextView tv_lighting;

    @BindView(R.id.flt_main)
    public FrameLayout flt_main;

    /**
     * Indexed by tab position 0 to 3 in the order createFragments adds them. showTab relies on
     * that order matching the tab ids.
     */
    public ArrayList<Fragment> fragments;
    public FragmentManager fragmentManager;
    /**
     * Index of the visible fragment. It starts at 0, so setupFragmentContainer shows the video tab
     * first.
     */
    public int currentTab = 0;

    /**
     * Fragments are kept in fields so openDazzleTab, showVideoGuide and onActivityResult can reach
     * them directly.
     */
    public VideoFragment videoFragment;

    public RingtonesFragment ringtonesFragment;

    public DazzleFragment dazzleFragment;

    public LightingFragment lightingFragment;
    // برای ذخیره زمان آخرین کلیک دکمه Back
    public long lastBackPressTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
    @Override
    public void initData(Bundle savedInstanceState) {

        // hasNewVersion is true only when the configured update version is above the installed version
        // code. Both strings are parsed as ints, so a non-numeric or empty value throws
        // NumberFormatException here.
        if (Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode())) {
            app.hasNewVersion = true;
        } else {
            app.hasNewVersion = false;
        }


        setSwipeBackEnable(false);
        setBarForWhite();
        // Must come before any showTab call, because it assigns the fragments and fragmentManager
        // that showTab reads.
        setupFragmentContainer();
        bindTabClicks();
        //订阅验证
        PayUtil.checkOrderForHome(app.getInstance(), this, BFYConfig.getStaticticalAppid(), BFYConfig.getStatisticalAppSecret(), "Ringtone_2021_pro", "来电秀2021_VIP", CommonUtil.getPrice(CommonUtil.getGapCountTimeTwo(PreferenceUtil.getString("data_time",""))), true, new PayListener.GetPayResult() {
            @Override
            public void onSuccess() {
            }
        });

        Log.e("saasf","1211");
        // Incremented once per initData, counting how many times this activity has been set up.
        PreferenceUtil.put("inter_app_times",
                PreferenceUtil.getInt("inter_app_times", 0) + 1);
        // Non-VIP users only. The ad callbacks are empty, so closing or failing the ad changes no
        // state here.
        if(!CommonUtil.isVip()){
            DialogUtil.setSetPro(this);
            BFYAdMethod.showFullScreenVideoAd(this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new FullScreenVideoAdCallback() {
                @Override
                public void OnClose() {

                }

                @Override
                public void error(boolean state, String error, int code) {

                }

                @Override
                public void onRewardSuccessShow() {

                }
            });

        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void showTab(int position) {
        // A fragment is added to flt_main on its first visit and only shown afterwards. The old
        // tab is hidden in both cases.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment toFragment = fragments.get(position);
        // The position is stored before the transaction runs.
        PreferenceUtil.put("position", position);
        if (toFragment.isAdded()) {
            ft.hide(fragments.get(currentTab)).show(toFragment);
        } else {
            ft.hide(fragments.get(currentTab)).add(R.id.flt_main, toFragment);
        }

        // showTab(0) and showTab(3) post both events. showTab(1) posts only 14, and showTab(2)
        // posts only UpdateMusic.
        if (position != 1) {
            postEvent(MessageEvent.UpdateMusic);
        }
        if (position != 2) {
            postEvent(14);
        }

        // This commit does not throw if the state is already saved, but the change may then be
        // lost.
        ft.commitAllowingStateLoss();
        // Updated after the commit, so the next call hides this tab.
        currentTab = position;
        // The chosen tab gets color_ffffff_100 and an "on" icon above its text. The other three
        // get color_83868b_100 and "off" icons.
        tv_video.setTextColor(getResources().getColor(position == 0 ? R.color.color_ffffff_100 :R.color.color_83868b_100));
        tv_ringtone.setTextColor(getResources().getColor(position == 1 ? R.color.color_ffffff_100 : R.color.color_83868b_100));
        tv_dazzle.setTextColor(getResources().getColor(position == 2 ? R.color.color_ffffff_100 : R.color.color_83868b_100));
        tv_lighting.setTextColor(getResources().getColor(position == 3 ? R.color.color_ffffff_100 : R.color.color_83868b_100));
        tv_video.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(position == 0 ? R.mipmap.icon_video_on:R.mipmap.icon_video_off), null, null);
        tv_ringtone.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(position == 1 ? R.mipmap.icon_ringtone_on : R.mipmap.icon_ringtone_off), null, null);
        tv_dazzle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(position == 2 ? R.mipmap.icon_dazzle_on : R.mipmap.icon_dazzle_off), null, null);
        tv_lighting.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(position == 3 ? R.mipmap.icon_lighting_on : R.mipmap.icon_lighting_off), null, null);
    }
    public final void bindTabClicks() {
        // Each label maps to its fragment index and first passes a fixed string to showMessage.
        // Taps for which isDoubleClick() returns true are dropped.
        setOnClickListeners(new int[]{R.id.tv_video,R.id.tv_ringtone,R.id.tv_dazzle,R.id.tv_lighting}, new ViewClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.isDoubleClick()) return;
                switch (v.getId()) {
                    case R.id.tv_video:
                        showMessage("026_.1.0.0_function1");
                        showTab(0);
                        break;
                    case R.id.tv_ringtone:
                        showMessage("028_.1.0.0_function3");
                        showTab(1);
                        break;
                    case R.id.tv_dazzle:
                        showMessage("031_.1.0.0_function6");
                        showTab(2);
                        break;
                    case R.id.tv_lighting:
                        showMessage("033_.1.0.0_function8");
                        showTab(3);
                        break;
                }
            }
        });
    }


    public void openDazzleTab() {
        showMessage("031_.1.0.0_function6");
        showTab(2);
        Handler handler = new Handler(this.getMainLooper());
        // The commit in showTab runs asynchronously, so the particle effect starts 100 ms later
        // instead of at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dazzleFragment != null) {
                            dazzleFragment.startParticleEffect();
                        }
                    }
                });
            }
        }, 100);
    }

    /**
     * Each fragment is created only if its field is still null, so repeat calls reuse the same
     * instances. The order video, ringtones, dazzle, lighting gives the tab indices 0 to 3.
     */
    public final ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();

        if(videoFragment == null) {
            videoFragment = new VideoFragment();
        }
        if (ringtonesFragment == null) {
            ringtonesFragment = new RingtonesFragment();
        }
        if (dazzleFragment == null) {
            dazzleFragment = new DazzleFragment();
        }
        if (lightingFragment == null) {
            lightingFragment = new LightingFragment();
        }

        fragments.add(videoFragment);
        fragments.add(ringtonesFragment);
        fragments.add(dazzleFragment);
        fragments.add(lightingFragment);

        return fragments;
    }

    /**
     * 记录视频引导已完成，并刷新视频页。
     */
    public void showVideoGuide() {
        PreferenceUtil.put("guide_send_video", true);
        // Only the guide flag is stored if the video fragment is not created yet.
        if (videoFragment != null) {
            videoFragment.refreshPermission();
        }
    }

    /**
     * replace puts only the currentTab fragment in flt_main. The others are added on their first
     * showTab.
     */
    public final void setupFragmentContainer() {
        fragments = createFragments();

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.flt_main, fragments.get(currentTab));
        ft.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 also posts event 9. Every result, whatever its code, is then passed on to
        // ringtonesFragment if it exists.
        if (requestCode == 2) {
            postEvent(9);
        }
        if (ringtonesFragment != null) {
            ringtonesFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dazzle view is a static field on DazzleFragment, so it is dismissed here when this
        // activity ends.
        if (DazzleFragment.floatingDazzleView != null) {
            DazzleFragment.floatingDazzleView.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first press at 10000 ms shows the toast and records 10000. A press at 11500 is 1500 ms
        // later, not over 2000, so it finishes. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // بررسی زمان بین دو کلیک متوالی
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                // اگر زمان بین دو کلیک بیشتر از 2000 میلی‌ثانیه باشد، فقط پیام نمایش داده شود
                ToastUtils.showShort("再次点击退出!");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // اگر زمان بین دو کلیک کمتر از 2000 میلی‌ثانیه باشد، برنامه خاتمه یابد
                finish();
            }
            return true; // رویداد کلید بازگشت مصرف شود
        }
        return super.onKeyDown(keyCode, event);
    }

}
