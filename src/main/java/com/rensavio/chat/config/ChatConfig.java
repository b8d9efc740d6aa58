package com.rensavio.chat.config;

import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.model.entity.PushBean;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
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
        // Keyed by the date type code of AppUtils.getTypeName. A trailing "^", "&" or "(" marks
        // a text whose place is chosen otherwise (hotpot, barbecue, none); the mark is cut off
        // before display.
        contentMap.put("0", Arrays.asList("最近有部新电影上映了，有人一起去看吗？", "周末想看场电影，找个人作伴"));
        contentMap.put("1", Arrays.asList("天冷了，一起吃顿火锅吧^", "晚上想撸串，有人一起吗&", "想找个人一起吃个饭，地方你定(", "发现一家不错的餐厅，一起去尝尝"));
        contentMap.put("2", Arrays.asList("好久没唱歌了，一起去K歌吧", "麦霸求搭档，一起唱个痛快"));
        contentMap.put("3", Arrays.asList("想去逛街买衣服，帮我参谋一下", "周末逛街，找个人陪我"));
        contentMap.put("4", Arrays.asList("心情不好，想找个人喝一杯", "找个安静的酒吧坐坐，聊聊天"));
        contentMap.put("5", Arrays.asList("一起去健身吧，互相监督", "周末打羽毛球，缺个搭档"));
        contentMap.put("6", Arrays.asList("想去周边走走，一起去吗？", "想去海边看日出，有人同行吗^"));
        contentMap.put("7", Arrays.asList("开黑缺一个，一起打游戏", "游戏求带，会玩的来"));
        contentMap.put("8", Arrays.asList("想玩密室逃脱，胆大的来", "密室逃脱组队，还差一个人"));
        contentMap.put("9", Arrays.asList("想去游乐园坐过山车，一起吗？", "好久没去游乐园了，找个人陪我^"));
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

    /** Photos of the loaded anchors and of the made-up users in random order, kept until reset(). */
    public static List<String> getBeautyPhotos() {
        if (beautyPhotos == null || beautyPhotos.isEmpty()) {
            beautyPhotos = new ArrayList<>();
            for (GirlBean girl : girls) {
                beautyPhotos.add(girl.getPhotoUrl());
            }
            beautyPhotos.addAll(Arrays.asList(AppUtils.getPhotoUrls()));
            Collections.shuffle(beautyPhotos);
        }
        return beautyPhotos;
    }

    public static void reset() {
        beautyPhotos = null;
    }
}
