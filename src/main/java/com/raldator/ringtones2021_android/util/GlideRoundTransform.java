/*
 * Glide bitmap transformation that first center-crops the loaded image to the requested output
 * size, then paints it through a shader into a rounded rectangle on a bitmap of the same size. The
 * corner radius is set once, at construction, from the system display density. The same radius
 * also goes into the disk cache key.
 */
package com.raldator.ringtones2021_android.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide 圆角图片变换
 */
public class GlideRoundTransform extends BitmapTransformation {
    /**
     * Each instance keeps its own radius, in pixels.
     */
    public float radius = 0f;

    public GlideRoundTransform() {
        // Uses a default radius of 4 dp.
        this(4);
    }

    public GlideRoundTransform(int dp) {
        super();
        // Converts dp to pixels with the system display density: 4 dp at density 2.0 gives a
        // radius of 8 px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping happens first so the rounded corners fall on the edges of the final output
        // size, not on the edges of the original image.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, bitmap);
    }

    public Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reuses a pooled bitmap of the exact size when one is available, and allocates a new one
        // only when the pool returns null.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader maps source pixels one to one onto the canvas, so drawRoundRect paints the
        // image only inside the rounded outline.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    /**
     * The disk cache key names this transform and its radius.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For example, a radius of 8.0 hashes the text "GlideRoundTransform8.0".
        messageDigest.update(("GlideRoundTransform" + radius).getBytes(CHARSET));
    }
}
