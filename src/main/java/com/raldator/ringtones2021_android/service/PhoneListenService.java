/*
 * Notification listener that reacts to notifications being posted and removed. For two fixed
 * package names, a high-priority notification is rebroadcast as an intent whose action is the
 * package name, with the name also in the packageName extra. Each event also goes to a
 * SystemCallHandler and then to a NotifyHandler for the posting package, built lazily and cached
 * in handlersByPackage.
 */
package com.raldator.ringtones2021_android.service;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import app.notify.NotifyHandler;
import app.notify.SystemCallHandler;

import java.util.HashMap;
import java.util.Map;

public class PhoneListenService extends NotificationListenerService {
    public Map<String, NotifyHandler> handlersByPackage = new HashMap<>();
    public SystemCallHandler systemCallHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both notification callbacks use this handler without a null check, so it must exist
        // before they run. The cast relies on create returning a SystemCallHandler for this key.
        systemCallHandler = (SystemCallHandler) NotifyHandler.create(this, "system_call");
    }

    @Override
    public void onDestroy() {
        Log.d("PhoneListenService", PhoneListenService.class.getSimpleName() + ": onDestroy");
        systemCallHandler.release();
        super.onDestroy();
    }

    @Override
    public void onListenerConnected() {
        Log.d("PhoneListenService", PhoneListenService.class.getSimpleName() + ": onListenerConnected");
        super.onListenerConnected();
    }

    @Override
    public void onListenerDisconnected() {
        Log.d("PhoneListenService", PhoneListenService.class.getSimpleName() + ": onListenerDisconnected");
        super.onListenerDisconnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        if (sbn == null)
            return;
        String callPackageName = sbn.getPackageName();
        if (callPackageName.equals("com.tencent.mm")) {
            // Only PRIORITY_HIGH notifications from this package are rebroadcast; the others go on
            // to the handler steps below.
            if (sbn.getNotification().priority == Notification.PRIORITY_HIGH) {
                Intent intent = new Intent();
                intent.setAction("com.tencent.mm");
                Bundle bundle = new Bundle();
                bundle.putString("packageName", callPackageName);
                intent.putExtras(bundle);
                sendBroadcast(intent);
            }
        } else if (callPackageName.equals("com.tencent.mobileqq")) {
            if (sbn.getNotification().priority == Notification.PRIORITY_HIGH) {
                Intent intent = new Intent();
                intent.setAction("com.tencent.mobileqq");
                Bundle bundle = new Bundle();
                bundle.putString("packageName", callPackageName);
                intent.putExtras(bundle);
                sendBroadcast(intent);
            }
        }
        if (systemCallHandler.shouldHandle(sbn)) {
            systemCallHandler.onNotificationPosted(sbn.getNotification());
        }
        NotifyHandler handler;
        // A package for which create returned null is not cached, so create runs again on each of
        // its later notifications. The handler is stored under its own getPackageName(), which
        // must match the posting package for later lookups to hit.
        if (handlersByPackage.containsKey(sbn.getPackageName())) {
            handler = handlersByPackage.get(sbn.getPackageName());
        } else {
            handler = NotifyHandler.create(this, sbn.getPackageName());
            if (handler != null) {
                handlersByPackage.put(handler.getPackageName(), handler);
            }
        }
        if (handler != null) {
            handler.onNotificationPosted(sbn.getNotification());
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
        if (systemCallHandler.shouldHandle(sbn)) {
            systemCallHandler.onNotificationRemoved(sbn.getNotification());
        }
        NotifyHandler handler;
        // Removal only reads the cache and never creates a handler.
        handler = handlersByPackage.get(sbn.getPackageName());
        if (handler != null) {
            handler.onNotificationRemoved(sbn.getNotification());
        }
    }
}
