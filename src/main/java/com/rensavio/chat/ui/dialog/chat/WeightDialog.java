package com.rensavio.chat.ui.dialog.chat;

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
 * Weight picker of the profile editor: a wheel of 35 to 120 kg that starts at the current weight.
 */
public class WeightDialog extends Dialog {

    public interface OnGetWeightListener {
        void onGet(int value);
    }

    private final Activity activity;
    final OnGetWeightListener listener;
    WheelView wheelView;
    static final int MIN_WEIGHT = 35;
    static final int MAX_WEIGHT = 120;

    private final int weight;

    public WeightDialog(Activity activity, OnGetWeightListener listener, int weight) {
        super(activity, R.style.transparentFrameWindowStyle);
        this.activity = activity;
        this.listener = listener;
        this.weight = weight;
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

        ((TextView) findViewById(R.id.dialog_title)).setText(R.string.dialog_title_weight);
        wheelView = (WheelView) findViewById(R.id.wheel);
        wheelView.setOffset(2);
        List<String> items = new ArrayList<>();
        for (int i = MIN_WEIGHT; i <= MAX_WEIGHT; i++) {
            items.add(String.valueOf(i));
        }
        wheelView.setItems(items);
        wheelView.setSeletion(Math.max(0, Math.min(MAX_WEIGHT, weight) - MIN_WEIGHT));
        findViewById(R.id.cancel).setOnClickListener(new WeightDialogClickListener(this));
        findViewById(R.id.ok).setOnClickListener(new WeightDialogClickListener(this));
    }
}
