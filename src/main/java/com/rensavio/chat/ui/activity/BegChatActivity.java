/*
 * A screen where the user picks labels from a fixed list, can type a message, and publishes a
 * request while a radar animation runs. The stored coin balance decides the path. At 500 or more,
 * publishing posts the user's stored id, name, photo, comma-joined labels and message to the
 * server, and every pause posts a delete request for that user id. Below 500, publishing and
 * tapping next schedule Handler message 0 after a random 2 to 9 seconds, and pausing cancels
 * messages 0 and 1 and releases the SoundPool. onResume rebuilds the SoundPool if a pause released
 * it.
 */
package com.rensavio.chat.ui.activity;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.model.entity.LabelBean;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.widget.RadarView;
import com.donkingliang.labels.LabelsView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class BegChatActivity extends AppCompatActivity {

    static final String TAG = BegChatActivity.class.getSimpleName();

    @BindView(R.id.num)
    TextView num;

    @BindView(R.id.photo)
    ImageView photo;//封面图片

    @BindView(R.id.photo_small)
    ImageView photoSmall;//头像图片

    @BindView(R.id.name)
    TextView name;//姓名昵称

    @BindView(R.id.hangup)
    ImageView hangup;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.next)
    ImageView next;

    @BindView(R.id.publish)
    ImageView publish;

    @BindView(R.id.radar)
    RadarView radarView;

    @BindView(R.id.fl_radar)
    FrameLayout flRadar;

    @BindView(R.id.labels)
    LabelsView labelsView;

    @BindView(R.id.leave_msg)
    EditText leaveMsg;

    @BindView(R.id.state1)
    TextView mState1;

    @BindView(R.id.state2)
    TextView mState2;

    @BindView(R.id.state3)
    TextView mState3;

    @BindView(R.id.videoCover)
    FrameLayout videoCover;//视频封面图

    List<TextView> stateViews = new ArrayList<>();

    String label = "";

    /**
     * Created in initView. Released and set to null in onPause when coin is below 500, and in
     * onDestroy. onResume recreates it only when it is null.
     */
    SoundPool soundPool;
    AppCompatActivity activity;

    GirlBean girl;

    /**
     * The balance is read once from preferences in initView. A value of 500 or more sends
     * publishing to the server request and makes onPause withdraw it; lower values use the local
     * timed path.
     */
    private int coin;

    //隐藏键盘
    private void hideKeyboard(IBinder token) {
        // With no window token there is nothing to hide from, so the call is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //判断触摸点是否在输入框之外
    private boolean isOutsideEditText(View v, MotionEvent event) {
        // Only an EditText counts. Any other focused view, or none, returns false, so
        // dispatchTouchEvent leaves the keyboard alone.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The edges are exclusive, so a touch exactly on the border counts as outside. For
            // example, a field at left 10 with width 100 gives right 110, and a touch at x 110 is
            // outside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private List<LabelBean> pickRandomLabels(List<LabelBean> list){
        List<LabelBean> newList = new ArrayList<>();
        // Asks for 8 distinct indices in 0..size-1, so the list needs at least 8 entries:
        // randomIndices returns null when n exceeds the range size. With 28 entries this gives 8
        // different labels in random order.
        int[] randomLabels = randomIndices(0, list.size() - 1, 8);
        for (int i = 0; i < randomLabels.length; i++){
            newList.add(list.get(randomLabels[i]));
        }
        return newList;
    }

    private void submitBeg(){
        // Identity values come from shared preferences with empty-string defaults, so a missing
        // value is sent as an empty field rather than left out.
        String userId = SpUtils.getString(getApplicationContext(),"userid", "");
        String username = SpUtils.getString(getApplicationContext(),"userName", "");
        String photo = SpUtils.getString(getApplicationContext(),"photoUrl", "");

        String s = "";
        // Each selected name is followed by a comma. Two selections A and B give "A,B,", and no
        // selection gives an empty string.
        List<LabelBean> list = labelsView.getSelectLabelDatas();
        for (LabelBean item : list){
            s += (item.getName()+",");
        }

        OkHttpClient client = new OkHttpClient();

        FormBody.Builder formBody = new FormBody.Builder(); //创建表单请求体
        formBody.add("userid", userId); // 传递键值对参数
        formBody.add("name", username);
        formBody.add("photo",photo);
        formBody.add("label",s);
        formBody.add("message",leaveMsg.getText().toString());

        FormBody body = formBody.build();
        // Sent asynchronously. BegChatLogCallback handles the reply on OkHttp's background thread,
        // not the UI thread.
        client.newCall(new Request.Builder().url("http://chat.example/chatserver//api/chat/beg/add").post(body).build()).enqueue(new BegChatLogCallback(BegChatActivity.this));
    }

    /**
     * Posts only the stored user id. Called from onPause whenever coin is at least 500, so the
     * request is withdrawn every time the screen leaves the foreground.
     */
    private void deleteBeg() {
        String userId = SpUtils.getString(getApplicationContext(),"userid","");

        OkHttpClient client = new OkHttpClient();

        FormBody.Builder formBody = new FormBody.Builder(); //创建表单请求体
        formBody.add("userid", userId); // 传递键值对参数
        FormBody body = formBody.build();
        client.newCall(new Request.Builder().url("http://chat.example/chatserver//api/chat/beg/delete").post(body).build()).enqueue(new BegChatResponseCallback(this));
    }

    private void initSoundPool() {
        // API 21 and later build the pool with music-stream audio attributes. Older releases use
        // the constructor with the same single stream and stream type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            //传入音频数量
            builder.setMaxStreams(1);
            //AudioAttributes是一个封装音频各种属性的方法
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            //设置音频流的合适的属性
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            //加载一个AudioAttributes
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            /**
             * 第一个参数：int maxStreams：SoundPool对象的最大并发流数
             * 第二个参数：int streamType：AudioManager中描述的音频流类型
             *第三个参数：int srcQuality：采样率转换器的质量。 目前没有效果。 使用0作为默认值。
             **/
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
    }

    private void initView() {
        //初始化SoundPool
        initSoundPool();

        // The balance is read once per creation. A balance stored later is not seen until the
        // screen is created again.
        coin = SpUtils.getInt(getApplicationContext(),"coin", 0);
        labelsView.setSelectType(LabelsView.SelectType.MULTI);
        labelsView.setMaxSelect(0);
        labelsView.setMinSelect(0);
        // Starts hidden, and tapping next hides it again.
        videoCover.setVisibility(View.INVISIBLE);
        List<LabelBean> list1 = new ArrayList<>();
        list1.add(new LabelBean("长腿",1));
        list1.add(new LabelBean("皮肤白",2));
        list1.add(new LabelBean("萝莉",3));
        list1.add(new LabelBean("主动御姐",4));
        list1.add(new LabelBean("JK制服",5));
        list1.add(new LabelBean("女仆装扮",6));
        list1.add(new LabelBean("白领OL",7));
        list1.add(new LabelBean("性感成熟",8));
        list1.add(new LabelBean("放得开",9));
        list1.add(new LabelBean("二次元",10));
        list1.add(new LabelBean("游戏高手",11));
        list1.add(new LabelBean("角色扮演",12));
        list1.add(new LabelBean("平面模特",13));
        list1.add(new LabelBean("Lo娘",14));
        list1.add(new LabelBean("易推倒",15));
        list1.add(new LabelBean("波涛汹涌",16));
        list1.add(new LabelBean("制服诱惑",17));
        list1.add(new LabelBean("听指挥",18));
        list1.add(new LabelBean("学生妹",19));
        list1.add(new LabelBean("清纯",20));
        list1.add(new LabelBean("K歌之王",21));
        list1.add(new LabelBean("S型曲线",22));
        list1.add(new LabelBean("家庭教师",23));
        list1.add(new LabelBean("经理秘书",24));
        list1.add(new LabelBean("健身教练",25));
        list1.add(new LabelBean("私人助理",26));
        list1.add(new LabelBean("舞蹈老师",27));
        list1.add(new LabelBean("前台小妹",28));

        // The random pick is only logged. The full list1 is what gets displayed below.
        List<LabelBean> list = pickRandomLabels(list1);
        Log.d(TAG, "标签数据:"+list.toString());

        labelsView.setLabels(list1, new BegChatLabelProvider(BegChatActivity.this));
        // Starts with nothing selected, so publishing shows the empty-selection toast until the
        // user taps a label.
        labelsView.clearAllSelect();

        labelsView.setOnLabelClickListener(new BegChatLabelSelectListener(this));
    }

    //获取随机数组
    public int[] randomIndices(int min, int max, int n){
        int len = max-min;
        if(n > len+1 || max < min){
            return null;
        }

        int[] result = new int[n];
        int count = 0;

        while(count < n) {
            // Math.random() is in [0,1). Multiplying by len+1 and truncating gives 0..len, which
            // is then shifted by min.
            int num = (int) (Math.random() * (len + 1))+min;
            boolean flag = true;
            // Linear duplicate check against the values accepted so far. As n nears the size of
            // the range, more draws are rejected and the loop runs longer.
            for (int i = 0; i < count; i++) {
                if(num == result[i]){
                    flag = false;
                    break;
                }
            }
            if(flag){
                result[count] = num;
                count++;
            }
        }
        return result;
    }

    int status;

    /**
     * Set back to 5 whenever next is tapped.
     */
    int waitSeconds = 5;

    /**
     * Message 0 is the delayed search timer. Messages 0 and 1 are removed when next is tapped and
     * on pause when coin is below 500. All messages are dropped in onDestroy.
     */
    Handler handler = new BegChatHandler(this);

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the initial press is checked, so a drag that starts inside the field keeps the
        // keyboard open.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, event)) hideKeyboard(v.getWindowToken());
        }
        // The event is always passed on, so the touch still reaches the views after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyWindowFlags(this);
        setContentView(R.layout.activity_beg_chat);
        // Binding must follow setContentView and come before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        if (radarView != null){
            radarView.stop();
            radarView = null;
        }
        // A null token removes every pending message and callback, so no delayed message reaches
        // the destroyed activity.
        handler.removeCallbacksAndMessages(null);
        // The pool may already be null here, because onPause releases it when coin is below 500.
        if (soundPool != null){
            soundPool.release();
            soundPool = null;
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        activity=this;
        // At 500 coins or more, the server request is withdrawn on each pause. Below that, pending
        // timers are cancelled and the pool is released, to be rebuilt in onResume.
        if (coin >= 500){
            deleteBeg();
        } else {
            handler.removeMessages(0);
            handler.removeMessages(1);
            soundPool.autoPause();
            soundPool.release();
            soundPool = null;
        }
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Rebuilds only after onPause released the pool, so the pool created in initView is reused
        // on the first resume.
        if (soundPool == null){
            initSoundPool();
        }
        MobclickAgent.onResume(this);
    }

    @OnClick({R.id.publish, R.id.next, R.id.back, R.id.hangup})
    public void onClick(View view){
        Random random;
        switch(view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.publish:
                //选择的标签
                List<LabelBean> list = labelsView.getSelectLabelDatas();
                // Publishing needs at least one selected label; otherwise it shows a toast and
                // stops here.
                if (list.size() <= 0){
                    Toast.makeText(this,"标签选择不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The radar and searching title are set before branching, so both coin paths show
                // the search state.
                flRadar.setVisibility(View.VISIBLE);
                radarView.start();
                title.setText("搜索中...");
                // Returns early so no local timer is scheduled, and the server request is the only
                // thing started.
                if (coin >= 500){
                    submitBeg();
                    return;
                } else {
                    random = new Random();
                    // For example, a draw of 3 gives 5, so message 0 fires after 5000 ms.
                    int ran = random.nextInt(8) + 2; //随机数2-9
                    handler.sendEmptyMessageDelayed(0, ran * 1000);
                }
                break;
            case R.id.next:
                videoCover.setVisibility(View.INVISIBLE);
                // Both pending messages are cancelled before a new message 0 is scheduled, so
                // repeated taps do not stack timers.
                handler.removeMessages(1);
                handler.removeMessages(0);
                soundPool.autoPause();
                waitSeconds = 5;
                //生成随机数
                random = new Random();
                int ran = random.nextInt(8) + 2; //随机数2-9
                handler.sendEmptyMessageDelayed(0, ran * 1000);
                break;
            case R.id.hangup:
                finish();
                break;
            default:
                break;
        }
    }

}
