package com.rensavio.chat.date;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.*;
import com.rensavio.chat.ui.fragment.ChatPlaceFragment;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Test;

/** Job: date places, a series and its places, a place's detail and "want to go". */
public class DatePlacesTest extends DateTestBase {

    static int icon(Object root, int id) {
        return shadowOf(((ImageView) view(root, id)).getDrawable()).getCreatedFromResId();
    }

    static void assertWanted(int itemid, String name, boolean wanted) {
        assertEquals(wanted, SpUtils.getBoolean(AppHost.app(), "placeCollect_" + itemid, false));
        assertEquals(wanted, SpUtils.getString(AppHost.app(), "collectPlaceList", "").contains(name));
    }

    @Test
    public void placeSeriesItsPlacesAndWantToGo() throws Exception {
        SpUtils.putString(AppHost.app(), "address", "北京市东城区");
        FragmentActivity home = home(R.id.item_tab2);
        click(home, R.id.tab_place);
        RecyclerView series = fragment(home, ChatPlaceFragment.class).getView().findViewById(R.id.placeRecycler);
        AppHost.waitUntil(() -> series.getAdapter().getItemCount() == 2);
        assertEquals("浪漫餐厅", text(row(series, 0), R.id.tvPlaceInfo));
        assertEquals("城市公园", text(row(series, 1), R.id.tvPlaceInfo));

        click(row(series, 0), R.id.ivPlaceBg);
        ChatPlaceDetailActivity detail = next(ChatPlaceDetailActivity.class);
        assertEquals("适合第一次约会的餐厅", text(detail, R.id.tvPlaceDec));
        RecyclerView places = detail.findViewById(R.id.recommendRecycler);
        AppHost.waitUntil(() -> places.getAdapter().getItemCount() == 3);
        assertEquals("四季民福烤鸭店", text(row(places, 0), R.id.tvPlaceInfo));

        click(row(places, 0), R.id.ivPlaceBg);
        PlaceDescActivity desc = next(PlaceDescActivity.class);
        RecyclerView blocks = desc.findViewById(R.id.descRecycler);
        AppHost.waitUntil(() -> blocks.getAdapter().getItemCount() == 2);
        assertEquals("四季民福烤鸭店", text(desc, R.id.tvName));
        assertEquals("　　老北京烤鸭，环境安静。", text(row(blocks, 0), R.id.tvText));
        assertEquals(R.drawable.img_014, icon(desc, R.id.ivWantLike));
        click(desc, R.id.llCollectPlace);
        assertEquals(R.drawable.img_014_on, icon(desc, R.id.ivWantLike));
        assertWanted(1, "四季民福烤鸭店", true);
    }

    @Test
    public void wantToGoInTheSeriesListToggles() throws Exception {
        ChatPlaceDetailActivity detail = AppHost.launch(new Intent(AppHost.app(), ChatPlaceDetailActivity.class).putExtra("serialName", "城市公园"));
        RecyclerView places = detail.findViewById(R.id.recommendRecycler);
        AppHost.waitUntil(() -> places.getAdapter().getItemCount() == 3);
        click(row(places, 1), R.id.ivWantLikePlace);
        assertEquals(R.drawable.img_014_on, icon(row(places, 1), R.id.ivWantLikePlace));
        assertWanted(5, "北海公园", true);
        click(row(places, 2), R.id.ivWantLikePlace); // another place, not yet wanted, is collected too
        assertEquals(R.drawable.img_014_on, icon(row(places, 2), R.id.ivWantLikePlace));
        assertWanted(6, "后海", true);
        assertWanted(5, "北海公园", true);
        click(row(places, 1), R.id.ivWantLikePlace);
        assertEquals(R.drawable.img_014, icon(row(places, 1), R.id.ivWantLikePlace));
        assertWanted(5, "北海公园", false);
    }
}
