/*
 * show adds the border view as a full-screen window and starts its sweep; dismiss cancels the
 * sweep and removes the window. The showing flag makes repeated calls no-ops.
 */
package com.raldator.ringtones2021_android.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.WindowManager;

/**
 * Overlay window over the whole screen that draws JiondongView's running border.
 */
public class FloatingDazzleView {
    public WindowManager windowManager;
    public JiondongView borderView;
    public boolean showing;

    public FloatingDazzleView(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        borderView = new JiondongView(context);
    }

    public void show() {
        if (showing) return;
        // From API 26 overlays must use TYPE_APPLICATION_OVERLAY; the not-touchable and
        // not-focusable flags pass touches and keys to the apps beneath.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        // If addView throws here, showing stays false and the sweep never starts.
        windowManager.addView(borderView, layoutParams);
        borderView.startSweep();
        showing = true;
    }

    public void dismiss() {
        if (!showing) return;
        borderView.cancelSweep();
        windowManager.removeView(borderView);
        showing = false;
    }
}
