/*
 * Glide target that makes the loaded bitmap circular and shows it in the bgImageViews slot chosen
 * by the constructor's index. The ImageView argument is only passed to the superclass.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class ChatPeopleDetailAvatarTargetC extends BitmapImageViewTarget {
    final ChatPeopleDetailActivity activity;
    final int index;

    ChatPeopleDetailAvatarTargetC(ChatPeopleDetailActivity chatPeopleDetailActivity, ImageView imageView, int i) {
        super(imageView);
        this.activity = chatPeopleDetailActivity;
        // The stored index decides which slot is filled; the value comes from the caller.
        this.index = i;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(this.activity.getResources(), bitmap);
        circularBitmapDrawable.setCircular(true);
        // An index outside the bounds of bgImageViews throws ArrayIndexOutOfBoundsException here
        // once loading finishes.
        this.activity.bgImageViews[this.index].setImageDrawable(circularBitmapDrawable);
    }
}
