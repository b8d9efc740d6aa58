package com.rensavio.chat.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.rensavio.chat.R;
import com.rensavio.chat.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Height picker of the profile editor: a wheel of 140 to 200 cm that starts at the current height.
 */
public class TallDialog extends Dialog {

    public interface OnGetTallListener {
        void onGet(int value);
    }

    private final Activity activity;
    final OnGetTallListener listener;
    WheelView wheelView;
    static final int MIN_TALL = 140;
    static final int MAX_TALL = 200;

    private final int tall;

    public TallDialog(Activity activity, OnGetTallListener listener, int tall) {
        super(activity, R.style.transparentFrameWindowStyle);
        this.activity = activity;
        this.listener = listener;
        this.tall = tall;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wheel_picker);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = activity.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        ((TextView) findViewById(R.id.dialog_title)).setText(R.string.dialog_title_tall);
        wheelView = (WheelView) findViewById(R.id.wheel);
        wheelView.setOffset(2);
        List<String> items = new ArrayList<>();
        for (int i = MIN_TALL; i <= MAX_TALL; i++) {
            items.add(String.valueOf(i));
        }
        wheelView.setItems(items);
        wheelView.setSeletion(Math.max(0, Math.min(MAX_TALL, tall) - MIN_TALL));
        findViewById(R.id.cancel).setOnClickListener(new TallDialogClickListener(this));
        findViewById(R.id.ok).setOnClickListener(new TallDialogClickListener(this));
    }
}
