/*
 * Wraps the map returned by an authorization call. It keeps its status and full result string, and
 * pulls result_code out of that string once, in the constructor.
 */
package com.galtavia.ireader.user.server.entity.pay;

import java.util.Map;

/**
 * Alipay's authV2 answer: resultStatus, and in its result the "&"-separated result_code.
 * removeBrackets drops the quotes around each value.
 */
public class AuthResult {
    private final String resultStatus;
    private final String result;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
        // A null map or a missing result leaves resultCode null. The loop does not stop at the
        // first match, so if result_code appears more than once the last pair wins.
        if (result != null) {
            for (String pair : result.split("&")) {
                if (pair.startsWith("result_code=")) {
                    resultCode = pair.substring("result_code=".length());
                    // With removeBrackets, a value written as "abc" in quotes becomes abc. The
                    // length check keeps a lone quote character from being cut to an empty string.
                    if (removeBrackets && resultCode.startsWith("\"") && resultCode.endsWith("\"") && resultCode.length() > 1) {
                        resultCode = resultCode.substring(1, resultCode.length() - 1);
                    }
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};result={" + result + "}";
    }
}
