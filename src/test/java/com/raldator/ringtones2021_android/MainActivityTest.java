/*
 * Drives the main screen through AppDriver under Robolectric. It accepts consent, follows the
 * guide dialog's button into the storage-permission prompt, visits every bottom tab, and leaves
 * with two Back taps. It then relaunches to see that the guide now leads to the dazzle tab.
 * AppDriver.shutdown runs after each test, pairing with the serve call the test makes first.
 */
package com.raldator.ringtones2021_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.om6.lu1.keo.R;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void stop() {
        AppDriver.shutdown();
    }

    // Job 2: guide reward opens the video guide (then the dazzle tab next launch), tabs switch, Back twice exits.
    @Test
    public void tabsGuideRewardAndBackTwiceExits() throws Exception {
        // Passing true turns ads on, the same value Start passes for -Dads=on; the server is up
        // before the app is launched.
        AppDriver.serve(true);
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.tap("tvKnow");
        MainActivity main = (MainActivity) driver.top();
        assertEquals("视频来电秀", driver.<TextView>find("tv_title").getText().toString());
        // The guide button records guide_send_video and then asks for storage permission in a
        // dialog, which tvNotKnow dismisses so the tabs can be tapped.
        driver.tap("rtl_see");
        assertTrue(PreferenceUtil.getBoolean("guide_send_video", false));
        assertTrue(AppDriver.texts(driver.dialog().getWindow().getDecorView()).startsWith("存储权限"));
        driver.tap("tvNotKnow");
        String[] tabs = {"tv_video", "tv_ringtone", "tv_dazzle", "tv_lighting"};
        int white = main.getColor(R.color.color_ffffff_100);
        int[] icons = {R.mipmap.icon_video_on, R.mipmap.icon_ringtone_on, R.mipmap.icon_dazzle_on, R.mipmap.icon_lighting_on};
        // The order 1, 2, 3, 0 enters each tab from a different one and ends on the video tab,
        // where the screen started.
        for (int i : new int[]{1, 2, 3, 0}) {
            driver.tap(tabs[i]);
            for (int j = 0; j < 4; j++) {
                // Every pass checks all four tabs, so exactly one fragment is visible and only its
                // label is white.
                assertEquals(i == j, main.fragments.get(j).isVisible());
                assertEquals(i == j, driver.<TextView>find(tabs[j]).getCurrentTextColor() == white);
            }
            // Index 1 of the relative compound drawables is the top icon, which must come from
            // that tab's "on" mipmap.
            assertEquals(icons[i], shadowOf(driver.<TextView>find(tabs[i]).getCompoundDrawablesRelative()[1]).getCreatedFromResId());
        }
        // The first Back only shows the exit toast; the second closes the app, leaving no top
        // activity.
        driver.tap("back");
        assertEquals("再次点击退出!", driver.toast());
        driver.tap("back");
        assertNull(driver.top());
        // The relaunch skips consent because app_version was saved, and with guide_send_video set
        // the guide shows the dazzle title and opens the main screen on tab 2.
        driver.launch();
        assertEquals("炫彩屏幕边界", driver.<TextView>find("tv_title").getText().toString());
        driver.tap("rtl_see");
        main = (MainActivity) driver.top();
        assertEquals(2, main.currentTab);
        assertTrue(main.dazzleFragment.isVisible());
        assertFalse(main.videoFragment.isVisible());
    }
}
