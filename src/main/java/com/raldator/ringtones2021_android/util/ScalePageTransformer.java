/*
 * ViewPager page transformer that shrinks pages as they move off center, scaling from 1 at the
 * center down to 0.5 one page away.
 */
package com.raldator.ringtones2021_android.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {
    public final static float MIN_SCALE = 0.5f;
    public final static float MAX_SCALE = 1f;
    public final static float MIN_SCALE_ALPHA = 0.6f;
    public final static float MAX_SCALE_ALPHA = 1f;
    public boolean isFill;

    public ScalePageTransformer(boolean isFill) {
        this.isFill = isFill;
    }

    @Override
    public void transformPage( View  view, float position) {
        position = position < -1.f ? -1.f : (position > 1.f ? 1.f : position);// 限制在 -1 到 1 之间
        // The scale is linear: position 0 gives 1, ±0.5 gives 0.75, and ±1 or beyond gives 0.5.
        float scale = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
        view.setScaleX(scale);
        view.setScaleY(scale);
        // Pages left of center pivot on their right edge and pages to the right pivot on their
        // left edge, so each one shrinks toward the middle.
        view.setPivotX(position < 0 ? view.getWidth() : 0);
        view.setPivotY(view.getHeight() / 2);
    }
}
