/*
 * Handles the weekly ranking response. A JSON response with code 0 replaces the fragment's ranks
 * and, when there are at least 10 of them, appends display rows to rankBeans before the UI
 * runnable is posted.
 */
package com.rensavio.chat.ui.fragment;

import com.rensavio.chat.model.entity.Rank;
import com.rensavio.chat.model.entity.RankBean;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class WeeklyRankCallback implements Callback {

    final WeeklyChartFragment fragment;

    WeeklyRankCallback(WeeklyChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();
        if (result == null || result.length() <= 0 || !JsonUtils.isValidJson(result))
            return;
        JSONObject jsonObject = JSON.parseObject(result);
        // A non-zero code returns without posting the UI update.
        if (jsonObject.getInteger("code") != 0) {
            return;
        }
        fragment.ranks = JSON.parseArray(jsonObject.getString("data"), Rank.class);
        // With fewer than 10 ranks no rows are added, yet the list is still built below from
        // whatever rankBeans holds.
        if (fragment.ranks != null && fragment.ranks.size() >= 10) {
            RankBean rankBeanHeader = new RankBean();
            rankBeanHeader.setType(3);
            // rankBeans is appended to, not cleared, so a later response adds to earlier rows.
            fragment.rankBeans.add(rankBeanHeader);
            // A type-3 row with no data is followed by one type-5 row per rank from index 3, so 12
            // ranks give 9 rows numbered 4 to 12.
            for(int i=3; i<fragment.ranks.size(); i++){
                rankBeanHeader = new RankBean();
                rankBeanHeader.setType(5);
                rankBeanHeader.setConsume(fragment.ranks.get(i).getConsume());
                rankBeanHeader.setName(fragment.ranks.get(i).getName());
                rankBeanHeader.setPhoto(fragment.ranks.get(i).getPhoto());
                rankBeanHeader.setRankNo(i+1);
                fragment.rankBeans.add(rankBeanHeader);
            }
        }
        fragment.activity.runOnUiThread(new WeeklyChartUpdateRunnable(this));
    }
}
