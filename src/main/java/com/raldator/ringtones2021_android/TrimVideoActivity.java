/*
 * Reads the video path from the intent and fills a horizontal strip of ten equal cells from a
 * background thread. That thread samples frames, saves each as a cache JPEG and posts it to the UI
 * thread, where the first becomes coverPath. Next passes the path and cover to
 * VideoPreviewActivity, and event 5 closes the screen.
 */
package com.raldator.ringtones2021_android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.ringtones2021_android.bean.VideoEditInfo;
import com.raldator.ringtones2021_android.util.VideoThumbSpacingItemDecoration;
import com.om6.lu1.keo.R;

import app.ringtone.VideoThumbAdapter;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows the chosen video's frame strip and goes on to the preview; it cuts nothing.
 */
public class TrimVideoActivity extends BaseActivity {
    private static final int THUMB_COUNT = 10;

    /**
     * Static and also assigned by VideoCameraActivity; initData overwrites it from the "path"
     * extra, and the worker thread reads it.
     */
    public static String videoPath;

    VideoThumbAdapter adapter;
    String coverPath;

    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, TrimVideoActivity.class);
        intent.putExtra("path", videoPath);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trim_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        videoPath = getIntent().getStringExtra("path");
        // 20 dp in pixels: at density 3.0 this is 60 px.
        int space = (int) (20 * getResources().getDisplayMetrics().density);
        // Cell width is the screen width less that margin on both sides, split ten ways: 1080 px
        // at density 3.0 gives (1080 − 120) / 10 = 96 px.
        adapter = new VideoThumbAdapter(this, (getResources().getDisplayMetrics().widthPixels - 2 * space) / THUMB_COUNT);
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview.addItemDecoration(new VideoThumbSpacingItemDecoration(space, THUMB_COUNT));
        recyclerview.setAdapter(adapter);
        new Thread(this::extractFrames).start();

        setOnClickListeners(new int[]{R.id.tv_next}, v -> {
            if (isDoubleClick()) return;
            VideoPreviewActivity.startActivity(this, videoPath, coverPath);
        });
        // Event 5 is posted once the call show is set; the trimmer closes with the picker.
        setMessageListener(event -> {
            if (event.getMessage() == 5) finish();
        });
    }

    /** Saves THUMB_COUNT evenly spaced frames to the cache and adds them to the strip; the first is the cover. */
    private void extractFrames() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // Duration in ms; a missing value makes parseLong throw, which the catch below turns
            // into an empty strip.
            long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            for (int i = 0; i < THUMB_COUNT; i++) {
                // Multiplying before dividing keeps precision: for 12345 ms the times are 0, 1234,
                // 2469, and so on.
                long time = duration * i / THUMB_COUNT;
                // getFrameAtTime takes microseconds, hence × 1000; OPTION_CLOSEST_SYNC returns the
                // nearest sync frame, so nearby times can give the same picture.
                Bitmap frame = retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) continue;
                File file = new File(getCacheDir(), "thumb_" + videoPath.hashCode() + "_" + i + ".jpg");
                FileOutputStream out = new FileOutputStream(file);
                frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.close();
                VideoEditInfo info = new VideoEditInfo();
                info.path = file.getAbsolutePath();
                info.time = time;
                // The adapter and coverPath are touched only on the UI thread, so frames arrive
                // there in order.
                runOnUiThread(() -> {
                    if (coverPath == null) coverPath = info.path;
                    adapter.addVideo(info);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
