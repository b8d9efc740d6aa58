/*
 * Runs VideoPlayView's delayed UI tasks on the handler's thread, keyed by message code: 1 hides
 * the controller, 2 refreshes progress, 3 hides the hint, 4 applies a pending seek and 5 hides the
 * overlay.
 */
package com.rensavio.chat.ijkplayer;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class PlayerHandler extends Handler {

    final VideoPlayView player;
    PlayerHandler(VideoPlayView player){
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what){
            case 1://控制器隐藏
                player.controllerShowing=false;
                player.controllerLayout.setVisibility(View.GONE);
                break;
            case 2://底部进度控制
                player.updateProgress();
                // Code 2 reposts itself every 1000 ms, so progress keeps updating until a drag
                // starts or the controller is hidden.
                if(!player.dragging&&player.controllerShowing){
                    Message temp = obtainMessage(2);
                    sendMessageDelayed(temp,1000);

                }
                break;
            case 3:
                player.hintView.setVisibility(View.GONE);
                break;
            case 4:
                // A seekPosition of -1 marks that no seek is pending; resetting it stops a
                // repeated message from seeking twice.
                if(player.seekPosition>=0){
                    player.videoView.seekTo((int)player.seekPosition);
                    player.seekPosition = -1;
                }
                break;
            case 5:
                player.overlayLayout.setVisibility(View.GONE);
                player.overlayIcon.setVisibility(View.GONE);
                player.overlayText.setVisibility(View.GONE);
                break;
        }
    }
}
