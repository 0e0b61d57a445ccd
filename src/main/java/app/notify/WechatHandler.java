/*
 * Handler that the factory in NotifyHandler creates for "com.tencent.mm"; it passes context and
 * package name to the base constructor, which builds its floating view.
 */
package app.notify;

import android.app.Notification;
import android.content.Context;

public class WechatHandler extends NotifyHandler {

    public WechatHandler(Context context, String packageName) {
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
