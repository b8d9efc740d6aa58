package com.rensavio.chat.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.rensavio.chat.R;
import com.rensavio.chat.widget.WheelView;

import java.util.Arrays;

/**
 * Career picker of the profile editor (dialog_career): an industry wheel and, beside it, the
 * careers of the chosen industry. Ok reports the career and its industry.
 */
public class CareerDialog extends Dialog {

    public interface OnGetCareerListener {
        void onGet(String career, String industry);
    }

    static final String[] INDUSTRIES = {"IT/互联网", "金融", "教育", "医疗", "服务业", "制造业", "自由职业"};
    static final String[][] CAREERS = {
            {"程序员", "产品经理", "设计师", "运营"},
            {"银行职员", "投资顾问", "会计"},
            {"教师", "培训师"},
            {"医生", "护士"},
            {"经理", "销售", "客服"},
            {"工程师", "技术员"},
            {"自由职业者", "个体户"}};

    private final Activity activity;
    final OnGetCareerListener listener;
    WheelView industryWheel;
    WheelView careerWheel;

    public CareerDialog(Activity activity, OnGetCareerListener listener) {
        super(activity, R.style.transparentFrameWindowStyle);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_career);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = activity.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        industryWheel = (WheelView) findViewById(R.id.wheel_industry);
        careerWheel = (WheelView) findViewById(R.id.wheel_career);
        industryWheel.setOffset(2);
        careerWheel.setOffset(2);
        industryWheel.setItems(Arrays.asList(INDUSTRIES));
        industryWheel.setSeletion(0);
        careerWheel.setItems(Arrays.asList(CAREERS[0]));
        careerWheel.setSeletion(0);
        industryWheel.setOnWheelViewListener(new IndustrySelectedListener(this));
        findViewById(R.id.cancel).setOnClickListener(new CareerDialogClickListener(this));
        findViewById(R.id.ok).setOnClickListener(new CareerDialogClickListener(this));
    }

    final void showCareers(int industryIndex) {
        careerWheel.setItems(Arrays.asList(CAREERS[industryIndex]));
        careerWheel.setSeletion(0);
    }
}
