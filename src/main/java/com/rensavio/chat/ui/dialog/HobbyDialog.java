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

/**
 * Hobby picker of the profile editor.
 */
public class HobbyDialog extends Dialog {

    public interface OnHobbyChooseListener {
        void onChoose(String hobby);
    }

    private final Activity activity;
    final OnHobbyChooseListener listener;
    WheelView wheelView;
    static final String[] HOBBIES = {"健身", "旅行", "美食", "电影", "音乐", "阅读", "摄影", "游戏", "运动", "宠物"};

    public HobbyDialog(Activity activity, OnHobbyChooseListener listener) {
        super(activity, R.style.transparentFrameWindowStyle);
        this.activity = activity;
        this.listener = listener;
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

        ((TextView) findViewById(R.id.dialog_title)).setText(R.string.dialog_title_hobby);
        wheelView = (WheelView) findViewById(R.id.wheel);
        wheelView.setOffset(2);
        wheelView.setItems(Arrays.asList(HOBBIES));
        wheelView.setSeletion(0);
        findViewById(R.id.cancel).setOnClickListener(new HobbyDialogClickListener(this));
        findViewById(R.id.ok).setOnClickListener(new HobbyDialogClickListener(this));
    }
}
