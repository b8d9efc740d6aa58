package com.rensavio.chat.ui.dialog;

import android.view.View;
import android.widget.Toast;

import com.rensavio.chat.R;

class NameDialogClickListener implements View.OnClickListener {
    final NameDialog dialog;

    NameDialogClickListener(NameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok) {
            String name = dialog.nameEdit.getText().toString().trim();
            if (name.length() == 0) {
                Toast.makeText(dialog.getContext(), "昵称不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (dialog.listener != null) {
                dialog.listener.onGet(name);
            }
        }
        dialog.dismiss();
    }
}
