package com.rensavio.chat.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.rensavio.chat.base.util.DensityUtil;

/**
 * Glide loads of network pictures into image views.
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads the picture cropped to a circle.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).asBitmap().centerCrop().into(new CircleImageTarget(imageView));
    }

    /**
     * Loads the picture with rounded corners of the given radius in dp.
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url).bitmapTransform(new CornerTransform(context, DensityUtil.dpToPx(context, radius))).into(imageView);
    }

    public static void loadWithTransform(Context context, BitmapTransformation transformation, String url, ImageView imageView) {
        Glide.with(context).load(url).bitmapTransform(transformation).into(imageView);
    }

    static class CircleImageTarget extends BitmapImageViewTarget {

        CircleImageTarget(ImageView view) {
            super(view);
        }

        @Override
        protected void setResource(Bitmap bitmap) {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
            drawable.setCircular(true);
            view.setImageDrawable(drawable);
        }
    }
}
