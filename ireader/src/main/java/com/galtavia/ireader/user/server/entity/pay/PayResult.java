/*
 * Copies three keys of a payment call's result map into read-only fields. A null map leaves all
 * three null, and memo can only be seen through toString.
 */
package com.galtavia.ireader.user.server.entity.pay;

import java.util.Map;

/**
 * Alipay's payV2 answer: resultStatus ("9000" is paid), result and memo.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        // Each key is read on its own, so an absent key gives null for that field alone.
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
        memo = rawResult == null ? null : rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
