/*
 * OkHttp callback for the ranking request. On a non-empty, valid JSON body whose code is 0, it
 * parses data into Rank entries stored on the activity. With at least ten entries it appends a
 * type-3 row, then one type-5 row for each entry from the fourth onward, numbered by position. It
 * then posts RankAdapterUpdateTask to the UI thread; network failures only log.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.model.entity.Rank;
import com.rensavio.chat.model.entity.RankBean;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class RankResponseCallback implements Callback {
    final RankActivity activity;

    RankResponseCallback(RankActivity rankActivity) {
        this.activity = rankActivity;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        Log.d("RankActivity", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String string = response.body().string();
        Log.d("RankActivity", "res : " + string);
        if (string != null && string.length() > 0 && JsonUtils.isValidJson(string)) {
            JSONObject parseObject = JSON.parseObject(string);
            if (parseObject.getInteger("code").intValue() == 0) {
                // rankEntries is replaced on each response, while rankList is appended to, so rows
                // from repeated responses accumulate.
                this.activity.rankEntries = JSON.parseArray(parseObject.getString("data"), Rank.class);
                // With fewer than ten entries no rows are added, but the adapter update below
                // still runs.
                if (this.activity.rankEntries != null && this.activity.rankEntries.size() >= 10) {
                    RankBean rankBean = new RankBean();
                    rankBean.setType(3);
                    // The type-3 row carries no entry data; entries 0 to 2 get no row of their own
                    // here.
                    this.activity.rankList.add(rankBean);
                    // Entries from index 3 on are listed one by one with their rank number
                    for (int i = 3; i < this.activity.rankEntries.size(); i++) {
                        RankBean rankBean2 = new RankBean();
                        rankBean2.setType(5);
                        rankBean2.setConsume(((Rank) this.activity.rankEntries.get(i)).getConsume());
                        rankBean2.setName(((Rank) this.activity.rankEntries.get(i)).getName());
                        rankBean2.setPhoto(((Rank) this.activity.rankEntries.get(i)).getPhoto());
                        // rankNo is 1-based: the entry at index 3 gets rank 4.
                        rankBean2.setRankNo(i + 1);
                        this.activity.rankList.add(rankBean2);
                    }
                }
                this.activity.runOnUiThread(new RankAdapterUpdateTask(this));
            }
        }
    }
}
