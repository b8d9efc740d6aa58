/*
 * Glide transformation that redraws a bitmap with rounded corners. The constructor converts the
 * corner radius from density-independent units into pixels. transform draws the source through a
 * clamped shader onto a same-size ARGB_8888 bitmap. getId gives Glide a cache key that differs for
 * each radius.
 */
package com.rensavio.chat.widget.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedBitmapTransformation extends BitmapTransformation {
    private final float cornerRadius;

    public RoundedBitmapTransformation(Context context, int cornerRadius) {
        super(context);
        // This uses the system display density, so a radius of 4 at density 2.0 becomes 8 pixels.
        this.cornerRadius = cornerRadius * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // The output keeps the source size rather than outWidth and outHeight. A pooled bitmap is
        // reused when the pool returns one, and otherwise a new bitmap is created.
        Bitmap short_edge_bitmap = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (short_edge_bitmap == null) {
            short_edge_bitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(short_edge_bitmap);
        BitmapShader shader;
        shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rect = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        return short_edge_bitmap;
    }

    @Override
    public String getId() {
        // Because the radius is rounded, 8.0 pixels gives the class name followed by 8.
        return RoundedBitmapTransformation.class.getName() + Math.round(cornerRadius);
    }
}
