/*
 * Customer-service chat screen. A Timer task fires every five seconds, the first time at once, and
 * sendMessage posts the typed text as a form. loadMessages requests one page of 25 messages.
 * Replies come back through OkHttp callbacks built with this activity, and the handler routes
 * messages to KefuMessageHandlerCallback on the UI thread. messages is the list handed to
 * KefuAdapter, and a touch outside inputViews hides the keyboard.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.base.util.DensityUtil;
import com.rensavio.chat.ui.adapter.KefuAdapter;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.KefuMsg;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class KefuActivity extends AppCompatActivity {

	 int itemCount;
	 int drawCount;

	 @BindView(R.id.kefu_list)
	 RecyclerView mRv;
	 @BindView(R.id.bar_edit_text)
	 EditText mEditText;

	 @BindView(R.id.bar_btn_send)
	 Button mSend;

	 private String userId;
	 private String photoUrl;
	 KefuAdapter adapter;
	 private Timer refreshTimer;

	 /**
	  * Page number sent with each loadMessages request, starting at 1.
	  */
	 private int page = 1;

	 List<KefuMsg.DataBean> messages = new ArrayList<>();

	 private List<View> inputViews = new ArrayList<>();

	 /**
	  * Created together with the activity on the UI thread. Network results come back through
	  * KefuMessageHandlerCallback.
	  */
	 Handler handler = new Handler(new KefuMessageHandlerCallback(this));

	 private List<View> getInputViews() {
		 return inputViews;
	 }

	 private void startRefreshTimer() {
		 //每5秒刷新客服消息
		 refreshTimer = new Timer();
		 // The Timer runs its task on its own background thread, not the UI thread, with no
		 // initial delay and a 5000 ms period; onDestroy cancels it.
		 refreshTimer.schedule(new KefuRefreshTask(this), 0, 5 * 1000);
	 }

	 private void initViews() {

		 // userId is read once here and is sent as the userid field of every send and load
		 // request.
		 userId = SpUtils.getString(ChatApplication.getAppContext(), "userid", "");
		 photoUrl = SpUtils.getString(ChatApplication.getAppContext(), "photoUrl", "");

		 inputViews.add(mEditText);
		 inputViews.add(mSend);

		 adapter = new KefuAdapter(messages, photoUrl);
		 LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		 linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

		 mRv.setLayoutManager(linearLayoutManager);
		 mRv.setAdapter(adapter);
		 mRv.getViewTreeObserver().addOnDrawListener(new KefuDrawListener(this));
	 }

	 public void sendMessage(String text) {

		 // Null or empty text is ignored: no request is sent and the input is not cleared.
		 if (TextUtils.isEmpty(text)) {
			 return;
		 }

		 // The input is cleared before the request is sent, so it does not wait for the reply.
		 mEditText.setText("");

		 OkHttpClient client = new OkHttpClient();
		 FormBody.Builder builder = new FormBody.Builder();

		 builder.add("userid", userId);
		 builder.add("content", text);
		 builder.add("type", "text");
		 builder.add("sendFrom", "user");

		 FormBody body = builder.build();
		 String url = "http://chat.example/chatserver//api/kefu/send";
		 Request request = new Request.Builder().url(url).post(body).build();

		 Call call = client.newCall(request);
		 // enqueue runs the call on OkHttp's own threads, and KefuResultCallback receives the
		 // reply there.
		 call.enqueue(new KefuResultCallback(this));
	 }

	 public void loadMessages(final boolean init) {

		 OkHttpClient client = new OkHttpClient();
		 FormBody.Builder builder = new FormBody.Builder();

		 builder.add("userid", userId);
		 builder.add("page", page + "");
		 builder.add("pageSize", 25 + "");

		 FormBody body = builder.build();
		 String url = "http://chat.example/chatserver//api/kefu/get";
		 Request request = new Request.Builder().url(url).post(body).build();

		 Call call = client.newCall(request);
		 // The init flag is handed on to KefuMessageCallback, which receives the page result.
		 call.enqueue(new KefuMessageCallback(this, init));
	 }

	 @OnClick({R.id.back, R.id.bar_edit_text, R.id.bar_btn_send})
	 public void onClick(View view) {

		 switch (view.getId()) {

			 case R.id.back: {
				 finish();
				 break;
			 }

			 case R.id.bar_btn_send: {
				 String text = mEditText.getText().toString();
				 sendMessage(text);
				 break;
			 }

			 case R.id.bar_edit_text: {
				 Log.i("2021年3月1日", "onClick: ");
				 // Scrolls to the last message when the input is tapped. This case has no break
				 // and falls through to default, which only breaks.
				 mRv.scrollToPosition(adapter.getData().size() - 1);
			 }

			 default:
				 break;
		 }
	 }

	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 AppUtils.applyWindowFlags(this);
		 getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

		 // The theme is set before setContentView so the layout is inflated with it.
		 setTheme(R.style.mychat);
		 setContentView(R.layout.activity_kefu);

		 ButterKnife.bind(this);

		 initViews();
		 // Called after ButterKnife.bind and initViews, so the views, userId and the adapter are
		 // set up before the timer's first, immediate run.
		 startRefreshTimer();
	 }

	 @Override
	 public boolean dispatchTouchEvent(MotionEvent ev) {
		 // Hides the keyboard when a touch lands outside inputViews, then dispatches the event as
		 // usual, so no touch is swallowed.
		 DensityUtil.hideKeyboardOnOutsideTouch(this, ev, getInputViews());
		 return super.dispatchTouchEvent(ev);
	 }

	 @Override
	 protected void onDestroy() {
		 super.onDestroy();
		 // Cancelling stops further refreshes, and nulling the field makes a repeat call skip this
		 // block.
		 if (refreshTimer != null) {
			 refreshTimer.cancel();
			 refreshTimer = null;
		 }
	 }
 }
