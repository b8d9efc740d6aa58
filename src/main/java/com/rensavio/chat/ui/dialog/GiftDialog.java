package com.rensavio.chat.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.dialog.chat.ChargeChattingDialog;
import com.rensavio.chat.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom gift picker (dialog_gift): the coin balance, a grid of gifts and a send button. Sending
 * checks the balance against the gift price; when it is enough the listener gets the gift name and
 * price (it does the charging), otherwise the top-up dialog opens.
 */
public class GiftDialog extends Dialog {

    public interface CoinPaymentListener {
        void onCoinPaymentConfirmed(String message, int price);
    }

    static final String[] GIFT_NAMES = {"玫瑰", "棒棒糖", "爱心", "香吻", "钻戒", "跑车", "游艇", "城堡"};
    static final int[] GIFT_PRICES = {10, 20, 50, 99, 199, 520, 999, 1314};

    private final Activity activity;
    private final CoinPaymentListener listener;
    int selected = -1;
    GiftAdapter adapter;

    public GiftDialog(Activity activity, CoinPaymentListener listener) {
        super(activity, R.style.gift_style_dialog);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.gift_popwindow_anim_style);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        DisplayMetrics display = activity.getResources().getDisplayMetrics();
        lp.height = (int) (330 * display.density);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        int coin = SpUtils.getInt(activity.getApplicationContext(), "coin", 0);
        ((TextView) findViewById(R.id.coin_num)).setText(coin + "");

        List<Integer> gifts = new ArrayList<>();
        for (int i = 0; i < GIFT_NAMES.length; i++) {
            gifts.add(i);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.gift_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        adapter = new GiftAdapter(this, gifts);
        adapter.setOnItemClickListener(new GiftItemClickListener(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.send).setOnClickListener(new GiftSendClickListener(this));
    }

    final void sendGift() {
        if (selected < 0) {
            Toast.makeText(activity, "请选择礼物", Toast.LENGTH_SHORT).show();
            return;
        }
        int price = GIFT_PRICES[selected];
        int coin = SpUtils.getInt(activity.getApplicationContext(), "coin", 0);
        dismiss();
        if (coin < price) {
            Toast.makeText(activity, "金币不足，请先充值", Toast.LENGTH_SHORT).show();
            new ChargeChattingDialog(activity).show();
            return;
        }
        if (listener != null) {
            listener.onCoinPaymentConfirmed(GIFT_NAMES[selected], price);
        }
    }
}
