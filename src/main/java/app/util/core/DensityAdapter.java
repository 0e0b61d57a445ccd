/*
 * Overrides the xdpi of the DisplayMetrics held by a Resources object and by the application.
 * setDensity writes it directly, then adaptMetrics uses reflection once to walk the Resources
 * class hierarchy. Every field that can hold a DisplayMetrics is cached and has its xdpi set;
 * later calls reuse that cached list. The restore methods apply the system Resources' current xdpi
 * the same way.
 */
package app.util.core;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class DensityAdapter {
  /**
   * Filled on the first adaptMetrics call and reused afterwards. The fields come from that first
   * Resources object's class, so later calls rely on the same class.
   */
  public static List<Field> adaptedFields;

  public static void restoreDensity() {
    applySystemDensity();
  }

  public static DisplayMetrics getMetricsFromField(Resources resources, Field field) {
    DisplayMetrics value;
    try {
      value = (DisplayMetrics) field.get(resources);
    } catch (Exception ignore) {
      value = null;
    }
    return value;
  }

  /**
   * 设置当前屏幕像素密度
   */
  public static void setDensity(Resources resources, float xdpi) {
    resources.getDisplayMetrics().xdpi = xdpi;
    AppHolder.getApp().getResources().getDisplayMetrics().xdpi = xdpi;
    adaptMetrics(resources, xdpi);
  }

  /**
   * 恢复像素密度任务
   */
  public static Runnable createRestoreTask() {
    return new Runnable() {
      @Override
      public void run() {
        restoreDensity();
      }
    };
  }

  public static void updateCachedMetrics(Resources resources, float xdpi) {
    for (Field f : adaptedFields) {
      try {
        DisplayMetrics value = (DisplayMetrics) f.get(resources);
        if (value != null) {
          value.xdpi = xdpi;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 恢复像素密度
   */
  public static void applySystemDensity() {
    // Reads the system xdpi and writes it back through setDensity, so the app metrics and cached
    // fields match the system value again.
    setDensity(Resources.getSystem(), Resources.getSystem().getDisplayMetrics().xdpi);
  }

  public static void adaptMetrics(Resources resources, float xdpi) {
    Class<?> cls;
    if (adaptedFields == null) {
      adaptedFields = new ArrayList<>();
      cls = resources.getClass();
    } else {
      updateCachedMetrics(resources, xdpi);
      return;
    }
    do {
      Field[] fields = cls.getDeclaredFields();
      // A class level with no declared fields ends the walk, so its superclasses are not scanned.
      if (fields == null || fields.length <= 0) {
        return;
      }
      for (Field f : fields) {
        Class<?> type = f.getType();
        if (type.isAssignableFrom(DisplayMetrics.class)) {
          f.setAccessible(true);
          DisplayMetrics value = getMetricsFromField(resources, f);
          if (value != null) {
            adaptedFields.add(f);
            value.xdpi = xdpi;
          }
        }
      }
      cls = cls.getSuperclass();
    } while (cls != null);
  }
}
