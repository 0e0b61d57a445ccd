/*
 * Offers a runtime permission check and a two-step consent dialog flow. showNoticeDialog shows the
 * app name and links to the user agreement and privacy policy. Agreeing dismisses it and calls
 * onKnow, while refusing dismisses it and opens showRefusedNoticeDialog, whose results are
 * forwarded to the same DialogClickInterface. The second dialog either dismisses and calls onKnow,
 * or calls onRefused and leaves itself open. Links open the matching URL only when the context is
 * a SplashActivity, and each span keeps its own 500 ms tap guard.
 */
package com.raldator.ringtones2021_android.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.raldator.ringtones2021_android.SplashActivity;
import com.raldator.ringtones2021_android.app.app;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.util.Enum.UrlType;
import com.om6.lu1.keo.R;

import dialog.layer.core.DialogBuilder;
import dialog.layer.core.DialogCallbacks;
import app.util.core.AppUtils;

public class NotifyUtil {
    /**
     * 检查权限
     */
    public static boolean checkPermission(Context context, String[] permissions) {
        // Returns false at the first permission not granted and true only when all are granted. An
        // empty array gives true, and a null array throws NullPointerException.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // 对话框 (1st)
    public static void showNoticeDialog(Context context, DialogClickInterface dialogClickInterface) {
        DialogBuilder dialogBuilder = DialogBuilder.create(context);
        dialogBuilder.setContentView(R.layout.dialog_notice2);//设置弹窗布局
        dialogBuilder.setMaskColor(ContextCompat.getColor(context, R.color.black_cc));//设置弹窗背景颜色
        dialogBuilder.setCanceledOnTouchOutside(false);//设置点击弹窗外侧弹窗是否消失
        dialogBuilder.setCancelable(false);//设置点击弹窗时候返回是否可以关闭弹窗
        dialogBuilder.setOnClick(R.id.tvKnow, new DialogCallbacks.ClickCallback() {
            @Override
            public void onClick(DialogBuilder dialog, View v) {
                dialog.dismiss();
                dialogClickInterface.onKnow();

            }
        });//设置按钮点击事件，注意id

        dialogBuilder.setOnClick(R.id.tvRefuse, new DialogCallbacks.ClickCallback() {//设置按钮点击事件，注意id
            @Override
            public void onClick(DialogBuilder dialog, View v) {
                // Refusing closes this dialog for good, so the follow-up dialog is the only place
                // left to agree or refuse. Its answers reach the caller through the forwarding
                // wrapper below.
                dialog.dismiss();
                NotifyUtil.showRefusedNoticeDialog(context, new DialogClickInterface() {
                    @Override
                    public void onKnow() {
                        dialogClickInterface.onKnow();
                    }

                    @Override
                    public void onRefused() {
                        dialogClickInterface.onRefused();
                    }
                });
            }
        });

        dialogBuilder.setOnBind(new DialogCallbacks.BindCallback() {//绑定数据
            @Override
            public void bind(DialogBuilder dialog) {
                String appName = AppUtils.getAppName();//获取app应用名
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("感谢您使用" + appName + "!\n为了更好的保护您的个人信息安全，希望您仔细阅读");
                builder.append(setClickableSpan(context, "《用户协议》", 1));
                // append returns the builder, so the separator and privacy link chain in one
                // statement. Type 1 is the agreement link and type 2 the privacy link.
                builder.append("和").append(setClickableSpan(context, "《隐私政策》", 2));
                builder.append("。如您同意隐私政策和用户服务协议，请点击\"同意并继续\"并开始使用我们的产品及服务。若点击\"不同意\"，则相关服务不可用。");
                TextView tvContext = dialog.findViewById(R.id.tvContent);
                // LinkMovementMethod lets the spans receive taps, and the transparent highlight
                // removes the background shown while a link is pressed.
                tvContext.setMovementMethod(LinkMovementMethod.getInstance());
                tvContext.setHighlightColor(Color.TRANSPARENT);
                tvContext.setText(builder);
                // The three tip rows stay visible only when the remote "isApplyInitPermission"
                // param is "true".
                if (!app.getInstance().isApplyInitPermission) {
                    dialog.findViewById(R.id.tv_tips_1).setVisibility(View.GONE);
                    dialog.findViewById(R.id.tv_tips_2).setVisibility(View.GONE);
                    dialog.findViewById(R.id.tv_tips_3).setVisibility(View.GONE);
                }
            }
        });
        dialogBuilder.show();
    }

    // 对话框 (2nd)
    public static void showRefusedNoticeDialog(Context context, DialogClickInterface dialogClickInterface) {
        DialogBuilder dialogBuilder = DialogBuilder.create(context);
        dialogBuilder.setContentView(R.layout.dialog_notice_two);//设置弹窗布局
        dialogBuilder.setCanceledOnTouchOutside(false);//设置点击弹窗外侧弹窗是否消失
        dialogBuilder.setCancelable(false);//设置点击弹窗时候返回是否可以关闭弹窗
        dialogBuilder.setMaskColor(ContextCompat.getColor(context, R.color.black_cc));//设置弹窗背景颜色
        dialogBuilder.setOnClick(R.id.btn_know, new DialogCallbacks.ClickCallback() {
            @Override
            public void onClick(DialogBuilder dialog, View v) {
                dialog.dismiss();
                dialogClickInterface.onKnow();
            }
        });
        // Unlike btn_know, this button does not dismiss the dialog. It only reports onRefused, so
        // the dialog is still on screen when the callback returns.
        dialogBuilder.setOnClick(R.id.btn_deny, new DialogCallbacks.ClickCallback() {//设置按钮点击事件，注意id
            @Override
            public void onClick(DialogBuilder dialog, View v) {
                dialogClickInterface.onRefused();
            }
        });

        dialogBuilder.setOnBind(dialog -> {//绑定数据
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("需同意").append(setClickableSpan(context, "《用户协议》", 1)).append("和").append(setClickableSpan(context, "《隐私政策》", 2)).append("后我们才能继续为您提供服务");
            TextView tvContext = dialog.findViewById(R.id.tvContent);
            tvContext.setMovementMethod(LinkMovementMethod.getInstance());
            tvContext.setHighlightColor(Color.TRANSPARENT);
            tvContext.setText(builder);
        });
        dialogBuilder.show();
    }

    // 超链接
    @NonNull
    public static SpannableString setClickableSpan(Context context, String str, int showType /*1协议 2政策*/) {
        SpannableString spannableString = new SpannableString(str);
        // The span covers the whole title with EXCLUSIVE_EXCLUSIVE, so text appended next to it is
        // not absorbed into the link. Its color comes from R.color.asfafs.
        spannableString.setSpan(new SpannableClickable(context, ContextCompat.getColor(context, R.color.asfafs), showType /*1协议 2政策*/), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 超链接点击内容
    public static class SpannableClickable extends ClickableSpan {

        /**
         * Each instance keeps its own tap timestamp, starting at 0, so the first tap always passes
         * and each link is timed separately. Unlike NoticeUtil's static timer, tapping one link
         * does not block the other.
         */
        public long currentTime;

        public Context context;
        public int textColor;
        public int position;


        public SpannableClickable(Context context, int textColor, int position) {
            super();
            this.context = context;
            this.textColor = textColor;
            this.position = position;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Taps less than 500 ms after the last accepted one are ignored without updating
            // currentTime. Example: a tap accepted at 2000 makes one at 2400 ignored and one at
            // 2600 accepted.
            if (System.currentTimeMillis() - currentTime < 500) {
                return;
            }
            currentTime = System.currentTimeMillis();
            UrlType urlType;
            // For any context that is not a SplashActivity, the tap is still accepted and timed
            // but opens nothing.
            if (context instanceof SplashActivity) {
                // Position 1 selects the user agreement; any other value, not only 2, selects the
                // privacy policy.
                if (position == 1/*1协议 2政策*/) {
                    urlType = UrlType.UrlTypeUserAgreement;
                } else {
                    urlType = UrlType.UrlTypePrivacy;
                }
                BFYMethod.openUrl((SplashActivity) context, urlType);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super applies the default link styling first, and the color, underline and shadow
            // removal then override it.
            super.updateDrawState(ds);
            ds.setColor(textColor);
            ds.setUnderlineText(true);
            ds.clearShadowLayer();
        }
    }
}
