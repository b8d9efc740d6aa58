/*
 * Receives the address picked in the address dialog, shows it in the edit-info screen's address
 * field, then posts it to the address update endpoint.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.dialog.AddressDialog;

class AddressSelectListener implements AddressDialog.OnGetAddressListener {

    final EditInfoActivity activity;

    AddressSelectListener(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGet(String address) {
        this.activity.mAddress.setText(address);
        this.activity.postUserInfo("address", address, "/api/user/address/update");
    }
}
