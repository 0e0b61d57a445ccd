/*
 * Each call reads or writes one value in the private "bfy" SharedPreferences; writes use apply,
 * which saves asynchronously.
 */
package com.raldator.zh.bafenyilib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldator.zh.bafenyilib.config.BFYConfig;

// Stand-in for the maker SDK's preference helper: SharedPreferences of the context given to BFYConfig.init.
public class PreferenceUtil {
    static SharedPreferences sp() {
        return BFYConfig.context.getSharedPreferences("bfy", Context.MODE_PRIVATE);
    }

    public static void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static long getLong(String key, long def) {
        return sp().getLong(key, def);
    }
}
