/*
 * Shows featured videos three at a time in a child container. When the view is created, the saved
 * coin balance decides which list is fetched, and a callback class handles each reply
 * asynchronously. Each tap on the switch control replaces the child fragment with the next three
 * entries of selectList. pageIndex counts pages against count, and the list is reshuffled after
 * the last page.
 */
package com.rensavio.chat.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.Video;
import com.rensavio.chat.model.entity.VideoSelectBean;
import com.rensavio.chat.base.util.DensityUtil;
import com.rensavio.chat.utils.CornerTransform;
import com.rensavio.chat.utils.SpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 精选直播 页面
 */
public class NavSelectChatFragment extends Fragment {



    /**
     * Built in onAttach with a 5 dp corner radius converted to pixels for the current screen.
     */
    private CornerTransform cornerTransform;


    private String videoUrl1 = "http://media.example/sv/ecda1a-16e11bf708b/ecda1a-16e11bf708b.mp4";
    private String videoUrl2 = "http://media.example/sv/1f1c30dd-16ed134fb0a/1f1c30dd-16ed134fb0a.mp4";

    /**
     * The three entries handed to the VideoContainerFragment created by the latest tap.
     */
    VideoSelectBean selectedBean1 = null;
    VideoSelectBean selectedBean2 = null;
    VideoSelectBean selectedBean3 = null;

    /**
     * Number of three-item pages. onClick switches only when it is above 1 and reads up to index
     * 3*count-1 of selectList, so the list must hold at least 3*count entries.
     */
    int count = 0;


    List<VideoSelectBean> selectList = new ArrayList<>();
    List<Video> videoList = new ArrayList<>();

    /**
     * Index of the page the next tap shows; it starts at 1 and wraps to 0.
     */
    private int pageIndex = 1;
    Activity activity;

    /**
     * Records which list loadVideos requested.
     */
    boolean useSelectList = false;

    public NavSelectChatFragment() {
        // Required empty public constructor
    }

    /**
     * Posts an empty form; SelectChatVideosCallback handles the reply.
     */
    private void fetchAllVideos() {
        String url = "http://chat.example/chatserver//api/all/video/list";
        OkHttpClient httpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();

        FormBody formBody = builder.build();

        Request.Builder requestBuilder = new Request.Builder();
        Request request = requestBuilder.url(url).post(formBody).build();
        Call call = httpClient.newCall(request);
        call.enqueue(new SelectChatVideosCallback(this));
    }

    /**
     * Same empty-form request, sent to the select list endpoint and handled by
     * SelectChatResponseCallback.
     */
    private void fetchSelectList() {
        String url = "http://chat.example/chatserver//api/video/select/list";
        OkHttpClient httpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();

        FormBody formBody = builder.build();

        Request.Builder requestBuilder = new Request.Builder();
        Request request = requestBuilder.url(url).post(formBody).build();
        Call call = httpClient.newCall(request);
        call.enqueue(new SelectChatResponseCallback(this));
    }

    /**
     * A balance under 500 requests the select list, and 500 or more requests all videos. For
     * example, 499 sets useSelectList true and 500 sets it false; a missing coin value counts as
     * 0.
     */
    private void loadVideos() {
        int coin = SpUtils.getInt(getContext(),"coin",0);
        if(coin<500) {
            useSelectList = true;
            fetchSelectList();
        }
        else {
            //添加全部视频
            useSelectList = false;
            fetchAllVideos();
        }
    }

    public static NavSelectChatFragment newInstance() {
        NavSelectChatFragment fragment = new NavSelectChatFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        // getContext() is non-null here because the fragment has just been attached.
        cornerTransform = new CornerTransform(getContext(), DensityUtil.dpToPx(getContext(), 5f));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nav_select_chat, container, false);
        ButterKnife.bind(this, view);
        // The balance lookup needs a context, which the attached fragment has by this point.
        loadVideos();
        return view;
    }


    @Override
    public void onPause() {
        super.onPause();
    }




    @OnClick({R.id.ll_switch})
    public void onClick(View view) {
        // With count 0 or 1 a tap does nothing. With count 3, pageIndex 1 shows entries 3 to 5 and
        // becomes 2. The next tap shows entries 6 to 8 and reaches 3, so pageIndex wraps to 0 and
        // the list is shuffled. The tap after that shows entries 0 to 2 of the shuffled list.
        if(count>1) {
            if(pageIndex<count) {
                int start = pageIndex*3;
                selectedBean1 = selectList.get(start);
                selectedBean2 = selectList.get(start+1);
                selectedBean3 = selectList.get(start+2);
                VideoContainerFragment videoContainerFragment = VideoContainerFragment.newInstance(selectedBean1,selectedBean2,selectedBean3);
                FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
                // replace drops the previous container fragment, so only one set of three videos
                // is hosted at a time.
                beginTransaction.replace(R.id.fl_container, videoContainerFragment);
                beginTransaction.commit();
                pageIndex++;
                if(pageIndex==count) {
                    pageIndex = 0;
                    // Shuffling after the wrap means each full round shows the entries in a new
                    // order.
                    Collections.shuffle(selectList);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
