/*
 * Opens the ringtone tab against the stub server with ads off and checks the list, playback,
 * setting a download as the phone ringtone, the permission asks on that path, the durations kept
 * in the Realm store across a restart, and the vibrate-when-ringing switch. Rows are reached
 * through their RecyclerView view holders by adapter position, and every row tap clears the click
 * timestamp and then waits a given time so downloads and playback can progress. Write-settings
 * permission starts refused in each test.
 */
package com.raldator.ringtones2021_android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.ringtones2021_android.AppDriver;
import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.ringtones2021_android.util.DataDB;
import com.raldator.ringtones2021_android.util.MediaUtil;
import com.raldator.ringtones2021_android.util.MediaUtilTest;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import io.realm.Realm;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RingtonesFragmentTest {
    private static final String WRITE_SETTINGS_TEXT = "修改系统设置权限：用于修改设置来电铃声,设置震动状态！";
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        AppDriver.serve(false);
        MediaUtilTest.reset();
        driver = new AppDriver();
        // Write-settings starts refused so the ask paths run; tests that need it allow it later.
        driver.allowWriteSettings(false);
        driver.launch();
        driver.tap("tvKnow");
    }

    @After
    public void tearDown() {
        AppDriver.shutdown();
    }

    private <T extends View> T in(int position, String idName) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // rows already on screen can be reached.
        View row = ((RecyclerView) driver.find("recyclerview")).findViewHolderForAdapterPosition(position).itemView;
        // Resolves the id from its resource name within the app package.
        return row.findViewById(driver.app.getResources().getIdentifier(idName, "id", driver.app.getPackageName()));
    }

    private String textIn(int position, String idName) {
        return ((TextView) in(position, idName)).getText().toString();
    }

    private void tapIn(int position, String idName, long ms) {
        // The static lastClickTime is zeroed before each click so the previous tap's time cannot
        // affect this one.
        BaseActivity.lastClickTime = 0;
        in(position, idName).performClick();
        driver.settle(ms);
    }

    private String dialogText() {
        return ((TextView) driver.find("tvContent")).getText().toString();
    }

    private void openLoadedList() {
        driver.tap("tv_ringtone");
        // Polls isLoad at most 100 times with 100 ms each, giving up after 10 seconds of settling;
        // if loading never ends the later count assertion fails.
        for (int i = 0; i < 100 && !PreferenceUtil.getBoolean("isLoad", false); i++) driver.settle(100);
    }

    // job 7: list with fetched durations, play/pause by tapping, set as ringtone, failed download
    @Test
    public void ringtoneList() {
        openLoadedList();
        // The stub server's list gives 38 rows; durations come from the fetched files, one and two
        // seconds for the first two.
        assertEquals(38, ((RecyclerView) driver.find("recyclerview")).getAdapter().getItemCount());
        assertEquals("可爱的味道.mp3", textIn(0, "tv_name"));
        assertEquals("00:00:01", textIn(0, "tv_time"));
        assertEquals("00:00:02", textIn(1, "tv_time"));
        tapIn(0, "rtl_default", 300);
        assertTrue(MediaUtil.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, in(0, "iv_player").getVisibility());
        // A second tap on the same row pauses it.
        tapIn(0, "rtl_default", 300);
        assertFalse(MediaUtil.mediaPlayer.isPlaying());
        // Both write-settings and storage must be granted before setting a ringtone succeeds.
        driver.allowWriteSettings(true);
        shadowOf(driver.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapIn(0, "tv_setRingtone", 3000);
        assertEquals("设置成功", driver.toast());
        assertEquals("已设为铃声", textIn(0, "tv_setRingtone"));
        // The download lands under external storage in the 131a84 folder, and its length matches
        // the served file.
        File file = new File(Environment.getExternalStorageDirectory(), "131a84/可爱的味道.mp3");
        assertEquals(1008, file.length());
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(driver.app, RingtoneManager.TYPE_RINGTONE);
        // The default ringtone URI must point at a media row titled with the file name and marked
        // as a ringtone.
        try (Cursor row = driver.app.getContentResolver().query(ringtone, new String[]{MediaStore.MediaColumns.TITLE, MediaStore.Audio.Media.IS_RINGTONE}, null, null, null)) {
            row.moveToFirst();
            assertEquals("可爱的味道.mp3", row.getString(0));
            assertEquals(1, row.getInt(1));
        }
        // With the server stopped, the next download fails and toasts.
        StubServer.stop();
        tapIn(1, "tv_setRingtone", 3000);
        assertTrue(driver.toast().startsWith("下载失败！"));
    }

    // set as ringtone: write-settings then storage asked for; refused storage and a missing file toast
    @Test
    public void setRingtoneAsksForPermissionsAndFails() {
        driver.tap("tv_ringtone");
        tapIn(0, "tv_setRingtone", 1000);
        // Write-settings is asked first; storage is only asked once it is allowed.
        assertEquals(WRITE_SETTINGS_TEXT, dialogText());
        driver.tap("tvKnow");
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, driver.external.get(driver.external.size() - 1).getAction());
        driver.allowWriteSettings(true);
        tapIn(0, "tv_setRingtone", 1000);
        assertEquals("存储权限：用于保存下载的MP3文件！", dialogText());
        driver.tap("tvKnow");
        Activity main = driver.top();
        // 132 is the request code the storage ask uses; the denial is then delivered directly with
        // that code.
        assertEquals(132, shadowOf(main).getLastRequestedPermission().requestCode);
        main.onRequestPermissionsResult(132, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("当前功能需要获取权限", driver.toast());
        // A download of a name the server does not serve ends in the save-failed toast.
        MediaUtil.start_down((BaseActivity) main, MediaUtil.ringtoneUrl() + "无.mp3", "无");
        driver.settle(3000);
        assertEquals("保存失败，请重试！", driver.toast());
    }

    // durations are fetched once, kept in the store and shown after a restart without fetching again
    @Test
    public void durationsKeptAcrossRestart() {
        openLoadedList();
        assertEquals(38, DataDB.getAllDate(Realm.getDefaultInstance()).size());
        // Finishes activities from the top of the stack down, then reruns Application.onCreate and
        // launches again to stand for a restart.
        for (int i = driver.stack.size() - 1; i >= 0; i--) driver.stack.get(i).get().finish();
        driver.settle(500);
        driver.app.onCreate();
        driver.launch();
        // No wait for loading here: durations must already show from the store, and the count
        // staying 38 shows nothing was added twice.
        driver.tap("tv_ringtone");
        assertEquals("00:00:02", textIn(1, "tv_time"));
        assertEquals(38, DataDB.getAllDate(Realm.getDefaultInstance()).size());
    }

    // job 8: the vibrate switch springs back and asks without write-settings, else writes the setting
    @Test
    public void vibrateWhenRinging() {
        // Vibrate is on before the tab opens, so the switch starts checked.
        Settings.System.putInt(driver.app.getContentResolver(), Settings.System.VIBRATE_WHEN_RINGING, 1);
        driver.tap("tv_ringtone");
        Switch vibrate = driver.find("switch_shock");
        assertTrue(vibrate.isChecked());
        driver.tap("switch_shock");
        // Without write-settings the switch springs back to checked and shows the ask.
        assertTrue(vibrate.isChecked());
        assertEquals(WRITE_SETTINGS_TEXT, dialogText());
        driver.tap("tvKnow");
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, driver.external.get(driver.external.size() - 1).getAction());
        driver.allowWriteSettings(true);
        driver.tap("switch_shock");
        assertFalse(vibrate.isChecked());
        // The default of 1 makes the 0 prove the value was written.
        assertEquals(0, Settings.System.getInt(driver.app.getContentResolver(), Settings.System.VIBRATE_WHEN_RINGING, 1));
    }
}
