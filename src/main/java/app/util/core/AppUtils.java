/*
 * Reads the app name, package name and version data through the PackageManager of the application
 * held by AppHolder. Each lookup by package name falls back instead of throwing. A blank name or a
 * package that isn't installed gives an empty string for names and -1 for version codes. The
 * no-argument variants pass this app's own package.
 */
package app.util.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppUtils {
  /**
   * 获取应用程序名称
   */
  public static String getAppName() {
    return getAppName(AppHolder.getApp().getPackageName());
  }

  /**
   * 获取app名字
   *
   * @param pkgName pkgName
   */
  public static String getAppName(String pkgName) {
    if (StringFormatUtils.isBlank(pkgName)) {
      return "";
    }
    try {
      PackageManager packageManager = AppHolder.getApp().getPackageManager();
      PackageInfo pi = packageManager.getPackageInfo(pkgName, 0);
      // A null PackageInfo yields null here, unlike the empty string returned for a blank or
      // unknown package.
      return pi == null ? null : pi.applicationInfo.loadLabel(packageManager).toString();
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return "";
  }
  /**
   * @param pkgName pkgName
   * @return return -1 when invalid
   */
  public static int getVersionCodeByPackage(String pkgName) {
    if (StringFormatUtils.isBlank(pkgName)) {
      return -1;
    }
    try {
      PackageManager packageManager = AppHolder.getApp().getPackageManager();
      PackageInfo pi = packageManager.getPackageInfo(pkgName, 0);
      // Returns the int versionCode. So -1 from getAppVersionCode means the lookup failed, not a
      // real version.
      return pi == null ? -1 : pi.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return -1;
  }
  /**
   * 返回当前程序包名
   */
  public static String getAppPackageName() {
    return AppHolder.getApp().getPackageName();
  }
  /**
   * 返回当前程序版本号
   */
  public static int getAppVersionCode() {
    return getVersionCodeByPackage(AppHolder.getApp().getPackageName());
  }

  public static String getVersionNameByPackage(String pkgName) {
    if (StringFormatUtils.isBlank(pkgName)) {
      return "";
    }
    try {
      PackageManager packageManager = AppHolder.getApp().getPackageManager();
      PackageInfo pi = packageManager.getPackageInfo(pkgName, 0);
      // A null PackageInfo gives null here; a missing package falls through to the empty string
      // below.
      return pi == null ? null : pi.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return "";
  }

  public static String getAppVersionName() {
    return getVersionNameByPackage(AppHolder.getApp().getPackageName());
  }
}
