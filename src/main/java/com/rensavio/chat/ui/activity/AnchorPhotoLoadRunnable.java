/*
 * Loads the image at imageUrl with Glide as a center-cropped bitmap into the photo view of the
 * activity held by the owning BoyUploadCallback, where RoundedBitmapTarget shows it as a circle.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.app.ChatApplication;
import com.bumptech.glide.Glide;

class AnchorPhotoLoadRunnable implements Runnable {

    final BoyUploadCallback owner;
    final String imageUrl;

    AnchorPhotoLoadRunnable(BoyUploadCallback owner, String imageUrl) {
        this.owner = owner;
        this.imageUrl = imageUrl;
    }
    @Override
    public void run() {
        Glide.with(ChatApplication.getInstance()).load(imageUrl).asBitmap().centerCrop().into(new RoundedBitmapTarget(this, owner.activity.photo));
    }
}
