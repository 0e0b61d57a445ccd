/*
 * Launches with ads on and checks the banner pager on the video tab: its two pages and dot
 * indicator, the storage and camera ask behind the first page with denial and then grant, the Pro
 * screen behind the second page, and the settings button. The stub server is stopped after the
 * test.
 */
package com.raldator.ringtones2021_android.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.om6.lu1.keo.R;
import com.raldator.ringtones2021_android.AppDriver;
import com.raldator.ringtones2021_android.ProActivity;
import com.raldator.ringtones2021_android.SettingActivity;
import com.raldator.ringtones2021_android.VideoSelectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {
    /**
     * Order matters: the requested permissions are compared as an array in this order.
     */
    private static final String[] PERMS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * JUnit builds a new instance for each test, so each test gets its own driver.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        StubServer.stop();
    }

    private ViewPager pager() {
        // The pager is the banner's first child.
        return (ViewPager) ((ViewGroup) driver.find("banner")).getChildAt(0);
    }

    // job 3 (ads on): two pages with dots; page 0 asks for storage and camera (denied: toast), then opens the picker; page 1 opens Pro; settings
    @Test
    public void videoTab() throws Exception {
        AppDriver.serve(true);
        driver.launch();
        driver.tap("tvKnow");
        driver.tap("iv_close");
        assertEquals(2, pager().getAdapter().getCount());
        assertEquals(View.VISIBLE, driver.find("llt_point").getVisibility());
        pager().setCurrentItem(1);
        // Moving to page 1 moves the selected dot drawable from the first dot to the second.
        assertEquals(R.drawable.background_point_select, shadowOf(driver.find("tv_point_two").getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.background_point_default, shadowOf(driver.find("tv_point_one").getBackground()).getCreatedFromResId());

        driver.tap(pager().getChildAt(0));
        assertEquals("存储权限：用于读取本地视频资源！\n\n相机权限：用于拍摄视频获取资源！", AppDriver.texts(driver.find("tvContent")));
        driver.tap("tvKnow");
        assertArrayEquals(PERMS, shadowOf(driver.top()).getLastRequestedPermission().requestedPermissions);
        // 110 is the request code used for the delivered result; -1 is PERMISSION_DENIED for each
        // of the three permissions.
        driver.top().onRequestPermissionsResult(110, PERMS, new int[]{-1, -1, -1});
        driver.settle(500);
        assertEquals("获取本地视频需要权限！", driver.toast());
        shadowOf(driver.app).grantPermissions(PERMS);
        // With all three granted, the same tap opens the video picker directly.
        driver.tap(pager().getChildAt(0));
        assertEquals(VideoSelectActivity.class, driver.top().getClass());
        driver.tap("iv_back");

        driver.tap(pager().getChildAt(1));
        assertEquals(ProActivity.class, driver.top().getClass());
        driver.tap("iv_close");
        driver.tap("iv_setting");
        assertEquals(SettingActivity.class, driver.top().getClass());
    }
}
