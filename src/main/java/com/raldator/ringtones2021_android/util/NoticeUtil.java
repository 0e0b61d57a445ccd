/*
 * Shows a two-step consent flow of modal dialogs with clickable 《用户协议》 and 《隐私政策》 links.
 * showNoticeDialog opens the first dialog. Its confirm button calls OnConfirm and dismisses it,
 * while its decline button opens a second dialog through setTipsExit and leaves the first one
 * showing underneath. In the second dialog, tvKnow dismisses only that dialog and returns the user
 * to the first, whereas tvNotKnow calls OnRejection and dismisses it. Each link is a
 * SpannableClickable that opens the agreement or privacy URL through BFYMethod.openUrl, and all
 * links share one static click timer.
 */
package com.raldator.ringtones2021_android.util;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.Enum.UrlType;
import com.om6.lu1.keo.R;

import dialog.layer.core.DialogAnimations;
import dialog.layer.core.DialogBuilder;
import dialog.layer.core.DialogCallbacks;

public class NoticeUtil {


    // 显示隐私政策
    public static void showNoticeDialog(Context context, OnClickCallBack onClickCallBack) {
        // The context must be a BaseActivity, because it is cast at the decline button and cast to
        // BFYBaseActivity when a link is tapped. Any other context throws ClassCastException at
        // that moment.
        DialogBuilder dialogBuilder = DialogBuilder.create(context);
        dialogBuilder.setContentView(R.layout.dialog_tips);//设置弹窗布局
        dialogBuilder.setCanceledOnTouchOutside(false);//设置点击弹窗外侧弹窗是否消失
        dialogBuilder.setCancelable(false);//设置点击弹窗时候返回是否可以关闭弹窗
        dialogBuilder.setMaskColor(context.getResources().getColor(R.color.color_000000_60));//设置弹窗外侧颜色
        dialogBuilder.setGravity(Gravity.CENTER);//设置弹窗位置,这里是居中位置
        // Only this first dialog sets a 1000 ms animation time; setTipsExit sets none.
        dialogBuilder.setAnimDuration(1000L);//设置加载动画的时间
        dialogBuilder.setAnimationCallback(new DialogCallbacks.AnimationCallback() {
            @Override
            public Animator inAnim(View view) {
                return DialogAnimations.enterAnim(view);
            }

            @Override
            public Animator outAnim(View view) {
                return DialogAnimations.exitAnim(view);
            }
        });

        dialogBuilder.setOnClickListener((dialog, view) -> {
            onClickCallBack.OnConfirm();
            dialog.dismiss();
        }, R.id.tvKnow);

        // Declining leaves this dialog showing, so OnRejection can only come from the second
        // dialog opened on top of it.
        dialogBuilder.setOnClickListener((dialog, view) -> setTipsExit((BaseActivity) context, onClickCallBack), R.id.tvNotKnow);

        dialogBuilder.setOnBind(dialog -> {
            SpannableStringBuilder style = new SpannableStringBuilder();
            style.append("我们依据相关法律制定了");
            style.append(setClickableSpan(context, "《用户协议》", 1));
            style.append("和");
            style.append(setClickableSpan(context, "《隐私政策》", 2));
            style.append("。请您仔细阅读并充分理解相关条款，方便您了解自己的权利。\n\n感谢您信任并使用！");
            TextView tvContent = dialog.findViewById(R.id.tvContent);
            // Without LinkMovementMethod the spans would draw but never receive taps. The
            // transparent highlight hides the background that appears while a link is pressed.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setHighlightColor(Color.TRANSPARENT);
            tvContent.setText(style);
        });

        dialogBuilder.show();

    }

