/*
 * OkHttp callback that turns a successful response into a list of CommonBean items and hands them,
 * with the stored "look" value, to a SizeUpdateTask on the activity's UI thread. A response is
 * dropped when the body is empty or not valid JSON, when "data" is null, when "code" is not 0, or
 * when the parsed list is empty. Failures are only logged.
 */
package com.rensavio.chat.ui.fragment;

import android.util.Log;

import com.rensavio.chat.model.entity.CommonBean;
import com.rensavio.chat.utils.JsonUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class NavMyFragmentHttpCallback implements Callback {

    final NavMyFragment fragment;

    NavMyFragmentHttpCallback(NavMyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d(NavMyFragment.getLogTag(), "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body string can be read only once, so it is kept in result.
        String result = response.body().string();
        if (result == null || result.length() <= 0 || !JsonUtils.isValidJson(result))
            return;
        JSONObject jsonObject = JSON.parseObject(result);
        int code = jsonObject.getInteger("code");
        if (jsonObject.getString("data") != null) {
            if (code == 0) {
                List<CommonBean> commonAssortments = JSON.parseArray(jsonObject.getString("data"), CommonBean.class);
                if (commonAssortments == null || commonAssortments.size() <= 0) {
                    return;
                }

                int look = SpUtils.getInt(fragment.activity.getApplicationContext(), "look", 0);
                // Views may only be touched on the UI thread, so the list goes there rather than
                // being applied here.
                fragment.activity.runOnUiThread(new SizeUpdateTask(this, commonAssortments, look));
            }
        }
    }
}
