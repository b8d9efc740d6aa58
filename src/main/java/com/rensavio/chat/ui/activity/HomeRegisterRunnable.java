/*
 * Checks how many days have passed since the stored registration date and, past three days, sends
 * the VIP text as a chat message to the current user and stores postSystemNum as 2.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;

class HomeRegisterRunnable implements Runnable {

    final HomeActivity activity;

    HomeRegisterRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String registTime = SpUtils.getString(this.activity, "RegistTime", "");
        String today = AppUtils.getCurrentDate();
        // more than three days since registration
        if (AppUtils.daysBetween(registTime, today) > 3L) {
            String vipText = ChatMessages.getVipText();
            AppUtils.sendChatMessage(this.activity, vipText, AppUtils.getCurrentUserId(this.activity), "1", false);
            // Exactly 3 days does not qualify; the check needs 4 or more.
            SpUtils.putInt(this.activity.getApplicationContext(), "postSystemNum", 2);
        }

    }
}
