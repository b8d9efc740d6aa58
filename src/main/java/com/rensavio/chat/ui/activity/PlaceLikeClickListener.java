/*
 * Toggles whether the place shown by PlaceDescActivity is collected. Each tap rereads the stored
 * flag under "placeCollect_" plus the item id. A collect sets the icon on and the flag true,
 * passes a ChatPlaceEntity with name, id and photo to addCollectedPlace, and calls
 * refreshPhotos(true). An uncollect sets the icon off and the flag false, calls
 * removeCollectedPlace, lowers the count text by one, and calls refreshPhotos(false).
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.entity.ChatPlaceEntity;
import com.rensavio.chat.utils.SpUtils;

class PlaceLikeClickListener implements View.OnClickListener {
    final PlaceDescActivity activity;

    PlaceLikeClickListener(PlaceDescActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Taps before placeDesc is loaded do nothing, because every branch needs its item id, name
        // or photo.
        if (this.activity.placeDesc == null) {
            return;
        }
        PlaceDescActivity placeDescActivity = this.activity;
        // Rereading on each tap keeps collected matched to the stored value at the start of the
        // tap. A missing key reads as false.
        placeDescActivity.collected = SpUtils.getBoolean(placeDescActivity.getApplicationContext(), "placeCollect_" + this.activity.placeDesc.getItemid(), false);
        // The stored flag and index together pick the branch. Stored false always collects and
        // stored true always uncollects, whatever the index. Each branch sets index for the next
        // tap.
        if (this.activity.collected == (this.activity.index == 0)) {
            // index flips on every tap: 0 becomes 1, and any nonzero value becomes 0. Example:
            // stored false with index 1 collects here and leaves index 0.
            if (this.activity.index != 0) {
                this.activity.ivWantLike.setImageResource(R.drawable.img_014_on);
                SpUtils.putBoolean(this.activity.getApplicationContext(), "placeCollect_" + this.activity.placeDesc.getItemid(), true);
                ChatPlaceEntity chatPlaceEntity = new ChatPlaceEntity();
                chatPlaceEntity.setSerialName(this.activity.placeDesc.getItemName());
                chatPlaceEntity.setSerialid(this.activity.placeDesc.getItemid());
                chatPlaceEntity.setPhoto(this.activity.placeDesc.getPhoto());
                // On collect, the count text changes only inside this userphoto check. placeNum +
                // 1 - 1 shows the count unchanged, so 37 shows "37". The fallback reads
                // wantToPeople_ keyed by the activity's itemId, defaulting to 500.
                if (this.activity.getSharedPreferences("user", 0).getString("userphoto", "--") != "--") {
                    if (this.activity.placeListEntity != null) {
                        this.activity.tvPeople.setText((this.activity.placeListEntity.getPlaceNum() + 1 - 1) + "");
                    } else {
                        this.activity.tvPeople.setText((SpUtils.getInt(this.activity, "wantToPeople_" + this.activity.itemId, 500) + 1 - 1) + "");
                    }
                }
                // Both collect paths return, so the refreshPhotos(false) at the end runs only
                // after an uncollect.
                this.activity.refreshPhotos(true);
                this.activity.addCollectedPlace(chatPlaceEntity);
                this.activity.index = 0;
                return;
            }
            this.activity.ivWantLike.setImageResource(R.drawable.img_014);
            SpUtils.putBoolean(this.activity.getApplicationContext(), "placeCollect_" + this.activity.placeDesc.getItemid(), false);
            this.activity.removeCollectedPlace(this.activity.placeDesc.getItemid());
            this.activity.index = 1;
            if (this.activity.placeListEntity != null) {
                // Uncollect shows one less than its source: placeNum 37 shows "36". With no
                // placeListEntity and no stored wantToPeople_ value, the default 500 shows "499".
                this.activity.tvPeople.setText((this.activity.placeListEntity.getPlaceNum() - 1) + "");
            } else {
                this.activity.tvPeople.setText((SpUtils.getInt(this.activity, "wantToPeople_" + this.activity.itemId, 500) - 1) + "");
            }
        } else if (this.activity.index == 0) {
            // Reached by stored false with index 0. This collects and leaves index 1.
            this.activity.ivWantLike.setImageResource(R.drawable.img_014_on);
            SpUtils.putBoolean(this.activity.getApplicationContext(), "placeCollect_" + this.activity.placeDesc.getItemid(), true);
            ChatPlaceEntity chatPlaceEntity2 = new ChatPlaceEntity();
            chatPlaceEntity2.setSerialName(this.activity.placeDesc.getItemName());
            chatPlaceEntity2.setSerialid(this.activity.placeDesc.getItemid());
            chatPlaceEntity2.setPhoto(this.activity.placeDesc.getPhoto());
            if (this.activity.getSharedPreferences("user", 0).getString("userphoto", "--") != "--") {
                if (this.activity.placeListEntity != null) {
                    this.activity.tvPeople.setText((this.activity.placeListEntity.getPlaceNum() + 1 - 1) + "");
                } else {
                    this.activity.tvPeople.setText((SpUtils.getInt(this.activity, "wantToPeople_" + this.activity.itemId, 500) + 1 - 1) + "");
                }
            }
            this.activity.refreshPhotos(true);
            this.activity.addCollectedPlace(chatPlaceEntity2);
            this.activity.index = 1;
            return;
        } else {
            // Reached by stored true with a nonzero index. This uncollects and leaves index 0.
            this.activity.ivWantLike.setImageResource(R.drawable.img_014);
            SpUtils.putBoolean(this.activity.getApplicationContext(), "placeCollect_" + this.activity.placeDesc.getItemid(), false);
            this.activity.removeCollectedPlace(this.activity.placeDesc.getItemid());
            this.activity.index = 0;
            if (this.activity.placeListEntity != null) {
                this.activity.tvPeople.setText((this.activity.placeListEntity.getPlaceNum() - 1) + "");
            } else {
                this.activity.tvPeople.setText((SpUtils.getInt(this.activity, "wantToPeople_" + this.activity.itemId, 500) - 1) + "");
            }
        }
        // Shared tail of both uncollect paths.
        this.activity.refreshPhotos(false);
    }
}
