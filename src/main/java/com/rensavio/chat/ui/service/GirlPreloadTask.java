package com.rensavio.chat.ui.service;

import com.rensavio.chat.ui.app.ChatApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

class GirlPreloadTask implements Runnable {

    final GirlListCallback holder;
    final int index;

    GirlPreloadTask(GirlListCallback holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void run() {
        Glide.with(ChatApplication.getAppContext())
                .load(holder.service.girlList.get(index).getPhotoUrl())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .preload();
    }
}
