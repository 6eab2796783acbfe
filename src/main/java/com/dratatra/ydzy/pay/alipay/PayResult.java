/*
 * Copies the resultStatus, result and memo entries of the Alipay result map into fields. A null
 * map leaves all three fields null, and other keys are ignored. toString serializes the object
 * with GsonTools.
 */
package com.dratatra.ydzy.pay.alipay;

import android.text.TextUtils;

import com.dratatra.ydzy.tools.GsonTools;

import java.util.Map;

public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        // Keys are matched exactly, so a key with different letter case is skipped.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return GsonTools.toJson(this);
    }
}
