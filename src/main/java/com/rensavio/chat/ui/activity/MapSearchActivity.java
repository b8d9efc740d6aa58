/*
 * Lets the user pick a place on a 2D AMap map and returns it to the caller. When the map's
 * location layer turns on, AMap calls activate, which starts a one-shot high-accuracy fix. A
 * successful fix moves the map and starts a nearby POI search; its results fill searchRecycler and
 * set the city used to limit input tips. Typing in edtSearch requests input tips, which fill
 * poiRecycler. tvSure returns selectedLocation as the "locationPoint" extra with RESULT_OK only
 * when it is non-empty.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.base.util.DensityUtil;
import com.rensavio.chat.ui.adapter.SearchMapAddressAdapter;
import com.rensavio.chat.ui.entity.SearchMapAddressEntity;
import com.rensavio.chat.utils.AppUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

public class MapSearchActivity extends AppCompatActivity implements LocationSource, AMapLocationListener, View.OnClickListener,
        PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener, TextWatcher {
    /**
     * Filled by the nearby POI search and shared with searchAdapter, so it is changed in place and
     * the adapter is then notified.
     */
    List<SearchMapAddressEntity> searchResults = new ArrayList<>();
    /**
     * Filled by input tips and shared with poiAdapter; cleared when the search text becomes empty.
     */
    List<SearchMapAddressEntity> poiResults = new ArrayList<>();
    @BindView(R.id.edtSearch)
    AutoCompleteTextView edtSearch;
    SearchMapAddressAdapter searchAdapter;
    /**
     * Set in activate and cleared in deactivate; while it is null, onLocationChanged drops
     * incoming fixes.
     */
    private LocationSource.OnLocationChangedListener locationListener;
    /**
     * Created lazily in activate; null means no client is running, so the next activate builds a
     * fresh one.
     */
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    private MapView mapView = null; // 地图View
    private AMap aMap;  // 地图对象
    /**
     * Last successful fix, 0,0 until one arrives; both the nearby search and the input-tip centre
     * read these.
     */
    private double latitude, longitude;
    /**
     * Replaced on every searchNearbyPoi call.
     */
    private PoiSearch.Query poiQuery;
    private PoiSearch poiSearch;
    /**
     * Holds the city name of the first nearby POI. It is null until a nearby search returns
     * results.
     */
    private String city; // 城市

    SearchMapAddressAdapter poiAdapter;

    @BindView(R.id.poiRecycler)
    RecyclerView poiRecycler;
    @BindView(R.id.searchRecycler)
    RecyclerView searchRecycler;
    @BindView(R.id.tvSure)
    TextView tvSure;

    /**
     * Read by the tvSure click; null or empty blocks confirming.
     */
    String selectedLocation;

    /**
     * 以给定坐标生成地图范围
     */
    private LatLngBounds buildBounds(double latitude, double longitude) {
        // The bounds hold a single point, so newLatLngBounds centres the camera on that point.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(new LatLng(latitude, longitude));
        return builder.build();
    }

    /**
     * Returns null, so dispatchTouchEvent passes null as the exclusion list.
     */
    private List<View> getExcludedViews() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_search);
        // Must run before the recycler and listener setup below, which use the bound fields.
        ButterKnife.bind(this);
        AppUtils.applyWindowFlags(this);
        mapView = (MapView) findViewById(R.id.map);
        // The MapView gets onCreate with the saved state before initMap reads its map.
        mapView.onCreate(savedInstanceState);
        // Enabling the location layer here leads AMap to call activate and start locating.
        initMap();
        initSearchRecycler();
        initPoiRecycler();
        ivLeft.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        edtSearch.addTextChangedListener(this);
    }

    private void initMap() {
        // Guard so the map and its location style are set up only once.
        if (aMap == null) {
            aMap = mapView.getMap();
            initLocationStyle();
        }
    }

    /**
     * 设置自定义定位蓝点
     */
    private void initLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map));
        // 设置圆形的边框颜色
        myLocationStyle.strokeColor(Color.BLACK);
        //设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));
        //设置圆形的边框粗细
        myLocationStyle.strokeWidth(1.0f);
        myLocationStyle.myLocationType(1);
        //设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);
        // 设置定位监听
        aMap.setLocationSource(this);
        // 设置默认定位按钮是否显示
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationEnabled(true);
    }

    /**
     * 当地图View消失，绑定的Activity执行onDestroy()时执行
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView receives each lifecycle call the activity gets, as in onResume, onPause and
        // onSaveInstanceState.
        mapView.onDestroy();
    }

    /**
     * 当地图View可见时，绑定的Avtivity执行onResume()时执行
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 当地图View不可见时，绑定的Activity执行onPause()时执行
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops and destroys the location client on pause; locationClient is reset to null, so a
        // later activate creates a new client.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 在需要标记的位置添加一个marker
     */
    public void showMarker(SearchMapAddressEntity data) {
        // Removes earlier markers so only the chosen place is marked.
        aMap.clear();
        // Animates to the single-point bounds with 100 padding, which centres the view on the
        // chosen place.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(buildBounds(data.getLatitude(), data.getLongitude()), 100));
        MarkerOptions options = new MarkerOptions();
        // Centres the icon on the coordinate instead of hanging it from its bottom edge.
        options.anchor(0.5f,0.5f);
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_map)));
        options.position(new LatLng(data.getLatitude(), data.getLongitude()));
        options.title(data.getName());
        // Opens the info window at once so the place name shows without a tap.
        aMap.addMarker(options).showInfoWindow();
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The listener is replaced on every call, but a client is built only when none exists.
        locationListener = listener;
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            // 设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 只是定位一次
            locationOption.setOnceLocation(true);
            //设置单次精确定位
            locationOption.setOnceLocationLatest(true);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(this);
            // With once-location set, this activation expects a single onLocationChanged call.
            locationClient.startLocation();

        }

    }

    /**
     * 地图定位监听
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes that arrive after deactivate are dropped because the listener is null.
        if (locationListener != null && amapLocation != null) {
            // An error code of 0 is the success path; any other code goes to the log branch.
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                longitude = amapLocation.getLongitude();
                latitude = amapLocation.getLatitude();
                // Passing the fix to the map's listener moves the location dot.
                locationListener.onLocationChanged(amapLocation);
                // After a fix the camera zooms to level 18.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
                // 搜索附近地址
                searchNearbyPoi();
            } else {
                // The failure is only logged with its code and info; the user sees nothing and no
                // search starts.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    @Override
    public void deactivate() {
        // The listener is cleared first so a late callback is ignored.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch may hide the keyboard before normal dispatch, which always continues.
        DensityUtil.hideKeyboardOnOutsideTouch(this, ev, getExcludedViews());
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 附近搜索地址
     */
    public void searchNearbyPoi() {
        // The nearby search uses a fixed keyword with no type filter.
        poiQuery = new PoiSearch.Query("美食", "", "");
        poiQuery.setPageSize(25);// 设置每页最多返回多少条
        poiQuery.setPageNum(0);// 设置查第一页
        poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        // The circle has a radius of 20000 around the last fix, so it is centred on 0,0 if no fix
        // has arrived yet.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 20000));// 设置搜索区域
        // Results arrive in onPoiSearched.
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    /**
     * 初始化 RecyclerView 输入提示的地址
     */
    public void initPoiRecycler() {
        poiRecycler.setLayoutManager(new LinearLayoutManager(this));
        poiAdapter = new SearchMapAddressAdapter(poiResults);
        poiRecycler.setAdapter(poiAdapter);
        // MapPoiItemClickListener is given this activity so it can reach its fields.
        poiAdapter.setOnItemChildClickListener(new MapPoiItemClickListener(this));
    }

    /**
     * 初始化 RecyclerView 当前定位的地址
     */
    public void initSearchRecycler() {
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchMapAddressAdapter(searchResults);
        searchRecycler.setAdapter(searchAdapter);
        searchAdapter.setOnItemChildClickListener(new MapSearchItemClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ivLeft closes without setting a result.
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSure:
                // isEmpty is true for both null and "", so either case shows a toast and keeps the
                // screen open.
                if (TextUtils.isEmpty(selectedLocation)) {
                    AppUtils.showToast(this, "请选择位置");
                    return;
                }

                Intent intent = new Intent();
                // The caller reads the chosen place under "locationPoint".
                intent.putExtra("locationPoint", selectedLocation);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Any other result code is ignored: no toast and no list change.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            // All four checks must pass; otherwise a no-data toast is shown and the old list
            // stays.
            if (poiResult != null && poiResult.getQuery() != null && poiResult.getPois() != null && poiResult.getPois().size() > 0) {// 搜索poi的结果
                // This city name becomes the city filter for later input tips.
                city = poiResult.getPois().get(0).getCityName();
                searchResults.clear();
                for (int j = 0; j < poiResult.getPois().size(); j++) {
                    PoiItem item = poiResult.getPois().get(j);
                    SearchMapAddressEntity searchMapAddressEntity = new SearchMapAddressEntity();
                    searchMapAddressEntity.setName(poiResult.getPois().get(j).getTitle());
                    // The four parts are joined with no separators into one address line.
                    searchMapAddressEntity.setAddress(poiResult.getPois().get(j).getProvinceName() + poiResult.getPois().get(j).getAdName() + poiResult.getPois().get(j).getBusinessArea() + poiResult.getPois().get(j).getSnippet());
                    // No row starts out selected.
                    searchMapAddressEntity.setSelect(false);
                    searchMapAddressEntity.setLatitude(item.getLatLonPoint().getLatitude());
                    searchMapAddressEntity.setLongitude(item.getLatLonPoint().getLongitude());
                    // The list is cleared before this loop, so each successful fix replaces the
                    // previous batch.
                    searchResults.add(searchMapAddressEntity);
                }
                // The whole list is redrawn because every row was replaced.
                searchAdapter.notifyDataSetChanged();
            } else {
                AppUtils.showToast(this, "POI搜索无数据");
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // Any other code leaves the list and its visibility unchanged.
        if (rCode == 1000) {
            if (list != null && list.size() > 0) {
                // The tip list is shown only when tips arrive.
                poiRecycler.setVisibility(View.VISIBLE);
                // Tips replace the previous contents.
                poiResults.clear();
                for (int i = 0; i < list.size(); i++) {
                    // Tips without a point are skipped because each row needs coordinates; for
                    // example, 5 tips with 2 pointless ones give 3 rows.
                    if (list.get(i).getPoint() == null) {
                        continue;
                    }
                    SearchMapAddressEntity address = new SearchMapAddressEntity();
                    address.setName(list.get(i).getName());
                    address.setSelect(false);
                    address.setLatitude(list.get(i).getPoint().getLatitude());
                    address.setLongitude(list.get(i).getPoint().getLongitude());
                    // District and address are joined with no separator.
                    address.setAddress(list.get(i).getDistrict() + list.get(i).getAddress());
                    poiResults.add(address);
                }
                poiAdapter.notifyDataSetChanged();
            } else {
                // An empty answer hides the tip list and shows a no-data toast.
                poiRecycler.setVisibility(View.GONE);
                AppUtils.showToast(this, "POI搜索无数据");
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming makes whitespace-only input count as empty, which clears the tips.
        String newText = s.toString().trim();
        if (!TextUtils.isEmpty(newText)) {
            // City limit set to true restricts tips to the stored city.
            InputtipsQuery inputquery = new InputtipsQuery(newText, city);
            // The city limit uses the stored city name, which stays null until the nearby
            // search has returned.
            inputquery.setCityLimit(true);
            // Tips are centred on the last fix.
            inputquery.setLocation(new LatLonPoint(latitude, longitude));//设置当前提示中心点
            Inputtips inputTips = new Inputtips(this, inputquery);
            inputTips.setInputtipsListener(this);
            // Each text change starts its own async request; results arrive in onGetInputtips.
            inputTips.requestInputtipsAsyn();
        } else {
            // Clearing, notifying and hiding keep the list empty and out of sight until new text
            // arrives.
            poiResults.clear();
            poiAdapter.notifyDataSetChanged();
            poiRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
