/*
 * Covers the splash consent flow with ads off. The first launch shows the agreement dialog.
 * Agreeing, either directly or through the second prompt after a refusal, saves app_version and
 * opens the main screen, while denying closes the app with nothing saved. Later launches skip
 * consent and clear the two Weixin light flags only when weixin_day is not today. The last test
 * switches on the permission request at consent and answers it with a cancelled result. @Before
 * starts the server and a new driver for each test, and @After shuts them down.
 */
package com.raldator.ringtones2021_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.raldator.ringtones2021_android.app.app;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;


@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Replaced in serve() before each test, so no app state carries over through it.
     */
    AppDriver driver;

    @Before
    public void serve() throws Exception {
        AppDriver.serve(false);
        driver = new AppDriver();
    }

    @After
    public void stop() {
        AppDriver.shutdown();
    }

    /**
     * Collects all the text in the current dialog's window, so a check can match its opening
     * words.
     */
    String dialogText() {
        return AppDriver.texts(driver.dialog().getWindow().getDecorView());
    }

    // Job 1: the first launch asks for consent; agreeing saves the version and opens the main screen.
    @Test
    public void firstLaunchAgreeOpensMain() {
        driver.launch();
        assertTrue(dialogText().startsWith("感谢您使用来电秀铃声!"));
        driver.tap("tvKnow");
        // app_version stays empty until consent is given, and an empty value is what brings the
        // consent dialog back on launch.
        assertEquals("1.0.0", PreferenceUtil.getString("app_version", ""));
        assertTrue(driver.top() instanceof MainActivity);
    }

    @Test
    public void refusalAsksAgainThenDenyClosesAndAgreeGoesOn() {
        driver.launch();
        driver.tap("tvRefuse");
        assertTrue(dialogText().startsWith("需同意《用户协议》和《隐私政策》后"));
        // Denying in the second prompt closes the app without saving app_version, so the next
        // launch asks again.
        driver.tap("btn_deny");
        assertNull(driver.top());
        assertEquals("", PreferenceUtil.getString("app_version", ""));
        driver.launch();
        driver.tap("tvRefuse");
        driver.tap("btn_know");
        assertTrue(driver.top() instanceof MainActivity);
        assertEquals("1.0.0", PreferenceUtil.getString("app_version", ""));
    }

    @Test
    public void secondLaunchSkipsConsentAndResetsWeixinFlagsOncePerDay() {
        driver.launch();
        driver.tap("tvKnow");
        // A past weixin_day makes the next launch run the daily reset: both flags become false and
        // weixin_day becomes today's date in yyyy-MM-dd form.
        PreferenceUtil.put("weixin_day", "2000-01-01");
        PreferenceUtil.put("isWeixinLightUnlock", true);
        PreferenceUtil.put("isWeixinLight", true);
        driver.launch();
        assertNull(driver.dialog());
        assertTrue(driver.top() instanceof MainActivity);
        assertFalse(PreferenceUtil.getBoolean("isWeixinLightUnlock", true));
        assertFalse(PreferenceUtil.getBoolean("isWeixinLight", true));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), PreferenceUtil.getString("weixin_day", ""));
        // weixin_day now holds today, so a relaunch on the same day leaves the set flag alone.
        PreferenceUtil.put("isWeixinLightUnlock", true);
        driver.launch();
        assertTrue(PreferenceUtil.getBoolean("isWeixinLightUnlock", false));
    }

    // rule: with the permission request at consent (remote switch on), an interrupted request still goes on to the main screen
    @Test
    public void interruptedPermissionRequestStillOpensMain() {
        driver.launch();
        // The switch is set on the application after launch but before agreeing, because the agree
        // tap is what reads it.
        app.getInstance().isApplyInitPermission = true;
        driver.tap("tvKnow");
        // The system permission request is the last outside intent. Feeding it back as
        // RESULT_CANCELED stands for an interrupted request, and the 2000 ms settle covers any
        // delay before the main screen opens.
        Intent request = driver.external.get(driver.external.size() - 1);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        shadowOf(driver.top()).receiveResult(request, Activity.RESULT_CANCELED, null);
        driver.settle(2000);
        assertTrue(driver.top() instanceof MainActivity);
    }
}
