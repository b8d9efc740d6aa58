package com.rensavio.chat.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.ui.activity.VideoChatViewActivity;
import com.rensavio.chat.ui.activity.VoiceChatViewActivity;
import com.rensavio.chat.ui.service.MyTimerService;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;

/** Job 3: calls coming in by RTM and by the server push, answered or refused (the robot's call: RobotCallTest; a second call during a call: InCallTest). */
public class IncomingCallTest extends CallTestBase {

    @Test
    public void rtmVoiceInviteRingsAndIsRefused() throws Exception {
        signIn(5000002);
        peer("1000101", "语音");
        VoiceChatViewActivity call = next(VoiceChatViewActivity.class);
        assertEquals("安琪", text(call, R.id.name));
        assertEquals("邀请你语音聊天", text(call, R.id.tips));
        assertEquals("拒绝", text(call, R.id.tvRefuseText));
        assertEquals(View.VISIBLE, call.findViewById(R.id.llAnswerVoice).getVisibility());
        call.findViewById(R.id.ivCancleVoice).performClick();
        stored("messages", "senderid", 1000101, "receiverid", 5000002, "content", "#拒绝y#");
        finished(call);
    }

    @Test
    public void aDestroyedHomeNoLongerTakesCalls() throws Exception {
        signIn(5000002);
        home.pause().stop().destroy();
        peer("1000101", "语音");
        AppHost.settle();
        noneStarted(VoiceChatViewActivity.class);
        assertTrue("home's update receiver left registered", shadowOf(AppHost.app()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.getBroadcastReceiver().getClass().getName().endsWith("HomeActivity$UpdateReceiver")));
    }

    @Test
    public void serverPushCallIsAcceptedAndConnectsWhenTheAnchorAnswers() throws Exception {
        signIn(5000002);
        buy(home, R.id.ll_vip, R.id.gold_vip);
        // Weight 0 keeps the service's own random draws from calling; the draw that hits is played directly.
        AppConfig.simulationWeight = 0;
        MyTimerService timer = Robolectric.buildService(MyTimerService.class).create().get();
        timer.onBind(new Intent(AppHost.app(), MyTimerService.class));
        Method fetch = MyTimerService.class.getDeclaredMethod("requestAnchor");
        fetch.setAccessible(true);
        fetch.invoke(timer);
        VideoChatViewActivity call = next(VideoChatViewActivity.class);
        assertEquals("安琪", text(call, R.id.name));
        accept(call);
        assertEquals(20, SpUtils.getInt(AppHost.app(), "SimulationWeight", 0));
        assertEquals(View.VISIBLE, call.findViewById(R.id.loading).getVisibility());
        peer("1000101", "接收");
        AppHost.waitUntil(() -> call.findViewById(R.id.control_panel).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, call.findViewById(R.id.loading).getVisibility());
    }
}
