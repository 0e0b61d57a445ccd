/*
 * Holds one fixed int identifier for the toast view, as a compile-time constant.
 */
package app.res.ids;

public final class ToastIds {

  public static final int utils_toast_view = 2131427438;
}
