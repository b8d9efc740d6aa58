package com.rensavio.chat.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.widget.WheelView;

import java.util.Arrays;
import java.util.Random;

public class GirlRegisterActivity extends AppCompatActivity {


    @BindView(R.id.register_boy_tv)
    TextView boyTv;
    @BindView(R.id.nickName)
    EditText nickName;//用户昵称
    @BindView(R.id.age_wv)
    WheelView age_wv;//年龄滚轮
    @BindView(R.id.invite_code)
    EditText inviteCode;//邀请码

    private static final String ages[] = new String[]{"18岁", "19岁", "20岁", "21岁", "22岁", "23岁", "24岁", "25岁", "26岁", "27岁", "28岁", "29岁", "30岁", "31岁", "32岁", "33岁", "34岁", "35岁", "36岁", "37岁", "38岁", "39岁", "40岁", "41岁", "42岁", "43岁", "44岁", "45岁", "46岁", "47岁", "48岁", "49岁", "50岁", "51岁", "52岁", "53岁", "54岁", "55岁", "56岁", "57岁", "58岁", "59岁", "60岁", "61岁", "62岁", "63岁", "64岁", "65岁", "66岁", "67岁", "68岁", "69岁"};
    private Handler handler = new Handler();
    private int defaultAgeIndex = 8;
    String defaultAge = "32岁";

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // 触摸点在EditText之外时返回true
    private boolean isTouchInsideEditText(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchInsideEditText(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @OnClick({R.id.register_back, R.id.next_step, R.id.random_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_back://返回键
                finish();
                break;
            case R.id.next_step://下一步
                if(inviteCode.getText() == null || inviteCode.getText().length() == 0) {
                    Toast.makeText(this, "邀请码不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    handler.postDelayed(new InvalidInviteCodeToast(this), ((new Random()).nextInt(3) + 1) * 1000);
                }

                break;
            case R.id.random_name://随机昵称
                Random random = new Random();
                int b = random.nextInt(AppUtils.getNickNames().length);
                final String sss = AppUtils.getNickNames()[b];
                nickName.setText(sss);
                nickName.setSelection(nickName.getText().length());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girl_register);
        AppUtils.applyWindowFlags(this);

        ButterKnife.bind(this);

        //设置年龄提示样式
        boyTv.setText(Html.fromHtml("选择<font color='#E91E63'>真实</font>的年龄，帮你推荐合适的对象哦"));

        age_wv.setOffset(1);
        age_wv.setItems(Arrays.asList(ages));
        age_wv.setSeletion(14);

        age_wv.setOnWheelViewListener(new GirlRegisterWheelListener(this));
        Random random = new Random();
        int b = random.nextInt(AppUtils.getNickNames().length);
        final String sss = AppUtils.getNickNames()[b];
        nickName.setText(sss);
        nickName.setSelection(nickName.getText().length());
    }


}
