/*
 * Glide target for one avatar among several. It rounds the loaded bitmap into a circular
 * RoundedBitmapDrawable and places it in bgImageViews at the index given to the constructor.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class ChatPeopleDetailAvatarTargetB extends BitmapImageViewTarget {
    final ChatPeopleDetailActivity activity;
    final int index;

    ChatPeopleDetailAvatarTargetB(ChatPeopleDetailActivity chatPeopleDetailActivity, ImageView imageView, int i) {
        super(imageView);
        this.activity = chatPeopleDetailActivity;
        // The index picks the slot the finished drawable goes to, separately from the ImageView
        // passed to the superclass.
        this.index = i;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(this.activity.getResources(), bitmap);
        circularBitmapDrawable.setCircular(true);
        // The index must be within the bounds of bgImageViews, or this throws
        // ArrayIndexOutOfBoundsException when the image arrives.
        this.activity.bgImageViews[this.index].setImageDrawable(circularBitmapDrawable);
    }
}
