/*
 * Lists the dynamic posts of one topic, which arrives as the serializable extra "data". The
 * adapter is built first, over pendingDynamicList. The topic's name is then shown and its posts
 * are requested by a POST with the current user id and the topic id, and TopicCallback handles the
 * reply.
 */
package com.rensavio.chat.ui.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.config.RecyclerViewBugLayoutManager;
import com.rensavio.chat.model.entity.DynamicBean;
import com.rensavio.chat.ui.adapter.DynamicAdapter;
import com.rensavio.chat.ui.entity.TopicEntity;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class TopicActivity extends AppCompatActivity {
    @BindView(R.id.topic_back)
    ImageView back;

    @BindView(R.id.topic_topic)
    TextView topic;

    @BindView(R.id.topic_rv)
    RecyclerView rv;

    DynamicAdapter adapter;

    private TopicEntity.DataBean topicData;

    private Random random = new Random();

    List<DynamicBean> dynamicList = new ArrayList<>();
    List<DynamicBean> pendingDynamicList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppUtils.preventScreenshots) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_topic);
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= 21) {
            // A status bar colour of 0 makes the bar fully transparent.
            getWindow().setStatusBarColor(0);
        }
        // 1024 is View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, so content is laid out behind the
        // transparent status bar.
        getWindow().getDecorView().setSystemUiVisibility(1024);

        // The adapter is created before the request goes out, so it exists when TopicCallback
        // answers.
        initAdapter();
        loadTopic();
    }

    private void loadTopic() {
        // The extra must be present; if it is missing, topicData is null and the name and id reads
        // below throw.
        topicData = (TopicEntity.DataBean) getIntent().getSerializableExtra("data");

        requestDynamicList();

        topic.setText(topicData.getName());

        back.setOnClickListener(new CloseClickListener(this));
    }

    private void requestDynamicList() {
        SpUtils.getString(getApplicationContext(), "userid", "");
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder params = new FormBody.Builder();
        params.add("userid", AppUtils.getCurrentUserId((Context) this));
        params.add("topicId", topicData.getId() + "");
        FormBody formBody = params.build();
        Request request = new Request.Builder().url("http://cn.server.example/chatserver//api/dynamic/list")
                .post(formBody)
                .build();
        // The call runs off the main thread, so the callback must switch to the UI thread before
        // touching views.
        client.newCall(request).enqueue(new TopicCallback(this));
    }

    private void initAdapter() {
        // The adapter is backed by pendingDynamicList, not dynamicList, so only changes to that
        // list reach the screen.
        adapter = new DynamicAdapter(this, pendingDynamicList, false, this);
        rv.setLayoutManager(new RecyclerViewBugLayoutManager(this));
        rv.setAdapter(adapter);
    }
}
