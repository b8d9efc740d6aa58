/*
 * Holds an index so that setupRemoteVideo on the VideoChatEngineHandler's activity can be called
 * later as a Runnable, using the index captured at construction.
 */
package com.rensavio.chat.ui.activity;

class IndexUpdateTask implements Runnable {
    final int index;

    final VideoChatEngineHandler handler;

    IndexUpdateTask(VideoChatEngineHandler videochatenginehandler, int i)
    {
        handler = videochatenginehandler;
        index = i;
        
    }

    public void run() {
        handler.activity.setupRemoteVideo(index);
    }
}
