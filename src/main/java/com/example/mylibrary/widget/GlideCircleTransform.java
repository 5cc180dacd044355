/*
 * Glide transformation that crops the largest centered square of a bitmap and draws it as an
 * antialiased circle into a square ARGB_8888 bitmap, reusing one from the pool when available.
 */
package com.example.mylibrary.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide圆形图片
 */
public class GlideCircleTransform extends BitmapTransformation {

    public GlideCircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Canvas canvas = new Canvas(result);
        // Shifts the canvas so the source center lands at the output center; a 200x100 source
        // gives size 100 and a shift of (-50, 0), so the circle at (100, 50) with radius 50 ends
        // up at (50, 50).
        canvas.translate(-(toTransform.getWidth() - size) / 2f, -(toTransform.getHeight() - size) / 2f);
        paint.setShader(shader);
        float r = size / 2f;
        canvas.drawCircle(toTransform.getWidth() / 2f, toTransform.getHeight() / 2f, r, paint);
        return result;
    }

    @Override
    public String getId() {
        // Glide uses this as the cache key part for the transformation, so all instances share
        // cached results.
        return getClass().getName();
    }
}
