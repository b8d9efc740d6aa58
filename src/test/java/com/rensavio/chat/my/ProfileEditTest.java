package com.rensavio.chat.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.AlbumActivity;
import com.rensavio.chat.ui.activity.EditInfoActivity;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.widget.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Jobs 4, 5: the profile editor (each field through its dialog) and the photo album. */
public class ProfileEditTest extends MyTestBase {

    static void wheel(Activity screen, int row, int index) throws Exception {
        click(screen.findViewById(row));
        View picker = dialog();
        ((WheelView) picker.findViewById(R.id.wheel)).setSeletion(index);
        settle();
        click(picker.findViewById(R.id.ok));
    }

    static void menu(int position) {
        ListView menu = dialog().findViewById(R.id.dialog_list);
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
    }

    static String fields(Activity edit) {
        String s = texts(edit, R.id.name, R.id.tall, R.id.weight, R.id.career, R.id.hobby, R.id.emotion);
        ViewGroup labels = edit.findViewById(R.id.labels);
        for (int i = 0; i < labels.getChildCount(); i++) s += ((TextView) labels.getChildAt(i)).getText() + ",";
        return s;
    }

    @Test
    public void profileFieldsAndAvatarAreEditedKeptAndShownAgain() throws Exception {
        openHome(5000001);
        waitText(home, R.id.nickName, "阿杰");
        click(home.findViewById(R.id.fl_edit));
        EditInfoActivity edit = next(EditInfoActivity.class).get();
        click(edit.findViewById(R.id.ll_name));
        ((EditText) dialog().findViewById(R.id.edit_name)).setText("  ");
        click(dialog().findViewById(R.id.ok));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog().findViewById(R.id.edit_name)).setText("杰哥");
        click(dialog().findViewById(R.id.ok));
        wheel(edit, R.id.ll_tall, 35);
        wheel(edit, R.id.ll_weight, 30);
        wheel(edit, R.id.ll_hobby, 1);
        wheel(edit, R.id.ll_emotion, 1);
        click(edit.findViewById(R.id.ll_career));
        click(dialog().findViewById(R.id.ok));
        click(edit.findViewById(R.id.ll_label));
        ViewGroup choices = dialog().findViewById(R.id.labels);
        click(choices.getChildAt(0));
        click(choices.getChildAt(2));
        click(dialog().findViewById(R.id.ok));
        click(edit.findViewById(R.id.photo));
        menu(0);
        Intent gallery = shadowOf(edit).getNextStartedActivityForResult().intent;
        File picked = new File(edit.getCacheDir(), "me.jpg");
        Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        String expected = "杰哥|175cm|65kg|程序员|旅行|恋爱中|温柔,阳光,";
        assertEquals(expected, fields(edit));
        JSONObject me = server.user(5000001);
        AppHost.waitUntil(() -> me.getString("photo").startsWith("http://chat.example/chatserver/files/"));
        assertEquals("杰哥|175|65|程序员|旅行|恋爱中|温柔,阳光,|", values(me, "nickName height weight profession hobby emotionState label"));

        click(edit.findViewById(R.id.back));
        homeScreen.pause().resume();
        waitText(home, R.id.nickName, "杰哥");
        click(home.findViewById(R.id.fl_edit));
        assertEquals(expected, fields(next(EditInfoActivity.class).get()));
    }

    static int count(Activity album) {
        return ((RecyclerView) album.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void albumListsTheServersAndPublishedPhotosAndUploadsATakenOne() throws Exception {
        add("albums", "userid", 5000001, "photoUrl", "http://cdn.example/Z-a1.jpg");
        SpUtils.putString(AppHost.app(), "dynamicPhotoList", "http://cdn.example/Z-d9.jpg");
        openHome(5000001);
        click(home.findViewById(R.id.ll_album));
        AlbumActivity album = next(AlbumActivity.class).get();
        AppHost.waitUntil(() -> count(album) == 2);
        click(album.findViewById(R.id.photo_add));
        menu(0);
        Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        Intent camera = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        shadowOf(album).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(3, count(album));
        AppHost.waitUntil(() -> server.list("albums").size() == 2);
        assertEquals("5000001|N|", values(server.list("albums").getJSONObject(1), "userid isDynamic"));

        AlbumActivity again = AppHost.launch(new Intent(AppHost.app(), AlbumActivity.class));
        AppHost.waitUntil(() -> count(again) == 3);
    }
}
