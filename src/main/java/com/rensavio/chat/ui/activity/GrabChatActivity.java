package com.rensavio.chat.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.ui.dialog.ChargeTipDialog;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.ImageLoader;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class GrabChatActivity extends AppCompatActivity {

    @BindView(R.id.photo_small)
    ImageView photoSmall;

    @BindView(R.id.photo)
    ImageView photoBg;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.state)
    TextView mState;
    @BindView(R.id.grab_btn)
    ImageView grabBtn;
    @BindView(R.id.tips)
    TextView tips;


    List<GirlBean> girlList = new ArrayList<>();

    int index = 0;
    Random random = new Random();
    GirlBean girl;

    Handler handler = new GrabChatHandler(this);

    final void showGirl(GirlBean girl) {
        grabBtn.setClickable(true);
        grabBtn.setFocusable(true);
        this.girl = girl;
        Glide.with(this).load(girl.getPhotoUrl()).asBitmap().centerCrop().into(new RoundedPhotoImageViewTarget(this, photoSmall));
        ImageLoader.loadImage(this, girl.getPhotoUrl(), photoBg);
        mName.setText(girl.getName());
        mState.setText(girl.getSign());
    }

    private void loadGirls() {
        Collections.shuffle(ChatConfig.girls);
        if (ChatConfig.girls != null && ChatConfig.girls.size() > 0) {
            for (GirlBean girlBean : ChatConfig.girls) {
                if (girlBean.getOnlineState().equals("在线")) {
                    girlList.add(girlBean);
                    if (girlList.size() >= 10) break;
                }
            }
        }

        handler.sendEmptyMessage(0);
    }

    final void showChargeDialog() {
        final View view = this.getLayoutInflater().inflate(R.layout.dialog_charge_select_tip, null);
        final ChargeTipDialog dialog = new ChargeTipDialog(this, view, R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.ok).setOnClickListener(new CoinClickListener5(this, dialog));
        view.findViewById(R.id.cancel).setOnClickListener(new GrabChatDismissClickListener(this, dialog));
        dialog.show();
    }

    @OnClick({R.id.back, R.id.grab_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: {
                finish();
                break;
            }
            case R.id.grab_btn: {
                tips.setText("抢占中，请稍等...");
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(2, random.nextInt(3) * 1000 + 2000);
                grabBtn.setClickable(false);
                grabBtn.setFocusable(false);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyWindowFlags(this);
        setContentView(R.layout.activity_grab_chat);


        ButterKnife.bind(this);
        loadGirls();

    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeMessages(0);
        handler.removeMessages(1);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
