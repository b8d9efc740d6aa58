/*
 * Shows a feed of posts in a vertical list below a horizontal topic strip, both inside a
 * ScrollView, with pull-to-refresh and load-more from SmartRefreshLayout. Topics and post pages
 * are fetched with asynchronous OkHttp POSTs. Their callbacks receive this fragment and work with
 * its list fields, which are the same list objects the adapters display. onAttach must run before
 * loadDynamics, because loadDynamics reads the stored activity. onResume reconciles the loaded
 * posts with the block flags and like flags stored in preferences.
 */
package com.rensavio.chat.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.config.RecyclerViewBugLayoutManager;
import com.rensavio.chat.model.entity.DynamicBean;
import com.rensavio.chat.ui.adapter.DynamicAdapter;
import com.rensavio.chat.ui.adapter.TopicDynamicAdapter;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.TopicEntity;
import com.rensavio.chat.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class NavDynamicFragment extends Fragment implements OnRefreshLoadMoreListener, DynamicAdapter.ChangeListener {
    //话题
    @BindView(R.id.dynamic_topic)
    RecyclerView dynamicTopic;
    TopicDynamicAdapter topicAdapter;
    @BindView(R.id.dynamic_lookMore)
    TextView lookMore;
    //加载更多
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    //列表
    @BindView(R.id.rv_msg)
    protected RecyclerView mRecyclerView;
    DynamicAdapter adapter;
    Activity activity;
    private Context context;
    @BindView(R.id.ivEdit)
    ImageView ivEdit;
    /**
     * The current page number; it starts at 1 and load-more increments it before requesting, so
     * the first load-more asks for page 2.
     */
    private int page = 1;
    //滚动视图
    @BindView(R.id.dynamic_scroll)
    ScrollView dynamicScroll;
    /**
     * The adapter keeps this same list, so any change to it needs a notify call to show up.
     */
    List<DynamicBean> dynamicList = new ArrayList<>();
    List<DynamicBean> dynamicBackup = new ArrayList<>();
    List<TopicEntity.DataBean> topicData = new ArrayList<>();
    private VisibilityListener visibilityListener;
    List<TopicEntity.DataBean> topicList = new ArrayList<>();
    private Random random = new Random();
    PopupWindow popupWindow;
    /**
     * Created during construction on the main thread, so runnables posted to it, such as PollTask,
     * run on the UI thread.
     */
    Handler handler = new Handler();

    /**
     * Sends an empty form; the reply is handled by TopicRequestCallback with this fragment.
     */
    private void loadTopics() {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        FormBody body = builder.build();
        Request request = new Request.Builder()
                .url("http://chat.example/chatserver//api/topic/list")
                .post(body).build();
        Call call = client.newCall(request);
        call.enqueue(new TopicRequestCallback(this));
    }

    /**
     * Requests one page of 20 posts for the stored user id, which is empty when none is stored;
     * the reply goes to DynamicResponseCallback.
     */
    private void loadDynamics(int page) {
        String userid = SpUtils.getString(activity.getApplicationContext(), "userid", "");
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        // Form values are strings, so the page number is sent as text, for example "2".
        builder.add("page", page + "");
        builder.add("pageSize", "20");
        builder.add("userid", userid);
        FormBody body = builder.build();
        Request request = new Request.Builder()
                .url("https://chat.example/chatserver//api/dynamic/list")
                .post(body).build();
        Call call = client.newCall(request);
        call.enqueue(new DynamicResponseCallback(this));
    }

    private void initViews() {
        RecyclerViewBugLayoutManager manager = new RecyclerViewBugLayoutManager(getContext());
        // The topic strip scrolls sideways, while the posts below scroll vertically.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dynamicTopic.setLayoutManager(manager);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        mRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DynamicAdapter(activity, dynamicList, false, getActivity());
        adapter.setChangeListener(this);
        mRecyclerView.setAdapter(adapter);
        dynamicScroll.smoothScrollTo(0, 0);
        // With nested scrolling off, the post list scrolls as part of the outer ScrollView instead
        // of scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);

        loadTopics();

        lookMore.setOnClickListener(new DynamicTopicListClickListener(this));
    }

    /**
     * Shows a small popup over the post list and posts PollTask to run 1500 ms later through the
     * main-thread handler.
     */
    private void showPopup() {

        View popupView = View.inflate(getContext(), R.layout.pop_window, null);
        popupWindow = new PopupWindow(popupView, 100, 100);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(mRecyclerView, Gravity.CENTER, 0, 800);

        popupWindow.showAsDropDown(mRecyclerView, 100, 900);
        popupWindow.setBackgroundDrawable(ChatApplication.getAppContext().getResources().getDrawable(R.color.gray_e8));

        handler.postDelayed(new PollTask(this), 1500);
    }

    public static NavDynamicFragment newInstance() {
        NavDynamicFragment fragment = new NavDynamicFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // finishLoadMore is called at once rather than on the reply, so the footer stops spinning
        // before the next page arrives.
        page++;
        loadDynamics(page);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onChanged(boolean isAdd) {
        // Only additions react: the stored "isShowing" flag is reset to false, the popup is shown,
        // the list is redrawn, and any visibility listener is told the state is now visible.
        if (isAdd) {
            SpUtils.putBoolean(ChatApplication.getAppContext(), "isShowing", false);
            showPopup();
            adapter.notifyDataSetChanged();
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(true);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh ends its animation at once without fetching anything again.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nav_dynamic, container, false);
        ButterKnife.bind(this, view);
        // The first page is requested before initViews creates the adapter; the reply comes back
        // asynchronously on a later callback.
        loadDynamics(1);
        initViews();
        topicAdapter = new TopicDynamicAdapter(topicList);
        dynamicTopic.setAdapter(topicAdapter);
        topicAdapter.setOnItemChildClickListener(new DynamicTopicClickListener(this));
        ivEdit.setOnClickListener(new DynamicReleaseClickListener(this));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {

        super.onResume();
        if (dynamicList != null && adapter != null) {
            for (int i = 0; i < dynamicList.size(); i++) {
                // A post is dropped when a "block_" + author id flag is stored as true.
                if(SpUtils.getBoolean(getContext(),"block_"+dynamicList.get(i).getUserid(),false)){
                    dynamicList.remove(i);
                    adapter.notifyDataSetChanged();
                    // the next item has moved into this index
                    i--;
                    continue;
                }
                // A post is marked liked only when it is not already "Y" but the stored like key
                // (content + "LikeBean" + create time) is "Y". The count then rises once, for
                // example from 3 to 4, and later resumes leave it at 4 because isLike is now "Y".
                if (!"Y".equals(dynamicList.get(i).getIsLike()) && SpUtils.getString(ChatApplication.getAppContext(), dynamicList.get(i).getContent() + "LikeBean" + dynamicList.get(i).getCreateTime(), "N").equals("Y")) {
                    dynamicList.get(i).setIsLike("Y");
                    dynamicList.get(i).setLikeNum(dynamicList.get(i).getLikeNum() + 1);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Told whether the popup state tied to an added item is visible; onChanged reports true.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean isVisibility);
    }
}
