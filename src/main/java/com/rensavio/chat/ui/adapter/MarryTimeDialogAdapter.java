/*
 * Fills each dialog row with its string and registers the timell container for item-child clicks,
 * so the adapter's child click listener handles the selection.
 */
package com.rensavio.chat.ui.adapter;

import com.rensavio.chat.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MarryTimeDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MarryTimeDialogAdapter(List<String> data) {
        super(R.layout.item_marry_time_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.timeText,item)
                .addOnClickListener(R.id.timell);
    }
}
