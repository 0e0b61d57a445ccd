// Stand-in for the particle burst renderer: takes its settings and draws nothing.
package com.plattysoft.leonids;

import android.app.Activity;
import android.view.View;
import android.view.animation.Interpolator;

public class ParticleSystem {

    public ParticleSystem(Activity activity, int maxParticles, int drawableId, long timeToLive) {
    }

    public void setSpeedRange(float min, float max) {
    }

    public void setScaleRange(float min, float max) {
    }

    public void setAcceleration(float acceleration, int angle) {
    }

    public void setRotationSpeedRange(float min, float max) {
    }

    public void setFadeOut(long duration, Interpolator interpolator) {
    }

    /**
     * Leonids fires numParticles from the emitter at once; here the body is empty.
     */
    public void oneShot(View emitter, int numParticles) {
    }
}
