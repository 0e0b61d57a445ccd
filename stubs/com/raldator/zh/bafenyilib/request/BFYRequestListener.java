package com.raldator.zh.bafenyilib.request;

// Stand-in for the maker SDK's request callbacks.
public interface BFYRequestListener {
    interface TimeStampResult {
        void onResult(boolean isSuccess, String tm);
    }

    interface GetParamsResult {
        void onResult(boolean isSuccess);
    }
}
