package com.rensavio.chat.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.CoinActivity;
import com.rensavio.chat.ui.activity.EnsurePayActivity;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.activity.RealAnchorDetailActivity;
import com.rensavio.chat.ui.activity.VideoChatViewActivity;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.dialog.chat.ChargeChattingDialog;
import com.rensavio.chat.ui.dialog.chat.ChargePayDialog;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class CoinTest extends PayTestBase {

    @Test
    public void coinsBoughtFromMyPage() throws Exception {
        ActivityController<HomeActivity> home = startHome(5000001);
        click(home.get().findViewById(R.id.item_tab5));
        click(home.get().findViewById(R.id.ll_coin));
        ActivityController<CoinActivity> coins = next(CoinActivity.class);
        AppHost.waitUntil(() -> "30".equals(text(coins.get(), R.id.coin_num)));
        click(coins.get().findViewById(R.id.select_9000));
        coins.pause();
        EnsurePayActivity pay = next(EnsurePayActivity.class).get();
        assertEquals("¥99.00", text(pay, R.id.rmb_amount));
        assertEquals("金币数量:　9000", text(pay, R.id.coin_amount));

        click(pay.findViewById(R.id.ll_zhifubao));
        JSONObject unpaid = order(1);
        assertEquals("充值", unpaid.getString("subject"));
        assertEquals(9000, unpaid.getIntValue("coinAmount"));
        assertEquals("99.00", unpaid.getString("amount"));
        settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(pay.isFinishing());
        assertEquals(30, server.user(5000001).getIntValue("coin"));

        PayTask.setResultStatus("9000");
        click(pay.findViewById(R.id.ll_zhifubao));
        server.markOrderPaid(order(2).getString("orderid"));
        confirmPaid();
        assertTrue(pay.isFinishing());
        coins.resume();
        AppHost.waitUntil(() -> "9030".equals(text(coins.get(), R.id.coin_num)));
        assertEquals(9030, SpUtils.getInt(AppHost.app(), "coin", 0));
    }

    /** A video call with a gold VIP's 1830 coins: after its first minute the low-balance tip opens the top-up sheets. */
    @Test
    public void coinsToppedUpInACall() throws Exception {
        buy(startHome(5000001), R.id.ll_vip, R.id.gold_vip);
        RealAnchorDetailActivity anchor = AppHost.launch(new Intent(AppHost.app(), RealAnchorDetailActivity.class).putExtra("userid", "1000101"));
        settle();
        click(anchor.findViewById(R.id.btn_vip_after_chat_v));
        ActivityController<VideoChatViewActivity> call = next(VideoChatViewActivity.class);
        ChatApplication.getInstance().getChatComponent().getRtmClient()
                .deliverPeerMessage("1000101", "{\"type\":\"接收\",\"senderid\":\"1000101\"}");
        View tip = call.get().findViewById(R.id.noMoneyTip);
        AppHost.waitUntil(() -> tip.getVisibility() == View.VISIBLE);
        click(tip);
        Dialog pick = ShadowDialog.getLatestDialog();
        assertTrue(pick instanceof ChargeChattingDialog);
        assertEquals(SpUtils.getInt(AppHost.app(), "coin", 0) + "", text(pick, R.id.coin_num));
        click(pick.findViewById(R.id.select_2500));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ChargePayDialog);
        assertEquals("¥29.00", text(sheet, R.id.rmb_amount));

        click(sheet.findViewById(R.id.ll_zhifubao));
        JSONObject ali = order(2);
        assertEquals(5000001L, ali.getLongValue("userid"));
        assertEquals(2500, ali.getIntValue("coinAmount"));
        click(sheet.findViewById(R.id.ll_weixin));
        JSONObject wx = order(3);
        assertEquals("充值", wx.getString("subject"));
        assertEquals("wx", wx.getString("pay"));
        call.pause().resume();
        settle();
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertTrue(sheet.isShowing());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(1830, server.user(5000001).getIntValue("coin"));

        PayTask.setResultStatus("9000");
        click(sheet.findViewById(R.id.ll_zhifubao));
        server.markOrderPaid(order(4).getString("orderid"));
        confirmPaid();
        assertFalse(sheet.isShowing());
        assertEquals(1830 + 2500, server.user(5000001).getIntValue("coin"));
        call.pause().resume();
        AppHost.waitUntil(() -> tip.getVisibility() == View.INVISIBLE);
        assertFalse(pick.isShowing());
    }
}
