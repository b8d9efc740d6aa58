/*
 * Runs on the UI thread once NavMessageCallback has stored fresh records. It may vibrate to signal
 * new messages, then rebuilds the fragment's visible records from cachedRecords and refreshes the
 * adapter. Finally it reports the summed unread count to the listener.
 */
package com.rensavio.chat.ui.fragment;

import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.model.entity.MessageRecord;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.DelayUtils;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.utils.TimeUtils;

class NavMessageUpdateTask implements Runnable {
    final NavMessageCallback callback;

    NavMessageUpdateTask(NavMessageCallback navMessageCallback) {
        this.callback = navMessageCallback;
    }

    public void run() {
        // Vibration is considered only for cache-mode refreshes while the message page is not on
        // screen.
        if (this.callback.useCache && !ChatConfig.isMessagePageShowing) {
            // While getElapsedTime on the stored startTime stays below 10, the startTimeMessage
            // flag allows one vibration; after that every refresh vibrates and clears the flag.
            if (TimeUtils.getElapsedTime(SpUtils.getString(ChatApplication.getInstance(), "startTime", "")) < 10L) {
                if (!SpUtils.getBoolean(ChatApplication.getInstance(), "startTimeMessage", false)) {
                    DelayUtils.startVibrate(this.callback.fragment.activity, 300L);
                    SpUtils.putBoolean(ChatApplication.getInstance(), "startTimeMessage", true);
                }
            } else {
                DelayUtils.startVibrate(this.callback.fragment.activity, 300L);
                SpUtils.putBoolean(ChatApplication.getInstance(), "startTimeMessage", false);
            }
        }
        // The visible list is cleared first, so records the filter below now hides disappear from
        // the adapter.
        this.callback.fragment.records.clear();
        if (this.callback.fragment.cachedRecords != null && this.callback.fragment.cachedRecords.size() > 0) {
            for (int i = 0; i < this.callback.fragment.cachedRecords.size(); i++) {
                // A record is hidden when the boolean preference keyed by friend id +
                // "onOnLineMessage" + content is true; SameCityChildClickListener writes keys in
                // this shape.
                if (!SpUtils.getBoolean(ChatApplication.getInstance(), this.callback.fragment.cachedRecords.get(i).getFriendid() + "onOnLineMessage" + this.callback.fragment.cachedRecords.get(i).getContent(), false)) {
                    this.callback.fragment.records.add(this.callback.fragment.cachedRecords.get(i));
                }
            }
        }
        this.callback.fragment.adapter.notifyDataSetChanged();
        // The count covers only the records that passed the filter; for example, visible records
        // with 2 and 3 unread report 5.
        int unReadNum = 0;
        for (MessageRecord record : this.callback.fragment.records) {
            unReadNum += record.getUnReadNum();
        }
        if (this.callback.fragment.listener != null) {
            this.callback.fragment.listener.onUnreadCountChanged(unReadNum);
        }

    }
}
