/*
 * Dialog that shows the appointment types from AppUtils.getAppointTypes in a three-column grid and
 * reports the tapped type to a callback. Builder.build inflates the layout, attaches the adapter
 * and an ItemChildClickListener, and returns the dialog. The listener reads builder.listener at
 * tap time, so setListener may be called before or after build.
 */
package com.rensavio.chat.ui.dialog.chat;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.adapter.MarryTypeDialogAdapter;
import com.rensavio.chat.utils.AppUtils;

public class MarryTypeDialog extends Dialog {

    public MarryTypeDialog(Context context, int theme) {
        super(context, theme);
    }


    public static class Builder {

        private RecyclerView recyclerView;

        private Context context;

        /**
         * Package-private so that ItemChildClickListener can read it at tap time. While it is
         * null, taps are ignored.
         */
        OnTypeSelectListener listener;

        private MarryTypeDialogAdapter adapter;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(OnTypeSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public MarryTypeDialog build() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final MarryTypeDialog dialog = new MarryTypeDialog(context, R.style.DialogTheme);
            View layout = inflater.inflate(R.layout.dialog_marry_type_layout, null);
            recyclerView = (RecyclerView) layout.findViewById(R.id.typeRecycler);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Three columns in vertical orientation, so every three types start a new row.
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
            // The adapter and the click listener each call getAppointTypes separately. The tapped
            // position matches the reported string only if the call returns the same ordered list
            // both times.
            adapter = new MarryTypeDialogAdapter(AppUtils.getAppointTypes());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new ItemChildClickListener(this, dialog));

            dialog.setContentView(layout);
            return dialog;
        }

        public interface OnTypeSelectListener {
            void onSelected(String type);
        }
    }
}
