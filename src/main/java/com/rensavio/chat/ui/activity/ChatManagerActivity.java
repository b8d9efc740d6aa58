package com.rensavio.chat.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.adapter.ChatManagerAdapter;
import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * "My dates": tab tvMyCreat lists the dates I published (from the server), tab tvMyAccept the
 * dates I accepted (kept locally under "ChatListData"). Fields are bound by
 * ChatManagerActivityBinding.
 */
public class ChatManagerActivity extends AppCompatActivity {

    ImageView ivLeft;
    RadioGroup radiogroup;
    RadioButton tvMyCreat;
    RadioButton tvMyAccept;
    RecyclerView managerRecycler;

    List<ChatPeopleEntity> chatList = new ArrayList<>();
    ChatManagerAdapter chatAdapter;
    View emptyView;
    // true while the list shows my own dates; passed on to ChatPeopleDetailActivity.
    boolean isMe = true;

    /**
     * 我发布的约会，结果由ChatListCallback处理
     */
    private void loadCreatedDates() {
        isMe = true;
        chatList.clear();
        chatAdapter.notifyDataSetChanged();
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", AppUtils.getCurrentUserId(this));
        Request request = new Request.Builder()
                .url("http://server.example/chatserver//api/user/appointment/list")
                .post(builder.build())
                .build();
        client.newCall(request).enqueue(new ChatListCallback(this));
    }

    /**
     * 我应约的约会
     */
    private void loadAcceptedDates() {
        isMe = false;
        chatList.clear();
        String json = SpUtils.getString(this, "ChatListData", "");
        if (!TextUtils.isEmpty(json)) {
            chatList.addAll(JSON.parseArray(json, ChatPeopleEntity.class));
        }
        if (chatList.isEmpty()) {
            chatAdapter.setEmptyView(emptyView);
        }
        chatAdapter.setEditMode(false);
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_manager);
        AppUtils.applyWindowFlags(this);
        ButterKnife.bind(this);

        emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_layout, null, false);
        managerRecycler.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatManagerAdapter(chatList);
        managerRecycler.setAdapter(chatAdapter);
        chatAdapter.setOnItemChildClickListener(new ChatManagerItemClickListener(this));
        ivLeft.setOnClickListener(new ChatManagerCloseListener(this));

        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.tvMyCreat) {
                    loadCreatedDates();
                } else if (checkedId == R.id.tvMyAccept) {
                    loadAcceptedDates();
                }
            }
        });
        tvMyCreat.setChecked(true);
    }
}
