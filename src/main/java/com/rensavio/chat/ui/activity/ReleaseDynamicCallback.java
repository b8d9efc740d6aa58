/*
 * OkHttp callback for publishing a post from ReleaseDynamicActivity. Failures show a network error
 * toast. A reply whose text contains the server's insert-success message opens the post list
 * marked as the user's own and finishes the publishing activity. Before that, it saves the chosen
 * photos locally when the agree label reads "是".
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.rensavio.chat.utils.AppUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ReleaseDynamicCallback implements Callback {
    final ReleaseDynamicActivity activity;

    ReleaseDynamicCallback(ReleaseDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        AppUtils.showToast(activity.getApplicationContext(), "网络异常，请稍后重试");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String json = response.body().string();

        // Success is found by substring, so any other reply leaves the user on the publishing
        // screen without a message.
        if (json.contains("插入数据成功")) {
            Intent intent = new Intent(activity, DynamicListActivity.class);
            //先判断同不同意，再发布到本地
            if (TextUtils.equals(activity.tvYes.getText().toString(), "是")) {
                activity.savePhotoList(activity.photoPaths);
            }
            intent.putExtra("isFirst", activity.publishing);
            intent.putExtra("isme", true);
            activity.startActivity(intent);
            activity.finish();

        }
    }
}
