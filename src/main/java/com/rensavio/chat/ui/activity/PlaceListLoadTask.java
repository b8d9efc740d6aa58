/*
 * Fills the place list of ChatPlaceDetailActivity from the server's data array. For each place it
 * adds a random count, six photos, a saved collect flag and cached photo entries in SpUtils, then
 * refreshes the adapter once at the end.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.R;
import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.ChatPlaceListEntity;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;
import java.util.Random;

class PlaceListLoadTask implements Runnable {
    final PlaceResponseTask task;

    PlaceListLoadTask(PlaceResponseTask placeresponsetask)
    {
        task = placeresponsetask;
       
    }

    public void run() {
        // The data field is a JSON array of ChatPlaceListEntity.
        List arr = JSON.parseArray(task.data.getString("data"), ChatPlaceListEntity.class);
        for (int i = 0; i < arr.size(); i++) {
            ((ChatPlaceListEntity) arr.get(i)).setPlaceNum(new Random().nextInt(500));
            // photos must hold at least six entries, since indices 0 to 5 are read; the drawable
            // ids in items only fix that count.
            List<String> photos = ChatConfig.getBeautyPhotos();
            int[] items = {R.drawable.buty1, R.drawable.buty5, R.drawable.buty4, R.drawable.buty3, R.drawable.buty1,
                    R.drawable.buty4};
            String[] phonts = new String[items.length];
            for (int index = 0; index < items.length; index++) {
                phonts[index] = photos.get(index);
                // photoList is not cleared here, so it gains six entries per place. Example: with
                // three places, the list stored under the third key holds eighteen.
                task.callback.activity.photoList.add(photos.get(index));
            }
            // The key includes the item id, so each place has its own preference entry.
            SpUtils.putString(ChatApplication.getAppContext(), "VIEWSETLIST" + ((ChatPlaceListEntity) arr.get(i)).getItemid(), JSON.toJSONString(task.callback.activity.photoList));
            ((ChatPlaceListEntity) arr.get(i)).setButy(phonts);
            ((ChatPlaceListEntity) arr.get(i)).setMe(SpUtils.getBoolean(task.callback.activity.getApplicationContext(), "placeCollect_" + ((ChatPlaceListEntity) arr.get(i)).getItemid(), false));
            // Glide is skipped once the activity is destroyed; the preload fills the disk cache
            // with the source image.
            if (!task.callback.activity.isActivityDestroyed(task.callback.activity))
                Glide.with(task.callback.activity.getApplicationContext()).load(((ChatPlaceListEntity) arr.get(i)).getPhoto()).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).preload();
            SpUtils.putString(task.callback.activity.getApplicationContext(), "chatPlaceDetail" + ((ChatPlaceListEntity) arr.get(i)).getItemid(), ((ChatPlaceListEntity) arr.get(i)).getPhoto());
        }
        // The adapter is notified once, after every entry is set.
        task.callback.activity.placeList.addAll(arr);
        task.callback.activity.placeAdapter.notifyDataSetChanged();
    }
}
