package com.rensavio.chat.config;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

public class ChatMessages {
    /**
     * 开场白与对应的回复列表
     */
    public static HashMap<String, String[]> replyMap = new HashMap();
    public static String[] replies;
    public static Random random = new Random();

    /**
     * 随机取一条，没有开场白时返回空字符串
     */
    public static String randomReply() {
        if (replies == null || replies.length < 1) {
            return "";
        }
        int m = (new Random()).nextInt(replies.length);
        return replies[m];
    }

    /**
     * 生成开场白及回复池
     * @param age 年龄
     * @param cityName 城市
     * @param name 称呼
     */
    public static void generateReplies(int age,String cityName,String name) {
        Date thisTime = new Date(System.currentTimeMillis());
        //得到当前时间
        Calendar calendar = Calendar.getInstance();
        //设置为当前时间
        calendar.setTime(thisTime);

        int currentYear = calendar.get(Calendar.YEAR);
        int bornYear = currentYear - age;

        String reply1 = "你好，我在"+cityName+"，我觉得我们蛮有缘分的。";
        String reply2 = "聊聊呗，我今年"+age+"岁，期待你的回复。";
        String reply3 = "先来个自我介绍吧！我出生在"+bornYear+"年，我们可以进一步了解彼此";
        String reply4 = "可以认识一下么？我今年"+age+"岁，我觉得我们蛮有缘分的。";
        String reply5 = "很高兴认识你！我在"+cityName+"，希望和你成为朋友。";
        String reply6 = "可以认识一下么？我现在在"+cityName+"，我觉得我们的挺合适的。";
        String reply7 = "你好！可以认识一下吗";

        String reply8 = "你在线吗？看到你资料很喜欢你,方便回复一下吗？";
        String reply9 = "你好啊,我今年"+age+"岁,"+cityName+"人,可以认识你一下吗";
        String reply10 = "自我介绍一下,我"+age+"岁,"+cityName+"人,想跟你交个朋友";
        replies = new String[]{reply1, reply2, reply3, reply4, reply5,reply6,reply7,reply8,reply9,reply10};

        String[] reply1s = {"你好,"+name+"好","我也这么觉得","哥哥来聊天吗？","嗯，是的呢","嗯可以"};
        String[] reply2s = {"好呀","很荣幸认识你","我在呀","我在呢","找比我大"+(random.nextInt(10)+6)+"以内的","你说呀"};
        String[] reply3s = {"你好，很高兴认识你","嗯嗯，可以呀","咱俩相差不多大","可以认识一下"};
        String[] reply4s = {"可以呀","我也觉得好有缘分哦","我跟你一样大","可以","你真会说话"};
        String[] reply5s = {"很高兴认识你","我也希望和哥哥成为朋友",name+"好","你今年多大了？"};
        String[] reply6s = {"可以呀哥哥","我也在"+cityName,"哥哥叫什么？","你的昵称好有意思","外地的行吗"};
        String[] reply7s = {"哥哥你好","你叫什么呀","可以啊，来聊天吗？"};
        String[] reply8s = {"嗯,在线的","嗯嗯，刚切出去了","方便的，聊聊天吗"};
        String[] reply9s = {name+"好","我住在"+cityName+",但不是本地人哦","好的，可以认识一下","嗯，貌似离得很近呢"};
        String[] reply10s = {"嗯，可以","你住"+cityName+",哪里",name+"好，很高兴认识你","可以先聊聊看"};
        replyMap.put(reply1, reply1s);
        replyMap.put(reply2, reply2s);
        replyMap.put(reply3, reply3s);
        replyMap.put(reply4, reply4s);
        replyMap.put(reply5, reply5s);
        replyMap.put(reply6, reply6s);
        replyMap.put(reply7, reply7s);
        replyMap.put(reply8, reply8s);
        replyMap.put(reply9, reply9s);
        replyMap.put(reply10, reply10s);
    }


    private static String[] greetingTexts = {"你真漂亮，想跟你视频，可以吗？",
            "可以跟你聊会天吗？",
            "你照片真好看，可以跟你连麦吗？",
            "Hi，在吗，来聊会天？",
            "在干嘛，可以聊聊吗",
            "撩一下你，可以聊聊吗",
            "无聊，咱们来说会话？",
            "嗨，连麦聊天吗？"};
    private static String interestText = "我很有兴趣赴约,怎么联系你。";
    private static String vipText = "会员费太贵？特价尝鲜，15元就能享受七日会员！ 立刻成为约会红人，点亮徽章";
    private static String noticeText =
            "        尊敬的用户您好，欢迎使用本软件，本软件为陌生交友软件，请在聊天过程中保持文明。\n" +
                    "        如遇要求微信转账，私下交易的，请谨慎判断，以防财产损失，如对方有色情、裸露等违规行为，请及时联系客服举报。系统已将您推送给就近的人...";

    public static String getNoticeText() {
        return ChatMessages.noticeText;
    }

    public static String getInterestText() {
        return interestText;
    }

    public static String getVipText() {
        return vipText;
    }
}
