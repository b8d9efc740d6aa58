package com.rensavio.chat.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.Activity_Report;
import com.rensavio.chat.ui.activity.BlackListActivity;
import com.rensavio.chat.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

public class ReportTest extends ProfileTestBase {

    @Test
    public void reportWithReasonAndPicturesThenHome() throws Exception {
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Gallery());
        Activity report = AppHost.launch(new Intent(AppHost.app(), Activity_Report.class));
        EditText reason = report.findViewById(R.id.report_editv);
        View commit = report.findViewById(R.id.report_commit);
        commit.performClick();
        assertEquals("请填入内容,感谢配合", toast());
        reason.setText(new String(new char[200]).replace('\0', '骗'));
        commit.performClick();
        assertEquals("您填入的内容过多", toast());

        // pictures: one taken with the camera (once it may), three from the album; a fifth is refused
        report.findViewById(R.id.report_add_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_open_camera).performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(report).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA);
        report.findViewById(R.id.report_add_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_open_camera).performClick();
        Intent camera = shadowOf(report).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(report).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(1, ((RecyclerView) report.findViewById(R.id.report_rv)).getAdapter().getItemCount());
        while (shadowOf(AppHost.app()).getNextStartedActivity() != null) { }
        pick(report, 3, 4, 5);
        RecyclerView pictures = report.findViewById(R.id.report_rv);
        assertEquals(4, pictures.getAdapter().getItemCount());
        report.findViewById(R.id.report_add_image).performClick();
        assertEquals("最多添加4张图片", toast());

        reason.setText("她发广告骗钱");
        commit.performClick();
        assertEquals(View.VISIBLE, report.findViewById(R.id.report_ll).getVisibility());
        assertEquals(View.GONE, commit.getVisibility());
        assertEquals("", reason.getText().toString());
        Intent[] home = new Intent[1];
        AppHost.waitUntil(() -> (home[0] = shadowOf(AppHost.app()).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        report.findViewById(R.id.report_sure).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(AppHost.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void blackListOpens() throws Exception {
        Activity black = AppHost.launch(new Intent(AppHost.app(), BlackListActivity.class));
        RecyclerView list = black.findViewById(R.id.rv_black_list);
        assertEquals(30, list.getAdapter().getItemCount());
        assertEquals("神仙姐姐1-0", text(row(list, 0), R.id.name));
        black.findViewById(R.id.back).performClick();
        assertTrue(black.isFinishing());
    }

    /** Add photo, "from album", then the picker: ticks the given cells (0 is the camera) and confirms. */
    private static void pick(Activity report, int... cells) throws Exception {
        report.findViewById(R.id.report_add_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_choose_img).performClick();
        ViewGroup root = (ViewGroup) ((ViewGroup) AppHost.nextActivity().findViewById(android.R.id.content)).getChildAt(0);
        for (int cell : cells) ((GridView) root.getChildAt(1)).performItemClick(null, cell, cell);
        root.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's pictures, as the media store lists them. */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String name : new String[]{"a", "b", "c", "d", "e"}) c.addRow(new Object[]{"/sdcard/DCIM/" + name + ".jpg"});
            return c;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
