package com.rensavio.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.MessageActivity;
import com.rensavio.chat.ui.service.MyChatService;

import org.junit.Test;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/** Job: one-to-one chat with a robot girl: her question, the user's option, her next messages. */
public class RobotChatTest extends ChatTestBase {

    @Test
    public void answersHerQuestionWithAnOptionAndTheRobotFollows() throws Exception {
        signIn(5000001);
        AppHost.serveBinding(MyChatService.class);
        MessageActivity chat = openChat(5000001, 101, "小雨");
        View list = chat.findViewById(R.id.message_list);
        TextView yes = chat.findViewById(R.id.selectorOne);
        AppHost.waitUntil(() -> yes.isShown() && "是的".contentEquals(yes.getText()));
        assertTrue(texts(list).contains("你是本地人吗？"));
        assertEquals(View.GONE, chat.findViewById(R.id.inputContainer).getVisibility());

        yes.performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.waitAnswer).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.selectorContainer).getVisibility());
        TextView title = chat.findViewById(R.id.message_title);
        AppHost.waitUntil(() -> "对方正在输入中...".contentEquals(title.getText()));
        AppHost.waitUntil(() -> texts(list).contains("那你一定知道哪里好吃"));
        assertTrue(texts(list).contains("是的"));
        assertTrue(stored("messages", "senderid", 5000001, "receiverid", 101).get(0).getString("content").contains("\"是的\""));
        AppHost.waitUntil(() -> stored("messages", "senderid", 101).toString().contains("那你一定知道哪里好吃"));
    }

    @Test
    public void aLostChatSocketTriesAgainInFiveSecondsNotAtOnce() throws Exception {
        signIn(5000001);
        AppHost.serveBinding(MyChatService.class);
        TextView yes = openChat(5000001, 101, "小雨").findViewById(R.id.selectorOne);
        AppHost.waitUntil(yes::isShown);
        server.stop();
        AtomicInteger tries = new AtomicInteger();
        try (ServerSocket down = new ServerSocket(80, 50, InetAddress.getByName("127.0.0.1"))) { // takes each try and hangs up
            new Thread(() -> {
                try {
                    while (true) {
                        down.accept().close();
                        tries.incrementAndGet();
                    }
                } catch (IOException closed) {
                }
            }).start();
            Thread.sleep(1000);
            assertEquals(0, tries.get());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            AppHost.waitUntil(() -> tries.get() > 0);
        }
        server = chatserver.ChatServer.start();
    }
}
