/*
 * Applies a parsed place reply. When code is 0 and data is present, it replaces the fragment's
 * places and saves them as JSON under ChatPlaceList. It then refreshes the adapter and stores and
 * preloads each place's photo.
 */
package com.rensavio.chat.ui.fragment;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.ChatPlaceEntity;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

class ChatPlaceLoadRunnable implements Runnable {
    final ChatPlaceResponseCallback owner;
    final JSONObject object;

    ChatPlaceLoadRunnable(ChatPlaceResponseCallback owner, JSONObject object) {
        this.owner = owner;
        this.object = object;
    }

    @Override
    public void run() {
        if (this.object.getInteger("code") == 0) {
            if (this.object.getString("data") != null) {
                // Clearing happens only after the code and data checks pass, so any other reply
                // keeps the current list.
                this.owner.fragment.places.clear();
                List list = JSON.parseArray(this.object.getString("data"), ChatPlaceEntity.class);
                this.owner.fragment.places.addAll(list);
                SpUtils.putString(ChatApplication.getAppContext(), "ChatPlaceList", JSON.toJSONString(this.owner.fragment.places));
                this.owner.fragment.adapter.notifyDataSetChanged();
                for(int i = 0; i < this.owner.fragment.places.size(); ++i) {
                    // The activity check runs for each item, so items reached after the activity
                    // becomes invalid are neither saved nor preloaded.
                    if (!this.owner.fragment.isActivityInvalid(this.owner.fragment.getActivity())) {
                        SpUtils.putString(this.owner.fragment.getContext(), "placeImage" + ((ChatPlaceEntity)this.owner.fragment.places.get(i)).getSerialName(), ((ChatPlaceEntity)this.owner.fragment.places.get(i)).getPhoto());
                        // Glide preloads the bitmap into its disk cache at source quality, so
                        // later loads of this photo can skip the download.
                        Glide.with(this.owner.fragment.getContext()).load(((ChatPlaceEntity)this.owner.fragment.places.get(i)).getPhoto()).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).preload();
                    }
                }

            }
        }
    }
}
