/*
 * Binds each person into a video item row with a photo loaded by Glide, the name and, only for
 * data type 2, a distance label; taps on the photo and on ll_queryApp go to the quick adapter's
 * child-click listener.
 */
package com.rensavio.chat.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.ui.app.ChatApplication;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<GirlBean, BaseViewHolder> {
    private Activity activity;

    public VideoListAdapter(List<GirlBean> data, Activity activity) {
        super(R.layout.item_video_recycler, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GirlBean item) {
        // An empty or null photo URL skips loading and clears the image view.
        if (!TextUtils.isEmpty(item.getPhotoUrl())){
            Glide.with(ChatApplication.getAppContext())
                    .load(item.getPhotoUrl())
                    .asBitmap()
                    .into((ImageView) helper.getView(R.id.iv_url));
        } else {
            ImageView photoView = helper.getView(R.id.iv_url);
            // Clearing cancels any pending Glide request on this recycled view so an earlier
            // item's photo cannot arrive after the view was emptied.
            Glide.clear(photoView);
            photoView.setImageDrawable(null);
        }
        // only data type 2 shows the distance
        if(item.getDataType() == 2){
            helper.setVisible(R.id.location,true);
            // A distance of 3.5 shows as 3.5km.
            helper.setText(R.id.location,item.getDistance()+"km");
        }else {
            // Hiding it in every other case stops a recycled row from keeping an earlier item's
            // distance.
            helper.setVisible(R.id.location,false);
        }

        helper.setText(R.id.name,item.getName());
        helper.addOnClickListener(R.id.iv_url).addOnClickListener(R.id.ll_queryApp);
    }
}
