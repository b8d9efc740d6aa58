/*
 * Renders a place description as a mix of paragraph rows and image rows. Type 1 uses the text
 * layout and type 2 the image layout. getContentText holds the paragraph text for type 1 and the
 * image URL for type 2.
 */
package com.rensavio.chat.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.PlaceDescEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PlaceDescAdapter extends BaseMultiItemQuickAdapter<PlaceDescEntity, BaseViewHolder> {

    public PlaceDescAdapter(List<PlaceDescEntity> data) {
        super(data);
        addItemType(1, R.layout.item_text_place_layout);
        addItemType(2, R.layout.item_img_place_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaceDescEntity item) {

        switch (helper.getItemViewType()) {
            case 1:

                String text = "";
                // Non-empty text is trimmed and prefixed with two full-width spaces as a paragraph
                // indent. Empty or null text is set unchanged.
                if (!TextUtils.isEmpty(item.getContentText())) {
                    text = "　　" + item.getContentText().trim();
                } else {
                    text = item.getContentText();
                }

                helper.setText(R.id.tvText, text);
                break;
            case 2:

                // The application context keeps the load from being tied to the activity. Types
                // other than 1 or 2 fall through with nothing bound.
                Glide.with(ChatApplication.getInstance()).load(item.getContentText()).asBitmap().into((ImageView) helper.getView(R.id.ivImg));

                break;
        }
    }
}
