/*
 * Keeps one shared manager that owns the message handler and the data callback, plus static word
 * lists. getInstance builds it once, and setCallbackAndCode then arms ConfigHandler to forward
 * messages whose what equals the parsed code.
 */
package com.rensavio.chat.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.activity.MessageActivity;
import com.rensavio.chat.ui.activity.InputContainer;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ConfigManager {
    private static ConfigManager instance;
    public static List<String> wordListB = new ArrayList<>();
    public static List<String> wordListC = new ArrayList<>();
    public static List<String> wordListD = new ArrayList<>();
    public static List<String> wordListE = new ArrayList<>();
    public static List<String> wordListF = new ArrayList<>();
    public static List<String> wordListG = new ArrayList<>();
    public static List<String> wordListH = new ArrayList<>();
    public static List<String> wordListI = new ArrayList<>();
    public static List<String> wordListJ = new ArrayList<>();
    public static List<String> wordListK = new ArrayList<>();
    public static List<String> wordListL = new ArrayList<>();
    public static List<String> wordListM = new ArrayList<>();
    public static List<String> wordListN = new ArrayList<>();
    public static List<String> wordListO = new ArrayList<>();
    public static List<String> wordListP = new ArrayList<>();

    private Random random = new Random();
   Context context;

    Handler handler;

    int messageCode;
    MessageActivity.DataCallback callback;

    @SuppressLint("HandlerLeak")
    private ConfigManager(Context context) {
        this.context = context;
        // Handler's no-argument constructor binds to the calling thread's Looper, so the first
        // getInstance call must come from a thread that has one, normally the main thread.
        handler = new ConfigHandler(this);
    }

    public static ConfigManager getInstance(Context context){
        if(instance==null){
            instance = new ConfigManager(context);
        }
        return instance;
    }
    /**
     * The chat input prices kept for this conversation (SP "giftInfo" + friend id), zero when none.
     */
    public static InputContainer.GiftInfo getCurrentInfo(Context context, String userId, String friendId) {
        // Looks up the fastjson string stored under "giftInfo" plus the friend id; a missing entry
        // falls back to "{}", an empty object.
        return JSON.parseObject(SpUtils.getString(context, "giftInfo" + friendId, "{}"), InputContainer.GiftInfo.class);
    }

    public void setCallbackAndCode(String msgCode, MessageActivity.DataCallback callback){
        this.callback = callback;
        // Parsing happens after the callback is stored, so a non-numeric code like "abc" throws
        // NumberFormatException but still leaves the new callback in place, while "1001" arms code
        // 1001.
        this.messageCode = Integer.parseInt(msgCode);
    }
    /**
     * Read by ConfigHandler after every message; when null, the rule event step is skipped.
     */
    HomeActivity.HomeEventListener ruleListener;
}
