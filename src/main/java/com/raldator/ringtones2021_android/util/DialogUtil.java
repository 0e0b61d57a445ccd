/*
 * Builds the app's modal dialogs and runs a rewarded-video flow, all as static helpers that take
 * the calling activity. Each dialog goes through the same DialogBuilder chain (content layout,
 * mask colour, centred gravity, shared enter and exit animators) and differs only in its bound
 * views and click handlers. Several dialogs are shown at most once per feature or permission kind:
 * they read a boolean through PreferenceUtil and write it once answered, so their behaviour
 * depends on what earlier calls stored. The static fields isAnylayer, isShowAd, countDownTimer and
 * mAdError are process-wide state shared by every caller, and setSetPro routes its main button
 * through showRewardVideoAd, which ties a six-second timeout to the ad callbacks.
 */
package com.raldator.ringtones2021_android.util;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.raldator.ringtones2021_android.MainActivity;
import com.raldator.ringtones2021_android.ProActivity;
import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.Enum;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.om6.lu1.keo.R;

import dialog.layer.core.DialogAnimations;
import dialog.layer.core.DialogBuilder;
import dialog.layer.core.DialogCallbacks;

public class DialogUtil {

    /**
     * Background images for the guide dialog in setSetPro, read in parallel with title at the same
     * index, which that method computes as the stored show_send_type count modulo 2.
     */
    public static int[] background = new int[]{R.mipmap.background_dialog_guide, R.mipmap.background_dialog_guide_two, R.mipmap.background_dialog_guide_three};
    /**
     * Titles paired index for index with background; setSetPro reads both arrays with the same
     * computed index so the picture and the caption match.
     */
    public static String[] title = new String[]{"视频来电秀", "炫彩屏幕边界", "微信消息闪光提醒"};


    /**
     * 激活成功弹窗
     */
    public static void buy_one_success(Context activity) {
        // Success dialog: cancelable by the back key but not by touching outside, with a 60% black
        // mask and the shared enter/exit animators run over the 1000 ms duration set below.
        DialogBuilder dlc = DialogBuilder.create(activity);
        dlc.setContentView(R.layout.dialog_open_pro_success)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setMaskColor(activity.getResources().getColor(R.color.color_000000_60))
                .setGravity(Gravity.CENTER)
                .setAnimDuration(1000L)
                .setAnimationCallback(new DialogCallbacks.AnimationCallback() {
                    @Override
                    public Animator inAnim(View view) {
                        return DialogAnimations.enterAnim(view);
                    }

                    @Override
                    public Animator outAnim(View view) {
                        return DialogAnimations.exitAnim(view);
                    }
                })
                .setOnClick(R.id.tv_close, (baseDialog, v) -> {
                    // The context is cast to ProActivity, so callers must pass a ProActivity or
                    // tapping tv_close throws ClassCastException; updatePro is posted before
                    // finish() is called on that same activity.
                    ProActivity proActivity = (ProActivity) activity;
                    proActivity.postEvent(MessageEvent.updatePro);
                    proActivity.finish();
                })
                .show();
    }

    /**
     * Reset to false at the start of each showRewardVideoAd call and set true only by
     * onShowRewardVideo, so onCloseRewardVideo grants a reward only for an ad that actually
     * appeared during the current request.
     */
    public static boolean isShowAd;

