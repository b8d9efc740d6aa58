/*
 * Coin top-up screen. onCreate sets the window flags, binds the views with ButterKnife and shows
 * the balance cached in SharedPreferences under "coin". Each package button opens
 * EnsurePayActivity with its coin count as the "amount" extra, and back closes the screen. Each
 * onResume posts the stored userid to the user info endpoint and hands the reply to
 * CoinUserInfoCallback.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.UserBean;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 充值相关业务
 */
public class CoinActivity extends AppCompatActivity {

    @BindView(R.id.coin_num)
    TextView coinNum;

    UserBean user = null;

    /**
     * 金币显示
     */

    private void showCoin() {
        // Shows 0 when no balance has been stored yet; concatenating with "" turns the int 2500
        // into the text "2500".
        int coin = SpUtils.getInt(getApplicationContext(), "coin", 0);
        coinNum.setText(coin + "");
    }


    @OnClick({R.id.back, R.id.select_2500, R.id.select_9000, R.id.select_30000, R.id.select_65000})

    public void onClick(View view) {
        // A single intent is built before the switch and shared by the four amount cases; the back
        // case does not use it.
        Intent intent = new Intent(CoinActivity.this, EnsurePayActivity.class);
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.select_2500:
                // The amount travels as an int extra, so it has to be read back as an int; a read
                // with another type gets the default instead.
                intent.putExtra("amount", 2500);
                startActivity(intent);
                break;
            case R.id.select_9000:
                intent.putExtra("amount", 9000);
                startActivity(intent);
                break;
            case R.id.select_30000:
                intent.putExtra("amount", 30000);
                startActivity(intent);
                break;
            case R.id.select_65000:
                intent.putExtra("amount", 65000);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots of this window while AppUtils.preventScreenshots is on.
        if (AppUtils.preventScreenshots) {
            //设置该界面禁止截图
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // setStatusBarColor exists only from API 21 (LOLLIPOP), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.select_page_top));
        }
        setContentView(R.layout.activity_coin);
        // bind has to come after setContentView so coinNum exists before showCoin writes to it.
        ButterKnife.bind(this);
        showCoin();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after coming back from
        // EnsurePayActivity.
        fetchUserInfo();
    }


    public void fetchUserInfo() {
        String userid = SpUtils.getString(getApplicationContext(), "userid", "");
        // With no stored user id, no request is made and the cached balance stays on screen.
        if (userid == null || userid.length() == 0) {
            return;
        }
        OkHttpClient okhttp = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", userid);
        FormBody body = builder.build();
        Request req = new Request.Builder().url("http://chat.example/chatserver//api/user/info").post(body).build();
        // enqueue is asynchronous: onResume returns before the reply arrives on an OkHttp thread.
        okhttp.newCall(req).enqueue(new CoinUserInfoCallback(this));
    }

}
