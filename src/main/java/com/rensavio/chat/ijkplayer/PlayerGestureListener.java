package com.rensavio.chat.ijkplayer;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Tap toggles the controller; a drag seeks (horizontal) or changes the volume (vertical). The
 * direction is fixed by the first scroll of a gesture.
 */
class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
    final VideoPlayView player;
    private boolean horizontal;
    private boolean directionFixed;

    PlayerGestureListener(VideoPlayView player) {
        this.player = player;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        player.seekPosition = -1;
        directionFixed = false;
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (player.controllerShowing) {
            player.handler.removeMessages(1);
            player.handler.sendEmptyMessage(1);
        } else {
            player.showController();
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e1 == null || player.getWidth() == 0 || player.getHeight() == 0) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        if (!directionFixed) {
            horizontal = Math.abs(dx) > Math.abs(dy);
            directionFixed = true;
        }
        if (horizontal) {
            player.onSeekGesture(-distanceX / player.getWidth());
        } else {
            player.onVolumeGesture(-dy / player.getHeight());
        }
        return true;
    }
}
