/*
 * Activity showing a rank list: onCreate applies window flags, inflates activity_rank, binds
 * recyclerView through ButterKnife and then posts an empty form to the rank endpoint, with
 * RankResponseCallback handling the reply. The three lists start empty and the adapter starts
 * null.
 */
package com.rensavio.chat.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.Rank;
import com.rensavio.chat.model.entity.RankBean;
import com.rensavio.chat.ui.adapter.WeeklyRankAdapter;
import com.rensavio.chat.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RankActivity extends AppCompatActivity {

    @BindView(R.id.recycler_view)RecyclerView recyclerView;
    List<RankBean> rankList = new ArrayList<>();
    List<RankBean> weeklyRankList = new ArrayList<>();
    List<Rank> rankEntries = new ArrayList<>();

    WeeklyRankAdapter adapter;

    /**
     * A new OkHttpClient is built per call; the request is asynchronous, so this returns before
     * any data arrives.
     */
    public void loadRankList() {
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder().build();
        Request request = new Request.Builder().url("http://cn.chatserver.example/chatserver//api/rank/list")
                .post(body).build();
        client.newCall(request).enqueue(new RankResponseCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyWindowFlags(this);
        setContentView(R.layout.activity_rank);
        // Binding must follow setContentView, since the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        loadRankList();
    }

}
