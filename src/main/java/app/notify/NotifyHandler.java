/*
 * Base class for per-app notification handlers, built through the static factory from a package
 * name. Each handler owns a floating view whose click and end callbacks set lockShown and then
 * call the subclass hooks. showLockScreen later reads and resets that flag. performAction fires
 * one entry of the actions array and then clears it.
 */
package app.notify;

import android.app.KeyguardManager;
import android.app.Notification;
import android.content.Context;
import android.text.TextUtils;

import com.raldator.ringtones2021_android.view.FloatingView;

import app.lock.FloatLockGuide;

public abstract class NotifyHandler {
    public Context context;
    public String packageName;
    public FloatingView floatingView;
    public int pendingState = 0;
    public Notification.Action[] actions;
    /**
     * Set by either floating view callback and consumed by showLockScreen, so one click or end
     * suppresses exactly one lock guide.
     */
    public boolean lockShown = false;

    public NotifyHandler(Context context, String packageName) {
        init(context, packageName);
    }

    /**
     * A null context returns early and leaves every field unset; otherwise it stores both values
     * and builds a fresh floating view.
     */
    public final void init(Context context, String packageName) {
        if (context == null) return;

        this.context = context;
        this.packageName = packageName;

        floatingView = new FloatingView(context);
        floatingView.setListener(new FloatingView.Listener() {
            @Override
            public void onClick() {
                lockShown = true;
                onFloatingClick();
            }

            @Override
            public void onEnd() {
                lockShown = true;
                onFloatingEnd();
            }
        });
    }

    /**
     * Gives null for a null context, an empty name or an unlisted name; "system_call" is a key
     * here, not a package, and a constructor exception is printed and also yields null.
     */
    public static NotifyHandler create(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) return null;
        NotifyHandler handler = null;

        try {
            switch (packageName) {
                case "com.whatsapp":
                    handler = new WhatsAppHandler(context, packageName);
                    break;
                case "system_call":
                    handler = new SystemCallHandler(context, packageName);
                    break;
                case "com.tencent.mm":
                    handler = new WechatHandler(context, packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return handler;
    }

    public void showLockScreen() {
        if (!lockShown) {
            // With lockShown false the guide appears only while the keyguard is locked; with it
            // true the flag is just reset to false.
            if (isKeyguardLocked())
                new FloatLockGuide(context).show();
        } else lockShown = false;
    }

    public boolean isKeyguardLocked() {
        boolean locked = false;
        if (context != null) {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            locked = keyguardManager != null && keyguardManager.isKeyguardLocked();
        }
        return locked;
    }

    public abstract void onNotificationPosted(Notification notification);

    public abstract void onNotificationRemoved(Notification notification);

    public abstract void onFloatingClick();

    public abstract void onFloatingEnd();

    /**
     * A bad index or failed send is caught and printed, and finally clears actions either way, so
     * a given array fires at most once.
     */
    public void performAction(int index) {
        if (actions != null)
            try {
                actions[index].actionIntent.send();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                actions = null;
            }
    }

    public String getPackageName() {
        return packageName;
    }
}
