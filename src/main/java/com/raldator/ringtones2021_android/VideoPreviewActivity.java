/*
 * Plays the chosen video full screen on a loop and, when the set row is tapped, applies it as both
 * call show and ringtone, either at once or only after a rewarded ad. The AdTips click handler
 * checks permissions and then calls applyVideoAsRingtone directly or goes through showRewardVideo,
 * whose success callback runs the showOverTips animation and schedules a follow-up runnable. The
 * ad path keeps its state in shared fields: rewardFlag, countDownTimer, adDialog and rotateView
 * are written by one callback and read by another. videoPath and coverPath come from the launching
 * intent, and coverPath can later be replaced by an activity result.
 */
package com.raldator.ringtones2021_android;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.ringtones2021_android.permission.PermissionActivity;
import com.raldator.ringtones2021_android.util.DialogUtil;
import com.raldator.ringtones2021_android.util.OnClickCallBack;
import com.raldator.ringtones2021_android.util.RewardCallBack;
import com.raldator.ringtones2021_android.view.CustomVideoView;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.fadai.particlesmasher.ParticleSmasher;
import com.om6.lu1.keo.R;

import com.plattysoft.leonids.ParticleSystem;
import app.util.DismissAdTipsRunnable;
import app.util.DismissTipsRunnable;
import app.ringtone.util.media.CallShowManager;
import app.ringtone.RingtoneHelper;
import app.ringtone.util.media.UriPathResolver;
import app.permission.PermissionHelper;

import com.fadai.particlesmasher.SmashAnimator;

import dialog.layer.core.DialogBuilder;
import dialog.layer.core.DialogCallbacks;

public class VideoPreviewActivity extends BaseActivity {

    @BindView(R.id.video_view)
    CustomVideoView mVideoView;
    @BindView(R.id.cl_show_ad_over_tips)
    public ConstraintLayout cl_show_ad_over_tips;
    @BindView(R.id.ll_tips)
    public LinearLayout ll_tips;
    @BindView(R.id.iv_tips)
    ImageView iv_tips;
    @BindView(R.id.tv_set)
    TextView tv_set;

    ParticleSmasher particleSmasher;//爆炸特效
    /**
     * Set to 1 by the ad error callback, then read and reset to 0 in the timer's onFinish; while
     * it is 0 the timeout shows the try-again toast instead of granting the reward.
     */
    int rewardFlag = 0;
    /**
     * Only coverPath gets the "unknown" default; initData takes it from the "thumb" extra, an
     * onActivityResult with request code 0 and data replaces it, and it is then passed to setCallShow.
     */
    String videoPath, coverPath = "unknown";
    /**
     * Six-second fallback timer created by showRewardVideo; onShowRewardVideo cancels it once the
     * ad appears, so its onFinish runs only when the ad was never shown.
     */
    CountDownTimer countDownTimer;//广告时间
    /**
     * Assigned in the dialog's bind callback so Countdown can close the tip dialog; it stays null
     * until showAdTipDialog has bound once.
     */
    private DialogBuilder adDialog;
    private ImageView rotateView;

    /**
     * The "path" and "thumb" extras written here are the keys initData reads back, so the two
     * sides must change together.
     */
    public static void startActivity(Context context, String videoPath, String coverPath) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra("path", videoPath);
        intent.putExtra("thumb", coverPath);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupClickListeners();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        videoPath = getIntent().getStringExtra("path");
        // The cover comes from the "thumb" extra, null when the caller had none.
        coverPath = getIntent().getStringExtra("thumb");

