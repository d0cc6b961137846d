/*
 * Callback that receives a network response's JSON, its URL and a success flag.
 */
package com.galtavia.internet;

import org.json.JSONObject;

public interface NetWorkDataProcessingCallBack {
    void processingData(JSONObject jsonObject, String url, boolean isOk);
}
