/*
 * Holds lazily built WeChat, QQ and Weibo SDK clients and turns a ShareBean into each platform's
 * share request. For WeChat web pages and Weibo, the bitmap goes through zipBitmap. That method
 * calls compressBitmap again and again at falling JPEG quality until the bytes fit under 32 KB,
 * then recycles the input. QQ gets the full image URL instead of bytes. The mini-program share
 * takes ready-made thumbnail bytes and caps them at 128 KB itself. Each client is created on the
 * first share that needs it.
 */
package com.dalrevex.libfeatures.share

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.openapi.IWBAPI
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.union_basic.utils.AppUtils2
import logging.Logger
import java.io.ByteArrayOutputStream

object ShareManager {
    /**
     * 微信api
     */
    private val wxApi: IWXAPI by lazy {
        // Created with the app context and registered with the same app id it was built with.
        WXAPIFactory.createWXAPI(AppUtils2.getApp(), AppConfig.wxAppIdAlt, true).also {
            it?.registerApp(AppConfig.wxAppIdAlt)
        }
    }

    /**
     * qq api
     */
    private val qqApi: Tencent by lazy {
        Tencent.createInstance(AppConfig.qqAppId, AppUtils2.getApp())
    }

    /**
     * 微博api
     */
    private val weiboApi: IWBAPI by lazy {
        // On first access, init runs on the helper before its weiboApi is read.
        WeiboAuthHelper.getInstance().init(AppUtils2.getApp())
        WeiboAuthHelper.getInstance().weiboApi
    }

    /**
     * 压缩bitmap
     */
    private fun compressBitmap(bitmap: Bitmap, quality: Int): ByteArray {
        var width: Int
        var height: Int
        if (bitmap.height > bitmap.width) {
            width = bitmap.width
            height = bitmap.width
        } else {
            width = bitmap.height
            height = bitmap.height
        }
        val background = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(background)
        while (true) {
            val srcRect = Rect(0, 0, width, height)
            val dstRect = Rect(0, 0, width, height)
            canvas.drawBitmap(bitmap, srcRect, dstRect, null)
            val output = ByteArrayOutputStream()
            background.compress(Bitmap.CompressFormat.JPEG, quality, output)
            // Each call creates its own background, so it is released once its bytes are taken.
            background.recycle()
            val data = output.toByteArray()
            try {
                output.close()
                return data
            } catch (e: Exception) {
                width = bitmap.height
                height = bitmap.height
            }
        }
    }

    /**
     * @param type 分享类型
     * @return 分享类型加当前时间戳
     */
    private fun createTransaction(type: String?) =
        if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()

    /**
     * 压缩Bitmap并转换为ByteArray
     */
    private fun zipBitmap(bitmap: Bitmap, shouldRecycle: Boolean): ByteArray {
        var quality = 100
        var data = compressBitmap(bitmap, quality)
        Logger.d(">>>", "zipBitmap: quality=$quality   size=${data.size}")
        // Quality steps 100, 90, …, 10, then 9, 8, …, 1. At the next step it would reach 0, so the
        // loop stops and keeps the quality-1 bytes, which may still exceed 32768.
        while (data.size > 32 * 1024) {
            quality = if (quality > 10) {
                quality - 10
            } else {
                --quality
            }
            if (quality <= 0) {
                Logger.w(">>>", "zipBitmap: 失败，很无奈清晰度已经降为0，但压缩的图像依然不符合微信的要求，最后size=${data.size}")
                break
            }
            data = compressBitmap(bitmap, quality)
            Logger.d(">>>", "zipBitmap: quality=$quality   size=${data.size}")
        }
        // After this the caller's bitmap is unusable when shouldRecycle is true.
        if (shouldRecycle) bitmap.recycle()
        return data
    }

    /**
     * 分享到qq
     */
    fun shareToQq(activity: Activity, shareBean: ShareBean) {
        val bundle = Bundle()
        bundle.putInt("req_type", 1)
        bundle.putString("title", shareBean.title)
        bundle.putString("summary", shareBean.content)
        bundle.putString("targetUrl", shareBean.link)
        // QQ receives the full image address, not image bytes.
        bundle.putString("imageUrl", ImageUrls.IMAGE_BASE_URL + shareBean.imagUrl)
        bundle.putString("appName", AppUtils.getAppName())
        qqApi.shareToQQ(activity, bundle, object : IUiListener {
            override fun onComplete(o: Any?) {

            }

            override fun onError(uiError: UiError?) {
            }

            override fun onCancel() {

            }

            override fun onWarning(i: Int) {

            }
        })
    }

    /**
     * 微信小程序分享
     */
    fun shareToWxMiniProgram(shareBean: ShareBean, thumb: ByteArray) {
        var thumb1 = thumb
        // Larger thumbnails are re-encoded to at most 128*1024 bytes. The !! throws if
        // compressByQuality returns null.
        if (thumb1.size > 128 * 1024) {
            thumb1 = ImageUtils.compressByQuality(
                ImageUtils.bytes2Bitmap(thumb1),
                128 * 1024L
            )!!
        }
        val miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = shareBean.link
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        miniProgram.userName = "YOUR_MINI_PROGRAM_USER_NAME"
        // Opens the book detail page for this bean's novelId.
        miniProgram.path = "pages/bookread/bookDetail?app=1&id=${shareBean.novelId}"
        val message = WXMediaMessage(miniProgram)
        message.title = shareBean.title
        message.description = shareBean.content
        message.thumbData = thumb1
        val req = SendMessageToWX.Req().apply {
            transaction = createTransaction("webpage")
            this.message = message
            // Mini-program cards are only sent to a chat, never to the timeline.
            scene = SendMessageToWX.Req.WXSceneSession
        }
        wxApi.sendReq(req)
    }

    /**
     * 分享到微博
     */
    fun shareToWeibo(activity: Activity, shareBean: ShareBean, bitmap: Bitmap) {
        val message = WeiboMultiMessage()
        val textObject = TextObject().apply {
            // The link follows the title directly, with no separator.
            text = shareBean.title + shareBean.link
        }
        message.textObject = textObject
        // Recycles the passed bitmap.
        val data = zipBitmap(bitmap, true)
        val imageObject = ImageObject().apply {
            imageData = data
        }
        message.imageObject = imageObject
        weiboApi.shareMessage(activity, message, true)
    }

    /**
     * 分享到微信
     */
    fun shareToWx(shareBean: ShareBean, bitmap: Bitmap, scene: Boolean = false) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareBean.link
        val message = WXMediaMessage(webpage)
        message.title = shareBean.title
        message.description = shareBean.content
        // Recycles the passed bitmap, so callers must not draw it afterwards.
        message.thumbData = zipBitmap(bitmap, true)
        val req = SendMessageToWX.Req().apply {
            transaction = createTransaction("webpage")
            this.message = message
            // A true scene posts to the timeline; false sends to a chat.
            this.scene =
                if (scene) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
        wxApi.sendReq(req)
    }
}
