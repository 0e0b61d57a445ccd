/*
 * Creates PhoneListenService with Robolectric and feeds it status bar notifications along two
 * paths: call notifications that raise a floating window with the stored call video and fire the
 * notification's answer or decline action, and chat notifications that are rebroadcast under their
 * package name. Four receivers registered before the service is built collect every broadcast in
 * order, so checks compare action names.
 */
package com.raldator.ringtones2021_android.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.VideoView;

import com.om6.lu1.keo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ringtone.util.media.CallShowManager;

@RunWith(RobolectricTestRunner.class)
public class PhoneListenServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Intent> sent = new ArrayList<>();
    private PhoneListenService service;

    @Before
    public void connect() {
        // Receivers for the two call actions and for the two chat package names, which are also
        // used as broadcast actions.
        for (String action : new String[]{"decline", "answer", "com.tencent.mm", "com.tencent.mobileqq"}) {
            app.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    sent.add(intent);
                }
            }, new IntentFilter(action), Context.RECEIVER_EXPORTED);
        }
        service = Robolectric.buildService(PhoneListenService.class).create().get();
    }

    private StatusBarNotification post(String pkg, Notification notification) {
        // Idles the main looper after posting so work the service queued runs before any check.
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification, Process.myUserHandle(), null, 0);
        service.onNotificationPosted(sbn);
        shadowOf(Looper.getMainLooper()).idle();
        return sbn;
    }

    private Notification.Action action(String name) {
        // Limited to the app package so the broadcast reaches the receivers registered above; each
        // action's label is its name.
        Intent intent = new Intent(name).setPackage(app.getPackageName());
        return new Notification.Action.Builder(null, name, PendingIntent.getBroadcast(app, 0, intent, PendingIntent.FLAG_IMMUTABLE)).build();
    }

    private List<String> actions() {
        List<String> names = new ArrayList<>();
        for (Intent intent : sent) names.add(intent.getAction());
        return names;
    }

    private int windows(int id) {
        int count = 0;
        // Counts window root views holding the id, so 1 means one floating window is shown and 0
        // that it was removed.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) if (window.findViewById(id) != null) count++;
        return count;
    }

    private void tap(int id) {
        // Clicks inside the service's current floating view, then runs queued main-thread work.
        service.systemCallHandler.floatingView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // job 15: an incoming call shows the stored video (and the lock guide when locked); answer, end and removal act and hide it
    @Test
    public void incomingCall() {
        Notification call = new Notification.Builder(app, "call").setCategory(Notification.CATEGORY_CALL)
                .setFullScreenIntent(PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE), true)
                .addAction(action("decline")).addAction(action("answer")).build();
        // No call show is stored yet, so the call raises no window.
        post("com.android.dialer", call);
        assertEquals(0, windows(R.id.iv_answer));

        CallShowManager.getInstance().setCallShow(app, "cover.jpg", "/sdcard/show.mp4");
        // A locked keyguard adds the go_open guide to the window.
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        post("com.android.dialer", call);
        assertEquals(1, windows(R.id.iv_answer));
        assertEquals(1, windows(R.id.go_open));
        assertEquals("/sdcard/show.mp4", shadowOf((VideoView) service.systemCallHandler.floatingView.findViewById(R.id.video_view)).getVideoPath());
        tap(R.id.iv_answer);
        // Answer fires the notification's answer action and removes the window.
        assertEquals(Arrays.asList("answer"), actions());
        assertEquals(0, windows(R.id.iv_answer));

        StatusBarNotification again = post("com.android.dialer", call);
        assertEquals(1, windows(R.id.iv_answer));
        // Removing the call notification alone hides the window.
        service.onNotificationRemoved(again);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, windows(R.id.iv_answer));
        post("com.android.dialer", call);
        tap(R.id.iv_end);
        assertEquals(Arrays.asList("answer", "decline"), actions());
        assertEquals(0, windows(R.id.iv_answer));
    }

    // rule: WeChat and QQ notifications of priority 1 are broadcast with their package; others are not
    @Test
    public void chatBroadcasts() {
        Notification high = new Notification();
        // Priority 1 passes; a plain Notification keeps priority 0 and is not rebroadcast, nor is
        // any package besides the two chat ones.
        high.priority = 1;
        post("com.tencent.mm", high);
        post("com.tencent.mobileqq", high);
        post("com.tencent.mobileqq", new Notification());
        post("com.example", high);
        assertEquals(Arrays.asList("com.tencent.mm", "com.tencent.mobileqq"), actions());
        // The package also travels in the packageName extra.
        assertEquals("com.tencent.mobileqq", sent.get(1).getStringExtra("packageName"));
    }
}
