/*
 * Shows the user's album as a two-column image grid, filled first from a comma-separated path list
 * cached in preferences and then from a server request, and lets the user add and preview photos.
 * onCreate sets up the window, binds views, configures the shared ImagePicker and then builds the
 * grid. initView must come after ButterKnife.bind because it uses recyclerView. Picked images come
 * back through onActivityResult, where each one is uploaded as a multipart form and appended to
 * imageItems. The preview screen instead returns a full replacement list. Server replies are
 * handled by AlbumUserInfoCallback and AlbumLoadCallback off the UI thread.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.imagepicker.ImagePreviewDelActivity;
import com.rensavio.chat.model.entity.AlbumBean;
import com.rensavio.chat.ui.adapter.GlideImageLoader;
import com.rensavio.chat.ui.adapter.ImagePickerAdapter;
import com.rensavio.chat.ui.dialog.BottomMenuDialog;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class AlbumActivity extends AppCompatActivity implements ImagePickerAdapter.OnItemClickListener {

    /**
     * onItemClick starts the preview with REQUEST_CODE_PREVIEW. onActivityResult accepts
     * REQUEST_CODE_SELECT only together with result code 1004, and REQUEST_CODE_PREVIEW only
     * together with 1005.
     */
    private static final int REQUEST_CODE_SELECT = 100;
    private static final int REQUEST_CODE_PREVIEW = 101;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    ImagePickerAdapter adapter;
    ArrayList<ImageItem> imageItems;
    /**
     * Passed to ImagePicker.setSelectLimit in initImagePicker.
     */
    int maxSelectCount = 8;

    /**
     * Sent to the preview screen as extra_album through a cast to ArrayList, so anything assigned
     * here must stay an ArrayList or onItemClick throws ClassCastException.
     */
    List<AlbumBean> albumList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is applied before setContentView, so when the app-wide switch is on the
        // window content stays out of screenshots.
        if (AppUtils.preventScreenshots) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_album);
        // setStatusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.select_page_top));
        }
        // Must run before initImagePicker and initView, since initView reads the bound
        // recyclerView.
        ButterKnife.bind(this);

        initImagePicker();
        initView();
    }

    /**
     * Builds the bottom menu with the given labels. show is skipped while the activity is
     * finishing, but the dialog is still returned either way.
     */
    private BottomMenuDialog callBottomDialogMenu(
            BottomMenuDialog.AvatarPickItemCallback itemCallback, List<String> data) {
        BottomMenuDialog avatarPickDialog = new BottomMenuDialog(AlbumActivity.this,
                R.style.transparentFrameWindowStyle, itemCallback, data);
        if (!isFinishing()) {
            avatarPickDialog.show();
        }
        return avatarPickDialog;
    }

    /**
     * Only the back view is routed here; the default branch ignores any other id.
     */
    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: {
                finish();
                break;
            }

            default: break;
        }
    }

    /**
     * Uploads one local file with the fields file, userid and isDynamic, where isDynamic is fixed
     * to "N". userid comes from preferences and is an empty string when none is stored. enqueue
     * returns at once, so the grid never waits for the upload.
     */
    private void uploadImage(String imageUrl) {
        String userid = SpUtils.getString(getApplicationContext(), "userid", "");
        OkHttpClient client = new OkHttpClient();
        File file = new File(imageUrl);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        String simpleName = file.getName();
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", simpleName, body)
                .addFormDataPart("userid", userid)
                .addFormDataPart("isDynamic", "N")
                .build();

        final Request request = new Request.Builder()
                .url("http://chat.example/chatserver//api/album/upload")
                .post(multipartBody)
                .build();

        Call call = client.newCall(request);
        call.enqueue(new AlbumUserInfoCallback(AlbumActivity.this));
    }

    /**
     * Posts userid as a url-encoded form; AlbumLoadCallback processes the reply asynchronously.
     */
    private void requestPhotoList() {
        String userid = SpUtils.getString(getApplicationContext(), "userid", "");
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder loginBuilder = new FormBody.Builder();

        loginBuilder.add("userid", userid);
        RequestBody body = loginBuilder.build();

        final Request request = new Request.Builder()
                .url("http://chat.example/chatserver//api/photo/list")
                .post(body)
                .build();

        Call call = client.newCall(request);
        call.enqueue(new AlbumLoadCallback(AlbumActivity.this));
    }

    private void initImagePicker() {
        // 配置图片选择器
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSelectLimit(maxSelectCount);
        imagePicker.setMultiMode(false);
    }

    /**
     * The adapter must exist before loadDynamicPhotos runs, because that method calls
     * adapter.setItems. The cached list is shown first, then the server is asked.
     */
    private void initView() {

        imageItems = new ArrayList<>();
        adapter = new ImagePickerAdapter(AlbumActivity.this, imageItems);
        adapter.setOnItemClickListener(AlbumActivity.this);
        recyclerView.setLayoutManager(new GridLayoutManager(AlbumActivity.this, 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.photo_add).setOnClickListener(new AlbumClickListener(AlbumActivity.this));

        loadDynamicPhotos();
        requestPhotoList();
    }

    /**
     * A position of -1 (RecyclerView.NO_POSITION) is ignored. Otherwise the preview gets the full
     * item list, the album list and the tapped index. The getItems cast requires the adapter to
     * return an ArrayList.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (position != -1) {
            Intent intent = new Intent(AlbumActivity.this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getItems());
            intent.putExtra("extra_album", (ArrayList<AlbumBean>) albumList);
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    /**
     * The two labels are passed in this order, camera first and then album; the listener receives
     * the chosen entry.
     */
    public void showPickerOptions() {
        List<String> data = new ArrayList<>();
        data.add("拍照");
        data.add("相册");
        callBottomDialogMenu(new AlbumPickerItemClickListener(AlbumActivity.this), data);
    }

    String photoListText;

    /**
     * Replaces imageItems with one ImageItem per comma-separated path, e.g. "a.jpg,b.jpg" gives
     * two items. An empty or missing preference leaves the grid untouched. split drops trailing
     * empty segments, so "a.jpg," gives one item, while "a,,b" gives an item with an empty path.
     */
    public void loadDynamicPhotos() {
        photoListText = SpUtils.getString(AlbumActivity.this, "dynamicPhotoList", "");
        if (!TextUtils.isEmpty(photoListText)) {
            imageItems.clear();
            List<String> photoList = Arrays.asList(photoListText.split(","));
            for (int i = 0; i < photoList.size(); i++) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = photoList.get(i);
                imageItems.add(imageItem);
            }
            adapter.setItems(imageItems);
        }
    }

    /**
     * Any other pairing of result code and request code, or a null Intent, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                Log.d("AlbumActivity", "images size -1: " + (images != null ? images.size() : 0));
                if (images != null) {
                    // Each image is uploaded in its own request before the items are added
                    // locally.
                    for (ImageItem item : images) {

                        Log.d("AlbumActivity", "images path : " + item.path);

                        uploadImage(item.path);
                    }
                    imageItems.addAll(images);
                    adapter.setItems(imageItems);
                    // With n items this scrolls to index n-1, so the newest picks are visible.
                    recyclerView.scrollToPosition(imageItems.size() - 1);
                }
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                Log.d("AlbumActivity", "images size -2: " + (images != null ? images.size() : 0));
                if (images != null) {
                    // clear plus addAll keeps the same list object that the adapter was given,
                    // instead of reassigning the field.
                    imageItems.clear();
                    imageItems.addAll(images);
                    adapter.setItems(imageItems);
                }
            }
        }

    }
}
