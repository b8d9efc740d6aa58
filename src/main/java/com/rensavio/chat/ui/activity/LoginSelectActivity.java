/*
 * Entry screen where the user picks a registration path or opens the terms. onCreate records start
 * flags through SpUtils, posts a device activation request and attaches LoginSelectCheckListener
 * to the agreement checkbox. The boy and girl buttons need agreed to be true and a GPS or network
 * location provider to be on before they open their register activity. The privacy and protocol
 * buttons open TermsActivity with isProtocol set to no or yes. weixin sends a WeChat auth request.
 */
package com.rensavio.chat.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.utils.TimeUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class LoginSelectActivity extends AppCompatActivity {

    /**
     * Starts false and is not assigned anywhere else in this class; it is package-private, so the
     * listener that receives this activity can change it.
     */
    boolean agreed = false;
    @BindView(R.id.login_select)
    CheckBox mCheckBox;

    /**
     * 判断GPS或网络定位是否开启
     *
     * @param context
     * @return true 表示开启
     */
    public static final boolean isLocationEnabled(Context context) {
        // Returns true when either provider is on; for example, with GPS off and network location
        // on, the result is still true.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * 设备激活接口调用
     */
    private void registerDevice() {

        // A new OkHttpClient is built for each call, and DeviceActiveCallback handles the reply on
        // okhttp's worker thread.
        OkHttpClient client = new OkHttpClient();
        //post方式提交的数据
        FormBody.Builder formBuilder = new FormBody.Builder();
        //添加 参数
        formBuilder.add("imei", ChatConfig.imei);
        formBuilder.add("channel", ChatConfig.CHANNEL_ID);
        FormBody body = formBuilder.build();
        //发送请求获取响应
        Request request = null;
        request = new Request.Builder()
                .url("https://api.example/chatserver//api/device/active")
                .post(body)
                .build();
        client.newCall(request).enqueue(new DeviceActiveCallback(this));
    }

    @OnClick({R.id.boy, R.id.girl, R.id.privacy, R.id.protocol})
    public void onClick(View view) {
        boolean locationEnabled = isLocationEnabled(this);
        switch (view.getId()) {
            case R.id.boy:
                // The agreement check comes before the location check, so if both are missing the
                // user sees only the agreement toast.
                if (!agreed) {
                    Toast.makeText(this, "请勾选下列选项再进行下一步操作", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (locationEnabled) {
                    Intent intent1 = new Intent(LoginSelectActivity.this, BoyRegisterActivity.class);
                    startActivity(intent1);
                } else {
                    Toast.makeText(LoginSelectActivity.this, "为确保此软件的正常使用请打开GPS...", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.girl:
                if (!agreed) {
                    Toast.makeText(this, "请勾选下列选项再进行下一步操作", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (locationEnabled) {
                    Intent intent2 = new Intent(LoginSelectActivity.this, GirlRegisterActivity.class);
                    startActivity(intent2);
                } else {
                    Toast.makeText(LoginSelectActivity.this, "为确保此软件的正常使用请打开GPS...", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.privacy:
                Intent intent3 = new Intent(LoginSelectActivity.this, TermsActivity.class);
                intent3.putExtra("isProtocol", "no");
                startActivity(intent3);
                break;
            case R.id.protocol:
                Intent intent4 = new Intent(LoginSelectActivity.this, TermsActivity.class);
                intent4.putExtra("isProtocol", "yes");
                startActivity(intent4);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyWindowFlags(this);
        ChatApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_select_login);
        ButterKnife.bind(this);

        // isFirstStart reads as false when it is absent, so the first launch reads false and
        // writes true, and later launches read true and skip the write.
        boolean isFirstStart = SpUtils.getBoolean(ChatApplication.getInstance(), "isFirstStart", false);
        SpUtils.putBoolean(ChatApplication.getInstance(), "LoginSelectActivity", true);
        Log.i("2021年3月4日", "onCreate:存进去的true ");
        if (!isFirstStart) {
            SpUtils.putBoolean(ChatApplication.getInstance(), "isFirstStart", true);
        }
        // The activation request is sent on every onCreate, not only on the first start.
        registerDevice();

        mCheckBox.setOnCheckedChangeListener(new LoginSelectCheckListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and moves the whole task to the background, so back never finishes this
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void weixin(View view) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state sent here is a timestamp from TimeUtils; WeChat returns the same state in its
        // auth response, so the reply can be matched to this request.
        req.state = TimeUtils.getTimestamp();
        //向微信发送请求，调微信登录
        ChatApplication.wxApi.sendReq(req);
    }
}
