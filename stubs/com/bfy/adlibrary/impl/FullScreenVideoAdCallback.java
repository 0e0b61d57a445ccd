package com.bfy.adlibrary.impl;

// Stand-in for the ad library's full-screen video callback.
public interface FullScreenVideoAdCallback {
    void OnClose();

    void error(boolean state, String error, int code);

    void onRewardSuccessShow();
}
