package com.rensavio.chat.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.Rank;
import com.rensavio.chat.model.entity.RankBean;
import com.rensavio.chat.ui.adapter.WeeklyRankAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Weekly consumption ranking. recyclerView is bound by WeeklyChartUnbinder; the list is filled by
 * WeeklyRankCallback and WeeklyChartUpdateRunnable.
 */
public class WeeklyChartFragment extends Fragment {

    RecyclerView recyclerView;
    Activity activity;
    List<Rank> ranks = new ArrayList<>();
    List<RankBean> rankBeans = new ArrayList<>();
    WeeklyRankAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weekly_chart, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        loadRankList();
        return view;
    }

    private void loadRankList() {
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder().build();
        Request request = new Request.Builder().url("http://cn.chatserver.example/chatserver//api/rank/list")
                .post(body).build();
        client.newCall(request).enqueue(new WeeklyRankCallback(this));
    }
}
