package com.rensavio.chat.widget.address;

import android.view.View;
import android.widget.Toast;

/**
 * Hands the chosen province, city and district to the listener; all three must be chosen.
 */
class AddressConfirmClickListener implements View.OnClickListener {
    final AddressPickerView pickerView;

    AddressConfirmClickListener(AddressPickerView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public void onClick(View v) {
        if (pickerView.selectedProvince == null || pickerView.selectedCity == null
                || pickerView.selectedDistrict == null) {
            Toast.makeText(pickerView.context, "地址还没有选完整哦", Toast.LENGTH_SHORT).show();
            return;
        }
        if (pickerView.sureListener != null) {
            pickerView.sureListener.onSureClick(pickerView.selectedProvince.getN(),
                    pickerView.selectedCity.getN(), pickerView.selectedDistrict.getN());
        }
    }
}
