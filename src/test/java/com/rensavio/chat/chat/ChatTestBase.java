package com.rensavio.chat.chat;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.ui.activity.MessageActivity;
import com.rensavio.chat.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** A signed-in user as the start leaves it, the chat screen, and what the other party posts and the server stores. */
public abstract class ChatTestBase extends AppHost {

    /** The profile and the server's settings in SP, as sign-in and the settings reply store them. */
    protected void signIn(long userid) {
        Context c = AppHost.app();
        JSONObject u = server.user(userid);
        SpUtils.putString(c, "userid", "" + userid);
        SpUtils.putString(c, "userName", u.getString("nickName"));
        SpUtils.putString(c, "photoUrl", u.getString("photo"));
        for (Object o : server.list("settings")) {
            SpUtils.putString(c, ((JSONObject) o).getString("keys"), ((JSONObject) o).getString("values"));
        }
    }

    /** The chat screen, opened with the extras a conversation row gives it. */
    protected MessageActivity openChat(long me, long friend, String name) throws Exception {
        Intent intent = new Intent(AppHost.app(), MessageActivity.class);
        intent.putExtra("friendId", "" + friend);
        intent.putExtra("chatMode", true);
        intent.putExtra("targetName", name);
        intent.putExtra("userId", "" + me);
        intent.putExtra("photoUrl", "http://cdn.example/Z-" + friend + ".jpg");
        return AppHost.launch(intent);
    }

    /** What another party (an anchor's client) posts to the server. */
    protected static void post(String api, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        new OkHttpClient().newCall(new Request.Builder().url("http://chat.example/chatserver//api/" + api)
                .post(body.build()).build()).execute().close();
    }

    /** The server's stored items of a list whose fields hold the given values. */
    protected List<JSONObject> stored(String list, Object... match) {
        List<JSONObject> out = new ArrayList<>();
        synchronized (server) {
            for (Object o : server.list(list)) {
                JSONObject j = (JSONObject) o;
                boolean ok = true;
                for (int i = 0; i < match.length; i += 2) {
                    ok &= String.valueOf(match[i + 1]).equals(j.getString((String) match[i]));
                }
                if (ok) {
                    out.add(j);
                }
            }
        }
        return out;
    }
}
