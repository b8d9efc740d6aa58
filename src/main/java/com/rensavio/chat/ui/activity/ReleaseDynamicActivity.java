/*
 * Screen for posting a text dynamic with up to four photos and a topic. On creation it builds the
 * photo-source dialog without showing it and requests the topic list. Camera (100) and gallery
 * (101) results append a path to photoPaths, hide the add button, refresh the grid and start an
 * upload handled by ReleaseDynamicUploadCallback. Publishing needs non-empty text; if the
 * isFirstReleaseDynamic preference was unset at start it writes two preference flags and sends the
 * release call before the insert, otherwise only the insert. photoFile is carried through the
 * saved-instance bundle for the camera round trip.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.adapter.ReleaseDynamicTopAdapter;
import com.rensavio.chat.ui.adapter.ShowImgAdapter;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.dialog.chat.ChatDialogs;
import com.rensavio.chat.ui.entity.TopicEntity;
import com.rensavio.chat.config.UriPathHelper;
import com.rensavio.chat.utils.AppCacheDirs;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;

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

public class ReleaseDynamicActivity extends AppCompatActivity {
  @BindView(R.id.edtTextInfo)EditText edtTextInfo;
  @BindView(R.id.tvYes)TextView tvYes;
  @BindView(R.id.ibBtnOn)ImageView ibBtnOn;
  @BindView(R.id.showImgRecycler)RecyclerView showImgRecycler;
  @BindView(R.id.ivAddImg)ImageView ivAddImg;
  @BindView(R.id.topic_rv)RecyclerView mTopRecyclerView;

  /**
   * Camera target for request 100, saved and restored so the result can still be found after
   * recreation.
   */
  private File photoFile;
  /**
   * Path of the most recent image; it is appended to photoPaths and uploaded.
   */
  private String photoPath;
  /**
   * Toggle state, shown as 是 with a pink icon or 否 with a gray icon.
   */
  private boolean textOn = true;
  private boolean isFirstRelease;
  private String userId;
  private ShowImgAdapter imageAdapter;
  private ChatDialogs.DynamicPhotoDialog dialog;

  /**
   * Local paths of the attached photos, displayed by imageAdapter; the count drives the four-photo
   * limit and whether photoUrl is sent.
   */
  List<String> photoPaths = new ArrayList<>();
  String photoUrl, topicName;
  /**
   * Cleared on every publish tap and set only on the first-release branch.
   */
  boolean publishing;
  ReleaseDynamicTopAdapter topAdapter;
  /**
   * List given to topAdapter for the horizontal topic row.
   */
  List<TopicEntity.DataBean> topicList = new ArrayList<>();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
      photoFile = new File(savedInstanceState.getString("photoFile"));
    }
    setContentView(R.layout.activity_release_dynamic);
    // When the app-wide flag is on, FLAG_SECURE keeps this window out of screenshots and screen
    // recordings.
    if (AppUtils.preventScreenshots) {
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }
    // setStatusBarColor exists only from API 21.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      window.setStatusBarColor(getResources().getColor(R.color.select_page_top));
    }
    ButterKnife.bind(this);
    // initViews must follow bind, and showTypeDialog must run before any add-image tap, because
    // onClick uses dialog without a null check.
    initViews();
    showTypeDialog();
    loadTopics();
  }

  private void uploadImage(String imagePath){

    OkHttpClient client = new OkHttpClient();
    File file = new File(imagePath);
    RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);

    String fileName = file.getName();
    MultipartBody multipartBody = new MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("file",fileName,body)
        .build();

    Request request = new Request.Builder()
        .url("http://server.example/chatserver//api/image/upload")
        .post(multipartBody)
        .build();

    Call call = client.newCall(request);
    call.enqueue(new ReleaseDynamicUploadCallback(this));
  }

  final void takePhoto(){
    photoFile = new File(AppCacheDirs.ensureDirectory(Environment.getExternalStorageDirectory().getPath()+"/image/"),System.currentTimeMillis()+".jpg");

    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    Uri uri;
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
      intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      uri = FileProvider.getUriForFile(ReleaseDynamicActivity.this, getPackageName() + ".FileProvider", photoFile);
    } else {
      uri = Uri.fromFile(photoFile);
    }
    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
    startActivityForResult(intent, 100);
  }

  /**
   * Posts an empty form to fetch topics; TopicCallback2 handles the reply.
   */
  private void loadTopics(){
    OkHttpClient client = new OkHttpClient();
    FormBody formBody = new FormBody.Builder()
        .build();


    final Request request = new Request.Builder()
        .url("http://server.example/chatserver//api/topic/list")
        .post(formBody)
        .build();

    Call call = client.newCall(request);
    call.enqueue(new TopicCallback2(this));
  }

  private void initViews(){
    // Four-column vertical grid, so the four-photo limit fits in one row.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
    gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    showImgRecycler.setLayoutManager(gridLayoutManager);
    imageAdapter = new ShowImgAdapter(photoPaths);
    showImgRecycler.setAdapter(imageAdapter);
    userId = AppUtils.getCurrentUserId(this);
    // Snapshot of the first-release preference used by the publish branch.
    isFirstRelease = SpUtils.getBoolean(ChatApplication.getAppContext(), "isFirstReleaseDynamic", false);

    topAdapter = new ReleaseDynamicTopAdapter(topicList);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    mTopRecyclerView.setLayoutManager(layoutManager);
    mTopRecyclerView.setAdapter(topAdapter);

    // Child clicks in the photo grid and the topic row each go to their own listener class.
    imageAdapter.setOnItemChildClickListener(new ReleaseDynamicItemClickListener(this));

    topAdapter.setOnItemChildClickListener(new TopicSelectListener(this));
  }

  /**
   * Sends only the user id; reached only on the first-release publish branch.
   */
  private void releaseDynamic(){

    OkHttpClient client = new OkHttpClient();
    FormBody.Builder builder = new FormBody.Builder();
    builder.add("userid",userId);
    FormBody formBody = builder.build();
    final Request request = new Request.Builder()
            .url("http://server.example/chatserver//api/user/dynamic/release")
            .post(formBody)
            .build();

    //回调
    Call call = client.newCall(request);
    call.enqueue(new DynamicReleaseCallback(this));
  }

  /**
   * Posts the text, plus the photo URL when one is available; the reply goes to
   * ReleaseDynamicCallback.
   */
  public void insertDynamic(String content){

    OkHttpClient client = new OkHttpClient();
    FormBody.Builder builder = new FormBody.Builder();
    builder.add("userid",AppUtils.getCurrentUserId(this));
    builder.add("content",content);
    // photoUrl is added only when a photo is attached and photoUrl is non-empty; otherwise the
    // field is omitted.
    if (photoPaths.size() > 0 && !TextUtils.isEmpty(photoUrl)){
      builder.add("photoUrl",photoUrl);
    }
    FormBody formBody = builder.build();

    final Request request = new Request.Builder()
            .url("http://server.example/chatserver//api/user/dynamic/info/insert")
            .post(formBody)
            .build();
    //回调
    Call call = client.newCall(request);
    call.enqueue(new ReleaseDynamicCallback(this));

  }

  /**
   * Appends paths to the comma-joined dynamicPhotoList preference: the stored text is split, the
   * new items are added and all are joined again, so stored "a,b" plus [c] becomes "a,b,c". An
   * empty store yields only the new items, and duplicates are kept.
   */
  public void savePhotoList(List<String> list){
    String ids = SpUtils.getString(this, "dynamicPhotoList", "");
    List<String> list1 = new ArrayList<>();
    if (!TextUtils.isEmpty(ids)){
      String[] split = ids.split(",");
      // Copied into list1, an ArrayList, because the fixed-size list from Arrays.asList could not
      // take the addAll below.
      list1.addAll(Arrays.asList(split));
    }else {
      list1 = new ArrayList<>();
    }

    list1.addAll(list);
    //将集中保存起来的数据转换为字符串
    SpUtils.putString(this,"dynamicPhotoList",TextUtils.join(",",list1));
  }

  /**
   * Opens the gallery in a chooser; the picked image returns as request 101.
   */
  public void pickImage() {
    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    Intent chooser = Intent.createChooser(intent, "pilih foto");
    startActivityForResult(chooser, 101);
  }

  @OnClick({R.id.back, R.id.tvPublishDynamic, R.id.ibBtnOn, R.id.ivAddImg})
  public void onClick(View view){
    switch (view.getId()) {

      case R.id.back:
        finish();
        break;
      case R.id.tvPublishDynamic:
        publishing = false;

        // Empty text blocks publishing with a toast.
        if (TextUtils.isEmpty(edtTextInfo.getText().toString())){
          AppUtils.showToast(this, getString(R.string.say_random));
        } else if (!isFirstRelease) {
          // First publish: both first-release flags are stored, then the release and insert
          // requests are sent back to back as independent async calls, so their replies may arrive
          // in either order.
          publishing = true;
          SpUtils.putBoolean(ChatApplication.getAppContext(), "isFirstReleaseDynamic", true);
          SpUtils.putBoolean(ChatApplication.getAppContext(), "isFirstReleaseDialog", true);
          releaseDynamic();
          insertDynamic(edtTextInfo.getText().toString());
        } else {
          insertDynamic(edtTextInfo.getText().toString());
        }

        break;
      case R.id.ibBtnOn:
        if (textOn){
          tvYes.setText("否");
          ibBtnOn.setImageResource(R.mipmap.btn_photo_gray);
          textOn = false;
        }else {
          tvYes.setText("是");
          ibBtnOn.setImageResource(R.mipmap.btn_photo_pink);
          textOn = true;
        }
        break;
      case R.id.ivAddImg:
        // With four or more photos the dialog is refused; otherwise it opens with the album option
        // hidden.
        int size = photoPaths.size();
        if (size >= 4){
          AppUtils.showToast(this, getString(R.string.add_photo_four));
        } else {
          dialog.setShowAlbum(false);
          dialog.build().show();
        }
        break;
    }
  }

  /**
   * Only builds and wires the dialog; it is shown later from the add-image tap.
   * CameraPermissionCallback, the cancel listener and ReleaseDynamicDialogListener receive its
   * events.
   */
  public void showTypeDialog(){
    dialog = new ChatDialogs.DynamicPhotoDialog(this);
    dialog.setImageSourceCallback(new CameraPermissionCallback(this));
    dialog.setCancelListener(new ReleaseDynamicCancelListener(this));
    dialog.setListener(new ReleaseDynamicDialogListener(this));
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Keeps the camera target path so request 100 can still find it after recreation.
    if (photoFile != null) {
      outState.putString("photoFile", photoFile.getPath());
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    // Non-OK results are ignored.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 100:
          // The camera writes into photoFile, so the path is read back from that file's URI.
          Uri uri = Uri.fromFile(photoFile);
          if (uri == null){
            return;
          }
          photoPath = UriPathHelper.getPathFromUri(getApplicationContext(), uri);
          photoPaths.add(photoPath);
          ivAddImg.setVisibility(View.GONE);
          imageAdapter.notifyDataSetChanged();
          break;
        case 101:
          Uri u = data.getData();
          // Converts the gallery URI to a filesystem path for the grid and the upload.
          photoPath = UriPathHelper.getPathFromUri(getApplicationContext(), u);
          photoPaths.add(photoPath);
          imageAdapter.notifyDataSetChanged();
          ivAddImg.setVisibility(View.GONE);
          break;
        // Other request codes return here, so uploadImage runs only after a camera or gallery
        // result.
        default:
          return;
      }
      uploadImage(photoPath);
    }
  }
}