    // 对话框 (2nd)
    public static void setTipsExit(BaseActivity context, OnClickCallBack onClickCallBack) {
        DialogBuilder dialogBuilder = DialogBuilder.create(context);
        dialogBuilder.setContentView(R.layout.dialog_tips2);//设置弹窗布局
        dialogBuilder.setCanceledOnTouchOutside(false);//设置点击弹窗外侧弹窗是否消失
        dialogBuilder.setCancelable(false);//设置点击弹窗时候返回是否可以关闭弹窗
        dialogBuilder.setMaskColor(context.getResources().getColor(R.color.color_000000_60));//设置弹窗外侧颜色
        dialogBuilder.setGravity(Gravity.CENTER);//设置弹窗位置,这里是居中位置
        dialogBuilder.setAnimationCallback(new DialogCallbacks.AnimationCallback() {//设置加载动画
            @Override
            public Animator inAnim(View view) {       //返回数据定义的第三方动画库
                return DialogAnimations.enterAnim(view);
            }

            @Override
            public Animator outAnim(View view) {        //返回数据定义的第三方动画库
                return DialogAnimations.exitAnim(view);
            }
        });

        dialogBuilder.setOnBind(dialog -> {
            SpannableStringBuilder style = new SpannableStringBuilder();
            // The 《》 titles here are plain text rather than spans, so nothing in this dialog's
            // body is tappable.
            style.append("我们非常重视对您个人信息的保护，承诺严格按照《用户协议》和《隐私政策》");
            style.append("保护及处理您的信息。如果您不同意该政策，很遗憾，我们将无法为您提供服务。\n");
            TextView tvContent = dialog.findViewById(R.id.tvContent);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setHighlightColor(Color.TRANSPARENT);
            tvContent.setText(style);
        });

        // tvKnow closes only this dialog and calls neither callback, so the first dialog, still
        // showing, is back in front.
        dialogBuilder.setOnClickListener((dialog, view) -> {
            // Taps for which BaseActivity.isDoubleClick() returns true are ignored.
            if (BaseActivity.isDoubleClick()) return;
            dialog.dismiss();

        }, R.id.tvKnow);

        dialogBuilder.setOnClickListener((dialog, view) -> {
            if (BaseActivity.isDoubleClick()) return;
            onClickCallBack.OnRejection();
            dialog.dismiss();
        }, R.id.tvNotKnow);
        dialogBuilder.show();
    }

    // 超链接
    @NonNull
    public static SpannableString setClickableSpan(Context context, String str, int showType/*1协议 2政策*/) {
        SpannableString spannableString = new SpannableString(str);
        // The span covers the whole string. EXCLUSIVE_EXCLUSIVE keeps text appended later at
        // either end from joining the link.
        spannableString.setSpan(new SpannableClickable(context, context.getResources().getColor(R.color.color_ffffff_100), showType /*1协议 2政策*/), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 超链接点击内容
    public static class SpannableClickable extends ClickableSpan {
        public Context context;
        public int textColor;
        public int position;
        /**
         * This field is static, so the 500 ms window is shared by every instance, and tapping one
         * link blocks the other for half a second.
         */
        public static long lastClickTime = 0;

        public SpannableClickable(Context context, int textColor, int position) {
            super();
            this.context = context;
            this.textColor = textColor;
            this.position = position;
        }

        /**
         * Returns true when less than 500 ms have passed since the last accepted click, and only
         * accepted clicks move lastClickTime. Example: a click accepted at 1000 makes one at 1300
         * rejected, and one at 1600 accepted since 600 ≥ 500.
         */
        public static synchronized boolean isFastClick() {
            long time = System.currentTimeMillis();
            if (time - lastClickTime < 500) {
                return true;
            } else {
                lastClickTime = time;
                return false;
            }
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (isFastClick()) return;
            UrlType urlType;
            if (position == 1/*1协议 2政策*/) {
                urlType = UrlType.UrlTypeUserAgreement;
            } else {
                urlType = UrlType.UrlTypePrivacy;
            }
            BFYMethod.openUrl((BFYBaseActivity) context, urlType);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(textColor);
            ds.setUnderlineText(true);
            ds.clearShadowLayer();
        }
    }

    public interface NoticeCallBack {
        void onEnd();
    }
}
