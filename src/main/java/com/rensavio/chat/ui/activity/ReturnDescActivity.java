package com.rensavio.chat.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.AppUtils;

/**
 * Rules of the phone-credit rebate, opened from TelFeeActivity. Only back is bound
 * (ReturnDescActivityBinding).
 */
public class ReturnDescActivity extends AppCompatActivity {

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
        setContentView(R.layout.activity_return_desc);
        AppUtils.applyWindowFlags(this);
        ButterKnife.bind(this);
    }
}
