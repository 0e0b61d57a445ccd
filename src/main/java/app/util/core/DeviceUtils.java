/*
 * Reports the device model with all whitespace removed, for example "A B 1" becomes "AB1", and the
 * OS release string.
 */
package app.util.core;

import android.os.Build;

public final class DeviceUtils {
  public static String getModel() {
    String model = Build.MODEL;
    return model != null ? model.trim().replaceAll("\\s*", "") : "";
  }

  public static String getOsVersion() {
    return Build.VERSION.RELEASE;
  }
}
