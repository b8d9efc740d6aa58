/*
 * Loads the per-anchor count kept under ranWant plus the anchor's user id into unusedCounter,
 * generating and saving a random value the first time none is stored.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;

class RealAnchorWantRunnable implements Runnable {

  final RealAnchorDetailActivity activity;

  RealAnchorWantRunnable(RealAnchorDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    int count = SpUtils
        .getInt(ChatApplication.getInstance(), "ranWant" + this.activity.anchor.getUserid(), -2);
    // -2 means no value has been stored for this anchor yet
    if (count == -2) {
      // nextInt(5) yields 0 to 4, so the stored count is 3 to 7, e.g. a draw of 2 gives 5.
      this.activity.unusedCounter = 3 + this.activity.random.nextInt(5);
      SpUtils.putInt(ChatApplication.getInstance(), "ranWant" + this.activity.anchor.getUserid(),
          this.activity.unusedCounter);
    } else {
      this.activity.unusedCounter = SpUtils
          .getInt(ChatApplication.getInstance(), "ranWant" + this.activity.anchor.getUserid(), -2);
    }

  }
}
