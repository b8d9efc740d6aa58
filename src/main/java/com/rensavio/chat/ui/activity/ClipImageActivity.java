package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.ClipViewLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the image given as intent data. Extra "type" 1 uses clipViewLayout1 and any other value
 * clipViewLayout2. The crop is saved as a jpg in the cache folder and its file Uri is returned as
 * the result data. Fields are bound by ClipImageActivity_ViewBinding.
 */
public class ClipImageActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView iv_back;
    TextView btnCancel;
    TextView btnOk;
    ClipViewLayout clipViewLayout1;
    ClipViewLayout clipViewLayout2;

    private int type;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.bt_ok:
                saveClip();
                break;
        }
    }

    private void saveClip() {
        Bitmap bitmap = (type == 1 ? clipViewLayout1 : clipViewLayout2).clip();
        if (bitmap == null) {
            finish();
            return;
        }
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            finish();
            return;
        }
        Intent intent = new Intent();
        intent.setData(Uri.fromFile(file));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        AppUtils.applyWindowFlags(this);
        ButterKnife.bind(this);

        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            clipViewLayout1.setVisibility(View.VISIBLE);
            clipViewLayout2.setVisibility(View.GONE);
            clipViewLayout1.setImageSrc(getIntent().getData());
        } else {
            clipViewLayout1.setVisibility(View.GONE);
            clipViewLayout2.setVisibility(View.VISIBLE);
            clipViewLayout2.setImageSrc(getIntent().getData());
        }
        iv_back.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }
}
