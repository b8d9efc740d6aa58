/*
 * Launch screen that keeps just one instance as task root, starts background services, checks that
 * location is on, requests runtime permissions and shows a blurred start image. When the
 * permission result comes back, it sends a login POST with the stored user id;
 * StartActivityUserCallback handles the reply. A JumpEntity event on the main-thread event bus
 * triggers a login with the re-login flag set. Registration with EventBus happens in onCreate and
 * is undone in onDestroy, and the screen finishes itself whenever it is stopped.
 */
package com.rensavio.chat.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.rensavio.chat.ui.entity.JumpEntity;
import com.rensavio.chat.ui.entity.SettingEntity;
import com.rensavio.chat.ui.service.MyDateService;
import com.rensavio.chat.ui.service.MyGirlPagerService;
import com.rensavio.chat.ui.weight.ChatSocketClient;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    private boolean destroyed;

    public final int stateOne = 1;
    public final int stateTwo = 2;
    public final int stateThree = 3;
    public final int stateFour = 4;

    private ImageView startImageView;

    private List<GirlBean> girlList = new ArrayList<>();
    private List<SettingEntity.DataBean> settingList = new ArrayList<>();
    private List<ChatPeopleEntity> chatPeopleList = new ArrayList<>();
    private int currentIndex = 0;
    private int pageIndex = 0;
    private int tabIndex = 0;
    /**
     * Starts true and is cleared when any of the five requested permissions is found missing.
     */
    private boolean permissionsGranted = true;

    Handler handler = new StartNavigationHandler(this);

    private int requestCount = 0;

    /**
     * Reads the saved user id, empty if none, and posts it as form data; enqueue runs the call off
     * the main thread, so StartActivityUserCallback must switch threads before touching views. The
     * flag is passed to that callback to tell a first login from a re-login.
     */
    private void requestLogin(boolean isReLogin) {
        boolean wantedBack = isReLogin;
        String userId = SpUtils.getString(ChatApplication.getInstance(), "userid", "");
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder params = new FormBody.Builder();
        params.add("userid", userId);
        FormBody formBody = params.build();
        Request request = new Request.Builder().url("http://cn.server.example/chatserver//api/user/login")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new StartActivityUserCallback(this, wantedBack));
    }

    ArrayList<String> permissionList = new ArrayList<>();

    /**
     * Posts the toast to the UI thread, so network callbacks can call it directly.
     */
    public void showMessage(String message) {
        runOnUiThread(new ToastRunnable(this, message));
    }

    private boolean firstLaunch = true;

    private String pendingUrl = "";

    /**
     * True when either the GPS or the network provider is enabled, e.g. GPS off but network on
     * gives true; only both off gives false.
     */
    public static final boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        boolean gpsSate = locationManager.isProviderEnabled("gps");
        boolean networkSate = locationManager.isProviderEnabled("network");
        if (gpsSate || networkSate) {
            return true;
        }
        return false;
    }

    /**
     * Shows a short toast asking the user to turn GPS on and restart the app.
     */
    public static final void showGpsTip(Context context) {
        Toast.makeText(context, "为确保此软件的正常使用请打开GPS,重新启动", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyWindowFlags(this);
        SpUtils.putBoolean(ChatApplication.getInstance(), "LoginSelectActivity", false);
        // Registration comes before the early finish returns below, so the unregister in onDestroy
        // always has a matching register.
        EventBus.getDefault().register(this);
        ChatApplication.getInstance().addActivity(this);
        // Brought to front from an already running task
        if ((getIntent().getFlags() & 0x400000) != 0) {
            finish();
            return;
        }
        // Another instance already sits below this one in the task, so this duplicate launch
        // closes.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory("android.intent.category.LAUNCHER") && action != null && action.equals("android.intent.action.MAIN")) {
                finish();
                return;
            }
        }
        setContentView(R.layout.activity_start);
        // The pager service starts whatever the location state is.
        startGirlPagerService();
        boolean isLocationEnabled = isLocationEnabled(this);
        // With location off no permissions are requested, so onRequestPermissionsResult never runs
        // and no login is sent from this screen.
        if (isLocationEnabled) {
            checkAndRequestPermissions();
        }
        initBackground();
        // Defaults to false when the flag was never saved; on a first start with location on, the
        // date service starts here, otherwise it starts after the permission result.
        boolean isFirstStart = SpUtils.getBoolean(ChatApplication.getInstance(), "isFirstStart", false);
        Log.i("2021年2月19日", "onCreate: " + isFirstStart);
        if (isFirstStart) {
            if (isLocationEnabled) {
                startDateService();
            } else {
                showGpsTip(this);
            }
        } else if (!isLocationEnabled) {
            showGpsTip(this);
        }
        Log.i("2021年3月10日", "startActivity");
    }

    private void initBackground() {
        startImageView = (ImageView) findViewById(R.id.startImageBg);
        // Glide loads the drawable resource, plays the scale animation and blurs it with radius 8
        // and downsampling 2 before showing it.
        Glide.with(ChatApplication.getInstance()).load(Integer.valueOf(R.drawable.start_iv)).animate(R.anim.scale_large).bitmapTransform(new BlurTransformation(this, 8, 2)).into(startImageView);
    }

    /**
     * Each permission that is missing clears permissionsGranted and requests all five under
     * request code 1000; below API 23 nothing is requested.
     */
    private void checkAndRequestPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            String[] strArr = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                permissionsGranted = false;
                ActivityCompat.requestPermissions(this, strArr, 1000);
            }
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                permissionsGranted = false;
                ActivityCompat.requestPermissions(this, strArr, 1000);
            }
            if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != 0) {
                permissionsGranted = false;
                ActivityCompat.requestPermissions(this, strArr, 1000);
            }
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                permissionsGranted = false;
                ActivityCompat.requestPermissions(this, strArr, 1000);
            }
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                permissionsGranted = false;
                ActivityCompat.requestPermissions(this, strArr, 1000);
            }
        }
    }

    private void startDateService() {
        startService(new Intent(this, MyDateService.class));
    }

    private void startGirlPagerService() {
        startService(new Intent(this, MyGirlPagerService.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must match the register call in onCreate, or the bus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        this.destroyed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000 && grantResults.length > 0) {
            boolean allGranted = true;
            int length = grantResults.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                // -1 is PERMISSION_DENIED; the scan stops at the first denial, e.g. results [0, 0,
                // -1, 0, 0] give allGranted false at index 2.
                if (grantResults[i] == -1) {
                    allGranted = false;
                    break;
                } else {
                    allGranted = true;
                }
                i++;
            }
            if (!allGranted) {
                // isOn is true only when the saved switch equals "off"; the default "on" therefore
                // makes a denial exit the whole app.
                boolean isOn = SpUtils.getString(ChatApplication.getInstance(), "permission.use", "on").equals("off");
                Log.i("2021年3月4日开关", "onRequestPermissionsResult: " + isOn);
                if (!isOn) {
                    ChatApplication.getInstance().exit();
                    return;
                }
                // With the switch off, a denial is tolerated and the socket client gets a fixed
                // fallback city name in place of a location.
                ChatSocketClient.cityName = "附近";
            }
            // Reached when all permissions are granted or a denial is tolerated, and in both cases
            // it logs in and starts the date service.
            requestLogin(false);
            startDateService();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing on stop means that leaving the screen, for example to the next activity,
        // removes it from the back stack.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void voiceReceiver(JumpEntity data) {
        // Only events whose jump flag is set trigger a login, which is sent as a re-login.
        if (data.isJump()) {
            requestLogin(true);
        }
    }
}
