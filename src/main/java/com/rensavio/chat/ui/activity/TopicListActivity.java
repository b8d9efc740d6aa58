/*
 * Topic list screen. It optionally blocks screenshots, binds its views and draws under a
 * transparent status bar, then requests the topic list asynchronously and wires the back button.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.config.RecyclerViewBugLayoutManager;
import com.rensavio.chat.ui.entity.TopicEntity;
import com.rensavio.chat.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 *话题列表
 */

public class TopicListActivity extends AppCompatActivity {

    @BindView(R.id.topiclist_rv)
    RecyclerView recyclerView;

    @BindView(R.id.register_back)
    ImageView back;

    List<TopicEntity.DataBean> topics=new ArrayList<>();

    /**
     * Sends a POST with an empty form body and returns at once; the result reaches
     * TopicListCallback on OkHttp's thread.
     */
    private void loadTopics(){
        OkHttpClient client=new OkHttpClient();
        FormBody body=new FormBody.Builder()
                .build();
        Request request=new Request.Builder()
                .url("http://chat.example/chatserver//api/topic/list")
                .post(body)
                .build();
        Call call=client.newCall(request);
        call.enqueue(new TopicListCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before setContentView, so screenshots and screen recordings show the
        // window blank from its first frame.
        if(AppUtils.preventScreenshots){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_topic_list);
        // This must follow setContentView, because the views are looked up in the content just
        // set; recyclerView and back are null until then.
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Lets the layout extend under the status bar, which is transparent on API 21 and up.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        recyclerView.setLayoutManager(new RecyclerViewBugLayoutManager(this));

        loadTopics();
        back.setOnClickListener(new TopicListBackClickListener(this));
    }
}
