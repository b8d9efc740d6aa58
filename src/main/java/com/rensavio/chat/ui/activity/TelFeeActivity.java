/*
 * Screen for a phone-fee reward: on create it posts the stored user id to the info endpoint, and
 * TelFeeResponseCallback gets the activity. A claim goes ahead only when telFee is set, its
 * sign-in count is exactly 20, its state equals the unclaimed status string and a phone number is
 * entered. The number is then saved, the button is locked, and obtainTelFee posts the claim, whose
 * reply goes to TelFeeRequestCallback.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.TelFee;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class TelFeeActivity extends AppCompatActivity {
    @BindView(R.id.process)
    ProgressBar progressBar;

    @BindView(R.id.sign_level)
    TextView signLevel;

    @BindView(R.id.get_time)
    TextView getTime;

    @BindView(R.id.tel_obtain)
    TextView feeObtain;

    @BindView(R.id.return_desc)
    TextView returnDesc;

    @BindView(R.id.phone)
    EditText phone;

    /**
     * Null until set from outside onCreate; while null, the claim button does nothing.
     */
    TelFee telFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        if (AppUtils.preventScreenshots) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.select_page_top));
        }
        setContentView(R.layout.activity_tel_fee);
        ButterKnife.bind(this);
        initReturnDesc();
        loadTelFeeInfo();
    }

    private void initReturnDesc() {
        // Paint.setFlags replaces all paint flags with just the underline flag.
        returnDesc.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void loadTelFeeInfo() {
        String userId = SpUtils.getString(getApplicationContext(), "userid", "");
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder params = new FormBody.Builder();
        params.add("userid", userId);
        FormBody formBody = params.build();
        Request request = new Request.Builder().url("http://cn.server.example/chatserver//api/telfee/info")
                .post(formBody)
                .build();
        // Runs asynchronously; the callback receives this activity to apply the result.
        client.newCall(request).enqueue(new TelFeeResponseCallback(this));
    }

    @OnClick({R.id.back, R.id.return_desc, R.id.tel_obtain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                return;
            case R.id.return_desc:
                startActivity(new Intent(this, ReturnDescActivity.class));
                return;
            case R.id.tel_obtain:
                // E.g. a count of 19 or a null telFee ignores the tap; 20 moves on to the state
                // check.
                if (telFee != null && telFee.getSignInNum() == 20) {
                    // Any state other than the unclaimed string, such as one already claimed,
                    // returns silently.
                    if (telFee.getGetState().equals("未领取")) {
                        if (phone.getText() == null || phone.getText().length() == 0) {
                            Toast.makeText(this, "您还没有输入手机号码", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The number is saved before the request so obtainTelFee can read it back
                        // from preferences.
                        SpUtils.putString(ChatApplication.getInstance(), "UserPhoneNumber", phone.getText().toString());
                        // The button is marked claimed and made unclickable before the server
                        // answers, so a second tap cannot send another claim.
                        feeObtain.setBackgroundResource(R.drawable.shape_tel_get_btn_bg);
                        feeObtain.setText("已领取");
                        feeObtain.setClickable(false);
                        feeObtain.setFocusable(false);
                        obtainTelFee();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    private void obtainTelFee() {
        Log.d("TelFeeActivity", "telFee ： " + telFee.toString());
        if (telFee == null) {
            return;
        }
        // The phone field is locked; input type 0 is TYPE_NULL, so no keyboard opens for it.
        phone.setFocusableInTouchMode(false);
        phone.setFocusable(false);
        phone.setInputType(0);
        String phoneData = SpUtils.getString(ChatApplication.getInstance(), "UserPhoneNumber", "");
        if (TextUtils.isEmpty(phoneData)) {
            phone.setText(phoneData);
        }
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder params = new FormBody.Builder();
        // Appending an empty string turns the id and the field text into form values.
        params.add("telFeeId", telFee.getTelFeeId() + "");
        params.add("phone", phone.getText() + "");
        FormBody formBody = params.build();
        Request request = new Request.Builder().url("https://cn.server.example/chatserver//api/telfee/obtain")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new TelFeeRequestCallback(this));
    }
}
