/*
 * Binds each GirlBean to a list row showing photo, name, an optional distance and online status.
 * Each row also gets either greeting controls or a query control. Which ones appear depends on a
 * "vip" integer read through SpUtils and on a per-user "hi_<userid>" boolean. The VIP flag is
 * re-read into a field on every bind, so a stored change appears as rows are rebound. Clicks on
 * the photo, hi container and query area are registered as item-child clicks for the list owner to
 * handle.
 */
package com.rensavio.chat.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.utils.SpUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GirlListPageAdapter extends BaseQuickAdapter<GirlBean, BaseViewHolder> {

    private boolean isVip;
    private boolean hideDistance;

    public GirlListPageAdapter(List<GirlBean> data, boolean hideDistance) {
        super(R.layout.item_home_same_city, data);
        this.hideDistance = hideDistance;
    }

    @Override
    protected void convert(BaseViewHolder helper, GirlBean item) {
        // Any stored value above zero counts as VIP; a missing key reads as 0, meaning non-VIP.
        isVip = SpUtils.getInt(mContext, "vip", 0) > 0;

        // With no photo URL, the image view is cleared.
        if (!TextUtils.isEmpty(item.getPhotoUrl())) {
            Glide.with(mContext).load(item.getPhotoUrl()).into((ImageView) helper.getView(R.id.iv_url));
        } else {
            Glide.with(mContext).load((String) null).into((ImageView) helper.getView(R.id.iv_url));
        }

        helper.setText(R.id.name, item.getName());

        // Distance shows only for data type 2 and only when the constructor did not ask to hide
        // it. For example, a distance of 3 renders as "3km".
        if (item.getDataType() == 2 && !hideDistance) {
            helper.setVisible(R.id.location, true);
            helper.setText(R.id.location, item.getDistance() + "km");
        } else {
            helper.setVisible(R.id.location, false);
        }

        // Normalizes a null state to empty on the bean itself, so the concatenation below never
        // renders the text "null".
        if (item.getOnlineState() == null || TextUtils.isEmpty(item.getOnlineState())) {
            item.setOnlineState("");
        }
        TextView tv = (TextView) helper.getView(R.id.tv_minAgo);
        ImageView state = (ImageView) helper.getView(R.id.state);
        if (!isVip) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(item.getOnlineState() + "");
            // For non-VIP rows, the two online strings swap the text for the state icon. The
            // offline string hides both views. Any other text stays visible as plain text.
            if (tv.getText().toString().equals("在线") || tv.getText().toString().equals("上线")) {
                tv.setVisibility(View.GONE);
                state.setVisibility(View.VISIBLE);
            } else if (tv.getText().toString().equals("离线")) {
                tv.setVisibility(View.GONE);
                state.setVisibility(View.GONE);
            } else {
                state.setVisibility(View.GONE);
                tv.setVisibility(View.VISIBLE);
            }
        } else {
            tv.setVisibility(View.GONE);
            state.setVisibility(View.GONE);
        }

        // setGone(id, true) hides the view. VIP rows show hi_container and hide ll_queryApp. For
        // non-VIP rows, a stored true flag shows the container and hides tvSayHi, while false or a
        // missing key hides the container and shows tvSayHi.
        if (isVip) {
            helper.setGone(R.id.hi_container, false);
            helper.setGone(R.id.ll_queryApp, true);
        }else{
            boolean showSayHi = SpUtils.getBoolean(mContext, "hi_" + item.getUserid(), false);
            if(showSayHi){

                helper.setGone(R.id.hi_container, false);
                helper.setGone(R.id.tvSayHi, true);
            }else{

                helper.setGone(R.id.hi_container, true);
                helper.setGone(R.id.tvSayHi, false);
            }
        }
        // The clicks are only registered here; the adapter's item-child click listener decides
        // what each view does.
        helper.addOnClickListener(R.id.iv_url)
                .addOnClickListener(R.id.hi_container)
                .addOnClickListener(R.id.ll_queryApp);
    }
}
