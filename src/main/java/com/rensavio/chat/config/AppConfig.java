package com.rensavio.chat.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.rensavio.chat.model.entity.Data;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.activity.MessageActivity;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.KillPushEntity;
import com.rensavio.chat.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Run-time switches of the simulated incoming calls and small per-process records.
 */
public class AppConfig {

    /** Weight of the simulated calls: the higher, the likelier a call; kept in SP "SimulationWeight". */
    public static int simulationWeight = SpUtils.getInt(ChatApplication.getAppContext(), "SimulationWeight", 100);
    /** Selects the low-probability table of the simulated calls. */
    public static boolean lowProbability = false;
    /** Set while a call, a pending pushed call or typing keeps simulated calls from starting. */
    public static boolean stopSimulatedCall = false;

    /** Days ("yyyy-MM-dd") the daily sign-in already ran in this process. */
    public static Map<String, String> dayRecords = new HashMap<>();
    /** Users greeted from the lists, by user id. */
    public static Map<Long, String> greetedUsers = new HashMap<>();

    private static AppConfig instance;

    public static String clipUrl1 = "http://media.example/Y-1-13981591584831931.mp3";
    public static String clipUrl2 = "http://media.example/Y-2-43571591584849140.mp3";
    public static String clipUrl3 = "http://media.example/Y-3-16001591584877148.mp3";
    public static String clipUrl4 = "http://media.example/Y-4-70501591584894589.mp3";
    public static String clipUrl5 = "http://media.example/Y-5-61261591584910819.mp3";
    public static String clipUrl6 = "http://media.example/Y-6-28251591584924388.mp3";

    public static String[] yesNoOptions = {"是", "不是"};
    public static String[] mindOptions = {"介意", "完全不介意"};
    public static String[] likeOptions = {"喜欢", "不喜欢"};
    public static String[] allowOptions = {"可以", "不可以"};
    public static String[] boyfriendOptions = {"有女朋友谁玩这个软件啊", "有女朋友不过我喜欢踩野花"};
    public static String[] protectOptions = {"当然会，女生就是用来保护的", "那得看我有多喜欢她"};
    public static String[] playOptions = {"玩得好再进一步升华", "来一发培养感情"};
    public static String[] brotherOptions = {"哥哥有钱随便花", "女人应该勤俭持家"};
    public static String[] oldManOptions = {"我老猛了", "那得看和谁", "年纪大了力不从心"};
    public static String[] manInitiateOptions = {"我是男人我主动", "不一定", "没出来过过夜"};
    public static String[] unforgivableOptions = {"不可饶恕", "现在这个社会在所难免"};
    public static String[] chatFirstOptions = {"先聊聊看呗", "我是来约的"};
    public static String[] onceOptions = {"我养生最多一次", "三次没问题", "来到你求饶"};
    public static String[] gentleWildOptions = {"温柔", "狂野"};
    public static String[] certainLikeOptions = {"不一定喜欢", "一定非常喜欢"};
    public static String[] specialLikeOptions = {"特别喜欢", "不太喜欢", "可以接受"};
    public static String[] veryMindOptions = {"十分介意", "不太介意"};
    public static String[] hotelHomeOptions = {"宾馆", "家里"};
    public static String[] askClearOptions = {"找你问清楚", "等你告诉我"};
    public static String[] looksOptions = {"你长得很漂亮", "你长得一般"};
    public static String[] neverOptions = {"绝对不会", "肯定会啊"};
    public static String[] willingOptions = {"当然愿意", "不愿意"};
    public static String[] oftenGoOptions = {"不经常去", "经常去"};
    public static String[] monthOptions = {"一个月", "两个月", "半年"};
    public static String[] careOptions = {"亲自照顾你", "监督你吃药喝热水"};
    public static String[] wantOptions = {"不想", "想"};
    public static String[] questionOptions = {"你是来找女朋友的吗?", "我在那方面经验比较多~你会介意吗?", "你喜欢健身吗?"
            , "房子到期了，有人愿意留宿我一宿吗?不会白住的~", "你有女朋友吗", "你会保护女生吗？", "如果见面你会从哪里入手?", "哥哥愿意为女生花钱吗？"
            , "你那方面能力怎么样？", "出来过夜谁主动", "你能接受爱人背叛自己吗?", "约吗", "你一天最多能来几次", "你喜欢什么样的节奏",
            "你觉得你带我回家的时候你爸妈会喜欢我吗？", "如果我一个小萝莉，你会喜欢吗？",
            "你会不会介意你的另一半有很多异性朋友？", "你认为第一次爱爱时，在哪里气氛会比较好？", "假如我做了让你不愉快的事，你会怎么样？",
            "刚玩这软件，无聊想约人，结果这些人都回一句就都不说话了，难道是我长得不漂亮吗？", "你会因为打游戏不陪自己的女朋友吗？",
            "年轻就是要开心，我现在不想管那么多，就想要一次激情的约会，你能给吗？", "你平时经常去ktv吗？",
            "你认为我们认识多久会滚床单？", "如果我生病了，你会怎么做","我觉得约会如果什么都没发生就没有意义，你会想约我吗？"
    ,"喜欢语音聊天吗","你是单身吗？","会不会觉得身材太丰满的女性影响美感？"
    ,"如果我们谈恋爱，你会在朋友圈晒合照吗？","你觉得，男人和女人谁应该将更多精力放在家庭中？","你和前任保持什么样子的关系？"
    ,"工作之后你就开始赚钱养活自己吗？","喜欢我露腿还是穿丝袜？","你拍照技术怎么样？"};
    public static String[] chatInviteOptions = {"喜欢语音聊天", "不喜欢"};
    public static String[] singleOptions = {"我单身", "我已婚"};
    public static String[] influenceOptions = {"会有点影响", "我喜欢丰满的"};
    public static String[] lowKeyOptions = {"我很低调，一般不会", "会的"};
    public static String[] genderOptions = {"男人", "女人"};
    public static String[] friendOptions = {"好朋友","不联系了"};
    public static String[] earnOptions = {"我可以自己赚钱", "我家里有钱"};
    public static String[] legsOptions = {"露腿", "穿丝袜", "最好衣服都不穿"};
    public static String[] professionalOptions = {"很专业", "一般般"};

