package com.rensavio.chat.ui.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rensavio.chat.R;

import java.util.List;

/**
 * One cell per gift index of GiftDialog; the chosen cell is marked selected.
 */
class GiftAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    final GiftDialog dialog;

    GiftAdapter(GiftDialog dialog, List<Integer> data) {
        super(R.layout.item_gift, data);
        this.dialog = dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer index) {
        helper.setText(R.id.gift_name, GiftDialog.GIFT_NAMES[index])
                .setText(R.id.gift_price, GiftDialog.GIFT_PRICES[index] + "金币");
        helper.itemView.setSelected(index == dialog.selected);
    }
}
