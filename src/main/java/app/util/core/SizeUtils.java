package app.util.core;

import android.content.res.Resources;

public final class SizeUtils {
  /**
   * Value of dp to value of px.
   *
   * @param dpValue The value of dp.
   * @return value of px
   */
  public static int dp2px(float dpValue) {
    final float scale = Resources.getSystem().getDisplayMetrics().density;
    // Adding 0.5 rounds positive values to the nearest integer: 10 dp at density 2.75 gives 27.5 +
    // 0.5, truncated to 28 px.
    return (int) (dpValue * scale + 0.5f);
  }

  /**
   * Value of sp to value of px.
   *
   * @param spValue The value of sp.
   * @return value of px
   */
  public static int sp2px(float spValue) {
    final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
    // scaledDensity includes the user's font size setting.
    return (int) (spValue * fontScale + 0.5f);
  }
}
