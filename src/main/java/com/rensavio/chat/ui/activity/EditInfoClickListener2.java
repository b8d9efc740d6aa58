/*
 * ButterKnife click listener that forwards clicks to EditInfoActivity.onClick.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick is called.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInfoClickListener2 extends DebouncingOnClickListener {
  final EditInfoActivityBinding parent;
  final EditInfoActivity activity;

  EditInfoClickListener2(EditInfoActivityBinding parent, EditInfoActivity activity) {
    this.parent = parent;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
