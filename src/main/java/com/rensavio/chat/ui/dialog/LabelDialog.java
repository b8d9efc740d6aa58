package com.rensavio.chat.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.donkingliang.labels.LabelsView;
import com.rensavio.chat.R;

import java.util.Arrays;

/**
 * Personal-label picker of the profile editor (dialog_label): several labels may be chosen. Ok
 * reports them joined with a comma after each name, e.g. "温柔,幽默,".
 */
public class LabelDialog extends Dialog {

    public interface OnGetLabelListener {
        void onGet(String label);
    }

    static final String[] LABELS = {"温柔", "幽默", "阳光", "稳重", "浪漫", "靠谱", "有趣", "大方", "文艺", "运动"};

    private final Activity activity;
    final OnGetLabelListener listener;
    LabelsView labelsView;

    public LabelDialog(Activity activity, OnGetLabelListener listener) {
        super(activity, R.style.transparentFrameWindowStyle);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_label);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = activity.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        labelsView = (LabelsView) findViewById(R.id.labels);
        labelsView.setLabels(Arrays.asList(LABELS), new LabelDialogTextProvider());
        labelsView.setSelectType(LabelsView.SelectType.MULTI);
        findViewById(R.id.cancel).setOnClickListener(new LabelDialogClickListener(this));
        findViewById(R.id.ok).setOnClickListener(new LabelDialogClickListener(this));
    }
}
