/*
 * Runs a light-effect settings screen that stays hidden behind a blurred lock panel until a
 * rewarded video unlocks it, unless ads are off, the app is in review state, or the isPro flag is
 * set. Unlocking goes through UnlockCallback and showRewardVideo. Their success callback stores
 * isFirst_dazzle, plays showTipsAnimation and, 2100 ms later, removes the overlay. A switch starts
 * or dismisses the shared static floating view once overlay permission is granted, and three seek
 * bars write color_repeat, light_speed and light_width to preferences. initViews, onResume and
 * posted messages each recompute the lock from the same preference flags, and isResumed gates
 * every ad request.
 */
package com.raldator.ringtones2021_android.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldator.ringtones2021_android.MainActivity;
import com.raldator.ringtones2021_android.ProActivity;
import com.raldator.ringtones2021_android.adapter.ShapeAdapter;
import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.ringtones2021_android.util.CommonUtil;
import com.raldator.ringtones2021_android.util.DialogUtil;
import com.raldator.ringtones2021_android.util.MessageEvent;
import com.raldator.ringtones2021_android.util.OnClickCallBack;
import com.raldator.ringtones2021_android.util.RewardCallBack;
import com.raldator.ringtones2021_android.view.FloatingDazzleView;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.fadai.particlesmasher.ParticleSmasher;
import com.om6.lu1.keo.R;

import app.fragment.task.DazzleOuterTipsTask;
import app.fragment.task.DazzleTipsHideTask;
import app.permission.PermissionHelper;
import app.ui.base.AdFragment;

import com.plattysoft.leonids.ParticleSystem;
import com.fadai.particlesmasher.SmashAnimator;

import dialog.layer.core.DialogBuilder;
import dialog.layer.core.DialogCallbacks;

public class DazzleFragment extends AdFragment {
    /**
     * Static, so one floating view is shared by every instance of this fragment and outlives
     * fragment recreation. It is created lazily the first time it is shown.
     */
    public static FloatingDazzleView floatingDazzleView;
    /**
     * Set just before each unlock animation. The posted runnables check it for null before
     * smashing or restoring ll_tips.
     */
    public ParticleSmasher particleSmasher;
    public ShapeAdapter adapter;
    /**
     * Captured in the bind callback of showTipsDialog so AdCallback can dismiss the dialog that
     * the first unlock tap opened.
     */
    public DialogBuilder tipsDialog;
    /**
     * The spinning image inside the tips dialog. Its animation is cleared in onDismissed.
     */
    public ImageView roteImage;
    /**
     * Reset to false before each ad request. onCloseRewardVideo only acts once onShowRewardVideo
     * has set it, so a close without a show grants nothing.
     */
    public boolean rewardShown;
    @BindView(R.id.iv_tips)
    public ImageView iv_tips;
    @BindView(R.id.recyclerView_dazzle)
    public RecyclerView recyclerView_dazzle;
    @BindView(R.id.ll_tips)
    public LinearLayout ll_tips;
    @BindView(R.id.cl_show_ad_over_tips)
    public ConstraintLayout cl_show_ad_over_tips;
    @BindView(R.id.rtl_blur_dazzle)
    public RelativeLayout rtl_blur_dazzle;
    @BindView(R.id.scrollview)
    public ScrollView scrollview;
    @BindView(R.id.ftl_ad_dazzle)
    public FrameLayout ftl_ad;
    @BindView(R.id.iv_close_dazzle)
    public ImageView iv_close_dazzle;
    @BindView(R.id.iv_dazzle_vip)
    public ImageView iv_dazzle_vip;
    @BindView(R.id.switch_shock_dazzle)
    public Switch switch_shock_dazzle;
    @BindView(R.id.seekBar_color_repeat)
    public SeekBar seekBar_color_repeat;
    @BindView(R.id.seekBar_light_speed)
    public SeekBar seekBar_light_speed;
    @BindView(R.id.seekBar_light_width)
    public SeekBar seekBar_light_width;

    /**
     * True between onResume and onPause. showRewardVideo does nothing while it is false, so a
     * backgrounded fragment starts no ad.
     */
    public boolean isResumed = false;
    /**
     * Six-second fallback started by showRewardVideo. It is cancelled once the ad shows, or in
     * onDestroy.
     */
    public CountDownTimer rewardTimer;
    /**
     * Holds 0 or 1. Only onErrorRewardVideo sets 1; the timer's onFinish reads it and resets it to
     * 0 either way.
     */
    public int rewardStatus = 0;

