package com.rensavio.chat.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.adapter.ChatPlaceListAdapter;
import com.rensavio.chat.ui.entity.ChatPlaceEntity;
import com.rensavio.chat.ui.entity.ChatPlaceListEntity;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * One date-place series (extras serialName, serialPhoto, serialDescr from ChatPlaceFragment) and
 * its places. Fields are bound by ChatPlaceDetailActivity_ViewBinding.
 */
public class ChatPlaceDetailActivity extends AppCompatActivity {

    ImageView ivPlaceBg;
    ImageView ivLeft;
    TextView tvPlaceInfo;
    TextView tvPlaceDec;
    RecyclerView recommendRecycler;

    List<ChatPlaceListEntity> placeList = new ArrayList<>();
    List<String> photoList = new ArrayList<>();
    ChatPlaceListAdapter placeAdapter;
    // Collect state the next "want to go" tap toggles.
    boolean collected;
    private String serialName;

    /**
     * 判断Activity是否Destroy
     *
     * @return true:已销毁
     */
    public boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isFinishing()
                || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed());
    }

    /**
     * 收藏地点，存入collectPlaceList
     */
    public void addCollect(ChatPlaceEntity entity) {
        String collectJson = SpUtils.getString(this, "collectPlaceList", "");
        List<ChatPlaceEntity> chatPlaceList;
        if (TextUtils.isEmpty(collectJson)) {
            chatPlaceList = new ArrayList<>();
        } else {
            chatPlaceList = JSON.parseArray(collectJson, ChatPlaceEntity.class);
        }
        chatPlaceList.add(entity);
        SpUtils.putString(this, "collectPlaceList", JSON.toJSONString(chatPlaceList));
    }

    /**
     * 取消收藏，从collectPlaceList移除
     */
    public void cancelCollect(long itemId) {
        String collectJson = SpUtils.getString(this, "collectPlaceList", "");
        if (itemId == 0 || TextUtils.isEmpty(collectJson)) {
            return;
        }
        List<ChatPlaceEntity> chatPlaceList = JSON.parseArray(collectJson, ChatPlaceEntity.class);
        Iterator<ChatPlaceEntity> iterator = chatPlaceList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getSerialid() == itemId) {
                iterator.remove();
            }
        }
        SpUtils.putString(this, "collectPlaceList", JSON.toJSONString(chatPlaceList));
    }

    /**
     * 地点列表，结果由PlaceDetailCallback处理
     */
    private void loadPlaces() {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("serialName", serialName == null ? "" : serialName);
        Request request = new Request.Builder()
                .url("http://server.example/chatserver//api/item/list")
                .post(builder.build())
                .build();
        client.newCall(request).enqueue(new PlaceDetailCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_place_detail);
        AppUtils.applyWindowFlags(this);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        serialName = intent.getStringExtra("serialName");
        tvPlaceInfo.setText(serialName);
        tvPlaceDec.setText(intent.getStringExtra("serialDescr"));
        Glide.with(this).load(intent.getStringExtra("serialPhoto")).asBitmap().into(ivPlaceBg);

        recommendRecycler.setLayoutManager(new LinearLayoutManager(this));
        placeAdapter = new ChatPlaceListAdapter(placeList);
        recommendRecycler.setAdapter(placeAdapter);
        placeAdapter.setOnItemChildClickListener(new ChatPlaceItemClickListener(this));
        ivLeft.setOnClickListener(new ChatPlaceBackListener(this));

        loadPlaces();
    }
}
