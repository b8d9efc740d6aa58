/*
 * Lists dynamic posts for one anchor. onCreate binds the views, sets up pull-to-refresh and posts
 * the stored userid and the "anchorId" intent extra to the dynamic list endpoint, and
 * MyDynamicCallback handles the reply. A pull-to-refresh hides the spinner and sends the same
 * request again.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.DynamicBean;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;

import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MyDynamicActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    List<DynamicBean> dynamicList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_msg)
    protected RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(AppUtils.preventScreenshots){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Colours the status bar on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.select_page_top));
        }
        setContentView(R.layout.activity_my_dynamic);
        ButterKnife.bind(this);
        initRefreshLayout();
        fetchDynamicList();
    }

    @Override
    public void onRefresh() {
        // Always passes false, which is the only value that makes finishRefresh do anything.
        finishRefresh(false);
    }


    /**
     * 结束刷新
     */
    private void finishRefresh(boolean loadMore) {
        // The spinner is hidden at once, before the new request completes; with loadMore true
        // nothing happens.
        if (!loadMore) {
            refreshLayout.setRefreshing(false);
            fetchDynamicList();
        }
    }

    private void fetchDynamicList(){
        Random random = new Random();
        Intent intent = getIntent();
        // A missing userid is sent as an empty string.
        String userId = SpUtils.getString(getApplicationContext(),"userid","");
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid",userId);
        // The "anchorId" extra must be present, since a null value is not accepted by
        // FormBody.Builder.add.
        builder.add("anchorId",intent.getStringExtra("anchorId"));
        FormBody formBody = builder.build();

        Request request = new Request.Builder().url("http://api.example/chatserver//api/anchor/dynamic/info/list").post(formBody).build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once; MyDynamicCallback receives the result on an OkHttp worker
        // thread.
        call.enqueue(new MyDynamicCallback(this));

    }
    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        refreshLayout.setColorSchemeResources(R.color.font_orange_color);
        refreshLayout.setOnRefreshListener(this);
        // Turns off the over-scroll glow at the list edges.
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }


    @OnClick({R.id.back})
    public void onClick(View v){
        switch(v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
