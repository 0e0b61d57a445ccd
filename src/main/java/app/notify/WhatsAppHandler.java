package app.notify;

import android.app.Notification;
import android.content.Context;

/**
 * Handler for WhatsApp notifications; like WechatHandler every callback is empty.
 */
public class WhatsAppHandler extends NotifyHandler {

    public WhatsAppHandler(Context context, String packageName) {
        super(context, packageName);
    }

    @Override
    public void onNotificationPosted(Notification notification) {

    }

    @Override
    public void onNotificationRemoved(Notification msg) {

    }

    @Override
    public void onFloatingClick() {

    }

    @Override
    public void onFloatingEnd() {

    }
}
