package com.raldator.zh.bafenyilib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.request.BFYRequest;
import com.raldator.zh.bafenyilib.util.Enum;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

// Stand-in for the maker SDK's methods: ad and review state from the fetched parameters, intents for its pages.
public class BFYMethod {
    public static boolean isShowAdState() {
        return "true".equals(BFYConfig.getOtherParamsForKey("isShowAd", "false"));
    }

    public static boolean isReviewState() {
        return PreferenceUtil.getBoolean("isAudit", false);
    }

    public static void getTenseCity(String appId, String appSecret, String channel, BFYMethodListener.ITenseCityCallback callback) {
        callback.onShowResult(BFYConfig.getTenseCity(), true, channel, "");
    }

    public static void setPhoneState(boolean phoneState) {
    }

    public static void report(Activity activity, String event) {
    }

    public static void openUrl(Activity activity, Enum.UrlType urlType) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BFYRequest.server() + "/" + urlType.name())));
    }

    public static void score(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BFYConfig.packageName)));
    }

    public static void share(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, BFYConfig.appName));
    }

    public static void updateApk(Activity activity) {
        score(activity);
    }

    public static void getUpdateType(boolean b, boolean b1, BFYMethodListener.IUpdateTypeCallback callback) {
        boolean newer = Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode());
        callback.onResult(newer ? Enum.ShowUpdateType.ShowUpdateTypeNormal : Enum.ShowUpdateType.ShowUpdateTypeNone);
    }

    // The SDK's own version, from its line in the dependency list.
    public static String getRelyVersion(String[] dependencies) {
        for (String line : dependencies) {
            if (line.contains("RaldatorSdk")) return line.substring(line.lastIndexOf(':') + 1, line.lastIndexOf('\''));
        }
        return "";
    }
}
