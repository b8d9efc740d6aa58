package com.rensavio.chat.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.LoginActivity;
import com.rensavio.chat.ui.activity.SelectionActivity;
import com.rensavio.chat.ui.app.ChatApplication;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RtmLoginTest extends LoginTestBase {

    /** Whether the app's RTM client can reach a peer now, that is whether it is logged in. */
    private static boolean rtmLoggedIn() {
        RtmClient rtm = ChatApplication.getInstance().getChatComponent().getRtmClient();
        boolean[] sent = new boolean[1];
        rtm.sendMessageToPeer("1000101", rtm.createMessage(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                sent[0] = true;
            }

            @Override
            public void onFailure(ErrorInfo error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return sent[0];
    }

    @Test
    public void accountChecksThenRtmLoginOpensSelection() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        EditText account = login.findViewById(R.id.user_id);
        TextView button = login.findViewById(R.id.button_login);
        String[][] refused = {{"", "账号不能为空"}, {new String(new char[65]).replace('\0', '7'), "账号太长"},
                {" 5000001", "账号不能以空格开头"}, {"null", "账号不能是 null"}};
        for (String[] c : refused) {
            account.setText(c[0]);
            tap(login, R.id.button_login);
            assertEquals(c[1], toast());
            assertTrue(button.isEnabled());
            assertNull(started());
        }
        assertFalse(rtmLoggedIn());
        account.setText("5000001");
        button.performClick();
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SelectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5000001", next.getStringExtra("userId"));
        assertTrue(rtmLoggedIn());
        SelectionActivity selection = AppHost.launch(next);
        assertEquals(selection.getString(R.string.title_peer_msg), ((TextView) selection.findViewById(R.id.selection_title)).getText().toString());
        // Back on the login screen: the RTM session is logged out and the button usable again.
        controller.pause().resume();
        assertTrue(button.isEnabled());
        assertFalse(rtmLoggedIn());
    }
}
