/*
 * Builds notifications that are tied to a channel. From API 26 on, createNotification first
 * registers the config's channel with the NotificationManager. It then creates a
 * NotificationCompat builder, sets its channel id, lets the optional customizer adjust it, and
 * builds the notification. Below API 26 the config's channel stays null and every channel step is
 * skipped.
 */
package app.util.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationUtils {
  /**
   *
   * @param conf conf.
   * @param customizer 对创建生成的builder进行配置.
   * @return notification.
   */
  public static Notification createNotification(NotificationChannelConfig conf, AppHolder.Consumer<NotificationCompat.Builder> customizer) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      ((NotificationManager) AppHolder.getApp().getSystemService(Context.NOTIFICATION_SERVICE))
          .createNotificationChannel(conf.getChannel());
    }
    NotificationCompat.Builder builder = new NotificationCompat.Builder(AppHolder.getApp());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      builder.setChannelId(NotificationChannelConfig.getChannel(conf).getId());
    }
    if (customizer != null) {
      customizer.accept(builder);
    }
    return builder.build();
  }

  public static class NotificationChannelConfig {
    /**
     * Uses this app's package name as both channel id and name, with default importance. It is
     * built when the class loads, so AppHolder must already hold the app by then.
     */
    public static final NotificationChannelConfig defaultChannel = new NotificationChannelConfig(
        AppHolder.getApp().getPackageName(), AppHolder.getApp().getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);

    public NotificationChannel channel;

    public NotificationChannelConfig(String id, CharSequence name, int importance) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        channel = new NotificationChannel(id, name, importance);
      }
    }

    public static NotificationChannel getChannel(NotificationChannelConfig conf) {
      return conf.channel;
    }

    public NotificationChannel getChannel() {
      return channel;
    }
  }
}
