/*
 * WheelView selection listener that stores the selected item's text in the activity's defaultAge
 * field; the index argument is ignored.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.widget.WheelView;

class GirlRegisterWheelListener extends WheelView.OnItemSelectedListener {
  final GirlRegisterActivity activity;

  GirlRegisterWheelListener(GirlRegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(int i, String data) {
    this.activity.defaultAge = data;
  }
}
