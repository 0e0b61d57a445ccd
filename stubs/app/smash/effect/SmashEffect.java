// Stand-in for the ParticleSmasher shatter effect: start() hides the view, drawing no particles.
package app.smash.effect;

import android.view.View;

public class SmashEffect {
    private final View view;

    public SmashEffect(View view) {
        this.view = view;
    }

    public SmashEffect setStyle(int style) {
        return this;
    }

    public SmashEffect setHorizontalScale(float scale) {
        return this;
    }

    public SmashEffect setVerticalScale(float scale) {
        return this;
    }

    public void start() {
        view.setVisibility(View.INVISIBLE);
    }
}
