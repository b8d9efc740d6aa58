/*
 * Shows a list fetched by type, with swipe-to-refresh. It posts recommendType to the
 * anchor-by-type endpoint when its view is created and on each pull, and RecommendResponseCallback
 * handles the reply asynchronously.
 */
package com.rensavio.chat.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.GirlBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 推荐 页面
 */
public class NavRecommendFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.rv_msg)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    Activity activity;

    private Context context;



    List<GirlBean> girlList = new ArrayList<>();


    /**
     * Sent as the type form field on every fetch.
     */
    String recommendType = "推荐";

    /**
     * Hides the spinner before the request starts, so the spinner does not wait for the reply. A
     * true argument does nothing, and onRefresh always passes false.
     */
    private void handleRefresh(boolean isRecovery) {
        if (!isRecovery) {
            refreshLayout.setRefreshing(false);
            fetchRecommendList();
            Log.d("NavDynamicFragment", "下拉刷新");
        }
    }

    private void fetchRecommendList() {
        OkHttpClient httpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("type",recommendType);
        FormBody formBody = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        Request request = requestBuilder.post(formBody).url("http://chat.example/chatserver//api/anchor/list/by/type").build();
        Call call = httpClient.newCall(request);
        call.enqueue(new RecommendResponseCallback(this));
    }

    /**
     * Must run after ButterKnife.bind, since it uses the bound views. It registers this fragment
     * as the pull listener.
     */
    private void setupRefresh() {
        refreshLayout.setColorSchemeResources(R.color.font_orange_color);
        refreshLayout.setOnRefreshListener(this);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }



    @Override
    public void onRefresh() {
        handleRefresh(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the attach context and the host activity for later use.
        this.context = context;
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nav_recommend, container, false);
        ButterKnife.bind(this, view);
        // The first fetch starts before the refresh listener is set, and both need the bind call
        // above.
        fetchRecommendList();
        setupRefresh();
        return view;
    }

}
