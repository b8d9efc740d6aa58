/*
 * Shows one of four user lists, chosen by the "type" extra. loadData sets the title and the
 * endpoint path, and fetchList posts the stored userid to that path with OkHttp.
 * CommonListCallback receives the reply. The RecyclerView gets a RelateAdapter built with the same
 * type string and a RecyclerViewBugLayoutManager.
 */
package com.rensavio.chat.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.config.RecyclerViewBugLayoutManager;
import com.rensavio.chat.model.entity.CommonBean;
import com.rensavio.chat.ui.adapter.RelateAdapter;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 我关注的人，我的粉丝等列表展示
 */
public class CommonActivity extends AppCompatActivity {
    /**
     * 头部
     */
    @BindView(R.id.title)
    TextView mTitle;
    /**
     * body
     */
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    /**
     * Created in loadData after the request has been enqueued.
     */
    RelateAdapter adapter;

    List<CommonBean> commonList = new ArrayList<>();

    @OnClick(R.id.back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }

    /**
     * The request goes out even when no userid is stored, carrying an empty userid field; the
     * reply is handled on an OkHttp background thread.
     */
    private void fetchList(String path) {
        String userid = SpUtils.getString(getApplicationContext(), "userid", "");
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", userid);
        FormBody body = builder.build();
        Request request = new Request.Builder().url("http://chat.example/chatserver/" + path).post(body).build();
        client.newCall(request).enqueue(new CommonListCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots of this window while AppUtils.preventScreenshots is on.
        if (AppUtils.preventScreenshots) {
            //设置该界面禁止截图
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_relate);
        // setStatusBarColor exists only from API 21 (LOLLIPOP), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.select_page_top));
        }
        // loadData has to follow bind because it writes to mTitle and recyclerView.
        ButterKnife.bind(this);
        loadData();
    }

    public void loadData() {
        // A type matching none of the four values sends no request and keeps the layout's title,
        // but the list and adapter are still set up below.
        String type = getIntent().getExtras().getString("type");
        String path = "";
        // Each branch pairs a title with an endpoint, for example "粉丝" sets the title "我的粉丝" and
        // requests /api/fans/list.
        if ("关注".equals(type)) {
            mTitle.setText("我关注的人");
            path = "/api/attention/list";
            fetchList(path);
        } else if ("粉丝".equals(type)) {
            mTitle.setText("我的粉丝");
            path = "/api/fans/list";
            fetchList(path);
        } else if ("被喜欢".equals(type)) {
            mTitle.setText("被喜欢");
            path = "/api/beliked/list";
            fetchList(path);
        } else if ("谁看过我".equals(type)) {
            mTitle.setText("谁看过我");
            path = "/api/lookme/list";
            fetchList(path);
        }

        recyclerView.setLayoutManager(new RecyclerViewBugLayoutManager(this));
        adapter = new RelateAdapter(this, type);
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

}
