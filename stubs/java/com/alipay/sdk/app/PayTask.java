// Stand-in for the Alipay SDK PayTask (not served; a payment service): only the members this app calls. It answers unpaid unless a test sets otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the resultStatus later payV2 calls answer ("9000" paid). Without this call every
     * payment answers "6001", cancelled by the user.
     */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /** Answers the Alipay result map: resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "9000".equals(resultStatus) ? orderInfo : "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "用户取消");
        return result;
    }
}
