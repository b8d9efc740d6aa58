/*
 * Starts an asynchronous POST for user info with the stored userid as a form field and hands the
 * response to UserInfoCallback. When userid is empty (its stored default) no request is made, so
 * the callback and CoinDeductTask do not run.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.utils.SpUtils;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

class UserInfoFetchRunnable implements Runnable {
    final VideoChatViewActivity activity;

    UserInfoFetchRunnable(VideoChatViewActivity videoChatViewActivity) {
        this.activity = videoChatViewActivity;
    }

    @Override
    public void run() {
        String userId = SpUtils.getString(this.activity.getApplicationContext(), "userid", "");
        if (userId != null && userId.length() != 0) {
            OkHttpClient okHttpClient = new OkHttpClient();
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("userid", userId);
            okHttpClient.newCall(new Request.Builder().url("https://api.example/chatserver//api/user/info").post(builder.build()).build()).enqueue(new UserInfoCallback(this));
        }
    }
}
