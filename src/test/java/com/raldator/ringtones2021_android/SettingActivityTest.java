/*
 * Walks every entry on the settings screen: feedback, score and share each send an intent to
 * another app, rl_pro opens ProActivity, and About leads to the privacy page. Opening the privacy
 * page clears the iv_point dot. Closing the more-apps banner keeps it hidden on later visits,
 * together with its close button. AppDriver.shutdown runs after the test.
 */
package com.raldator.ringtones2021_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @After
    public void stop() {
        AppDriver.shutdown();
    }

    // Job 11: feedback, score, share, Pro entry, about, the privacy dot and closing the more-apps banner for good.
    @Test
    public void settingsEntriesDotAndMoreAppsBanner() throws Exception {
        // serve returns the stub server's base URL, which the feedback link is built from.
        String base = AppDriver.serve(true);
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.tap("tvKnow");
        driver.tap("iv_close");
        driver.tap("iv_setting");
        assertEquals(View.VISIBLE, driver.find("iv_point").getVisibility());
        assertEquals(View.VISIBLE, driver.find("rl_pro").getVisibility());
        assertEquals(View.VISIBLE, driver.find("settingBannerView").getVisibility());
        // Intents aimed at other apps collect in driver.external, and last() reads the newest one
        // after each tap.
        driver.tap("ll_feedback");
        assertEquals(base + "/UrlTypeFeedBack", last(driver).getDataString());
        driver.tap("ll_score");
        assertEquals("market://details?id=" + driver.app.getPackageName(), last(driver).getDataString());
        driver.tap("ll_share");
        assertEquals(Intent.ACTION_SEND, last(driver).getAction());
        driver.tap("rl_pro");
        assertTrue(driver.top() instanceof ProActivity);
        // The first iv_close leaves ProActivity; the second hits the settings screen's own close
        // button and hides the more-apps banner.
        driver.tap("iv_close");
        driver.tap("iv_close");
        assertEquals(View.GONE, driver.find("settingBannerView").getVisibility());
        driver.tap("ll_about");
        driver.tap("push_privacy");
        driver.tap("pop_icon");
        assertTrue(driver.top() instanceof SettingActivity);
        assertEquals(View.GONE, driver.find("iv_point").getVisibility());
        // Leaving settings and coming back checks that the cleared dot and the closed banner stay
        // gone on a new visit.
        driver.tap("iv_back");
        driver.tap("iv_setting");
        assertEquals(View.GONE, driver.find("iv_point").getVisibility());
        assertEquals(View.GONE, driver.find("settingBannerView").getVisibility());
        assertEquals(View.GONE, driver.find("iv_close").getVisibility());
    }

    /**
     * Returns the most recently recorded outside intent.
     */
    static Intent last(AppDriver driver) {
        return driver.external.get(driver.external.size() - 1);
    }
}
