package com.rensavio.chat.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.CareQuestionActivity;
import com.rensavio.chat.ui.activity.KefuActivity;
import com.rensavio.chat.ui.activity.MyCareActivity;
import com.rensavio.chat.ui.activity.ServiceActivity;
import com.rensavio.chat.ui.activity.SignInActivity;
import com.rensavio.chat.ui.activity.SettingActivity;
import com.rensavio.chat.ui.activity.TermsActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Jobs 1, 3, 6, 7, 8: daily sign-in, "my" page (profile, counts, viewers row, badges), greeting questions, settings, customer service. */
public class MyPageTest extends MyTestBase {

    int shown(int id) {
        return home.findViewById(id).getVisibility();
    }

    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    @Test
    public void vipSignsInOnceADayAndTheCalendarShowsTheStreak() throws Exception {
        add("signs", "userid", 5000002, "day", day(-1));
        add("signs", "userid", 5000002, "day", day(0)); // signed in today, then bought VIP (1800 coins)
        openHome(5000002);
        buy(homeScreen, R.id.ll_vip, R.id.gold_vip);
        server.list("signs").remove(1); // the next day, the app started again
        openHome(5000002);
        assertEquals("金币 +40", text(notice(), R.id.tv_reward));
        click(notice().findViewById(R.id.ok));
        assertEquals(day(0), server.list("signs").getJSONObject(1).getString("day"));
        homeScreen.pause().resume();
        waitText(home, R.id.corn_num, "金币余额:1840"); // 1800, and 40 for the sign-in once the my page refreshed
        settle();
        assertEquals(1, notices());
        assertEquals(2, server.list("signs").size());

        AppHost.waitUntil(() -> shown(R.id.sign_in) == View.VISIBLE);
        click(home.findViewById(R.id.sign_in));
        SignInActivity calendar = next(SignInActivity.class).get();
        waitText(calendar, R.id.signInNum, "您已经连续签到2天");
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        assertEquals("本月签到天数" + (today > 1 ? 2 : 1) + "天", text(calendar, R.id.signInCurMon));
        assertEquals("已签到", text(calendar, calendar.getResources().getIdentifier("sign_d" + today, "id", calendar.getPackageName())));
    }

    @Test
    public void profileCountsViewersBadgeAndNonVipReward() throws Exception {
        add("follows", "userid", 5000003, "friendid", 5000001);
        add("follows", "userid", 5000001, "friendid", 101);
        add("views", "userid", 5000003, "friendid", 5000001, "time", "2024-03-01 10:00:00");
        add("dynamics", "dynamicid", 900, "userid", 5000001, "createTime", "2024-03-01 09:00:00", "unseen", true);
        openHome(5000001);
        waitText(home, R.id.nickName, "阿杰");
        AppHost.waitUntil(() -> shown(R.id.my_dynamic_new) == View.VISIBLE);
        assertEquals("8 0 0 8", shown(R.id.my_appointment_new) + " " + shown(R.id.ll_lookme) + " " + shown(R.id.ll_coin) + " " + shown(R.id.sign_in));
        assertEquals("金币 +30", text(notice(), R.id.tv_reward));
        homeScreen.pause().resume();
        waitText(home, R.id.corn_num, "金币余额:30"); // 0, and 30 for the sign-in once the my page refreshed
        assertEquals("ID:5000001|金币余额:30|1|1|0|", texts(home, R.id.userid, R.id.corn_num, R.id.attention_num, R.id.fan_num, R.id.beliked_num));
    }

    @Test
    public void serverSettingsHideCoinsViewersAndTheRewardNotice() throws Exception {
        for (Object s : server.list("settings")) {
            if (((JSONObject) s).getString("keys").matches("coin.show|appointment.show")) ((JSONObject) s).put("values", "off");
        }
        add("appointments", "appointmentid", 900, "userid", 5000001, "createTime", "2024-03-01 09:00:00", "unseen", true);
        openHome(5000001);
        waitText(home, R.id.nickName, "阿杰");
        AppHost.waitUntil(() -> shown(R.id.my_appointment_new) == View.VISIBLE);
        assertEquals("8 8 8 8", shown(R.id.my_dynamic_new) + " " + shown(R.id.ll_lookme) + " " + shown(R.id.ll_coin) + " " + shown(R.id.ll_vip));
        settle();
        assertEquals(0, notices());
        click(home.findViewById(R.id.ll_my_care)); // nor does the greeting questions' third one show
        assertEquals(View.GONE, next(MyCareActivity.class).get().findViewById(R.id.ll_question3).getVisibility());
    }

