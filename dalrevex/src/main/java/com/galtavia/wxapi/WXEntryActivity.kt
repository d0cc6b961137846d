package com.galtavia.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.user.CodeHolder
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalrevex.modulecommon.base.AppConfig
import org.greenrobot.eventbus.EventBus
import logging.Logger

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Created lazily on first use in onCreate, when the Activity can serve as its context; the
     * last argument asks the SDK to check the app signature.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, AppConfig.wxAppIdAlt, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that getIntent returns this newer one rather than the one
        // from launch.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    /**
     * Requests coming from WeChat are only logged; the Activity closes straight away.
     */
    override fun onReq(req: BaseReq) {
        Logger.log("onReq:$req")
        finish()
    }

    /**
     * Every branch ends at the final finish(), so this screen never stays open after a response.
     */
    override fun onResp(resp: BaseResp) {
        Logger.log("onResp:$resp")
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                when (resp.type) {

                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        // This cast depends on the type check above it.
                        val code = (resp as SendAuth.Resp).code
                        EventBus.getDefault().post(CodeHolder(code))
                    }
                }
            }
            // A denial posts a CodeHolder with an empty code, just like the else branch.
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                EventBus.getDefault().post(CodeHolder(""))

            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                when (resp.type) {
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        Logger.log("登录取消")
                        EventBus.getDefault().post(CodeHolder(""))
                        finish()
                    }
                    // Cancelling a share is only logged, and no CodeHolder is posted.
                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                        Logger.log("JavaUnity", "分享取消")
                    }
                }
            }
            else -> {
                EventBus.getDefault().post(CodeHolder(""))
            }
        }
        finish()
    }
}
