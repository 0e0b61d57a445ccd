/*
 * Loads string resources and formats them with String.format, falling back instead of throwing. A
 * missing resource yields its id as text, and a bad format leaves the template unformatted.
 * isBlank treats null, empty and whitespace-only strings alike.
 */
package app.util.core;

import android.content.res.Resources;

import androidx.annotation.StringRes;

import java.util.IllegalFormatException;

public final class StringFormatUtils {
  public static String getString(@StringRes int resId) {
    // A null varargs array makes format skip formatting, so any '%' in the resource is returned as
    // written.
    return getString(resId, null);
  }

  public static String getString(@StringRes int resId, Object... format) {
    try {
      return format(AppHolder.getApp().getString(resId), format);
    } catch (Resources.NotFoundException e) {
      e.printStackTrace();
      return String.valueOf(resId);
    }
  }

  public static String format(String template, Object... format) {
    if (template != null && format != null && format.length > 0) {
      try {
        return String.format(template, format);
      } catch (IllegalFormatException e) {
        e.printStackTrace();
      }
    }
    return template;
  }

  /**
   * Returns true if the string is null, empty or contains only white space codepoints, otherwise false.
   */
  public static boolean isBlank(String s) {
    if (s == null) return true;
    for (int i = 0, len = s.length(); i < len; ++i) {
      if (!Character.isWhitespace(s.charAt(i))) {
        return false;
      }
    }
    return true;
  }
}