    public static HashMap<String, String> replyByOption = new HashMap<>();
    public static HashMap<String, String[]> optionsMap = new HashMap<>();

    private Random random = new Random();

    Context context;

    HomeActivity.HomeEventListener homeListener;
    MessageActivity.ValueCallback messageListener;

    public static List<Data> dataList;
    KillPushEntity killPushEntity;
    List<KillPushEntity> killPushList;
    int targetId;

    private AppConfig(Context context) {
        this.context = context;
        initReplies();
    }

    public static AppConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfig(context);
        }
        return instance;
    }

    public static int counter = 0;

    /**
     * Picks a random opening question for non-VIP users; returns an empty
     * string for VIP users or when the picked question was already asked.
     */
    public static String randomQuestion() {
        Random random = new Random();
        
        if (SpUtils.getInt(ChatApplication.getAppContext(), "vip", 0) > 0) {
            return "";
        } else {

            String option = questionOptions[random.nextInt(questionOptions.length)];
            String optionRes = null;


            for (int i = 0; i < questionOptions.length; i++) {

                if (!SpUtils.getBoolean(ChatApplication.getAppContext(), "hiStep" + option, false)) {
                    optionRes = option;
                    break;
                } else {
                    if (i == questionOptions.length - 1) {
                        optionRes = "";
                    }
                }
            }
            return optionRes;
        }
    }


    private void initReplies() {

        optionsMap.put(questionOptions[0], yesNoOptions);
        optionsMap.put(questionOptions[1], mindOptions);
        optionsMap.put(questionOptions[2], likeOptions);
        optionsMap.put(questionOptions[3], allowOptions);
        optionsMap.put(questionOptions[4], boyfriendOptions);
        optionsMap.put(questionOptions[5], protectOptions);
        optionsMap.put(questionOptions[6], playOptions);
        optionsMap.put(questionOptions[7], brotherOptions);
        optionsMap.put(questionOptions[8], oldManOptions);
        optionsMap.put(questionOptions[9], manInitiateOptions);
        optionsMap.put(questionOptions[10], unforgivableOptions);
        optionsMap.put(questionOptions[11], chatFirstOptions);
        optionsMap.put(questionOptions[12], onceOptions);
        optionsMap.put(questionOptions[13], gentleWildOptions);
        optionsMap.put(questionOptions[14], certainLikeOptions);
        optionsMap.put(questionOptions[15], specialLikeOptions);
        optionsMap.put(questionOptions[16], veryMindOptions);
        optionsMap.put(questionOptions[17], hotelHomeOptions);
        optionsMap.put(questionOptions[18], askClearOptions);
        optionsMap.put(questionOptions[19], looksOptions);
        optionsMap.put(questionOptions[20], neverOptions);
        optionsMap.put(questionOptions[21], willingOptions);
        optionsMap.put(questionOptions[22], oftenGoOptions);
        optionsMap.put(questionOptions[23], monthOptions);
        optionsMap.put(questionOptions[24], careOptions);
        optionsMap.put(questionOptions[25], wantOptions);
        optionsMap.put(questionOptions[26], chatInviteOptions);
        optionsMap.put(questionOptions[27], singleOptions);
        optionsMap.put(questionOptions[28], influenceOptions);
        optionsMap.put(questionOptions[29], lowKeyOptions);
        optionsMap.put(questionOptions[30], genderOptions);
        optionsMap.put(questionOptions[31], friendOptions);
        optionsMap.put(questionOptions[32], earnOptions);
        optionsMap.put(questionOptions[33], legsOptions);
        optionsMap.put(questionOptions[34], professionalOptions);

        replyByOption.put(yesNoOptions[0], "那你觉得我合适吗？#我们可以先聊聊天试试看");
        replyByOption.put(yesNoOptions[1], "那好吧，那我去找别人了");

        replyByOption.put(mindOptions[0], "难道你不喜欢那方面经验比较多的嘛？");
        replyByOption.put(mindOptions[1], "那正好，我们可以进行深一步的交流#地图#这个地方怎么样？你方便过来吗？");

        replyByOption.put(likeOptions[0], "我也喜欢健身，你平时去哪家健身？");

        replyByOption.put(allowOptions[0], "真的吗！你简直太好了#我们可以……");
        replyByOption.put(allowOptions[1], "啊，有偿的都不可以吗？");

        replyByOption.put(boyfriendOptions[0], "我也没有男朋友，想在这里找个男朋友#不知道我这种类型的是你的菜吗？");
        replyByOption.put(boyfriendOptions[1], "我比较正经，想在这上面找个男朋友#那我们好像不太适合");

        replyByOption.put(protectOptions[0], "嗯，那你还不错");
        replyByOption.put(protectOptions[1], "我比较正经，想在这上面找个男朋友#那我们好像不太适合");

        replyByOption.put(playOptions[0], "那我们可以先聊天#聊得好再见面#你觉得呢");
        replyByOption.put(brotherOptions[0], "哥哥好大方哦#那哥哥可以给我花吗？#我可以跟哥哥。。。。");
        replyByOption.put(brotherOptions[1], "我觉得哥哥说的对#女人应该留着钱#哥哥有女朋友吗？");

        replyByOption.put(oldManOptions[0], "哇 简直太厉害了#地图#我想和哥哥。。。");
        replyByOption.put(oldManOptions[1], "你看我怎么样？");
        replyByOption.put(oldManOptions[2], "那我可以帮哥哥。。。。");

        replyByOption.put(manInitiateOptions[0], "那我们今晚。。。#地图#可以吗？我在这里等你");
        replyByOption.put(manInitiateOptions[1], "那我们可以先聊天，聊得好再出来#还是说可以…….");

        replyByOption.put(chatFirstOptions[0], "我跟你想的一样#那你喜欢什么类型的？");
        replyByOption.put(chatFirstOptions[1], "那我们不太合适#我只是来找对象的");

        replyByOption.put(onceOptions[0], "噗....");
        replyByOption.put(onceOptions[1], "......");
        replyByOption.put(onceOptions[2], "呵呵呵，吹吧你...");

        replyByOption.put(gentleWildOptions[0], "我也是");
        replyByOption.put(gentleWildOptions[1], "怎么个狂野法？");

        replyByOption.put(certainLikeOptions[0], "那他们喜欢什么样子的女孩？");
        replyByOption.put(certainLikeOptions[1], "是嘛，那你带我回家吧～");

        replyByOption.put(specialLikeOptions[0], clipUrl3);
        replyByOption.put(specialLikeOptions[1], "那算了，我去找别的哥哥了");
        replyByOption.put(specialLikeOptions[2], "那既然如此，你要看看我的样子吗？");

        replyByOption.put(veryMindOptions[0], clipUrl5);
        replyByOption.put(veryMindOptions[1], "那你会有很多异性朋友吗？");

        replyByOption.put(hotelHomeOptions[0], "总去宾馆没啥新意");
        replyByOption.put(hotelHomeOptions[1], "你不怕家里人突然回来吗？");

        replyByOption.put(askClearOptions[0], clipUrl2);
        replyByOption.put(askClearOptions[1], clipUrl2);

        replyByOption.put(looksOptions[0], "那他们为什么不理我？#没事的你都在做什么？");
        replyByOption.put(looksOptions[1], "你是觉得我不好看吗？#那你喜欢什么样子的？");

        replyByOption.put(neverOptions[0], "你在干嘛呢？#能聊聊嘛？");
        replyByOption.put(neverOptions[1], "难道女朋友没有游戏重要吗？");

        replyByOption.put(willingOptions[0], "什么时间？去哪？#想与你认识一下可以吗？");
        replyByOption.put(willingOptions[1], "不好意思，那打扰了");

        replyByOption.put(oftenGoOptions[0], clipUrl4 + "#想认识一下你");
        replyByOption.put(oftenGoOptions[1], "那下次带我一个吧#正好可以互相认识一下");

        replyByOption.put(monthOptions[0], clipUrl1);
        replyByOption.put(monthOptions[1], clipUrl1);
        replyByOption.put(monthOptions[2], clipUrl1);

        replyByOption.put(careOptions[0], clipUrl6);

        replyByOption.put(wantOptions[0], "因为我长得不好看吗？");
        replyByOption.put(wantOptions[1], "那我们约个时间见一面吧");

        replyByOption.put(chatInviteOptions[0], "嗯，要来聊聊吗？");

        replyByOption.put(singleOptions[0], "嗯，你多大？");
        replyByOption.put(singleOptions[1], "已婚.....你来这个软件干嘛？");

        replyByOption.put(influenceOptions[0], "哦？是吗");
        replyByOption.put(influenceOptions[1], "我还算丰满吧，就是不太自信");

        replyByOption.put(lowKeyOptions[0], "是低调，还是怕其他小姑娘断了念想？");
        replyByOption.put(lowKeyOptions[1], "那有时间可以认识一下，试试看吧");

        replyByOption.put(genderOptions[0], "你还挺特别的");
        replyByOption.put(genderOptions[1], "我也这么觉得，不过全职太太也不太好");

        replyByOption.put(friendOptions[0], "你就这么缺朋友吗？");
        replyByOption.put(friendOptions[1], "嗯，那还可以聊聊");

        replyByOption.put(earnOptions[0], "我可以自己赚钱");
        replyByOption.put(earnOptions[1], "我比较欣赏独立的男生，我们可能不太合适");

        replyByOption.put(legsOptions[0], "嗯，这样舒服#特殊#怎么不说话了？");
        replyByOption.put(legsOptions[1], "肉色好看，还是黑色?#特殊#?");
        replyByOption.put(legsOptions[2], ".....");

        replyByOption.put(professionalOptions[0], "不知道咱俩合适吗?#特殊#怎么不说话了？");
        replyByOption.put(professionalOptions[1], "我技术可以，哈哈，我来教你，你给我拍");

    }

    public void clearMessageListener() {
        messageListener = null;
    }

    public void setMessageListener(String targetId, MessageActivity.ValueCallback callback) {

        this.messageListener = callback;
        this.targetId = Integer.parseInt(targetId);
    }

    public void sendDelayed(Message message, int delay) {
        handler.sendMessageDelayed(message, delay);

    }

    public void setHomeListener(HomeActivity.HomeEventListener homeListener) {
        this.homeListener = homeListener;
    }


    Handler handler = new KillPushHandler(this);

    // 配置常量

    /**
     typeCodeA  = 152832
     typeCodeAlpha = 996932
     typeCodeB = 903328
     typeCodeC = 634535
     typeCodeD = 723461
     typeCodeE = 498979
     typeCodeF = 641092
     typeCodeG = 935339
     typeCodeH = 214618
     typeCodeI = 523710
     typeCodeJ = 593391
     typeCodeK = 835809
     typeCodeL = 258109
     typeCodeM = 210321
     typeCodeN = 210907
     typeCodeO = 297665
     typeCodeP = 121646
     typeCodeQ = 351846
     typeCodeR = 801375
     typeCodeS = 251802
     typeCodeT = 152546
     typeCodeU = 775388
     typeCodeV = 744006
     typeCodeW = 534314
     typeCodeX = 645447
     typeCodeY = 231482
     typeCodeZ = 965653
     */
    public static int typeCodeAlpha = 996932;
    public static int typeCodeA = 152832;
    public static int typeCodeB = 903328;
    public static int typeCodeC = 634535;
    public static int typeCodeD = 723461;
    public static int typeCodeE = 498979;
    public static int typeCodeF = 641092;
    public static int typeCodeG = 935339;
    public static int typeCodeH = 214618;
    public static int typeCodeI = 523710;
    public static int typeCodeJ = 593391;
    public static int typeCodeK = 835809;
    public static int typeCodeL = 258109;
    public static int typeCodeM = 210321;
    public static int typeCodeN = 210907;
    public static int typeCodeO = 297665;
    public static int typeCodeP = 121646;
    public static int typeCodeQ = 351846;
    public static int typeCodeR = 801375;
    public static int typeCodeS = 251802;
    public static int typeCodeT = 152546;
    public static int typeCodeU = 775388;
    public static int typeCodeV = 744006;
    public static int typeCodeW = 534314;
    public static int typeCodeX = 645447;
    public static int typeCodeY = 231482;
    public static int typeCodeZ = 965653;

    //需要单独判断可用性的编码
    public static int[] typeCodes = {typeCodeA, typeCodeB, typeCodeQ, typeCodeC, typeCodeD, typeCodeS, typeCodeE, typeCodeO,typeCodeF,typeCodeG,typeCodeU,typeCodeAlpha,typeCodeH,typeCodeR,typeCodeJ,typeCodeI,typeCodeK,typeCodeL,typeCodeP,typeCodeM,typeCodeN,typeCodeV,typeCodeT,typeCodeW,typeCodeX,typeCodeY,typeCodeZ};

    public static String audioUrl1 = "http://cdn.example/Y-1-43621591057227650.mp3";
    public static String audioUrl2 = "http://cdn.example/Y-2-8971591057384325.mp3";
    public static String audioUrl3 = "http://cdn.example/Y-3-50371591057400032.mp3";
    public static String audioUrl4 = "http://cdn.example/Y-4-16491591057418509.mp3";
    public static String audioUrl5 = "http://cdn.example/Y-5-30991591057433486.mp3";
    public static String audioUrl6 = "http://cdn.example/Y-6-67091591057447310.mp3";
    public static String audioUrl7 = "http://cdn.example/Y-7-63941591057461727.mp3";
    public static String audioUrl8 = "http://cdn.example/Y-8-62801591057475707.mp3";
    public static String audioUrl9 = "http://cdn.example/Y-9-37441591057490591.mp3";
    public static String audioUrl10 = "http://cdn.example/Y-10-18011591057505783.mp3";
    public static String audioUrl11 = "http://cdn.example/Y-11-13661591057519600.mp3";
    public static String audioUrl12 = "http://cdn.example/Y-12-43181591057536850.mp3";
    public static String audioUrl13 = "http://cdn.example/Y-13-15071591057551007.mp3";
    public static String audioUrl14 = "http://cdn.example/Y-14-51191591057566339.mp3";
    public static String audioUrl15 = "http://cdn.example/Y-15-92201591057581434.mp3";
    public static String audioUrl16 = "http://cdn.example/Y-16-83271591057597333.mp3";
    public static String audioUrl17 = "http://cdn.example/Y-17-44681591057614282.mp3";


    public static String imageUrl1 = "http://cdn.example/Z-1-59431591057837079.jpg";
    public static String imageUrl2 = "http://cdn.example/Z-2-5941591057851898.jpg";
    public static String imageUrl3 = "http://cdn.example/Z-3-46941591057865681.jpg";
    public static String imageUrl4 = "http://cdn.example/Z-4-4441591057883522.jpg";
    public static String imageUrl5 = "http://cdn.example/Z-5-6581591057902375.jpg";
    public static String imageUrl6 = "http://cdn.example/Z-6-53241591057920936.jpg";
    public static String imageUrl7 = "http://cdn.example/Z-7-60391591057938084.jpg";
    public static String imageUrl8 = "http://cdn.example/Z-8-14231591057952020.jpg";
    public static String imageUrl9 = "http://cdn.example/Z-9-42901591057971170.jpg";
    public static String imageUrl10 = "http://cdn.example/Z-10-16841591057986759.jpg";
    public static String imageUrl11 = "http://cdn.example/Z-11-29621591058001419.jpg";
    public static String imageUrl12 = "http://cdn.example/Z-12-99481591058016958.jpg";
    public static String imageUrl13 = "http://cdn.example/Z-13-58111591058031660.jpg";
    public static String imageUrl14 = "http://cdn.example/Z-14-23391591058046027.jpg";
    public static String imageUrl15 = "http://cdn.example/Z-15-51981591058063770.jpg";
    public static String imageUrl16 = "http://cdn.example/Z-16-49251591058089010.jpg";
    public static String imageUrl17 = "http://cdn.example/Z-17-32991591058104568.jpg";

    public static String screenshotUrl = "http://cdn.example/Screenshot_20200828-150047-97401598599895521.jpg";
    public static String emptyTextA = "";
    public static String emptyTextB = "";
    public static String emptyTextC = "";
    public static String fallbackNickname = "洋洋洋洋";
    public static String emptyTextD = "";




    public static HashMap<Integer, List> listsByType = new HashMap<Integer, List>();
    public static HashMap<Integer, Handler> handlersByType = new HashMap<Integer, Handler>();


    public static String cityPhrase = "城市地点";
    public static String timeOfDayPhrase = "上午下午晚上";
    public static String weekdayPhrase = "明天周几";
    public static String voiceRequestPhrase = "语音请求";
    public static String recallNoticePhrase = "她撤回了一条消息#";

    public static HashMap<String, String> stringCache = new HashMap<String, String>();


    /**
     * 判断编码对应功能的可用性
     * @param typeCode 功能编码
     * @return 是否可用
     */
    public static boolean isAvailable(int typeCode){
        // 不在列表中的编码直接可用
        if (!(typeCode == typeCodeA || typeCode == typeCodeB || typeCode == typeCodeQ || typeCode == typeCodeC ||
                typeCode == typeCodeD || typeCode == typeCodeS || typeCode == typeCodeE || typeCode == typeCodeO
                || typeCode == typeCodeF || typeCode == typeCodeG || typeCode == typeCodeU || typeCode == typeCodeAlpha
                 || typeCode == typeCodeH || typeCode == typeCodeR || typeCode == typeCodeJ || typeCode == typeCodeI
                 || typeCode == typeCodeK || typeCode == typeCodeL || typeCode == typeCodeP || typeCode == typeCodeM
                 || typeCode == typeCodeN || typeCode == typeCodeV || typeCode == typeCodeT || typeCode == typeCodeW
                 || typeCode == typeCodeX || typeCode == typeCodeY || typeCode == typeCodeZ)) {
            return true;
        }
        // 列表中的编码看本地保存的标记
        if(SpUtils.getBoolean(ChatApplication.getAppContext(), typeCode+"Last", false)){
            return true;
        }
        return false;
    }
}
