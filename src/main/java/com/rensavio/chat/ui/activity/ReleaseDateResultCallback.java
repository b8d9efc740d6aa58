/*
 * OkHttp callback for a release-date request: on a reply containing the success marker it records
 * that the user answered, opens ChatPeopleDetailActivity for the submitted entity and closes the
 * current screen. Network failures only show a toast.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ReleaseDateResultCallback implements Callback {
    final ReleaseDateActivity activity;
    final ChatPeopleEntity entity;

    ReleaseDateResultCallback(ReleaseDateActivity activity, ChatPeopleEntity chatPeopleEntity) {
        this.activity = activity;
        this.entity = chatPeopleEntity;
    }

    public void onFailure(Call call, IOException iOException) {
        AppUtils.showToast(this.activity.getApplicationContext(), "网络异常，请稍后重试");
    }

    public void onResponse(Call call, Response response) throws IOException {
        // A substring test, so any body containing the marker counts; other replies leave the
        // screen open.
        if (response.body().string().contains("成功")) {
            Intent intent = new Intent(this.activity, ChatPeopleDetailActivity.class);
            intent.putExtra("detailList", this.entity);
            intent.putExtra("isme", true);
            intent.putExtra("isfrist", this.activity.isPublishing);
            // The flag key joins the prefix, userId and stored create time, e.g. userId 42 and
            // create time t1 give answer_42t1.
            SpUtils.putBoolean(ChatApplication.getAppContext(), "answer_" + this.activity.userId + SpUtils.getString(this.activity.getApplicationContext(), "usercreatetime", ""), true);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
