/*
 * Returns the default display's width in pixels from the window service, or -1 when that service
 * is unavailable.
 */
package app.util.core;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {
  public static int getScreenWidth() {
    WindowManager wm = (WindowManager) AppHolder.getApp().getSystemService(Context.WINDOW_SERVICE);
    if (wm == null) return -1;
    Point point = new Point();
    wm.getDefaultDisplay().getSize(point);
    return point.x;
  }
}
