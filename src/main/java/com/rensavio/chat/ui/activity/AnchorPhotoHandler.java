package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

class AnchorPhotoHandler implements Handler.Callback {
    final AnchorDetailActivity activity;

    AnchorPhotoHandler(AnchorDetailActivity anchorDetailActivity) {
        this.activity = anchorDetailActivity;
    }

    @Override
    public boolean handleMessage(Message message) {
        Bundle bundle = message.getData();
        final Bitmap bitmap = bundle.getParcelable("msg");
        final View view = activity.videoCoverViews.get(message.what);
        ((ImageView) view).setImageBitmap(bitmap);
        return false;
    }
}