    /**
     * 权限申请提示弹窗，只弹一次
     */
    public static void requirePermission(Context activity, RewardCallBack rewardCallBack) {
        // The "is_show" flag makes this dialog one-shot: once it is true, every later call only
        // shows the settings toast, and neither the dialog nor the callback runs.
        if (PreferenceUtil.getBoolean("is_show", false)) {
            ToastUtils.showShort("请到系统设置中开启相关权限！");
            return;
        }
        // Stored before the dialog is built, so the one-shot rule holds even when the user leaves
        // the dialog with the back key (it is cancelable) without pressing either button.
        PreferenceUtil.put("is_show", true);
        DialogBuilder dlc = DialogBuilder.create(activity);
        dlc.setContentView(R.layout.dialog_permission_require)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setMaskColor(activity.getResources().getColor(R.color.color_000000_30))
                .setGravity(Gravity.CENTER)
                .setAnimDuration(1000L)
                .setAnimationCallback(new DialogCallbacks.AnimationCallback() {
                    @Override
                    public Animator inAnim(View view) {
                        return DialogAnimations.enterAnim(view);
                    }

                    @Override
                    public Animator outAnim(View view) {
                        return DialogAnimations.exitAnim(view);
                    }
                })
                .setOnClickListener((baseDialog, v) -> {
                    baseDialog.dismiss();
                    rewardCallBack.onRewardSuccessShow();
                }, R.id.tvKnow)
                .setOnClickListener((baseDialog, v) -> {
                    baseDialog.dismiss();
                }, R.id.tvNotKnow)
                .show();

    }

    /**
     * sendtime 未设置时先弹提示，关闭后再回调
     */
    public static void send_one_time(Context activity, RewardCallBack rewardCallBack) {
        // When "sendtime" is already true the callback runs at once with no dialog. This method
        // only reads the flag, so while it stays false the notice appears on every call.
        if (PreferenceUtil.getBoolean("sendtime", false)) {
            rewardCallBack.onRewardSuccessShow();
        } else {
            DialogBuilder dlc = DialogBuilder.create(activity);
            dlc.setContentView(R.layout.dialog_send_one_time)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .setMaskColor(activity.getResources().getColor(R.color.color_000000_30))
                    .setGravity(Gravity.CENTER)
                    .setAnimDuration(1000L)
                    .setAnimationCallback(new DialogCallbacks.AnimationCallback() {
                        @Override
                        public Animator inAnim(View view) {
                            return DialogAnimations.enterAnim(view);
                        }

                        @Override
                        public Animator outAnim(View view) {
                            return DialogAnimations.exitAnim(view);
                        }
                    })
                    .setOnClickListener((baseDialog, v) -> {
                        rewardCallBack.onRewardSuccessShow();
                        baseDialog.dismiss();
                    }, R.id.tv_close, R.id.iv_close)
                    .show();
        }
    }


    /**
     * True while a setPermission dialog is on screen; it stops a second call from stacking another
     * dialog, and the dismiss callbacks clear it so the next call can show again.
     */
    public static boolean isAnylayer;

