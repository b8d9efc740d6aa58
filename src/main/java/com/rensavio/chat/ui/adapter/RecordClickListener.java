/*
 * Click handler on a chat record that opens the other party's profile. Friend ids 1 and 2 are
 * ignored. An id above 1000000 opens RealAnchorDetailActivity as a video anchor and first stores a
 * random distance string in SpUtils. Any other id opens AnchorDetailActivity with only the id and
 * name.
 */
package com.rensavio.chat.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.model.entity.MessageRecord;
import com.rensavio.chat.ui.activity.AnchorDetailActivity;
import com.rensavio.chat.ui.activity.RealAnchorDetailActivity;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;

import java.text.DecimalFormat;
import java.util.Random;

class RecordClickListener implements View.OnClickListener {

    final ChatAdapter adapter;
    final MessageRecord messageRecord;

    RecordClickListener(ChatAdapter adapter, MessageRecord messageRecord) {
        this.adapter = adapter;
        this.messageRecord = messageRecord;
    }


    @Override
    public void onClick(View v) {
            // Ids 1 and 2 open nothing, and the click is dropped before any intent is built.
            if (messageRecord.getFriendid() == 1 || messageRecord.getFriendid() == 2)
                return;
            Intent intent;
            // The threshold is strict, so id 1000000 itself takes the AnchorDetailActivity branch.
            if (Long.valueOf(messageRecord.getFriendid()) > 1000000){
                intent = new Intent(adapter.mContext, RealAnchorDetailActivity.class);
                intent.putExtra("userid", messageRecord.getFriendid() + "");
                intent.putExtra("name", messageRecord.getFriendName());
                intent.putExtra("anchorType", "video");
                intent.putExtra("photoUrl", messageRecord.getFriendPhoto());
                //生成8-22
                String km = new DecimalFormat("0.0").format((float)(8+(new Random().nextInt(15))));
                // Saved as, for example, "12.0km" under the key "video_" + friend name + "km", so
                // two friends with the same name share one entry. A new random value is written on
                // every click.
                SpUtils.putString(ChatApplication.getAppContext(), "video_"+messageRecord.getFriendName()+"km", km+"km");
            }else {
                intent = new Intent(adapter.mContext, AnchorDetailActivity.class);
                intent.putExtra("userid", messageRecord.getFriendid() + "");
                intent.putExtra("name", messageRecord.getFriendName());
            }
            // Both branches start the activity from the adapter's mContext.
            adapter.mContext.startActivity(intent);

    }
}
