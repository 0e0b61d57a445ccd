/*
 * Checks CommonUtil's checks of a "yyyy.MM.dd.HH.mm" stamp against the current clock, and its
 * price text.
 */
package com.raldator.ringtones2021_android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {
    /**
     * Negative minutes give a future stamp; the pattern drops seconds, so the stamp can fall up to
     * 59 seconds before the exact moment.
     */
    public static String minutesAgo(long minutes) {
        return new SimpleDateFormat("yyyy.MM.dd.HH.mm").format(new Date(System.currentTimeMillis() - minutes * 60000));
    }

    @Test
    public void limitedOfferLastsLessThanADayEitherSideOfItsStart() {
        assertTrue(CommonUtil.getGapCountTimeTwo(minutesAgo(23 * 60)));
        assertTrue(CommonUtil.getGapCountTimeTwo(minutesAgo(-23 * 60)));
        assertFalse(CommonUtil.getGapCountTimeTwo(minutesAgo(25 * 60)));
        assertFalse(CommonUtil.getGapCountTimeTwo(""));
        assertFalse(CommonUtil.getGapCountTimeTwo("0"));
        assertEquals(1, CommonUtil.getGapCount(""));
        int gap = CommonUtil.getGapCount(minutesAgo(90));
        // In seconds, 90 minutes is 5400; the dropped seconds add under 60, and 5520 leaves slack
        // for run time.
        assertTrue(gap >= 5400 && gap < 5520);
        assertEquals("0.2", CommonUtil.getPrice(true));
    }
}
