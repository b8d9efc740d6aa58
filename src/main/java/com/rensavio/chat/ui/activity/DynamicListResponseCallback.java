/*
 * OkHttp callback that loads a page of dynamics for DynamicListActivity. Parsed items are appended
 * to activity.dynamics and AdapterRefreshRunnable2 is posted. A failure, a bad status, unparsable
 * JSON or an empty list posts DynamicListEmptyViewRunnable instead. Both callbacks run off the UI
 * thread, so all view work goes through runOnUiThread.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.entity.DynamicListEntity;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DynamicListResponseCallback implements Callback{
    final DynamicListActivity activity;

    DynamicListResponseCallback(DynamicListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new DynamicListEmptyViewRunnable(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        DynamicListEntity loadmoreMessageEntities = null;
        if (response.isSuccessful() && response.body() != null) {
            try {
                // A JSON error is swallowed, leaving the entity null so the empty view is shown.
                loadmoreMessageEntities = JSON.parseObject(response.body().string(), DynamicListEntity.class);
            } catch (JSONException ignored) {
            }
        }
        List<DynamicListEntity.DataBean> data = loadmoreMessageEntities == null ? null : loadmoreMessageEntities.getData();
        if (data != null && data.size() > 0) {
            // Items are appended even when the adapter is null; only the posted refresh is
            // skipped.
            activity.dynamics.addAll(data);
            if (activity.dynamicAdapter == null) {
                return;
            }
            activity.runOnUiThread(new AdapterRefreshRunnable2(this));
        } else {
            activity.runOnUiThread(new DynamicListEmptyViewRunnable(this));
        }
    }
}
