/*
 * Glide target that shows a loaded bitmap as a circular RoundedBitmapDrawable. Because setResource
 * is overridden, the drawable goes to the activity's ivSmallPhoto field, not the ImageView passed
 * to the constructor, unless both are the same view.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class VoiceAvatarTarget extends BitmapImageViewTarget {
    final VoiceChatViewActivity activity;

    VoiceAvatarTarget(VoiceChatViewActivity activity, ImageView imageView) {
        super(imageView);
        this.activity = activity;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable create = RoundedBitmapDrawableFactory.create(this.activity.getResources(), resource);
        create.setCircular(true);
        this.activity.ivSmallPhoto.setImageDrawable(create);
    }
}
