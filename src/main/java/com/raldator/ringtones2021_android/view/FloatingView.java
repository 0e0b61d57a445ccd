/*
 * Inflates view_floating into itself. show adds it as a full-screen window that also appears over
 * the lock screen and plays the given video, and dismiss stops playback and removes it. The
 * showing flag makes repeated show or dismiss calls no-ops. Answer and end taps go to the
 * Listener, which must be set before a button is tapped.
 */
package com.raldator.ringtones2021_android.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.om6.lu1.keo.R;

/**
 * Overlay window over the whole screen that loops the call-show video, with answer and end buttons.
 */
public class FloatingView extends FrameLayout {
    private final WindowManager windowManager;
    private final VideoView videoView;
    private Listener listener;
    private boolean showing = false;

    public FloatingView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(context).inflate(R.layout.view_floating, this);
        videoView = findViewById(R.id.video_view);
        // Looping is set here because the MediaPlayer exists only once prepared.
        videoView.setOnPreparedListener(mp -> {
            mp.start();
            mp.setLooping(true);
        });
        findViewById(R.id.iv_answer).setOnClickListener(v -> listener.onClick());
        findViewById(R.id.iv_end).setOnClickListener(v -> listener.onEnd());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show(String videoPath) {
        // A show while already visible keeps the current video and ignores the new path.
        if (showing) return;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
                PixelFormat.TRANSLUCENT);
        try {
            // Like FloatLockGuide: without the overlay permission addView throws and nothing shows.
            windowManager.addView(this, params);
            showing = true;
        } catch (Exception e) {
            return;
        }
        videoView.setVideoPath(videoPath);
        videoView.start();
    }

    public void dismiss() {
        if (!showing) return;
        videoView.stopPlayback();
        windowManager.removeView(this);
        showing = false;
    }

    public interface Listener {
        void onClick();

        void onEnd();
    }
}
