/*
 * Bottom sheet dialog that shows the stored coin balance and offers four coin packages, where
 * choosing one opens a ChargePayDialog for that amount. The balance is read once in the
 * constructor and written to the coin_num view in onCreate. Clicks come from
 * ChargeChattingUnbinder's debounced listeners, which ButterKnife.bind installs in onCreate.
 * dismissAll closes this dialog together with the last pay dialog it opened.
 */
package com.rensavio.chat.ui.dialog.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.SpUtils;

public class ChargeChattingDialog extends Dialog {

    /**
     * Holds the most recently opened pay dialog. It is null until a package is chosen and is
     * replaced on each new choice, so dismissAll only reaches the last one.
     */
    ChargePayDialog payDialog;

    private TextView coinNumView;


    private int coin;

    private Activity activity;

    public ChargeChattingDialog(Activity activity) {
        super(activity, R.style.gift_style_dialog);
        this.activity = activity;
        setCanceledOnTouchOutside(false);
        // Read only here, with 0 passed as the default. A later change to the stored balance does
        // not reach the text that onCreate sets.
        coin = SpUtils.getInt(this.activity.getApplicationContext(), "coin", 0);
    }

    private void showPayDialog(int selectedCoins) {
        payDialog = new ChargePayDialog(activity, selectedCoins);
        payDialog.show();
    }

    /**
     * True when the event lies beyond the decor view's bounds by more than the window touch slop.
     * For example, with a slop of 16, a touch at x = -10 still counts as inside.
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    public void dismissAll() {
        dismiss();
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    @OnClick({R.id.select_2500, R.id.select_9000, R.id.select_30000, R.id.select_65000})
    public void onClick(View view) {
        // Maps each package view id to its coin count. Any other id returns without opening a pay
        // dialog.
        int selectedCoins;
        switch (view.getId()) {
            case R.id.select_2500:
                selectedCoins = 2500;
                break;
            case R.id.select_9000:
                selectedCoins = 9000;
                break;
            case R.id.select_30000:
                selectedCoins = 30000;
                break;
            case R.id.select_65000:
                selectedCoins = 65000;
                break;
            default:
                return;
        }
        showPayDialog(selectedCoins);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.dialog_charge, null));
        ButterKnife.bind(this);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.gift_popwindow_anim_style);  //添加动画
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0f;
        DisplayMetrics display = activity.getResources().getDisplayMetrics();  //得到屏幕信息
        float density = display.density;
        // Fixed height of 330 dp converted to pixels, for example 990 px at density 3.0.
        lp.height = (int) (330 * density);
        window.setAttributes(lp);
        coinNumView = (TextView) findViewById(R.id.coin_num);
        coinNumView.setText(coin + "");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside taps are handled here because setCanceledOnTouchOutside(false) turned off the
        // framework's own outside cancel.
        if (isTouchOutside(activity, event)) {
            dismiss();
        }
        return super.onTouchEvent(event);
    }

}
