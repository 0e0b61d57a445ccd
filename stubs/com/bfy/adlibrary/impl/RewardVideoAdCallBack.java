package com.bfy.adlibrary.impl;

// Stand-in for the ad library's reward video callback.
public interface RewardVideoAdCallBack {
    void onShowRewardVideo(boolean isVideo);

    void onCloseRewardVideo(boolean isEnd);

    void onErrorRewardVideo(boolean isTimeOutError, String adErrorMsg, int adModuleId, boolean isThirdAd);

    void onGetReward(boolean isRewardValid, int rewardAmount, String rewardName, int errorCode, String errorMsg);
}
