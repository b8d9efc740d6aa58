/*
 * Handles taps on child views inside rows of ChatPlaceDetailActivity's place list, reading and
 * editing the tapped item in activity.placeList by position. The image child launches a detail
 * screen with three extras; the like child flips the item's isMe flag, moves imNum by one, stores
 * the flag in SpUtils, calls cancelCollect or addCollect on the activity and sets
 * activity.collected, then refreshes the adapter.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.entity.ChatPlaceEntity;
import com.rensavio.chat.ui.entity.ChatPlaceListEntity;
import com.rensavio.chat.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

// Child click listener for ChatPlaceDetailActivity.
// ivPlaceBg opens PlaceDescActivity for the clicked item; ivWantLikePlace toggles the collect state.
class ChatPlaceItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final ChatPlaceDetailActivity activity;

    ChatPlaceItemClickListener(ChatPlaceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (view.getId()) {
            case R.id.ivPlaceBg: {
                Intent intent = new Intent(activity.getApplicationContext(), PlaceDescActivity.class);
                intent.putExtra("itemid", ((ChatPlaceListEntity) activity.placeList.get(i)).getItemid());
                // The whole item is passed as a Serializable extra; the cast throws
                // ClassCastException if the list element does not implement Serializable.
                intent.putExtra("entity", (Serializable) activity.placeList.get(i));
                intent.putExtra("buty", ((ChatPlaceListEntity) activity.placeList.get(i)).getButy());
                activity.startActivity(intent);
                break;
            }
            case R.id.ivWantLikePlace: {
                // The branch follows the tapped place's own collected state.
                if (((ChatPlaceListEntity) activity.placeList.get(i)).isMe()) {
                    ((ChatPlaceListEntity) activity.placeList.get(i)).setMe(false);
                    ((ChatPlaceListEntity) activity.placeList.get(i)).setImNum(((ChatPlaceListEntity) activity.placeList.get(i)).getImNum() + 1);
                    // The flag is stored per place: for itemid 7 the key is placeCollect_7, set
                    // false here and true in the other branch.
                    SpUtils.putBoolean(activity.getApplicationContext(), "placeCollect_" + ((ChatPlaceListEntity) activity.placeList.get(i)).getItemid(), false);
                    activity.cancelCollect(((ChatPlaceListEntity) activity.placeList.get(i)).getItemid());
                    activity.collected = false;
                } else {
                    ((ChatPlaceListEntity) activity.placeList.get(i)).setMe(true);
                    ((ChatPlaceListEntity) activity.placeList.get(i)).setImNum(((ChatPlaceListEntity) activity.placeList.get(i)).getImNum() - 1);
                    SpUtils.putBoolean(activity.getApplicationContext(), "placeCollect_" + ((ChatPlaceListEntity) activity.placeList.get(i)).getItemid(), true);
                    // addCollect receives a fresh ChatPlaceEntity carrying only name, id and photo
                    // copied from the list item.
                    ChatPlaceEntity chatPlaceEntity = new ChatPlaceEntity();
                    chatPlaceEntity.setSerialName(((ChatPlaceListEntity) activity.placeList.get(i)).getItemName());
                    chatPlaceEntity.setSerialid(((ChatPlaceListEntity) activity.placeList.get(i)).getItemid());
                    chatPlaceEntity.setPhoto(((ChatPlaceListEntity) activity.placeList.get(i)).getPhoto());
                    activity.addCollect(chatPlaceEntity);
                    activity.collected = true;
                }
                // Runs after either branch so the row redraws with its new isMe flag and imNum
                // count.
                activity.placeAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
