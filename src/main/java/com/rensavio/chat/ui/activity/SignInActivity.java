/*
 * Sign-in calendar screen. After binding views it looks up 31 day cells and 31 sign-in marker
 * cells and resets their colours. It then posts the saved user id to the sign list endpoint, and
 * SignInCallback2 handles the response asynchronously with this activity as its target.
 */
package com.rensavio.chat.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class SignInActivity extends AppCompatActivity {
    static final String TAG = SignInActivity.class.getSimpleName();
    @BindView(R.id.ll_calendar)
    LinearLayout ll_calendar;
    @BindView(R.id.signInCurMon)
    TextView signInCurMon;
    @BindView(R.id.signInNum)
    TextView signInNum;
    /**
     * Resource ids of the day cells in calendar order. Index i is day i+1 and lines up with the
     * same index in signDayIds, dayViews and signDayViews.
     */
    int[] dayIds = new int[]{
            R.id.d1, R.id.d2, R.id.d3,R.id.d4, R.id.d5, R.id.d6,R.id.d7, R.id.d8, R.id.d9,R.id.d10, R.id.d11, R.id.d12,
            R.id.d13, R.id.d14, R.id.d15,R.id.d16, R.id.d17, R.id.d18,R.id.d19, R.id.d20, R.id.d21,R.id.d22, R.id.d23, R.id.d24,
            R.id.d25, R.id.d26, R.id.d27,R.id.d28, R.id.d29, R.id.d30,R.id.d31
    };

    int[] signDayIds = new int[]{
            R.id.sign_d1, R.id.sign_d2, R.id.sign_d3,R.id.sign_d4, R.id.sign_d5, R.id.sign_d6,R.id.sign_d7, R.id.sign_d8, R.id.sign_d9,R.id.sign_d10, R.id.sign_d11, R.id.sign_d12,
            R.id.sign_d13, R.id.sign_d14, R.id.sign_d15,R.id.sign_d16, R.id.sign_d17, R.id.sign_d18,R.id.sign_d19, R.id.sign_d20, R.id.sign_d21,R.id.sign_d22, R.id.sign_d23, R.id.sign_d24,
            R.id.sign_d25, R.id.sign_d26, R.id.sign_d27,R.id.sign_d28, R.id.sign_d29, R.id.sign_d30,R.id.sign_d31
    };
    /**
     * Filled by initDayViews. Both view arrays are sized 31 to match the two id arrays.
     */
    TextView[] dayViews = new TextView[31];
    TextView[] signDayViews = new TextView[31];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyWindowFlags(this);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
        initDayViews();
    }

    private void initDayViews() {
        // The fixed bound of 31 relies on all four arrays having exactly 31 entries. A shorter id
        // array would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 31; i++) {
            dayViews[i] = findViewById(dayIds[i]);
            signDayViews[i] = findViewById(signDayIds[i]);
            // Every day cell starts white with black text, and every sign cell starts with gray
            // text.
            dayViews[i].setBackgroundResource(R.color.white);
            dayViews[i].setTextColor(getResources().getColor(R.color.black));
            signDayViews[i].setTextColor(getResources().getColor(R.color.gray));
        }
        // The request is sent only after every cell has been looked up and reset, so both view
        // arrays are filled before any response can arrive.
        requestSignInList();
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void requestSignInList() {
        // When no user id is saved, the request is still sent with an empty value.
        final String userid = SpUtils.getString(getApplicationContext(), "userid", "");

        OkHttpClient client = new OkHttpClient();
        //表单框
        FormBody.Builder builder = new FormBody.Builder();
        // 添加相应的参数,key,value的形式
        builder.add("userid", userid);
        // 生成表单实体对象
        FormBody formBody = builder.build();

        Request request = new Request.Builder().url("http://chat.example/chatserver//api/sign/list").post(formBody).build();
        // enqueue runs the call asynchronously on OkHttp's dispatcher, and SignInCallback2
        // receives the result on a background thread, not the main thread.
        client.newCall(request).enqueue(new SignInCallback2(this));
    }
}
