package com.raldator.zh.bafenyipaylib;

import android.app.Activity;
import android.content.Context;

// Stand-in for the maker's billing library: no payment is ever made, so it answers unpaid.
public class PayUtil {
    // Test code only: true makes pay and restorePay report a payment.
    public static boolean testPaid;

    public static void setGoodInfo(String goodId, String goodName) {
    }

    public static void pay(Activity activity, String price, PayListener.GetPayResult result) {
        if (testPaid) result.onSuccess();
    }

    public static void restorePay(Activity activity, PayListener.GetPayResult result) {
        if (testPaid) result.onSuccess();
    }

    public static void checkOrderForHome(Context context, Activity activity, String appId, String appSecret, String goodId, String goodName, String price, boolean b, PayListener.GetPayResult result) {
    }
}
