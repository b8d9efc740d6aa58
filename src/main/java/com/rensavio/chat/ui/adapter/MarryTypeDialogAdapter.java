/*
 * Reuses the time dialog's row layout and adds a type icon. AppUtils.getTypeIndex maps each label
 * to an index, and indexes 0 through 9 each select one drawable for ivType.
 */
package com.rensavio.chat.ui.adapter;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MarryTypeDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MarryTypeDialogAdapter(List<String> data) {
        super(R.layout.item_marry_time_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The icon view is made visible on every bind, even when no index below matches.
        helper.setText(R.id.timeText,item)
                .addOnClickListener(R.id.timell)
                .setVisible(R.id.ivType,true);

        // An index outside 0 to 9 sets no image, so a recycled row keeps its previous icon.
        // getTypeIndex is re-evaluated for each branch tested; for example, index 4 calls it five
        // times.
        if (AppUtils.getTypeIndex(item) == 0)
            helper.setImageResource(R.id.ivType, R.drawable.nh);
        else if (AppUtils.getTypeIndex(item) == 1)
            helper.setImageResource(R.id.ivType, R.drawable.n6);
        else if (AppUtils.getTypeIndex(item) == 2)
            helper.setImageResource(R.id.ivType, R.drawable.nx);
        else if (AppUtils.getTypeIndex(item) == 3)
            helper.setImageResource(R.id.ivType, R.drawable.np);
        else if (AppUtils.getTypeIndex(item) == 4)
            helper.setImageResource(R.id.ivType, R.drawable.ne);
        else if (AppUtils.getTypeIndex(item) == 5)
            helper.setImageResource(R.id.ivType, R.drawable.sport);
        else if (AppUtils.getTypeIndex(item) == 6)
            helper.setImageResource(R.id.ivType, R.drawable.mr);
        else if (AppUtils.getTypeIndex(item) == 7)
            helper.setImageResource(R.id.ivType, R.drawable.nd);
        else if (AppUtils.getTypeIndex(item) == 8)
            helper.setImageResource(R.id.ivType, R.drawable.ms);
       else if (AppUtils.getTypeIndex(item) == 9)
            helper.setImageResource(R.id.ivType, R.drawable.ny);
    }
}
