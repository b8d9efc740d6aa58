package com.rensavio.chat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.adapter.MarryTimeDialogAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of text options (dialog_list_picker), built with BottomPickerDialog. Tapping a row
 * closes the list and reports the row's text.
 */
public class ListDialog extends Dialog {

    public ListDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class BottomPickerDialog {

        public interface OnValueSelectedListener {
            void onValueSelected(String value);
        }

        private final Context context;
        List<String> data = new ArrayList<>();
        private int height;
        OnValueSelectedListener listener;

        public BottomPickerDialog(Context context) {
            this.context = context;
        }

        /**
         * @param height window height in pixels, or a LayoutParams constant such as WRAP_CONTENT
         */
        public BottomPickerDialog setData(List<String> data, int height) {
            this.data = data;
            this.height = height;
            return this;
        }

        public BottomPickerDialog setOnValueSelectedListener(OnValueSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public ListDialog build() {
            ListDialog dialog = new ListDialog(context, R.style.DialogTheme);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_list_picker, null);
            RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.pickerRecycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            MarryTimeDialogAdapter adapter = new MarryTimeDialogAdapter(data);
            adapter.setOnItemChildClickListener(new PickerItemClickListener(this, dialog));
            recyclerView.setAdapter(adapter);
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(true);

            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogstyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = context.getResources().getDisplayMetrics().widthPixels;
            lp.height = height;
            window.setAttributes(lp);
            return dialog;
        }
    }
}