    /** Taps the row, types in the editor it opens and commits or cancels, back on the questions. */
    static void rewrite(ActivityController<MyCareActivity> care, int row, String was, String text, int button) throws Exception {
        click(care.get().findViewById(row));
        CareQuestionActivity editor = next(CareQuestionActivity.class).get();
        assertEquals(was, text(editor, R.id.care_question_editor));
        ((EditText) editor.findViewById(R.id.care_question_editor)).setText(text);
        click(editor.findViewById(button));
        assertTrue(editor.isFinishing());
        care.pause().resume();
    }

    @Test
    public void greetingQuestionsAreRewrittenOrKept() throws Exception {
        openHome(5000001);
        click(home.findViewById(R.id.ll_my_care));
        ActivityController<MyCareActivity> care = next(MyCareActivity.class);
        rewrite(care, R.id.care_quest1, "你是本地人吗？", "周末喜欢去哪儿？", R.id.commpont);
        rewrite(care, R.id.care_quest1_quest1, "是的", "看电影", R.id.commpont);
        rewrite(care, R.id.care_quest2_quest2, "渣男", "都不喜欢", R.id.cancle);
        assertEquals("周末喜欢去哪儿？|A：看电影|B：不是|B：渣男|",
                texts(care.get(), R.id.care_quest1_tv, R.id.care_quest1_quest1_tv, R.id.care_quest1_quest2_tv, R.id.care_quest2_quest2_tv));
    }

    @Test
    public void settingsClearTheCacheOnConfirmShowTheVersionAndOpenTheTerms() throws Exception {
        openHome(5000001);
        File junk = new File(AppHost.app().getCacheDir(), "old.tmp");
        Files.write(junk.toPath(), new byte[4096]);
        click(home.findViewById(R.id.ll_setting));
        SettingActivity settings = next(SettingActivity.class).get();
        String size = text(settings, R.id.cache_size);
        assertTrue(size, !size.equals("0KB"));
        assertEquals("当前版本1.0", text(settings, R.id.current_versionName));
        click(settings.findViewById(R.id.ll_clear));
        click(dialog().findViewById(R.id.cancel));
        assertTrue(junk.exists() && size.equals(text(settings, R.id.cache_size)));
        click(settings.findViewById(R.id.ll_clear));
        click(dialog().findViewById(R.id.ok));
        assertEquals("0KB", text(settings, R.id.cache_size));
        assertFalse(junk.exists());
        click(settings.findViewById(R.id.ll_version));
        click(dialog().findViewById(R.id.ok));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(settings.findViewById(R.id.privacy));
        assertEquals("隐私政策", text(next(TermsActivity.class).get(), R.id.title));
        click(settings.findViewById(R.id.protocol));
        Activity protocol = next(TermsActivity.class).get();
        assertEquals("用户协议", text(protocol, R.id.title));
        assertEquals(protocol.getString(R.string.user_protocol), text(protocol, R.id.terms_tv));
    }

    @Test
    public void vipWritesToCustomerServiceAndSeesItsReply() throws Exception {
        openHome(5000002);
        buy(homeScreen, R.id.ll_vip, R.id.gold_vip);
        click(home.findViewById(R.id.contact));
        KefuActivity kefu = next(KefuActivity.class).get();
        RecyclerView list = kefu.findViewById(R.id.kefu_list);
        click(kefu.findViewById(R.id.bar_btn_send));
        settle();
        assertTrue(server.list("kefu").isEmpty());
        ((EditText) kefu.findViewById(R.id.bar_edit_text)).setText("充值没到账");
        click(kefu.findViewById(R.id.bar_btn_send));
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("5000002|充值没到账|text|user|", values(server.list("kefu").getJSONObject(0), "userid content type sendFrom"));
        assertEquals("充值没到账", text(row(list, 0), R.id.item_msg_r));
        add("kefu", "userid", 5000002, "content", "请提供订单号", "sendFrom", "kefu");
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.item_layout_r).getVisibility());
        assertEquals("请提供订单号", text(row(list, 1), R.id.item_msg_l));
    }

    @Test
    public void otherUsersGetTheContactPageWithItsMailAddress() throws Exception {
        openHome(5000001);
        click(home.findViewById(R.id.contact));
        Activity contact = next(ServiceActivity.class).get();
        click(contact.findViewById(R.id.email));
        Intent mail = shadowOf(contact).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO + " mailto:" + text(contact, R.id.email), mail.getAction() + " " + mail.getData());
    }
}
