/*
 * Shows a pull-to-refresh, paged list of appointment entries kept in the static chatList and drawn
 * by the static adapter, which lets the static MyReceiver and onResume change them in place.
 * loadPage posts a page request and hands the response to ChatPeopleListCallback. Each refresh,
 * load-more and first view creation also starts a one-shot AMap location, whose result goes to
 * ChatPeopleLocationListener. fetchAddress runs ChatPeopleMessageRunnable on a worker thread, and
 * resolveLocation fills an entry's address from a nearby POI search or a random phrase from
 * randomTips, storing it in SpUtils. onCreateView binds the views and builds the adapter before
 * the first load starts.
 */
package com.rensavio.chat.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.adapter.ChatPeopleFragmentAdapter;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ChatPeopleFragment extends Fragment implements NavAppointFragment.ItemSelectListener, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    @BindView(R.id.appointRecycler)
    RecyclerView appointRecycler;

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    @BindView(R.id.ll_app)
    FrameLayout llApp;

    private View rootView;

    /**
     * Shared by every instance and by MyReceiver, and passed to the adapter in initRecycler.
     */
    public static List<ChatPeopleEntity> chatList = new ArrayList<>();

    /**
     * Static so MyReceiver can notify it; it is null until initRecycler runs and after
     * onDestroyView, and both users check for null.
     */
    public static ChatPeopleFragmentAdapter adapter;

    private int pageNum = 1;

    /**
     * Read by MyReceiver: when false, each broadcast replaces chatList instead of appending to it.
     */
    public static boolean keepExisting;

    private MyReceiver receiver = null;
    List<ChatPeopleEntity> entityList = new ArrayList<>();

    @BindView(R.id.tvTip)
    TextView tvTip;


    /**
     * Fallback pool copied into addressList; resolveLocation picks one at random when the POI
     * search gives nothing.
     */
    private String[] randomTips = new String[]{"随意","我不挑"," 地点不限","任意地点都可以","求推荐","看双方方便","哪里都可以","都可以","你说了算","走走看"," 地点你来定","随便","到时候再定呗","我不挑看你啦"," 方便点的地方","你决定","哪里都想去","可以商量一下","见面商量","线上聊聊看再定"};
    /**
     * Removes repeats in place, keeping the first copy of each in its original order, because
     * LinkedHashSet keeps insertion order; what counts as a repeat depends on ChatPeopleEntity's
     * equals and hashCode. It returns the same list object it was given, so callers still hold the
     * list they passed in.
     */
    public static List<ChatPeopleEntity> removeDuplicates(List<ChatPeopleEntity> list) {
        // 创建一个临时集合来存储不重复的元素
        Set<ChatPeopleEntity> tempSet = new LinkedHashSet<>();
        tempSet.addAll(list);

        // 清空原集合并添加不重复的元素
        list.clear();
        list.addAll(tempSet);

        return list;
    }

    // 去掉内容的最后一个字符并保存
    void removeLastContentChar(int index, String suffix) {
        // Drops one character, so "abc" becomes "ab"; empty content makes substring(0, -1) throw
        // StringIndexOutOfBoundsException.
        String content = chatList.get(index).getContent().substring(0, chatList.get(index).getContent().length() - 1);
        chatList.get(index).setContent(content);
        // The key is " content_" + name + "_" + suffix, including the leading space, so reads must
        // build the same key.
        SpUtils.putString(ChatApplication.getAppContext(), " content_" + chatList.get(index).getName() + "_" + suffix, chatList.get(index).getContent());
    }

    public static ChatPeopleFragment newInstance() {
        ChatPeopleFragment ChatPeopleFragment = new ChatPeopleFragment();
        Bundle args = new Bundle();
        ChatPeopleFragment.setArguments(args);
        return ChatPeopleFragment;
    }

    /**
     * The request is asynchronous, so this returns at once; page is sent as text and pageSize is
     * fixed at 30, and isRefresh is passed to the callback.
     */
    public void loadPage(int page,boolean isRefresh) {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("page",page+"");
        builder.add("pageSize","30");
        FormBody formBody = builder.build();
        Request request = new Request.Builder()
                .url("http://server.example/chatserver//api/appointment/list")
                .post(formBody)
                .build();

        client.newCall(request).enqueue(new ChatPeopleListCallback(this,isRefresh));
    }

    /**
     * Read-modify-write of the JSON array stored under "ChatListData": it appends without checking
     * for repeats. The local chatList hides the static field, so the on-screen list is not
     * touched.
     */
    public void saveChatEntity(ChatPeopleEntity chatEntity) {
        // 读取缓存的原始JSON字符串
        String json = (String) SpUtils.getString(ChatApplication.getAppContext(), "ChatListData", "");
        // 创建ChatPeopleEntity列表并将原始JSON字符串转换为列表
        List<ChatPeopleEntity> chatList;
        //如果json字符串为空，则创建一个新的列表，否则将字符串转换为列表
        if (!TextUtils.isEmpty(json)) {
            chatList = JSON.parseArray(json, ChatPeopleEntity.class);
        } else {
            chatList = new ArrayList<>();
        }

        // 将chatEntity添加到列表中
        chatList.add(chatEntity);
        // 将更新后的列表转换为JSON字符串
        String updatedJson = JSON.toJSONString(chatList);
        // 将更新后的JSON字符串保存回去
        SpUtils.putString(ChatApplication.getAppContext(), "ChatListData", updatedJson);
    }


    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Marks this load as a page append rather than a refresh, before the next page is
        // requested.
        refreshing = false;
        // The counter moves before the request, so from page 1 the next call asks for page 2.
        pageNum++;
        loadPage(pageNum,false);
        initLocation();
        // Called right after the request is queued, so the footer closes without waiting for the
        // response.
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void onItemSelected(int position) {

    }
    public AMapLocationClient locationClient = null;
    /**
     * Created with this fragment so location results can be passed back to it; initLocation
     * attaches it to each new client.
     */
    public AMapLocationListener locationListener = new ChatPeopleLocationListener(this);
    public AMapLocationClientOption locationOption = null;

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // A refresh always starts again from the first page and passes isRefresh true to the
        // callback.
        pageNum = 1;
        loadPage(pageNum,true);
        initLocation();
        swipeRefreshLayout.finishRefresh();
    }

    /**
     * Returns 0 to maxRandom - 1; maxRandom must be positive, since zero or less makes
     * Random.nextInt throw IllegalArgumentException.
     */
    public int randomIndex(int maxRandom) {
        return new Random().nextInt(maxRandom);
    }

    /**
     * Filled by initLocation from randomTips, and each call adds the 20 tips again;
     * resolveLocation needs it to be non-empty.
     */
    List<String> addressList = new ArrayList<>();
    boolean refreshing = false;
    /**
     * Builds a new client on every call, set for a single high-accuracy fix with a 20000 ms
     * network timeout and no cached location, then starts it; the result arrives in
     * locationListener.
     */
    public void initLocation() {
        addressList.addAll(Arrays.asList(randomTips));
        //初始化client
        locationClient = new AMapLocationClient(ChatApplication.getAppContext());
        //设置定位监听
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        locationOption.setOnceLocation(true);

        //获取最近一次精度最高的定位结果
        locationOption.setOnceLocationLatest(true);
        //设置网络请求超时时间
        locationOption.setHttpTimeOut(20000);
        //关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * resolveLocation uses PoiSearch.searchPOI, which runs on the calling thread, so the lookup is
     * started on a new thread here rather than on the UI thread.
     */
    public void fetchAddress(double latitude, double longitude) {
        //启动一个线程开始获取地址信息
        Thread thread = new Thread(new ChatPeopleMessageRunnable(this, latitude, longitude));
        thread.start();

    }

    private PoiSearch.Query poiQuery;

    private PoiSearch poiSearch;

    /**
     * Index i must be valid in chatList. The entry is marked shown and given its own index, then
     * searched for by keyword within 200000 m of the given point, asking for the first page of up
     * to 20 results. If the fragment is not attached, no search runs and a random tip is used.
     */
    final void resolveLocation(String activeAddress, int i, double latitude, double longitude) throws AMapException {
        //调用Amap的poi查询
        chatList.get(i).setLocation(activeAddress);
        chatList.get(i).setShow(true);
        chatList.get(i).setIndex(i);
        poiQuery = new PoiSearch.Query(activeAddress, "", "");
        poiQuery.setPageSize(20);
        poiQuery.setPageNum(0);// 第一页
        PoiResult poiResult = null;
        if (isAdded()) {
            poiSearch = new PoiSearch(getActivity(), poiQuery);
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 200000));
            poiResult = poiSearch.searchPOI();
        }
        //如果poiResult为空，则获取默认数据
        if (poiResult == null || poiResult.getPois() == null || poiResult.getPois().size() == 0) {
            chatList.get(i).setAddress(addressList.get(randomIndex(addressList.size())));//获取默认数据
        } else {
            //从搜索结果中获取随机位置
            PoiItem poiItem = poiResult.getPois().get(randomIndex(poiResult.getPois().size()));
            chatList.get(i).setAddress(poiItem.getTitle());
        }
        //尚未保存时保存地址信息
        if (((String) SpUtils.getString(ChatApplication.getAppContext(), "location_" + chatList.get(i).getName() + "_" + chatList.get(i).getCreateTime(), "")).equals("")) {
            SpUtils.putString(ChatApplication.getAppContext(), "location_" + chatList.get(i).getName() + "_" + chatList.get(i).getCreateTime(), chatList.get(i).getAddress());
        }
    }


    public void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChatApplication.getAppContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        appointRecycler.setLayoutManager(linearLayoutManager);
        // The adapter wraps the shared chatList, so changes made to that list show after a notify
        // call.
        adapter = new ChatPeopleFragmentAdapter(chatList);
        appointRecycler.setAdapter(adapter);
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(ChatApplication.getAppContext()));//ClassicsHeader
        // This fragment handles both the pull-down refresh and the load-more at the bottom.
        swipeRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemChildClickListener(new ChatPeopleItemClickListener(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_chat_people, container, false);
        // Fills the @BindView fields; every view access below depends on this running first.
        ButterKnife.bind(this, rootView);
        // When "isvipsuccess" is false, "isvipafer" is set to true and the llApp frame is hidden.
        if(!(boolean)SpUtils.getBoolean(ChatApplication.getAppContext(),"isvipsuccess",false)){
            SpUtils.putBoolean(ChatApplication.getAppContext(),"isvipafer",true);
            llApp.setVisibility(View.GONE);
        }else if(SpUtils.putBoolean(ChatApplication.getAppContext(),"isvipafer",false)
                && !(boolean)SpUtils.getBoolean(ChatApplication.getAppContext(),"isvipsuccess",false)){
            llApp.setVisibility(View.GONE);
        }

        // The adapter is created before the first request so the callback has an adapter when data
        // arrives.
        initRecycler();
        loadPage(1,false);
        initLocation();
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static adapter only if this view still holds it, so an adapter made by a
        // newer view stays in place.
        if (appointRecycler != null && appointRecycler.getAdapter() == adapter) {
            adapter = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(chatList.size() > 0 && adapter!=null) {
            for(int i=0;i<chatList.size();i++){
                // Entries whose "block_" + userid flag is true are removed from the adapter's
                // data.
                if((boolean)SpUtils.getBoolean(ChatApplication.getAppContext(),"block_"+chatList.get(i).getUserid(),false)){
                    adapter.getData().remove(i);
                    // the next item has moved into this index
                    i--;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Expects a JSON array of ChatPeopleEntity in the "data" extra; it merges them into chatList,
     * removes repeats and refreshes the adapter if one exists.
     */
    public static class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String jsonData = intent.getStringExtra("data");
            List<ChatPeopleEntity> chatNewList = new Gson().fromJson(jsonData, new ChatPeopleReceiverTypeToken(this).getType());
            if (!keepExisting) {
                chatList.clear();
            }

            chatList.addAll(chatNewList);
            List<ChatPeopleEntity> list = chatList;
            List<ChatPeopleEntity> uniqueList = removeDuplicates(list);
            // removeDuplicates returns the same list, so chatList still points at the list the
            // adapter was given.
            chatList = uniqueList;
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
        }
    }

}
