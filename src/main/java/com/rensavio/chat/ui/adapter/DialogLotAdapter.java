/*
 * Binds each GirlBean to a dialog cell with its name and a photo rounded at radius 20. Taps on the
 * item_lot_bx child go to the adapter's child-click listener, not to the row click.
 */
package com.rensavio.chat.ui.adapter;

import android.widget.ImageView;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DialogLotAdapter extends BaseQuickAdapter<GirlBean, BaseViewHolder> {

    public DialogLotAdapter(List<GirlBean> data){
        super(R.layout.item_dialog_lot, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GirlBean bean) {
        holder.setText(R.id.item_dialog_tv, bean.getName());
        ImageLoader.loadRoundedImage(mContext, bean.getPhotoUrl(), (ImageView) holder.getView(R.id.item_dialog_iv), 20);
        holder.addOnClickListener(R.id.item_lot_bx);

    }
}