    public static int selectedShape = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dazzle;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Locked means ads showing, not in review state, not pro, and isFirst_dazzle unset. A
        // missing isFirst_dazzle counts as false here, so a fresh install starts locked whenever
        // the other conditions hold.
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("isPro", false) && !PreferenceUtil.getBoolean("isFirst_dazzle", false)) {
            rtl_blur_dazzle.setVisibility(View.VISIBLE);
            scrollview.setVisibility(View.GONE);
        } else {
            rtl_blur_dazzle.setVisibility(View.GONE);
            scrollview.setVisibility(View.VISIBLE);
        }

        // A horizontal layout lays the shape items out in one scrollable row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView_dazzle.setLayoutManager(layoutManager);
        // The position callback is empty, so tapping a shape changes nothing in this fragment.
        adapter = new ShapeAdapter(requireActivity(), pos -> {

        });
        recyclerView_dazzle.setAdapter(adapter);

        initClickListeners();

        initSettingControls();

        // The pro icon uses the same ad, review and pro test as the lock but ignores
        // isFirst_dazzle, so it stays visible after a reward unlock.
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("isPro", false)) {
            iv_dazzle_vip.setVisibility(View.VISIBLE);
        } else {
            iv_dazzle_vip.setVisibility(View.GONE);
        }

        registerMessageListener(new MessageListener() {
            @Override
            public void onMessage(MessageEvent messageEvent) {
                // Events can arrive after the fragment is detached, and requireActivity below
                // would throw then.
                if (!isAdded()) return;
                // A pro update drops the lock, the banner container and the pro icon at once,
                // without re-reading preferences.
                if (messageEvent.getMessage() == MessageEvent.updatePro) {
                    rtl_blur_dazzle.setVisibility(View.GONE);
                    scrollview.setVisibility(View.VISIBLE);
                    ftl_ad.setVisibility(View.GONE);
                    iv_dazzle_vip.setVisibility(View.GONE);
                } else if (messageEvent.getMessage() == 14) {
                    // Same lock test as onResume, where a missing isFirst_dazzle counts as true.
                    if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("isPro", false) && !PreferenceUtil.getBoolean("isFirst_dazzle", true)) {
                        rtl_blur_dazzle.setVisibility(View.VISIBLE);
                        scrollview.setVisibility(View.GONE);
                    } else {
                        rtl_blur_dazzle.setVisibility(View.GONE);
                        scrollview.setVisibility(View.VISIBLE);
                    }
                } else if (9 == messageEvent.getMessage()) {
                    // Without overlay permission nothing changes and no flag is written.
                    if (!PermissionHelper.getInstance().canDrawOverlays(requireActivity())) {
                        return;
                    }
                    if (null == floatingDazzleView) {
                        floatingDazzleView = new FloatingDazzleView(requireActivity());
                    }
                    // Checking the switch fires the listener from initSettingControls if the state
                    // actually changes. That listener reads is_dazzle_open and may itself show the
                    // view and write the flags.
                    switch_shock_dazzle.setChecked(true);
                    ((MainActivity) requireActivity()).showMessage("032_.1.0.0_function7");
                    floatingDazzleView.show();

                    // Storing isFirst_dazzle as true also unlocks the screen, because every lock
                    // test requires it to be false.
                    PreferenceUtil.put("isFirst_dazzle", true);
                    PreferenceUtil.put("is_dazzle_open", true);
                }
            }
        });

        // The banner goes into ftl_ad, with iv_close_dazzle as its close control.
        showBannerAd(ftl_ad, iv_close_dazzle, 0);
    }

    /**
     * Shows a wait dialog and a rewarded video, then calls callBack by one of two paths. In the
     * first, the ad shows and later closes with success. In the second, the ad reports an error
     * and the six-second timer then finishes with rewardStatus 1. If the ad shows first, the timer
     * is cancelled and only the close path remains; if neither show nor error happens within six
     * seconds, a try-again toast appears. Returns early with no dialog when paused, detached or
     * offline.
     */
    public final void showRewardVideo(RewardCallBack callBack) {
        if (!isResumed) return;
        if (!isAdded()) return;
        if (!isNetworkAvailable(requireActivity())) {
            ToastUtils.showShort("网络未连接，请连接网络！");
            return;
        }
        ((MainActivity) requireActivity()).showWaitDialog();
        // Runs 6000 ms in total with 1000 ms ticks. Ticks only log the whole seconds left, for
        // example 5, then 4, down to 0.
        rewardTimer = new CountDownTimer(6 * 1000L, 1000L) {
            @Override
            public void onTick(long l) {
                Log.e("1910", "l: " + l / 1000);
            }

            @Override
            public void onFinish() {
                ((MainActivity) requireActivity()).dismissWaitDialog();
                if (rewardStatus == 1) {
                    rewardStatus = 0;
                    callBack.onRewardSuccessShow();
                } else {
                    rewardStatus = 0;
                    Toast.makeText(requireActivity(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                }
            }
        };
        rewardTimer.start();
        // Cleared before the request so a true left over from an earlier ad cannot let this close
        // grant a reward.
        rewardShown = false;
        BFYAdMethod.showRewardVideoAd(requireActivity(), true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {
            @Override
            public void onShowRewardVideo(boolean success) {
                rewardShown = true;
                setTitle("009_.1.0.0_ad8");
                // The timer cancel and dialog dismissal are posted to the UI thread because this
                // ad callback may arrive on another thread.
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rewardTimer.cancel();
                        ((MainActivity) requireActivity()).dismissWaitDialog();
                    }
                });
            }

            @Override
            public void onCloseRewardVideo(boolean success) {
                // A close that arrives before any show is ignored. When success is false after a
                // shown ad, a toast appears instead of the reward.
                if (rewardShown) {
                    if (success) {
                        callBack.onRewardSuccessShow();
                    } else {
                        ToastUtils.showShort("未看完，不能获得奖励！");
                    }
                }
            }

            @Override
            public void onErrorRewardVideo(boolean isSuccess, String errorMsg, int errorCode, boolean isShowTip) {
                // A failed ad lets the timeout grant the reward.
                rewardStatus = 1;
            }

            // Reward details are ignored. Only onCloseRewardVideo and the timeout decide the
            // grant.
            @Override
            public void onGetReward(boolean isRewardValid, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

            }
        });
    }

    //提示弹窗
    public final void showTipsDialog(String text) {
        // Builds a dialog that neither an outside touch nor back can cancel, showing text beside a
        // rotating image. It closes only through tipsDialog.
        DialogBuilder tipsLayer = DialogBuilder.create(requireActivity());
        tipsLayer.setContentView(R.layout.dialog_ad_tips);
        tipsLayer.setCanceledOnTouchOutside(false);
        tipsLayer.setCancelable(false);
        tipsLayer.setDismissCallback(new DialogCallbacks.DismissCallback() {
            @Override
            public void onDismissing(DialogBuilder dialog) {

            }

            @Override
            public void onDismissed(DialogBuilder dialog) {
                if (roteImage != null) roteImage.clearAnimation();
            }
        });
        tipsLayer.setOnBind(new DialogCallbacks.BindCallback() {
            @Override
            public void bind(DialogBuilder dialog) {
                tipsDialog = dialog;

                roteImage = dialog.findViewById(R.id.iv_rote);

                TextView tv_message = dialog.findViewById(R.id.tv_message);
                tv_message.setText(text);
                Animation loadAnim = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_rotate);
                // Fill-after holds the last rotation frame until onDismissed clears the animation.
                loadAnim.setFillAfter(true);
                roteImage.startAnimation(loadAnim);
            }
        });
        tipsLayer.show();
    }

    //点击监听
    public final void initClickListeners() {
        // The unlock button and the pro icon share one listener, which switches on the view id.
        int[] viewsClick = {R.id.rtl_unlock_button, R.id.iv_dazzle_vip};
        ClickListener click = new UnlockCallback();
        setClickListeners(viewsClick, click);
    }

    /**
     * Lets code that holds only a DazzleFragment reference reach its current smasher, which may
     * still be null.
     */
    public static ParticleSmasher getSmasher(DazzleFragment fragment) {
        return fragment.particleSmasher;
    }

    public class UnlockCallback implements ClickListener {
        /**
         * Explicit handle to the enclosing fragment for code that is given this listener.
         */
        public final DazzleFragment fragment = DazzleFragment.this;

        @Override
        public void onClick(View v) {
            // Rapid repeat taps are dropped so one press cannot start two ad requests.
            if (isDoubleClick()) return;
            switch (v.getId()) {
                //解锁按钮
                case R.id.rtl_unlock_button:
                    setTitle("008_.1.0.0_ad7");
                    // On the first unlock tap (a missing flag counts as true), the flag is
                    // flipped, the tips dialog is shown and the ad starts 2500 ms later. Later
                    // taps go straight to the ad.
                    if (PreferenceUtil.getBoolean("is_show_ad_frist_dazzle", true)) {
                        PreferenceUtil.put("is_show_ad_frist_dazzle", false);
                        showTipsDialog("视频结束后立马解锁！");
                        new Handler().postDelayed(new AdCallback(), 2500);

                    } else {
                        showRewardVideo(() -> {
                            setTitle("010_.1.0.0_ad9");
                            PreferenceUtil.put("isFirst_dazzle", true);
                            particleSmasher = new ParticleSmasher(requireActivity());
                            showTipsAnimation();
                            // The 2100 ms delay outlasts the 500 ms scale and the smash posted 500
                            // ms after it, so DazzleTipsHideTask runs once the animation has
                            // played.
                            new Handler().postDelayed(new DazzleTipsHideTask(this), 2100);
                        });

                    }
                    break;
                //会员按钮
                case R.id.iv_dazzle_vip:
                    // Before the pro screen opens, inter_pro is set and one of two event titles is
                    // chosen by CommonUtil.getGapCountTimeTwo on the stored data_time string.
                    PreferenceUtil.put("inter_pro", 1);
                    if (CommonUtil.getGapCountTimeTwo(PreferenceUtil.getString("data_time", ""))) {
                        setTitle("023_.1.0.0_paid13");
                    } else {
                        setTitle("014_.1.0.0_paid4");
                    }
                    ProActivity.startActivity(requireActivity());
                    break;
            }
        }

        /**
         * Delayed step of the first unlock. It runs the same reward flow as later taps, but hands
         * DazzleOuterTipsTask the AdCallback itself.
         */
        public class AdCallback implements Runnable {
            public final UnlockCallback parentTask = UnlockCallback.this;

            @Override
            public void run() {
                // tipsDialog is set only once the dialog binds, so it is checked for null and for
                // still showing before dismissal.
                if (tipsDialog != null && tipsDialog.isShowing()) {
                    tipsDialog.dismiss();
                }
                showRewardVideo(() -> {
                    setTitle("010_.1.0.0_ad9");
                    PreferenceUtil.put("isFirst_dazzle", true);
                    particleSmasher = new ParticleSmasher(requireActivity());
                    showTipsAnimation();
                    new Handler().postDelayed(new DazzleOuterTipsTask(this), 2100);
                });
            }
        }
    }

    /**
     * Repeats the success steps of the unlock paths with its own 2100 ms finish: it restores
     * ll_tips, hides the overlay and reveals the settings. It returns early when detached, since
     * requireActivity would throw.
     */
    public void startParticleEffect() {
        if (!isAdded()) return;
        setTitle("010_.1.0.0_ad9");
        PreferenceUtil.put("isFirst_dazzle", true);
        particleSmasher = new ParticleSmasher(requireActivity());
        showTipsAnimation();
        //粒子效果
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (particleSmasher != null) {
                    // reShowView restores ll_tips, the view the smash in showTipsAnimation acts
                    // on.
                    particleSmasher.reShowView(ll_tips);
                }
                if (cl_show_ad_over_tips != null) {
                    cl_show_ad_over_tips.setVisibility(View.GONE);
                    ll_tips.clearAnimation();
                }
                // Removing the blur and showing the scroll view is the visible unlock.
                rtl_blur_dazzle.setVisibility(View.GONE);
                scrollview.setVisibility(View.VISIBLE);
            }
        }, 2100);
    }

    //灯设置
    public final void initSettingControls() {
        // The switch starts from the stored is_dazzle_open, which defaults to off.
        boolean is_dazzle_open = PreferenceUtil.getBoolean("is_dazzle_open", false);
        switch_shock_dazzle.setChecked(is_dazzle_open);
        // The listener ignores the new checked value b and toggles from the stored is_dazzle_open
        // instead.
        switch_shock_dazzle.setOnCheckedChangeListener((compoundButton, b) -> {
            // Without overlay permission the switch is forced back off and a dialog offers to
            // request the overlay permission. Nothing is stored.
            if (!PermissionHelper.getInstance().canDrawOverlays(requireActivity())) {
                switch_shock_dazzle.setChecked(false);
                DialogUtil.setPermission((BaseActivity) requireActivity(), 2, new OnClickCallBack() {
                    @Override
                    public void OnConfirm() {
                        PermissionHelper.getInstance().requestOverlayPermission(requireActivity());
                    }

                    @Override
                    public void OnRejection() {
                    }
                });
                return;
            }
            if (PreferenceUtil.getBoolean("is_dazzle_open", false)) {
                PreferenceUtil.put("is_dazzle_open", false);
                // Turning the switch off also clears isFirst_dazzle, so the next lock test in
                // onResume or message 14 shows the blur again when ads apply.
                PreferenceUtil.put("isFirst_dazzle", false);
                if (null != floatingDazzleView) {
                    floatingDazzleView.dismiss();
                }
            } else {
                if (null == floatingDazzleView) {
                    floatingDazzleView = new FloatingDazzleView(requireActivity());
                }
                ((MainActivity) requireActivity()).showMessage("032_.1.0.0_function7");
                floatingDazzleView.show();
                PreferenceUtil.put("isFirst_dazzle", true);
                PreferenceUtil.put("is_dazzle_open", true);
            }
        });
        // The stored value is progress divided by 40 with integer division. Progress 95 stores 2,
        // which restores as 80; the default of 1 shows as 40.
        seekBar_color_repeat.setProgress(PreferenceUtil.getInt("color_repeat", 1) * 40);
        seekBar_color_repeat.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                PreferenceUtil.put("color_repeat", i / 40);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Progress moves in steps of 20, and the stored value is that step count plus one. The
        // default 2 shows as 20; progress 45 stores 45/20+1 = 3, restored as 40.
        seekBar_light_speed.setProgress((PreferenceUtil.getInt("light_speed", 2) - 1) * 20);
        seekBar_light_speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                PreferenceUtil.put("light_speed", i / 20 + 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Progress moves in steps of 3, with an offset of 3. The default 10 shows as 21; progress
        // 22 stores 22/3+3 = 10; progress 0 stores 3.
        seekBar_light_width.setProgress((PreferenceUtil.getInt("light_width", 10) - 3) * 3);
        seekBar_light_width.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                PreferenceUtil.put("light_width", i / 3 + 3);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    // 放大动画展示
    public final void showTipsAnimation() {
        // The overlay appears, then ll_tips grows from 30% to full size on both axes together over
        // 500 ms. Timeline: particles at 100 ms, scaling ends at 500 ms, smash at about 1000 ms.
        cl_show_ad_over_tips.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(ll_tips, "scaleX", 0.3f, 1f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(ll_tips, "scaleY", 0.3f, 1f);
        objectAnimatorX.setDuration(500);
        objectAnimatorY.setDuration(500);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimatorX).with(objectAnimatorY);
        animatorSet.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runnable can run after views are unbound, so it bails when the overlay
                // reference is null.
                if (cl_show_ad_over_tips == null) return;
                // Allows at most 130 particles from circle_white_8, each living 450 ms. oneShot
                // emits 100 at once from iv_tips, with random speed, scale and spin, accelerated
                // toward 90 degrees and fading over their last 200 ms.
                ParticleSystem particleSystem = new ParticleSystem(requireActivity(), 130, R.drawable.circle_white_8, 450L);
                particleSystem.setSpeedRange(0.2f, 0.35f);
                particleSystem.setScaleRange(0.8f, 1.3f);
                particleSystem.setAcceleration(0.0001f, 90);
                particleSystem.setRotationSpeedRange(90f, 180f);
                particleSystem.setFadeOut(200L, new AccelerateInterpolator());
                particleSystem.oneShot(iv_tips, 100);
            }
        }, 100);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The smash waits 500 ms after scaling ends. It runs only if the overlay is still
                // visible and a smasher exists, so an overlay already hidden is not smashed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //粒子效果
                        if (cl_show_ad_over_tips != null && cl_show_ad_over_tips.getVisibility() == View.VISIBLE && particleSmasher != null) {
                            SmashAnimator smashAnimator = particleSmasher.with(ll_tips);
                            smashAnimator.setStyle(1);
                            smashAnimator.setHorizontalMultiple(1.3f);
                            smashAnimator.setVerticalMultiple(6f);
                            smashAnimator.start();
                        }
                    }
                }, 500);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing isResumed blocks new reward ads while the fragment is not in front.
        isResumed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A reward timer left running would reach requireActivity once the fragment is gone.
        if (rewardTimer != null) rewardTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // The lock is re-read on each resume, so an unlock or switch-off stored elsewhere shows up
        // here. A missing isFirst_dazzle counts as true in this test.
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("isPro", false) && !PreferenceUtil.getBoolean("isFirst_dazzle", true)) {
            rtl_blur_dazzle.setVisibility(View.VISIBLE);
            scrollview.setVisibility(View.GONE);
        } else {
            rtl_blur_dazzle.setVisibility(View.GONE);
            scrollview.setVisibility(View.VISIBLE);
        }
    }

}
