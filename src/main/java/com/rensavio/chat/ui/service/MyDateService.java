package com.rensavio.chat.ui.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.rensavio.chat.ui.entity.JumpEntity;
import com.rensavio.chat.ui.entity.SettingEntity;
import com.rensavio.chat.ui.fragment.ChatPeopleFragment;
import com.rensavio.chat.ui.weight.ChatSocketClient;
import com.rensavio.chat.utils.SpUtils;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class MyDateService extends Service {

    ChatPeopleFragment.MyReceiver receiver;
    private List<SettingEntity.DataBean> settingList = new ArrayList<>();

    Timer timer;

    private String endTime;
    private int counter = 0;

    public static String timeOfDay;

    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    public static double latitude = 0;
    public static double longitude = 0;
    public static int dayFormatMode = 1;
    List<ChatPeopleEntity> peopleList = new ArrayList<>();
    private PoiSearch.Query poiQuery;
    private PoiSearch poiSearch;

    private String[] placeSuggestions = {"随意", "我不挑", " 地点不限", "任意地点都可以",
            "求推荐", "看双方方便", "哪里都可以", "都可以","你说了算", "走走看",
            " 地点你来定", "随便", "到时候再定呗", "我不挑看你啦", " 方便点的地方",
            "你决定", "哪里都想去", "可以商量一下", "见面商量", "线上聊聊看再定"
    };
    List<String> addressList = new ArrayList<>();

    private Handler handler = new Handler();

    /**
     * 格式化日期，返回dd形式的String类型
     */
    public static String formatDayOfMonth(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
        return dateFormat.format(date);
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + days);
        return calendar.getTime();
    }


    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        receiver = new ChatPeopleFragment.MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ljq.myDate.CountService");
        registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        loadEndTime();
        startWorkerThread();

        //启动一个每5秒执行一次的定时任务
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer("定时请求任务器");
        timer.schedule(new ServiceLoopTask(this), 0, 5 * 1000);

        return super.onStartCommand(intent, flags, startId);
    }

    private void loadEndTime() {
        endTime = SpUtils.getString(getApplicationContext(), "endTime", "");
    }

    String userAge;

    /**
     * 开启子线程
     */
    private void startWorkerThread() {
        Thread workerThread = new Thread(new PhotoListInitTask(this));
        workerThread.start();
    }

    /**
     * 填入备选地点并开始单次高精度定位
     */
    final void startLocation() {
        addressList.addAll(Arrays.asList(placeSuggestions));
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(ChatApplication.getAppContext());
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocation(true);
        locationOption.setOnceLocationLatest(true);
        locationOption.setHttpTimeOut(20000L);
        locationOption.setLocationCacheEnable(false);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    final void loadHotelNames() {
        poiQuery = new PoiSearch.Query("酒店", "", "");
        poiQuery.setPageSize(20);// 设置每页最多返回多少条
        poiQuery.setPageNum(0);//设置查询页码
        poiSearch = new PoiSearch(ChatApplication.getAppContext(), poiQuery);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 200000));
        List<PoiItem> pois;
        try {
            PoiResult poiResult = null;
            poiResult = poiSearch.searchPOI();
            pois = poiResult.getPois();
            //所有的地址数据
            for (int j = 0; j < pois.size(); j++) {
                ChatSocketClient.mapNames.add(pois.get(j).getTitle());
            }
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    void trimSavedContent(int i, String name) {
        String tmpS = peopleList.get(i).getContent().substring(0, peopleList.get(i).getContent().length() - 1);
        peopleList.get(i).setContent(tmpS);
        SpUtils.putString(ChatApplication.getAppContext(), " content_" + peopleList.get(i).getName() + "_" + name, peopleList.get(i).getContent());
    }

    /**
     * 按地点关键字搜索周边，随机取一个结果作为地址
     */
    final void locateAddress(final String mLocation, final int i, final double mLat, final double mLon) throws AMapException {

        peopleList.get(i).setLocation(mLocation);
        peopleList.get(i).setShow(true);
        peopleList.get(i).setIndex(i);
        poiQuery = new PoiSearch.Query(mLocation, "", "");
        poiQuery.setPageSize(20);// 设置每页最多返回多少条
        poiQuery.setPageNum(0);//设置查询页码
        poiSearch = new PoiSearch(ChatApplication.getAppContext(), poiQuery);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mLat, mLon), 200000));
        PoiResult poiResult = null;
        List<PoiItem> pois;
        poiResult = poiSearch.searchPOI();
        if (poiResult != null && poiResult.getPois() != null && poiResult.getPois().size() != 0) {
            pois = poiResult.getPois();
            int index = randomIndex(pois.size());
            peopleList.get(i).setAddress(pois.get(index).getTitle());
        } else {
            peopleList.get(i).setAddress(addressList.get(randomIndex(addressList.size())));
        }


        String saved = SpUtils.getString(ChatApplication.getAppContext(), "location_" + peopleList.get(i).getName() + "_" + peopleList.get(i).getCreateTime(), "");
        if (saved.equals("")) {
            SpUtils.putString(ChatApplication.getAppContext(), "location_" + peopleList.get(i).getName() + "_" + peopleList.get(i).getCreateTime(), peopleList.get(i).getAddress());
        }

    }


    /**
     * 获得随机下标
     */
    public int randomIndex(int length) {

        return new Random().nextInt(length);
    }


    /**
     * 逆编码地址，获取地址
     */
    public String reverseGeocode(double lat, double lon) {
        Geocoder mLocation = new Geocoder(ChatApplication.getAppContext());
        String cityName = "";
        List<Address> addList = null;
        try {
            addList = mLocation.getFromLocation(lat, lon, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (addList != null && addList.size() > 0) {
            for (int i = 0; i < addList.size(); i++) {
                Address address = addList.get(i);
                cityName = address.getLocality();
            }
        }
        return cityName;
    }

    boolean requested = false;

    /**
     * 更新城市、时段与日期信息
     */
    final void updateTimeInfo() {
        String mLocation = reverseGeocode(latitude, longitude);
        Date date = new Date();
        ChatSocketClient.cityName = mLocation;
        if (date.getHours() < 11) {
            timeOfDay = "上午";
        } else if (date.getHours() < 13) {
            timeOfDay = "中午";
        } else if (date.getHours() < 18) {
            timeOfDay = "下午";
        } else if (date.getHours() < 24) {
            timeOfDay = "晚上";
        }
        Date newDate2 = addDays(new Date(), 2);
        String dateOutput2 = formatDayOfMonth(newDate2);
        //为了生成日期，去掉0号就对了
        ChatSocketClient.afterTwoDayName = (dateOutput2.substring(0, 1).equals("0") ? dateOutput2.substring(1) : formatDayOfMonth(newDate2));
        userAge = SpUtils.getString(getApplicationContext(), "age", "30");
        ChatMessages.generateReplies(Integer.parseInt(userAge), mLocation, timeOfDay);
        boolean isLoginCheck = SpUtils.getBoolean(ChatApplication.getAppContext(), "LoginSelectActivity", false);
        Log.i("2021年3月4日", "initAddress: " + isLoginCheck);
        boolean isFirstIn = SpUtils.getBoolean(ChatApplication.getAppContext(), "isFirstStart", false);
        Log.i("2021年2月26日", "initAddress: " + isFirstIn);
        if (isFirstIn && !loggedInFlag) {
            if (!isLoginCheck) {
                JumpEntity jumpEntity = new JumpEntity(true);
                EventBus.getDefault().post(jumpEntity);
            }
        }

    }


    void uploadAddress(String address) {
        String userId = SpUtils.getString(getApplicationContext(), "userid", "");
        SpUtils.putString(getApplicationContext(), "address", address);
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", userId);
        builder.add("address", address);
        FormBody formBody = builder.build();
        Request request = new Request.Builder().url("https://chat.example/chatserver//api/user/address/update").post(formBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new AddressUpdateCallback(this));
    }

    private boolean firstRun = true;
    boolean active = true;
    boolean loggedInFlag;
    int sequence = 0;
    String mapTag = "";

    /**
     * 生成静态地图地址
     */
    public void showStaticMap(String jsonLatitude, String jsonLongitude) {
        String url = "";
        StringBuilder sb = new StringBuilder();
        sb.append("center").append("=").append(jsonLatitude).append(",").append(jsonLongitude);
        String marker = sb.toString();
        url = "https://apis.map.qq.com/ws/staticmap/v2/?" + marker + "&zoom=18&size=600*340&key=YOUR_QQ_MAP_KEY";
        Log.d("时间差", "static map image : " + marker);

        ChatSocketClient.mapTemplate = "$$$#" + mapTag + "#" + url + "#" + sequence;
        handler.post(new IdleTask(this));
    }


    public AMapLocationListener locationListener = new DateLocationListener(this);

    /**
     * 搜索周边宾馆
     */
    public void fetchNearbyPlaces(String mLat, String mLon) {
        Log.i("2021年2月24日", "getLocationInfo: 进来了");
        String url;
        StringBuilder sb = new StringBuilder();
        sb.append("nearby(").append(mLat)
                .append(",").append(mLon).append(",1000)");
        String boundary = sb.toString();
        url = "https://apis.map.qq.com/ws/place/v1/search?boundary=" + boundary + "&keyword=宾馆&page_size=20&page_index=1&orderby=_distance&key=YOUR_QQ_MAP_KEY";
        Log.i("2021年2月24日", "getLocationInfo: " + boundary);
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new NearLocationCallback(this, mLat, mLon));
        requested = true;

    }

    /**
     * 在子线程中运行获取地址
     */
    public void fetchAddressInBackground(double lat, double lon) {
        Thread peopleLocationThread = new Thread(new PeopleDispatchTask(this, lat, lon));
        peopleLocationThread.start();
    }

    /**
     * 获取预约列表
     */
    public void fetchAppointments(int index) {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("page", "" + index);
        builder.add("pageSize", "30");
        FormBody formBody = builder.build();
        Request request = new Request.Builder()
                .url("http://chat.example/chatserver//api/appointment/list")
                .post(formBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new PeopleListCallback(this));
    }

}
