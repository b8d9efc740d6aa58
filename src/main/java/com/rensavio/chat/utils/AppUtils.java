package com.rensavio.chat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.EventBean;
import com.rensavio.chat.ui.activity.CoinActivity;
import com.rensavio.chat.ui.dialog.ChargeTipDialog;
import com.rensavio.chat.ui.entity.message.MsgRuleRecord;
import com.rensavio.chat.ui.weight.ChatSocketClient;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppUtils {

    private static final String TAG = "AppUtils";

    /**
     * Set from the server switch "screenshot.show"; while true, screens mark their windows secure
     * so they cannot be captured.
     */
    public static boolean preventScreenshots;

    private static final String[] NICK_NAMES = {"晚风", "南城以南", "半夏", "清欢", "北巷", "星河", "木子",
            "初见", "旧梦", "浅笑", "听雨", "青柠", "暖阳", "山川", "白鹿", "鲸落", "微凉", "长安"};

    private static final String[] CONNECTING_TIPS = {"正在等待对方接受邀请...", "对方可能不在手机旁，请耐心等待",
            "建议稍后再次尝试", "正在努力为您接通..."};

    private static final String[] APPOINT_TYPES = {"看电影", "吃饭", "唱歌", "逛街", "喝酒", "运动", "旅游",
            "打游戏", "密室逃脱", "游乐园"};

    private static final String[] PAY_METHODS = {"AA制", "我买单", "你买单"};

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private static final Random random = new Random();

    public static void showToast(final Context context, final String message) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    /**
     * The logged-in user's id, as saved at login.
     */
    public static String getCurrentUserId(Context context) {
        return SpUtils.getString(context, "userid", "");
    }

    /**
     * Marks the window secure while {@link #preventScreenshots} is set.
     */
    public static void applyWindowFlags(Activity activity) {
        if (preventScreenshots) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static void setBackgroundAlpha(float alpha, Context context) {
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(params);
    }

    /**
     * Adds a text message from senderId to receiverId to their conversation: kept in the local
     * history of the chat with the other party and posted to /api/message/add. beSelf tells
     * whether the sender is the logged-in user. Plain text goes as a "word" rule record, the
     * form the chat and message lists read.
     */
    public static void sendChatMessage(Context context, String content, String receiverId, String senderId, boolean beSelf) {
        String record = JsonUtils.isValidJson(content) ? content : JSON.toJSONString(new MsgRuleRecord(content, "word"));
        ChatSocketClient.saveMessage(record, beSelf ? receiverId : senderId, beSelf);

        FormBody body = new FormBody.Builder()
                .add("userid", senderId)
                .add("friendid", receiverId)
                .add("content", record)
                .build();
        Request request = new Request.Builder()
                .url("http://chat.example/chatserver//api/message/add")
                .post(body)
                .build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "message/add failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d(TAG, "message/add: " + response.body().string());
            }
        });
    }

    /**
     * Tells the other party, through the home screen's signalling, that the call was hung up
     * (or, with hangUp false, cancelled).
     */
    public static void reportCallState(String friendId, String userId, boolean hangUp) {
        EventBean eventBean = new EventBean();
        eventBean.setSenderid(userId);
        eventBean.setFriendid(friendId);
        eventBean.setType(hangUp ? "回复挂断" : "回复取消");
        EventBus.getDefault().post(eventBean);
    }

    /**
     * Low balance: offers to buy coins. Either choice leaves the call screen.
     */
    public static void showRechargeTip(final Activity activity) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_charge_select_tip, null);
        final ChargeTipDialog dialog = new ChargeTipDialog(activity, layout, R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(false);
        layout.findViewById(R.id.ok).setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, CoinActivity.class));
            dialog.dismiss();
            activity.finish();
        });
        layout.findViewById(R.id.cancel).setOnClickListener(v -> {
            dialog.dismiss();
            activity.finish();
        });
        dialog.show();
    }

    public static String[] getNickNames() {
        return NICK_NAMES;
    }

    /**
     * Avatar pictures for made-up users.
     */
    public static String[] getPhotoUrls() {
        String[] urls = new String[20];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = "http://cdn.example/chat/avatar/" + (i + 1) + ".jpg";
        }
        return urls;
    }

    public static String[] getConnectingTips() {
        return CONNECTING_TIPS;
    }

    /**
     * A random number from min (inclusive) to max (exclusive).
     */
    public static int randomInt(int min, int max) {
        return random.nextInt(max - min) + min;
    }

    /**
     * The date types; a type's code is its index.
     */
    public static List<String> getAppointTypes() {
        return new ArrayList<>(Arrays.asList(APPOINT_TYPES));
    }

    /**
     * The name of a date type code, also used as the keyword to search places for it.
     */
    public static String getTypeName(int type) {
        return APPOINT_TYPES[type];
    }

    /**
     * The code of a date type name, or -1 for a name that is not a type.
     */
    public static int getTypeIndex(String name) {
        return Arrays.asList(APPOINT_TYPES).indexOf(name);
    }

    public static List<String> getPayMethods() {
        return new ArrayList<>(Arrays.asList(PAY_METHODS));
    }

    /**
     * A payment method picked at random, for made-up dates.
     */
    public static String getForMoney() {
        return PAY_METHODS[random.nextInt(PAY_METHODS.length)];
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat(DATE_PATTERN).format(new Date());
    }

    public static String getDateAfter(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return new SimpleDateFormat(DATE_PATTERN).format(calendar.getTime());
    }

    /**
     * Dates a new date can be set for: today, the six days after, or the whole week.
     */
    public static List<String> getDateList() {
        List<String> list = new ArrayList<>();
        list.add(getCurrentDate() + " （今天）");
        for (int i = 1; i < 7; i++) {
            list.add(getDateAfter(i));
        }
        list.add("七天内有效");
        return list;
    }

    public static List<String> getTimeList() {
        List<String> list = new ArrayList<>();
        list.add("时间随意");
        for (int hour = 9; hour <= 22; hour++) {
            list.add(String.format("%02d:00", hour));
        }
        return list;
    }

    /**
     * Reads "yyyy-MM-dd" (any time after it is ignored) or "MM月dd日" of this year; null for
     * other text.
     */
    private static Date parseDate(String text) {
        try {
            return new SimpleDateFormat(DATE_PATTERN).parse(text);
        } catch (ParseException e) {
            try {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                calendar.setTime(new SimpleDateFormat("MM月dd日").parse(text));
                calendar.set(Calendar.YEAR, year);
                return calendar.getTime();
            } catch (ParseException e2) {
                return null;
            }
        }
    }

    /**
     * Whole days from start to end; 0 when either is not a date.
     */
    public static long daysBetween(String start, String end) {
        Date startDate = parseDate(start);
        Date endDate = parseDate(end);
        if (startDate == null || endDate == null) {
            return 0;
        }
        return (endDate.getTime() - startDate.getTime()) / (24L * 60 * 60 * 1000);
    }

    /**
     * 1 when the first date is later, -1 when it is earlier, 0 when they are the same day or
     * either is not a date.
     */
    public static int compareDate(String first, String second) {
        Date firstDate = parseDate(first);
        Date secondDate = parseDate(second);
        if (firstDate == null || secondDate == null) {
            return 0;
        }
        return Integer.signum(firstDate.compareTo(secondDate));
    }
}
