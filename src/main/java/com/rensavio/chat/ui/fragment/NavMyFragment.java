/*
 * Shows the signed-in user's profile page. On each resume it posts the saved user id to the server
 * for profile data and the look-me list, and starts a background refresh task. Network replies
 * arrive on OkHttp worker threads through separate callback classes that reach back into this
 * fragment's package-visible fields; UserInfoCallback, for one, writes userBean and uses the
 * activity field to get onto the UI thread. Taps on the listed views open other activities, and
 * the saved vip level picks between two targets for the VIP and contact entries. Views must be
 * bound in onCreateView before any method here touches them.
 */
package com.rensavio.chat.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.UserBean;
import com.rensavio.chat.ui.activity.AlbumActivity;
import com.rensavio.chat.ui.activity.ChatManagerActivity;
import com.rensavio.chat.ui.activity.CoinActivity;
import com.rensavio.chat.ui.activity.CommonActivity;
import com.rensavio.chat.ui.activity.DynamicListActivity;
import com.rensavio.chat.ui.activity.EditInfoActivity;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.activity.KefuActivity;
import com.rensavio.chat.ui.activity.MyCareActivity;
import com.rensavio.chat.ui.activity.ServiceActivity;
import com.rensavio.chat.ui.activity.SettingActivity;
import com.rensavio.chat.ui.activity.SignInActivity;
import com.rensavio.chat.ui.activity.TelFeeActivity;
import com.rensavio.chat.ui.activity.VIPActivity;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.DynamicListEntity;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class NavMyFragment
    extends Fragment
{
    private static final String TAG = NavMyFragment.class.getName();

    @BindView(R.id.photo)                   ImageView       photo;
    @BindView(R.id.photo_bg)                ImageView       photoBg;
    @BindView(R.id.userid)                  TextView        id;
    @BindView(R.id.nickName)                TextView        nickName;
    @BindView(R.id.sign_in)                 TextView        signIn;
    @BindView(R.id.attention_num)           TextView        attentionNum;
    @BindView(R.id.fan_num)                 TextView        fanNum;
    @BindView(R.id.beliked_num)             TextView        belikedNum;
    @BindView(R.id.corn_num)                TextView        coinNum;
    @BindView(R.id.ll_lookme)               LinearLayout    lllookme;
    @BindView(R.id.lookme_label)            ImageView       lookmeLabel;

    @BindView(R.id.my_dynamic_new)          ImageView myDynamic;
    @BindView(R.id.my_care_new)             ImageView myCareNew;
    @BindView(R.id.my_appointment_new)      ImageView myAppointment;

    @BindView(R.id.ll_coin)                 LinearLayout    mLLCoin;
    @BindView(R.id.ll_vip)                  LinearLayout    mLlVip;
    @BindView(R.id.ll_coin_view)            View            mLLCoinView;

    @BindView(R.id.contact)                 LinearLayout    mContact;


    /**
     * Filled by UserInfoCallback from the server's data field. It stays null until the first
     * successful reply, and onClick adds profile extras only when it is set.
     */
    UserBean userBean = null;

    /**
     * Sent unchanged as the coin extra when the coin entry is tapped; it starts at 0.
     */
    int coin = 0;

    int count;


    /**
     * Set in onAttach. refreshLookMe and onClick read the application context through it, and
     * UserInfoCallback posts UI work with it, so all of these need the fragment attached.
     */
    Activity activity;
    /**
     * Assigned by casting the host in onCreateView.
     */
    HomeActivity homeActivity;

    private List<DynamicListEntity> dynamicList = new ArrayList<>();

    boolean isLoaded = false;

    /**
     * Bound to the looper of the thread that constructs the fragment.
     */
    Handler handler = new Handler();

    public NavMyFragment() {
        // Required empty public constructor
    }

    /**
     * Package-visible so the callback classes in this package can log under this fragment's class
     * name.
     */
    static String getLogTag() {
        return TAG;
    }

    /**
     * Posts the saved user id to the look-me list endpoint. Without waiting for the reply, it then
     * shows or hides the look-me row from the appointment.show preference.
     */
    private void refreshLookMe(){
        String url = "http://chat.example/chatserver//api/lookme/list";
        String userid = SpUtils.getString(activity.getApplicationContext(), "userid", "");

        OkHttpClient client = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("userid", userid);
        FormBody body = formBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        Request request = requestBuilder.post(body).url(url).build();
        Call call = client.newCall(request);
        // NavMyFragmentHttpCallback handles the reply asynchronously on an OkHttp worker thread.
        call.enqueue(new NavMyFragmentHttpCallback(this));

        String showAppointment = SpUtils.getString(ChatApplication.getAppContext(),"appointment.show","off");
        int visibility = View.VISIBLE;
        // Only the exact value "off" hides the row. A missing key defaults to "off", so the row
        // stays hidden until the preference holds another value; for example, "on" shows it.
        if(showAppointment.equals("off")) {
            visibility = View.GONE;
        }

        lllookme.setVisibility(visibility);
    }



    /**
     * Only ever hides views. When coin.show is "off", which is also the default for a missing key,
     * the coin row, its companion view and the VIP row become GONE. Any other value leaves them at
     * the layout's visibility, since nothing here sets VISIBLE.
     */
    private void updateCoinVisibility() {
        String show = SpUtils.getString(ChatApplication.getAppContext(),"coin.show","off");
        if(show.equals("off")) {
            mLLCoin.setVisibility(View.GONE);
            mLLCoinView.setVisibility(View.GONE);
            mLlVip.setVisibility(View.GONE);
        }
    }



    /**
     * Posts the current user id, taken from AppUtils, to the appointment notice endpoint;
     * AppointmentHolder handles the reply asynchronously.
     */
    final void fetchAppointmentNotice() {
        String url = "http://chat.example/chatserver//api/user/appointment/notice"; //约会留言
        OkHttpClient httpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid",AppUtils.getCurrentUserId(ChatApplication.getAppContext()));

        FormBody formBody = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        Request request = requestBuilder.url(url).post(formBody).build();
        Call call = httpClient.newCall(request);
        call.enqueue(new AppointmentHolder(this));
    }



    /**
     * Same request shape as fetchAppointmentNotice, sent to the dynamic notice endpoint with
     * DynamicHolder handling the reply.
     */
    final void fetchDynamicNotice() {

        String url = "http://chat.example/chatserver//api/user/dynamic/notice"; //留言
        OkHttpClient httpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid",AppUtils.getCurrentUserId(ChatApplication.getAppContext()));

        FormBody formBody = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        Request request = requestBuilder.url(url).post(formBody).build();
        Call call = httpClient.newCall(request);
        call.enqueue(new DynamicHolder(this));
    }



    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static NavMyFragment newInstance() {
        NavMyFragment fragment = new NavMyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refreshes the whole page and is run from onResume.
     */
    public void refreshUserInfo() {
        String userid = SpUtils.getString(ChatApplication.getAppContext(), "userid", "");
        // With no saved user id nothing is requested: the user info, the look-me list and the
        // background task are all skipped.
        if (userid == null || userid.length() == 0) {
            return;
        }

        String url = "http://chat.example/chatserver//api/user/info";
        OkHttpClient httpClient = new OkHttpClient();

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid",userid);
        FormBody formBody = builder.build();

        Request.Builder requestBuilder = new Request.Builder();
        Request request = requestBuilder.url(url).post(formBody).build();

        Call call = httpClient.newCall(request);
        // UserInfoCallback fills userBean and then updates the UI on the main thread.
        call.enqueue(new UserInfoCallback(NavMyFragment.this));
        // These two calls start right after the enqueue and do not wait for it, so the three
        // results may arrive in any order.
        refreshLookMe();
        loadInBackground();
    }


    /**
     * Each call runs NavMyRefreshTask on a new plain thread, so every resume with a saved user id
     * starts one more thread.
     */
    public void loadInBackground() {
        Thread thread = new Thread(new NavMyRefreshTask(this));
        thread.start();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached here because getActivity() returns the host once the fragment is attached, and
        // later callbacks need it after network replies.
        activity = getActivity();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_user, container, false);
        // Binding must come before updateCoinVisibility and before onResume's refresh, since both
        // touch the bound views.
        ButterKnife.bind(this, view);
        updateCoinVisibility();
        // The cast throws ClassCastException if the host is not a HomeActivity.
        homeActivity = (HomeActivity) getActivity();
        return view;
    }


    /**
     * ButterKnife routes taps on each listed id here. Each case picks a target activity and adds
     * extras, and a single startActivity runs at the end.
     */
    @OnClick({R.id.llDynamic,R.id.ll_setting, R.id.ll_vip, R.id.fl_edit, R.id.ll_my_care,
            R.id.ll_lookme,R.id.fan_num,R.id.fan_txt,R.id.attention_num,R.id.attention_txt,
            R.id.beliked_num,R.id.like_txt,R.id.contact,R.id.sign_in,R.id.photo,R.id.ll_album,R.id.ll_coin})
    public void onClick(View view) {
        Intent intent;
        // The vip level is read fresh on every tap and defaults to 0 when unset.
        int vip = SpUtils.getInt(activity.getApplicationContext(),"vip",0);

        switch (view.getId()) {
            case R.id.ll_album:
                intent = new Intent(getContext(), AlbumActivity.class);
                break;
            case R.id.llDynamic:
                intent = new Intent(getContext(), DynamicListActivity.class);
                break;
            case R.id.ll_lookme:
                intent = new Intent(getContext(), ChatManagerActivity.class);
                break;
            case R.id.sign_in:
                intent = new Intent(getContext(), SignInActivity.class);
                break;
            case R.id.ll_setting:
                intent = new Intent(getContext(), SettingActivity.class);
                break;
            case R.id.ll_vip:
                // A vip level of 2 or more opens TelFeeActivity, and 0 or 1 opens VIPActivity. At
                // vip 1 this row opens VIPActivity while the contact row below already opens
                // KefuActivity.
                if(vip>1) {
                    intent = new Intent(getContext(), TelFeeActivity.class);
                }
                else {
                    intent = new Intent(getContext(), VIPActivity.class);
                }
                break;
            case R.id.ll_my_care:
                intent = new Intent(getContext(), MyCareActivity.class);
                break;
            // The number and its label open the same CommonActivity. The three list cases differ
            // only in the type string they pass.
            case R.id.attention_num:
            case R.id.attention_txt:
                intent = new Intent(getContext(), CommonActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "关注");
                intent.putExtras(bundle1);
                break;
            case R.id.beliked_num:
            case R.id.like_txt:
                intent = new Intent(getContext(), CommonActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "被喜欢");
                intent.putExtras(bundle2);
                break;
            case R.id.fan_num:
            case R.id.fan_txt:
                intent = new Intent(getContext(), CommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "粉丝");
                intent.putExtras(bundle);
                break;
            case R.id.contact:
                // Any positive vip level, 1 included, selects KefuActivity.
                if(vip>0) {
                    intent = new Intent(getActivity(), KefuActivity.class);
                }
                else {
                    intent = new Intent(getActivity(), ServiceActivity.class);
                }
                break;
            case R.id.photo:
            case R.id.fl_edit:
                intent = new Intent(getContext(), EditInfoActivity.class);
                // Profile extras are added only once userBean has loaded; before that the editor
                // opens with no extras. The numeric id and height are sent as strings.
                if(userBean != null){
                    intent.putExtra("photo",userBean.getPhoto());
                    intent.putExtra("name",userBean.getNickName());
                    intent.putExtra("userid",userBean.getUserid()+"");
                    intent.putExtra("height",userBean.getHeight()+"");
                    intent.putExtra("address",userBean.getAddress());
                    intent.putExtra("label",userBean.getLabel());
                    intent.putExtra("emotionState",userBean.getEmotionState());
                }

                break;

            case R.id.ll_coin:
                intent = new Intent(getContext(), CoinActivity.class);
                // Passed as an int extra.
                intent.putExtra("coin",coin);
                break;

            // Ids without a case start nothing. Every other path assigns intent, which the
            // compiler requires before the shared startActivity.
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, for example after closing one of the activities opened
        // above, so the profile is fetched again each time.
        refreshUserInfo();
    }

}
