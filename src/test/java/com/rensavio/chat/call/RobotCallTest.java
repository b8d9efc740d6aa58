package com.rensavio.chat.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.VIPActivity;
import com.rensavio.chat.ui.activity.VoiceChatViewActivity;

import org.junit.Test;

/** Job 3: the robot chat's "call" frame rings as a voice call (its own class: the robot socket is one per process).
 * The seed's call comes 30 s after the chat opens; here 13 s, just past the 12 s the app waits before taking a call. */
public class RobotCallTest extends CallTestBase {

    @Test
    public void robotCallFrameRingsAndANonVipAnswerLeadsToVip() throws Exception {
        for (Object rule : server.list("robot")) {
            if ("call".equals(((JSONObject) rule).getString("type"))) ((JSONObject) rule).put("delay", 13);
        }
        signIn(5000001);
        VoiceChatViewActivity call = next(VoiceChatViewActivity.class);
        assertEquals("晓晓", text(call, R.id.name));
        assertEquals(View.VISIBLE, call.findViewById(R.id.llAnswerVoice).getVisibility());
        call.findViewById(R.id.ivAnswerVoice).performClick();
        VIPActivity vip = next(VIPActivity.class);
        vip.findViewById(R.id.back).performClick();
        assertTrue(vip.isFinishing());
        shadowOf(call).receiveResult(vip.getIntent(), shadowOf(vip).getResultCode(), shadowOf(vip).getResultIntent());
        assertTrue(call.isFinishing());
    }
}
