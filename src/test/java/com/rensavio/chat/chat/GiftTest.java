package com.rensavio.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.MessageActivity;
import com.rensavio.chat.ui.dialog.chat.ChargeChattingDialog;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: gifts and paid messages in the chat, with the coin checks. */
public class GiftTest extends ChatTestBase {

    /** Opens the gift picker and picks the gift at the index (-1: none), then presses send. */
    private Dialog sendGift(MessageActivity chat, int gift) throws Exception {
        chat.findViewById(R.id.gift).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView gifts = dialog.findViewById(R.id.gift_recycler);
        AppHost.waitUntil(() -> gifts.getChildCount() == 8);
        if (gift >= 0) {
            gifts.getChildAt(gift).performClick();
        }
        dialog.findViewById(R.id.send).performClick();
        return dialog;
    }

    @Test
    public void giftIsChargedStoredShownAndTheBalanceFollows() throws Exception {
        buy(startHome(5000002), R.id.ll_vip, R.id.gold_vip); // VIP 2, 30 sign-in + 1800 coins
        MessageActivity chat = openChat(5000002, 101, "小雨");
        assertEquals(View.VISIBLE, chat.findViewById(R.id.gift).getVisibility());
        assertTrue(String.join("|", texts(sendGift(chat, 4).getWindow().getDecorView())).contains("钻戒|199金币"));
        AppHost.waitUntil(() -> texts(chat.findViewById(R.id.message_list)).contains("钻戒"));
        AppHost.waitUntil(() -> stored("gifts").size() == 1 && stored("consumes").size() == 1 && stored("messages", "senderid", 5000002).size() == 1);
        assertEquals(1, stored("gifts", "anchorUserid", 101, "userid", 5000002, "giftType", "文字聊天赠送", "coin", 199, "callid", 0).size());
        assertEquals(1, stored("consumes", "userid", 5000002, "consumeAmount", 199, "consumeType", "礼物").size());
        assertEquals(1631, server.user(5000002).getIntValue("coin"));
        chat.findViewById(R.id.gift).performClick();
        assertEquals("1631", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.coin_num)).getText().toString());
    }

    @Test
    public void noGiftOrTooFewCoinsChargesNothingAndOpensTheTopUp() throws Exception {
        buy(startHome(5000004), R.id.ll_vip, R.id.gold_vip);
        MessageActivity chat = openChat(5000004, 101, "小雨");
        assertTrue(sendGift(chat, -1).isShowing());
        assertEquals("请选择礼物", ShadowToast.getTextOfLatestToast());
        sendGift(chat, 7); // 城堡, 1314 of the 1830 coins
        Dialog picker = sendGift(chat, 5); // 跑车, 520
        assertEquals("金币不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertTrue(!picker.isShowing() && ShadowDialog.getLatestDialog() instanceof ChargeChattingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(516, SpUtils.getInt(chat, "coin", 0));
        AppHost.waitUntil(() -> stored("gifts").size() == 1 && stored("consumes").size() == 1 && server.user(5000004).getIntValue("coin") == 516);
        assertTrue(stored("gifts", "coin", 520).isEmpty());
    }

    @Test
    public void withCoinsHiddenEachTextIsChargedAtTheChatPrice() throws Exception {
        signIn(5000001);
        SpUtils.putString(AppHost.app(), "coin.show", "off");
        MessageActivity chat = openChat(5000001, 1000101, "安琪");
        assertEquals(View.GONE, chat.findViewById(R.id.gift).getVisibility());
        ((TextView) chat.findViewById(R.id.bar_edit_text)).setText("在吗");
        chat.findViewById(R.id.bar_btn_send).performClick();
        AppHost.waitUntil(() -> stored("gifts").size() == 1 && stored("consumes").size() == 1
                && stored("messages", "senderid", 5000001, "content", "在吗").size() == 1);
        assertEquals(1, stored("gifts", "anchorUserid", 1000101, "giftType", "文字聊天赠送", "coin", 0).size());
        assertEquals(1, stored("consumes", "userid", 5000001, "consumeAmount", 0, "consumeType", "礼物").size());
        assertEquals(1, stored("messages", "senderid", 5000001, "content", "在吗").size());
    }
}
