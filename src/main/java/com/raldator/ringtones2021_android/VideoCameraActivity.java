/*
 * Shows no UI: it starts the camera's video capture, turns the returned Uri into a file path,
 * opens TrimVideoActivity with it and finishes.
 */
package com.raldator.ringtones2021_android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import app.ringtone.util.media.UriPathResolver;

/**
 * Records a video with the device's camera app and hands the recording to the trimmer.
 */
public class VideoCameraActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, VideoCameraActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the capture is already running and its result
        // still arrives here.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && data != null) {
            String path = UriPathResolver.getInstance().getPath(this, data.getData());
            TrimVideoActivity.videoPath = path;
            TrimVideoActivity.startActivity(this, path);
        }
        // Finishes on every result, including cancel, so this screen never stays behind the
        // trimmer.
        finish();
    }
}
