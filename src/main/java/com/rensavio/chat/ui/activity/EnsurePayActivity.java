/*
 * Confirms a purchase chosen on an earlier screen and starts payment. initPayInfo maps the amount
 * and type extras to a coin count, price and product name and fills the two text views. The pay
 * buttons then post an order form built from those fields to the payment server, and callback
 * classes handle the responses. A nonzero order id stored under WXorderid makes onResume query
 * that order's result once, and both the back button and the back key open a confirm dialog
 * instead of closing directly.
 */
package com.rensavio.chat.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.dialog.ChargeExitDialog;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class EnsurePayActivity extends AppCompatActivity {

    IWXAPI wxApi;

    @BindView(R.id.rmb_amount)
    TextView RMBAmount;

    @BindView(R.id.coin_amount)
    TextView coinAmount;

    /**
     * coinCount, payType and price are set by initPayInfo and read by both order builders; when no
     * branch there matches they keep 0, the intent's type extra and null.
     */
    private int coinCount;// 金币数
    private String payType;// 需要充值的类型
    String price;
    String productName;
    String description;

    @SuppressLint("HandlerLeak")
    Handler handler = new PayResultHandler(this);

    /**
     * Shows msg in a one-button dialog whose dismissal goes to an EnsurePayDismissListener bound
     * to this activity.
     */
    final void showAlert(Context ctx, final String msg) {
        EnsurePayActivity.this.showAlertWithDismiss(ctx, msg, new EnsurePayDismissListener(this));
    }

    private void showAlertWithDismiss(Context ctx, String info, DialogInterface.OnDismissListener listener) {
        // The builder's setOnDismissListener needs API 17, so below that no dialog is shown and
        // the dismiss listener never runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            new AlertDialog.Builder(ctx)
                    .setMessage(info)
                    .setPositiveButton(R.string.confirm, null)
                    .setOnDismissListener(listener)
                    .show();
        }
    }

    private void initPayInfo() {
        Intent intent = getIntent();

        // amount defaults to 0 when the extra is missing, which matches no coin package and falls
        // through to the membership branch.
        int amount = intent.getIntExtra("amount", 0);

        payType = intent.getStringExtra("type");

        // The log reads the extra again with a default of 2500, so a missing extra logs 2500 while
        // amount is 0.
        Log.d("EnsurePayActivity", "需要充的金额 : " + intent.getIntExtra("amount", 2500));
        // Coin packages are keyed by exact amount; for example 9000 sets coinCount 9000, price
        // "99.00", productName "9000金币", and replaces the intent's payType with a fixed subject
        // string.
        if (amount == 2500) {
            coinCount = amount;
            payType = "充值";
            price = "29.00";
            productName = "2500金币";
            RMBAmount.setText("¥29.00");
            coinAmount.setText("金币数量:　" + amount);
        } else if (amount == 9000) {
            coinCount = amount;
            payType = "充值";
            price = "99.00";
            productName = "9000金币";
            RMBAmount.setText("¥99.00");
            coinAmount.setText("金币数量:　" + amount);
        } else if (amount == 30000) {
            coinCount = amount;
            payType = "充值";
            price = "299.00";
            productName = "30000金币";
            RMBAmount.setText("¥299.00");
            coinAmount.setText("金币数量:　" + amount);
        } else if (amount == 65000) {
            coinCount = amount;
            payType = "充值";
            price = "599.00";
            productName = "65000金币";
            RMBAmount.setText("¥599.00");
            coinAmount.setText("金币数量:　" + amount);
        } else {
            // Any other amount selects a membership by the type extra; all four set coinCount to
            // 1800 and differ in price and label. An unknown type matches nothing, leaving price
            // and productName null and the views showing their layout text.
            if ("黄金会员".equals(payType)) {
                coinCount = 1800;
                price = "69.00";
                productName = "黄金会员";
                RMBAmount.setText("¥69.00");
                coinAmount.setText("会员类型: 　一个月");
            } else if ("铂金会员".equals(payType)) {
                coinCount = 1800;
                price = "138.00";
                productName = "铂金会员";
                RMBAmount.setText("¥138.00");
                coinAmount.setText("会员类型: 　六个月");
            } else if ("钻石会员".equals(payType)) {
                coinCount = 1800;
                price = "139.00";
                productName = "钻石会员";
                RMBAmount.setText("¥139.00");
                coinAmount.setText("会员类型: 　终身");
            } else if ("七日会员".equals(payType)) {
                coinCount = 1800;
                price = "15.00";
                productName = "七日会员";
                RMBAmount.setText("¥15.00");
                coinAmount.setText("会员类型: 　七日");
            }
        }

        // The WX API is created and registered with the same key string from resources, after the
        // views are filled.
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(),
                ChatApplication.getInstance().getResources().getString(R.string.wx_api_key), true);
        wxApi.registerApp(ChatApplication.getInstance().getResources().getString(R.string.wx_api_key));
    }

    //支付宝支付
    private void createAlipayOrder() {

        // userid falls back to an empty string when none is stored and is sent as is.
        String userid = SpUtils.getString(getApplicationContext(), "userid", "");

        //先创建订单
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();

        formBuilder.add("userid", userid);
        // The subject is payType as left by initPayInfo, and totalAmount is the price string, such
        // as "29.00".
        formBuilder.add("subject", payType);
        formBuilder.add("totalAmount", price);
        formBuilder.add("coinAmount", "" + coinCount);//金币数
        formBuilder.add("packName", "rensavio");

        FormBody formBody = formBuilder.build();
        Request request = new Request.Builder()
                .url("http://cn.payserver.example/chatserver//api/ali/order/info")
                .post(formBody)
                .build();
        // Each order uses a new client; enqueue returns at once and runs the request off the main
        // thread, so results arrive only through the callback.
        client.newCall(request).enqueue(new EnsurePayOrderCallback(EnsurePayActivity.this, userid));
    }

    //微信支付
    private void createWxPayOrder() {

        String userid = SpUtils.getString(getApplicationContext(), "userid", "");

        //创建订单
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();

        // Sends the same price and coin count under different field names, with chargeType WN and
        // payType as type; PayResponseCallback also receives the user id.
        formBuilder.add("userid", userid);
        formBuilder.add("chargeAmount", price);
        formBuilder.add("chargeType", "WN");
        formBuilder.add("type", payType);
        formBuilder.add("coinAmount", "" + coinCount);//金币数
        formBuilder.add("packName", "rensavio");

        FormBody formBody = formBuilder.build();
        Request request = new Request.Builder()
                .url("http://cn.payserver.example/chatserver//api/wx/pay")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new PayResponseCallback(EnsurePayActivity.this, userid));
    }

    //查询微信充值结果接口
    private void queryWxPayOrder() {

        String userid = SpUtils.getString(getApplicationContext(), "userid", "");

        OkHttpClient client = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();

        formBuilder.add("userid", userid);

        // The pending order id is reset to 0 before the request is even sent, so later onResume
        // calls do not query the same order again, whatever the result.
        long orderid = SpUtils.getLong(EnsurePayActivity.this, "WXorderid", 0L);
        formBuilder.add("orderid", "" + orderid);
        SpUtils.putLong(EnsurePayActivity.this, "WXorderid", 0L);

        FormBody formBody = formBuilder.build();
        Request request = new Request.Builder()
                .url("http://cn.payserver.example/chatserver/api/wx/pay/query")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new PayStatusCallback(EnsurePayActivity.this));
    }

    ChargeExitDialog exitDialog;

    private void showExitDialog() {
        // Built on first use and reused afterwards, so its two buttons are wired only once.
        if (exitDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.dialog_charge_exit_tip, null);
            exitDialog = new ChargeExitDialog(this, view, R.style.DialogTheme);
            exitDialog.setCanceledOnTouchOutside(false);

            view.findViewById(R.id.ok).setOnClickListener(new DismissAndFinishClickListener(this));

            view.findViewById(R.id.cancel).setOnClickListener(new DismissClickListener(this));

        }
        exitDialog.show();
    }

    @OnClick({R.id.back, R.id.ll_weixin, R.id.ll_zhifubao})
    public void onClick(View view) {
        // back opens the exit dialog rather than finishing; each pay row sends a new order request
        // on every click.
        switch (view.getId()) {
            case R.id.back://充值界面的退出按钮
                showExitDialog();
                break;
            case R.id.ll_weixin:
                createWxPayOrder();
                break;
            case R.id.ll_zhifubao:
                createAlipayOrder();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before setContentView and only when the AppUtils flag is on.
        if(AppUtils.preventScreenshots) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);// 禁止截屏
        }
        setContentView(R.layout.activity_ensure_pay);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置状态栏颜色
            getWindow().setStatusBarColor(getResources().getColor(R.color.select_page_top));
        }
        // Binding must come before initPayInfo, which writes to RMBAmount and coinAmount; those
        // fields stay null until ButterKnife binds them.
        ButterKnife.bind(this);

        initPayInfo();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default handling does not finish the
        // activity; it goes through the exit dialog like the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//统计时长
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//统计时长

        //查询支付结果
        long orderid = SpUtils.getLong(EnsurePayActivity.this, "WXorderid", 0L);
        // Any resume with a nonzero stored order id triggers one query, and queryWxPayOrder resets
        // the id to 0 so the next resume does not repeat it.
        if (orderid != 0) {
            queryWxPayOrder();
        }
    }
}
