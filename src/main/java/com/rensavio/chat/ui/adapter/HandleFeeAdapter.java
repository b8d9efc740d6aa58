/*
 * Binds each HandFeeEntity's name and info strings into the two text views of an item_fee_recycler
 * row. No clicks or other state are involved, so the rows are purely display.
 */
package com.rensavio.chat.ui.adapter;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.entity.HandFeeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HandleFeeAdapter extends BaseQuickAdapter<HandFeeEntity, BaseViewHolder> {

    public HandleFeeAdapter(List<HandFeeEntity> list) {
        super(R.layout.item_fee_recycler, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HandFeeEntity item) {
        helper.setText(R.id.nameText, item.getName()).setText(R.id.infoText, item.getInfo());
    }
}
