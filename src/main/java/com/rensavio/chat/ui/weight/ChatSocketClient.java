/*
 * Keeps one WebSocket connection whose incoming JSON records drive a scripted chat. Each record is
 * template-filled, posted to an HTTP endpoint, appended to a per-anchor message history in
 * preferences, and may schedule delayed state updates and a notification. Outgoing actions are
 * SocketPayload objects serialized to JSON and sent over the same socket. Preferences keyed by the
 * anchor id carry state between calls: onMessage stores a record that has answers, and sendInit
 * later reads and clears it. Delayed attach actions go through MsgStateHandler, and connect must
 * run first, since send drops data while no socket exists.
 */
package com.rensavio.chat.ui.weight;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.rensavio.chat.model.entity.MessageBean;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.activity.MessageActivity;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.message.MsgRuleAttachBo;
import com.rensavio.chat.ui.entity.message.MsgRuleRecord;
import com.rensavio.chat.ui.entity.message.MsgRuleRecordAnswerBo;
import com.rensavio.chat.ui.entity.message.MsgStateEntity;
import com.rensavio.chat.ui.entity.message.SocketPayload;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.utils.TimeUtils;
import com.alibaba.fastjson.JSON;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class ChatSocketClient extends WebSocketListener {

    private WebSocket webSocket;
    private String url;
    private ConnectStatus connectStatus;

    /**
     * Text used by buildMapText; the part between its first and second '#' is swapped for a random
     * entry of mapNames.
     */
    public static String mapTemplate = "";
    public static String cityName = "";
    public static String areaName = "";
    /**
     * Written by getWeekName from the current hour and read by fillTemplates for the time
     * placeholder; it stays null until getWeekName has run once.
     */
    public static String dayPeriod;
    public static String afterTwoDayName = "";
    public static String cityPlaceholder = "{cityName}";
    public static String timePlaceholder = "{timeName}";
    public static String weekPlaceholder = "{weekName}";
    public static String afterTwoDayPlaceholder = "{afterTwoDay}";
    public static String areaPlaceholder = "{areaName}";
    public static String tomorrowWeekPlaceholder = "{tomorrowWeekName}";
    public static String CALL_TYPE ="call";


    public static List<String> mapNames = new ArrayList<>();


    /**
     * The single shared client; the url passed on first creation is the only one ever used.
     */
    private static ChatSocketClient instance;

    private ChatSocketClient(String url) {
        this.url = url;
    }

    private MessageActivity.MarkerCallback messageListener = null;
    private MessageActivity.EmptyCallback messageStateListener = null;

    public interface RecordCallback {

        void onRecordUpdate(boolean hasAnswer, MsgRuleRecord msgRuleRecord);

    }

    public interface StateCallback {

        void onStateChanged(MsgStateEntity state);

    }

    StateCallback stateCallback;

    private RecordCallback recordListener;
    private List<MessageBean> messageBeans = new ArrayList<>();


    /**
     * Bound to the looper of the thread that creates the client; it runs the delayed attach
     * actions queued by sendInit and onMessage, the reconnect retries and the wake-lock releases.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new MsgStateHandler(this);
    private HomeActivity.StringListener homeCallback = null;

    public void setHomeCallback(HomeActivity.StringListener homeCallback) {
        this.homeCallback = homeCallback;
    }

    public void setRecordListener(RecordCallback callback) {
        this.recordListener = callback;
    }

    public void setStateCallback(StateCallback callback) {
        this.stateCallback = callback;
    }

    private OkHttpClient httpClient = new OkHttpClient.Builder().build();

    /**
     * A later call with a different url still returns the first instance unchanged.
     */
    public static ChatSocketClient getInstance(String url) {
        if (instance == null) {
            synchronized (ChatSocketClient.class) {
                instance = new ChatSocketClient(url);
            }
        }
        return instance;
    }

    public void connect() {
        Request request = new Request.Builder()
                .url(url)
                .build();
        // OkHttp opens the socket asynchronously and reports back to this listener through onOpen,
        // onMessage and onFailure.
        webSocket = httpClient.newWebSocket(request, this);
        connectStatus = ConnectStatus.Connecting;
    }

    /**
     * Reuses the request of the previous socket, so it does nothing until connect has created one;
     * it then sends init_default under the same preference check as onOpen.
     */
    public void reconnect() {
        if (webSocket != null) {
            webSocket = httpClient.newWebSocket(webSocket.request(), this);
            int vip = SpUtils.getInt(ChatApplication.getInstance(),"vip",0);
            if (!SpUtils.getString(ChatApplication.getInstance(),"robot.run","off").equals("off") && vip <=0) {
                sendInitDefault();
            }
        }
    }


    /**
     * Shared by the send methods and overwritten on each call; sendInit builds its own local
     * payload instead.
     */
    private SocketPayload payload;

    public void sendKeyword(Long aid,String keyword) {
        payload = new SocketPayload();
        payload.setAnchorid(aid);
        payload.setContent(keyword);
        payload.setType("keyword");
        send(JSON.toJSONString(payload));
    }

    public void sendHi(String aid,Integer delay) {
        payload = new SocketPayload();
        payload.setType("hi");
        payload.setAnchorid(Long.valueOf(aid));
        payload.setDelay(delay);
        send(JSON.toJSONString(payload));
    }

    /**
     * The chosen option is first saved to local history as the user's own word message, even when
     * the method then returns early because no stored record exists.
     */
    public void sendInit(String option, String aid, MsgRuleRecord msgRuleRecord) {
        saveMessage(JSON.toJSONString(new MsgRuleRecord(option,"word")),aid,true);
        String msgRecord = SpUtils.getString(ChatApplication.getInstance(),aid+"msgRuleRecord","");
        MsgRuleRecord msgRuleRecord1 = JSON.parseObject(msgRecord, MsgRuleRecord.class);
        // The record is cleared at the end of this method, so a second call for the same anchor
        // stops here until onMessage stores a new record with answers.
        if (msgRuleRecord1 == null) {
            return;
        }
        SocketPayload payload = new SocketPayload();
        payload.setType("init");
        payload.setRecordId(msgRuleRecord1.getId());
        payload.setOption(option);
        List<MsgRuleRecordAnswerBo> answer = msgRuleRecord1.getAnswer();
        if (answer != null) {
            int delay = 0;
            // Delays add up across the attach entries of every answer whose option matches, so
            // attach times "2" and "3" fire their actions at 2 s and at 5 s.
            for (int i = 0; i < answer.size(); i++) {
                if (answer.get(i).getOption().equals(option)) {
                    for (int j= 0; j < answer.get(i).getAttach().size(); j++) {
                        delay+=Integer.valueOf(answer.get(i).getAttach().get(j).getTime());
                        Message message = new Message();
                        message.obj = answer.get(i).getAttach().get(j).getAction();
                        // The anchor id rides in message.what, so aid must parse as an int;
                        // MsgStateHandler reads it back as the user id.
                        message.what = Integer.valueOf(aid);
                        handler.sendMessageDelayed(message,delay *1000);
                    }
                }
            }
        }
        send(JSON.toJSONString(payload));
        SpUtils.putString(ChatApplication.getInstance(), aid + "msgRuleRecord", "");
    }

    public void sendChoose(String aid,String option,Integer delay) {
        payload = new SocketPayload();
        payload.setType("choose");
        payload.setAnchorid(Long.valueOf(aid));
        payload.setOption(option);
        payload.setDelay(delay);
        send(JSON.toJSONString(payload));
    }

    public void sendHiSimple(String aid,String content,Integer delay) {
        payload = new SocketPayload();
        payload.setType("hi_simple");
        payload.setAnchorid(Long.valueOf(aid));
        payload.setDelay(delay);
        payload.setContent(content);
        send(JSON.toJSONString(payload));

    }

    public void sendLike(String aid) {
        payload = new SocketPayload();
        payload.setType("like");
        payload.setAnchorid(Long.valueOf(aid));
        send(JSON.toJSONString(payload));
    }

    public void sendHeartbeat() {
        Log.i("2021年3月10日", "saveHeart: ");
        payload = new SocketPayload();
        payload.setType("ping");
        send(JSON.toJSONString(payload));
    }

    /**
     * Data is silently dropped while no socket exists; after onClosed or onFailure the old socket
     * object is kept, and OkHttp does not deliver on a closed socket.
     */
    public void send(String data) {
        if (webSocket != null) {
            webSocket.send(data);
        }
    }

    public void sendInitDefault() {
        payload = new SocketPayload();
        payload.setType("init_default");
        send(JSON.toJSONString(payload));
    }


    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        connectStatus = ConnectStatus.Closed;
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        connectStatus = ConnectStatus.Closing;
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        t.printStackTrace();
        // tries again in five seconds, not at once, while the server is out of reach
        handler.postDelayed(this::reconnect, 5000);
        connectStatus = ConnectStatus.Canceled;
    }

    private MsgRuleRecord currentRecord;

    /**
     * Replaces the first matching placeholder in "word" content; "map" content is rebuilt.
     */
    public static MsgRuleRecord fillTemplates(MsgRuleRecord msgrule,Long aid) {
        String content = msgrule.getContent();
        String type = msgrule.getType();
        switch (type) {
            case "word":
                if (content.contains(cityPlaceholder)) {
                    content= content.replace(cityPlaceholder, cityName);
                } else if (content.contains(afterTwoDayPlaceholder)) {
                    content = content.replace(afterTwoDayPlaceholder,afterTwoDayName);
                } else if (content.contains(areaPlaceholder)) {
                    content = content.replace(areaPlaceholder,areaName);
                }
                else if (content.contains(timePlaceholder)) {
                    // updates dayPeriod as a side effect
                    getWeekName();
                    content = content.replace(timePlaceholder, dayPeriod);
                } else if (content.contains(weekPlaceholder)) {
                    String week = getWeekName();
                    content = content.replace(weekPlaceholder, week);
                } else if (content.contains(tomorrowWeekPlaceholder)) {
                    String tomorrow = getTomorrowWeekName();
                    content = content.replace(tomorrowWeekPlaceholder, tomorrow);
                }
                break;
            case "map":
                content = buildMapText();
                break;
        }
        msgrule.setContent(content);
        return msgrule;
    }


    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        // Every text frame is parsed as a MsgRuleRecord, and getType is called on it right after,
        // so a frame without a type fails in the equals checks below.
        currentRecord = JSON.parseObject(text, MsgRuleRecord.class);

        if (currentRecord.getAnswer() != null) {
            // Saves the raw frame for sendInit, which later sends the user's choice among these
            // answers and schedules the matching attach actions.
            SpUtils.putString(ChatApplication.getInstance(),currentRecord.getAnchorid()+"msgRuleRecord", text);
        }
        if (currentRecord.getType().equals("reverse")) {
            SpUtils.putBoolean(ChatApplication.getInstance(),currentRecord.getReverseId()+"isBackMessage",true);
        }

        if (currentRecord.getType().equals(CALL_TYPE)) {
            int vip = SpUtils.getInt(ChatApplication.getInstance(),"vip",0);
            // Only a vip value of exactly 0 triggers the call here; the preference defaults to 0
            // when unset.
            if (vip==0) {
                Log.d("WebSocketHandler ", "开始拨打");
                if (homeCallback != null) {
                    SpUtils.putBoolean(ChatApplication.getInstance(), "isCall" + currentRecord.getAnchorid(), true);
                    homeCallback.onValue(currentRecord.getAnchorid()+"");
                }
            }
        }
        if (currentRecord.getLast() != null && currentRecord.getLast()) {
            SpUtils.putString(ChatApplication.getInstance(), currentRecord.getAnchorid() + "ChatState", "名");
            SpUtils.putBoolean(ChatApplication.getInstance(),currentRecord.getAnchorid()+"Last",true);
        }
        // Template filling happens before the record is posted and saved, so the server and local
        // history both get the filled text.
        MsgRuleRecord msgRuleRecord = fillTemplates(currentRecord,currentRecord.getAnchorid());
        postMessage(String.valueOf(msgRuleRecord.getAnchorid()), String.valueOf(msgRuleRecord.getUserId()), JSON.toJSONString(msgRuleRecord),
                TimeUtils.formatTime(msgRuleRecord.getPushTime()));
        saveMessage(JSON.toJSONString(msgRuleRecord), String.valueOf(currentRecord.getAnchorid()), false);
        List<MsgRuleAttachBo> attachList = msgRuleRecord.getAttach();
        // Attach actions are scheduled here only for records without answers; records with answers
        // wait for sendInit to schedule them.
        if (msgRuleRecord.getAnswer() == null && attachList != null) {
            String timer = SpUtils.getString(ChatApplication.getInstance(),"startTime","");
            long longTime = TimeUtils.getElapsedTime(timer);
            // Within the first moments after onOpen stored startTime, the actions are skipped and
            // the chat state is set directly to the final label; the unit of the elapsed time
            // comes from TimeUtils.
            if (longTime < 10) {
                SpUtils.putString(ChatApplication.getInstance(), msgRuleRecord.getAnchorid() + "ChatState", "名");
            } else {
                int delay = 0;
                for (int i = 0; i < attachList.size(); i++) {
                    delay+=Integer.valueOf(attachList.get(i).getTime());
                    Message message = new Message();
                    message.obj = attachList.get(i).getAction();
                    message.what = Integer.valueOf(String.valueOf(msgRuleRecord.getAnchorid()));
                    handler.sendMessageDelayed(message, delay * 1000);
                }
            }


        }
        if (recordListener != null) {
            recordListener.onRecordUpdate(true, currentRecord);
        }

        int r = ChatApplication.getInstance().getForegroundActivityCount();
        KeyguardManager mKeyguardManager = (KeyguardManager) ChatApplication.getInstance().getSystemService(Context.KEYGUARD_SERVICE);
        boolean flag = mKeyguardManager.inKeyguardRestrictedInputMode();//锁屏
        PowerManager powerManager = (PowerManager) ChatApplication.getInstance()
                .getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = powerManager.isScreenOn();
        // A notification is shown when the screen is off, when it is on but the keyguard is up, or
        // when no activity is in the foreground.
        if (!isScreenOn || isScreenOn && flag || r == 0) {
            String type = typeToText(msgRuleRecord.getType());
            // Call records map to this marker in typeToText and never get a notification; word
            // records use their own content as the notification text.
            if (type.equals("Notity")) {
                return;
            }
            if (type.equals("text")) {
                type = currentRecord.getContent();
            }
            // The notification is built on a new thread, so onMessage returns without waiting for
            // it.
            Thread thread = new Thread(new NotifyRunnable(this, msgRuleRecord, type));
            thread.start();
            @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wakeLock = powerManager
                    .newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "WebSocketHandler ");
            wakeLock.acquire();

            // The screen-dim wake lock is held for five seconds, then WakeLockReleaser releases it
            // on the handler thread.
            handler.postDelayed(new WakeLockReleaser(this, wakeLock),5000);
        }
    }

    /**
     * Synchronized on the class because it reads, appends to and rewrites the whole JSON list
     * stored under aid + "messageList"; two unsynchronized calls could each read the old list and
     * one append would be lost.
     */
    public static synchronized void saveMessage(String json, String aid, boolean beSelf) {
        String preMessages = SpUtils.getString(ChatApplication.getInstance(), aid + "messageList", "");

        MessageBean messageBean = new MessageBean();
        messageBean.setBeSelf(beSelf);
        messageBean.setSendTime(TimeUtils.getCurrentTime());
        messageBean.setMessage(json);
        messageBean.setBackground(0);
        messageBean.setAccount(String.valueOf(aid));
        List<MessageBean> messageBeans;
        if (TextUtils.isEmpty(preMessages)) {
            messageBeans = new ArrayList<>();
        } else {
            messageBeans = JSON.parseArray(preMessages, MessageBean.class);
        }
        messageBeans.add(messageBean);
        SpUtils.putString(ChatApplication.getInstance(), aid + "messageList", JSON.toJSONString(messageBeans));
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        connectStatus = ConnectStatus.Open;
        // Sets startTime before init_default is sent, so onMessage can measure how long ago the
        // robot flow began.
        if (connectStatus == ConnectStatus.Open) {
            int vip = SpUtils.getInt(ChatApplication.getInstance(),"vip",0);
            if (!SpUtils.getString(ChatApplication.getInstance(),"robot.run","off").equals("off") && vip <=0) {
                SpUtils.putString(ChatApplication.getInstance(), "startTime", TimeUtils.getCurrentTime());
                sendInitDefault();
            }
        }
    }




    /**
     * Runs with a new OkHttpClient for each call and enqueues the request, so the form post never
     * blocks the socket thread; RequestLogCallback only logs the outcome.
     */
    private void postMessage(String userId, String friendId, String json, String time) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("userid", userId);
        formBuilder.add("friendid", friendId);
        formBuilder.add("content", json);
        formBuilder.add("time",time);
        FormBody formBody = formBuilder.build();
        Request request= new Request.Builder().url("http://api.example/chatserver/" +
                "" + "/api/message/add").post(formBody).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new RequestLogCallback(this));
    }

    /**
     * The template needs at least two '#'-separated parts whenever mapNames is non-empty,
     * otherwise split[1] is out of range. With template "a#X#b" and a picked name Y the result is
     * "a#Y#b": the '#' marks stay and every copy of X is replaced. An empty mapNames returns the
     * template unchanged.
     */
    public static String buildMapText() {
        String result = mapTemplate;
        String[] split = result.split("#");
        if (mapNames.size() > 0) {
            int index = new Random().nextInt(mapNames.size());
            String area = mapNames.get(index);
            result = result.replace(split[1], area);
        }
        return result;
    }


    /**
     * Maps a record type to the notification text; word becomes the marker "text" so the caller
     * substitutes the content, call becomes the marker that suppresses the notification, and
     * unknown types are returned as they are.
     */
    public static String typeToText(String type) {
        switch (type) {
            case "map":
                type = "[地图]";
                break;
            case "pic":
                type = "[图片]";
                break;
            case "word":
                type = "text";
                break;
            case "voice":
                type = "[语音]";
                break;
            case "reverse":
                type = "她撤回了一条消息";
                break;
            case "call":
                type = "Notity";
                break;
        }
        return type;
    }

    /**
     * The day is moved forward one and the time fixed at 08:00, so the result is tomorrow's short
     * weekday name in the device locale.
     */
    public static String getTomorrowWeekName() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, 1);
        cal.set(Calendar.HOUR_OF_DAY,8);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        Date d = new Date(cal.getTimeInMillis());

        SimpleDateFormat sdf = new SimpleDateFormat("E");
        return sdf.format(d);
    }

    /**
     * Updates dayPeriod from the current hour and returns today's weekday label.
     */
    private static String getWeekName() {
        Date aDate = new Date();
        Log.d("WebSocketHandler ", "hour : " + aDate.getHours());
        // The hour splits into four bands: before 11, 11 to 12, 13 to 17 and 18 to 23, each with
        // its own fixed label.
        if (aDate.getHours() < 11) {
             dayPeriod = "上午";
        } else if(aDate.getHours() < 13) {
            dayPeriod = "中午";
        } else if (aDate.getHours() < 18) {
            dayPeriod = "下午";
        } else if (aDate.getHours() < 24) {
            dayPeriod = "晚上";
        }
        Calendar aCal = Calendar.getInstance();
        aCal.setTime(aDate);
        int week = aCal.get(Calendar.DAY_OF_WEEK);
        Log.d("WebSocketHandler ", "dayOfWeek : " + week);
        // Calendar.DAY_OF_WEEK starts at Sunday = 1
        String[] weekLabel = new String[]{"","周天","周一","周二","周三","周四","周五","周六"};
        return weekLabel[week];
    }
}
