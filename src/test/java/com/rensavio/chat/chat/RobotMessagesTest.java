package com.rensavio.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.activity.MessageActivity;
import com.rensavio.chat.ui.fragment.NavMessageFragment;
import com.rensavio.chat.ui.service.MyChatService;
import com.rensavio.chat.ui.service.MySocketService;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job: robot messages arriving over the bound chat service, in the foreground and in the background. */
public class RobotMessagesTest extends ChatTestBase {

    private static String sp(String key) {
        return SpUtils.getString(AppHost.app(), key, "");
    }

    @Test
    public void framesAreStoredNotifiedInBackgroundListedAndOpenWithTheirOptions() throws Exception {
        signIn(5000001);
        Intent other = new Intent(AppHost.app(), MessageActivity.class).putExtra("friendId", "102")
                .putExtra("userId", "5000001").putExtra("targetName", "晓晓");
        ActivityController<MessageActivity> inForeground = Robolectric.buildActivity(MessageActivity.class, other).setup();
        AppHost.serveBinding(MyChatService.class);
        NotificationManager notifications = (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);

        AppHost.waitUntil(() -> sp("101messageList").contains("交个朋友吧") && "名".equals(sp("101ChatState"))
                && stored("messages", "senderid", 101, "receiverid", 5000001).size() == 1);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        inForeground.pause().stop().destroy();

        AppHost.waitUntil(() -> shadowOf(notifications).getAllNotifications().size() == 1
                && "你是本地人吗？".equals(shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT)));
        assertEquals("小雨", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertTrue(sp("101msgRuleRecord").contains("是的"));
        AppHost.waitUntil(() -> stored("messages", "senderid", 101).size() == 2);

        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        AMapLocationClient.setFixedLocation(39.9087, 116.3975);
        AppHost.serveBinding(MySocketService.class);
        HomeActivity home = AppHost.launch(new Intent(AppHost.app(), HomeActivity.class));
        home.findViewById(R.id.item_tab4).performClick();
        RecyclerView rows = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavMessageFragment) {
                rows = f.getView().findViewById(R.id.rv_msg);
            }
        }
        RecyclerView list = rows;
        AppHost.waitUntil(() -> String.join("|", texts(list)).matches("小雨\\|你是本地人吗？\\|.{10}\\|2"));
        list.getChildAt(0).performClick();
        MessageActivity chat = AppHost.launch(shadowOf(home).getNextStartedActivityForResult().intent);
        RecyclerView history = chat.findViewById(R.id.message_list);
        AppHost.waitUntil(() -> history.getAdapter().getItemCount() == 2 && texts(history).contains("你是本地人吗？"));
        history.scrollToPosition(0);
        AppHost.waitUntil(() -> String.join("|", texts(history)).contains("交个朋友吧"));
        assertTrue(String.join("|", texts(chat.findViewById(R.id.selectorContainer))).contains("是的|不是"));
    }
}
