/*
 * Robolectric tests of the About screen through AppDriver: each starts the stub server with ads
 * off, opens the screen, taps views by id name and checks visibility, texts, toasts, external
 * intents and the screen stack.
 */
package com.raldator.ringtones2021_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.config.BFYConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @After
    public void stop() {
        // Closes every driver's screens and stops the stub server, so nothing carries into the
        // next test.
        AppDriver.shutdown();
    }

    /**
     * performClick with no settle or click-time reset, so no clock time passes and every tap
     * counts as quick.
     */
    static void quickTaps(AppDriver driver, int n) {
        for (int i = 0; i < n; i++) driver.find("cl_about").performClick();
    }

    static int version(AppDriver driver) {
        return driver.find("tvVersionCode").getVisibility();
    }

    // Job 12: name, version line after quick taps, update check, privacy and terms pages, the two screens.
    @Test
    public void aboutScreen() throws Exception {
        String base = AppDriver.serve(false);
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.tap("tvKnow");
        driver.tap("iv_setting");
        driver.tap("ll_about");
        assertEquals("来电秀铃声", driver.<TextView>find("text_view_app_name").getText().toString());
        assertEquals(View.INVISIBLE, version(driver));
        // Six quick taps: the first starts the count and the next five reveal the line, as the
        // second test pins down.
        quickTaps(driver, 6);
        assertEquals(View.VISIBLE, version(driver));
        assertEquals("版本 1.0.0/2.9.1", driver.<TextView>find("tvVersionCode").getText().toString());
        driver.tap("push_update");
        assertEquals("已是最新版本", driver.toast());
        driver.tap("push_privacy");
        // external keeps intents in the order asked for, so privacy is index 0 and terms index 1.
        assertEquals(base + "/UrlTypePrivacy", driver.external.get(0).getDataString());
        driver.tap("push_termsofuse");
        assertEquals(base + "/UrlTypeUserAgreement", driver.external.get(1).getDataString());
        driver.tap("push_attention");
        assertTrue(driver.top() instanceof AttentionActivity);
        driver.tap("pop_icon");
        driver.tap("push_contact");
        assertTrue(driver.top() instanceof ContactUsActivity);
        driver.tap("pop_icon");
        assertTrue(driver.top() instanceof AboutActivity);
        driver.tap("pop_icon");
        assertTrue(driver.top() instanceof SettingActivity);
    }

    @Test
    public void versionLineNeedsFiveQuickTapsAfterTheFirstAndAPauseRestarts() throws Exception {
        AppDriver.serve(false);
        AppDriver driver = new AppDriver();
        AboutActivity about = (AboutActivity) driver.start(new Intent(driver.app, AboutActivity.class));
        quickTaps(driver, 5);
        assertEquals(View.INVISIBLE, version(driver));
        // A zero lastTapTime looks like a long pause: the next tap restarts the count, four more
        // leave the line hidden, one more shows it.
        about.lastTapTime = 0;
        quickTaps(driver, 5);
        assertEquals(View.INVISIBLE, version(driver));
        quickTaps(driver, 1);
        assertEquals(View.VISIBLE, version(driver));
    }

    @Test
    public void newerServerVersionStartsTheUpdate() throws Exception {
        AppDriver.serve(false);
        AppDriver driver = new AppDriver();
        // With update_version 2 in the config, the update tap opens the store page for this
        // package rather than showing a toast.
        BFYConfig.setParams("{\"update_version\": \"2\"}", "0");
        driver.start(new Intent(driver.app, AboutActivity.class));
        driver.tap("push_update");
        assertEquals("market://details?id=" + driver.app.getPackageName(), driver.external.get(0).getDataString());
    }
}
