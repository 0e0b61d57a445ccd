package app.notify;

import android.app.Notification;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import app.ringtone.util.media.CallShowManager;

/**
 * Shows the stored call-show video over an incoming-call notification. The call's actions are
 * taken as [end, ..., answer]: answer is the last, end the first.
 */
public class SystemCallHandler extends NotifyHandler {

    public SystemCallHandler(Context context, String packageName) {
        super(context, packageName);
    }

    public boolean shouldHandle(StatusBarNotification sbn) {
        return Notification.CATEGORY_CALL.equals(sbn.getNotification().category);
    }

    /** An incoming call (one with a full-screen intent) shows the view; any other call notification hides it. */
    @Override
    public void onNotificationPosted(Notification notification) {
        String video = CallShowManager.getInstance().getVideoPath(context);
        if (notification.fullScreenIntent == null || video == null) {
            floatingView.dismiss();
            return;
        }
        actions = notification.actions;
        floatingView.show(video);
        showLockScreen();
    }

    @Override
    public void onNotificationRemoved(Notification notification) {
        floatingView.dismiss();
    }

    @Override
    public void onFloatingClick() {
        performAction(actions == null ? 0 : actions.length - 1);
        floatingView.dismiss();
    }

    @Override
    public void onFloatingEnd() {
        performAction(0);
        floatingView.dismiss();
    }

    public void release() {
        floatingView.dismiss();
    }
}
