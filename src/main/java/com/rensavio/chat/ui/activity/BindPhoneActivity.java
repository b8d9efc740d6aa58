package com.rensavio.chat.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.AppUtils;

/**
 * Phone binding screen. Only its back button is bound (BindPhoneUnbinder).
 */
public class BindPhoneActivity extends AppCompatActivity {

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        AppUtils.applyWindowFlags(this);
        ButterKnife.bind(this);
    }
}
