// Stand-in for the dialog layer library (AnyLayer): a full-screen dialog window showing a layout over a mask colour.
package dialog.layer.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class DialogBuilder {
    private final Context context;
    private Dialog dialog;
    private View content;
    private int layoutId;
    private int maskColor;
    private int gravity = Gravity.CENTER;
    private long animDuration = -1;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private boolean dismissing;
    private DialogCallbacks.AnimationCallback animationCallback;
    private DialogCallbacks.BindCallback bindCallback;
    private DialogCallbacks.DismissCallback dismissCallback;
    private final SparseArray<DialogCallbacks.ClickCallback> clicks = new SparseArray<>();

    private DialogBuilder(Context context) {
        this.context = context;
    }

    public static DialogBuilder create(Context context) {
        return new DialogBuilder(context);
    }

    public DialogBuilder setContentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public DialogBuilder setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        return this;
    }

    public DialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogBuilder setAnimDuration(long animDuration) {
        this.animDuration = animDuration;
        return this;
    }

    public DialogBuilder setAnimationCallback(DialogCallbacks.AnimationCallback callback) {
        this.animationCallback = callback;
        return this;
    }

    public DialogBuilder setOnClick(int id, DialogCallbacks.ClickCallback callback) {
        clicks.put(id, callback);
        return this;
    }

    public DialogBuilder setOnClickListener(DialogCallbacks.ClickCallback callback, int... ids) {
        for (int id : ids) clicks.put(id, callback);
        return this;
    }

    public DialogBuilder setDismissOnClick(int id) {
        return setOnClick(id, (d, v) -> d.dismiss());
    }

    public DialogBuilder setOnClickToDismiss(int id, DialogCallbacks.ClickCallback callback) {
        return setOnClick(id, (d, v) -> {
            callback.onClick(d, v);
            d.dismiss();
        });
    }

    public DialogBuilder setOnBind(DialogCallbacks.BindCallback callback) {
        this.bindCallback = callback;
        return this;
    }

    public DialogBuilder setDismissCallback(DialogCallbacks.DismissCallback callback) {
        this.dismissCallback = callback;
        return this;
    }

    public <T extends View> T findViewById(int id) {
        return content.findViewById(id);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        if (isShowing()) return;
        dismissing = false;
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (cancelable) DialogBuilder.this.dismiss();
            }
        };
        FrameLayout mask = new FrameLayout(context);
        mask.setBackgroundColor(maskColor);
        mask.setOnClickListener(v -> {
            if (canceledOnTouchOutside) dismiss();
        });
        content = LayoutInflater.from(context).inflate(layoutId, mask, false);
        content.setClickable(true);
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
        mask.addView(content);
        dialog.setContentView(mask);
        for (int i = 0; i < clicks.size(); i++) {
            DialogCallbacks.ClickCallback callback = clicks.valueAt(i);
            content.findViewById(clicks.keyAt(i)).setOnClickListener(v -> callback.onClick(this, v));
        }
        if (bindCallback != null) bindCallback.bind(this);
        dialog.show();
        if (animationCallback != null) start(animationCallback.inAnim(content));
    }

    public void dismiss() {
        if (!isShowing() || dismissing) return;
        dismissing = true;
        if (dismissCallback != null) dismissCallback.onDismissing(this);
        Animator out = animationCallback == null ? null : animationCallback.outAnim(content);
        if (out == null) {
            onDismissed();
            return;
        }
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onDismissed();
            }
        });
        start(out);
    }

    private void onDismissed() {
        dialog.dismiss();
        if (dismissCallback != null) dismissCallback.onDismissed(this);
    }

    private void start(Animator animator) {
        if (animator == null) return;
        if (animDuration >= 0) animator.setDuration(animDuration);
        animator.start();
    }
}
