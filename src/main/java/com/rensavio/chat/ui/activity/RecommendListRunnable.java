/*
 * Fills MyWantActivity's recommendation lists from a server reply relayed by MyWantCallback. When
 * code is 0 and data is present, it resets ChatConfig and parses data into ChatPlaceListEntity
 * items, then appends them to recommendList. It copies up to ranValue entries into wantedList and
 * secondaryList, and saves both lists as JSON in shared preferences.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.ChatPlaceEntity;
import com.rensavio.chat.ui.entity.ChatPlaceListEntity;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Random;

class RecommendListRunnable implements Runnable {

    final MyWantCallback owner;

    final JSONObject json;

    RecommendListRunnable(MyWantCallback owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        if (json.getInteger("code") == 0) {
            String recommendlistStr = json.getString("data");
            if (recommendlistStr != null) {
                ChatConfig.reset();
                List<ChatPlaceListEntity> recommendTid = JSON.parseArray(recommendlistStr, ChatPlaceListEntity.class);

                // The first six entries get a random place count from 0 to 499. With fewer than six
                // entries, every entry gets one.
                for (int i = 0; i < 6 && i < recommendTid.size(); i++) {
                    recommendTid.get(i).setPlaceNum(new Random().nextInt(500));
                }

                owner.activity.recommendList.addAll(recommendTid);
                // The bound is the smaller of recommendList's size and ranValue, counted over the
                // whole list, including items held before this call. Entries whose serial name
                // equals wantedList's first entry are skipped, so wantedList must already hold an
                // entry. Example: with ranValue 3 and entry 1 matching, entries 0 and 2 are
                // copied.
                for (int i = 0; i < owner.activity.recommendList.size() && i < owner.activity.ranValue; i++) {
                    if (!owner.activity.recommendList.get(i).getSerialName().equals(owner.activity.wantedList.get(0).getSerialName())) {
                        // Each copy keeps the name and photo and stores the recommendation's
                        // itemid as serialid.
                        ChatPlaceEntity oneWantim = new ChatPlaceEntity();
                        oneWantim.setSerialName(owner.activity.recommendList.get(i).getSerialName());
                        oneWantim.setSerialid(owner.activity.recommendList.get(i).getItemid());
                        oneWantim.setPhoto(owner.activity.recommendList.get(i).getPhoto());
                        owner.activity.wantedList.add(oneWantim);

                        owner.activity.secondaryList.add(owner.activity.recommendList.get(i));
                    }
                }

                // secondaryList is saved under one shared "recommendList" key, while wantedList is
                // saved per targetId.
                SpUtils.putString(ChatApplication.getInstance(), "recommendList", JSON.toJSONString(owner.activity.secondaryList));
                SpUtils.putString(ChatApplication.getInstance(), "wanted" + owner.activity.targetId, JSON.toJSONString(owner.activity.wantedList));
            }
        }
    }
}
