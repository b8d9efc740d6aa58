/*
 * Glide target that turns the loaded bitmap into a circular RoundedBitmapDrawable and puts it in
 * slot 4 of the activity's bgImageViews, regardless of the ImageView passed in.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class ChatPeopleDetailAvatarTargetD extends BitmapImageViewTarget {
    final ChatPeopleDetailActivity activity;

    ChatPeopleDetailAvatarTargetD(ChatPeopleDetailActivity chatPeopleDetailActivity, ImageView imageView) {
        super(imageView);
        this.activity = chatPeopleDetailActivity;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(this.activity.getResources(), bitmap);
        circularBitmapDrawable.setCircular(true);
        // The fixed index 4 requires bgImageViews to hold at least five views; otherwise this
        // throws ArrayIndexOutOfBoundsException.
        this.activity.bgImageViews[4].setImageDrawable(circularBitmapDrawable);
    }
}
