package com.rensavio.chat.ui.dialog;

import com.rensavio.chat.widget.address.AddressPickerView;

class AddressSureListener implements AddressPickerView.OnAddressPickerSureListener {
    final AddressDialog dialog;

    AddressSureListener(AddressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSureClick(String province, String city, String district) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onGet(city);
        }
    }
}
