// Stand-in replacement for the Alipay SDK's PayTask (com.alipay.sdk.app), which isn't served here.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers every order as the cashier does when the user leaves without paying; no billing service
 * is contacted.
 */
public class PayTask {
    /**
     * The resultStatus payV2 answers with: "6001" (user cancelled, unpaid) by default. Only tests
     * may set this (e.g. to "9000" for a paid order); app code never does.
     */
    public static volatile String testResultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** Returns resultStatus, memo and result of the order; blocks no longer than building the map. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = testResultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
