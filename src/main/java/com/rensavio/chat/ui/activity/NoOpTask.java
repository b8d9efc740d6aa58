/*
 * A Runnable whose run does nothing; it only keeps a reference to a VideoChatEngineHandler.
 */
package com.rensavio.chat.ui.activity;

class NoOpTask implements Runnable {
    final VideoChatEngineHandler handler;

    NoOpTask(VideoChatEngineHandler videochatenginehandler)
    {
        handler = videochatenginehandler;
        
    }

    public void run() {
    }



}
