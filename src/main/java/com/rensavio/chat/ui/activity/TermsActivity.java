package com.rensavio.chat.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.AppUtils;

/**
 * Shows the user protocol (extra isProtocol "yes") or the privacy policy (any other value).
 * Fields are bound by TermsUnbinder.
 */
public class TermsActivity extends AppCompatActivity {

    TextView mTitle;
    TextView tvContent;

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
        setContentView(R.layout.activity_terms);
        AppUtils.applyWindowFlags(this);
        ButterKnife.bind(this);

        if ("yes".equals(getIntent().getStringExtra("isProtocol"))) {
            mTitle.setText("用户协议");
            tvContent.setText(R.string.user_protocol);
        } else {
            mTitle.setText("隐私政策");
            tvContent.setText(R.string.privacy_policy);
        }
    }
}
