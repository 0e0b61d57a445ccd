/*
 * A repeating ValueAnimator drives the drawing. Each frame maps the animator's 0..1 value to
 * progress and angle, steps colorIndex and flips reversed near the end of a cycle, then
 * invalidates so onDraw rebuilds the SweepGradient with its stops shifted by progress. Every
 * constructor reads the speed preference and calls initPaints, which builds the animator and
 * paints without starting them; startSweep starts the animator and cancelSweep stops it. onLayout
 * supplies viewWidth and viewHeight, which centre the gradient and size the border, so the border
 * fits only after the first layout. The static accessors are how the frame listener reads and
 * writes the fields that onDraw uses.
 */
package com.raldator.ringtones2021_android.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.raldator.ringtones2021_android.fragment.DazzleFragment;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import app.util.core.SizeUtils;

/**
 * Custom view that strokes an animated gradient around a rounded rectangle inset 3 px from its
 * edges. The gradient style comes from DazzleFragment.selectedShape, and stroke width and speed come
 * from preferences that are re-read on every draw.
 */
public class JiondongView extends View {
    /**
     * Copied from the measured size in onLayout and zero until then; both the gradient centre and
     * the border rectangle come from these.
     */
    public float viewWidth;
    public float viewHeight;
    /**
     * Degrees, the animator value times 360, so 0 to 360 per cycle; in the shown code only getH
     * and getW read it.
     */
    public float angle;
    /**
     * Level from the light_speed preference, default 1; the animator lasts (7 - speed) * 250 ms,
     * so 1 gives 1500 ms and 6 gives 250 ms.
     */
    public int speed;
    /**
     * Width in dp that was last applied from light_width. It starts at 1, so with the preference's
     * default of 3 the first onDraw replaces the 10 dp stroke set in initPaints.
     */
    public int lightWidth;
    public Paint fillPaint;
    public Paint whitePaint;
    public Paint strokePaint;
    public Paint textPaint;
    /**
     * Replaced in onDraw whenever the speed preference changes, so other code should not keep its
     * own reference to it.
     */
    public ValueAnimator animator;
    /**
     * Filled by onMeasure and only stored there; the size the parent sees is whatever
     * super.onMeasure set.
     */
    public int measuredWidth = 0;
    public int measuredHeight = 0;
    public String text = "!";
    /**
     * Uses scaledDensity, so baseWidth, baseHeight and the text size also follow the user's font
     * scale.
     */
    public float density;
    /**
     * 100 dp. This initializer runs after the super constructor, so getResources is already usable
     * inside dpToPx.
     */
    public int defaultWidth = dpToPx(100);
    public int defaultHeight = defaultWidth;
    public int baseWidth;
    public int baseHeight;
    /**
     * Animator value from 0 to 1; onDraw adds it to each gradient stop position to rotate the
     * colours.
     */
    public float progress = 0;
    /**
     * The seven-colour cycle twice, then its first colour again: 15 entries, matching the 15 stop
     * positions used for shape 1. Each of the six arrays below starts one colour later in the same
     * cycle.
     */
    public int[] magentaRainbow = new int[]{Color.parseColor("#FF00B3"), Color.parseColor("#FF0000"), Color.parseColor("#FFE400"), Color.parseColor("#00FF44"), Color.parseColor("#00FFD7"), Color.parseColor("#1500FF"), Color.parseColor("#DA00FF"), Color.parseColor("#FF00B3"), Color.parseColor("#FF0000"), Color.parseColor("#FFE400"), Color.parseColor("#00FF44"), Color.parseColor("#00FFD7"), Color.parseColor("#1500FF"), Color.parseColor("#DA00FF"), Color.parseColor("#FF00B3")};
    public int[] redRainbow = new int[]{Color.parseColor("#FF0000"), Color.parseColor("#FFE400"), Color.parseColor("#00FF44"), Color.parseColor("#00FFD7"), Color.parseColor("#1500FF"), Color.parseColor("#DA00FF"), Color.parseColor("#FF00B3"), Color.parseColor("#FF0000"), Color.parseColor("#FFE400"), Color.parseColor("#00FF44"), Color.parseColor("#00FFD7"), Color.parseColor("#1500FF"), Color.parseColor("#DA00FF"), Color.parseColor("#FF00B3"), Color.parseColor("#FF0000")};
    public int[] yellowRainbow = new int[]{Color.parseColor("#FFE400"), Color.parseColor("#00FF44"), Color.parseColor("#00FFD7"), Color.parseColor("#1500FF"), Color.parseColor("#DA00FF"), Color.parseColor("#FF00B3"), Color.parseColor("#FF0000"), Color.parseColor("#FFE400"), Color.parseColor("#00FF44"), Color.parseColor("#00FFD7"), Color.parseColor("#1500FF"), Color.parseColor("#DA00FF"), Color.parseColor("#FF00B3"), Color.parseColor("#FF0000"), Color.parseColor("#FFE400")};
    public int[] greenRainbow = new int[]{Color.parseColor("#00FF44"), Color.parseColor("#00FFD7"), Color.parseColor("#1500FF"), Color.parseColor("#DA00FF"), Color.parseColor("#FF00B3"), Color.parseColor("#FF0000"), Color.parseColor("#FFE400"), Color.parseColor("#00FF44"), Color.parseColor("#00FFD7"), Color.parseColor("#1500FF"), Color.parseColor("#DA00FF"), Color.parseColor("#FF00B3"), Color.parseColor("#FF0000"), Color.parseColor("#FFE400"), Color.parseColor("#00FF44")};
    public int[] cyanRainbow = new int[]{Color.parseColor("#00FFD7"), Color.parseColor("#1500FF"), Color.parseColor("#DA00FF"), Color.parseColor("#FF00B3"), Color.parseColor("#FF0000"), Color.parseColor("#FFE400"), Color.parseColor("#00FF44"), Color.parseColor("#00FFD7"), Color.parseColor("#1500FF"), Color.parseColor("#DA00FF"), Color.parseColor("#FF00B3"), Color.parseColor("#FF0000"), Color.parseColor("#FFE400"), Color.parseColor("#00FF44"), Color.parseColor("#00FFD7")};
    public int[] blueRainbow = new int[]{Color.parseColor("#1500FF"), Color.parseColor("#DA00FF"), Color.parseColor("#FF00B3"), Color.parseColor("#FF0000"), Color.parseColor("#FFE400"), Color.parseColor("#00FF44"), Color.parseColor("#00FFD7"), Color.parseColor("#1500FF"), Color.parseColor("#DA00FF"), Color.parseColor("#FF00B3"), Color.parseColor("#FF0000"), Color.parseColor("#FFE400"), Color.parseColor("#00FF44"), Color.parseColor("#00FFD7"), Color.parseColor("#1500FF")};
    public int[] purpleRainbow = new int[]{Color.parseColor("#DA00FF"), Color.parseColor("#FF00B3"), Color.parseColor("#FF0000"), Color.parseColor("#FFE400"), Color.parseColor("#00FF44"), Color.parseColor("#00FFD7"), Color.parseColor("#1500FF"), Color.parseColor("#DA00FF"), Color.parseColor("#FF00B3"), Color.parseColor("#FF0000"), Color.parseColor("#FFE400"), Color.parseColor("#00FF44"), Color.parseColor("#00FFD7"), Color.parseColor("#1500FF"), Color.parseColor("#DA00FF")};

