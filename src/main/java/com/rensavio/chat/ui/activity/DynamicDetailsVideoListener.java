/*
 * Click listener that opens the activity's dialog for the video URL of the current dynamic.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

class DynamicDetailsVideoListener implements View.OnClickListener {
   final DynamicDetailsActivity activity;

   DynamicDetailsVideoListener(final DynamicDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // The URL is read at click time, so a later change to dynamicBean is picked up.
      activity.showDialog(activity.dynamicBean.getVideoUrl());
   }
}
