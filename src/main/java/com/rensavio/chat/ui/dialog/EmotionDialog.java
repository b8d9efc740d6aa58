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

import java.util.Arrays;
import java.util.List;

/**
 * Relationship-status picker of the profile editor; the wheel starts at the current state.
 */
public class EmotionDialog extends Dialog {

    public interface OnGetValueListener {
        void onGet(String value);
    }

    private final Activity activity;
    final OnGetValueListener listener;
    WheelView wheelView;
    static final String[] STATES = {"单身", "恋爱中", "已婚", "离异", "保密"};

    private final String state;

    public EmotionDialog(Activity activity, OnGetValueListener listener, String state) {
        super(activity, R.style.transparentFrameWindowStyle);
        this.activity = activity;
        this.listener = listener;
        this.state = state;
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

        ((TextView) findViewById(R.id.dialog_title)).setText(R.string.dialog_title_emotion);
        wheelView = (WheelView) findViewById(R.id.wheel);
        wheelView.setOffset(2);
        List<String> items = Arrays.asList(STATES);
        wheelView.setItems(items);
        wheelView.setSeletion(Math.max(0, items.indexOf(state)));
        findViewById(R.id.cancel).setOnClickListener(new EmotionDialogClickListener(this));
        findViewById(R.id.ok).setOnClickListener(new EmotionDialogClickListener(this));
    }
}
