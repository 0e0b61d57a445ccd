/*
 * Sets up process-wide state when the application starts: it stores itself and its context in
 * static fields, makes a Realm configuration with a migration the default, and initializes the
 * base library config. Crash reporting and ad SDK setup in initSdks run during startup only when a
 * stored "app_version" preference is non-empty; otherwise they wait for a later caller.
 */
package com.raldator.ringtones2021_android.app;

import android.app.Application;
import android.content.Context;

import com.raldator.ringtones2021_android.util.CommonUtil;
import com.raldator.ringtones2021_android.util.DataRealmMigration;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.lky.toucheffectsmodule.types.TouchEffectsWholeType;
import com.tencent.bugly.crashreport.CrashReport;

import app.util.core.AppUtils;
import com.lky.toucheffectsmodule.TouchEffectsManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class app extends Application {
    public static Context appContext;

    static {
        // Runs once when the class loads, before onCreate, so the touch-effect defaults (scale on
        // views, none on lists) exist before any activity is built.
        TouchEffectsManager.build(TouchEffectsWholeType.SCALE).addViewType("ALL").setListWholeType(TouchEffectsWholeType.NONE);
    }

    public boolean isApplyInitPermission = false;
    /**
     * Null until onCreate assigns it, so getInstance must not be relied on earlier.
     */
    public static app instance;

    public static app getInstance() {
        return instance;
    }

    public static boolean hasNewVersion;

    /**
     * Called from onCreate when a stored "app_version" exists, and from SplashActivity on the first
     * accept of the notice.
     */
    public void initSdks() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        // 初始化广告SDK
        BFYAdMethod.initAd(getInstance(), AppUtils.getAppName() + "_android", true, CommonUtil.getLocationAdJson(), false);

    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app.instance = this;
        appContext = getApplicationContext();
        // Realm must be initialized before the default configuration is built and set.
        Realm.init(this);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        // When this version is raised, Realm runs DataRealmMigration on files stored with an older
        // version.
        builder.schemaVersion(0L);

        builder.migration(new DataRealmMigration());
        Realm.setDefaultConfiguration(builder.build());

        BFYConfig.init(AppUtils.getAppName(), AppUtils.getAppPackageName(), "YOUR_APP_ID", "YOUR_APP_SECRET", AppUtils.getAppVersionName(), String.valueOf(AppUtils.getAppVersionCode()), "vivo", this);

        String appVersion = PreferenceUtil.getString("app_version", "");
        // The empty default means a launch with no stored version skips SDK setup here.
        if (!appVersion.equals("")) {

            initSdks();

        }
    }
}
