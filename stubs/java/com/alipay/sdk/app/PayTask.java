/*
 * Stand-in for Alipay's PayTask (the Alipay SDK is not served by any registry): the members the
 * app calls. No payment is made; every order answers unpaid (resultStatus "6001", cancelled),
 * unless a test has called answerPaid(true).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean paid;

    /** For tests only: whether the orders from now on answer paid ("9000"); false by default. */
    public static void answerPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    public PayTask(Activity activity) {
    }

    /**
     * orderInfo is ignored here; the real SDK makes the payment it describes.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paid) {
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
