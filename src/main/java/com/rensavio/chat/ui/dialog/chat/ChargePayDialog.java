/*
 * Bottom sheet dialog that shows the price of a chosen coin package and starts payment through
 * Alipay or WeChat. onCreate binds the views, sizes the window and calls refreshView, which fills
 * coinCount, subject, amount and payType from selectedCoins and creates wxApi. A click on either
 * payment row posts a form to the server. OrderCallback then runs the Alipay order in PayRunnable
 * on a new thread, and its result comes back through handler. WxPayCallback instead builds a
 * request that wxApi sends on the UI thread. A successful Alipay result shows an alert, and
 * closing that alert also closes this dialog.
 */
package com.rensavio.chat.ui.dialog.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.SpUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ChargePayDialog extends Dialog {

    @BindView(R.id.coin_amount)
    TextView coinAmount;
    @BindView(R.id.rmb_amount)
    TextView RMBAmount;

    /**
     * Created in refreshView, so it stays null until onCreate has run. WxPayRunnable reads it to
     * send the request.
     */
    IWXAPI wxApi;

    private int coinCount;
    private String subject;
    private String amount;


    /**
     * Set by OrderCallback from the server reply, on an OkHttp callback thread.
     */
    String orderId;

    @SuppressLint("HandlerLeak")
    Handler handler = new PayHandler(this);

    Activity activity;
    private String payType;
    private int selectedCoins;

    public ChargePayDialog(Activity activity, int selectedCoins) {
        super(activity, R.style.gift_style_dialog);
        this.activity = activity;
        this.selectedCoins = selectedCoins;
        setCanceledOnTouchOutside(false);
    }

    private void refreshView() {
        payType = "充值";

        // Each package maps to a fixed price string that is sent as the form amount. For example,
        // 9000 coins gives amount 99.00, subject 9000 followed by the coin label, and coinCount
        // 9000.
        switch (this.selectedCoins) {
            case 2500:
                payType = "充值";
                amount = "29.00";
                subject = "2500金币";
                coinCount = 2500;
                RMBAmount.setText("¥29.00");
                coinAmount.setText("金币数量:　" + this.selectedCoins);
                break;
            case 9000:
                payType = "充值";
                amount = "99.00";
                subject = "9000金币";
                coinCount = 9000;
                RMBAmount.setText("¥99.00");
                coinAmount.setText("金币数量:　" + this.selectedCoins);
                break;
            case 30000:
                payType = "充值";
                amount = "299.00";
                subject = "30000金币";
                coinCount = 30000;
                RMBAmount.setText("¥299.00");
                coinAmount.setText("金币数量:　" + this.selectedCoins);
                break;
            case 65000:
                payType = "充值";
                amount = "599.00";
                subject = "65000金币";
                coinCount = 65000;
                RMBAmount.setText("¥599.00");
                coinAmount.setText("金币数量:　" + this.selectedCoins);
                break;
            default:
                if ("黄金会员".equals(payType)) {
                    coinCount = 1800;
                    amount = "69.00";
                    subject = "黄金会员";
                    RMBAmount.setText("¥69.00");
                    coinAmount.setText("会员类型: 　一个月");
                } else if ("铂金会员".equals(payType)) {
                    coinCount = 1800;
                    amount = "138.00";
                    subject = "铂金会员";
                    RMBAmount.setText("¥138.00");
                    coinAmount.setText("会员类型: 　六个月");
                } else if ("钻石会员".equals(payType)) {
                    coinCount = 1800;
                    amount = "139.00";
                    subject = "钻石会员";
                    RMBAmount.setText("¥139.00");
                    coinAmount.setText("会员类型: 　终身");
                }
                break;
        }

        // wxApi is created and registered after the price fields are set, so a later payByWechat
        // reply can be sent through it.
        wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
    }


    /**
     * Package-private so that PayHandler can call it. The alert's dismissal also dismisses this
     * dialog through PayDismissListener.
     */
    final void showMessage(Context context, String message) {
        showAlert(context, message, new PayDismissListener(this));
    }

    private void showAlert(Context context, String message, OnDismissListener listener) {
        // Build.VERSION_CODES.JELLY_BEAN_MR1 == 17
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm, null)
                    .setOnDismissListener(listener)
                    .show();
        }
    }


    /**
     * Posts userid from SpUtils (with an empty default), subject, amount and coinCount to the
     * Alipay order endpoint, and OrderCallback handles the reply asynchronously. A new
     * OkHttpClient is built on each call.
     */
    private void payByAlipay() {
        String userId = SpUtils.getString(activity.getApplicationContext(), "userid", "");
        OkHttpClient httpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", userId);
        builder.add("subject", subject);
        builder.add("totalAmount", amount);
        builder.add("coinAmount", coinCount + "");
        builder.add("packName", "jytvik");
        FormBody body = builder.build();
        Request request = new Request.Builder()
                .url("https://pay.example/chatserver//api/ali/order/info")
                .post(body)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new OrderCallback(this));
    }

    /**
     * Posts amount, payType and coinCount to the WeChat order endpoint, and WxPayCallback turns
     * the reply into a PayReq. Unlike payByAlipay, this form carries payType and no subject.
     */
    private void payByWechat() {
        String userId = SpUtils.getString(activity.getApplicationContext(), "userid", "");
        OkHttpClient httpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", userId);
        builder.add("chargeAmount", amount);
        builder.add("chargeType", "WN");
        builder.add("type", payType);
        builder.add("coinAmount", coinCount + "");
        builder.add("packName", "jytvik");
        FormBody body = builder.build();
        Request request = new Request.Builder()
                .url("https://pay.example/chatserver//api/wx/pay")
                .post(body)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new WxPayCallback(this));
    }


    @OnClick({R.id.back, R.id.ll_zhifubao, R.id.ll_weixin})
    public void onClick(View view) {
        // Receives clicks from the three debounced listeners that ChargePayUnbinder sets. Back
        // only dismisses the dialog, while the payment rows start a request and leave the dialog
        // open.
        switch (view.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.ll_zhifubao:
                payByAlipay();
                break;
            case R.id.ll_weixin:
                payByWechat();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.dialog_charge_pay, null));
        // Binding must come before refreshView, which writes to coinAmount and RMBAmount.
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
        // Same fixed 330 dp height as the package dialog, for example 660 px at density 2.0.
        lp.height = (int) (330 * density);
        window.setAttributes(lp);
        refreshView();
    }
}
