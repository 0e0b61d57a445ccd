package com.raldator.ringtones2021_android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.base.AdFragment;

import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.ringtones2021_android.service.PhoneListenService;
import com.raldator.ringtones2021_android.util.MediaUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/**
 * Runs the app as a device would: starts the activities the app asks for, finishes them when they
 * finish, advances the main looper, and taps views by id name (looking in a showing dialog first).
 */
public class AppDriver {
    private static final List<AppDriver> drivers = new ArrayList<>();
    public final Application app = RuntimeEnvironment.getApplication();

    public AppDriver() {
        drivers.add(this);
    }

    /** After a test: closes every driver's screens (static listeners outlive a test) and stops the server. */
    public static void shutdown() {
        for (AppDriver driver : drivers) driver.close();
        drivers.clear();
        StubServer.stop();
    }
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents for other apps' pages (settings, market, camera, ...), in the order asked for. */
    public final List<Intent> external = new ArrayList<>();

    /**
     * Starts the stub server and points the SDK and ringtone settings at it; tells the media player
     * the ringtone files it holds (each file's size in bytes is its length in ms).
     */
    public static String serve(boolean adsOn) throws IOException {
        String base = StubServer.start(0);
        System.setProperty("bfy.server", base);
        System.setProperty("ringtone.url", base + "/来电秀铃声/");
        System.setProperty("stub.ads", adsOn ? "on" : "off");
        for (File file : new File("stubs/server-files/来电秀铃声").listFiles()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MediaUtil.ringtoneUrl() + file.getName()),
                    new ShadowMediaPlayer.MediaInfo((int) file.length(), 0));
        }
        return base;
    }

    /** The system's "modify system settings" switch for this app. */
    public void allowWriteSettings(boolean allowed) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** The system's notification access switch for the app's listener. */
    public void allowNotificationAccess(boolean allowed) {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                allowed ? new ComponentName(app, PhoneListenService.class).flattenToString() : "");
    }

    public Activity launch() {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle(3000);
        return top();
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            stack.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Destroys the open screens (top first), so their bus listeners and windows go with them. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i == stack.size() - 1) stack.get(i).pause();
            stack.get(i).stop().destroy();
        }
        stack.clear();
    }

    /**
     * Answers the top screen's last permission request as the system does: denies the first `denied`
     * permissions, grants the rest; returns the request code, or -1 when none is asked for.
     */
    public int answerPermissions(int denied) {
        Intent request = null;
        for (Intent intent : external) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) request = intent;
        }
        if (!external.remove(request)) return -1;
        int code = shadowOf(top()).getLastRequestedPermission().requestCode;
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            if (i < denied) results[i] = PackageManager.PERMISSION_DENIED;
            else shadowOf(app).grantPermissions(names[i]);
        }
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        settle(500);
        return code;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Advances the main looper by ms of clock time, giving background threads real time too. */
    public void settle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            follow();
        }
    }

    private void follow() {
        // Robolectric hands out the latest start first
        List<Intent> started = new ArrayList<>();
        Intent latest;
        while ((latest = shadowOf(app).getNextStartedActivity()) != null) started.add(0, latest);
        for (Intent next : started) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                start(next);
            } else {
                external.add(next);
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                if (wasTop) controller.pause();
                controller.stop().destroy();
                if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
            }
        }
    }

    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    public <T extends View> T find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog dialog = dialog();
        T view = dialog == null ? null : dialog.findViewById(id);
        if (view == null && top() != null) view = top().findViewById(id);
        if (view == null) throw new AssertionError("no view " + idName);
        return view;
    }

    /** Taps the view with that id name, or presses Back for "back"; then lets the app run 1 s. */
    public void tap(String idName) {
        if (idName.equals("back")) {
            Dialog dialog = dialog();
            for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
                if (dialog != null) dialog.dispatchKeyEvent(key);
                else top().dispatchKeyEvent(key);
            }
            settle(1000);
        } else tap(find(idName));
    }

    /** Taps the view; then lets the app run 1 s. */
    public void tap(View view) {
        // a user's taps are more than the double-click window apart
        BaseActivity.lastClickTime = 0;
        AdFragment.lastClickTime = 0;
        view.performClick();
        settle(1000);
    }

    public String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if ((text == null || text.isEmpty()) && toast.getView() != null) text = texts(toast.getView());
        return text;
    }

    /** All text shown under a view, joined by " | ". */
    public static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() != View.VISIBLE) continue;
                String text = texts(group.getChildAt(i));
                if (!text.isEmpty()) all.append(all.length() == 0 ? "" : " | ").append(text);
            }
        }
        return all.toString();
    }

    /** Writes a PNG of the top window (the activity, with a showing dialog over it). */
    public void screenshot(File file) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View dialogRoot = dialog.getWindow().getDecorView();
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
