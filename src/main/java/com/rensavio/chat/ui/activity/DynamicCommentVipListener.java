/*
 * Click handler on the dynamic details screen that only shows the comment_to_vip string as a
 * toast; it opens no comment input.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.AppUtils;

class DynamicCommentVipListener implements View.OnClickListener {
  final DynamicDetailsActivity activity;

  DynamicCommentVipListener(DynamicDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    AppUtils.showToast(activity, activity.getApplicationContext().getString(R.string.comment_to_vip));
  }
}
