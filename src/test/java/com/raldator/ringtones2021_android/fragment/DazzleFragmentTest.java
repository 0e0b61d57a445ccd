/*
 * Drives the app through AppDriver to the dazzle tab and checks the border overlay screen: the
 * locked panel and its reward unlock, the single shape selection, the overlay-permission ask and
 * its result, and the three sliders with their stored values. Each test clears the fragment's
 * static state, opens the tab by the same tap path and shuts the driver down afterwards, so no
 * test sees another's border view or chosen shape.
 */
package com.raldator.ringtones2021_android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.raldator.ringtones2021_android.AppDriver;
import com.raldator.ringtones2021_android.MainActivity;
import com.raldator.ringtones2021_android.ProActivity;
import com.raldator.ringtones2021_android.util.DialogUtil;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class DazzleFragmentTest {
    AppDriver driver;

    @Before
    public void reset() {
        // These fields are static, so the JVM keeps them between test methods; without clearing
        // them a border view or shape chosen in one test would still be there in the next.
        DazzleFragment.floatingDazzleView = null;
        DazzleFragment.selectedShape = 0;
        // DialogUtil.isAnylayer is static as well and is cleared for the same reason before a
        // fresh driver is built.
        DialogUtil.isAnylayer = false;
        driver = new AppDriver();
    }

    @After
    public void stop() {
        AppDriver.shutdown();
    }

    /**
     * Serves the ads flag before launching, dismisses the first dialog, taps iv_close only when
     * ads are on, then switches to the dazzle tab and returns MainActivity's fragment field.
     */
    DazzleFragment open(boolean adsOn) throws Exception {
        AppDriver.serve(adsOn);
        driver.launch();
        driver.tap("tvKnow");
        if (adsOn) driver.tap("iv_close");
        driver.tap("tv_dazzle");
        return ((MainActivity) driver.top()).dazzleFragment;
    }

    boolean selected(DazzleFragment f, int pos) {
        // Goes by child index, not adapter position, so it relies on the four shape rows being
        // laid out in order; a row counts as chosen when its rtl_select frame is visible.
        return f.recyclerView_dazzle.getChildAt(pos).findViewById(com.om6.lu1.keo.R.id.rtl_select).getVisibility() == View.VISIBLE;
    }

    boolean borderShown() {
        // The null check comes first because the field is cleared before each test and stays null
        // until a border is made; only a border view attached to a window counts as shown.
        return DazzleFragment.floatingDazzleView != null && DazzleFragment.floatingDazzleView.borderView.isAttachedToWindow();
    }

    // job 9: ads on, unlock through the reward, pick a shape, grant overlay, border on and off, sliders stored
    @Test
    public void unlockPickShapeTurnBorderOnAndOffStoreSliders() throws Exception {
        DazzleFragment f = open(true);
        assertEquals(View.VISIBLE, f.rtl_blur_dazzle.getVisibility());
        driver.tap("rtl_unlock_button");
        // Gives the reward unlock time to finish before the blur layer is checked.
        driver.settle(6000);
        assertEquals(View.GONE, f.rtl_blur_dazzle.getVisibility());
        assertEquals(View.VISIBLE, f.scrollview.getVisibility());
        driver.tap(f.recyclerView_dazzle.getChildAt(2));
        assertTrue(selected(f, 2));
        assertFalse(selected(f, 0));
        // Without overlay permission the switch does not turn on; the tap opens the explanation
        // dialog instead.
        driver.tap("switch_shock_dazzle");
        assertFalse(f.switch_shock_dazzle.isChecked());
        assertEquals("悬浮窗权限：用于在手机上显示彩框！", ((TextView) driver.find("tvContent")).getText().toString());
        driver.tap("tvKnow");
        // The overlay settings request is the last intent the driver recorded.
        Intent ask = driver.external.get(driver.external.size() - 1);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        // Permission is granted before the result arrives, so the fragment's result handling sees
        // it and turns the border on.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(driver.top()).receiveResult(ask, Activity.RESULT_OK, null);
        driver.settle(500);
        assertTrue(f.switch_shock_dazzle.isChecked());
        assertTrue(borderShown());
        driver.tap("switch_shock_dazzle");
        assertFalse(borderShown());
        assertFalse(PreferenceUtil.getBoolean("is_dazzle_open", true));
        // Slider positions map to stored values as pinned below: 80 stores color_repeat 2, 45
        // stores light_speed 3, 22 stores light_width 10.
        f.seekBar_color_repeat.setProgress(80);
        f.seekBar_light_speed.setProgress(45);
        f.seekBar_light_width.setProgress(22);
        assertEquals(2, PreferenceUtil.getInt("color_repeat", 0));
        assertEquals(3, PreferenceUtil.getInt("light_speed", 0));
        assertEquals(10, PreferenceUtil.getInt("light_width", 0));
    }

    // rule: ads off the panel is open without VIP; a return without overlay permission shows nothing; the ask comes once
    @Test
    public void adsOffOpenPanelAndOverlayAskedOnce() throws Exception {
        DazzleFragment f = open(false);
        assertEquals(View.VISIBLE, f.scrollview.getVisibility());
        assertEquals(View.GONE, f.iv_dazzle_vip.getVisibility());
        driver.tap("switch_shock_dazzle");
        driver.tap("tvKnow");
        // A cancelled result with overlay permission still absent: the switch must stay off and no
        // border view be made.
        shadowOf(driver.top()).receiveResult(driver.external.get(0), Activity.RESULT_CANCELED, null);
        driver.settle(500);
        assertFalse(f.switch_shock_dazzle.isChecked());
        assertNull(DazzleFragment.floatingDazzleView);
        // The explanation dialog is not shown a second time; the refusal ends in a toast.
        driver.tap("switch_shock_dazzle");
        assertNull(driver.dialog());
        assertEquals("请到系统设置中开启相关权限！", driver.toast());
        assertFalse(PreferenceUtil.getBoolean("is_dazzle_open", false));
    }

    // rule: turning the border off locks the panel again (ads on); a second unlock skips the tips; VIP opens Pro
    @Test
    public void borderOffRelocksSecondUnlockDirectVipOpensPro() throws Exception {
        // Granting overlays up front lets the switch turn the border on directly, with no
        // permission dialog.
        ShadowSettings.setCanDrawOverlays(true);
        DazzleFragment f = open(true);
        driver.tap("rtl_unlock_button");
        driver.settle(6000);
        driver.tap("switch_shock_dazzle");
        assertTrue(borderShown());
        assertTrue(PreferenceUtil.getBoolean("is_dazzle_open", false));
        driver.tap("switch_shock_dazzle");
        // Leaving for the lighting tab and coming back shows the panel locked again once the
        // border was turned off.
        driver.tap("tv_lighting");
        driver.tap("tv_dazzle");
        assertEquals(View.VISIBLE, f.rtl_blur_dazzle.getVisibility());
        driver.tap("rtl_unlock_button");
        // No tips dialog on the second unlock, and half the first unlock's wait is enough.
        assertNull(driver.dialog());
        driver.settle(3000);
        assertEquals(View.VISIBLE, f.scrollview.getVisibility());
        driver.tap("iv_dazzle_vip");
        assertTrue(driver.top() instanceof ProActivity);
        assertEquals(1, PreferenceUtil.getInt("inter_pro", 0));
    }

    // rule: sliders show the stored values; one shape frame at a time, kept in DazzleFragment.selectedShape
    @Test
    public void slidersReadStoredValuesAndShapeFrameMoves() throws Exception {
        // Stored before the tab opens, so the fragment reads them when its sliders are set up:
        // color_repeat 2 shows as 80, light_speed 4 as 60, and the unset light_width as 21.
        PreferenceUtil.put("color_repeat", 2);
        PreferenceUtil.put("light_speed", 4);
        DazzleFragment f = open(false);
        assertEquals(80, f.seekBar_color_repeat.getProgress());
        assertEquals(60, f.seekBar_light_speed.getProgress());
        assertEquals(21, f.seekBar_light_width.getProgress());
        // Four shapes, the first chosen at start because selectedShape was reset to 0.
        assertEquals(4, f.recyclerView_dazzle.getAdapter().getItemCount());
        assertTrue(selected(f, 0));
        driver.tap(f.recyclerView_dazzle.getChildAt(3));
        assertEquals(3, DazzleFragment.selectedShape);
        assertTrue(selected(f, 3));
        assertFalse(selected(f, 0) || selected(f, 1) || selected(f, 2));
    }
}
