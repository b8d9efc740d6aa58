package com.rensavio.chat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Asks whether to leave the pay screen (dialog_charge_exit_tip). The caller inflates the layout and wires its ok / cancel buttons.
 */
public class ChargeExitDialog extends Dialog {

    public ChargeExitDialog(Context context, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
