/*
 * Glide target that turns a loaded bitmap into a circular drawable and shows it in the
 * registration activity's photo view.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.rensavio.chat.ui.app.ChatApplication;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

class AvatarImageTarget extends BitmapImageViewTarget {

	final BoyRegisterActivity activity;

	AvatarImageTarget(BoyRegisterActivity boyRegisterActivity, ImageView imageView) {
		super(imageView);
		activity = boyRegisterActivity;
	}

	@Override
	protected void setResource(Bitmap bmp) {
		RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(ChatApplication.getAppContext().getResources(), bmp);
		circularBitmapDrawable.setCircular(true);
		// The drawable goes to activity.photo, not to the view given to the constructor; the two
		// are the same only when the caller passes that view.
		activity.photo.setImageDrawable(circularBitmapDrawable);
	}
}
