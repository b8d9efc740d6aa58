/*
 * Click handler that opens the anchor detail screen for the author of the post shown in the
 * details activity, passing the author's id, nickname and a fixed voice type.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

class DynamicDetailsAnchorClickListener implements View.OnClickListener {
  final DynamicDetailsActivity target;

  DynamicDetailsAnchorClickListener(DynamicDetailsActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    Intent mIntent = new Intent(target.getApplicationContext(), AnchorDetailActivity.class);
		  // The empty-string concatenation sends the user id as a String extra.
		  mIntent.putExtra("userid", "" + target.dynamicBean.getUserid());
		  mIntent.putExtra("name", target.dynamicBean.getNickName());
		  mIntent.putExtra("anchorType", "voice");
		  target.startActivity(mIntent);
  }
}
