package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.ui.entity.SearchMapAddressEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Picks a place from the input-tips list (poiResults): marks it selected, keeps its name as the
 * result and shows it on the map.
 */
class MapPoiItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final MapSearchActivity activity;

    MapPoiItemClickListener(MapSearchActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        for (int i = 0; i < activity.poiResults.size(); i++) {
            activity.poiResults.get(i).setSelect(false);
        }
        activity.poiResults.get(position).setSelect(true);
        activity.poiAdapter.notifyDataSetChanged();
        activity.selectedLocation = activity.poiResults.get(position).getName();
        SearchMapAddressEntity entity = activity.poiResults.get(position);
        activity.showMarker(entity);
    }
}