    /**
     * Two colours alternating over nine entries, matching the nine stop positions used by shapes
     * 0, 2 and 3; the first and last entries are the same colour.
     */
    public int[] tealPurpleColors = new int[]{Color.parseColor("#39ffe3"), Color.parseColor("#9388ff"), Color.parseColor("#39ffe3"), Color.parseColor("#9388ff"), Color.parseColor("#39ffe3"), Color.parseColor("#9388ff"), Color.parseColor("#39ffe3"), Color.parseColor("#9388ff"), Color.parseColor("#39ffe3")};
    public int[] yellowPinkColors = new int[]{Color.parseColor("#FFF100"), Color.parseColor("#FE23CF"), Color.parseColor("#FFF100"), Color.parseColor("#FE23CF"), Color.parseColor("#FFF100"), Color.parseColor("#FE23CF"), Color.parseColor("#FFF100"), Color.parseColor("#FE23CF"), Color.parseColor("#FFF100")};
    public int[] bluePinkColors = new int[]{Color.parseColor("#003CFF"), Color.parseColor("#FF2AD2"), Color.parseColor("#003CFF"), Color.parseColor("#FF2AD2"), Color.parseColor("#003CFF"), Color.parseColor("#FF2AD2"), Color.parseColor("#003CFF"), Color.parseColor("#FF2AD2"), Color.parseColor("#003CFF")};
    /**
     * Picks the rainbow array for shape 1. The frame listener keeps it in 0..6, but setColorIndex
     * accepts any value.
     */
    public int colorIndex;
    /**
     * Flipped at the end of each cycle; the shown drawing code does not read it.
     */
    public boolean reversed=false;
    public JiondongView(Context context) {
        super(context);
        angle=0;
        // Read before initPaints because initPaints uses speed to set the animator duration.
        speed= PreferenceUtil.getInt("light_speed", 1);
        lightWidth=1;
        initPaints(context, null, 0);
    }



