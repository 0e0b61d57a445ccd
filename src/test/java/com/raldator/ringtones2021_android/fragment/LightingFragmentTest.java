/*
 * Opens the lighting tab through AppDriver and checks its four flash-light switches: the
 * permission explanation and system request, the jump to notification-listener settings, reward
 * unlocks when ads are on, the label and stored flag each toggle changes, and the VIP mark.
 * Notification access starts off in every test and is turned on where a test needs it; runtime
 * permissions are granted through the Robolectric application shadow.
 */
package com.raldator.ringtones2021_android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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

@RunWith(RobolectricTestRunner.class)
public class LightingFragmentTest {
    AppDriver driver;

    @Before
    public void reset() {
        DialogUtil.isAnylayer = false;
        driver = new AppDriver();
        // Each test starts without notification access, so turning a light on falls through to the
        // listener settings until access is allowed.
        driver.allowNotificationAccess(false);
    }

    @After
    public void stop() {
        AppDriver.shutdown();
    }

    /**
     * Same launch path as the dazzle tab: ads flag first, first dialog dismissed, iv_close tapped
     * only with ads on, then the lighting tab.
     */
    LightingFragment open(boolean adsOn) throws Exception {
        AppDriver.serve(adsOn);
        driver.launch();
        driver.tap("tvKnow");
        if (adsOn) driver.tap("iv_close");
        driver.tap("tv_lighting");
        return ((MainActivity) driver.top()).lightingFragment;
    }

    String label(String id) {
        // Finds the view by its id name on the current screen and returns its text; the view must
        // be a TextView.
        return ((TextView) driver.find(id)).getText().toString();
    }

    // job 10: call light after its permissions and notification access; WeChat unlocks through the reward; VIP opens Pro
    @Test
    public void callLightAfterPermissionsWechatUnlockVipOpensPro() throws Exception {
        open(true);
        // With ads on the call light starts ready to open while the tv_open_light_three row starts
        // locked.
        assertEquals("开启", label("tv_open_light"));
        assertEquals("解锁", label("tv_open_light_three"));
        driver.tap("tv_open_light");
        assertTrue(label("tvContent").startsWith("相机权限：用于使用手机闪光灯！\n打电话权限"));
        driver.tap("tvKnow");
        // After the system request is answered, notification access is still off, so the listener
        // settings open rather than the light.
        driver.answerPermissions(0);
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", driver.external.get(driver.external.size() - 1).getAction());
        driver.allowNotificationAccess(true);
        // Tapped again once access is on: now the light turns on, the label flips and isCallLight
        // is stored.
        driver.tap("tv_open_light");
        assertEquals("成功开启", driver.toast());
        assertEquals("关闭", label("tv_open_light"));
        assertTrue(PreferenceUtil.getBoolean("isCallLight", false));
        driver.tap("rtl_weixin_light");
        // The rtl_weixin_light unlock shows a dialog first; the reward then finishes within the
        // settled time and stores isWeixinLightUnlock.
        assertNotNull(driver.dialog());
        driver.settle(5000);
        assertEquals("关闭", label("tv_open_light_three"));
        assertTrue(PreferenceUtil.getBoolean("isWeixinLightUnlock", false));
        driver.tap("iv_light_vip");
        assertTrue(driver.top() instanceof ProActivity);
        assertEquals(2, PreferenceUtil.getInt("inter_pro", 0));
    }

    // rule (LightUtil): ads off WeChat and QQ are open without the ad mark or VIP, and each tap flips the light
    @Test
    public void adsOffTogglesFlipLabels() throws Exception {
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECEIVE_SMS);
        driver.allowNotificationAccess(true);
        LightingFragment f = open(false);
        assertEquals(View.GONE, f.iv_light_vip.getVisibility());
        // Index 0 of getCompoundDrawablesRelative is the start drawable; null means no ad mark
        // beside the label.
        assertNull(f.tv_open_light_four.getCompoundDrawablesRelative()[0]);
        driver.tap("rtl_qq_light");
        assertEquals("成功开启", driver.toast());
        assertEquals("关闭", label("tv_open_light_four"));
        driver.tap("rtl_qq_light");
        assertEquals("成功关闭", driver.toast());
        assertEquals("开启", label("tv_open_light_four"));
        // Camera and SMS permissions were granted above, so the message light turns on at the
        // first tap with no dialog.
        driver.tap("tv_open_light_two");
        assertEquals("关闭", label("tv_open_light_two"));
        assertTrue(PreferenceUtil.getBoolean("isMessageLight", false));
    }

    // rule: ads on QQ unlocks through the reward (label flips), after that a tap toggles it off
    @Test
    public void adsOnQqUnlocksThenToggles() throws Exception {
        // Only CAMERA is granted here; once notification access is on the QQ row needs nothing
        // more.
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA);
        driver.allowNotificationAccess(true);
        LightingFragment f = open(true);
        assertEquals("解锁", label("tv_open_light_four"));
        assertNotNull(f.tv_open_light_four.getCompoundDrawablesRelative()[0]);
        driver.tap("rtl_qq_light");
        // The reward both unlocks and turns the light on: the label reads the close text and the
        // ad mark is gone.
        driver.settle(5000);
        assertEquals("关闭", label("tv_open_light_four"));
        assertNull(f.tv_open_light_four.getCompoundDrawablesRelative()[0]);
        driver.tap("rtl_qq_light");
        assertEquals("开启", label("tv_open_light_four"));
        assertTrue(PreferenceUtil.getBoolean("isQQLightUnlock", false));
    }

    // rule: a missing permission asks once (refusal toasts later); with permissions but no notification access it opens the setting
    @Test
    public void missingPermissionAsksOnceMissingAccessOpensSetting() throws Exception {
        open(false);
        driver.tap("tv_open_light_two");
        assertTrue(label("tvContent").contains("接受短信权限"));
        // Declining the explanation dialog must not send any system permission request.
        driver.tap("tvNotKnow");
        assertNull(shadowOf(driver.top()).getLastRequestedPermission());
        // A second tap skips the dialog and only toasts.
        driver.tap("tv_open_light_two");
        assertNull(driver.dialog());
        assertEquals("请到系统设置中开启相关权限！", driver.toast());
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA);
        // CAMERA is enough for rtl_weixin_light, but notification access is still off, so the
        // listener settings open and the label stays unchanged.
        driver.tap("rtl_weixin_light");
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", driver.external.get(driver.external.size() - 1).getAction());
        assertEquals("开启", label("tv_open_light_three"));
        // Neither flag may be stored by the refused or redirected taps.
        assertFalse(PreferenceUtil.getBoolean("isMessageLight", false) || PreferenceUtil.getBoolean("isWeixinLight", false));
    }
}
