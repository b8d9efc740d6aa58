/*
 * Renders a two-sided support chat. Messages whose sendFrom is "user" use the right-hand layout
 * with the avatar passed to the constructor. Every other sender uses the left-hand layout with the
 * message's own avatar.
 */
package com.rensavio.chat.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.entity.KefuMsg;
import com.rensavio.chat.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KefuAdapter extends BaseQuickAdapter<KefuMsg.DataBean, BaseViewHolder> {

    private String userAvatar;

    public KefuAdapter(List<KefuMsg.DataBean> data, String userAvatar) {
        super(R.layout.item_kefu, data);
        this.userAvatar = userAvatar;
    }

    @Override
    protected void convert(BaseViewHolder helper, KefuMsg.DataBean item) {

        // Exactly one side is visible per row, and a null sendFrom throws here.
        helper.setGone(R.id.item_layout_l, !item.getSendFrom().equals("user"));
        helper.setGone(R.id.item_layout_r, item.getSendFrom().equals("user"));

        if(item.getSendFrom().equals("user")){
            ImageView iv = (ImageView) helper.getView(R.id.item_photo_r);
            ImageLoader.loadAvatar(mContext, userAvatar, iv);
            helper.setText(R.id.item_msg_r, item.getContent());
        }else{
            ImageView iv = (ImageView) helper.getView(R.id.item_photo_l);
            // With no agent avatar, the left image is not reloaded, so a recycled row keeps the
            // image it last showed.
            if(!TextUtils.isEmpty(item.getKfuAvatar())){
                ImageLoader.loadAvatar(mContext, item.getKfuAvatar(), iv);
            }
            helper.setText(R.id.item_msg_l, item.getContent());
        }

    }
}
