/*
 * Sets the label, text colour and background of four flashlight toggle buttons from flags stored
 * in preferences. The first two buttons each read one on/off flag. The third and fourth first
 * decide whether their feature is unlocked: if it is locked they show an ad icon and an unlock
 * label, otherwise they get the same on/off look as the first two. setLightUI refreshes all four
 * at once, and each part can also be called alone after its own flag changes. Nothing is cached,
 * and each call reads the preferences again.
 */
package com.raldator.ringtones2021_android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.om6.lu1.keo.R;

/**
 * 手电筒页面的UI改变方法
 */
public class LightUtil {

    /**
     * -公共UI改变方法
     *
     * @param context   上下文环境
     * @param tvOpenOne 手电筒1开关
     * @param tvOpenTwo 手电筒2开关
     */
    public static void setLightUI(Context context, TextView tvOpenOne, TextView tvOpenTwo, RelativeLayout rlWeixinLightUnlock, TextView tvWeixinLightUnlock, RelativeLayout rlQQLightUnlock, TextView tvQQLightUnlock) {
        // The order does not matter, because each helper reads only its own flags and touches only
        // its own views.
        setLightUIOne(context, tvOpenOne);
        setLightUITwo(context, tvOpenTwo);
        setLightUIThree(context, rlWeixinLightUnlock, tvWeixinLightUnlock);
        setLightUIFour(context, rlQQLightUnlock, tvQQLightUnlock);
    }


    /**
     * - 改变第一个按钮的显示文字
     *
     * @param context  上下文环境
     * @param tvOpenOne 第一个按钮
     */
    public static void setLightUIOne(Context context, TextView tvOpenOne) {

        // A true flag means the light is on, so the button offers to close it with grey text and
        // the off background. A missing flag counts as off.
        if (PreferenceUtil.getBoolean("isCallLight", false)) {
            tvOpenOne.setTextColor(context.getResources().getColor(R.color.color_cccccc_100));
            tvOpenOne.setBackgroundResource(R.mipmap.background_light_button_off);
            tvOpenOne.setText(context.getString(R.string.close_light));
        } else {
            tvOpenOne.setTextColor(context.getResources().getColor(R.color.color_ffffff_100));
            tvOpenOne.setBackgroundResource(R.mipmap.background_light_button);
            tvOpenOne.setText(context.getString(R.string.open_light));
        }

    }

    /**
     * - 改变第二个按钮的显示文字
     *
     * @param context   上下文环境
     * @param tvOpenTwo 第二个按钮
     */
    public static void setLightUITwo(Context context, TextView tvOpenTwo) {
        // Same rule as the first button, driven by the separate "isMessageLight" flag.
        if (PreferenceUtil.getBoolean("isMessageLight", false)) {
            tvOpenTwo.setTextColor(context.getResources().getColor(R.color.color_cccccc_100));
            tvOpenTwo.setBackgroundResource(R.mipmap.background_light_button_off);
            tvOpenTwo.setText(context.getString(R.string.close_light));
        } else {
            tvOpenTwo.setTextColor(context.getResources().getColor(R.color.color_ffffff_100));
            tvOpenTwo.setBackgroundResource(R.mipmap.background_light_button);
            tvOpenTwo.setText(context.getString(R.string.open_light));
        }
    }

    /**
     * - 改变第3个按钮的显示文字
     *
     * @param context    上下文环境
     * @param rlWeixinLightUnlock 第3个按钮背景
     * @param tvWeixinLightUnlock 第3个按钮
     */
    public static void setLightUIThree(Context context, RelativeLayout rlWeixinLightUnlock, TextView tvWeixinLightUnlock) {
        // The feature counts as unlocked if any one of four things holds: it was unlocked before,
        // ads are not being shown, the review state is active, or the user is pro. The locked ad
        // look appears only when all four fail.
        if (PreferenceUtil.getBoolean("isWeixinLightUnlock", false) || !BFYMethod.isShowAdState() || BFYMethod.isReviewState() || PreferenceUtil.getBoolean("isPro", false)) {
            // Clears any ad icon left from an earlier locked call, because a TextView keeps its
            // compound drawables until they are replaced.
            tvWeixinLightUnlock.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            // Once unlocked, the on/off look follows the "isWeixinLight" flag, the same way the
            // first two buttons do.
            if (PreferenceUtil.getBoolean("isWeixinLight", false)) {
                tvWeixinLightUnlock.setTextColor(context.getResources().getColor(R.color.color_cccccc_100));
                rlWeixinLightUnlock.setBackgroundResource(R.mipmap.background_light_button_off);
                tvWeixinLightUnlock.setText(context.getString(R.string.close_light));
            } else {
                tvWeixinLightUnlock.setTextColor(context.getResources().getColor(R.color.color_ffffff_100));
                rlWeixinLightUnlock.setBackgroundResource(R.mipmap.background_light_button);
                tvWeixinLightUnlock.setText(context.getString(R.string.open_light));
            }
        } else {
            // While locked, the button always shows the ad icon, white text and the normal
            // background, whatever the "isWeixinLight" flag says. On this button the background
            // goes on the parent layout, not on the text view.
            Drawable ad = context.getResources().getDrawable(R.mipmap.icon_ad);
            tvWeixinLightUnlock.setCompoundDrawablesRelativeWithIntrinsicBounds(ad, null, null, null);
            tvWeixinLightUnlock.setTextColor(context.getResources().getColor(R.color.color_ffffff_100));
            rlWeixinLightUnlock.setBackgroundResource(R.mipmap.background_light_button);
            tvWeixinLightUnlock.setText(context.getString(R.string.Unlock));
        }
    }

    /**
     * - 改变第四个按钮的显示文字
     *
     * @param context   上下文环境
     * @param rlQQLightUnlock 第四个按钮父控件
     * @param tvQQLightUnlock 第四个按钮
     */
    public static void setLightUIFour(Context context, RelativeLayout rlQQLightUnlock, TextView tvQQLightUnlock) {
        // Uses the same four-way unlock test as the third button, but with the QQ keys in place of
        // the Weixin ones.
        if (PreferenceUtil.getBoolean("isQQLightUnlock", false) || !BFYMethod.isShowAdState() || BFYMethod.isReviewState() || PreferenceUtil.getBoolean("isPro", false)) {
            tvQQLightUnlock.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            if (PreferenceUtil.getBoolean("isQQLight", false)) {
                tvQQLightUnlock.setTextColor(context.getResources().getColor(R.color.color_cccccc_100));
                rlQQLightUnlock.setBackgroundResource(R.mipmap.background_light_button_off);
                tvQQLightUnlock.setText(context.getString(R.string.close_light));
            } else {
                tvQQLightUnlock.setTextColor(context.getResources().getColor(R.color.color_ffffff_100));
                rlQQLightUnlock.setBackgroundResource(R.mipmap.background_light_button);
                tvQQLightUnlock.setText(context.getString(R.string.open_light));
            }
        } else {
            // The locked look matches the third button: an ad icon at the start edge and the
            // unlock label.
            Drawable ad = context.getResources().getDrawable(R.mipmap.icon_ad);
            tvQQLightUnlock.setCompoundDrawablesRelativeWithIntrinsicBounds(ad, null, null, null);
            tvQQLightUnlock.setTextColor(context.getResources().getColor(R.color.color_ffffff_100));
            rlQQLightUnlock.setBackgroundResource(R.mipmap.background_light_button);
            tvQQLightUnlock.setText(context.getString(R.string.Unlock));
        }

    }
}
