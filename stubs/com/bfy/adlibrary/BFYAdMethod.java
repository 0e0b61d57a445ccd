package com.bfy.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bfy.adlibrary.impl.BannerAdCallback;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bfy.adlibrary.impl.SplashAdCallBack;

// Stand-in for the maker's ad library: an ad network with no creatives; the reward video reports itself shown and watched.
public class BFYAdMethod {
    static boolean initialized;

    public static void initAd(Context context, String appName, boolean b, String adJson, boolean b1) {
        initialized = true;
    }

    public static boolean isNotInitAd() {
        return !initialized;
    }

    public static boolean isTTInit() {
        return initialized;
    }

    public static void showSplashAd(Activity activity, ViewGroup container, String adServer, String adJson, boolean isCanJump, String splashAd, SplashAdCallBack callBack) {
        callBack.skipNextPager();
    }

    public static void showBannerAd(Activity activity, boolean b, String adServer, String adJson, ViewGroup container, BannerAdCallback callback) {
        callback.onHide();
    }

    public static void showFullScreenVideoAd(Activity activity, String adServer, String adJson, FullScreenVideoAdCallback callback) {
        callback.error(true, "no ad", 0);
    }

    public static void showRewardVideoAd(Activity activity, boolean b, String adServer, String adJson, RewardVideoAdCallBack callBack) {
        // No video plays: show, reward (amount 1) and close are posted together to the main looper
        // and run when it next idles, unlike a real reward ad, which reports them as it plays.
        new Handler(Looper.getMainLooper()).post(() -> {
            callBack.onShowRewardVideo(true);
            callBack.onGetReward(true, 1, "", 0, "");
            callBack.onCloseRewardVideo(true);
        });
    }
}
