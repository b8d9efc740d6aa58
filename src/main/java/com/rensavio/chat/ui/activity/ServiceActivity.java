package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.AppUtils;

/**
 * Contact page for users without VIP. The email row shows the service address; tapping it opens a
 * mail app addressed to it. Clicks are bound by ServiceActivityBinding.
 */
public class ServiceActivity extends AppCompatActivity {

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.email:
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + ((TextView) view).getText()));
                startActivity(Intent.createChooser(intent, "发送邮件"));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        AppUtils.applyWindowFlags(this);
        ButterKnife.bind(this);
    }
}
