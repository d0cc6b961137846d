package com.dalrevex.modulehome.jgpush

import android.content.Context
import cn.jpush.android.api.JPushMessage
import logging.Logger

/**
 * Receives the results of tag, alias and mobile-number operations. The app sets no tags or
 * aliases of its own, so each result is only logged.
 */
class TagAliasOperatorHelper private constructor() {
    fun onTagOperatorResult(context: Context?, message: JPushMessage) = report("tag", message)

    fun onAliasOperatorResult(context: Context?, message: JPushMessage) = report("alias", message)

    fun onCheckTagOperatorResult(context: Context?, message: JPushMessage) = report("check tag", message)

    fun onMobileNumberOperatorResult(context: Context?, message: JPushMessage) = report("mobile number", message)

    private fun report(operation: String, message: JPushMessage) =
        Logger.log("TagAliasOperatorHelper", "$operation result: $message")

    companion object {
        private val instance = TagAliasOperatorHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
