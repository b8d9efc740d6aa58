/*
 * Click listener that finishes the activity reached through the MessageBlockMenuListener it holds,
 * closing that screen.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {
   final MessageBlockMenuListener holder;

   FinishClickListener2(final MessageBlockMenuListener holder) {
      this.holder = holder;
   }

   @Override
   public void onClick(View v) {
      holder.activity.finish();
   }
}
