/*
 * Click handler that flips the stored isNoLot preference on each tap.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;

class LotteryToggleClickListener implements View.OnClickListener {
  final HomeActivity target;

  LotteryToggleClickListener(HomeActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    // It reads the current value, defaulting to false when absent, and writes back its negation.
    // So the first tap with nothing stored saves true.
    SpUtils.putBoolean(ChatApplication.getInstance(),"isNoLot",!SpUtils.getBoolean(ChatApplication.getInstance(),"isNoLot",false));
  }
}
