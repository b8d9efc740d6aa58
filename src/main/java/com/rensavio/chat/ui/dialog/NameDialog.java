package com.rensavio.chat.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.rensavio.chat.R;

/**
 * Nickname editor of the profile editor (dialog_name), filled with the current name. Ok reports
 * the trimmed text; an empty name is refused.
 */
public class NameDialog extends Dialog {

    public interface OnGetValueListener {
        void onGet(String name);
    }

    private final Activity activity;
    final OnGetValueListener listener;
    private final String name;
    EditText nameEdit;

    public NameDialog(Activity activity, OnGetValueListener listener, String name) {
        super(activity, R.style.transparentFrameWindowStyle);
        this.activity = activity;
        this.listener = listener;
        this.name = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_name);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = activity.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        nameEdit = (EditText) findViewById(R.id.edit_name);
        if (name != null) {
            nameEdit.setText(name);
            nameEdit.setSelection(name.length());
        }
        findViewById(R.id.cancel).setOnClickListener(new NameDialogClickListener(this));
        findViewById(R.id.ok).setOnClickListener(new NameDialogClickListener(this));
    }
}
