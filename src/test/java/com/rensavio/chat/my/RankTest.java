package com.rensavio.chat.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.RankActivity;
import com.rensavio.chat.ui.fragment.WeeklyChartFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 2: the consumption ranking (top three in the head, rank 4 on below), as a screen and as a fragment. */
public class RankTest extends MyTestBase {

    static RecyclerView ranked(Activity screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        AppHost.waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    static String shown(RecyclerView list) throws Exception {
        View head = row(list, 0);
        String s = text(head, R.id.name_1) + " " + text(head, R.id.consume_1) + "|" + text(head, R.id.name_2) + "|" + text(head, R.id.name_3);
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            s += "|" + text(row(list, i), R.id.rank_no) + " " + text(row(list, i), R.id.name) + " " + text(row(list, i), R.id.consume_amount);
        }
        return s;
    }

    @Test
    public void topSpendersAreRankedOnTheScreenAndTheFragmentOnlyWhenTenOrMore() throws Exception {
        server.user(5000010).put("consume", 40000);
        String expected = "文博 消费40000元|阿杰|老王|4 小马 消费21000元|5 大鹏 消费18000元|6 浩然 消费15000元|7 子轩 消费12000元"
                + "|8 宇航 消费9000元|9 志强 消费6000元|10 俊杰 消费3000元";
        RankActivity rank = AppHost.launch(new Intent(AppHost.app(), RankActivity.class));
        assertEquals(expected, shown(ranked(rank)));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WeeklyChartFragment()).commitNow();
        assertEquals(expected, shown(ranked(host)));
        click(row(ranked(rank), 0).findViewById(R.id.back));
        assertTrue(rank.isFinishing());

        server.user(5000010).put("consume", 0);
        assertEquals(0, ranked(AppHost.launch(new Intent(AppHost.app(), RankActivity.class))).getAdapter().getItemCount());
    }
}
