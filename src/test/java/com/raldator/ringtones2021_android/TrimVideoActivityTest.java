/*
 * Tests the trim screen, which reads a video's frames through MediaMetadataRetriever into a
 * horizontal thumbnail strip and passes the path and a cover file on to the preview. The shadow
 * retriever supplies the duration and frames, so no real video is decoded. A second case leaves
 * the file out entirely, and a third checks the strip adapter's insert notifications on their own.
 */
package com.raldator.ringtones2021_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.ringtones2021_android.bean.VideoEditInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ringtone.VideoThumbAdapter;

@RunWith(RobolectricTestRunner.class)
public class TrimVideoActivityTest {
    private final AppDriver driver = new AppDriver();
    /**
     * Lives in the app's files directory; each test decides whether the file is created.
     */
    private final String path = driver.app.getFilesDir() + "/clip.mp4";

    /**
     * Opens the trimmer for path and settles 500 ms so it can start loading frames.
     */
    private void trim() {
        driver.start(new Intent(driver.app, TrimVideoActivity.class).putExtra("path", path));
        driver.settle(500);
    }

    // job 5: ten frames of the chosen video in the strip, the first kept as cover; going on opens its preview
    @Test
    public void frameStrip() throws Exception {
        new File(path).createNewFile();
        // The duration is 20000 ms. Frames are keyed in microseconds, as getFrameAtTime takes
        // them, so i * 2000000 places ten frames at 0, 2, … 18 seconds, evenly across the clip.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        for (int i = 0; i < 10; i++) ShadowMediaMetadataRetriever.addFrame(path, i * 2000000L, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        trim();
        RecyclerView strip = driver.find("recyclerview");
        // Frames arrive after the screen opens, so this polls up to 100 times, 50 ms each, until
        // all ten are in the strip.
        for (int i = 0; i < 100 && strip.getAdapter().getItemCount() < 10; i++) driver.settle(50);
        assertEquals(10, strip.getAdapter().getItemCount());
        driver.tap("tv_next");
        assertEquals(VideoPreviewActivity.class, driver.top().getClass());
        assertEquals(path, shadowOf((VideoView) driver.find("video_view")).getVideoPath());
        // The thumb extra names a file that now exists on disk, which is the cover taken from the
        // first frame.
        assertTrue(new File(driver.top().getIntent().getStringExtra("thumb")).exists());
    }

    // rule: a missing file gives an empty strip and no cover, and still goes on to the preview
    @Test
    public void missingFile() {
        // No file is created here, so the retriever has nothing for this path.
        trim();
        assertEquals(0, ((RecyclerView) driver.find("recyclerview")).getAdapter().getItemCount());
        driver.tap("tv_next");
        assertEquals(path, driver.top().getIntent().getStringExtra("path"));
        assertNull(driver.top().getIntent().getStringExtra("thumb"));
    }

    // rule: each frame added to the strip is announced at its own index
    @Test
    public void frameAnnouncedAtItsIndex() {
        // Built directly, outside any screen, so its notifications can be observed without a
        // RecyclerView.
        VideoThumbAdapter adapter = new VideoThumbAdapter(driver.app, 10);
        List<Integer> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }
        });
        adapter.addVideo(new VideoEditInfo());
        adapter.addVideo(new VideoEditInfo());
        // Two appends must report positions 0 and 1, the index each item landed at.
        assertEquals(List.of(0, 1), inserted);
    }
}
