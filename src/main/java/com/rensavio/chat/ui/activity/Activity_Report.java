/*
 * Report screen where the user writes text and attaches up to four images, either shot with the
 * camera or picked from the gallery. launchCamera writes the photo into a timestamped file and
 * starts the capture with request code 100; onActivityResult matches that code, turns the file
 * into a path and appends it to imagePaths, which the grid shows. imageFile survives recreation
 * through onSaveInstanceState and onCreate.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.adapter.ShowImgAdapter;
import com.rensavio.chat.ui.dialog.chat.ChatDialogs;
import com.rensavio.chat.config.UriPathHelper;
import com.rensavio.chat.utils.AppCacheDirs;
import com.rensavio.chat.utils.AppUtils;
import com.caimuhao.rxpicker.RxPicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Activity_Report extends AppCompatActivity {
    /**
     * 返回
     */
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.report_ll) LinearLayout linearLayout;
    @BindView(R.id.report_sure) TextView sure;
    /**
     * 内容
     */
    @BindView(R.id.report_editv) EditText editv;
    /**
     * 添加图片
     */
    @BindView(R.id.report_add_image) ImageView addIv;
    @BindView(R.id.report_rv) RecyclerView rv;
    /**
     * 提交
     */
    @BindView(R.id.report_commit) TextView commit;
    ChatDialogs.DynamicPhotoDialog imageDialog;
    ShowImgAdapter imageAdapter;
    /**
     * Kept as a field because onActivityResult reads the captured path from it, not from the
     * result intent.
     */
    private File imageFile;
    private String imagePath;
    /**
     * The same list object is handed to ShowImgAdapter, so adding to it and calling
     * notifyDataSetChanged is what updates the grid.
     */
    List<String> imagePaths = new ArrayList<>();

    final void launchCamera(){
        // The name is the current time in milliseconds, so two shots taken in separate
        // milliseconds get distinct names.
        imageFile = new File(AppCacheDirs.ensureDirectory(Environment.getExternalStorageDirectory().getPath() + "/image/"),
                System.currentTimeMillis() + ".jpg");

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        // From Android N on, file URIs may not be passed to other apps, so the file is shared
        // through a FileProvider with the package-name authority and write permission granted;
        // older versions use a plain file URI.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", imageFile);
        }else{
            uri = Uri.fromFile(imageFile);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 100 must match the check in onActivityResult.
        startActivityForResult(intent, 100);
    }

    /**
     * 初始化UI
     */
    private void setupWindow(){
        // Lets content lay out under the status bar, which is made transparent on Lollipop and
        // later.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        addIv.setOnClickListener(new ReportPhotoAddClickListener(this));
    }

    private void setupRecycler(){
        //设置返回键
        back.setOnClickListener(new ReportFinishListener(this));

        //选中图片后显示缩略图
        LinearLayoutManager layoutManager = new GridLayoutManager(this,4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        imageAdapter = new ShowImgAdapter(imagePaths);
        rv.setAdapter(imageAdapter);
    }

    public void pickImages(){
        // The picker's count is bounded by the free slots: with one image already attached the
        // limit becomes 1 to 3. Below Android N this method does nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            RxPicker.of().single(false).camera(true).limit(1,4-imagePaths.size()).start(this)
                    .subscribe(new ReportImageConsumer(this));
        }
    }

    public void setupListeners(){
        imageDialog = new ChatDialogs.DynamicPhotoDialog(this);
        imageDialog.setImageSourceCallback(new ReportPermissionListener(this));
        imageDialog.setCancelListener(new ReportDialogListener(this));
        imageDialog.setListener(new ActivityReportCallback(this));

        commit.setOnClickListener(new ReportSubmitClickListener(this));
        sure.setOnClickListener(new ReportHomeClickListener(this));
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // Only the camera request is handled here; cancelled captures and other codes are ignored,
        // and picker results arrive through the ReportImageConsumer subscription instead.
        if(resultCode == RESULT_OK && requestCode == 100){
            Uri uri = Uri.fromFile(imageFile);
            if(uri == null){
                return;
            }

            imagePath = UriPathHelper.getPathFromUri(getApplicationContext(), uri);
            imagePaths.add(imagePath);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override protected void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        if(imageFile != null){
            outState.putString("imageFile", imageFile.getPath());
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Restores the capture file saved in onSaveInstanceState; this is skipped on first launch
        // or when no capture was pending.
        if(savedInstanceState != null && savedInstanceState.getString("imageFile") != null){
            imageFile = new File(savedInstanceState.getString("imageFile"));
        }

        // Window flags are applied before setContentView, and ButterKnife.bind must run after it
        // so the annotated fields resolve against the inflated layout before setupWindow,
        // setupRecycler and setupListeners use them.
        AppUtils.applyWindowFlags(Activity_Report.this);
        setContentView(R.layout.activity__report);
        ButterKnife.bind(this);

        setupWindow();

        setupRecycler();

        setupListeners();
    }
}
