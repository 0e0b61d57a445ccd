package app.util;

/**
 * 库应用列表
 */
public final class DependencyList {

    /**
     * 依赖
     */
    public final static String[] dependencies = {
        "    implementation fileTree(dir: 'libs', include: ['*.jar', '*.aar'])",
        "    implementation 'androidx.appcompat:appcompat:1.2.0'",
        "    implementation 'androidx.constraintlayout:constraintlayout:2.0.4'",
        "    implementation 'androidx.recyclerview:recyclerview:1.1.0'",
        "    implementation 'androidx.viewpager2:viewpager2:1.0.0'",
        "    implementation 'com.android.support:multidex:1.0.3'",
        "    implementation 'com.gitee.dvoyages:Android_RaldatorSdk_cn:2.9.1'",
        "    implementation 'com.gitee.dvoyages:Android_RaldatorAd_cn:3.0.15'",
        "    implementation 'androidx.legacy:legacy-support-v4:1.0.0'",
        "    implementation 'com.gitee.dvoyages:Android_RaldatorPay_cn:2.0.3'",
        "    implementation 'com.github.likaiyuan559:TouchEffects:0.4.1'",
        "    implementation 'com.ms:Banner-androidx:2.3.17'",
        "    implementation 'com.github.bumptech.glide:glide:4.11.0'",
        "    implementation 'org.greenrobot:eventbus:3.2.0'",
        "    implementation 'com.github.goweii.AnyLayer:anylayer:2.5.0'",
        "    implementation 'com.googlecode.plist:dd-plist:1.21'",
        "    implementation 'com.google.code.gson:gson:2.8.6'",
        "    implementation 'com.tencent.bugly:crashreport:4.0.4'",
        "    implementation 'com.plattysoft.leonids:LeonidsLib:1.3.2'",
        "    implementation 'com.ifadai:particlesmasher:1.0.1'",
        "    implementation 'com.github.tbruyelle:rxpermissions:0.10.2'",
        "    implementation 'io.reactivex.rxjava2:rxandroid:2.0.1'",
        "    implementation 'io.reactivex.rxjava2:rxjava:2.1.5'",
        "    implementation project(':video-record')",
        "    implementation project(':video-compressor')",
        "    implementation project(':video-effect')"
    };
}
