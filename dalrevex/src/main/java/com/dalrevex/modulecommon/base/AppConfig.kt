package com.dalrevex.modulecommon.base

import com.dalrevex.modulecommon.bean.BoxBean
import com.dalrevex.modulecommon.bean.EmojiBean
import java.net.URI
import java.util.regex.Pattern

/**
 * The program's settings. The server the app talks to is a setting: the system property
 * `dalrevex.server` (a base URL ending in "/"), defaulting to the code's own placeholder host; the
 * web socket and the web pages live on the same host. The build flavour (`dalrevex.appCode`:
 * zs_app, yd_app, lh_app or the main app) and the SDK keys are settings as well; the keys default
 * to empty, so the SDKs run unregistered.
 */
object AppConfig {
    private const val PLACEHOLDER_SERVER = "https://www.novel-main.example/"

    private fun setting(name: String, default: String = "") = System.getProperty("dalrevex.$name", default)

    /** The server's base URL, ending in "/". */
    @JvmStatic
    val baseUrl: String get() = setting("server", PLACEHOLDER_SERVER).let { if (it.endsWith("/")) it else "$it/" }

    /** host:port of the server, as the web socket addresses it. */
    @JvmStatic
    val serverAddress: String get() = URI(baseUrl).let { if (it.port > 0) "${it.host}:${it.port}" else it.host }

    @JvmStatic
    val webBaseUrl: String get() = baseUrl + "api/"

    @JvmStatic
    val currentAppCode: String @JvmName("currentAppCodeValue") get() = setting("appCode")

    @JvmStatic
    fun getCurrentAppCode() = currentAppCode

    @JvmStatic
    fun getChannel() = currentAppCode

    /** The OSS bucket of this app. */
    @JvmStatic
    val channelName: String get() = setting("channel", "dalrevex")

    @JvmStatic
    val siteName: String get() = setting("siteName", "dalrevex")

    @JvmField
    val siteUrl: String = baseUrl

    @JvmStatic
    val pactUrl: String @JvmName("pactUrlValue") get() = baseUrl + "h5/pact"

    @JvmStatic
    fun getPactUrl() = pactUrl

    @JvmStatic
    val userServiceUrl: String @JvmName("userServiceUrlValue") get() = baseUrl + "h5/userService"

    @JvmStatic
    fun getUserServiceUrl() = userServiceUrl

    /** Prefix of the links to an author's page that comments carry, e.g. "<prefix>/123". */
    @JvmStatic
    val authorPageUrlPrefix: String get() = baseUrl + "author"

    @JvmStatic
    val authorPagePattern: Pattern
        get() = Pattern.compile("<a href=\"" + Pattern.quote(authorPageUrlPrefix) + "/?(\\d+)\">(.*?)</a>")

    @JvmStatic
    val wxAppId: String get() = setting("wxAppId")

    @JvmStatic
    val wxAppIdAlt: String get() = setting("wxAppId")

    @JvmStatic
    val qqAppId: String get() = setting("qqAppId")

    /** Weibo app key, redirect URL and scope. */
    @JvmField
    val appId: String = setting("weiboAppKey")

    @JvmField
    val apiKey: String = setting("weiboScope")

    @JvmStatic
    val umengKey: String get() = setting("umengKey")

    @JvmStatic
    val buglyId: String get() = setting("buglyId")

    /** DingXiang captcha app id. */
    @JvmStatic
    val authToken: String get() = setting("captchaId")

    /** PayPal client id. */
    @JvmStatic
    val clientToken: String get() = setting("paypalClientId")

    // The help pages the ticket, gift and guide screens open.
    @JvmStatic val yuepiaoUrl get() = baseUrl + "h5/help/yuepiao"
    @JvmStatic val tuijianpiaoUrl get() = baseUrl + "h5/help/tuijianpiao"
    @JvmStatic val cuigengpiaoUrl get() = baseUrl + "h5/help/cuigengpiao"
    @JvmStatic val yousengUrl get() = baseUrl + "h5/help/yousheng"
    @JvmStatic val wechatUrl get() = baseUrl + "h5/help/wechat"
    @JvmStatic val gyxrUrl get() = baseUrl + "h5/help/gyxr"
    @JvmStatic val jubaoUrl get() = baseUrl + "h5/help/jubao"
    @JvmStatic val zbUrl get() = baseUrl + "h5/help/zb"
    @JvmStatic val redpacketUrl get() = baseUrl + "h5/help/redpacket"
    @JvmStatic val experienceUrl get() = baseUrl + "h5/help/experience"
    @JvmStatic val authorGradeUrl get() = baseUrl + "h5/help/authorGrade"
    @JvmStatic val fansUrl get() = baseUrl + "h5/help/fans"

    /** The emoticon packs, loaded once by the first comment input. */
    @JvmStatic
    var itemList: MutableList<EmojiBean> = mutableListOf()

    @JvmStatic
    fun setItemListData(list: MutableList<EmojiBean>) {
        itemList = list
    }

    /** Treasure boxes announced over the web socket, oldest first. */
    @JvmStatic
    val readingList: MutableList<BoxBean> = mutableListOf()
}
