// Stand-in for the ParticleSmasher view-shatter renderer: with(view) gives a SmashAnimator, reShowView(view) shows the view again.
package com.fadai.particlesmasher;

import android.app.Activity;
import android.view.View;

public class ParticleSmasher {

    public ParticleSmasher(Activity activity) {
    }

    public SmashAnimator with(View view) {
        return new SmashAnimator(view);
    }

    public void reShowView(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
