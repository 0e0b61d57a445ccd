/*
 * Tracks the dialog last opened by showLoading in one static reference. showLoading dismisses that
 * dialog if it is showing, then creates, configures and shows a new one. dismissCurrent dismisses
 * it and clears the reference. Both methods are synchronized on the class, so they never run at
 * the same time.
 */
package app.lock;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class LoadingDialog extends ProgressDialog implements DialogInterface.OnCancelListener {

    /**
     * Volatile, so a read outside the synchronized methods sees the latest dialog. It is null
     * before the first showLoading and after dismissCurrent.
     */
    private static volatile LoadingDialog current;

    public static synchronized void dismissCurrent() {
        try {
            if (current != null && current.isShowing()) {
                current.dismiss();
            }
            current = null;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public static synchronized void showLoading(Context context, CharSequence msg, boolean cancelable) {
        try {
            if (current != null && current.isShowing() && !((Activity) context).isFinishing()) {
                current.dismiss();
            }
            current = new LoadingDialog(context);
            current.setMessage(msg);
            current.setCancelable(cancelable);
            // The new dialog is shown only while the Activity is not finishing. Otherwise it stays
            // in current without being shown, and a later dismissCurrent only clears it.
            if (current != null && !current.isShowing() && context != null ) {
                if (!((Activity) context).isFinishing()) {
                    current.show();
                }
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private WeakReference<Context> contextRef;

    public LoadingDialog(Context context) {
        this(context, -1);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        contextRef = new WeakReference<>(context);
        this.setOnCancelListener(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

}
