package com.rensavio.chat.home;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The home screen's lot dialog: six girls not yet greeted; "accost" says hi to those left ticked. */
@RunWith(RobolectricTestRunner.class)
public class LotDialogTest extends HomeTestBase {

    @Test
    public void accostGreetsTheTickedGirls() throws Exception {
        // six online girls: 小雨 and five more in place of the busy and the offline one
        server.list("anchors").removeIf(a -> !((JSONObject) a).getString("onlineState").equals("在线"));
        for (int i = 4; i <= 8; i++) {
            addVoiceAnchor(100 + i, "女孩" + i);
        }
        startHome(5000001, 6);
        Dialog lot = lotDialog();
        RecyclerView girls = lot.findViewById(R.id.dialog_rv);
        List<GirlBean> shown = new ArrayList<>(((BaseQuickAdapter<GirlBean, ?>) girls.getAdapter()).getData());
        assertEquals(6, shown.size());
        assertEquals(shown.get(2).getName(), texts(row(girls, 2)).get(0));
        // the first one unticked is left out
        row(girls, 0).findViewById(R.id.item_lot_bx).performClick();
        script(home.get(), 0, 0, 99, 1);
        lot.findViewById(R.id.dialog_accost).performClick();
        assertFalse(lot.isShowing());

        AppHost.waitUntil(() -> {
            for (GirlBean girl : shown.subList(1, 6)) {
                if (!messages(girl.getUserid(), 5000001).toString().contains("收到你的招呼啦")) return false;
            }
            return true;
        });
        for (GirlBean girl : shown.subList(1, 6)) {
            assertEquals(1, messages(5000001, girl.getUserid()).size());
            assertTrue(SpUtils.getBoolean(home.get(), "hi_" + girl.getUserid(), false));
        }
        long left = shown.get(0).getUserid();
        assertTrue(messages(5000001, left).isEmpty());
        assertFalse(SpUtils.getBoolean(home.get(), "hi_" + left, false));
        assertFalse(messages(left, 5000001).toString().contains("收到你的招呼啦"));
    }

    @Test
    public void anOfflineGirlDrawnForAQuestionGetsThePlainGreeting() throws Exception {
        // six offline girls: the three listed, set offline, and three more
        for (int i = 4; i <= 6; i++) {
            addVoiceAnchor(100 + i, "女孩" + i);
        }
        server.list("anchors").forEach(a -> ((JSONObject) a).put("onlineState", "离线"));
        startHome(5000001, 6);
        Dialog lot = lotDialog();
        RecyclerView girls = lot.findViewById(R.id.dialog_rv);
        List<GirlBean> shown = new ArrayList<>(((BaseQuickAdapter<GirlBean, ?>) girls.getAdapter()).getData());
        script(home.get(), 0); // every draw under 30: the question greeting, were she online
        lot.findViewById(R.id.dialog_accost).performClick();
        AppHost.waitUntil(() -> shown.stream().allMatch(girl -> messages(5000001, girl.getUserid()).size() == 1));
    }

    /** The lot dialog once shown, the greetings loaded. */
    private static Dialog lotDialog() throws Exception {
        Dialog[] lot = new Dialog[1];
        AppHost.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.dialog_rv) != null) lot[0] = d;
            }
            return lot[0] != null && !TextUtils.isEmpty(ChatMessages.randomReply());
        });
        return lot[0];
    }
}
