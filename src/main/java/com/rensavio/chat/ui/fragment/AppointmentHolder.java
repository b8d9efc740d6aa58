package com.rensavio.chat.ui.fragment;

import android.util.Log;

import com.rensavio.chat.ui.entity.QueryRedEntity;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reply to /api/user/appointment/notice: {"data":true|false} decides whether the appointment badge shows.
 */
class AppointmentHolder implements Callback {
    final NavMyFragment fragment;

    AppointmentHolder(NavMyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d(NavMyFragment.getLogTag(), "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();
        if (result == null || result.length() <= 0 || !JsonUtils.isValidJson(result))
            return;
        QueryRedEntity entity = JSON.parseObject(result, QueryRedEntity.class);
        // Views may only be touched on the main thread.
        fragment.activity.runOnUiThread(new AppointmentVisibilityTask(this, entity));
    }
}
