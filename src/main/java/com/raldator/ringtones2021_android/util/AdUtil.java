/*
 * Shows a splash ad through BFYAdMethod, taking the ad server and settings from BFYConfig, and
 * reports only the skip event back to the caller.
 */
package com.raldator.ringtones2021_android.util;

import android.app.Activity;
import android.view.ViewGroup;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.SplashAdCallBack;

public class AdUtil {
    public static void showSplashAd(Activity activity, ViewGroup adContainer, boolean isCanJump, AdConfig.SplashCallBack splashCallBack) {
        if (activity.isFinishing()) return;
        // The adJson and splashAd settings fall back to defaults when unset. Show, error and click
        // events are ignored, so skipNextPager is the caller's only signal.
        BFYAdMethod.showSplashAd(activity, adContainer, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), isCanJump, BFYConfig.getOtherParamsForKey("splashAd", "one"), new SplashAdCallBack() {
            @Override
            public void skipNextPager() {
                splashCallBack.skipNextPager();
            }

            @Override
            public void OnShow(boolean isShow) {

            }

            @Override
            public void OnError(boolean isError, String error, int errorCode) {

            }

            @Override
            public void OnClick() {

            }
        });
    }
}
