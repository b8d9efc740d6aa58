/*
 * Runs on a Timer thread to turn the time since the call started into an hh:mm:ss string and send
 * it to the activity's timeoutHandler.
 */
package com.rensavio.chat.ui.activity;

import android.os.Message;
import android.os.SystemClock;

import java.text.DecimalFormat;
import java.util.TimerTask;

class CallTimerTask extends TimerTask {
    final VideoChatViewActivity activity;

    CallTimerTask(VideoChatViewActivity videochatviewactivity)
    {
        super();
        activity = videochatviewactivity;
       
    }

    public void run() {
        // Whole seconds since startTime. Example: 3725 s gives 01:02:05; past 99 hours the hour
        // field grows to three digits.
        int time = (int) ((SystemClock.elapsedRealtime() - activity.startTime) / 1000);
        activity.hourText = new DecimalFormat("00").format(time / 3600);
        activity.minuteText = new DecimalFormat("00").format(time % 3600 / 60);
        activity.secondText = new DecimalFormat("00").format(time % 60);
        String timeText = new String(activity.hourText + ":" + activity.minuteText + ":" + activity.secondText);

        // The text goes through a Handler because a TimerTask does not run on the UI thread.
        Message msg = new Message();
        msg.obj = timeText;
        activity.timeoutHandler.sendMessage(msg);
    }

}
