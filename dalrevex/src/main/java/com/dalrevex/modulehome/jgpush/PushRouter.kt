/*
 * Turns a push payload into navigation: bean.type picks the destination and bean.param carries
 * either an integer id or, for any unknown type, a URL opened in the common webview route. Both
 * OpenClickActivity and PushMessageService route through here.
 */
package com.dalrevex.modulehome.jgpush

import android.net.Uri
import app.config2.NovelServiceRouter
import app.maybe.hasText
import app.search.bean.PushBean
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.union_basic.utils.KvStore

object PushRouter {

    fun routeByPushBean(bean: PushBean) {
        // Every named type parses param as an Int, so a param that isn't a number throws
        // NumberFormatException to the caller. For example, type "thread" with param "42" opens
        // forum_detail with mThreadId 42.
        when (bean.type) {
            "column" -> ARouter.getInstance().build("/column/activity/column_detail")
                .withInt("mColumnId", bean.param.toInt())
                .navigation()
            "column_article" -> ARouter.getInstance().build("/column/activity/column_article_detail")
                .withInt("mArticleId", bean.param.toInt())
                .navigation()
            "listen" -> NovelServiceRouter.removeNovel(bean.param.toInt())
            "novel" -> NovelServiceRouter.openNovel(bean.param.toInt())
            "special" -> ARouter.getInstance().build("/novel/activity/activity_special")
                .withInt("mId", bean.param.toInt())
                .navigation()
            "recommend" -> ARouter.getInstance().build("/novel/activity/day_recommend")
                .withInt("novelId", bean.param.toInt())
                .navigation()
            "booklist" -> NovelServiceRouter.openBookList(bean.param.toInt())
            "thread" -> ARouter.getInstance().build("/forum/activity/forum_detail")
                .withInt("mThreadId", bean.param.toInt())
                .navigation()
            else -> {
                var url = bean.param
                // The stored user token is read fresh on each call and is turned into a query
                // string only when it has text.
                var token = KvStore.getString("user_token_key")
                if (token.hasText()) {
                    token = "?token=$token"
                }
                // The token goes only to the app's own server, never to an outside address.
                if (Uri.parse(url).host.equals(Uri.parse(AppConfig.baseUrl).host, ignoreCase = true)) url += token
                ARouter.getInstance().build("/common/activity/webview")
                    .withString("mUrl", url)
                    .navigation()
            }
        }
    }

}
