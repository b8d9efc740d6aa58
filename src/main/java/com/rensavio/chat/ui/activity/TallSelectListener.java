/*
 * Applies a height from the tall dialog: stores it in tall, shows it with a cm suffix, e.g. 170 as
 * 170cm, and posts it to the height update endpoint.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.dialog.TallDialog;

class TallSelectListener implements TallDialog.OnGetTallListener {

    final EditInfoActivity activity;

    TallSelectListener(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGet(int height) {
        this.activity.tall = height;
        this.activity.mTall.setText("" + height + "cm");
        this.activity.postUserInfo("height", "" + this.activity.tall, "/api/user/height/update");
    }
}
