/*
 * OkHttp callback for the push request. On a response it reads the body into a string. If that
 * string is non-empty and valid JSON, it posts a PushJumpRunnable to the service's messageHandler,
 * so parsing and starting the activity happen on that handler's thread rather than on OkHttp's
 * worker thread.
 */
package com.rensavio.chat.ui.service;

import java.io.IOException;

import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.utils.JsonUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class PushResponseCallback implements Callback {
    final MyTimerService service;

    PushResponseCallback(MyTimerService service) {
        this.service = service;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // stopSimulatedCall is set on any response, before the body is checked. onFailure leaves it
        // unchanged.
        AppConfig.stopSimulatedCall = true;
        final String json = response.body().string();
        if (json != null && json.length() > 0) {
            if (JsonUtils.isValidJson(json)) {
                service.messageHandler.post(new PushJumpRunnable(this, json));
            }
        }
    }
}
