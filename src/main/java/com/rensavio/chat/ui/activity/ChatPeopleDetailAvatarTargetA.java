/*
 * Glide target that turns a loaded bitmap into a circular RoundedBitmapDrawable. It sets the
 * drawable on slot 0 of the activity's bgImageViews, while the ImageView given to the constructor
 * is only handed to the superclass.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class ChatPeopleDetailAvatarTargetA extends BitmapImageViewTarget {
    final ChatPeopleDetailActivity activity;

    ChatPeopleDetailAvatarTargetA(ChatPeopleDetailActivity chatPeopleDetailActivity, ImageView imageView) {
        super(imageView);
        this.activity = chatPeopleDetailActivity;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(this.activity.getResources(), bitmap);
        circularBitmapDrawable.setCircular(true);
        // The slot is fixed at 0, whereas TargetD uses 4 and TargetB and TargetC take theirs from
        // the constructor.
        this.activity.bgImageViews[0].setImageDrawable(circularBitmapDrawable);
    }
}
