/*
 * Tests MediaUtil's one shared player on Robolectric's ShadowMediaPlayer, which plays only urls
 * registered beforehand. Each test clears MediaUtil's static state, registers fake media, calls
 * play and checks the player, pause flag, current url and change callback.
 */
package com.raldator.ringtones2021_android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaUtilTest {
    /**
     * The player, url, pause flag and callbacks are static, so without clearing them one test's
     * player and callbacks would carry into the next.
     */
    public static void reset() {
        MediaUtil.mediaPlayer = null;
        MediaUtil.currentUrl = "";
        MediaUtil.isPause = false;
        MediaUtil.changeCallBack = null;
        MediaUtil.playCompletionCallBack = null;
        MediaUtil.releaseCallBack = null;
        DialogUtil.isAnylayer = false;
    }

    /**
     * MediaInfo takes the length in ms and a preparation delay, here 0, so preparing completes
     * without waiting.
     */
    private static void media(String url, int ms) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(ms, 0));
    }

    @Before
    public void setUp() {
        reset();
    }

    // the list's duration text: whole seconds as 00:0M:SS, 00:00:00 when the file can't be read
    @Test
    public void durationFormat() {
        media("a.mp3", 125400);
        media("b.mp3", 9999);
        // 125400 ms is 125 whole seconds, shown as 00:02:05; 9999 ms truncates to 9 seconds rather
        // than rounding to 10.
        assertEquals("00:02:05", CommonUtil.getDurationText("a.mp3"));
        assertEquals("00:00:09", CommonUtil.getDurationText("b.mp3"));
        // An unregistered url makes the shadow player refuse the data source, and that yields the
        // zero text.
        assertEquals("00:00:00", CommonUtil.getDurationText("missing.mp3"));
    }

    // the same url toggles pause/resume, another url restarts, after completion the same url starts anew
    @Test
    public void playTogglesAndRestarts() {
        media("a.mp3", 1000);
        media("b.mp3", 1000);
        List<String> changes = new ArrayList<>();
        MediaUtil.changeCallBack = (oldUrl, newUrl) -> changes.add(oldUrl + ">" + newUrl);
        MediaUtil.play("a.mp3");
        assertTrue(MediaUtil.mediaPlayer.isPlaying());
        MediaUtil.play("a.mp3");
        assertTrue(MediaUtil.isPause);
        assertFalse(MediaUtil.mediaPlayer.isPlaying());
        MediaUtil.play("a.mp3");
        assertFalse(MediaUtil.isPause);
        assertTrue(MediaUtil.mediaPlayer.isPlaying());
        MediaUtil.play("b.mp3");
        assertEquals(Arrays.asList(">a.mp3", "a.mp3>b.mp3"), changes);
        // Idling the main looper past the 1000 ms length lets the shadow player complete b.mp3,
        // which MediaUtil answers by clearing the current url.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", MediaUtil.currentUrl);
        MediaUtil.play("b.mp3");
        assertTrue(MediaUtil.mediaPlayer.isPlaying());
        assertEquals("b.mp3", MediaUtil.currentUrl);
    }

    // a url that failed to load (network error) loads again on the next play instead of toggling pause
    @Test
    public void failedLoadIsRetried() {
        ShadowMediaPlayer.addException(DataSource.toDataSource("a.mp3"), new IOException("network down"));
        MediaUtil.play("a.mp3");
        assertFalse(MediaUtil.mediaPlayer.isPlaying());
        // resetStaticState drops the registered exception, so the url can be registered again as
        // playable media.
        ShadowMediaPlayer.resetStaticState();
        media("a.mp3", 1000);
        MediaUtil.play("a.mp3");
        assertTrue(MediaUtil.mediaPlayer.isPlaying());
    }
}
