/*
 * A blank activity opened when a push notification is tapped. It makes sure the main screen is
 * running, reads the notification JSON from the intent's data URI or else from the "JMessageExtra"
 * extra, routes through PushRouter using the payload under "n_extras", reports the open to JPush,
 * and always finishes itself. Parse and routing errors are caught and logged, so the activity
 * still closes.
 */
package com.dalrevex.modulehome.jgpush

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.search.bean.PushBean
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import org.json.JSONObject
import logging.Logger

class OpenClickActivity : Activity() {

    private val mTag = "OpenClickActivity"
    private val mMsgId = "msg_id"
    private val mRomType = "rom_type"
    private val mTitle = "n_title"
    private val mContent = "n_content"
    private val mExtras = "n_extras"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View(this)
        setContentView(view)
        handleIntent()
    }

    private fun handleIntent() {
        // When no MainActivity exists, the main route is opened before the push target is routed.
        if (!ActivityUtils.isActivityExists("com.dalrevex.modulehome.ui", "MainActivity")) {
            ARouter.getInstance().build("/home/activity/main").navigation()
        }
        var content: String? = null
        val intent = this.intent
        val data = intent.data
        if (data != null) {
            content = data.toString()
        }

        val bundle = intent.extras
        // The data URI takes precedence; the extra is read only when the URI gives no text.
        if (TextUtils.isEmpty(content) && bundle != null) {
            content = bundle.getString("JMessageExtra")
        }

        Logger.log(mTag, "msg content is $content")

        if (TextUtils.isEmpty(content)) {
            finish()
            return
        }
        // Any exception, from malformed JSON, Gson or an id that PushRouter cannot parse, skips
        // the rest of the block, including the open report, and lands in the catch.
        try {
            val jsonObject = JSONObject(content!!)

            val msgId = jsonObject.optString(mMsgId)
            // optInt gives 0 when "rom_type" is missing or not a number, and that value is then
            // narrowed to a byte.
            val romType = jsonObject.optInt(mRomType).toByte()

            val extras = jsonObject.optString(mExtras)
            if (!TextUtils.isEmpty(extras)) {
                val pushBean = Gson().fromJson(extras, PushBean::class.java)
                PushRouter.routeByPushBean(pushBean)
            }

            JPushInterface.reportNotificationOpened(this, msgId, romType)

        } catch (e: Exception) {
            Logger.log(mTag, "parse notification error")
        }

        finish()

    }
}
