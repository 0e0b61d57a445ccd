package com.raldator.zh.bafenyilib.config;

import android.content.Context;

import com.raldator.zh.bafenyilib.request.BFYRequest;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

// Stand-in for the maker SDK's config: the app's details from init and the last fetched remote parameters.
public class BFYConfig {
    public static String appName, packageName, appId, appSecret, versionName, versionCode, channel;
    public static Context context;

    public static void init(String appName, String packageName, String appId, String appSecret, String versionName, String versionCode, String channel, Context context) {
        BFYConfig.appName = appName;
        BFYConfig.packageName = packageName;
        BFYConfig.appId = appId;
        BFYConfig.appSecret = appSecret;
        BFYConfig.versionName = versionName;
        BFYConfig.versionCode = versionCode;
        BFYConfig.channel = channel;
        BFYConfig.context = context;
    }

    // Keeps the fetched parameters across launches; the review flag comes with them.
    public static void setParams(String json, String time) {
        PreferenceUtil.put("bfy_params", json);
        PreferenceUtil.put("bfy_update_time", time);
        PreferenceUtil.put("isAudit", "true".equals(getOtherParamsForKey("isAudit", "false")));
    }

    public static String getOtherParamsForKey(String key, String def) {
        try {
            return new JSONObject(PreferenceUtil.getString("bfy_params", "{}")).optString(key, def);
        } catch (JSONException e) {
            return def;
        }
    }

    public static String getUpdateVersion() {
        return getOtherParamsForKey("update_version", versionCode);
    }

    public static String getAppVersionCode() {
        return versionCode;
    }

    public static String getAdServer() {
        return BFYRequest.server();
    }

    public static String getStaticticalAppid() {
        return appId;
    }

    public static String getStatisticalAppSecret() {
        return appSecret;
    }

    public static String getLastUpdateTime() {
        return PreferenceUtil.getString("bfy_update_time", "0");
    }

    public static boolean getTenseCity() {
        return "true".equals(getOtherParamsForKey("tenseCity", "false"));
    }
}
