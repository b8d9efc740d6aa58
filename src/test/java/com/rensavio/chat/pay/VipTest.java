package com.rensavio.chat.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.EnsurePayActivity;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.activity.TelFeeActivity;
import com.rensavio.chat.ui.activity.VIPActivity;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class VipTest extends PayTestBase {

    static String tab3(HomeActivity home) {
        return ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getMenu().findItem(R.id.item_tab3).getTitle().toString();
    }

    @Test
    public void vipBoughtWithAlipayChangesHome() throws Exception {
        ActivityController<HomeActivity> home = startHome(5000001);
        assertEquals("动态", tab3(home.get()));
        click(home.get().findViewById(R.id.item_tab5));
        click(home.get().findViewById(R.id.ll_vip));
        home.pause();
        ActivityController<VIPActivity> vip = next(VIPActivity.class);
        click(vip.get().findViewById(R.id.gold_vip));
        EnsurePayActivity pay = next(EnsurePayActivity.class).get();
        assertEquals("¥69.00", text(pay, R.id.rmb_amount));
        assertEquals("会员类型: 　一个月", text(pay, R.id.coin_amount));

        click(pay.findViewById(R.id.ll_zhifubao));
        JSONObject unpaid = order(1);
        assertEquals("黄金会员", unpaid.getString("subject"));
        assertEquals("69.00", unpaid.getString("amount"));
        assertEquals(5000001L, unpaid.getLongValue("userid"));
        settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(pay.isFinishing());
        assertEquals(0, server.user(5000001).getIntValue("vip"));

        PayTask.setResultStatus("9000");
        click(pay.findViewById(R.id.ll_zhifubao));
        assertTrue(server.markOrderPaid(order(2).getString("orderid")));
        confirmPaid();
        assertTrue(pay.isFinishing());
        click(vip.get().findViewById(R.id.back));
        assertTrue(vip.get().isFinishing());

        home.resume();
        AppHost.waitUntil(() -> "视频聊".equals(tab3(home.get())));
        assertEquals(2, SpUtils.getInt(AppHost.app(), "vip", 0));
        assertEquals(30 + 1800, server.user(5000001).getIntValue("coin"));
        click(home.get().findViewById(R.id.ll_vip));
        waitStarted(TelFeeActivity.class);
    }

    @Test
    public void wechatPayIsQueriedWhenTheUserComesBack() throws Exception {
        SpUtils.putString(AppHost.app(), "userid", "5000001");
        ActivityController<VIPActivity> vip = Robolectric.buildActivity(VIPActivity.class, new Intent(AppHost.app(), VIPActivity.class)).setup();
        click(vip.get().findViewById(R.id.diamond_vip));
        ActivityController<EnsurePayActivity> pay = next(EnsurePayActivity.class);
        assertEquals("¥139.00", text(pay.get(), R.id.rmb_amount));

        click(pay.get().findViewById(R.id.ll_weixin));
        JSONObject unpaid = order(1);
        assertEquals("钻石会员", unpaid.getString("subject"));
        assertEquals("wx", unpaid.getString("pay"));
        AppHost.waitUntil(() -> SpUtils.getLong(AppHost.app(), "WXorderid", 0L) == unpaid.getLongValue("orderid"));
        pay.pause().resume();
        assertEquals(0L, SpUtils.getLong(AppHost.app(), "WXorderid", 0L));
        settle();
        assertFalse(pay.get().isFinishing());
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());

        click(pay.get().findViewById(R.id.ll_weixin));
        JSONObject paid = order(2);
        AppHost.waitUntil(() -> SpUtils.getLong(AppHost.app(), "WXorderid", 0L) == paid.getLongValue("orderid"));
        server.markOrderPaid(paid.getString("orderid"));
        pay.pause().resume();
        waitStarted(HomeActivity.class);
        assertTrue(pay.get().isFinishing());
        assertEquals(2, server.user(5000001).getIntValue("vip"));
    }

    @Test
    public void leavingThePayAndVipScreens() throws Exception {
        EnsurePayActivity pay = AppHost.launch(new Intent(AppHost.app(), EnsurePayActivity.class).putExtra("type", "铂金会员"));
        assertEquals("¥138.00", text(pay, R.id.rmb_amount));
        pay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertFalse(pay.isFinishing());
        click(pay.findViewById(R.id.back));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertTrue(pay.isFinishing());
        assertTrue(server.list("orders").isEmpty());

        Activity fromCall = AppHost.launch(new Intent(AppHost.app(), VIPActivity.class).putExtra("isOnVideo", true));
        click(fromCall.findViewById(R.id.back));
        assertEquals(101, shadowOf(fromCall).getResultCode());
        assertEquals("回去", shadowOf(fromCall).getResultIntent().getStringExtra("jump"));
        Activity fromMyPage = AppHost.launch(new Intent(AppHost.app(), VIPActivity.class));
        click(fromMyPage.findViewById(R.id.back));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(fromMyPage).getResultCode());
        assertTrue(fromMyPage.isFinishing());
    }
}
