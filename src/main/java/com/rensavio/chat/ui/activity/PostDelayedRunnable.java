/*
 * When run, posts a ToggleRunnable to the activity's handler with a 200 ms delay, reaching the
 * activity through its HomeHttpCallback.
 */
package com.rensavio.chat.ui.activity;

class PostDelayedRunnable implements Runnable {
    final HomeHttpCallback outer;

    PostDelayedRunnable(HomeHttpCallback outer){
        super();
        this.outer = outer;
    }

    @Override public void run(){
        outer.activity.handler.postDelayed(new ToggleRunnable(this), 200L);
    }
}
