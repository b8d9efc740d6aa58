/*
 * Lets the user edit profile details. onCreate binds the views; loadData fills them from intent
 * extras, the shared ChatSocketClient.cityName and cached preferences; initImagePicker configures
 * the shared picker. Clicking a row in onClick opens that field's dialog. Its callback updates the
 * view first, sometimes also in-memory state or the preference cache, and then postUserInfo posts
 * the value with the stored userid to a field-specific path. Tapping the photo opens a one-item
 * menu, and a result with request code 169 is turned into a file path that uploadPhoto sends as a
 * multipart upload.
 */
package com.rensavio.chat.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.config.UriPathHelper;
import com.rensavio.chat.model.entity.LabelBean;
import com.rensavio.chat.ui.adapter.GlideImageLoader;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.dialog.AddressDialog;
import com.rensavio.chat.ui.dialog.BottomMenuDialog;
import com.rensavio.chat.ui.dialog.CareerDialog;
import com.rensavio.chat.ui.dialog.EmotionDialog;
import com.rensavio.chat.ui.dialog.HobbyDialog;
import com.rensavio.chat.ui.dialog.LabelDialog;
import com.rensavio.chat.ui.dialog.NameDialog;
import com.rensavio.chat.ui.dialog.TallDialog;
import com.rensavio.chat.ui.dialog.chat.WeightDialog;
import com.rensavio.chat.ui.weight.ChatSocketClient;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class EditInfoActivity extends AppCompatActivity {

    @BindView(R.id.photo)
    ImageView mPhoto;

    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.tall)
    TextView mTall;
    @BindView(R.id.weight)
    TextView mWeight;

    @BindView(R.id.labels)
    LabelsView labelsView;

    @BindView(R.id.career)
    TextView mCareer;
    @BindView(R.id.hobby)
    TextView mHobby;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.userid)
    TextView mUserId;
    @BindView(R.id.emotion)
    TextView mEmotion;
    static final String TAG = EditInfoActivity.class.getName();

    /**
     * name, tall, weight and emotionState are the initial values handed to their dialogs. Only the
     * weight and emotion callbacks write back to them, so only those two dialogs reopen at the
     * last chosen value.
     */
    String name;
    int tall;
    int weight = 59;
    String emotionState = "单身";
    /**
     * Preference value read in loadData and sent with every postUserInfo call.
     */
    private String userId;


    // ids of the clickable views in activity_edit_info
    @OnClick({2131230831, 2131231322, 2131231332, 2131231308, 2131231316, 2131231450, 2131231341, 2131231302,
            2131231312})
    public void onClick(View view) {
        // Stays null for back and photo, so the final show is skipped for them.
        Dialog dialog = null;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_name:
                dialog = new NameDialog(this, new NameDialog.OnGetValueListener() {
                    @Override
                    public void onGet(String name) {
                        mName.setText(name);
                        EditInfoActivity.this.postUserInfo("username", name, "api/user/updateusername");
                    }
                }, name);
                break;
            case R.id.ll_tall:
                dialog = new TallDialog(this, new TallDialog.OnGetTallListener() {
                    @Override
                    public void onGet(int tall) {
                        mTall.setText(tall + "cm");
                        // Height is sent as text built from the int, so 170 is sent as "170" while
                        // the view shows "170cm".
                        EditInfoActivity.this.postUserInfo("high", tall + "", "api/user/updatehigh");
                    }
                }, tall);
                break;
            case R.id.ll_weight:
                dialog = new WeightDialog(this, new WeightDialog.OnGetWeightListener() {
                    @Override
                    public void onGet(int weight) {
                        EditInfoActivity.this.weight = weight;
                        mWeight.setText(weight + "kg");
                        EditInfoActivity.this.postUserInfo("weight", weight + "", "api/user/updateweight");
                        // Cached with its unit, for example "65kg", because loadData puts the
                        // cached string straight into mWeight.
                        cacheField("weight", weight + "kg");
                    }
                }, weight);
                break;
            case R.id.ll_label:
                dialog = new LabelDialog(this, new LabelDialog.OnGetLabelListener() {
                    @Override
                    public void onGet(String label) {
                        List<LabelBean> labels = new ArrayList<>();
                        // Each label's index is the list size before it is added, so "a,b,c" gives
                        // indexes 0, 1 and 2. An empty string yields one empty label.
                        for (String one : label.split(",")) {
                            labels.add(new LabelBean(one, labels.size()));
                        }
                        // setLabels replaces what labelsView shows with exactly the dialog's
                        // result.
                        labelsView.setLabels(labels, new EditInfoLabelTextProvider(EditInfoActivity.this));
                        EditInfoActivity.this.postUserInfo("lable", label, "api/user/updatelable");
                    }
                });
                break;
            case R.id.ll_career:
                dialog = new CareerDialog(this, new CareerDialog.OnGetCareerListener() {
                    @Override
                    public void onGet(String career, String industry) {
                        mCareer.setText(career);
                        cacheField("career", career);
                        EditInfoActivity.this.postUserInfo("profession", career, "api/user/updateprofession");
                    }
                });
                break;
            case R.id.ll_hobby:
                dialog = new HobbyDialog(this, new HobbyDialog.OnHobbyChooseListener() {
                    @Override
                    public void onChoose(String hobby) {
                        mHobby.setText(hobby);
                        cacheField("hobby", hobby);
                        EditInfoActivity.this.postUserInfo("hobbywords", hobby, "api/user/updatehobbywords");
                    }
                });
                break;
            case R.id.ll_address:
                dialog = new AddressDialog(this, new AddressDialog.OnGetAddressListener() {

                    @Override
                    public void onGet(String address) {
                        // The empty-string prefix turns a null address into the text "null".
                        mAddress.setText("" + address);
                        // Writing the shared static cityName is what makes loadData show this city
                        // the next time the screen opens.
                        ChatSocketClient.cityName = address;
                        EditInfoActivity.this.postUserInfo("city", address, "api/user/updatecity");
                    }
                });
                break;
            case R.id.ll_emotion:
                dialog = new EmotionDialog(this, new EmotionDialog.OnGetValueListener() {
                    @Override
                    public void onGet(String state) {
                        mEmotion.setText(state);
                        // Kept so that the next EmotionDialog opens with this state.
                        emotionState = state;
                        EditInfoActivity.this.postUserInfo("emotionstate", state,
                                "api/user/updateemotionstate");
                    }
                }, emotionState);
                break;

            case R.id.photo:
                openGallery();
                break;
            default:
        }

        if (dialog != null) {
            dialog.show();
        }
    }


    /**
     * Builds the menu dialog and shows it unless the activity is finishing; the dialog is returned
     * either way.
     */
    private BottomMenuDialog showListDialog(BottomMenuDialog.AvatarPickItemCallback callback,
                                            List<String> menus) {
        BottomMenuDialog dlg = new BottomMenuDialog(this,
                R.style.transparentFrameWindowStyle, callback, menus);

        if (!this.isFinishing()) {
            dlg.show();
        }
        return dlg;
    }

    private void uploadPhoto(String filePath) {

        try {

            // Building the request is synchronous, so the catch covers local failures such as a
            // null path, which makes the File constructor throw. Network errors after enqueue go
            // to EditInfoPhotoUploadCallback instead.
            OkHttpClient client = new OkHttpClient();
            File file = new File(filePath);
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);

            String fileName = file.getName();

            // The image goes in a form part named "file" that carries the file's own name.
            MultipartBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", fileName, fileBody)
                    .build();

            Request request = new Request.Builder()
                    .url("http://chat.example/chatserver//api/image/upload")
                    .post(body)
                    .build();
            Call call = client.newCall(request);
            call.enqueue(new EditInfoPhotoUploadCallback(this));
        } catch (Exception e) {
            Toast.makeText(this, "该图片暂不支持", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only hobby, weight and career are cached, under the keys that loadData reads back; any other
     * field name is ignored.
     */
    void cacheField(String field, String value) {
        switch (field) {
            case "hobby":
                SpUtils.putString(ChatApplication.getInstance(), "mHobby", value);
                break;
            case "weight":
                SpUtils.putString(ChatApplication.getInstance(), "mWeight", value);
                break;
            case "career":
                SpUtils.putString(ChatApplication.getInstance(), "mCareer", value);
                break;
        }
    }


    /**
     * Sends one field per request as a form holding userid and the given key, posted to the base
     * URL plus path. For example, key "high" with value "170" goes to api/user/updatehigh. The
     * call is asynchronous and its outcome only reaches EditInfoLogCallback, because the caller
     * has already updated the view.
     */
    final void postUserInfo(String key, String value, String path) {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder body = new FormBody.Builder();
        body.add("userid", userId);
        body.add(key, value);
        FormBody requestBody = body.build();
        Request request = new Request.Builder().url("http://chat.example/chatserver/" + path).post(requestBody).build();
        Call call = client.newCall(request);
        call.enqueue(new EditInfoLogCallback(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // When AppUtils.preventScreenshots is on, FLAG_SECURE is set before the content view,
        // which blocks screenshots of this window.
        if (AppUtils.preventScreenshots)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_edit_info);

        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.select_page_top));
        }
        // Binding must come before loadData, which writes into the bound views.
        ButterKnife.bind(this);
        loadData();
        initImagePicker();
    }

    private void loadData() {
        userId = SpUtils.getString(getApplicationContext(), "userid", "");
        Intent intent = getIntent();
        // This local shadows the field. The intent's userid is only displayed in mUserId, while
        // requests use the preference value read just above.
        String userId = intent.getStringExtra("userid");
        String cover = intent.getStringExtra("photo");
        name = intent.getStringExtra("name");
        String tallStr = intent.getStringExtra("height");
        intent.getStringExtra("address");
        String labelStr = intent.getStringExtra("label");
        emotionState = intent.getStringExtra("emotionState");
        // parseInt throws NumberFormatException if the height extra is absent or not an integer,
        // so callers must supply it.
        tall = Integer.parseInt(tallStr);
        mUserId.setText(userId);
        mName.setText(name);
        mTall.setText(tall + "cm");
        mAddress.setText("" + ChatSocketClient.cityName);
        mEmotion.setText(emotionState);
        Glide.with(this).load(cover).asBitmap().centerCrop()
                .into(new EditInfoAvatarTarget(this, mPhoto));
        // Labels are built only for a non-empty extra and indexed by position. They are then shown
        // in multi-select mode with every selection cleared.
        if (labelStr != null && labelStr.length() > 0) {
            List<LabelBean> lableBeanList = new ArrayList<>();
            String lable[] = labelStr.split(",");
            for (int i = 0; i < lable.length; i++) {
                lableBeanList.add(new LabelBean(lable[i], i));
            }

            labelsView.setLabels(lableBeanList, new EditInfoLabelTextProvider(this));
            labelsView.setSelectType(com.donkingliang.labels.LabelsView.SelectType.MULTI);
            labelsView.setMaxSelect(0);
            labelsView.setMinSelect(0);
            labelsView.clearAllSelect();
        }
        // Weight, career and hobby come from the cache written by cacheField, with fixed defaults
        // when nothing has been saved.
        mWeight.setText(SpUtils.getString(ChatApplication.getInstance(), "mWeight", "59kg"));
        mCareer.setText(SpUtils.getString(ChatApplication.getInstance(), "mCareer", "大唐经理"));
        mHobby.setText(SpUtils.getString(ChatApplication.getInstance(), "mHobby", "健身"));

    }

    //初始化图片选择器
    private void initImagePicker() {
        // ImagePicker is a shared instance, so these settings also apply wherever else the app
        // opens it.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(maxPhotos);
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        // The crop box and the output are both 1000 by 1000, which gives square images.
        imagePicker.setFocusWidth(1000);
        imagePicker.setFocusHeight(1000);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    private int maxPhotos = 8;

    private void openGallery() {
        List<String> menus = new ArrayList<>();
        menus.add("相册");
        // The only menu entry is the gallery; what happens on selection is up to
        // AvatarPickItemClickListener.
        showListDialog(new AvatarPickItemClickListener(this), menus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 169 is handled; everything else falls through
        // after super.
        if (resultCode == Activity.RESULT_OK && requestCode == 169) {
            if (data != null) {
                // The content URI is converted to a file path because uploadPhoto builds a File
                // from it.
                String path = UriPathHelper.getPathFromUri(this, data.getData());
                uploadPhoto(path);
            } else {
                Toast.makeText(this, "图片损坏，请重新选择", Toast.LENGTH_SHORT).show();
            }

        }
    }

}
