/*
 * Repeating runnable that changes the voice call screen's connecting tip every second and counts
 * its ticks in the activity's tipCount.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.AppUtils;

class VoiceChatTipsRunnable implements Runnable {
    final VoiceChatViewActivity activity;

    VoiceChatTipsRunnable(VoiceChatViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The tip array needs at least four entries; for example, tipCount 5 shows tip 1.
        int index = activity.tipCount % 4;
        activity.tips.setText(AppUtils.getConnectingTips()[index]);
        activity.handler.postDelayed(this, 1000);
        activity.tipCount++;
        // From the 15th tick a caller sees the cancel button; at the 30th tick the call is ended.
        if (activity.tipCount >= 15) {
            if (activity.isSelfCall) {
                activity.llRefuse.setVisibility(View.VISIBLE);
                activity.tvRefuseText.setText(R.string.cancel);

            }
        }
        if (activity.tipCount >= 30) {
            activity.endCall();
        }
    }
}
