/*
 * Starts PermissionActivity on its own and checks its five status icons and the grant chain behind
 * its open button: contacts, then the runtime permissions, then write-settings, overlay and
 * notification-listener settings, with the screen finishing once all it needs is granted. Settings
 * screens are never really shown; the tests read the intents the driver recorded and feed results
 * back through the activity shadow. Notification access and write-settings start refused in every
 * test, and one test lowers SDK_INT to check PermissionHelper on an older platform.
 */
package com.raldator.ringtones2021_android.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.widget.ImageView;

import com.om6.lu1.keo.R;
import com.raldator.ringtones2021_android.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import app.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * ANSWER_PHONE_CALLS is the one member the below-O test leaves ungranted.
     */
    static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS};
    static final String[] CONTACTS = {Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS};
    AppDriver driver;

    @Before
    public void reset() {
        driver = new AppDriver();
        driver.allowNotificationAccess(false);
        driver.allowWriteSettings(false);
    }

    @After
    public void stop() {
        driver.close();
    }

    /**
     * Starts the activity with an explicit intent, lets it settle, and returns whatever is on top,
     * which is null if the screen already finished.
     */
    Activity open() {
        driver.start(new Intent(driver.app, PermissionActivity.class));
        driver.settle(500);
        return driver.top();
    }

    /** The five icons, "1" for on. */
    String states() {
        // Reads each icon's source resource: the on icon gives 1, anything else 0, in order one to
        // five; for example 11001 means icons one, two and five are on.
        StringBuilder s = new StringBuilder();
        for (String id : new String[]{"one", "two", "three", "four", "five"}) {
            ImageView icon = driver.find("iv_permission_" + id);
            s.append(shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.icon_permission_on ? 1 : 0);
        }
        return s.toString();
    }

    List<String> settingsOpened() {
        List<String> actions = new ArrayList<>();
        for (Intent intent : driver.external) {
            // Keeps only settings actions, dropping the other recorded intents, in the order they
            // were started.
            if (intent.getAction().startsWith("android.settings.")) actions.add(intent.getAction());
        }
        return actions;
    }

    void comeBack(String action) {
        for (Intent intent : driver.external) {
            // Delivers RESULT_OK for every recorded intent with this action, so a screen opened
            // twice gets two results.
            if (action.equals(intent.getAction())) shadowOf(driver.top()).receiveResult(intent, Activity.RESULT_OK, null);
        }
        driver.settle(500);
    }

    // job 14: nothing granted, one tap runs the chain contacts -> permissions -> write settings, overlay, notification access; closes when all granted
    @Test
    public void chainGrantsEverythingThenScreenCloses() {
        Activity screen = open();
        assertEquals("00000", states());
        driver.tap("tv_open");
        driver.tap("tvKnow");
        // Two system requests are answered in turn; after them the chain opens all three settings
        // screens without waiting for any return.
        assertEquals(3, driver.answerPermissions(0));
        assertEquals(0, driver.answerPermissions(0));
        assertEquals("11001", states());
        assertEquals(Arrays.asList(Settings.ACTION_MANAGE_WRITE_SETTINGS, Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), settingsOpened());
        driver.allowWriteSettings(true);
        comeBack(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        ShadowSettings.setCanDrawOverlays(true);
        comeBack(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        // Write-settings and overlay together turn icon four on.
        assertEquals("11011", states());
        driver.allowNotificationAccess(true);
        comeBack("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        // Notification access is the last missing grant, so coming back from its settings finishes
        // the screen.
        assertTrue(screen.isFinishing());
    }

    // rule: each icon follows its own grant; everything but contacts already closes the screen on opening
    @Test
    public void iconsFollowGrantsAndContactsAreNotNeededToClose() {
        shadowOf(driver.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        driver.allowNotificationAccess(true);
        open();
        assertEquals("01100", states());
        shadowOf(driver.app).grantPermissions(PHONE);
        ShadowSettings.setCanDrawOverlays(true);
        // With everything but contacts granted, opening again finishes the screen at once, leaving
        // nothing on top.
        driver.tap("back");
        assertNull(open());
    }

    // rule: with contacts granted the chain starts at the permissions; a denial opens the app's settings; the ask shows once
    @Test
    public void contactsGrantedDenialOpensAppSettingsAskShownOnce() {
        shadowOf(driver.app).grantPermissions(CONTACTS);
        open();
        driver.tap("tv_open");
        driver.tap("tvKnow");
        // The denial sends the user to the app's details settings ahead of the three settings
        // screens, four in all.
        assertEquals(0, driver.answerPermissions(1));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settingsOpened().get(0));
        assertEquals(4, settingsOpened().size());
        driver.tap("tv_open");
        // The explanation is not shown a second time; the tap only toasts.
        assertNull(driver.dialog());
        assertEquals("请到系统设置中开启相关权限！", driver.toast());
        driver.tap("iv_back");
        assertNull(driver.top());
    }

    // rule: below Android O, which has no answer-calls permission, the phone and storage grants are all that is asked
    @Test
    public void belowOreoTheGrantedPermissionsAreAll() {
        // SDK_INT is static, so it is set through reflection and put back in finally to keep other
        // tests on the newer level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            PermissionHelper helper = new PermissionHelper();
            shadowOf(driver.app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            driver.allowNotificationAccess(true);
            ShadowSettings.setCanDrawOverlays(true);
            // ANSWER_PHONE_CALLS is not granted, yet both checks pass at this level.
            assertTrue(helper.hasPhoneStatePermissions(driver.app));
            assertTrue(helper.hasAllPermissions(driver.app));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
    }
}
