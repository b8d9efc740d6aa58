/*
 * Form screen for publishing a date appointment. Date, time, payment method and type come from
 * pickers, the address is typed or returned from the map screen, and a cropped photo can be
 * attached. Photo selection chains activity results: the camera (100) or the gallery (101) feeds
 * the crop screen (102), and the crop's path is kept in photoPath and later sent as photoBg.
 * Publishing checks the form, sends a release call when the isFirstReleaseDate preference was
 * unset at start, then builds a ChatPeopleEntity and posts it. Both network replies go to callback
 * classes.
 */
package com.rensavio.chat.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.base.util.DensityUtil;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.dialog.ListDialog.BottomPickerDialog;
import com.rensavio.chat.ui.dialog.chat.MarryTypeDialog;
import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.rensavio.chat.config.UriPathHelper;
import com.rensavio.chat.utils.AppCacheDirs;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.utils.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ReleaseDateActivity extends AppCompatActivity implements View.OnClickListener{

    @BindView(R.id.ivLeft)ImageView ivLeft;
    @BindView(R.id.tvDate)TextView tvDate;
    @BindView(R.id.tvTime)TextView tvTime;
    @BindView(R.id.tvAA)TextView tvAA;
    @BindView(R.id.ivLocation)ImageView ivLocation;
    @BindView(R.id.tvAddress)EditText tvAddress;
    @BindView(R.id.edtInfo)EditText edtInfo;
    @BindView(R.id.ivPhotoCamara)ImageView ivPhotoCamara;
    @BindView(R.id.tvPublish)TextView tvPublish;
    @BindView(R.id.tvType)TextView tvType;
    @BindView(R.id.llType)LinearLayout llType;
    @BindView(R.id.ivCarCheckBox)ImageView ivCarCheckBox;
    @BindView(R.id.tvTA)TextView tvTA;

    /**
     * Camera target file, read back when request 100 returns; it is saved and restored across
     * recreation for that reason.
     */
    private File photoFile;
    /**
     * Filesystem path of the cropped image; stays null until a crop result (102) arrives, and
     * photoBg is then sent empty.
     */
    private String photoPath;
    /**
     * Snapshot of the isFirstReleaseDate preference taken in onCreate; false means publish also
     * sends the release call.
     */
    private boolean isFirstRelease;
    String userId;
    /**
     * Cleared on every publish tap and set true only when the release call is sent;
     * package-visible.
     */
    boolean isPublishing;
    private List<ChatPeopleEntity> entityList = new ArrayList<>();

    /**
     * Car checkbox state toggled in onClick: 0 is unchecked with a gray label, 1 is checked with a
     * black label.
     */
    private int checkState = 0;
    /**
     * Shared by the camera, gallery and cancel buttons of the photo-source dialog.
     */
    private View.OnClickListener clickListener = new ReleaseDateClickListener(this);
    /**
     * Photo-source dialog from the latest showAvatarDialog call; each call replaces it.
     */
    Dialog dialog;

    private List<View> getIgnoredViews(){
        return null;
    }

    /**
     * Creates a .jpg named by the current milliseconds under the external storage image folder and
     * asks a camera app to write into it; the result arrives as request 100.
     */
    final void openCamera(){
        photoFile = new File(AppCacheDirs.ensureDirectory(Environment.getExternalStorageDirectory().getPath()+"/image/"),System.currentTimeMillis()+".jpg");

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            uri = FileProvider.getUriForFile(ReleaseDateActivity.this, getPackageName() + ".FileProvider", photoFile);
        } else {
            uri = Uri.fromFile(photoFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 100);
    }

    /**
     * The chooser wraps the gallery pick; the chosen image URI comes back as request 101.
     */
    final void openGallery(){
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooser = Intent.createChooser(intent, "请选择图片");
        startActivityForResult(chooser, 101);
    }

    /**
     * Posts only the user id; OkHttp runs ReleaseDateCallback on its worker thread, not the main
     * thread.
     */
    private void releaseDate(){

        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid",userId);
        FormBody formBody = builder.build();
        final Request request = new Request.Builder()
                .url("http://server.example/chatserver//api/user/appointment/release")
                .post(formBody)
                .build();

        //回调
        Call call = client.newCall(request);
        call.enqueue(new ReleaseDateCallback(this));

    }

    /**
     * Hands the URI to ClipImageActivity with type 2, and the cropped image returns as request
     * 102. A null URI does nothing, so an empty pick is ignored.
     */
    public void cropImage(Uri uri){
        if (uri == null){
            return;
        }

        Intent intent = new Intent();
        intent.setClass(ReleaseDateActivity.this,ClipImageActivity.class);
        intent.putExtra("type",2);
        intent.setData(uri);
        startActivityForResult(intent,102);
    }

    /**
     * Posts the appointment as form fields, with type as its index string and time as the joined
     * date-and-time text. ReleaseDateResultCallback gets both the entity and the response.
     */
    public void insertAppointment(ChatPeopleEntity entity){
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid",AppUtils.getCurrentUserId(this));
        builder.add("type",entity.getType()+"");
        builder.add("address",entity.getAddress()+"");
        builder.add("detail",entity.getContent()+""); //约会详情
        builder.add("time",entity.getTime());
        // Without a cropped photo the field is still sent, as an empty string.
        builder.add("photoBg",photoPath != null ? photoPath : "");
        FormBody formBody = builder.build();
        final Request request = new Request.Builder()
                .url("https://server.example/chatserver//api/user/appointment/insert")
                .post(formBody)
                .build();

        //回调
        Call call = client.newCall(request);
        call.enqueue(new ReleaseDateResultCallback(this,entity));
    }

    /**
     * Bottom picker over the given list, with a height value of 1200 for the date list and 550 for
     * the time list; the same isMonth flag is passed to the selection listener.
     */
    public void showPicker(List<String> timeList, Boolean isMonth){

        BottomPickerDialog dialog = new BottomPickerDialog(this);
        dialog.setData(timeList,isMonth ? 1200 : 550);
        dialog.setOnValueSelectedListener(new ReleaseDateSelectListener(this,isMonth));
        dialog.build().show();

    }

    /**
     * Same picker, but sized to wrap its content, for the payment-method list;
     * ReleaseDateAListener receives the choice.
     */
    public void showPickerNoLimit(List<String> list){
        BottomPickerDialog dialog = new BottomPickerDialog(this);
        dialog.setData(list,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setOnValueSelectedListener(new ReleaseDateAListener(this));
        dialog.build().show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch goes to DensityUtil.hideKeyboardOnOutsideTouch first, then always on to
        // super, so views still receive it.
        DensityUtil.hideKeyboardOnOutsideTouch(this, ev, getIgnoredViews());
        return super.dispatchTouchEvent(ev);
    }

    //获取头像对话框
    public void showAvatarDialog()
    {
        // Bottom-anchored dialog whose three buttons all route to clickListener; closes on outside
        // touch.
        dialog = new Dialog(this, R.style.my_dialog);

        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.update_head_image, null);
        root.findViewById(R.id.btn_open_camera).setOnClickListener(clickListener);
        root.findViewById(R.id.btn_choose_img).setOnClickListener(clickListener);
        root.findViewById(R.id.btn_cancel).setOnClickListener(clickListener);

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = -20; // 新位置Y坐标
        // Full display width, so the sheet spans the screen.
        lp.width = (int) getResources().getDisplayMetrics().widthPixels; // 宽度
        // A spec of 0 is UNSPECIFIED in both directions, so the layout reports its natural height,
        // which becomes the window height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();

        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    //选择交友类型
    public void showTypeDialog(){
        // ReleaseDateTypeListener receives the type picked in this dialog.
        MarryTypeDialog.Builder builder = new MarryTypeDialog.Builder(this);
        builder.setListener(new ReleaseDateTypeListener(this));
        builder.build().show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending camera path, so request 100 can rebuild photoFile if the activity is
        // recreated while the camera app is in front.
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Cancelled results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            Uri uri;
            switch (requestCode) {
                case 100:
                    // With EXTRA_OUTPUT set the camera writes into photoFile and may return no
                    // data URI, so the file itself is cropped.
                    uri = Uri.fromFile(photoFile);
                    cropImage(uri);
                    break;
                case 101:
                    uri = intent.getData();
                    cropImage(uri);
                    break;
                case 102:
                    Uri u = intent.getData();
                    // A crop result without data leaves the previous photo in place.
                    if (u == null){
                        return;
                    }
                    // The resolved path is decoded for the preview and also kept as the photoBg
                    // upload value.
                    photoPath = UriPathHelper.getPathFromUri(getApplicationContext(), u);
                    Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                    ivPhotoCamara.setImageBitmap(bitmap);
                    break;
                case 525: // address picked on the map screen
                    tvAddress.setText(intent.getStringExtra("locationPoint"));
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivCarCheckBox:
                if (checkState == 0){
                    tvTA.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.black));
                    ivCarCheckBox.setImageResource(R.drawable.rc_ic_checkbox_full);
                    checkState = 1;
                }else {
                    tvTA.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.gray_999));
                    ivCarCheckBox.setImageResource(R.drawable.rc_ic_checkbox_none);
                    checkState = 0;
                }

                break;
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvDate:
                List<String> dateList = AppUtils.getDateList();
                showPicker(dateList,true);
                break;
            case R.id.tvTime:
                List<String> timeList = AppUtils.getTimeList();
                showPicker(timeList,false);
                break;
            case R.id.tvAA:
                List<String> list = AppUtils.getPayMethods();
                showPickerNoLimit(list);
                break;
            case R.id.ivLocation: //定位
                Intent mapIntent = new Intent(this,MapSearchActivity.class);
                startActivityForResult(mapIntent,525);

                break;
            case R.id.ivPhotoCamara:
                showAvatarDialog();
                break;
            case R.id.tvPublish:
                // Reset first, so a rejected form never keeps the flag from an earlier tap.
                isPublishing = false;
                //发送信息
                if (TextUtils.isEmpty(edtInfo.getText().toString()) || TextUtils.isEmpty(tvType.getText().toString())
                        || TextUtils.isEmpty(tvAddress.getText().toString()) || TextUtils.isEmpty(tvDate.getText().toString())
                        || TextUtils.isEmpty(tvTime.getText().toString())){
                    AppUtils.showToast(this, "请填写完相应信息");
                } else {

                    // The release call is sent in addition to the insert below, not instead of it,
                    // and the preference is written true.
                    if (!isFirstRelease){
                        SpUtils.putBoolean(ChatApplication.getAppContext(), "isFirstReleaseDate", true);
                        isPublishing = true;
                        releaseDate();
                    }

                    ChatPeopleEntity entity = new ChatPeopleEntity();
                    // userId must be numeric text, or parseLong throws NumberFormatException.
                    entity.setUserid(Long.parseLong(userId));
                    // Date and time are joined by two spaces, so date "X" and time "Y" give "X
                    // Y"; insertAppointment sends this string as time.
                    entity.setTime(tvDate.getText().toString()+"  "+tvTime.getText().toString());
                    entity.setContent(edtInfo.getText().toString());
                    entity.setAddress(tvAddress.getText().toString());
                    entity.setPhotoBg(photoPath);
                    entity.setPayMothed(tvAA.getText().toString());
                    entity.setPhoto(SpUtils.getString(this, "photoUrl", ""));
                    entity.setName(SpUtils.getString(this, "userName", ""));
                    entity.setBtnClick(false);
                    entity.setCommentList(new ArrayList<>());
                    entity.setCreateTime(TimeUtils.getCurrentTime());

                    // The shown type label is mapped back to the numeric index sent to the server.
                    entity.setType(AppUtils.getTypeIndex(tvType.getText().toString()));
                    insertAppointment(entity);
                }

                break;
            case R.id.llType:
                showTypeDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target first, so a pending request 100 result can still find its
        // file.
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }
        setContentView(R.layout.activity_release_date);
        userId = AppUtils.getCurrentUserId(this);
        // Bound views are null before this call, so all listener setup below must follow it.
        ButterKnife.bind(this);
        AppUtils.applyWindowFlags(this);
        ivLeft.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        tvAA.setOnClickListener(this);
        ivLocation.setOnClickListener(this);
        ivPhotoCamara.setOnClickListener(this);
        tvPublish.setOnClickListener(this);
        llType.setOnClickListener(this);
        ivCarCheckBox.setOnClickListener(this);
        isFirstRelease = SpUtils.getBoolean(ChatApplication.getAppContext(), "isFirstReleaseDate", false);

        // ReleaseDateTextWatcher receives every edit to the details field.
        edtInfo.addTextChangedListener(new ReleaseDateTextWatcher(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 5 is handled, and only its first grant result is read; a denial just
        // shows a toast.
        if (requestCode == 5) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AppUtils.showToast(this, "没权限");
            }
        }
    }
}
