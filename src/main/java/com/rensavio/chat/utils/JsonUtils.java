package com.rensavio.chat.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * Checks response bodies before they are parsed.
 */
public class JsonUtils {

    /**
     * Whether the text is a JSON object, so that JSON.parseObject can read it.
     */
    public static boolean isValidJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            return JSON.parseObject(json) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
