package com.rensavio.chat.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.rensavio.chat.R;

/**
 * Reward notice, e.g. title "每日签到" with "金币 +30" (dialog_first_appoint). The ok button closes
 * it.
 */
public class FirstAppointDialog extends Dialog {

    private final String title;
    private final String reward;

    public FirstAppointDialog(Activity activity, String title, String reward) {
        super(activity, R.style.DialogTheme);
        this.title = title;
        this.reward = reward;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_first_appoint);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_reward)).setText(reward);
        findViewById(R.id.ok).setOnClickListener(new DismissClickListener(this));
    }
}
