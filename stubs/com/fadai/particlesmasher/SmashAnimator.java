// Stand-in for the ParticleSmasher shatter effect: start() hides the view, drawing no particles.
package com.fadai.particlesmasher;

import android.view.View;

public class SmashAnimator {
    private final View view;

    public SmashAnimator(View view) {
        this.view = view;
    }

    public SmashAnimator setStyle(int style) {
        return this;
    }

    public SmashAnimator setHorizontalMultiple(float multiple) {
        return this;
    }

    public SmashAnimator setVerticalMultiple(float multiple) {
        return this;
    }

    public void start() {
        view.setVisibility(View.INVISIBLE);
    }
}
