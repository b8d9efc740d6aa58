package com.rensavio.chat.config;

import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.model.entity.PushBean;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App-wide chat state shared by the screens, services and helpers.
 */
public class ChatConfig {

    /** Device id and distribution channel, filled when the application starts. */
    public static String imei;
    public static String CHANNEL_ID;

    /** Id of the peer of the current call; RTM call signals are matched against it. */
    public static String currentPeerId = "";
    /** Set while a video or voice call screen is open. */
    public static boolean inCall = false;
    /** Set while the one-to-one chat page is showing. */
    public static boolean isMessagePageShowing = false;

    /** "duration": seconds counted by the home timer, reset to 0 by calls and chats. */
    public static Map<String, Integer> timeRecords = new HashMap<>();
    /** Scheduled pushes, keyed by the home timer's tick number. */
    public static Map<Integer, PushBean> pushBeans = new HashMap<>();
    /** Texts of dates, grouped by date type ("0", "1", ...). */
    public static Map<String, List<String>> contentMap = new HashMap<>();

    /** The anchors last loaded by the same-city list. */
    public static List<GirlBean> girls = new ArrayList<>();
    private static List<String> beautyPhotos;

    static {
        timeRecords.put("duration", 0);
    }

    public static void setGirls(List<GirlBean> list) {
        girls.clear();
        girls.addAll(list);
    }

    public static GirlBean findGirl(long userid) {
        for (GirlBean girl : girls) {
            if (girl.getUserid() == userid) {
                return girl;
            }
        }
        return null;
    }

    /** The anchor's state labels (e.g. "可约"), or null when the anchor is not loaded. */
    public static String getAnchorState(long userid) {
        GirlBean girl = findGirl(userid);
        return girl == null ? null : girl.getState();
    }

    /** The online state stored for the anchor when a list was loaded ("在线" when none). */
    public static String getOnlineState(long userid) {
        return SpUtils.getString(ChatApplication.getAppContext(), "onLineState" + userid, "在线");
    }

    /** Photos of the loaded anchors in random order, kept until reset(). */
    public static List<String> getBeautyPhotos() {
        if (beautyPhotos == null || beautyPhotos.isEmpty()) {
            beautyPhotos = new ArrayList<>();
            for (GirlBean girl : girls) {
                beautyPhotos.add(girl.getPhotoUrl());
            }
            Collections.shuffle(beautyPhotos);
        }
        return beautyPhotos;
    }

    public static void reset() {
        beautyPhotos = null;
    }
}
