/*
 * Gives static access to the Application held by app, plus a one-method Consumer callback type.
 */
package app.util.core;

import android.app.Application;

import com.raldator.ringtones2021_android.app.app;

public final class AppHolder {
  public static Application getApp() {
    return app.getInstance();
  }

  public interface Consumer<T> {
    void accept(T t);
  }
}
