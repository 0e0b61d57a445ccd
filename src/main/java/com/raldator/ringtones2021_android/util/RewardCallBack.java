/*
 * Listener interface with a single no-argument callback, onRewardSuccessShow.
 */
package com.raldator.ringtones2021_android.util;

public interface RewardCallBack {
    void onRewardSuccessShow();
}
