/*
 * Supplies the text of each chip in the holder's tag labels view as the LabelBean's name; the
 * TextView and position arguments are not read.
 */
package com.rensavio.chat.ijkplayer.media;

import android.widget.TextView;

import com.rensavio.chat.model.entity.LabelBean;
import com.donkingliang.labels.LabelsView;

class TagLabelTextProvider implements LabelsView.LabelTextProvider<LabelBean> {
    final VideoAdapter.VideoViewHolder holder;

    TagLabelTextProvider(VideoAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, LabelBean data) {
        return data.getName();
    }
}
