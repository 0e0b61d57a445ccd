/*
 * Shows a small guide panel as an overlay window through WindowManager. The panel has a close
 * button and a button that hides it and then opens settings through SettingsOpener. The view is
 * inflated once in the constructor and reused for every show. The showing flag pairs show with
 * hide, so hide removes the view only after an add has succeeded.
 */
package app.lock;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.om6.lu1.keo.R;

import app.permission.SettingsOpener;

public class FloatLockGuide {

    private View view;
    private WindowManager windowManager;
    /**
     * Set only after addView succeeds and cleared only after removeView succeeds. If the add fails
     * the flag stays false, so a later hide does nothing.
     */
    private boolean showing = false;

    public FloatLockGuide(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.float_lock_guide, null);
        view.findViewById(R.id.close).setOnClickListener(v -> {
            hide();
        });
        view.findViewById(R.id.go_open).setOnClickListener(v -> {
            // Hides first, so the panel is not left on top of the settings screen that opens next.
            hide();
            SettingsOpener.open(context);
        });
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void hide() {
        if (showing) {
            try {
                windowManager.removeView(view);
                showing = false;
            } catch (Exception e) {
            }
        }
    }

    public void show() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        // From Android O on, TYPE_APPLICATION_OVERLAY is the overlay type apps may use; earlier
        // releases take TYPE_SYSTEM_ALERT, which, unlike TYPE_SYSTEM_OVERLAY, receives touches.
        layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        layoutParams.flags =
                //不阻塞事件
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        //WINDOW充满全屏
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        //窗口能超出屏幕范围
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        //锁屏时也显示
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        // WRAP_CONTENT on both axes keeps the window to the panel's own size. With
        // FLAG_NOT_TOUCH_MODAL, touches outside the panel go to the windows below it.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        try {
            windowManager.addView(view, layoutParams);
            showing = true;
        } catch (Exception e) {
        }
    }
}
