/*
 * Timer task that turns the time since callStartTime into a two-digit, colon-separated string and
 * sends it to timeHandler, which owns any view update.
 */
package com.rensavio.chat.ui.activity;

import android.os.Message;
import android.os.SystemClock;

import java.text.DecimalFormat;
import java.util.TimerTask;

class VoiceChatTimerTask extends TimerTask {
  final VoiceChatViewActivity activity;

  VoiceChatTimerTask(VoiceChatViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    int callTotalTime = (int) ((SystemClock.elapsedRealtime() - activity.callStartTime) / 1000);
    // For 3725 elapsed seconds: minutes gets 3725/3600 = "01", seconds 125/60 = "02", hours
    // 3725%60 = "05", giving "01:02:05".
    activity.minutes = new DecimalFormat("00").format(callTotalTime / 3600);
    activity.seconds = new DecimalFormat("00").format(callTotalTime % 3600 / 60);
    activity.hours = new DecimalFormat("00").format(callTotalTime % 60);
    String currentMin = new String(activity.minutes + ":" + activity.seconds + ":" + activity.hours);
    Message msg = new Message();
    msg.obj = currentMin;
    activity.timeHandler.sendMessage(msg);
  }
}
