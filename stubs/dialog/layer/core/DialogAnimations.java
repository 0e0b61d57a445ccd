// Stand-in for the dialog layer library's enter/exit animations (AnyLayer): zoom and fade.
package dialog.layer.core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public final class DialogAnimations {

    public static Animator enterAnim(View view) {
        return zoomAlpha(view, 0.8f, 1f, 0f, 1f);
    }

    public static Animator exitAnim(View view) {
        return zoomAlpha(view, 1f, 0.8f, 1f, 0f);
    }

    private static Animator zoomAlpha(View view, float scaleFrom, float scaleTo, float alphaFrom, float alphaTo) {
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, scaleFrom, scaleTo),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleFrom, scaleTo),
                PropertyValuesHolder.ofFloat(View.ALPHA, alphaFrom, alphaTo));
    }
}
