package com.bfy.adlibrary.impl;

// Stand-in for the ad library's splash callback.
public interface SplashAdCallBack {
    void skipNextPager();

    void OnShow(boolean isShow);

    void OnError(boolean isError, String error, int errorCode);

    void OnClick();
}
