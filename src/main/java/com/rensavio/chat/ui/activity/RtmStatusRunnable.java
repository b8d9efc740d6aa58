/*
 * Picks one of three outcomes from the two states that VoiceChatStatusCallback read from the
 * server. If onlineState is one of the two accepted values and rtmState is Y, the callback's event
 * is posted on the default EventBus. If onlineState is accepted but rtmState is anything else,
 * including null, pushMessage is called with the request time as text. Otherwise a toast is shown
 * and FinishActivityRunnable runs two seconds later.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the peer's online and rtm state on the UI thread
 */
class RtmStatusRunnable implements Runnable{

    final VoiceChatStatusCallback callback;
    final String onlineState;
    final String rtmState;

    RtmStatusRunnable(VoiceChatStatusCallback callback, String onlineState,String rtmState){
        this.callback = callback;
        this.onlineState = onlineState;
        this.rtmState = rtmState;
    }

    @Override
    public void run() {
        //先判断对方是否在线,如果是在线或者上线，则判断rtm是否在线
        if(onlineState != null && (onlineState.equals("在线")|| onlineState.equals("上线"))){
            if(rtmState != null && rtmState.equals("Y")){//rtm在线
                Log.e("语音聊天：","对方rtm在线");
                EventBus.getDefault().post(this.callback.event);
            }else{//rtm掉线，推送通知给对方
                Log.e("语音聊天：", "对方rtm下线");
                this.callback.activity.pushMessage(this.callback.requestTime + "", this.callback.event);
            }
        }else{
            Toast.makeText(callback.activity.getApplicationContext(), "当前用户忙碌或者已下线", Toast.LENGTH_SHORT).show();
            //返回
            callback.activity.handler.postDelayed(new FinishActivityRunnable(this), 1000 * 2);
        }

    }
}
