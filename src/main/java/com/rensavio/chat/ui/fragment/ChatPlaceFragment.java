/*
 * Shows a list of places loaded from the server for the address saved in SpUtils. The list is set
 * up when the view is created and filled by ChatPlaceResponseCallback; item clicks go to
 * ChatPlaceItemClickListener. A pull-down only stops the spinner and does not reload.
 */
package com.rensavio.chat.ui.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.adapter.ChatPlaceFragmentAdapter;
import com.rensavio.chat.ui.entity.ChatPlaceEntity;
import com.rensavio.chat.ui.entity.ChatPlaceListEntity;
import com.rensavio.chat.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ChatPlaceFragment extends Fragment implements OnRefreshListener {
    ChatPlaceFragmentAdapter adapter;
    @BindView(R.id.placeRecycler)
    RecyclerView placeRecycler;
    private List<ChatPlaceListEntity> placeEntities = new ArrayList<>();

    List<ChatPlaceEntity> places = new ArrayList<>();

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Only a false argument does anything: it hides the spinner; true leaves it as it is.
     */
    private void setRefreshingState(boolean isRefresh){
        if(!isRefresh){
            swipeRefreshLayout.setRefreshing(false);//关闭刷新
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_place, container, false);
        ButterKnife.bind(this,view);
        initRecycler();
        loadPlaces();
        return view;
    }
    @Override
    public void onRefresh() {
        setRefreshingState(false);
    }

    /**
     * 判断Activity是否Destroy
     *
     * @return true:已销毁
     */
    public boolean isActivityInvalid(Activity mActivity) {
        // A null activity counts as invalid; isDestroyed is checked only on API 17 or higher,
        // which is when it was added.
        if (mActivity == null || mActivity.isFinishing()
                || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Also sets up the refresh colour and listener, so it needs the bound views. The value stored
     * under "address" is sent, or an empty string if none is stored, and the reply arrives on
     * ChatPlaceResponseCallback.
     */
    public void loadPlaces() {
        swipeRefreshLayout.setColorSchemeResources(R.color.font_orange_color);
        swipeRefreshLayout.setOnRefreshListener(this);
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        String savedLongitude =(String) SpUtils.getString(getContext(), "address", "");
        builder.add("address",savedLongitude);
        FormBody formBody = builder.build();
        Request request = new Request.Builder()
                .url("http://server.example/chatserver//api/serial/list")
                .post(formBody)
                .build();

        client.newCall(request).enqueue(new ChatPlaceResponseCallback(this));
    }

    public void initRecycler() {
        placeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter wraps places, so the response callback can fill that list and refresh the
        // adapter.
        adapter = new ChatPlaceFragmentAdapter(places, true);
        placeRecycler.setAdapter(adapter);
        // 设置PlaceFragment的点击事件
        adapter.setOnItemChildClickListener(new ChatPlaceItemClickListener(this));
    }

}
