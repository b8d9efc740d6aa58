/*
 * Handles child clicks in MyWantActivity's wanted list: it opens PlaceDescActivity with the
 * clicked item's serial id and one randomly chosen recommendation, or shows a wait toast while
 * either list is empty.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.rensavio.chat.ui.entity.ChatPlaceEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.Random;

class PlaceItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
        final MyWantActivity activity;

        PlaceItemClickListener(MyWantActivity outer) {
            activity = outer;
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (activity.wantedList.size() > 0 && activity.recommendList.size() > 0 && activity.recommendList != null && activity.wantedList.get(position) != null) {
                Intent intent = new Intent(activity, PlaceDescActivity.class);
                // wantedList items are cast to ChatPlaceEntity, and the serial id goes under
                // "itemid".
                intent.putExtra("itemid", ((ChatPlaceEntity) activity.wantedList.get(position)).getSerialid());
                // The index is random from 0 to size minus 1; with 4 recommendations, any of
                // indices 0 to 3 may be sent as "entity".
                intent.putExtra("entity", (Serializable) activity.recommendList.get(new Random().nextInt(activity.recommendList.size())));
                activity.startActivity(intent);
            } else {
                // Toast text asks the user to wait.
                Toast.makeText(activity, "請稍等", Toast.LENGTH_SHORT).show();
            }
        }
    }
