package com.rensavio.chat.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.request.Request;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.BoyRegisterActivity;
import com.rensavio.chat.ui.activity.GirlRegisterActivity;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.activity.LoginSelectActivity;
import com.rensavio.chat.ui.service.MyChatService;
import com.rensavio.chat.ui.service.MySocketService;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends LoginTestBase {

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T registerScreen(int gender) throws Exception {
        LoginSelectActivity select = loginSelect();
        ((CheckBox) select.findViewById(R.id.login_select)).performClick();
        tap(select, gender);
        return (T) AppHost.nextActivity();
    }

    /** Taps the avatar, picks "相册" and answers the picker with the given result. */
    private static void pickAvatar(BoyRegisterActivity boy, Intent result) {
        tap(boy, R.id.photo);
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        menu.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(boy).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        shadowOf(boy).receiveResult(pick.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void manRegistersWithAvatarNicknameAndAgeAndGoesHome() throws Exception {
        BoyRegisterActivity boy = registerScreen(R.id.boy);
        File image = new File(AppHost.app().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickAvatar(boy, new Intent().setData(Uri.fromFile(image)));
        ImageView photo = boy.findViewById(R.id.photo);
        // The picture goes up to the server (its answer arrives) and shows round.
        AppHost.waitUntil(() -> ShadowLog.getLogsForTag(BoyRegisterActivity.TAG).stream().anyMatch(l -> l.msg.startsWith("result : ")));
        AppHost.waitUntil(() -> photo.getDrawable() != null && ((Request) photo.getTag()).isComplete());
        assertTrue(photo.getDrawable() instanceof RoundedBitmapDrawable);

        ((EditText) boy.findViewById(R.id.nickName)).setText("阿强");
        WheelView wheel = boy.findViewById(R.id.age_wv);
        // Three rows show; the wheel is turned down to its 8th age (25岁) and let go.
        wheel.scrollTo(0, 7 * wheel.getHeight() / 3);
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int users = server.list("users").size();
        tap(boy, R.id.ok);
        AppHost.serveBinding(MyChatService.class);
        AppHost.serveBinding(MySocketService.class);
        Activity[] next = new Activity[1];
        AppHost.waitUntil(() -> (next[0] = AppHost.nextActivity()) != null);
        assertEquals(HomeActivity.class, next[0].getClass());
        assertTrue(boy.isFinishing());

        assertEquals(users + 1, server.list("users").size());
        JSONObject me = server.list("users").getJSONObject(users);
        long id = me.getLongValue("userid");
        assertEquals("阿强", me.getString("nickName"));
        assertEquals(25, me.getIntValue("age"));
        assertEquals(1, me.getIntValue("sex"));
        assertTrue(me.getString("photo").startsWith("http://chat.example/chatserver/files/"));
        assertEquals(id + "", SpUtils.getString(AppHost.app(), "userid", ""));
        assertEquals("25", SpUtils.getString(AppHost.app(), "age", ""));
        // First login: the system account greets the new user, unread.
        AppHost.waitUntil(() -> !server.where("records", "userid", id, "friendid", 1, "unReadNum", 1).isEmpty());
        // Home runs as the new user.
        AppHost.waitUntil(() -> server.user(id).containsKey("lat"));
    }

    @Test
    public void manRegistrationWithBrokenPictureOrNoServerStaysOnTheForm() throws Exception {
        BoyRegisterActivity boy = registerScreen(R.id.boy);
        pickAvatar(boy, null);
        assertEquals("图片损坏，请重新选择", toast());
        tap(boy, R.id.random_name);
        assertTrue(Arrays.asList(AppUtils.getNickNames()).contains(((EditText) boy.findViewById(R.id.nickName)).getText().toString()));
        server.stop();
        tap(boy, R.id.ok);
        AppHost.waitUntil(() -> "网络异常，请稍后重试".equals(toast()));
        assertNull(started());
        assertEquals("", SpUtils.getString(AppHost.app(), "userid", ""));
        tap(boy, R.id.register_back);
        assertTrue(boy.isFinishing());
    }

    @Test
    public void womanInvitationCodeIsRefused() throws Exception {
        GirlRegisterActivity girl = registerScreen(R.id.girl);
        EditText name = girl.findViewById(R.id.nickName);
        assertTrue(Arrays.asList(AppUtils.getNickNames()).contains(name.getText().toString()));
        tap(girl, R.id.next_step);
        assertEquals("邀请码不能为空", toast());
        ((EditText) girl.findViewById(R.id.invite_code)).setText("A1B2C3");
        tap(girl, R.id.next_step);
        assertNull(toast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("邀请码不正确", toast());
        assertNull(started());
        tap(girl, R.id.register_back);
        assertTrue(girl.isFinishing());
    }
}
