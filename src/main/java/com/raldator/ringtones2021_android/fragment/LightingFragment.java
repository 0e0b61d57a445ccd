/*
 * Drives a screen of four light toggles, a VIP entry and a banner ad. Each tap goes through
 * UnlockCallback, which picks a request code and a toggle action. requestLightPermissions then
 * runs that action only once the runtime permissions and notification-listener access are in
 * place. Two toggles may first go through an ad tips dialog and a delayed unlock task.
 * showRewardVideo races a rewarded ad against a six-second timer to decide whether its callback
 * runs. The lifecycle methods, the timer and the ad callbacks share the paused flag, rewardState
 * and rewardVideoShown.
 */
package com.raldator.ringtones2021_android.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.raldator.ringtones2021_android.MainActivity;
import com.raldator.ringtones2021_android.ProActivity;
import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.ringtones2021_android.util.CommonUtil;
import com.raldator.ringtones2021_android.util.DialogUtil;
import com.raldator.ringtones2021_android.util.LightUtil;
import com.raldator.ringtones2021_android.util.MessageEvent;
import com.raldator.ringtones2021_android.util.OnClickCallBack;
import com.raldator.ringtones2021_android.util.RewardCallBack;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.fadai.particlesmasher.ParticleSmasher;
import com.om6.lu1.keo.R;

import java.util.Set;

import app.ui.base.AdFragment;
import app.fragment.task.QqUnlockTask;
import app.fragment.task.WeixinUnlockTask;
import com.plattysoft.leonids.ParticleSystem;
import com.fadai.particlesmasher.SmashAnimator;

import dialog.layer.core.DialogBuilder;
import dialog.layer.core.DialogCallbacks;

public class LightingFragment extends AdFragment {

    @BindView(R.id.rtl_weixin_light)
    public RelativeLayout rtl_weixin_light;

    @BindView(R.id.rtl_qq_light)
    public RelativeLayout rtl_qq_light;

    @BindView(R.id.tv_open_light)
    public TextView tv_open_light;

    @BindView(R.id.tv_open_light_two)
    public TextView tv_open_light_two;

    @BindView(R.id.tv_open_light_three)
    public TextView tv_open_light_three;

    @BindView(R.id.tv_open_light_four)
    public TextView tv_open_light_four;

    @BindView(R.id.ftl_ad)
    public FrameLayout ftl_ad;

    @BindView(R.id.ll_tips)
    public LinearLayout ll_tips;
    /**
     * Passed to showBannerAd together with ftl_ad.
     */
    @BindView(R.id.iv_close_lighting)
    public ImageView iv_close_lighting;

    /**
     * Request code used with startActivityForResult whenever the notification-listener settings
     * screen is opened; onActivityResult here only forwards to super.
     */
    public static int notificationRequestCode = 56;

    @BindView(R.id.iv_light_vip)
    public ImageView iv_light_vip;
    @BindView(R.id.cl_show_ad_over_tips)
    public ConstraintLayout cl_show_ad_over_tips;

