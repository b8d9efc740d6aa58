/*
 * Loads the image at url with Glide as a center-cropped bitmap into the activity's mPhoto view.
 * RoundedPhotoTarget draws it as a circle.
 */
package com.rensavio.chat.ui.activity;

import com.bumptech.glide.Glide;

class AvatarLoadRunnable implements Runnable {
    final EditInfoPhotoUploadCallback parent;
    final String url;

    AvatarLoadRunnable(EditInfoPhotoUploadCallback parent, String url) {
        this.parent = parent;
        this.url = url;
    }

    @Override
    public void run() {
        Glide.with(this.parent.activity).load(this.url).asBitmap().centerCrop().into(new RoundedPhotoTarget(this, this.parent.activity.mPhoto));
    }
}
