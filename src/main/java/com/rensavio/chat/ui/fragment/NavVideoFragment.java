/*
 * Lists the entries fetched for one fixed type in a two-column grid with swipe-to-refresh, and
 * offers requestChat for starting call requests. Each fetch clears both lists, posts the type to
 * the anchor-by-type endpoint and leaves the reply to VideoListCallback. A chat request first
 * checks the saved coin balance and builds an EventBean describing the sender and the target. It
 * then asks the server for the target's online state, passing everything on to
 * OnlineStatusCallback.
 */
package com.rensavio.chat.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.EventBean;
import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.ui.adapter.VideoListAdapter;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 同城 页面
 */
public class NavVideoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener   {


    /**
     * Created in setupRecycler over videoGirls. It is null before that, which fetchCityList checks
     * for.
     */
    VideoListAdapter adapter;

    @BindView(R.id.videoRecycler)
    protected RecyclerView videoRecycler;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;


    /**
     * Both lists are cleared at the start of each fetch.
     */
    List<GirlBean> cityGirls = new ArrayList<>();
    List<GirlBean> videoGirls = new ArrayList<>();



    /**
     * Sends only the target id. The event, call kind, name, id text and video URL go along to
     * OnlineStatusCallback for use with the reply.
     */
    private void sendOnlineState(final long friendId,final EventBean eventBean, final Boolean isVideo,String friendIdText,String userName,String videoUrl){
        String url = "http://chat.example/chatserver//api/anchor/online/state";
        OkHttpClient httpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid",""+friendId);
        FormBody formBody = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        Request request = requestBuilder.url(url).post(formBody).build();
        Call call = httpClient.newCall(request);
        call.enqueue(new OnlineStatusCallback(this,eventBean,isVideo,userName,friendIdText,videoUrl));
    }



    final void requestChat(Boolean isVideo,long id,String videoUrl,String userName) {
        // The balance defaults to 0 when unset, so with no saved value every request is refused.
        int coin = SpUtils.getInt(getContext(),"coin",0);
        String userid = SpUtils.getString(getContext(), "userid", "");

        String username = SpUtils.getString(getContext(),"userName","");
        String photoUrl = SpUtils.getString(getContext(),"photoUrl","");

        String friendid = "" + id;
        int coinNeed = 0;
        EventBean eventBean = new EventBean();
        eventBean.setSenderid(userid);
        eventBean.setSenderName(username);
        eventBean.setSenderPhoto(photoUrl);

        // A video request needs 500 coins and any other request needs 300. With 400 coins a
        // non-video request goes on, while a video request shows the low-balance toast and returns
        // before any network call. isVideo is unboxed, so a null value throws.
        if (isVideo) {
            eventBean.setType("视频");
            coinNeed = 500;
            if(coin<coinNeed) {
                Toast.makeText(ChatApplication.getAppContext(),"您的余额不足",Toast.LENGTH_SHORT).show();
                return;
            }
        }
        else {
            eventBean.setType("语音");
            coinNeed = 300;
            if(coin<coinNeed) {
                Toast.makeText(ChatApplication.getAppContext(),"您的余额不足",Toast.LENGTH_SHORT).show();
                return;
            }
        }


        // The content stays empty, and friendid is the target id as a string.
        eventBean.setContent("");
        eventBean.setFriendid(friendid);

        // Runs only after the balance check passes; no coins are deducted here.
        sendOnlineState(id,eventBean,isVideo,""+id,userName,videoUrl);
    }





    /**
     * The spinner stops at once rather than when the reply arrives, and only a false argument
     * triggers a fetch.
     */
    private void handleRefresh(boolean isRecovery) {
        if (!isRecovery) {
            refreshLayout.setRefreshing(false);
            fetchCityList();
        }
    }

    private void setupRecycler() {
        refreshLayout.setColorSchemeResources(R.color.font_orange_color);
        refreshLayout.setOnRefreshListener(this);
        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        videoRecycler.setLayoutManager(gridLayoutManager);
        adapter = new VideoListAdapter(videoGirls, getActivity());
        videoRecycler.setAdapter(adapter);
        // Taps on item children go to VideoItemChildClickListener, which receives this fragment.
        adapter.setOnItemChildClickListener(new VideoItemChildClickListener(this));
    }




    public static NavVideoFragment newInstance() {
        NavVideoFragment fragment = new NavVideoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onRefresh() {
        handleRefresh(false);
    }

    public void fetchCityList(){
        // Clearing and notifying first empties the grid right away, before the new reply comes
        // back.
        cityGirls.clear();
        videoGirls.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        OkHttpClient httpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("type","同城");
        FormBody formBody = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        Request request = requestBuilder.post(formBody).url("http://chat.example/chatserver//api/anchor/list/by/type").build();
        Call call = httpClient.newCall(request);
        call.enqueue(new VideoListCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nav_video, container, false);
        ButterKnife.bind(this, view);
        // The adapter is set up before the first fetch, so it exists when the fetch notifies it.
        setupRecycler();
        fetchCityList();
        return view;
    }
}
