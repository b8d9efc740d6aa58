package com.rensavio.chat.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.DynamicListActivity;
import com.rensavio.chat.ui.activity.ReleaseDynamicActivity;
import com.rensavio.chat.ui.dialog.FirstAppointDialog;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

public class ReleaseTest extends DynamicTestBase {

    /** Adds a photo the way the user does: the add button, "album", and a picture chosen in the picker. */
    static String addPhoto(ReleaseDynamicActivity release) throws Exception {
        File photo = new File(release.getCacheDir(), "beach.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        click(release.findViewById(R.id.ivAddImg));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_choose_img).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(release).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        shadowOf(release).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(1, count(release.getWindow().getDecorView(), R.id.showImgRecycler));
        assertEquals(View.GONE, release.findViewById(R.id.ivAddImg).getVisibility());
        AppHost.waitUntil(() -> ReflectionHelpers.getField(release, "photoUrl") != null);
        return photo.getPath();
    }

    JSONObject mine() {
        JSONObject found = null;
        for (Object o : server.list("dynamics")) {
            if (((JSONObject) o).getLongValue("userid") == ME) found = (JSONObject) o;
        }
        return found;
    }

    @Test
    public void publishTextPhotoAndTopicThenSeeItInMyDynamics() throws Exception {
        SpUtils.putString(AppHost.app(), "coin.show", "on");
        ReleaseDynamicActivity release = open(feed(home().get(), 4).findViewById(R.id.ivEdit), ReleaseDynamicActivity.class);
        View screen = release.getWindow().getDecorView();
        AppHost.waitUntil(() -> count(screen, R.id.topic_rv) == 3);
        // an empty post is refused
        click(release.findViewById(R.id.tvPublishDynamic));
        settle();
        assertEquals("说点什么吧", ShadowToast.getTextOfLatestToast());
        assertNull(mine());
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());

        row(release, R.id.topic_rv, 2).findViewById(R.id.item_release_tv).performClick();
        EditText text = release.findViewById(R.id.edtTextInfo);
        assertEquals("晒自拍", text.getText().toString());
        text.setText("晒自拍 海边");
        String path = addPhoto(release);
        int coins = server.user(ME).getIntValue("coin");
        DynamicListActivity list = open(release.findViewById(R.id.tvPublishDynamic), DynamicListActivity.class);
        assertTrue(release.isFinishing());
        assertTrue(list.getIntent().getBooleanExtra("isFirst", false));
        // the first dynamic earns the reward notice
        assertTrue(ShadowDialog.getLatestDialog() instanceof FirstAppointDialog);
        assertEquals("首次发布动态", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title));

        JSONObject stored = mine();
        assertEquals("晒自拍 海边", stored.getString("content"));
        assertEquals(3, stored.getIntValue("topicId"));
        assertTrue(stored.getString("photoUrl").matches("http://chat\\.example/chatserver/files/.*\\.jpg"));
        assertTrue(server.user(ME).getBooleanValue("dynamicReleased"));
        assertEquals(coins + 30, server.user(ME).getIntValue("coin"));
        assertEquals(path, SpUtils.getString(AppHost.app(), "dynamicPhotoList", ""));

        AppHost.waitUntil(() -> count(list.getWindow().getDecorView(), R.id.dynamicRecycler) == 1);
        View item = row(list, R.id.dynamicRecycler, 0);
        assertEquals("晒自拍 海边", text(item, R.id.tvDynamicContent));
        assertEquals("刚刚", text(item, R.id.time));
        assertEquals(View.VISIBLE, item.findViewById(R.id.item_iv).getVisibility());
    }

    @Test
    public void laterPublishWithoutAlbumCopy() throws Exception {
        SpUtils.putBoolean(AppHost.app(), "isFirstReleaseDynamic", true);
        SpUtils.putString(AppHost.app(), "coin.show", "on");
        ReleaseDynamicActivity release = AppHost.launch(new Intent(AppHost.app(), ReleaseDynamicActivity.class));
        click(release.findViewById(R.id.ibBtnOn));
        assertEquals("否", text(release.getWindow().getDecorView(), R.id.tvYes));
        ((EditText) release.findViewById(R.id.edtTextInfo)).setText("随便说说");
        addPhoto(release);
        settle();
        DynamicListActivity list = open(release.findViewById(R.id.tvPublishDynamic), DynamicListActivity.class);
        assertFalse(list.getIntent().getBooleanExtra("isFirst", true));
        assertFalse(ShadowDialog.getLatestDialog() instanceof FirstAppointDialog);
        assertEquals("随便说说", mine().getString("content"));
        assertFalse(server.user(ME).getBooleanValue("dynamicReleased"));
        assertEquals("", SpUtils.getString(AppHost.app(), "dynamicPhotoList", ""));
    }

    @Test
    public void publishWithoutNetworkSaysSo() throws Exception {
        SpUtils.putBoolean(AppHost.app(), "isFirstReleaseDynamic", true);
        ReleaseDynamicActivity release = AppHost.launch(new Intent(AppHost.app(), ReleaseDynamicActivity.class));
        AppHost.waitUntil(() -> count(release.getWindow().getDecorView(), R.id.topic_rv) == 3);
        ((EditText) release.findViewById(R.id.edtTextInfo)).setText("随便说说");
        server.stop();
        click(release.findViewById(R.id.tvPublishDynamic));
        AppHost.waitUntil(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(release.isFinishing());
    }
}