    /**
     * Permission sets chosen by getPermissions: code 3 needs call and camera, code 4 needs camera
     * and SMS receipt, and every other code needs only camera.
     */
    public String[] callLightPermissions = new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA};
    public String[] messageLightPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECEIVE_SMS};
    public String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    /**
     * Written only through setSmasher in this code; while it is null, playTipsAnimation skips the
     * smash step.
     */
    public ParticleSmasher particleSmasher;
    /**
     * Set when the ad tips dialog binds and exposed through getDialog.
     */
    public DialogBuilder tipsDialog;
    /**
     * Kept so the dismiss callback can stop the spin that bind started.
     */
    public ImageView rotateImage;
    @BindView(R.id.iv_tips)
    public ImageView iv_tips;
    /**
     * Replaced by each showRewardVideo call. It is cancelled when the ad reports being shown or
     * when the fragment is destroyed.
     */
    public CountDownTimer rewardTimer;

    /**
     * Only 0 and 2 appear here. An ad error sets 2, and the timer's onFinish reads the value and
     * resets it to 0 on both branches.
     */
    public int rewardState = 0;
    /**
     * Cleared before each ad request and set when the ad is shown; onCloseRewardVideo acts only
     * when it is true.
     */
    public boolean rewardVideoShown;
    public boolean paused; //标识页面是否处于暂停状态

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lighting;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setupClickListeners();

        // A pro-status update hides the banner container and reruns refreshLightUI, so the VIP
        // icon and the light states match the new status.
        registerMessageListener(new MessageListener() {
            @Override
            public void onMessage(MessageEvent message) {
                // The message can arrive while the fragment is detached, and requireActivity
                // inside refreshLightUI would then throw.
                if (!isAdded()) {
                    return;
                }
                if (message.getMessage() == MessageEvent.updatePro) {
                    ftl_ad.setVisibility(View.GONE);
                    refreshLightUI();

                }
            }
        });
        showBannerAd(ftl_ad, iv_close_lighting, 1);
    }


    /**
     * Decides when rewardCallBack runs: from onCloseRewardVideo after a fully watched ad, or from
     * the timer when the ad reported an error before the timer ended. Example: an error at 2 s
     * sets rewardState to 2, and at 6 s onFinish dismisses the wait dialog and runs the callback.
     * With neither a show nor an error, onFinish at 6 s shows the try-again toast instead.
     */
    public final void showRewardVideo(RewardCallBack rewardCallBack) {
        // While onPause has set paused, no dialog, timer or ad request is started.
        if (paused) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        // Without a network only a toast is shown; no dialog or timer is created.
        if (!isNetworkAvailable(requireActivity())) {
            ToastUtils.showShort("网络未连接，请连接网络！");
            return;
        }
        ((MainActivity) requireActivity()).showWaitDialog();
        //视频 6秒后没出来
        rewardTimer = new CountDownTimer(6000, 1000) {
            // Only logs the remaining whole seconds: 6000 ms counted down in 1000 ms steps.
            @Override
            public void onTick(long l) {
                Log.e("1910", "l: " + l / 1000);
            }

            // Reached only if the timer was not cancelled, that is, the ad never reported being
            // shown within six seconds.
            @Override
            public void onFinish() {
                ((MainActivity) requireActivity()).dismissWaitDialog();
                if (rewardState == 2) {
                    rewardState = 0;
                    rewardCallBack.onRewardSuccessShow();
                } else {
                    Toast.makeText(requireActivity(), getString(R.string.try_again), Toast.LENGTH_SHORT)
                            .show();
                    rewardState = 0;
                }
            }
        }.start();
        // Cleared before the ad call so a flag left from an earlier ad cannot let
        // onCloseRewardVideo grant this one.
        rewardVideoShown = false;
        // The ad server and the "adJson" entry from BFYConfig, with an empty string when missing,
        // go to the ad library unchanged.
        BFYAdMethod.showRewardVideoAd(requireActivity(), true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {
            @Override
            public void onGetReward(boolean isRewardValid, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public void onShowRewardVideo(boolean isSuccess) {
                // From here on the reward depends on the close callback. The timer is therefore
                // cancelled so onFinish can neither toast nor grant.
                rewardVideoShown = true;
                setTitle("006_.1.0.0_ad5");
                // The cancel and the dismissal of the wait dialog are run through runOnUiThread,
                // on the thread where the dialog was shown.
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rewardTimer.cancel();
                        ((MainActivity) requireActivity()).dismissWaitDialog();
                    }
                });
            }

            @Override
            public void onErrorRewardVideo(boolean isSuccess, String errorMsg, int errorCode, boolean isShowTip) {
                // A failed ad lets the timeout grant the reward.
                rewardState = 2;
            }

            // isRewardValid decides between running the callback and a not-finished toast. A close
            // with no prior show does nothing.
            @Override
            public void onCloseRewardVideo(boolean isRewardValid) {
                if (rewardVideoShown) {
                    if (isRewardValid) {
                        rewardCallBack.onRewardSuccessShow();
                    } else {
                        ToastUtils.showShort("未看完，不能获得奖励！");
                    }
                }
            }
        });
    }

    /**
     * Goes through the permissions for requestCode in order and stops at the first obstacle,
     * returning false. A missing permission opens an explanation dialog whose confirm requests the
     * whole set again. A granted permission with listener access off opens that settings screen
     * instead. Returns true only when every permission is granted and listener access is on.
     */
    public final boolean hasRequiredPermissions(int requestCode, RewardCallBack rewardCallBack) {
        String[] permissions = getPermissions(requestCode);
        for (String permission : permissions) {
            boolean hasPermission = ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission) {
                DialogUtil.setPermission((BaseActivity)requireActivity(), requestCode, new OnClickCallBack() {
                    @Override
                    public void OnRejection() {

                    }

                    @Override
                    public void OnConfirm() {
                        // Requests the whole set under the same code, so requestLightPermissions'
                        // listener can match the result.
                        ActivityCompat.requestPermissions(requireActivity(), getPermissions(requestCode), requestCode);
                    }
                });

                return false;
            } else if (!isNotificationListenerEnabled(requireActivity())) {
                Intent localIntent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                requireActivity().startActivityForResult(localIntent, notificationRequestCode);
                return false;
            }
        }
        return true;

    }

    public final String[] getPermissions(int requestCode) {
        // Codes 5, 6 and any other value fall to the default and need only camera.
        switch (requestCode) {
            case 3:
                return callLightPermissions;
            case 4:
                return messageLightPermissions;
            default:
                return cameraPermissions;

        }
    }


    /**
     * @param requestCode:3 来电灯光; 4：短信灯光; 5:微信灯光; 6: qq灯光
     */
    public final void requestLightPermissions(int requestCode, RewardCallBack rewardCallBack) {
        ((BaseActivity)requireActivity()).permissionsLinsten = (requestcode, permissions, grantResults) -> {
            // The listener stays on the activity after this call and ignores results for other
            // codes; the next call overwrites it.
            if (requestcode == requestCode) {
                // After a permission result, listener access is checked first. If it is off, the
                // settings screen opens and the action does not run.
                if (!isNotificationListenerEnabled(requireActivity())) {
                    Intent localIntent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    requireActivity().startActivityForResult(localIntent, notificationRequestCode);
                    return;
                }
                // Rerunning the full check means a denied permission brings the explanation dialog
                // back instead of running the action.
                if (hasRequiredPermissions(requestCode, rewardCallBack)) {
                    rewardCallBack.onRewardSuccessShow();
                }
            }
        };
        // If everything is already in place, the action runs at once without waiting for any
        // permission result.
        if (hasRequiredPermissions(requestCode, rewardCallBack)) {
            rewardCallBack.onRewardSuccessShow();
        }
    }



    /**
     * The dialog cannot be closed by touching outside it or by cancelling, so it stays up until
     * other code dismisses it, for example through getDialog.
     */
    public final void showAdTipsDialog(String tips) {
        DialogBuilder dialogBuilder = DialogBuilder.create(requireActivity());
        dialogBuilder.setContentView(R.layout.dialog_ad_tips);
        dialogBuilder.setCanceledOnTouchOutside(false);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setDismissCallback(new DialogCallbacks.DismissCallback() {
            @Override
            public void onDismissing(DialogBuilder d) {
            }

            @Override
            public void onDismissed(DialogBuilder d) {
                if (rotateImage != null) {
                    rotateImage.clearAnimation();
                }

            }
        });
        dialogBuilder.setOnBind(new DialogCallbacks.BindCallback() {
            @Override
            public void bind(DialogBuilder d) {
                tipsDialog = d;
                rotateImage = d.findViewById(R.id.iv_rote);
                Animation rotate = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_rotate);
                // fillAfter keeps the last frame of the rotation; the dismiss callback clears the
                // animation.
                rotate.setFillAfter(true);
                rotateImage.startAnimation(rotate);
            }
        });
        dialogBuilder.show();
    }

    /**
     * A null context gives false. Otherwise the result is true only when this app's package is in
     * the set of enabled notification listener packages.
     */
    public boolean isNotificationListenerEnabled(Context context) {
        if (context == null) {
            return false;
        }

        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
        return packageNames.contains(context.getPackageName());
    }

    public final void setupClickListeners() {
        // All five ids share one UnlockCallback, which dispatches on the id of the clicked view.
        setClickListeners(new int[]{R.id.tv_open_light, R.id.tv_open_light_two, R.id.rtl_weixin_light, R.id.rtl_qq_light,R.id.iv_light_vip}, new UnlockCallback());
    }

    /**
     * Static helpers that read or write these members, or call these methods, for a given fragment
     * instance.
     */
    public static ParticleSmasher getSmasher(LightingFragment fragment) {
        return fragment.particleSmasher;
    }

    public static void setSmasher(LightingFragment fragment, ParticleSmasher smasher) {
        fragment.particleSmasher = smasher;
    }

    public static DialogBuilder getDialog(LightingFragment fragment) {
        return fragment.tipsDialog;
    }

    public static void showRewardVideoFor(LightingFragment fragment, RewardCallBack callBack) {
        fragment.showRewardVideo(callBack);
    }

    public static void playTipsAnimationFor(LightingFragment fragment) {
        fragment.playTipsAnimation();
    }

    /**
     * Each light case sets a request code and a toggle action and falls through to
     * requestLightPermissions. The VIP icon and unknown ids return before that.
     */
    public class UnlockCallback implements ClickListener {
        /**
         * Inside the lambdas below, this is the UnlockCallback itself, which is what the unlock
         * tasks receive; this field holds the enclosing fragment.
         */
        public final LightingFragment fragment = LightingFragment.this;

        @Override
        public void onClick(View v) {
            // A tap that isDoubleClick reports as repeated is dropped.
            if (isDoubleClick()) {
                return;
            }
            int requestCode;
            RewardCallBack rewardCallBack;
            switch (v.getId()) {
                case R.id.tv_open_light:
                    requestCode = 3;
                    rewardCallBack = () -> {
                        // Each toggle flips a stored boolean that defaults to false. Missing or
                        // false turns it on, true turns it off, and then LightUtil redraws the
                        // button.
                        if (PreferenceUtil.getBoolean("isCallLight", false)) {
                            PreferenceUtil.put("isCallLight", false);
                            ToastUtils.showShort("成功关闭");
                        } else {
                            ToastUtils.showShort("成功开启");
                            PreferenceUtil.put("isCallLight", true);
                        }
                        LightUtil.setLightUIOne(requireActivity(), tv_open_light);
                    };
                    break;
                case R.id.tv_open_light_two:
                    requestCode =4;
                    rewardCallBack = () -> {
                        if (PreferenceUtil.getBoolean("isMessageLight", false)) {
                            PreferenceUtil.put("isMessageLight", false);
                            ToastUtils.showShort("成功关闭");
                        } else {
                            ToastUtils.showShort("成功开启");
                            ((MainActivity) requireActivity()).showMessage("034_.1.0.0_function9");
                            PreferenceUtil.put("isMessageLight", true);
                        }
                        LightUtil.setLightUITwo(requireActivity(), tv_open_light_two);
                    };
                    break;
                case R.id.iv_light_vip:
                    // The VIP tap skips the permission flow. It stores inter_pro as 2, picks one
                    // of two setTitle keys from CommonUtil.getGapCountTimeTwo over the stored
                    // data_time, and opens ProActivity.
                    PreferenceUtil.put("inter_pro",2);
                    setTitle(CommonUtil.getGapCountTimeTwo(PreferenceUtil.getString("data_time", ""))
                            ? "023_.1.0.0_paid13" : "017_.1.0.0_paid7");
                    ProActivity.startActivity(requireActivity());
                    return;
                case R.id.rtl_weixin_light:
                    requestCode = 5;
                    rewardCallBack = () -> {
                        // The locked path is taken only when the row is not yet unlocked, ads are
                        // on, review is off and the user is not pro. It shows the tips dialog and
                        // runs WeixinUnlockTask 2500 ms later without changing isWeixinLight.
                        if (!PreferenceUtil.getBoolean("isWeixinLightUnlock", false) &&
                                BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("isPro", false)) {
                            setTitle("005_.1.0.0_ad4");
                            showAdTipsDialog("一小段视频后开启密码保护功能~");
                            new Handler().postDelayed(new WeixinUnlockTask(this), 2500);
                        } else {
                            if (PreferenceUtil.getBoolean("isWeixinLight", false)) {
                                PreferenceUtil.put("isWeixinLight", false);
                                ToastUtils.showShort("成功关闭");
                            } else {
                                ToastUtils.showShort("成功开启");
                                PreferenceUtil.put("isWeixinLight", true);
                            }
                        }
                        // Runs on both paths, so the row is redrawn even when only the ad dialog
                        // was shown.
                        LightUtil.setLightUIThree(requireActivity(), rtl_weixin_light, tv_open_light_three);
                    };
                    break;
                case R.id.rtl_qq_light:
                    requestCode = 6;
                    rewardCallBack = () -> {
                        // Same gate as the previous case, with its own unlock flag and
                        // QqUnlockTask.
                        if (!PreferenceUtil.getBoolean("isQQLightUnlock", false) &&
                                BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("isPro", false)) {
                            setTitle("005_.1.0.0_ad4");
                            showAdTipsDialog("一小段视频后开启密码保护功能~");
                            new Handler().postDelayed(new QqUnlockTask(this), 2500);
                        } else {
                            if (PreferenceUtil.getBoolean("isQQLight", false)) {
                                PreferenceUtil.put("isQQLight", false);
                                ToastUtils.showShort("成功关闭");
                            } else {
                                ToastUtils.showShort("成功开启");
                                PreferenceUtil.put("isQQLight", true);
                            }
                        }
                        LightUtil.setLightUIFour(requireActivity(), rtl_qq_light, tv_open_light_four);
                    };
                    break;
                default:
                    return;
            }
            // Every case that reaches here has assigned both variables.
            requestLightPermissions(requestCode, rewardCallBack);


        }
    }

    /**
     * The VIP icon shows only when ads are on, review is off and the user is not pro. LightUtil
     * then redraws all four light controls from the stored state.
     */
    public final void refreshLightUI() {
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("isPro", false)) {
            iv_light_vip.setVisibility(View.VISIBLE);
        } else {
            iv_light_vip.setVisibility(View.GONE);
        }
        LightUtil.setLightUI(requireActivity(), tv_open_light,tv_open_light_two,rtl_weixin_light,tv_open_light_three,rtl_qq_light,tv_open_light_four);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // No result is handled here. State changed in the settings screen is picked up by
        // onResume's refresh when the fragment returns.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Timeline from the call: the overlay appears and ll_tips scales from 30% to full size over
     * 500 ms. At 100 ms a particle burst fires from iv_tips. At about 1000 ms, 500 ms after the
     * scale ends, ll_tips is smashed if the overlay is still visible and a smasher is set.
     */
    public final void playTipsAnimation() {
        cl_show_ad_over_tips.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(ll_tips, "scaleX", 0.3f, 1f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(ll_tips, "scaleY", 0.3f, 1f);
        animator.setDuration(500);
        animator2.setDuration(500);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator).with(animator2);
        animatorSet.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the burst once the bound field has been cleared.
                if (cl_show_ad_over_tips == null) {
                    return;
                }
                // Room for 130 particles that each live 450 ms. oneShot emits 100 at once, with
                // speeds 0.2 to 0.35, scales 0.8 to 1.3 and a slight acceleration at 90 degrees,
                // fading over the last 200 ms.
                ParticleSystem particleSystem = new ParticleSystem(requireActivity(), 130, R.drawable.circle_white_8, 450);
                particleSystem.setSpeedRange(0.2f, 0.35f);
                particleSystem.setScaleRange(0.8f, 1.3f);
                particleSystem.setAcceleration(0.0001f, 90);
                particleSystem.setRotationSpeedRange(90.0f, 180.0f);
                particleSystem.setFadeOut(200, new AccelerateInterpolator());
                particleSystem.oneShot(iv_tips, 100);
            }
        }, 100);
        // Added after start but before any frame runs, so onAnimationEnd fires when the 500 ms
        // scale finishes.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Hiding the overlay during the 500 ms delay cancels the smash.
                        if (cl_show_ad_over_tips != null && cl_show_ad_over_tips.getVisibility() == View.VISIBLE) {
                            if (particleSmasher != null) {
                                SmashAnimator smashAnimator = particleSmasher.with(ll_tips);
                                smashAnimator.setStyle(1);
                                smashAnimator.setHorizontalMultiple(1.3f);
                                smashAnimator.setVerticalMultiple(6f);
                                smashAnimator.start();
                            }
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
        // Cleared again at the end of onResume; showRewardVideo starts nothing while it is true.
        paused = true;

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
        // Refreshing on every resume picks up changes made while the fragment was away, such as
        // pro status or listener access granted in the settings screen.
        refreshLightUI();
        paused = false;

    }
}
