/*
 * Selects the tapped map search result. It deselects every entry, refreshes the adapter, stores
 * the entry's name as selectedLocation and shows a marker for it. position must be a valid index
 * into searchResults.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.ui.entity.SearchMapAddressEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class MapSearchItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final MapSearchActivity activity;

    MapSearchItemClickListener(MapSearchActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Clearing every flag first keeps at most one result selected at a time.
        for (int i = 0; i < activity.searchResults.size(); i++) {
            activity.searchResults.get(i).setSelect(false);
        }
        activity.searchResults.get(position).setSelect(true);
        activity.searchAdapter.notifyDataSetChanged();
        activity.selectedLocation = activity.searchResults.get(position).getName();
        SearchMapAddressEntity entity = activity.searchResults.get(position);
        activity.showMarker(entity);
    }
}
