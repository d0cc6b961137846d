/*
 * Receives WeChat SDK callbacks and passes login results to the rest of the app over EventBus. The
 * SDK object is created lazily with the app id, and onCreate and onNewIntent both hand the
 * incoming intent to it. The SDK then calls back onReq or onResp on this activity. A successful
 * auth response posts a WxAuthEvent with the auth code, while denial, auth cancel and other error
 * codes post one with an empty code.
 */
package com.galtavia.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.galtavia.libbase.AppConstants
import com.galtavia.libbase.utils.logger.L
import com.galtavia.libservice.mvp.event.WxAuthEvent
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, AppConstants.WECHAT_APP_ID, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this new intent instead of the one that
        // started the activity.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    /**
     * Requests from WeChat are only logged, and the activity closes at once.
     */
    override fun onReq(req: BaseReq) {
        L.i("WXEntryActivity", "onReq:$req")
        finish()
    }

    override fun onResp(resp: BaseResp) {
        L.i("WXEntryActivity", "onResp:$resp")
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                when (resp.type) {

                    // On success only auth responses are handled, so a successful share posts
                    // nothing.
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        val code = (resp as SendAuth.Resp).code
                        EventBus.getDefault().post(WxAuthEvent(code))
                    }
                }
            }
            // A denial posts a WxAuthEvent with an empty code, just like the else branch.
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                EventBus.getDefault().post(WxAuthEvent(""))

            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                when (resp.type) {
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        L.i("WXEntryActivity", "登录取消")
                        EventBus.getDefault().post(WxAuthEvent(""))
                        finish()
                    }
                    // Cancelling a share is only logged, and no WxAuthEvent is posted.
                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                        L.i("JavaUnity", "分享取消")
                    }
                }
            }
            else -> {
                EventBus.getDefault().post(WxAuthEvent(""))
            }
        }
        // Every response path reaches this line, so the activity closes after any result.
        finish()
    }
}
