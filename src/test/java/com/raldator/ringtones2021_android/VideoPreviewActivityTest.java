/*
 * Exercises setting a call show from the preview screen. With every permission granted, tapping
 * set stores the video path in CallShowManager, makes the file the default ringtone, shows a
 * success message in its own window and returns to the main screen. With ads on, the first set
 * goes through a tips dialog and a reward video and stores the cover given to the preview, and a
 * later set skips the dialog. Missing permissions lead either to the permission screen or, for
 * write settings alone, to an explanation dialog and the system settings page. The helpers grant
 * permissions, open the preview over the picker, gather text from all windows and poll until a
 * condition holds.
 */
package com.raldator.ringtones2021_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.om6.lu1.keo.R;
import com.raldator.ringtones2021_android.permission.PermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.permission.PermissionHelper;
import app.ringtone.util.media.CallShowManager;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {
    private final AppDriver driver = new AppDriver();
    private final String path = driver.app.getFilesDir() + "/show.mp4";

    // utilcode keeps the first test's Application; a device has one
    @Before
    public void app() {
        Utils.init(driver.app);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    /**
     * Grants the helper's runtime permission list, notification access and overlays, and write
     * settings only when asked, so a test can leave just that one missing.
     */
    private void grant(boolean writeSettings) {
        shadowOf(driver.app).grantPermissions(PermissionHelper.getInstance().permissions);
        driver.allowNotificationAccess(true);
        ShadowSettings.setCanDrawOverlays(true);
        driver.allowWriteSettings(writeSettings);
    }

    /**
     * Creates an empty file so the path exists, then stacks the preview on the picker as when a
     * video is chosen. "cover.jpg" is only a name that is later read back from the cover column.
     */
    private void open() throws Exception {
        new File(path).createNewFile();
        driver.start(new Intent(driver.app, VideoSelectActivity.class));
        driver.start(new Intent(driver.app, VideoPreviewActivity.class).putExtra("path", path).putExtra("thumb", "cover.jpg"));
        driver.settle(500);
    }

    /**
     * The success message appears in a separate window, so the text of every window root is
     * joined, not just the top activity's.
     */
    private static String overlays() {
        StringBuilder text = new StringBuilder();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) text.append(AppDriver.texts(window));
        return text.toString();
    }

    /**
     * Polls up to 100 times at 50 ms, about 5 s of settled time. It returns the final state, so
     * the caller's assertTrue fails if the condition never held.
     */
    private boolean until(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) driver.settle(50);
        return done.getAsBoolean();
    }

    /**
     * The default ringtone must point to a media row whose title is the file name and whose
     * IS_RINGTONE is 1.
     */
    private void assertSet(String path) {
        assertTrue(overlays().contains("成功设置来电秀！"));
        assertEquals(path, CallShowManager.getInstance().getVideoPath(driver.app));
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(driver.app, RingtoneManager.TYPE_RINGTONE);
        try (Cursor row = driver.app.getContentResolver().query(ringtone, new String[]{MediaStore.MediaColumns.TITLE, MediaStore.Audio.Media.IS_RINGTONE}, null, null, null)) {
            row.moveToFirst();
            assertEquals(new File(path).getName(), row.getString(0));
            assertEquals(1, row.getInt(1));
        }
    }

    // job 6 (ads off): a device video, picked and trimmed, plays in the preview; set stores the call show and the ringtone, toasts, and lands on the main screen
    @Test
    public void setCallShow() throws Exception {
        AppDriver.serve(false);
        grant(true);
        // Inserts a video into the shadow MediaStore and opens and closes an output stream on it.
        // DATA then gives the on-disk path that picking will pass along.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "show.mp4");
        Uri video = driver.app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        driver.app.getContentResolver().openOutputStream(video).close();
        String picked;
        try (Cursor row = driver.app.getContentResolver().query(video, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            row.moveToFirst();
            picked = row.getString(0);
        }
        driver.launch();
        driver.tap("tvKnow");
        // With ads off the banner has one page, and its first child opens the picker. The second
        // tvKnow accepts the permission dialog, and answerPermissions(0) grants the system
        // request.
        driver.tap(((ViewPager) ((ViewGroup) driver.find("banner")).getChildAt(0)).getChildAt(0));
        driver.tap("tvKnow");
        driver.answerPermissions(0);
        RecyclerView videos = driver.find("recyclerview");
        // Position 0 of the picker list is the camera tile, so position 1 is the video inserted
        // above.
        driver.tap(videos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rtl_video));
        assertEquals(TrimVideoActivity.class, driver.top().getClass());
        driver.tap("tv_next");
        assertEquals(picked, shadowOf((VideoView) driver.find("video_view")).getVideoPath());
        // The set button has no leading icon with ads off; the ads-on test expects one.
        assertNull(((TextView) driver.find("tv_set")).getCompoundDrawablesRelative()[0]);
        driver.tap("rtl_set");
        assertSet(picked);
        assertEquals(MainActivity.class, driver.top().getClass());
    }

    // rule (ads on): the first set shows the tips dialog, then the reward video, the particle tips, then sets with the given cover; later sets go straight to the reward
    @Test
    public void adsOn() throws Exception {
        AppDriver.serve(true);
        driver.launch();
        driver.tap("tvKnow");
        driver.tap("iv_close");
        grant(true);
        open();
        assertNotNull(((TextView) driver.find("tv_set")).getCompoundDrawablesRelative()[0]);
        driver.tap("rtl_set");
        assertEquals("15~30s的视频结束后立马应用该来电秀", AppDriver.texts(driver.find("tv_message")));
        // The reward video and the tips after it run over time, so each stage is polled rather
        // than checked at once.
        assertTrue(until(() -> driver.top().findViewById(R.id.cl_show_ad_over_tips).getVisibility() == View.VISIBLE));
        assertTrue(until(() -> driver.top() instanceof MainActivity));
        assertSet(path);
        // The cover column under CallShowManager.VIDEO_URI keeps the thumb extra exactly as
        // passed.
        try (Cursor row = driver.app.getContentResolver().query(CallShowManager.VIDEO_URI, new String[]{"cover"}, null, null, null)) {
            row.moveToFirst();
            assertEquals("cover.jpg", row.getString(0));
        }

        // Clearing the call show does not bring back the tips dialog, which appears only on the
        // first set.
        CallShowManager.getInstance().setCallShow(driver.app, null, null);
        open();
        driver.tap("rtl_set");
        assertNull(driver.dialog());
        assertTrue(until(() -> driver.top() instanceof MainActivity));
        assertEquals(path, CallShowManager.getInstance().getVideoPath(driver.app));
    }

    // rule: without the permissions set opens the permission screen; without write-settings it asks, then opens the system page
    @Test
    public void permissionsMissing() throws Exception {
        // With nothing granted, set opens PermissionActivity. After coming back and granting
        // everything except write settings, set shows that permission's explanation, then sends
        // the system write-settings intent and stores no path.
        AppDriver.serve(false);
        open();
        driver.tap("rtl_set");
        assertEquals(PermissionActivity.class, driver.top().getClass());
        driver.tap("iv_back");
        grant(false);
        driver.tap("rtl_set");
        assertEquals("修改系统设置权限：用于修改设置来电铃声,设置震动状态！", AppDriver.texts(driver.find("tvContent")));
        driver.tap("tvKnow");
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, driver.external.get(driver.external.size() - 1).getAction());
        assertNull(CallShowManager.getInstance().getVideoPath(driver.app));
    }
}
