/*
 * Callback for network failures: one no-argument form, plus two forms that carry a type, a message
 * and the JSON response.
 */
package com.galtavia.internet;

import org.json.JSONObject;

public interface NetWorkError {
    void netError();

    void netWork(String type, String msg, JSONObject response);

    void netError(String type, String msg, JSONObject response);
}