    public JiondongView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        angle=0;
        speed= PreferenceUtil.getInt("light_speed", 1);
        lightWidth=1;
        initPaints(context, attrs, 0);
    }

    public JiondongView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        angle=0;
        speed= PreferenceUtil.getInt("light_speed", 1);
        lightWidth=1;
        initPaints(context, attrs, defStyleAttr);
    }

    /**
     * Static accessors that take the view explicitly; the frame listener reaches the fields
     * through them, and each setter returns the value it stored.
     */
    public static float getProgress(JiondongView view) {
        return view.progress;
    }

    public static float setAngle(JiondongView view, float angle) {
        view.angle = angle;
        return angle;
    }

    public static int setColorIndex(JiondongView view, int colorIndex) {
        view.colorIndex = colorIndex;
        return colorIndex;
    }

    public static boolean setReversed(JiondongView view, boolean reversed) {
        view.reversed = reversed;
        return reversed;
    }

    public static float setProgress(JiondongView view, float progress) {
        view.progress = progress;
        return progress;
    }

    public static int getColorIndex(JiondongView view) {
        return view.colorIndex;
    }

    public static boolean isReversed(JiondongView view) {
        return view.reversed;
    }


    /**
     * Converts through the display metrics, truncating toward zero, so 1.5 density and 100 dp give
     * 150 px.
     */
    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Stops the animator where it is; angle, progress and colorIndex keep their last values until
     * the next start.
     */
    public void cancelSweep() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @SuppressLint("WrongConstant")
    public final void initPaints(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        animator = ValueAnimator.ofFloat(0f, 1f);
        // This relies on speed being at most 7: 7 gives zero and any larger value gives a negative
        // duration, which ValueAnimator rejects.
        animator.setDuration((7-speed)*250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // With the linear interpolator, value 0.25 gives angle 90 and progress 0.25.
                angle = (float) animation.getAnimatedValue()*360;
                progress= (float) animation.getAnimatedValue();
                // This step runs on every frame whose value is above 0.99, so more than one frame
                // near the end of a cycle can advance colorIndex.
                if(getProgress(JiondongView.this)>0.99f){
                    setColorIndex(JiondongView.this, getColorIndex(JiondongView.this)+1);
                    // Wraps after index 6 so the switch in onDraw always finds a rainbow array: 6
                    // + 1 = 7 becomes 0.
                    if (getColorIndex(JiondongView.this) == 7) {
                        setColorIndex(JiondongView.this, 0);
                    }
                    if(isReversed(JiondongView.this)==true){
                        setReversed(JiondongView.this, false);
                    }else {
                        setReversed(JiondongView.this, true);
                    }
                }
                Log.e("loadingviw", "loading"+getProgress(JiondongView.this));
                // Requests a redraw for every frame; this is the only thing that keeps onDraw
                // running while the animator plays.
                invalidate();
            }
        });
        // The animator runs until cancelSweep. Repeat mode -1 is not one of the named constants,
        // which is why WrongConstant is suppressed.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(-1);
        animator.setInterpolator(new LinearInterpolator());
        density = context.getResources().getDisplayMetrics().scaledDensity;
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);
        // Alpha is zero, so this paint is fully transparent.
        fillPaint.setColor(Color.parseColor("#00ffffff"));
        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setDither(true);
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setColor(Color.parseColor("#ffffff"));
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Starting width, kept only while the light_width preference equals 1; otherwise onDraw
        // overwrites it on the first draw.
        strokePaint.setStrokeWidth(SizeUtils.dp2px(10));
        // Shown only when onDraw leaves the shader null, that is, when selectedShape is outside
        // 0..3 or shape 1 meets an unmatched colorIndex.
        strokePaint.setColor(Color.parseColor("#ffcc00"));
        // 60 scaled dp, for example 180 px at a scaled density of 3.
        baseWidth = (int) (density * 60);
        baseHeight = (int) (density * 60);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(density * 20);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.parseColor("#000000"));
    }

    /**
     * The animator exists from construction, since every constructor calls initPaints before this
     * can be reached.
     */
    public void startSweep() {
        animator.start();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(0, 0);
        // The preference is read on every frame, so a changed width shows on the next frame
        // without any callback.
        if(PreferenceUtil.getInt("light_width", 3)!=lightWidth){
            lightWidth= PreferenceUtil.getInt("light_width", 3);
            strokePaint.setStrokeWidth(SizeUtils.dp2px(lightWidth));
        }
        // The stored speed is compared with the preference, so a value set through setSpeed is
        // replaced here unless it matches.
        if(speed!=PreferenceUtil.getInt("light_speed", 1)){
            speed= PreferenceUtil.getInt("light_speed", 1);
            if (animator != null) {
                cancelSweep();
                // The new animator starts again from value 0, so progress and angle jump back
                // while colorIndex and reversed keep their values.
                animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration((7-speed)*250);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        angle = (float) animation.getAnimatedValue()*360;
                        progress= (float) animation.getAnimatedValue();
                        if(getProgress(JiondongView.this)>0.99f){
                            setColorIndex(JiondongView.this, getColorIndex(JiondongView.this)+1);
                            if (getColorIndex(JiondongView.this) == 7) {
                                setColorIndex(JiondongView.this, 0);
                            }
                            if(isReversed(JiondongView.this)==true){
                                setReversed(JiondongView.this, false);
                            }else {
                                setReversed(JiondongView.this, true);
                            }
                        }
                        Log.e("loadingviw", "loading"+getProgress(JiondongView.this));
                        invalidate();
                    }
                });
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setRepeatMode(-1);
                animator.setInterpolator(new LinearInterpolator());
                // This starts the new animator even if startSweep had never been called before.
                startSweep();
            }
        }

        // If selectedShape is outside 0..3, the shader stays null and the border is drawn in the
        // paint's solid colour. Any path effect set by an earlier style is kept in that case.
        SweepGradient sweepGradient = null;
        if(DazzleFragment.selectedShape==0){
            strokePaint.setPathEffect(null);
            // Every stop moves by 0.22 * progress. At progress 0 the stops run from -0.11 to 0.88;
            // at 0.5 each shifts by 0.11, so they run from 0 to 0.99.
            sweepGradient = new SweepGradient(viewWidth/2,viewHeight/2, tealPurpleColors, new float[]{
                    -0.11f+0.22f*progress,0.11f+0.22f*progress,0.22f+0.22f*progress,0.33f+0.22f*progress,0.44f+0.22f*progress,0.55f+0.22f*progress,0.66f+0.22f*progress,0.77f+0.22f*progress,0.88f+0.22f*progress
            });

        }
        if(DazzleFragment.selectedShape==1){
            strokePaint.setPathEffect(null);
            // colorIndex 0 through 6 picks, in order, the magenta, purple, blue, cyan, green,
            // yellow and red arrays. Each step starts one colour earlier in the cycle; any other
            // index leaves the shader null.
            switch (colorIndex) {
                case 6:
                    // At progress 0 the stops are 0, then 0.12 to 0.84 in steps of 0.06, then 0.9.
                    // The thirteen middle stops move by 0.6 * progress, the first by 0.12 *
                    // progress and the last by 0.1 * progress.
                    sweepGradient = new SweepGradient(viewWidth/2,viewHeight/2, redRainbow, new float[]{
                            0.12f*progress,0.12f+0.6f*progress,0.18f+0.6f*progress,0.24f+0.6f*progress,0.3f+0.6f*progress,0.36f+0.6f*progress,0.42f+0.6f*progress,0.48f+0.6f*progress,0.54f+0.6f*progress,0.6f+0.6f*progress,0.66f+0.6f*progress,0.72f+0.6f*progress,0.78f+0.6f*progress,0.84f+0.6f*progress,0.9f+0.1f*progress
                    });
                    break;
                case 5:
                    sweepGradient = new SweepGradient(viewWidth/2,viewHeight/2, yellowRainbow, new float[]{
                            0.12f*progress,0.12f+0.6f*progress,0.18f+0.6f*progress,0.24f+0.6f*progress,0.3f+0.6f*progress,0.36f+0.6f*progress,0.42f+0.6f*progress,0.48f+0.6f*progress,0.54f+0.6f*progress,0.6f+0.6f*progress,0.66f+0.6f*progress,0.72f+0.6f*progress,0.78f+0.6f*progress,0.84f+0.6f*progress,0.9f+0.1f*progress
                    });
                    break;
                case 0:
                    sweepGradient = new SweepGradient(viewWidth/2,viewHeight/2, magentaRainbow, new float[]{
                            0.12f*progress,0.12f+0.6f*progress,0.18f+0.6f*progress,0.24f+0.6f*progress,0.3f+0.6f*progress,0.36f+0.6f*progress,0.42f+0.6f*progress,0.48f+0.6f*progress,0.54f+0.6f*progress,0.6f+0.6f*progress,0.66f+0.6f*progress,0.72f+0.6f*progress,0.78f+0.6f*progress,0.84f+0.6f*progress,0.9f+0.1f*progress
                    });
                    break;
                case 4:
                    sweepGradient = new SweepGradient(viewWidth/2,viewHeight/2, greenRainbow, new float[]{
                            0.12f*progress,0.12f+0.6f*progress,0.18f+0.6f*progress,0.24f+0.6f*progress,0.3f+0.6f*progress,0.36f+0.6f*progress,0.42f+0.6f*progress,0.48f+0.6f*progress,0.54f+0.6f*progress,0.6f+0.6f*progress,0.66f+0.6f*progress,0.72f+0.6f*progress,0.78f+0.6f*progress,0.84f+0.6f*progress,0.9f+0.1f*progress
                    });
                    break;
                case 3:
                    sweepGradient = new SweepGradient(viewWidth/2,viewHeight/2, cyanRainbow, new float[]{
                            0.12f*progress,0.12f+0.6f*progress,0.18f+0.6f*progress,0.24f+0.6f*progress,0.3f+0.6f*progress,0.36f+0.6f*progress,0.42f+0.6f*progress,0.48f+0.6f*progress,0.54f+0.6f*progress,0.6f+0.6f*progress,0.66f+0.6f*progress,0.72f+0.6f*progress,0.78f+0.6f*progress,0.84f+0.6f*progress,0.9f+0.1f*progress
                    });
                    break;
                case 2:
                    sweepGradient = new SweepGradient(viewWidth/2,viewHeight/2, blueRainbow, new float[]{
                            0.12f*progress,0.12f+0.6f*progress,0.18f+0.6f*progress,0.24f+0.6f*progress,0.3f+0.6f*progress,0.36f+0.6f*progress,0.42f+0.6f*progress,0.48f+0.6f*progress,0.54f+0.6f*progress,0.6f+0.6f*progress,0.66f+0.6f*progress,0.72f+0.6f*progress,0.78f+0.6f*progress,0.84f+0.6f*progress,0.9f+0.1f*progress
                    });
                    break;
                case 1:
                    sweepGradient = new SweepGradient(viewWidth/2,viewHeight/2, purpleRainbow, new float[]{
                            0.12f*progress,0.12f+0.6f*progress,0.18f+0.6f*progress,0.24f+0.6f*progress,0.3f+0.6f*progress,0.36f+0.6f*progress,0.42f+0.6f*progress,0.48f+0.6f*progress,0.54f+0.6f*progress,0.6f+0.6f*progress,0.66f+0.6f*progress,0.72f+0.6f*progress,0.78f+0.6f*progress,0.84f+0.6f*progress,0.9f+0.1f*progress
                    });
                    break;
            }
        }
        if(DazzleFragment.selectedShape==2){
            // The dash length grows with width: for width 3 it is SizeUtils.dp2px(16), with a gap of
            // SizeUtils.dp2px(5), since 3 / 8 is 0 in integer division.
            strokePaint.setPathEffect(new DashPathEffect(new float[]{SizeUtils.dp2px(15 + lightWidth / 3), SizeUtils.dp2px(5+lightWidth / 8)}, 0));
            sweepGradient = new SweepGradient(viewWidth/2,viewHeight/2, yellowPinkColors, new float[]{
                    -0.11f+0.22f*progress,0.11f+0.22f*progress,0.22f+0.22f*progress,0.33f+0.22f*progress,0.44f+0.22f*progress,0.55f+0.22f*progress,0.66f+0.22f*progress,0.77f+0.22f*progress,0.88f+0.22f*progress
            });

        }
        if(DazzleFragment.selectedShape==3){
            // Same dash pattern as shape 2; only the colour array differs.
            strokePaint.setPathEffect(new DashPathEffect(new float[]{SizeUtils.dp2px(15 + lightWidth / 3), SizeUtils.dp2px(5+lightWidth / 8)}, 0));
            sweepGradient = new SweepGradient(viewWidth/2,viewHeight/2, bluePinkColors, new float[]{
                    -0.11f+0.22f*progress,0.11f+0.22f*progress,0.22f+0.22f*progress,0.33f+0.22f*progress,0.44f+0.22f*progress,0.55f+0.22f*progress,0.66f+0.22f*progress,0.77f+0.22f*progress,0.88f+0.22f*progress
            });

        }
        // Set on every frame, and a null value clears the gradient from the previous frame.
        strokePaint.setShader(sweepGradient);
        // Inset by 3 raw pixels on each side, not in dp, so the stroke is clipped at the view edge
        // when half its width is more than 3 px.
        RectF borderRect = new RectF();
        borderRect.left= 3;
        borderRect.right=viewWidth-3;
        borderRect.top=3;
        borderRect.bottom=viewHeight-3;
        // A fixed 40 dp corner radius; on a view smaller than 80 dp across, the corners meet.
        canvas.drawRoundRect(borderRect,SizeUtils.dp2px(40),SizeUtils.dp2px(40),strokePaint);

    }


    // Vertical position of a point travelling around the border at the current angle.
    private float getH() {
        // The thresholds are the perimeter fractions at which each edge ends. For a 100 by 100
        // view they are 0.25, 0.5 and 0.75, with top, right, bottom and left edges in that order.
        if (angle / 360f < (viewWidth / (2f * viewWidth + 2f * viewHeight))) {
            return SizeUtils.dp2px(10);
        } else if (angle / 360f < ((viewWidth + viewHeight) / (2f * viewWidth + 2f * viewHeight))) {
            // For the right edge, with a 100 by 100 view at angle 135, the fraction is 0.375, so
            // this returns 10 dp plus 0.125 times (100 - 20 dp).
            return SizeUtils.dp2px(10) + ((angle / 360) - (viewWidth / (2f * viewWidth + 2f * viewHeight))) * (viewHeight - SizeUtils.dp2px(20));

        } else if (angle / 360f < ((2 * viewWidth + viewHeight) / (2f * viewWidth + 2f * viewHeight))) {
            return viewHeight - SizeUtils.dp2px(10);
        } else {
            return (viewHeight - SizeUtils.dp2px(10)) - ((angle / 360) - ((2 * viewWidth + viewHeight) / (2f * viewWidth + 2f * viewHeight))) * (viewHeight - SizeUtils.dp2px(20));
        }
    }

    // Horizontal position of a point travelling around the border at the current angle.
    private float getW() {
        // The top edge starts at fraction 0, so that edge's offset is the fraction itself.
        if (angle / 360f < (viewWidth / (2f * viewWidth + 2f * viewHeight))) {
            // viewWidth - 20 subtracts raw pixels here, whereas getH uses SizeUtils.dp2px(20).
            return SizeUtils.dp2px(10) + ((angle / 360) - (0)) * (viewWidth - 20);
        } else if (angle / 360f < ((viewWidth + viewHeight) / (2f * viewWidth + 2f * viewHeight))) {
            return viewWidth - SizeUtils.dp2px(10);
        } else if (angle / 360f < ((2 * viewWidth + viewHeight) / (2f * viewWidth + 2f * viewHeight))) {
            // The fraction is measured from 0.5, which is the start of this edge only when
            // viewWidth equals viewHeight.
            return (viewWidth - SizeUtils.dp2px(10)) - ((angle / 360) - (0.5f)) * (viewWidth - 20);
        } else {
            return SizeUtils.dp2px(10);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The measured size is used rather than right - left. Both are final once layout runs.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This call sets the measured dimension; the code that follows only fills the
        // measuredWidth and measuredHeight fields.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // EXACTLY takes the given size. Otherwise the size is 100 dp, capped by an AT_MOST limit,
        // so AT_MOST 80 dp yields 80 dp and UNSPECIFIED yields 100 dp.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSize;
        } else {
            measuredWidth = defaultWidth;
            if (widthMode == MeasureSpec.AT_MOST) {
                measuredWidth = Math.min(measuredWidth, widthSize);
            }
        }

        int heightMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(widthMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        } else {
            measuredHeight = defaultHeight;
            if (heightMode == MeasureSpec.AT_MOST) {
                measuredHeight = Math.min(measuredHeight, heightSize);
            }
        }

        measuredHeight -= (getPaddingBottom() + getPaddingTop());
        measuredWidth -= (getPaddingLeft() + getPaddingBottom());
    }



    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Has no lasting effect unless it matches light_speed, because onDraw resets speed to the
     * preference and rebuilds the animator.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Applies SizeUtils.dp2px(width) without updating lightWidth. The next onDraw resets the width if it
     * differs from the preference.
     */
    public void setWidth(int width) {
        if (strokePaint != null) {
            strokePaint.setStrokeWidth(SizeUtils.dp2px(width));
        }
    }
}
