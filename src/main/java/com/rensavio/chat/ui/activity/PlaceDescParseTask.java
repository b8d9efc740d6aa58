/*
 * Takes the JSON's "data" string, parses it with Gson into a PlaceDescEntity and stores it on
 * PlaceDescActivity before calling bindViews. It then adds one entry per content string to
 * placeDescList and refreshes the adapter.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.entity.PlaceDescEntity;
import com.google.gson.Gson;

class PlaceDescParseTask implements Runnable {
    final PlaceDescResponseRunnable holder;

    PlaceDescParseTask(PlaceDescResponseRunnable responseRunnable) {
        holder = responseRunnable;
    }

    @Override
    public void run() {
        holder.holder.activity.placeDesc = new Gson().fromJson(holder.json.getString("data"), PlaceDescEntity.class);
        holder.holder.activity.bindViews();
        // Null or empty content leaves the list and adapter untouched. Entries are appended to
        // whatever placeDescList already holds. Each item is cast to String, so a non-string item
        // throws ClassCastException.
        if (holder.holder.activity.placeDesc.getContent() != null && holder.holder.activity.placeDesc.getContent().size() > 0) {
            for (int i = 0; i < holder.holder.activity.placeDesc.getContent().size(); i++) {
                holder.holder.activity.placeDescList.add(new PlaceDescEntity((String) holder.holder.activity.placeDesc.getContent().get(i)));
            }
            holder.holder.activity.adapter.notifyDataSetChanged();
        }
    }
}
