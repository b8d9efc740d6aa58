/*
 * Handles taps on child views of the video list rows. Tapping the photo opens the anchor detail
 * screen, and tapping the query area asks the fragment to request a chat with that row's user.
 */
package com.rensavio.chat.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.ui.activity.RealAnchorDetailActivity;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.DecimalFormat;

class VideoItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final NavVideoFragment fragment;

    VideoItemChildClickListener(NavVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_url:
                Intent intent = new Intent(fragment.getActivity(), RealAnchorDetailActivity.class);
                // The position indexes the fragment's videoGirls list, so the list must still
                // match the adapter's rows when the tap arrives.
                intent.putExtra("userid", "" + ((GirlBean) fragment.videoGirls.get(position)).getUserid());
                intent.putExtra("anchorType", ((GirlBean) fragment.videoGirls.get(position)).getAnchorType());
                // The distance is formatted with one decimal, for example 3.46 becomes "3.5". It
                // is saved as "3.5km" under a key built from "video_", the name and "km", so the
                // detail screen can look it up by name.
                DecimalFormat df = new DecimalFormat("0.0");
                String distance = df.format(((GirlBean) fragment.videoGirls.get(position)).getDistance());
                SpUtils.putString(ChatApplication.getAppContext(), "video_" + ((GirlBean) fragment.videoGirls.get(position)).getName() + "km", distance + "km");
                intent.putExtra("photoUrl", ((GirlBean) fragment.videoGirls.get(position)).getPhotoUrl());
                fragment.startActivity(intent);
                break;
            case R.id.ll_queryApp:
                // The true argument and the user's id, photo and name are passed unchanged to the
                // fragment, which performs the actual request.
                fragment.requestChat(true, ((GirlBean) fragment.videoGirls.get(position)).getUserid(), ((GirlBean) fragment.videoGirls.get(position)).getPhotoUrl(), ((GirlBean) fragment.videoGirls.get(position)).getName());
                break;
        }
    }
}
