package com.rensavio.chat.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.HandleFeeActivity;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.activity.ReturnDescActivity;
import com.rensavio.chat.ui.activity.TelFeeActivity;
import com.rensavio.chat.ui.activity.VIPActivity;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TelFeeTest extends PayTestBase {
    static final long VIP = 5000002;

    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Home signs the user in for today; platinum VIP is bought, its rebate moved back as if bought 19 days ago, with
     * sign-ins on the days before today; "my" page's VIP row then opens the rebate screen.
     */
    TelFeeActivity openFromMyPage(int signedBefore) throws Exception {
        ActivityController<HomeActivity> home = startHome(VIP);
        buy(home, R.id.ll_vip, R.id.platinum_vip);
        rebate().fluentPut("startSignInTime", day(-19)).fluentPut("endSignInTime", day(10)).put("endTime", day(10));
        for (int i = 1; i <= signedBefore; i++) {
            JSONObject s = new JSONObject();
            s.put("userid", VIP);
            s.put("day", day(-i));
            server.list("signs").add(s);
        }
        click(home.get().findViewById(R.id.ll_vip));
        return next(TelFeeActivity.class).get();
    }

    JSONObject rebate() {
        return server.list("telfees").getJSONObject(0);
    }

    @Test
    public void rebateClaimedWithAPhoneNumber() throws Exception {
        TelFeeActivity screen = openFromMyPage(19);
        JSONObject fee = rebate();
        AppHost.waitUntil(() -> text(screen, R.id.sign_level).equals("您已连续签到（20/20）"));
        String start = new SimpleDateFormat("yyyy年MM月dd日").format(new SimpleDateFormat("yyyy-MM-dd").parse(day(-19)));
        assertTrue(text(screen, R.id.get_time).startsWith("领取时间: " + start + " - "));

        click(screen.findViewById(R.id.tel_obtain));
        assertEquals("您还没有输入手机号码", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals("未领取", fee.getString("getState"));

        ((EditText) screen.findViewById(R.id.phone)).setText("13800138000");
        click(screen.findViewById(R.id.tel_obtain));
        assertEquals("已领取", text(screen, R.id.tel_obtain));
        AppHost.waitUntil(() -> "已领取".equals(fee.getString("getState")));
        assertEquals("13800138000", fee.getString("phone"));

        TelFeeActivity again = AppHost.launch(new Intent(AppHost.app(), TelFeeActivity.class));
        AppHost.waitUntil(() -> text(again, R.id.phone).equals("13800138000"));
        assertEquals("已领取", text(again, R.id.tel_obtain));
        assertFalse(again.findViewById(R.id.tel_obtain).isClickable());
    }

    @Test
    public void tooFewSignInsClaimNothingAndTheRulesPageOpens() throws Exception {
        TelFeeActivity screen = openFromMyPage(17);
        JSONObject fee = rebate();
        AppHost.waitUntil(() -> text(screen, R.id.sign_level).equals("您已连续签到（18/20）"));
        assertFalse(screen.findViewById(R.id.tel_obtain).isClickable());
        ((EditText) screen.findViewById(R.id.phone)).setText("13800138000");
        click(screen.findViewById(R.id.tel_obtain));
        settle();
        assertEquals("领取", text(screen, R.id.tel_obtain));
        assertEquals("未领取", fee.getString("getState"));

        click(screen.findViewById(R.id.return_desc));
        Activity rules = next(ReturnDescActivity.class).get();
        click(rules.findViewById(R.id.back));
        assertTrue(rules.isFinishing());
        click(screen.findViewById(R.id.back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void feedOfClaimsLeadsToVip() throws Exception {
        buy(startHome(VIP), R.id.ll_vip, R.id.gold_vip);
        HandleFeeActivity feed = AppHost.launch(new Intent(AppHost.app(), HandleFeeActivity.class));
        RecyclerView list = feed.findViewById(R.id.freeRecycler);
        assertEquals(48, list.getAdapter().getItemCount());
        click(feed.findViewById(R.id.fee_handle));
        waitStarted(VIPActivity.class);
        assertEquals(0, SpUtils.getInt(AppHost.app(), "vip", -1));
    }
}
