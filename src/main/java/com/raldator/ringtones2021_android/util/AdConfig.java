/*
 * Callback interfaces that ad callers implement to learn of splash and reward video outcomes.
 */
package com.raldator.ringtones2021_android.util;

public class AdConfig {

    public interface SplashCallBack {
        void skipNextPager();
    }


    public interface RewardVideoCallBack {
        void onSuccessGetReward(boolean isGetReward);

        void adShow();

    }
}