    @SuppressLint("SetTextI18n")
    public static void setPermission(BaseActivity activity, int permissionType, OnClickCallBack onClickCallBack) {
        // Each permissionType from 0 to 15 has its own preference key; if that key is already true
        // the prompt was answered before, so only a toast is shown and the method returns. A type
        // outside 0 to 15 skips this gate and has no key written in the click handlers, so its
        // dialog appears on every call.
        switch (permissionType) {
            case 0:
                if (PreferenceUtil.getBoolean("is_splash_phone", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 1:
                if (PreferenceUtil.getBoolean("is_home_location", false)) {
                    ToastUtils.showShort("该功能需要存储相机权限，请到系统设置中开启！");
                    return;
                }
                break;
            case 2:
                if (PreferenceUtil.getBoolean("is_Shard_Activity", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 3:
                if (PreferenceUtil.getBoolean("is_Shard_Activity1", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 4:
                if (PreferenceUtil.getBoolean("apk_permission", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 5:
                if (PreferenceUtil.getBoolean("is_SettingFragment", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 6:
                if (PreferenceUtil.getBoolean("is_WallPaperActivity", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 7:
                if (PreferenceUtil.getBoolean("CutDiagramFragment", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 8:
                if (PreferenceUtil.getBoolean("CropActivity", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 9:
                if (PreferenceUtil.getBoolean("CutDiagramFragment1", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 10:
                if (PreferenceUtil.getBoolean("CropActivity1", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 11:
                if (PreferenceUtil.getBoolean("CropActivity2", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 12:
                if (PreferenceUtil.getBoolean("CropActivity3", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 13:
                if (PreferenceUtil.getBoolean("CropActivity4", false)) {
                    ToastUtils.showShort("请到系统设置中开启录音权限！");
                    return;
                }
                break;
            case 14:
                if (PreferenceUtil.getBoolean("CropActivity5", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 15:
                if (PreferenceUtil.getBoolean("CropActivity6", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
        }


        // Checked after the per-type gate, so a repeated call for an already-answered type still
        // gets its toast even while another permission dialog is up.
        if (isAnylayer) {
            return;
        }
        isAnylayer = true;
        // Not cancelable by back key or outside touch, so the dialog closes only through tvKnow or
        // tvNotKnow, and each of those writes the per-type flag.
        DialogBuilder dlc = DialogBuilder.create(activity);
        dlc.setContentView(R.layout.dialog_permission)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setMaskColor(activity.getResources().getColor(R.color.color_000000_60))
                .setGravity(Gravity.CENTER)
                .setDismissCallback(new DialogCallbacks.DismissCallback() {
                    @Override
                    public void onDismissed(DialogBuilder dialog) {
                        // Cleared in both dismiss callbacks; a new setPermission call is accepted
                        // as soon as either has run.
                        isAnylayer = false;
                    }

                    @Override
                    public void onDismissing(DialogBuilder dialog) {
                        isAnylayer = false;
                    }
                })
                .setAnimationCallback(new DialogCallbacks.AnimationCallback() {
                    @Override
                    public Animator inAnim(View view) {
                        return DialogAnimations.enterAnim(view);
                    }

                    @Override
                    public Animator outAnim(View view) {
                        return DialogAnimations.exitAnim(view);
                    }
                })
                .setOnBind(baseDialog -> {
                    TextView tvContent = baseDialog.findViewById(R.id.tvContent);
                    String content = "";
                    // Text chosen by permissionType: types 7 to 10 share one text, 11, 12 and 14
                    // share another, and any type not listed, including 15, falls to the default
                    // text.
                    switch (permissionType) {
                        case 0:
                            content = "存储权限：用于图片存储及上传、个人设置信息缓存读写、系统及日志文件创建。如您拒绝授权，一些必要的信息与文件将无法在设备上保存，您的使用体验将显著降低，但这不影响您继续使用。\n\n" +
                                    "读取电话状态权限：用于综合判断检测及防范安全事件、诈骗检测、存档和备份。将会读取您的个人常用设备信息（IMEI/Mac/android ID/IDFA/OPENUDID/GUID/SIM 卡 IMSI 信息/设备硬件序列号/已安装应用列表）；如您拒绝授权，检测出存在或疑似存在安全风险时，我们无法使用相关信息进行安全验证与风险排除，但这不影响您的继续使用；\n";
                            break;
                        case 1:
                            // Case 1 lists only the permissions still missing, checked live with
                            // ContextCompat: with both granted the text stays empty, and with only
                            // CAMERA missing it begins with the two-newline separator.
                            content = "";
                            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                content = content + "存储权限：用于读取本地视频资源！";
                            }
                            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                content = content + "\n\n相机权限：用于拍摄视频获取资源！";
                            }
                            break;
                        case 2:
                            content = "悬浮窗权限：用于在手机上显示彩框！";
                            break;
                        case 3:
                            content = "相机权限：用于使用手机闪光灯！\n"
                                    + "打电话权限：用于监听手机来电，在来电时触发闪光功能！\n"
                                    + "通知监听权限：用于监听手机中的来电、短信等信息的接收！";
                            break;
                        case 4:
                            content = "相机权限：用于使用手机闪光灯！\n"
                                    + "接受短信权限：用于监听手机接收短信，当有短信时开启闪光！\n"
                                    + "通知监听权限：用于监听手机中的来电、短信等信息的接收！";
                            break;
                        case 5:
                            content = "相机权限：用于使用手机闪光灯，在收到微信消息时开启闪光！\n"
                                    + "通知监听权限：用于监听手机中的来电、短信等信息的接收！";
                            break;
                        case 6:
                            content = "相机权限：用于使用手机闪光灯，在收到QQ消息时开启闪光！\n"
                                    + "通知监听权限：用于监听手机中的来电、短信等信息的接收！";
                            break;
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            content = "通知监听权限：用于监听手机中的来电、短信等信息的接收！";
                            break;
                        case 11:
                        case 12:
                        case 14:
                            content = "修改系统设置权限：用于修改设置来电铃声,设置震动状态！";
                            break;
                        case 13:
                            content = "录音权限：用于拍摄视频！";
                            break;
                        default:
                            content = "存储权限：用于保存下载的MP3文件！";
                    }
                    tvContent.setText(content);
                })
                .setOnClickListener(new DialogCallbacks.ClickCallback() {
                    @Override
                    public void onClick(DialogBuilder dialog, View v) {
                        // When BaseActivity.isDoubleClick() returns true the tap is dropped
                        // entirely: no callback, no flag write, and the dialog stays open.
                        if (BaseActivity.isDoubleClick()) {
                            return;
                        }
                        // The caller's OnConfirm runs before dismiss and before the flag is
                        // stored; if it throws, the flag for this type is never written and the
                        // prompt returns on the next call.
                        onClickCallBack.OnConfirm();
                        dialog.dismiss();
                        // Writes the same key the gate at the top reads, closing this prompt for
                        // good; type 0 also stores isFirst_show as false. This table must stay in
                        // step with the gate switch and with the identical one in the rejection
                        // handler.
                        switch (permissionType) {
                            case 0:
                                PreferenceUtil.put("isFirst_show", false);
                                PreferenceUtil.put("is_splash_phone", true);
                                break;
                            case 1:
                                PreferenceUtil.put("is_home_location", true);
                                break;
                            case 2:
                                PreferenceUtil.put("is_Shard_Activity", true);
                                break;
                            case 3:
                                PreferenceUtil.put("is_Shard_Activity1", true);
                                break;
                            case 4:
                                PreferenceUtil.put("apk_permission", true);
                                break;
                            case 5:
                                PreferenceUtil.put("is_SettingFragment", true);
                                break;
                            case 6:
                                PreferenceUtil.put("is_WallPaperActivity", true);
                                break;
                            case 7:
                                PreferenceUtil.put("CutDiagramFragment", true);
                                break;
                            case 8:
                                PreferenceUtil.put("CropActivity", true);
                                break;
                            case 9:
                                PreferenceUtil.put("CutDiagramFragment1", true);
                                break;
                            case 10:
                                PreferenceUtil.put("CropActivity1", true);
                                break;
                            case 11:
                                PreferenceUtil.put("CropActivity2", true);
                                break;
                            case 12:
                                PreferenceUtil.put("CropActivity3", true);
                                break;
                            case 13:
                                PreferenceUtil.put("CropActivity4", true);
                                break;
                            case 14:
                                PreferenceUtil.put("CropActivity5", true);
                                break;
                            case 15:
                                PreferenceUtil.put("CropActivity6", true);
                                break;
                        }
                    }
                }, R.id.tvKnow)
                .setOnClickListener(new DialogCallbacks.ClickCallback() {
                    @Override
                    public void onClick(DialogBuilder dialog, View v) {
                        if (BaseActivity.isDoubleClick()) {
                            return;
                        }
                        // Rejection mirrors confirmation except that OnRejection is called; the
                        // same key is stored, so declining also keeps the dialog from coming back
                        // and later calls only toast.
                        onClickCallBack.OnRejection();
                        dialog.dismiss();
                        switch (permissionType) {
                            case 0:
                                PreferenceUtil.put("isFirst_show", false);
                                PreferenceUtil.put("is_splash_phone", true);
                                break;
                            case 1:
                                PreferenceUtil.put("is_home_location", true);
                                break;
                            case 2:
                                PreferenceUtil.put("is_Shard_Activity", true);
                                break;
                            case 3:
                                PreferenceUtil.put("is_Shard_Activity1", true);
                                break;
                            case 4:
                                PreferenceUtil.put("apk_permission", true);
                                break;
                            case 5:
                                PreferenceUtil.put("is_SettingFragment", true);
                                break;
                            case 6:
                                PreferenceUtil.put("is_WallPaperActivity", true);
                                break;
                            case 7:
                                PreferenceUtil.put("CutDiagramFragment", true);
                                break;
                            case 8:
                                PreferenceUtil.put("CropActivity", true);
                                break;
                            case 9:
                                PreferenceUtil.put("CutDiagramFragment1", true);
                                break;
                            case 10:
                                PreferenceUtil.put("CropActivity1", true);
                                break;
                            case 11:
                                PreferenceUtil.put("CropActivity2", true);
                                break;
                            case 12:
                                PreferenceUtil.put("CropActivity3", true);
                                break;
                            case 13:
                                PreferenceUtil.put("CropActivity4", true);
                                break;
                            case 14:
                                PreferenceUtil.put("CropActivity5", true);
                                break;
                            case 15:
                                PreferenceUtil.put("CropActivity6", true);
                                break;
                        }
                    }
                }, R.id.tvNotKnow)
                .show();
    }

    /**
     * 设置pro弹窗
     */
    public static void setSetPro(BaseActivity activity) {
        // show_send_type counts openings of this dialog: the default read is -1, so the first call
        // stores 0, the second 1, the third 2, and so on.
        PreferenceUtil.put("show_send_type", PreferenceUtil.getInt("show_send_type", -1) + 1);
        // When isWeixinLightUnlock is true and the new count mod 3 equals 2, the count is bumped
        // once more. Example: on the third call the count is 2; with the unlock it becomes 3, so
        // the index below is 1 instead of 0.
        if (PreferenceUtil.getBoolean("isWeixinLightUnlock", false) && PreferenceUtil.getInt("show_send_type", 0) % 3 == 2) {
            PreferenceUtil.put("show_send_type", PreferenceUtil.getInt("show_send_type", -1) + 1);
        }
        DialogBuilder dlc = DialogBuilder.create(activity);
        dlc.setContentView(R.layout.dialog_guide)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setMaskColor(activity.getResources().getColor(R.color.color_000000_30))
                .setGravity(Gravity.CENTER)
                .setAnimDuration(1000L)
                .setAnimationCallback(new DialogCallbacks.AnimationCallback() {
                    @Override
                    public Animator inAnim(View view) {
                        return DialogAnimations.enterAnim(view);
                    }

                    @Override
                    public Animator outAnim(View view) {
                        return DialogAnimations.exitAnim(view);
                    }
                })
                .setOnBind(baseDialog -> {
                    // Picture and title both come from the stored count mod 2, so consecutive
                    // openings alternate between index 0 and index 1.
                    ImageView ivBackground = baseDialog.findViewById(R.id.iv_background);
                    TextView tv_title = baseDialog.findViewById(R.id.tv_title);
                    ivBackground.setImageResource(background[PreferenceUtil.getInt("show_send_type", 0) % 2]);
                    tv_title.setText(title[PreferenceUtil.getInt("show_send_type", 0) % 2]);
                })
                .setOnClickListener((baseDialog, v) -> showRewardVideoAd(activity, () -> {
                    int type = PreferenceUtil.getInt("show_send_type", 0) % 2;
                    MainActivity mainActivity = (MainActivity) activity;
                    if (type == 0) {
                        mainActivity.showVideoGuide();
                    } else {
                        mainActivity.openDazzleTab();
                    }
                    baseDialog.dismiss();
                }), R.id.rtl_see)
                .setOnClickListener((baseDialog, v) -> baseDialog.dismiss(), R.id.iv_close)
                .show();
    }

    /**
     * 五星
     */
    public static void set_score(BaseActivity activity) {
        // Rating dialog: iv_cancle closes it, tv_sure passes the activity to BFYMethod.score, and
        // tv_feedback opens the feedback URL type through BFYMethod.openUrl.
        DialogBuilder dlc = DialogBuilder.create(activity);
        dlc.setContentView(R.layout.dialog_score)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setMaskColor(activity.getResources().getColor(R.color.black_30))
                .setGravity(Gravity.CENTER)
                .setAnimDuration(1000L)
                .setAnimationCallback(new DialogCallbacks.AnimationCallback() {
                    @Override
                    public Animator inAnim(View view) {
                        return DialogAnimations.enterAnim(view);
                    }

                    @Override
                    public Animator outAnim(View view) {
                        return DialogAnimations.exitAnim(view);
                    }
                })
                .setDismissOnClick(R.id.iv_cancle)
                .setOnClickToDismiss(R.id.tv_sure, (baseDialog, v) -> BFYMethod.score(activity))
                .setOnClickToDismiss(R.id.tv_feedback, (baseDialog, v) -> {
                    BFYMethod.openUrl(activity, Enum.UrlType.UrlTypeFeedBack);
                })
                .show();
    }

    /**
     * 分享
     */
    public static void set_share(BaseActivity activity) {
        // Share dialog with a close icon (iv_cancle) and a tv_share button that passes the
        // activity to BFYMethod.share.
        DialogBuilder dlc = DialogBuilder.create(activity);
        dlc.setContentView(R.layout.dialog_share)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setMaskColor(activity.getResources().getColor(R.color.black_30))
                .setGravity(Gravity.CENTER)
                .setAnimDuration(1000L)
                .setAnimationCallback(new DialogCallbacks.AnimationCallback() {
                    @Override
                    public Animator inAnim(View view) {
                        return DialogAnimations.enterAnim(view);
                    }

                    @Override
                    public Animator outAnim(View view) {
                        return DialogAnimations.exitAnim(view);
                    }
                })
                .setDismissOnClick(R.id.iv_cancle)
                .setOnClickToDismiss(R.id.tv_share, (baseDialog, v) -> {
                    BFYMethod.share(activity);
                })
                .show();
    }

    /**
     * 更新
     */
    public static void set_update(BaseActivity context, boolean isUpdate, boolean isMain, RewardCallBack rewardCallBack) {
        // isUpdate marks a forced update: the close icon is made invisible and neither button
        // dismisses, though the back key still can because the dialog is cancelable. With isUpdate
        // false, both buttons close it.
        DialogBuilder dlc = DialogBuilder.create(context);
        dlc.setContentView(R.layout.dialog_update)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setMaskColor(context.getResources().getColor(R.color.black_30))
                .setGravity(Gravity.CENTER)
                .setAnimDuration(1000L)
                .setDismissCallback(new DialogCallbacks.DismissCallback() {
                    @Override
                    public void onDismissing(DialogBuilder dialog) {
                    }

                    @Override
                    public void onDismissed(DialogBuilder dialog) {
                        // Runs only after dismissal and only when isMain is true, so the caller's
                        // follow-up waits until the update dialog is gone; in forced mode it waits
                        // until the back key closes the dialog.
                        if (isMain) {
                            rewardCallBack.onRewardSuccessShow();
                        }
                    }
                })
                .setAnimationCallback(new DialogCallbacks.AnimationCallback() {
                    @Override
                    public Animator inAnim(View view) {
                        return DialogAnimations.enterAnim(view);
                    }

                    @Override
                    public Animator outAnim(View view) {
                        return DialogAnimations.exitAnim(view);
                    }
                })
                .setOnBind(baseDialog -> {
                    ImageView iv_cancle = baseDialog.findViewById(R.id.iv_cancle);
                    iv_cancle.setVisibility(isUpdate ? View.INVISIBLE : View.VISIBLE);
                })
                .setOnClick(R.id.iv_cancle, (baseDialog, v) -> {
                    if (!isUpdate) {
                        baseDialog.dismiss();
                    }
                })
                .setOnClick(R.id.btn_update, (baseDialog, v) -> {
                    if (!isUpdate) {
                        baseDialog.dismiss();
                    }
                    // updateApk is called in both modes; in forced mode the dialog stays open
                    // while it runs.
                    BFYMethod.updateApk(context);
                })
                .show();
    }

    /**
     * The most recent timeout timer; because it is static, a second showRewardVideoAd call
     * replaces the reference, and onShowRewardVideo then cancels only that newest timer.
     */
    public static CountDownTimer countDownTimer;
    /**
     * Set to 1 by onErrorRewardVideo and read by the timer's onFinish, which resets it to 0 on
     * both branches so the next request starts from 0.
     */
    public static int mAdError = 0;

    public static void showRewardVideoAd(BaseActivity activity, RewardCallBack rewardCallBack) {
        // Returns without a message if the activity is finishing, and with a toast if there is no
        // network; in both cases the callback never runs and no timer starts.
        if (activity.isFinishing()) {
            //Activity 已销毁不可继续操作
            return;
        }
        if (!activity.isNetworkAvailable(activity)) {
            ToastUtils.showShort("网络未连接，请连接网络！");
            return;
        }
        // The wait dialog is dismissed either when the ad appears or when the timer finishes,
        // whichever comes first.
        activity.showWaitDialog();
        // Six-second timeout ticking once a second; it is started before the ad request, so an
        // error reported while the request is in progress is already recorded by the time onFinish
        // reads mAdError.
        countDownTimer = new CountDownTimer(6 * 1000, 1000) {//总时长,间隔
            @Override
            public void onTick(long millisUntilFinished) {//millisUntilFinished 剩余时间
                // Integer division logs whole seconds left, e.g. 4999 ms logs 4.
                Log.e("1910", "l: " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                activity.dismissWaitDialog();
                // Reached only if onShowRewardVideo did not cancel the timer first. With no error
                // recorded, the user gets the try_again toast and the callback is not called.
                if (mAdError == 1) {
                    mAdError = 0;
                    rewardCallBack.onRewardSuccessShow();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                    mAdError = 0;
                }
            }
        }.start();
        // Cleared before the request so a true value left by an earlier ad cannot let this
        // request's close callback grant a reward.
        isShowAd = false;
        BFYAdMethod.showRewardVideoAd(activity, true, BFYConfig.getAdServer()
                , BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {


            @Override
            public void onErrorRewardVideo(boolean isTimeOutError, String adErrorMsg, int adModuleId, boolean isThirdAd) {
                // A failed ad lets the timeout grant the reward.
                mAdError = 1;
            }

            @Override
            public void onShowRewardVideo(boolean isVideo) {
                // Set before the UI-thread hop so a close callback arriving afterwards sees it.
                // Cancelling the timer stops onFinish, so once the ad has appeared only
                // onCloseRewardVideo decides the reward.
                isShowAd = true;
                // Timer cancel and wait-dialog dismissal go through runOnUiThread, which runs them
                // at once when already on the main thread and queues them otherwise.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //  UI thread
                        countDownTimer.cancel();
                        activity.dismissWaitDialog();

                    }
                });
            }

            @Override
            public void onCloseRewardVideo(boolean isEnd) {
                // 关闭广告 isEnd 是否看完
                if (isShowAd) {
                    if (isEnd) {
                        rewardCallBack.onRewardSuccessShow();
                    } else {
                        ToastUtils.showShort("未看完，不能获得奖励！");
                    }
                }
            }

            @Override
            public void onGetReward(boolean isVideo, int adModuleId, String adErrorMsg, int adType, String adShowWhere) {
            }

        });
    }


}
