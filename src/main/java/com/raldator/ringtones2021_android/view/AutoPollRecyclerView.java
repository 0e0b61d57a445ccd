/*
 * Reposts one runnable to itself every 16 ms, each run scrolling 2 px on both axes while running
 * is true.
 */
package com.raldator.ringtones2021_android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls itself on by a few pixels every frame between start() and stop().
 */
public class AutoPollRecyclerView extends RecyclerView {
    public static final long POLL_DELAY = 16;
    public boolean running;
    public final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            // Checking the flag first means a run already queued does nothing once stopped.
            if (running) {
                scrollBy(2, 2);
                postDelayed(this, POLL_DELAY);
            }
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Stopping first removes any queued run, so repeated start calls never drive two loops.
        stop();
        running = true;
        postDelayed(pollTask, POLL_DELAY);
    }

    public void stop() {
        running = false;
        removeCallbacks(pollTask);
    }
}
