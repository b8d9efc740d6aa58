/*
 * Runnable that rebuilds the screen by calling initView on the activity reached through the given
 * AnchorDetailCallback, looked up only when it runs.
 */
package com.rensavio.chat.ui.activity;

class BegChatRefreshRunnable implements Runnable{
    final AnchorDetailCallback outer;

    BegChatRefreshRunnable(AnchorDetailCallback outer){
        super();
        this.outer = outer;
    }

    @Override public void run(){
        outer.activity.initView();
    }
}
