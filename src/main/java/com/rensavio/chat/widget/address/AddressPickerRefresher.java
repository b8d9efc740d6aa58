/*
 * Runnable that calls refresh() on the given picker, so a refresh can be posted to run later.
 */
package com.rensavio.chat.widget.address;

class AddressPickerRefresher implements Runnable {
    final AddressPickerView pickerView;

    AddressPickerRefresher(AddressPickerView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public void run() {
        pickerView.refresh();
    }
}
