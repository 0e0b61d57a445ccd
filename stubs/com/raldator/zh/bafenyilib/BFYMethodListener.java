package com.raldator.zh.bafenyilib;

import com.raldator.zh.bafenyilib.util.Enum;

// Stand-in for the maker SDK's method callbacks.
public interface BFYMethodListener {
    interface ITenseCityCallback {
        void onShowResult(boolean isShow, boolean isCache, String channel, String downloadUrl);
    }

    interface IUpdateTypeCallback {
        void onResult(Enum.ShowUpdateType updateType);
    }
}
