/*
 * Shows anchors in a three-column grid. The list comes from a paged anchor-list POST of 48 items
 * per page and is reloaded through a pull-to-refresh and load-more layout. The adapter shows
 * cachedGirls, which starts from a first page cached in preferences or, if none is cached, from a
 * request for page 1. pageLoaded decides whether load-more or refresh may act on the current page.
 * startCall builds an event bean and requests the peer's online state, and that request's callback
 * launches the call. All network replies are handled asynchronously by separate callback classes
 * that hold a reference to this fragment.
 */
package com.rensavio.chat.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.model.entity.EventBean;
import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.ui.adapter.GirlListPageAdapter;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.RealAnchorIdEntity;
import com.rensavio.chat.ui.weight.ChatSocketClient;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class SameCityFragment extends Fragment implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    /**
     * Set on the first getInstance call and returned by every later call.
     */
    private static SameCityFragment instance;
    private String title = "同城";
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private GridLayoutManager layoutManager;
    /**
     * 数据源
     */
    List<GirlBean> girlList = new ArrayList<>();
    GirlListPageAdapter adapter;
    Handler handler = new Handler();
    /**
     * Maps page numbers to loaded flags. initPageStates sets keys 0 to 49 to false, and
     * onCreateView then marks the current page true. Load-more and refresh act only when the
     * current page is marked true.
     */
    Map<Integer, Boolean> pageLoaded = new HashMap<>();
    // 策略初始页面已经加载，从第二页开始拉
    int page = 1;
    // 每页实际加载的对象
    List<GirlBean> cachedGirls = new CopyOnWriteArrayList<>();

    int[] slotTypes = {0, 0, 1, 2, 2, 1, 2, 2, 2, 0};

    int[] slotCounts = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    int[] slotLimits = {2, 2, 2, 1, 1, 2, 2, 2, 2, 2};

    ChatSocketClient webSocketClient;
    PopupWindow popupWindow;
    // 是否已经出弹窗了
    boolean popupShown = false;
    Random random = new Random();

    public static SameCityFragment getInstance() {
        if (instance == null) {
            instance = new SameCityFragment();
        }
        return instance;
    }

    /**
     * Posts the current page with pageSize 48 through a client that bypasses any system proxy.
     * SameCityGirlsCallback handles the reply later, so no data is ready when this method returns.
     */
    private void requestAnchorList() {
        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .proxy(Proxy.NO_PROXY)
                .build();
        FormBody.Builder fb = new FormBody.Builder();
        fb.add("page", page + "");
        fb.add("pageSize", "48");
        FormBody formBody = fb.build();
        Request request = new Request.Builder()
                .url("http://api.example/chatserver//api/voice/anchor/list")
                .post(formBody)
                .build();
        Call call = okHttpClient.newCall(request);
        //加入队列 异步操作
        call.enqueue(new SameCityGirlsCallback(this));
    }

    private void initPageStates() {
        // Only keys 0 through 49 are written. Page numbers from 50 up have no entry in the map.
        for (int i = 0; i < 50; i++) {
            pageLoaded.put(i, false);
        }
    }

    private void initView() {
        // The socket client is obtained for the current user id, and this fragment keeps only the
        // reference.
        webSocketClient = ChatSocketClient.getInstance(
                "ws://api.example/chatserver/robot/chat/" + AppUtils.getCurrentUserId(ChatApplication.getAppContext()));

        // permission is true only when the stored "permission.use" value is "off". A missing value
        // defaults to "on" and gives false.
        boolean permission = SpUtils.getString(ChatApplication.getAppContext(), "permission.use", "on").equals("off");
        String listJson = SpUtils.getString(getContext(), "firstList", "");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));

        layoutManager = new GridLayoutManager(getActivity(), 3);

        mRv.setLayoutManager(layoutManager);
        adapter = new GirlListPageAdapter(cachedGirls, permission);
        ((androidx.recyclerview.widget.SimpleItemAnimator) mRv.getItemAnimator()).setSupportsChangeAnimations(false);
        mRv.setAdapter(adapter);
        // A cached first list (page 1) fills the grid without a request. Without one, page 1 is
        // fetched.
        if (!TextUtils.isEmpty(listJson)) {
            // The cached JSON array is parsed into GirlBean items. The filled list is also handed
            // to ChatConfig.setGirls.
            List<GirlBean> dataList = JSON.parseArray(listJson, GirlBean.class);
            cachedGirls.addAll(dataList);
            ChatConfig.setGirls(cachedGirls);
            adapter.notifyDataSetChanged();
        } else {
            // page is set to 1 before the request because requestAnchorList reads the field rather
            // than taking a parameter.
            page = 1;
            requestAnchorList();
        }

        adapter.setOnItemChildClickListener(new SameCityChildClickListener(this));
    }

    /**
     * fetchRealAnchor returns this field right after enqueuing its request, before the reply has
     * been handled.
     */
    RealAnchorIdEntity.DataBean anchorData = new RealAnchorIdEntity.DataBean();
    /**
     * 当前聊天对象id
     */
    String currentAnchorId;

    /**
     * Stores anchorId as currentAnchorId, then asks the server for the real anchor linked to this
     * virtual anchorId for the current user. SameCityAnchorCallback receives the reply along with
     * the name, state and photo passed in.
     */
    final RealAnchorIdEntity.DataBean fetchRealAnchor(String anchorId,
                                                      String vcName,
                                                      String state,
                                                      String vcPhoto) {
        currentAnchorId = anchorId;
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder fb = new FormBody.Builder();
        fb.add("userid", AppUtils.getCurrentUserId(ChatApplication.getAppContext()));
        fb.add("virtualAnchorid", anchorId);
        FormBody formBody = fb.build();
        Request request =
                new Request.Builder().url("http://api.example/chatserver//api/voice/real/anchor").post(formBody).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new SameCityAnchorCallback(this, anchorId, state, vcPhoto, vcName));
        return anchorData;
    }

    /**
     * friendid is sent as the userid form field. The callback keeps the bean and call details so
     * it can start the call if the reply has code 0.
     */
    private void sendOnlineStateRequest(long friendid, EventBean bean, Boolean isVideo, String name, String friendId, String peerPhoto, String zid) {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        FormBody.Builder fb = new FormBody.Builder();
        fb.add("userid", friendid + "");
        FormBody formBody = fb.build();
        Request request = new Request.Builder().url("http://api.example/chatserver//api/anchor/online/state")
                .post(formBody).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new OnlineStateCallback(this, bean, isVideo, name, friendId, peerPhoto, zid));
    }

    /**
     * Builds the call-request EventBean from the stored user's id, name and photo, and marks it as
     * video or voice by isVideo. It then requests the peer's online state. The call starts later
     * on the UI thread, and only if that request succeeds.
     */
    final void startCall(Boolean isVideo, String name, String friendId, String peerPhoto, String zid) {
        // friendId must parse as a long, or this throws NumberFormatException. Ids below
        // 1,000,000, e.g. 999999, are recorded as ChatConfig.currentPeerId.
        if (Long.parseLong(friendId) < 1000000) {
            ChatConfig.currentPeerId = friendId;
        }
        String userid = SpUtils.getString(ChatApplication.getAppContext(), "userid", "");
        String userName = SpUtils.getString(ChatApplication.getAppContext(), "userName", "");
        String photo = SpUtils.getString(ChatApplication.getAppContext(), "photoUrl", "");
        String user_id = "" + friendId;
        final EventBean bean = new EventBean();
        bean.setSenderid(userid);
        bean.setSenderName(userName);
        bean.setSenderPhoto(photo);
        bean.setType(isVideo ? "视频" : "语音");
        bean.setContent("");
        bean.setFriendid(user_id);
        sendOnlineStateRequest(Long.parseLong(friendId), bean, isVideo, name, friendId, peerPhoto, zid);
    }

    final void showPopupWindow() {
        popupShown = true;
        View contentView = View.inflate(getContext(), R.layout.pop_window, null);
        // The initial 100 by 100 size is replaced by wrap-content width and height before the
        // popup is shown.
        popupWindow = new PopupWindow(contentView, 100, 100);
        popupWindow.setOutsideTouchable(false);
        // 设置宽度
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置高度
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With Gravity.CENTER, the y offset of 740 places the popup 740 pixels below the center of
        // the window that holds mRv.
        popupWindow.showAtLocation(mRv, Gravity.CENTER, 0, 740);

        popupWindow.showAsDropDown(contentView, 100, 650);
        popupWindow.setBackgroundDrawable(getActivity().getDrawable(R.color.gray_e8));

        // The main-thread handler runs SameCityDismissTimerTask after 1500 ms.
        handler.postDelayed(new SameCityDismissTimerTask(this), 1500);
    }

    /**
     * 加载某个页面的数据，refresh 为 true 时先清空已有数据
     */
    public void loadPage(int pageNum, boolean refresh) {
        // When refresh is set, both lists are cleared and the adapter is notified before the
        // request, so the grid empties at once.
        if (refresh) {
            girlList.clear();
            cachedGirls.clear();
            adapter.notifyDataSetChanged();
        }
        // This is the same 48-item request as requestAnchorList, but for pageNum.
        // SameCityGirlsPageCallback receives pageNum together with the reply.
        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .proxy(Proxy.NO_PROXY)
                .build();
        FormBody.Builder fb = new FormBody.Builder();
        fb.add("page", pageNum + "");
        fb.add("pageSize", "48");
        FormBody formBody = fb.build();
        Request request = new Request.Builder()
                .url("http://api.example/chatserver//api/voice/anchor/list")
                .post(formBody)
                .build();
        Call call = okHttpClient.newCall(request);
        //加入队列 异步操作
        call.enqueue(new SameCityGirlsPageCallback(this, pageNum));
    }

    // 上拉加载更多
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Paging advances only from a page marked loaded. For example, with page 1 marked, page
        // becomes 2 and page 2 is requested; if page 1 is not marked, page stays 1. The spinner is
        // finished right away in both cases, without waiting for a reply.
        if (pageLoaded.get(page)) {
            page += 1;
            loadPage(page, false);
        }
        refreshLayout.finishLoadMore();
    }

    // 下拉刷新
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Runs only when the current page is marked loaded. It resets page to 1 and reloads it
        // with clearing. Flags are reset after loadPage is called, so page 1 is left marked false
        // when this method returns.
        if (pageLoaded.get(page)) {
            page = 1;
            loadPage(page, true);
            initPageStates();
        }
        refreshLayout.finishRefresh();
    }

    public void notifyAdapter() {
        // The null check allows this to be called before onCreateView has built the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_pager with no parent. ButterKnife then fills mRv and refreshLayout,
        // and initView needs both, so the bind must come first.
        View view = View.inflate(getContext(), R.layout.fragment_pager, null);
        ButterKnife.bind(this, view);
        initView();
        // The reset must come before marking the starting page, page 1.
        initPageStates();
        pageLoaded.put(page, true);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
