/*
 * Opens ChatPlaceDetailActivity when a child view in a place row is tapped, passing that place's
 * name, photo and description as extras.
 */
package com.rensavio.chat.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.ui.activity.ChatPlaceDetailActivity;
import com.rensavio.chat.ui.entity.ChatPlaceEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ChatPlaceItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ChatPlaceFragment fragment;

    ChatPlaceItemClickListener(ChatPlaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this.fragment.getActivity(), ChatPlaceDetailActivity.class);
        // position indexes the fragment's places list directly, so it must match the order of the
        // adapter's data.
        intent.putExtra("serialName", ((ChatPlaceEntity)this.fragment.places.get(position)).getSerialName());
        intent.putExtra("serialPhoto", ((ChatPlaceEntity)this.fragment.places.get(position)).getPhoto());
        intent.putExtra("serialDescr", ((ChatPlaceEntity)this.fragment.places.get(position)).getSerialDescr());
        this.fragment.startActivity(intent);
    }
}
