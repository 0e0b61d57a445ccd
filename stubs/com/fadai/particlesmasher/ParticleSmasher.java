// Stand-in for the ParticleSmasher view-shatter renderer: d(view) gives a SmashEffect, c(view) shows the view again.
package com.fadai.particlesmasher;

import android.app.Activity;
import android.view.View;

import app.smash.effect.SmashEffect;

public class ParticleSmasher {

    public ParticleSmasher(Activity activity) {
    }

    public SmashEffect d(View view) {
        return new SmashEffect(view);
    }

    public void c(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
