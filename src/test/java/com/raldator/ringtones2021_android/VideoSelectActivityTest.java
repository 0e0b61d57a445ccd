/*
 * Tests the video picker against an in-memory SQLite table served by a fake "media" content
 * provider, so the rows, durations and dates are under the test's control. The first test picks a
 * stored video and records a new one through the camera tile, each ending in the trimmer with the
 * right path. The second shows that a row with an empty path, or with a file not on disk, gives a
 * failure toast and opens nothing. StubServer.stop runs after each test.
 */
package com.raldator.ringtones2021_android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.om6.lu1.keo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoSelectActivityTest {
    private final AppDriver driver = new AppDriver();
    /**
     * SQLiteDatabase.create(null) makes an in-memory database, new for each test instance.
     */
    private final SQLiteDatabase media = SQLiteDatabase.create(null);

    @Before
    public void mediaStore() throws Exception {
        // The columns match the MediaStore video fields the picker reads; _size is always 1 when
        // rows are added by video().
        media.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _data TEXT, duration INTEGER, _size INTEGER, date_added INTEGER)");
        // Registered under the "media" authority so the picker's queries reach this table. query
        // ignores the Uri but keeps the caller's projection, selection and sort order. The write
        // methods do nothing, because rows come only from video().
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                return media.query("video", projection, selection, args, null, null, order);
            }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    /**
     * Adds one row and returns its stored path. An empty name stores "" as _data, and onDisk false
     * records a path with no file behind it. added becomes date_added, which sets newest-first
     * order.
     */
    private String video(String name, int duration, int added, boolean onDisk) throws Exception {
        File file = new File(driver.app.getFilesDir(), name);
        if (onDisk) file.createNewFile();
        String path = name.isEmpty() ? "" : file.getPath();
        media.execSQL("INSERT INTO video (_data, duration, _size, date_added) VALUES (?, ?, 1, ?)", new Object[]{path, duration, added});
        return path;
    }

    private View row(int position, int id) {
        RecyclerView list = driver.find("recyclerview");
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    // job 4 (ads off, one banner page): videos newest first with durations; a video opens the trimmer; the camera tile asks for the microphone, records, trims
    @Test
    public void pickVideo() throws Exception {
        // date_added 200 beats 100, so after the camera tile at position 0 the new 65000 ms video
        // sits at 1 and the old 5000 ms one at 2. In HH:mm:ss these durations read 00:01:05 and
        // 00:00:05.
        String old = video("old.mp4", 5000, 100, true);
        String recent = video("new.mp4", 65000, 200, true);
        // Storage and camera are granted up front, and RECORD_AUDIO is held back so the camera
        // tile still has to ask for it.
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppDriver.serve(false);
        driver.launch();
        driver.tap("tvKnow");
        ViewPager pages = (ViewPager) ((ViewGroup) driver.find("banner")).getChildAt(0);
        // With ads off the banner has a single page and hides its dots.
        assertEquals(1, pages.getAdapter().getCount());
        assertEquals(View.GONE, driver.find("llt_point").getVisibility());
        driver.tap(pages.getChildAt(0));
        assertEquals(VideoSelectActivity.class, driver.top().getClass());
        assertEquals("00:01:05", AppDriver.texts(row(1, R.id.tv_time_long)));
        assertEquals("00:00:05", AppDriver.texts(row(2, R.id.tv_time_long)));

        driver.tap(row(2, R.id.rtl_video));
        assertEquals(old, driver.top().getIntent().getStringExtra("path"));
        // Returns from the trimmer to the picker so the list rows can be tapped again.
        driver.tap("back");

        driver.tap(row(0, R.id.rtl_photo));
        assertEquals("录音权限：用于拍摄视频！", AppDriver.texts(driver.find("tvContent")));
        driver.tap("tvKnow");
        // The grant is made and then delivered to the activity by hand, with grant result 0, which
        // is PERMISSION_GRANTED, standing in for the system's answer.
        shadowOf(driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        driver.top().onRequestPermissionsResult(1101, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{0});
        driver.settle(500);
        Intent capture = driver.external.get(driver.external.size() - 1);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        // The capture returns a file Uri for the new video, and the trimmer opens on that same
        // path.
        shadowOf(driver.top()).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(recent))));
        driver.settle(500);
        assertEquals(TrimVideoActivity.class, driver.top().getClass());
        assertEquals(recent, driver.top().getIntent().getStringExtra("path"));
    }

    // rule: an empty path or a file no longer on disk gives the failure toast and opens nothing
    @Test
    public void missingVideo() throws Exception {
        // The empty-path row, added at 200, sits at position 1; gone.mp4, added at 100 and never
        // created, sits at position 2.
        video("", 1000, 200, false);
        video("gone.mp4", 1000, 100, false);
        driver.start(new Intent(driver.app, VideoSelectActivity.class));
        driver.settle(1000);
        driver.tap(row(1, R.id.rtl_video));
        assertEquals("获取视频文件失败", driver.toast());
        // Clearing recorded toasts makes sure the second check sees a new toast and not the first
        // one again.
        ShadowToast.reset();
        driver.tap(row(2, R.id.rtl_video));
        assertEquals("获取视频文件失败", driver.toast());
        assertEquals(VideoSelectActivity.class, driver.top().getClass());
    }
}
