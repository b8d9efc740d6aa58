package com.rensavio.chat.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.config.UriPathHelper;
import com.rensavio.chat.ui.dialog.BottomMenuDialog;
import com.rensavio.chat.ui.service.MyDateService;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.widget.WheelView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Male sign-up: avatar, nickname and age. Fields are bound by BoyRegisterBinding.
 */
public class BoyRegisterActivity extends AppCompatActivity {

    public static final String TAG = "BoyRegisterActivity";
    // Time-of-day period ("上午", "中午", "下午", "晚上") worked out by LocationCallback.
    public static String currentChannel = "";
    // Set once MyGirlPagerService has stored the first girl list.
    public static boolean registerInProgress = false;

    WheelView age_wv;//年龄滚轮
    ImageView photo;//头像
    EditText nickName;//用户昵称
    TextView boyTv;
    LinearLayout ll_terms;

    private static final String ages[] = new String[]{"18岁", "19岁", "20岁", "21岁", "22岁", "23岁", "24岁", "25岁", "26岁", "27岁", "28岁", "29岁", "30岁", "31岁", "32岁", "33岁", "34岁", "35岁", "36岁", "37岁", "38岁", "39岁", "40岁", "41岁", "42岁", "43岁", "44岁", "45岁", "46岁", "47岁", "48岁", "49岁", "50岁", "51岁", "52岁", "53岁", "54岁", "55岁", "56岁", "57岁", "58岁", "59岁", "60岁", "61岁", "62岁", "63岁", "64岁", "65岁", "66岁", "67岁", "68岁", "69岁"};
    String defaultAge = "32岁";
    // Url of the uploaded avatar, set by BoyUploadCallback.
    String avatarUrl = "";
    // Cleared by LocationCallback once the nearby search answered.
    boolean autoLocate = true;
    // Distance of the nearest place, set by LocationCallback.
    int currentIndex = 0;

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photo://头像
                List<String> menus = new ArrayList<>();
                menus.add("相册");
                BottomMenuDialog dialog = new BottomMenuDialog(this, R.style.transparentFrameWindowStyle,
                        new PickImageItemListener(this), menus);
                if (!isFinishing()) {
                    dialog.show();
                }
                break;
            case R.id.ok://注册
                register();
                break;
            case R.id.random_name://随机昵称
                setRandomName();
                break;
            case R.id.privacy:
                Intent privacy = new Intent(this, TermsActivity.class);
                privacy.putExtra("isProtocol", "no");
                startActivity(privacy);
                break;
            case R.id.protocol:
                Intent protocol = new Intent(this, TermsActivity.class);
                protocol.putExtra("isProtocol", "yes");
                startActivity(protocol);
                break;
            case R.id.register_back://返回键
                finish();
                break;
        }
    }

    private void setRandomName() {
        Random random = new Random();
        int b = random.nextInt(AppUtils.getNickNames().length);
        nickName.setText(AppUtils.getNickNames()[b]);
        nickName.setSelection(nickName.getText().length());
    }

    /**
     * 注册接口调用，结果由BoyRegisterCallback处理
     */
    private void register() {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("nickName", nickName.getText().toString().trim());
        formBuilder.add("age", defaultAge.replace("岁", ""));
        formBuilder.add("photo", avatarUrl == null ? "" : avatarUrl);
        formBuilder.add("sex", "男");
        formBuilder.add("imei", ChatConfig.imei);
        Request request = new Request.Builder()
                .url("http://cn.server.example/chatserver//api/user/register")
                .post(formBuilder.build())
                .build();
        client.newCall(request).enqueue(new BoyRegisterCallback(this));
    }

    /**
     * 上传头像，结果由BoyUploadCallback处理
     */
    private void uploadPhoto(String filePath) {
        File file = new File(filePath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request request = new Request.Builder()
                .url("http://cn.server.example/chatserver//api/image/upload")
                .post(body)
                .build();
        new OkHttpClient().newCall(request).enqueue(new BoyUploadCallback(this));
    }

    /**
     * 搜索周边，结果由LocationCallback处理
     */
    private void fetchLocation() {
        String boundary = "nearby(" + MyDateService.latitude + "," + MyDateService.longitude + ",1000)";
        String url = "https://apis.map.qq.com/ws/place/v1/search?boundary=" + boundary + "&keyword=宾馆&page_size=20&page_index=1&orderby=_distance&key=YOUR_QQ_MAP_KEY";
        Request request = new Request.Builder().url(url).build();
        new OkHttpClient().newCall(request).enqueue(new LocationCallback(this));
    }

    final void goToHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 169) {
            if (data != null) {
                String path = UriPathHelper.getPathFromUri(this, data.getData());
                if (!TextUtils.isEmpty(path)) {
                    Glide.with(this).load(path).asBitmap().centerCrop().into(new AvatarImageTarget(this, photo));
                    uploadPhoto(path);
                }
            } else {
                Toast.makeText(this, "图片损坏，请重新选择", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boy_register);
        AppUtils.applyWindowFlags(this);

        ButterKnife.bind(this);

        //设置年龄提示样式
        boyTv.setText(Html.fromHtml("选择<font color='#E91E63'>真实</font>的年龄，帮你推荐合适的对象哦"));

        age_wv.setOffset(1);
        age_wv.setItems(Arrays.asList(ages));
        age_wv.setSeletion(Arrays.asList(ages).indexOf(defaultAge));
        age_wv.setOnWheelViewListener(new BoyRegisterWheelListener(this));

        setRandomName();
        fetchLocation();
    }
}
