package com.rensavio.chat.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.rensavio.chat.R;
import com.rensavio.chat.widget.address.AddressPickerView;

/**
 * City picker of the profile editor (dialog_address, an AddressPickerView). Once province, city
 * and district are confirmed the city name is reported.
 */
public class AddressDialog extends Dialog {

    public interface OnGetAddressListener {
        void onGet(String address);
    }

    private final Activity activity;
    final OnGetAddressListener listener;

    public AddressDialog(Activity activity, OnGetAddressListener listener) {
        super(activity, R.style.transparentFrameWindowStyle);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_address);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = activity.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        AddressPickerView pickerView = (AddressPickerView) findViewById(R.id.address_picker);
        pickerView.setOnAddressPickerSure(new AddressSureListener(this));
    }
}
