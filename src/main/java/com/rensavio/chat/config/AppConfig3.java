package com.rensavio.chat.config;

import android.os.Handler;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 配置常量
 */

public class AppConfig3 {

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
