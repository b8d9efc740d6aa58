package com.rensavio.chat.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Reads the response envelope {"code":0,"data":...}.
 */
public class ResponseUtils {

    /**
     * Whether the body is a JSON object whose code is 0.
     */
    public static boolean isSuccess(String body) {
        if (!JsonUtils.isValidJson(body)) {
            return false;
        }
        JSONObject object = JSON.parseObject(body);
        Integer code = object.getInteger("code");
        return code != null && code == 0;
    }
}
