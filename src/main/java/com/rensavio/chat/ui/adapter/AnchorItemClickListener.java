/*
 * Opens a detail screen for the user in bean when a related-user item is clicked, choosing the
 * screen by uid. Only uids above 1000000 open RealAnchorDetailActivity, which also gets a photo
 * URL and a random distance saved to SpUtils; all other uids open AnchorDetailActivity marked as
 * voice. The intent is started from the adapter's context.
 */
package com.rensavio.chat.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.rensavio.chat.model.entity.CommonBean;
import com.rensavio.chat.ui.activity.AnchorDetailActivity;
import com.rensavio.chat.ui.activity.RealAnchorDetailActivity;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;

import java.text.DecimalFormat;
import java.util.Random;

class AnchorItemClickListener implements View.OnClickListener {

    final RelateAdapter adapter;

    final CommonBean bean;


    AnchorItemClickListener(RelateAdapter adapter, CommonBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        final String addId = SpUtils.getString(ChatApplication.getInstance(), bean.getUid() + "MessageSpecialIds", String.valueOf(bean.getUid()));
        if (TextUtils.equals(addId, String.valueOf(bean.getUid()))) {
        }
        Intent intent;
        // Example: uid 99999 gives -1, uid 100000 gives 0, uid 100001 gives 1; types -1 and 0 both
        // fall to the final else.
        long userId = bean.getUid();
        int type;
        if (userId < 100000) {
            type = -1;
        } else if (userId == 100000) {
            type = 0;
        } else {
            type = 1;
        }
        if (type == 1) {//视频
            // uid 1000000 itself is type 1 but fails this test, so it opens the voice screen.
            if (bean.getUid() > 1000000) { //真人视频
                intent = new Intent(adapter.context, RealAnchorDetailActivity.class);
                intent.putExtra("userid", "" + bean.getUid());
                intent.putExtra("name", bean.getName());
                intent.putExtra("anchorType", "video");
                intent.putExtra("photoUrl", bean.getPhotoUrl());
                DecimalFormat format = new DecimalFormat("0.0");
                // nextInt(15) yields 0 to 14, so the value is 8 to 22; a draw of 12 gives 20,
                // formatted as "20.0" and stored as "20.0km" under "video_" + name + "km".
                String distance = format.format((float) new Random().nextInt(15) + 8);
                SpUtils.putString(ChatApplication.getInstance(), "video_" + bean.getName() + "km", distance + "km");
            } else {
                intent = new Intent(adapter.context, AnchorDetailActivity.class);
                intent.putExtra("userid", "" + bean.getUid());
                intent.putExtra("name", bean.getName());
                intent.putExtra("anchorType", "voice");
            }
        } else {
            intent = new Intent(adapter.context, AnchorDetailActivity.class);
            intent.putExtra("userid", "" + bean.getUid());
            intent.putExtra("name", bean.getName());
            intent.putExtra("anchorType", "voice");
        }
        adapter.context.startActivity(intent);
    }
}
