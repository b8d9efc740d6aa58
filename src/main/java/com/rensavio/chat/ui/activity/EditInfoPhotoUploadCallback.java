/*
 * Handles the reply to an avatar upload. When the body is valid JSON with a non-empty url field,
 * the new avatar is shown through AvatarLoadRunnable on the UI thread. The URL is also sent to
 * /api/user/photo/update via postUserInfo and saved under photoUrl in SpUtils.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.utils.JsonUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class EditInfoPhotoUploadCallback implements Callback {
    final EditInfoActivity activity;

    EditInfoPhotoUploadCallback(EditInfoActivity editInfoActivity) {
        this.activity = editInfoActivity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d(EditInfoActivity.TAG, "获取用户信息失败");
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        String result = response.body().string();
        Log.d(EditInfoActivity.TAG, "result : " + result);
        if (result != null && result.length() > 0 && JsonUtils.isValidJson(result)) {
            String photoUrl = JSON.parseObject(result).getString("url");
            if (photoUrl != null && photoUrl.length() > 0) {
                this.activity.runOnUiThread(new AvatarLoadRunnable(this, photoUrl));
                // These two steps run on the callback thread right after the display task is
                // queued, so they do not wait for the image to be shown.
                this.activity.postUserInfo("photo", photoUrl, "/api/user/photo/update");
                SpUtils.putString(this.activity.getApplicationContext(), "photoUrl", photoUrl);
            }
        }
    }
}
