package com.rensavio.chat.ijkplayer;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sends touches on the player to its gesture detector first and, when the detector does not
 * consume an event, calls onGestureEnd when the finger lifts.
 */
class PlayerTouchListener implements View.OnTouchListener{
    final VideoPlayView player;
PlayerTouchListener(VideoPlayView player){
    this.player = player;
}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //首先由手势识别器处理
        if(player.gestureDetector.onTouchEvent(event)){
            return true;
        }
        // Masking removes the pointer-index bits from the action.
        switch(event.getAction()&MotionEvent.ACTION_MASK){
            //抬手
            case MotionEvent.ACTION_UP:
                player.onGestureEnd();
                break;
        }
        return false;
    }


}
