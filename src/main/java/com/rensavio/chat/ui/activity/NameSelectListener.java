/*
 * Applies a name picked in the name dialog: shows it in the name field, keeps it on the activity,
 * posts it to the name update endpoint and saves it as userName.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.dialog.NameDialog;
import com.rensavio.chat.utils.SpUtils;

class NameSelectListener implements NameDialog.OnGetValueListener {

    final EditInfoActivity activity;

    NameSelectListener(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGet(String name) {
        this.activity.mName.setText(name);
        this.activity.name = name;
        this.activity.postUserInfo("name", name, "/api/user/name/update");
        SpUtils.putString(this.activity.getApplicationContext(), "userName", name);
    }
}
