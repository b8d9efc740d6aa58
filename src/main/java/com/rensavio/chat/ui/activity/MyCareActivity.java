/*
 * Shows two editable questions with two answers each, plus a third answer pair, with texts read
 * from SpUtils under keys such as care_quest1 and falling back to built-in defaults. Tapping a row
 * opens CareQuestionActivity with that key and its current text, and onResume re-reads every key
 * so changes show on return. Texts still equal to a default are greyed; anything else is black.
 * The third block's visibility comes from the "coin.show" and "vip" settings. The activity is the
 * TipView for a TipPresenterImpl and updates a lazily created TipPopup when the presenter calls
 * its view methods.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.event.MainThreadEvent;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.weight.tip.TipPopup;
import com.rensavio.chat.ui.weight.tip.TipPresenter;
import com.rensavio.chat.ui.weight.tip.TipPresenterImpl;
import com.rensavio.chat.ui.weight.tip.TipView;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.widget.RecordAudioButton;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCareActivity extends AppCompatActivity  implements Inputtips.InputtipsListener, TipView {



    @BindView(R.id.care_scrollView)
    ScrollView mScroll;
    @BindView(R.id.care_quest1)
    LinearLayout mQuest1;
    @BindView(R.id.care_quest1_tv)
    TextView mQuest1Tv;
    @BindView(R.id.care_quest1_quest1)
    LinearLayout mQuest1_quest1;
    @BindView(R.id.care_quest1_quest1_tv)
    TextView mQuest1_quest1Tv;
    @BindView(R.id.care_quest1_quest2)
    LinearLayout mQuest1_quest2;
    @BindView(R.id.care_quest1_quest2_tv)
    TextView mQuest1_quest2Tv;
    @BindView(R.id.care_quest2)
    LinearLayout mQuest2;
    @BindView(R.id.care_quest2_tv)
    TextView mQuest2Tv;
    @BindView(R.id.care_quest2_quest1)
    LinearLayout mQuest2_quest1;
    @BindView(R.id.care_quest2_quest1_tv)
    TextView mQuest2_quest1Tv;
    @BindView(R.id.care_quest2_quest2)
    LinearLayout mQuest2_quest2;
    @BindView(R.id.care_quest2_quest2_tv)
    TextView mQuest2_quest2Tv;
    @BindView(R.id.quest3_1)
    TextView mQuest3_quest1Tv;

    @BindView(R.id.quest3_2)
    TextView mQuest3_quest2Tv;
    @BindView(R.id.bar_edit_btn)

    RecordAudioButton mEditTextBtn;
    @BindView(R.id.care_auto_view)
    View mAutoView;
    @BindView(R.id.root)
    RelativeLayout mRoot;

    @BindView(R.id.ll_question3)
    LinearLayout llQuestion3;
    @BindView(R.id.ll_question3_viped)
    LinearLayout llQuestion3Viped;

    private boolean tipShown=false;

    //弹窗选项
    private TipPopup tipWindow;
    /**
     * Built in onCreate with this activity as both context and view, and initialized right away.
     */
    TipPresenter presenter;


    /**
     * Receives MainThreadEvent posts on the main thread between register in onCreate and
     * unregister in onDestroy; it only reads the event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainThreadEvent event) {
        event.getType();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {

    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so text saved under one of these keys by the editor
        // is shown without recreating the activity.
        super.onResume();
        //更新提问内容
        String quest1=SpUtils.getString(ChatApplication.getInstance(), "care_quest1", "你是本地人吗？");
        String quest1_quest1=SpUtils.getString(ChatApplication.getInstance(), "care_quest1_quest1", "是的");
        String quest1_quest2=SpUtils.getString(ChatApplication.getInstance(), "care_quest1_quest2", "不是");

        mQuest1Tv.setText(quest1);
        mQuest1_quest1Tv.setText("A："+quest1_quest1);
        mQuest1_quest2Tv.setText("B："+quest1_quest2);

        String quest2=SpUtils.getString(ChatApplication.getInstance(), "care_quest2", "你喜欢直男还是渣男？");
        String quest2_quest1=SpUtils.getString(ChatApplication.getInstance(), "care_quest2_quest1", "直男");
        String quest2_quest2=SpUtils.getString(ChatApplication.getInstance(), "care_quest2_quest2", "渣男");

        mQuest2Tv.setText(quest2);
        mQuest2_quest1Tv.setText("A："+quest2_quest1);
        mQuest2_quest2Tv.setText("B："+quest2_quest2);

        // The third pair has empty defaults, so with nothing saved the rows read just "A：" and
        // "B：".
        String quest3_1=SpUtils.getString(ChatApplication.getInstance(), "care_quest3_quest1","");
        String quest3_2=SpUtils.getString(ChatApplication.getInstance(), "care_quest3_quest2","");
        mQuest3_quest1Tv.setText("A："+quest3_1);
        mQuest3_quest2Tv.setText("B："+quest3_2);


        // The checks compare the shown text, including its A：/B： prefix, against the defaults, so
        // they must run after the setText calls above. For example, an unchanged first answer
        // reads "A：是的" and is greyed, while any edited text turns black. The third pair is not
        // checked.
        setTextColorByAnswer("你是本地人吗？",mQuest1Tv);
        setTextColorByAnswer("A：是的",mQuest1_quest1Tv);
        setTextColorByAnswer("B：不是",mQuest1_quest2Tv);

        setTextColorByAnswer("你喜欢直男还是渣男？",mQuest2Tv);
        setTextColorByAnswer("A：直男",mQuest2_quest1Tv);
        setTextColorByAnswer("B：渣男",mQuest2_quest2Tv);
    }

    /**
     * Sets the grey care colour when the view's current text equals text exactly, otherwise black.
     */
    private void setTextColorByAnswer(String text,TextView view){
        if(view.getText().toString().equals(text)){
            view.setTextColor(getResources().getColor(R.color.gray_care));
        }else{
            view.setTextColor(getResources().getColor(R.color.black));
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings while the global
        // switch is on.
        if(AppUtils.preventScreenshots){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_my_care);
        // Must run before any @BindView field is touched, including the ones used by initSystemUi.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; EventBus rejects registering the same subscriber
        // twice.
        EventBus.getDefault().register(this);
        initSystemUi();
        SpUtils.putBoolean(ChatApplication.getInstance(),"MyCareNew",true);
        presenter=new TipPresenterImpl<TipView>(this, this);
        presenter.init();

        // Runs after initSystemUi, so its choice for llQuestion3 overrides the one made there.
        updateVipViews();
    }
    private void initSystemUi() {

        // Lets content draw under the status bar, which is made transparent on API 21 and above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        //for new api versions.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Any value other than the default "off" counts as on and shows the third question block
        // and mAutoView.
        if(SpUtils.getString(ChatApplication.getInstance(), "coin.show", "off").equals("off")){
            llQuestion3.setVisibility(View.GONE);
            mAutoView.setVisibility(View.GONE);
        }else{
            llQuestion3.setVisibility(View.VISIBLE);
            mAutoView.setVisibility(View.VISIBLE);
        }
        // The record button reports to a MyCareRecordListener that holds this activity.
        mEditTextBtn.setOnVoiceButtonCallBack(new MyCareRecordListener(this));

    }
    private void updateVipViews(){
        // Any stored value above 0 counts as VIP; the default 0 does not.
        boolean vip = (SpUtils.getInt(ChatApplication.getInstance(),"vip",0)>0)?true:false;
        llQuestion3Viped.setVisibility(vip?View.VISIBLE:View.GONE);
        // For example, vip 1 shows only the VIP block, vip 0 with coin.show "on" shows only
        // llQuestion3, and vip 0 with "off" hides both.
        llQuestion3.setVisibility(vip||SpUtils.getString(ChatApplication.getInstance(), "coin.show", "off").equals("off")?View.GONE:View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.care_back,R.id.care_quest1,R.id.care_quest1_quest1,R.id.care_quest1_quest2,R.id.care_quest2,R.id.care_quest2_quest1,R.id.care_quest2_quest2,R.id.quest3_1,R.id.quest3_2})
    public void onClick(View v){
        // Each case passes the preference key as "name" and its current text, with the same
        // default as onResume, as "date". The editor gets both the key to edit and what is shown
        // now.
        Intent intent;
        switch(v.getId()){
            case R.id.care_back:
                finish();
                break;
            case R.id.care_quest1:
                intent=new Intent(MyCareActivity.this,CareQuestionActivity.class);
                intent.putExtra("name","care_quest1");
                intent.putExtra("date",SpUtils.getString(ChatApplication.getInstance(),"care_quest1","你是本地人吗？"));
                startActivity(intent);
                break;
            case R.id.care_quest1_quest1:
                intent=new Intent(MyCareActivity.this,CareQuestionActivity.class);
                intent.putExtra("name","care_quest1_quest1");
                intent.putExtra("date",SpUtils.getString(ChatApplication.getInstance(),"care_quest1_quest1","是的"));
                startActivity(intent);
                break;
            case R.id.care_quest1_quest2:
                intent=new Intent(MyCareActivity.this,CareQuestionActivity.class);
                intent.putExtra("name","care_quest1_quest2");
                intent.putExtra("date",SpUtils.getString(ChatApplication.getInstance(),"care_quest1_quest2","不是"));
                startActivity(intent);
                break;
            case R.id.care_quest2:
                intent=new Intent(MyCareActivity.this,CareQuestionActivity.class);
                intent.putExtra("name","care_quest2");
                intent.putExtra("date",SpUtils.getString(ChatApplication.getInstance(),"care_quest2","你喜欢直男还是渣男？"));
                startActivity(intent);
                break;
            case R.id.care_quest2_quest1:
                intent=new Intent(MyCareActivity.this,CareQuestionActivity.class);
                intent.putExtra("name","care_quest2_quest1");
                intent.putExtra("date",SpUtils.getString(ChatApplication.getInstance(),"care_quest2_quest1","直男"));
                startActivity(intent);
                break;
            case R.id.care_quest2_quest2:
                intent=new Intent(MyCareActivity.this,CareQuestionActivity.class);
                intent.putExtra("name","care_quest2_quest2");
                intent.putExtra("date",SpUtils.getString(ChatApplication.getInstance(),"care_quest2_quest2","渣男"));
                startActivity(intent);
                break;
            // The third pair uses keys care_quest3_quest1 and care_quest3_quest2, both defaulting
            // to empty.
            case R.id.quest3_1:
                intent=new Intent(MyCareActivity.this,CareQuestionActivity.class);
                intent.putExtra("name","care_quest3_quest1");
                intent.putExtra("date",SpUtils.getString(ChatApplication.getInstance(),"care_quest3_quest1",""));
                startActivity(intent);
                break;
            case R.id.quest3_2:
                intent=new Intent(MyCareActivity.this,CareQuestionActivity.class);
                intent.putExtra("name","care_quest3_quest2");
                intent.putExtra("date",SpUtils.getString(ChatApplication.getInstance(),"care_quest3_quest2",""));
                startActivity(intent);
                break;
        }
    }


    @Override
    public void showNormalTipView() {
        Log.i("2021年1月12日","showNormalTipView: MessageActivity");
        // The popup is created on the first call and reused; the other tip methods below do
        // nothing until this has run once.
        if (tipWindow == null) {
            tipWindow = new TipPopup(this);
        }
        if (tipWindow != null && mRoot != null) {
            // Anchored below the root layout.
            tipWindow.showAsDropDown(mRoot);
        }
    }

    @Override
    public void dismissTipView() {
        // This method and the other tip methods after it forward to the popup only when it exists.
        if (tipWindow != null) tipWindow.dismiss();
    }

    @Override
    public void showCancelTipView() {
        if (tipWindow != null) tipWindow.showCancelState();
    }

    @Override
    public void updateTipLevel(int level) {
        if (tipWindow != null) tipWindow.setLevel(level);
    }

    @Override
    public void updateTipTime(int time) {
        if (tipWindow != null) tipWindow.setTime(time);
    }

    @Override
    public void showShortTipView() {
        if (tipWindow != null) tipWindow.showShortState();
    }

    @Override
    public void showRecordingTipView() {
        if (tipWindow != null) tipWindow.showRecordingState();
    }
}
