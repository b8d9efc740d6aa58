/*
 * Opens a detail screen for the chat partner when tapped. The screen is chosen by the numeric size
 * of the id, and for the larger ids a random distance text is also saved under a key built from
 * the nickname.
 */
package com.rensavio.chat.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.ui.activity.AnchorDetailActivity;
import com.rensavio.chat.ui.activity.RealAnchorDetailActivity;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;

import java.text.DecimalFormat;
import java.util.Random;

class AnchorOpenClickListener implements View.OnClickListener {

    final MessageAdapter adapter;

    AnchorOpenClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Returns before any id parsing, so the id "1" never reaches Long.valueOf and opens no
        // screen.
        if (adapter.chatId.equals("1")) {
            return;
        }
        String userId = null;
        // With calling enabled the id comes from selfName rather than chatId; either string must
        // parse as a long in the next step.
        if (adapter.enableCall) {
            userId = adapter.selfName;
        } else {
            userId = adapter.chatId;
        }
        Intent intent = null;
        if (Long.valueOf(userId) > 1000000) {
            intent = new Intent(adapter.context, RealAnchorDetailActivity.class);
            intent.putExtra("userid", userId);
            intent.putExtra("photoUrl", adapter.leftAvatar);
            intent.putExtra("name", adapter.nickName);
            intent.putExtra("anchorType", "video");
            // random distance between 8 and 22 km, stored per nickname
            DecimalFormat df = new DecimalFormat("0.0");
            Random r = new Random();
            // nextInt(15) yields 0 to 14, so a draw of 5 gives 13.0, which is formatted as "13.0"
            // and stored as "13.0km".
            float dist = r.nextInt(15) + 8;
            String distStr = df.format(dist);
            SpUtils.putString(ChatApplication.getAppContext(), "video_" + adapter.nickName + "km", distStr + "km");
        } else {
            intent = new Intent(adapter.context, AnchorDetailActivity.class);
            intent.putExtra("userid", userId);
            intent.putExtra("name", adapter.nickName);
        }
        adapter.context.startActivity(intent);
    }
}
