/*
 * Butter Knife debouncing click listener that forwards each accepted click to
 * AnchorDetailActivity.onClick; DebouncingOnClickListener drops rapid repeat clicks before doClick
 * is called.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorDetailClickListener3 extends DebouncingOnClickListener {
  final AnchorDetailActivityBinder viewBinder;
  final AnchorDetailActivity activity;

  AnchorDetailClickListener3(AnchorDetailActivityBinder viewBinder, AnchorDetailActivity activity){
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(
    View p0) {
    activity.onClick(p0);
  }
}
