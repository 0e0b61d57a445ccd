package com.raldator.zh.bafenyipaylib;

// Stand-in for the maker's billing callback.
public interface PayListener {
    interface GetPayResult {
        void onSuccess();
    }
}
