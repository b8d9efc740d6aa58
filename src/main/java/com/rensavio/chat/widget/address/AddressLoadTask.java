package com.rensavio.chat.widget.address;

class AddressLoadTask implements Runnable {
    final AddressPickerView pickerView;

    AddressLoadTask(AddressPickerView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public void run() {
        pickerView.loadAddress();
    }
}
