/*
 * Lists map search results with a name and address per row, routes taps on the row container to
 * the child-click listener, and shows a check mark only on the entry flagged as selected.
 */
package com.rensavio.chat.ui.adapter;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.entity.SearchMapAddressEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchMapAddressAdapter extends BaseQuickAdapter<SearchMapAddressEntity, BaseViewHolder> {
    public SearchMapAddressAdapter(List<SearchMapAddressEntity> data) {
        super(R.layout.item_search_map_recycler,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMapAddressEntity item) {
        helper.addOnClickListener(R.id.llSearchMap)
                .setText(R.id.tvMapName,item.getName())
                .setText(R.id.tvMapAddress,item.getAddress());
        // Visibility is set on every bind so recycled rows drop an old check mark.
        helper.setVisible(R.id.ivClick,item.isSelect());
    }
}
