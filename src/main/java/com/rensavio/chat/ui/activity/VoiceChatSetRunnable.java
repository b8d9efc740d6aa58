/*
 * Defers a call to updateCallFlags with the index and flag captured at construction, applying them
 * whenever the runnable later runs.
 */
package com.rensavio.chat.ui.activity;

class VoiceChatSetRunnable implements Runnable {
  final VoiceChatEngineHandler holder;
  final int index;
  final boolean flag;

  VoiceChatSetRunnable(VoiceChatEngineHandler holder,
                       int index,
                       boolean flag) {
    this.holder = holder;
    this.index = index;
    this.flag = flag;
  }

  @Override
  public void run() {
    holder.activity.updateCallFlags(index, flag);
  }
}
