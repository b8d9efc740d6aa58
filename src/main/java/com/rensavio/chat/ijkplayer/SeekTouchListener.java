package com.rensavio.chat.ijkplayer;

import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * Widens the seek bar's touch target: touches within 50 pixels above or below its hit rectangle
 * are rewritten and handed to the seek bar.
 */
class SeekTouchListener implements View.OnTouchListener{
    final VideoPlayView player;
    SeekTouchListener(VideoPlayView player){
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.e("custommedia","event");
        Rect rect = new Rect();
        player.seekBar.getHitRect(rect);
        if(event.getY()>=rect.top-50&&event.getY()<=rect.bottom+50){
            float y = rect.top + rect.height()/2;
            // x becomes relative to the bar's left edge and is clamped to its width; with left 40
            // and width 300, x 20 maps to 0 and x 400 maps to 300.
            float x = event.getX()-rect.left;//获取滑动逻辑
            if(x<0){//进度到头的时候
                x = 0;
            }else if(x>rect.width()){//当拖到尽头的时候，就等于拖动的长度
                x = rect.width();
            }
            MotionEvent even = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y, event.getMetaState());
            boolean handled = player.seekBar.onTouchEvent(even);
            even.recycle();
            return handled;
        }
        return false;
    }
}
