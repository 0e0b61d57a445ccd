/*
 * Checks the Pro purchase screen. Its carousel scrolls on its own, and its prices and offer
 * countdown depend on the data_time preference. An unpaid purchase or restore leaves isPro false,
 * while a paid one sets it and hides Pro entries on the main and settings screens. The second test
 * opens the screen with and without an offer, then lets the offer run out while the screen is
 * open. PayUtil.testPaid is a static switch for the paid path, so it is reset after each test
 * along with the driver.
 */
package com.raldator.ringtones2021_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.raldator.ringtones2021_android.util.CommonUtilTest.minutesAgo;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldator.zh.bafenyipaylib.PayUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProActivityTest {
    @After
    public void stop() {
        PayUtil.testPaid = false;
        AppDriver.shutdown();
    }

    /**
     * Reads the current text of the view with the given id as a String.
     */
    static String text(AppDriver driver, String id) {
        return driver.<TextView>find(id).getText().toString();
    }

    // Job 13: carousel, offer prices and countdown; unpaid pay and restore; a payment hides Pro entries everywhere.
    @Test
    public void proOfferPayAndSuccess() throws Exception {
        AppDriver.serve(true);
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.tap("tvKnow");
        driver.tap("iv_close");
        // Putting data_time 90 minutes back places the screen inside its limited offer, so it
        // shows the discounted 12 against a struck-through original 38 and a visible countdown
        // reading 22 hours.
        PreferenceUtil.put("data_time", minutesAgo(90));
        driver.tap("iv_setting");
        driver.tap("rl_pro");
        ProActivity pro = (ProActivity) driver.top();
        // The offset is sampled before and after 200 ms of settled time; only an auto-advancing
        // carousel makes it grow.
        int offset = pro.recyclerView.computeHorizontalScrollOffset();
        driver.settle(200);
        assertTrue(pro.recyclerView.computeHorizontalScrollOffset() > offset);
        assertFalse(text(driver, "tv_title").isEmpty());
        assertEquals("原价 ¥38", text(driver, "tv_origin"));
        assertTrue((pro.tv_origin.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("12", text(driver, "tv_price"));
        assertEquals(View.VISIBLE, pro.rtl_limit.getVisibility());
        assertEquals("22", text(driver, "tv_hour"));
        // With testPaid false, neither open nor restore raises a dialog or stores isPro.
        driver.tap("tv_open");
        driver.tap("tv_restore");
        assertNull(driver.dialog());
        assertFalse(PreferenceUtil.getBoolean("isPro", false));
        // Once payment succeeds, isPro is stored and the success dialog carries only its close
        // label.
        PayUtil.testPaid = true;
        driver.tap("tv_open");
        assertTrue(PreferenceUtil.getBoolean("isPro", false));
        assertEquals("关闭", AppDriver.texts(driver.dialog().getWindow().getDecorView()));
        driver.tap("tv_close");
        MainActivity main = (MainActivity) driver.top();
        // After payment the video banner keeps a single page and hides its page dots.
        assertEquals(1, main.videoFragment.pageIconIds.size());
        assertEquals(View.GONE, driver.find("llt_point").getVisibility());
        driver.tap("iv_setting");
        assertEquals(View.GONE, driver.find("rl_pro").getVisibility());
    }

    @Test
    public void noOfferShowsFullPriceAndAnOfferEndingWhileOpenHidesTheCountdown() throws Exception {
        AppDriver.serve(true);
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.tap("tvKnow");
        driver.tap("iv_close");
        // Started directly with no data_time set, the screen has no offer, so it shows the full 18
        // and hides the countdown.
        ProActivity pro = (ProActivity) driver.start(new Intent(driver.app, ProActivity.class));
        assertEquals("18", text(driver, "tv_price"));
        assertEquals(View.GONE, pro.rtl_limit.getVisibility());
        driver.tap("iv_close");
        // The countdown shows 60 minutes after data_time but hides at 25 hours, so the offer ends
        // somewhere between those two points. Moving data_time back while the screen stays open
        // and settling one second lets the running timer notice the offer is over.
        PreferenceUtil.put("data_time", minutesAgo(60));
        pro = (ProActivity) driver.start(new Intent(driver.app, ProActivity.class));
        assertEquals(View.VISIBLE, pro.rtl_limit.getVisibility());
        PreferenceUtil.put("data_time", minutesAgo(25 * 60));
        driver.settle(1000);
        assertEquals(View.GONE, pro.rtl_limit.getVisibility());
    }
}
