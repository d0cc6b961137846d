/*
 * Holds a WebSocket session that logs in as soon as it opens and collects box data the server
 * pushes. onOpen sends a "login" BoxSendBean as JSON. onMessage parses box payloads into BoxBean
 * and appends them to AppConfig.readingList. Close and error events are only logged.
 */
package com.dalrevex.modulehome.logic

import app.config.AccountManager
import com.google.gson.Gson
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.bean.BoxBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.utils.AppUtils2
import com.dalrevex.union_basic.utils.KvStore
import logging.Logger
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.net.URI

open class BoxWebSocketClient(uri: URI?) : WebSocketClient(uri) {
    override fun onOpen(handshake: ServerHandshake?) {
        Logger.log("BoxWebSocketClient_onOpen()")
        // A missing stored token is sent as an empty string, and deviceIdentify stays empty unless
        // AccountManager reports a login.
        send(Gson().toJson(
            BoxSendBean(
                HeadersBean(
                    token = KvStore.getString("user_token_key") ?: "",
                    deviceType = "android",
                    deviceIdentify = if (AccountManager.isLogin()) AppUtils2.getAndroidId()
                    else "",
                    appVersion = AppUtils2.getVersionName()
                ),
                type = "login"
            )
        ))
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        Logger.log("BoxWebSocketClient_onClose${code}_${reason}")
    }

    override fun onMessage(message: String?) {
        Logger.log("BoxWebSocketClient_message${message}")
        message?.let {
            // Only text containing "box_id" is parsed; runCatching turns malformed JSON into null,
            // so a bad frame is dropped.
            if(it.contains("box_id")) {
                runCatching {
                    Gson().fromJson<ApiResponse<BoxBean>>(
                        it,
                        ResponseTypeToken().type
                    )
                }.getOrNull()?.data?.let {
                    AppConfig.readingList.add(it)
                }
            }
        }
    }

    override fun onError(ex: Exception?) {
        Logger.log("BoxWebSocketClient_onError${ex?.message}")
    }

    /**
     * Subclassing TypeToken keeps the full generic type ApiResponse<BoxBean>, so Gson can fill the
     * nested data field.
     */
    class ResponseTypeToken : com.google.gson.reflect.TypeToken<ApiResponse<BoxBean>>()

}
