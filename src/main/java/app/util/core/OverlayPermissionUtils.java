/*
 * Checks whether this application may draw overlays, using the app held by AppHolder; callable
 * only on API 23 and above.
 */
package app.util.core;

import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

public final class OverlayPermissionUtils {
  @RequiresApi(api = Build.VERSION_CODES.M)
  public static boolean canDrawOverlays() {
    return Settings.canDrawOverlays(AppHolder.getApp());
  }
}