        // Starting on prepare and turning on looping makes the preview replay continuously;
        // setLooping is applied to the prepared MediaPlayer.
        mVideoView.setOnPreparedListener(mp -> {
            mp.start();
            mp.setLooping(true);
        });
        mVideoView.setVideoPath(videoPath);
        mVideoView.start();
    }

    /**
     * Two routes reach callback.onRewardSuccessShow: the ad closes with isRewarded true, and the
     * callback follows 500 ms later; or the ad reports an error, rewardFlag becomes 1, and the 6 s
     * timer grants it. Example: error at 2 s sets the flag, and at 6 s onFinish grants the reward
     * and resets the flag; with no callback by 6 s the try_again toast appears. Without a network
     * it returns before any dialog or timer starts.
     */
    private void showRewardVideo(RewardCallBack callback) {
        if (!isNetworkAvailable(this)) {
            ToastUtils.showShort("网络未连接，请连接网络！");
            return;
        }
        showWaitDialog();
        /*直接播放激励视频，倒计时6秒*/
        countDownTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("1910", "l: " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                dismissWaitDialog();
                if (rewardFlag == 1) {
                    rewardFlag = 0;
                    /*广告观看完毕，发放奖励*/
                    callback.onRewardSuccessShow();
                } else {//激励视频数据没加载回来
                    Toast.makeText(VideoPreviewActivity.this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                    rewardFlag = 0;
                }
            }
        }.start();
        BFYAdMethod.showRewardVideoAd(this, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {
            @Override
            public void onErrorRewardVideo(boolean isSuccess, String errorMsg, int errorCode, boolean isShowTip) {
                // A failed ad lets the timeout grant the reward.
                rewardFlag = 1;
            }

            @Override
            public void onCloseRewardVideo(boolean isRewarded) {
                if (isRewarded) {//如果观看广告足够时长，发放奖励
                    // The reward is posted 500 ms later through a Handler on the current thread's
                    // Looper rather than run inside the close callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callback.onRewardSuccessShow();
                        }
                    }, 500);
                } else {//中途放弃观看广告
                    ToastUtils.showShort("未看完，不能获得奖励！");
                }
            }

            @Override
            public void onShowRewardVideo(boolean isSuccess) {
                showMessage("003_.1.0.0_ad2");
                // Cancelling the timer stops onFinish, so once the ad is on screen only
                // onCloseRewardVideo can grant the reward; runOnUiThread keeps the dialog work on
                // the main thread whichever thread the ad callback arrives on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countDownTimer.cancel();
                        dismissWaitDialog();
                    }
                });
            }

            // Granting is driven by the close and error callbacks, not by this one.
            @Override
            public void onGetReward(boolean isRewardValid, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }
        });

    }

    /**
     * 广告弹窗
     */
    private void showAdTipDialog(String msg) {
        DialogBuilder dialog = DialogBuilder.create(this);
        dialog.setContentView(R.layout.dialog_ad_tips);
        // Neither back nor an outside touch closes it, so it stays until Countdown dismisses it
        // 2500 ms after the tap.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setDismissCallback(new DialogCallbacks.DismissCallback() {
            @Override
            public void onDismissing(DialogBuilder dialog) {
            }

            @Override
            public void onDismissed(DialogBuilder dialog) {
                if (rotateView != null) {
                    rotateView.clearAnimation();
                }
            }
        });
        // adDialog and rotateView only get their values here, so they are null until the dialog
        // has been shown and bound.
        dialog.setOnBind(new DialogCallbacks.BindCallback() {
            @Override
            public void bind(DialogBuilder dialog) {
                adDialog = dialog;
                rotateView = dialog.findViewById(R.id.iv_rote);
                TextView messageView = dialog.findViewById(R.id.tv_message);
                messageView.setText(msg);
                Animation rotateAnimation = AnimationUtils.loadAnimation(VideoPreviewActivity.this, R.anim.anim_rotate);
                // setFillAfter keeps the final rotation when the animation ends; onDismissed
                // clears it.
                rotateAnimation.setFillAfter(true);
                rotateView.startAnimation(rotateAnimation);
            }
        });
        dialog.show();
    }

    private void setupClickListeners() {
        // The set row and the back button share one AdTips instance, which switches on the view
        // id.
        setOnClickListeners(new int[]{R.id.rtl_set, R.id.iv_back}, new AdTips());
    }

    /**
     * Click handler for the back button and the set row; its public activity field exposes the
     * enclosing activity to any holder of an AdTips instance.
     */
    public class AdTips implements ViewClickListener {
        public final VideoPreviewActivity activity = VideoPreviewActivity.this;

        @Override
        public void onClick(View v) {
            if (isDoubleClick()) return;
            switch (v.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.rtl_set: // 设置为铃声或来电
                    // Checks run in order: missing runtime permissions open PermissionActivity;
                    // with those granted but no write-settings access, dialog 11 offers to request
                    // it; only when both hold does the apply logic run.
                    if (PermissionHelper.getInstance().hasAllPermissions(VideoPreviewActivity.this)) {
                        if (!PermissionHelper.getInstance().canWriteSettings(VideoPreviewActivity.this)) {
                            DialogUtil.setPermission(VideoPreviewActivity.this, 11, new OnClickCallBack() {
                                @Override
                                public void OnConfirm() {
                                    PermissionHelper.getInstance().requestWriteSettings(VideoPreviewActivity.this);
                                }

                                @Override
                                public void OnRejection() {
                                }
                            });
                        } else {
                            showMessage("027_.1.0.0_function2");
                            // Applies at once when ads are off, isReviewState is true, the user is
                            // pro, or guide_send_video is true; that last flag is reset to false
                            // here, so it covers a single apply.
                            if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState() || PreferenceUtil.getBoolean("isPro", false) || PreferenceUtil.getBoolean("guide_send_video", false)) {
                                PreferenceUtil.put("guide_send_video", false);
                                applyVideoAsRingtone();
                            } else {
                                showMessage("002_.1.0.0_ad1");
                                // is_show_ad_frist defaults to true and is cleared here, so only
                                // the first ad-path tap shows the tip dialog and waits 2500 ms for
                                // Countdown; later taps go straight to showRewardVideo.
                                if (PreferenceUtil.getBoolean("is_show_ad_frist", true)) {
                                    PreferenceUtil.put("is_show_ad_frist", false);
                                    showAdTipDialog("15~30s的视频结束后立马应用该来电秀");
                                    new Handler().postDelayed(new Countdown(), 2500);
                                } else {
                                    // particleSmasher is created before showOverTips so the smash
                                    // step finds it set; inside this lambda, this is the AdTips
                                    // instance passed to DismissAdTipsRunnable, which runs 2100 ms
                                    // later.
                                    showRewardVideo(() -> {
                                        showMessage("004_.1.0.0_ad3");
                                        particleSmasher = new ParticleSmasher(VideoPreviewActivity.this);
                                        showOverTips();
                                        new Handler().postDelayed(new DismissAdTipsRunnable(this), 2100);
                                    });
                                }
                            }
                        }
                    } else {
                        PermissionActivity.start(VideoPreviewActivity.this);
                    }
                    break;
            }
        }

        /**
         * Runs 2500 ms after the tip dialog opens: closes it if it is still showing, then starts
         * the same reward flow as a repeat tap, except that the follow-up runnable is
         * DismissTipsRunnable built from this Countdown.
         */
        public class Countdown implements Runnable {
            public final AdTips parent = AdTips.this;

            @Override
            public void run() {
                if (adDialog != null && adDialog.isShowing()) {
                    adDialog.dismiss();
                }
                showRewardVideo(() -> {
                    showMessage("004_.1.0.0_ad3");
                    particleSmasher = new ParticleSmasher(VideoPreviewActivity.this);
                    showOverTips();
                    new Handler().postDelayed(new DismissTipsRunnable(this), 2100);
                });
            }
        }
    }

    /**
     * Static accessors let code outside the class read particleSmasher and reach the private
     * applyVideoAsRingtone.
     */
    public static ParticleSmasher getParticleSmasher(VideoPreviewActivity activity) {
        return activity.particleSmasher;
    }

    public static void applyVideoAsRingtone(VideoPreviewActivity activity) {
        activity.applyVideoAsRingtone();
    }


    /**
     * 应用视频为铃声
     */
    private void applyVideoAsRingtone() {
        // The call show is set before the ringtone; event 5 tells VideoSelectActivity to close
        // too, and the trimmer with it, so the user lands past the picker.
        CallShowManager.getInstance().setCallShow(this, coverPath, videoPath);
        // coverPath is still null here when no "thumb" extra was passed and no activity result
        // replaced it.
        RingtoneHelper.setRingtone(this, videoPath);
        PreferenceUtil.put("VideoOrRingtone", true);
        ToastUtils.showShort("成功设置来电秀！");
        postEvent(5);
        finish();
    }

    /**
     * Runs as a timed sequence: ll_tips scales from 0.3 to full size over 500 ms on both axes, a
     * particle burst fires from iv_tips at 100 ms, and 500 ms after the scale ends, about 1000 ms
     * in, ParticleSmasher breaks ll_tips apart if the overlay is still visible.
     */
    private void showOverTips() {
        cl_show_ad_over_tips.setVisibility(View.VISIBLE);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(ll_tips, "scaleX", 0.3f, 1f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(ll_tips, "scaleY", 0.3f, 1f);
        animator1.setDuration(500);
        animator2.setDuration(500);
        AnimatorSet set = new AnimatorSet();
        set.play(animator1).with(animator2);  //两动画同时开始
        set.start();

        /*爆炸特效*/
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view binding's unbind nulls the bound views, so a burst posted before that
                // returns early.
                if (cl_show_ad_over_tips == null) return;
                // At most 130 particles of circle_white_8, each living 450 ms; oneShot emits 100
                // of them at once from iv_tips.
                ParticleSystem particleSystem = new ParticleSystem(VideoPreviewActivity.this, 130, R.drawable.circle_white_8, 450);
                // 爆炸范围
                particleSystem.setSpeedRange(0.2f, 0.35f);
                // 爆炸浓度
                particleSystem.setScaleRange(0.8f, 1.3f);
                // 旋转角度，方向
                particleSystem.setAcceleration(0.0001f, 90);
                // 出现的时间间隔
                particleSystem.setRotationSpeedRange(90f, 180f);
                particleSystem.setFadeOut(200, new AccelerateInterpolator());
                // 从iv_tips处开始爆炸
                particleSystem.oneShot(iv_tips, 100);
            }
        }, 100);

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped when the overlay was hidden in the meantime, the views were
                        // unbound, or no ParticleSmasher was created.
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
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with a non-null result Intent changes coverPath, turning the
        // returned Uri into a path with UriPathResolver.
        if (requestCode == 0 && data != null) {
            coverPath = UriPathResolver.getInstance().getPath(this, data.getData());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The base class handles the result first, and then it is forwarded to PermissionHelper.
        PermissionHelper.getInstance().onRequestPermissionsResult(VideoPreviewActivity.this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The outer test is the exact negation of the direct-apply test in AdTips.onClick, so the
        // pro icon can appear only when tapping set would go through an ad, and then only while
        // sendtime is false; in every other case the start drawable is cleared. Because this runs
        // on each resume, the icon follows changes made elsewhere.
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("isPro", false) && !PreferenceUtil.getBoolean("guide_send_video", false)) {
            if (!PreferenceUtil.getBoolean("sendtime", false)) {
                tv_set.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_video_pro), null, null, null);
            }else {
                tv_set.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            tv_set.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
    }

}
