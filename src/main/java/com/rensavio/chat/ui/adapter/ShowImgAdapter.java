/*
 * Loads each image string into its row through ImageLoader and reports taps on the image to the
 * child-click listener.
 */
package com.rensavio.chat.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShowImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ShowImgAdapter(List<String> data) {
        super(R.layout.item_showimg_recycler_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // mContext is cast to Activity, so this adapter must be attached in an Activity context or
        // the cast throws.
        ImageLoader.loadImage((Activity) mContext,item,(ImageView) helper.getView(R.id.ivshowImg));
        helper.addOnClickListener(R.id.ivshowImg);
    }
}
