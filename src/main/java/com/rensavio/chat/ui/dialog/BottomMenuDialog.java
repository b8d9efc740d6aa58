package com.rensavio.chat.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.rensavio.chat.R;

import java.util.List;

/**
 * Bottom sheet listing the given menu entries (e.g. "拍照", "相册") above a cancel button
 * (dialog_bottom_menu). A tap on an entry closes the sheet and is passed on with its position.
 */
public class BottomMenuDialog extends Dialog {

    public interface AvatarPickItemCallback {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private final Activity activity;
    final AvatarPickItemCallback callback;
    private final List<String> names;

    public BottomMenuDialog(Activity activity, int theme, AvatarPickItemCallback callback, List<String> names) {
        super(activity, theme);
        this.activity = activity;
        this.callback = callback;
        this.names = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_menu);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = activity.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        ListView listView = (ListView) findViewById(R.id.dialog_list);
        listView.setAdapter(new ArrayAdapter<>(activity, R.layout.item_bottom_menu, R.id.item_menu_text, names));
        listView.setOnItemClickListener(new BottomMenuItemClickListener(this));
        findViewById(R.id.dialog_cancel).setOnClickListener(new DismissClickListener(this));
    }
}
