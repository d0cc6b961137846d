/*
 * Reads the current chapter from ReadBookData, cuts its text into pieces under 8192 UTF-8 bytes
 * and speaks them one by one through the speech synthesizer. Each completed piece starts the next,
 * and after the last piece the reader moves to the next chapter or playback is released. Status
 * goes out on the "xf_status" bus: 1 when a piece starts, 3 on stop, 0 on release. The initialized
 * and stopped flags live in the companion object, so every instance and caller shares them.
 */
package com.dalrevex.libfeatures.reader.xflistener

import android.os.Bundle
import androidx.annotation.CallSuper
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility
import com.iflytek.cloud.SynthesizerListener
import com.iflytek.cloud.util.ResourceUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.union_basic.utils.AppUtils2
import com.dalrevex.union_basic.utils.KvStore
import ext.showToast
import java.io.File
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import logging.Logger
import page.TextChapter
import splitties.init.appCtx
import typeref.TypeReference
import app.novel.NovelListen

class XFListen {
    /**
     * Set only by the "play" action; until then loadChapter does nothing.
     */
    private var currentBook: TextChapter? = null

    private var chapterIndex = 0
    /**
     * Length of the chapter being read, taken when playback begins and compared with progress
     * offsets.
     */
    private var chapterLength = 0

    /**
     * Pieces of the chapter text produced by addParagraph and walked by paragraphIndex.
     */
    private val paragraphs = ArrayList<String>()

    private var paragraphIndex = 0
    /**
     * Indexed by the stored speed setting, so valid values are 0 to 9; the default 4 selects "50".
     */
    private val speedOptions = listOf("30", "35", "40", "45", "50", "60", "70", "80", "90", "100")

    /**
     * 初始化语音合成监听。
     */
    private val initListener = InitListener { code ->
        showInitError(code)
    }

    /**
     * Created on first use, so the first spoken piece or pause triggers the init callback.
     */
    private val synthesizer by lazy {
        SpeechSynthesizer.createSynthesizer(appCtx, initListener)
    }

    /**
     * 合成回调监听。
     */
    private val speakListener: SynthesizerListener = object : SynthesizerListener {
        // 暂停回调
        override fun onSpeakPaused() {

        }

        // 已合成数据回调
        override fun onBufferProgress(
            percent: Int,
            beginPos: Int,
            endPos: Int,
            info: String?
        ) {

        }

        // 合成完毕回调
        //参数1:错误
        override fun onCompleted(error: SpeechError?) {
            Logger.log("XFListenService_播放完成：nowSpeak:$paragraphIndex" + "__contentList:" + paragraphs.size)
            if (error == null) {
                // With three pieces, index 0 and 1 move on; at index 2 the next chapter is
                // requested.
                if (paragraphIndex < paragraphs.size - 1) {
                    ++paragraphIndex
                    speakCurrentParagraph()
                } else {
                    skipToNextChapter()
                }
            } else {
                Logger.log(
                    "XFListenService_error:" + error.errorCode + ";" + "error:" + error.message
                )
                ToastUtils.showLong("听书失败，可在个人中心页面反馈，错误：" + error.getPlainDescription(true))
                stopListening()
            }
        }

        // 事件回调
        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        }

        // 开始播放回调
        override fun onSpeakBegin() {
        }

        // 继续合成
        override fun onSpeakResumed() {
        }

        // 播放进度回调
        override fun onSpeakProgress(
            percent: Int,
            beginPos: Int,
            endPos: Int
        ) {
            val current = currentBook ?: return
            // Once chapterLength plus the piece's start offset passes the length reported for
            // chapterIndex + 1, the index advances and ReadBookData moves to its next paragraph.
            if (chapterLength + beginPos <= current.getChapterLength(chapterIndex + 1)) return
            chapterIndex++
            ReadBookData.nextParagraph()
        }
    }

    /**
     * Any action other than the five listed, "stop" included, releases the synthesizer; the result
     * is always 1.
     */
    fun handleAction(action: String): Int {
        when (action) {
            "play" -> {
                currentBook = ReadBookData.getCurrentChapter()
                chapterIndex = ReadBookData.getChapterIndex()
                loadChapter(true)
            }
            "pause" -> {
                synthesizer.pauseSpeaking()
            }
            "resume" -> {
                synthesizer.resumeSpeaking()
            }
            "prevParagraph" -> {
                ReadBookData.prevParagraph(true, false)
            }
            "nextParagraph" -> {
                skipToNextChapter()
            }
            else -> {
                release()
            }
        }

        return 1
    }

    @CallSuper
    open fun loadChapter(play: Boolean) {
        val current = currentBook ?: return

        paragraphIndex = 0
        paragraphs.clear()
        addParagraph(current.getChapterText(chapterIndex))
        if (play) beginPlayback()
    }

    private fun beginPlayback() {
        // Clears the shared stopped flag so isSpeaking reports true again.
        stopped = false
        chapterLength = currentBook?.getChapterLength(chapterIndex) ?: 0
        if (paragraphs.isEmpty()) {
            "没有可朗读内容".showToast()
            skipToNextChapter()
            return
        }

        speakCurrentParagraph()
    }

    /**
     * Runs before every piece, so a changed speed or voice setting applies from the next piece
     * onward. Clearing "params" first drops earlier values.
     */
    private fun applyVoiceParams() {
        val speak = KvStore.getInt(
            "novel_listen_speed_key", 4
        )
        synthesizer.setParameter("params", null)
        synthesizer.setParameter("engine_type", "purextts")
        synthesizer.setParameter("speed", speedOptions[speak])
        synthesizer.setParameter("pitch", "50")
        synthesizer.setParameter("volume", "50")
        synthesizer.setParameter("stream_type", "3")
        synthesizer.setParameter("request_audio_focus", "true")
        val noticeStyle = KvStore.getInt("novel_listen_speak_key", 0)
        // Entry 0 of the voice list is the shared base resource, so stored style 0 picks entry 1.
        val item = chapters[noticeStyle + 1]
        val url = item.url
        // The voice name is the URL's file name without extension: ".../voiceA.res" gives
        // "voiceA".
        val substring = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."))
        synthesizer.setParameter("voice_name", substring)
        synthesizer.setParameter("tts_res_path", buildResourcePaths(item.url))
    }

    // 合成：调用播放逻辑
    private fun speakCurrentParagraph() {
        applyVoiceParams()
        Logger.log("XFListenService_nowSpeak[" + paragraphIndex + "]")
        for (i in paragraphs.indices) {
            Logger.log("XFListenService_content[" + i + "]:" + paragraphs[i])
        }
        val synthesize =
            synthesizer.startSpeaking(paragraphs[paragraphIndex], speakListener)
        // A nonzero start code shows a toast and posts no status.
        if (synthesize != 0) {
            "语音合成失败,错误码: $synthesize".showToast()
            Logger.log("语音合成失败,错误码: $synthesize")
        } else {
            LiveEventBus.get<Int>("xf_status").post(1)
        }
    }

    // 停止：关闭朗读操作
    private fun stopListening() {
        Logger.log("XFListenService_stopListen")
        stopped = true
        synthesizer.stopSpeaking()
        LiveEventBus.get<Int>("xf_status").post(3)
    }

    private fun byteLength(str: String): Int {
        var len = 0
        try {
            // Stays 0 if the encoding is unsupported, so such text would never be split.
            len = str.toByteArray(Charset.forName("UTF-8")).size
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return len
    }

    private fun addParagraph(content: String) {
        // Splits by character count, not bytes: 6000 three-byte characters (18000 bytes) halve to
        // 9000 bytes, then to four pieces of about 4500 bytes. Empty text is still added as one
        // empty piece.
        if (byteLength(content) < 8192) {
            paragraphs.add(content)
        } else {
            val cut1 = content.substring(0, content.length / 2)
            val cut2 = content.substring(content.length / 2, content.length)
            addParagraph(cut1)
            addParagraph(cut2)
        }
    }

    // 资源：为合成设置资源路径
    private fun buildResourcePaths(url: String): String {
        // Yields "base;voice", the shared resource of entry 0 followed by the chosen voice, both
        // as local files.
        val tempBuffer = StringBuffer()

        tempBuffer.append(
            ResourceUtil.generateResourcePath(
                appCtx,
                ResourceUtil.RESOURCE_TYPE.path,
                getLocalResourcePath(chapters[0].url)
            )
        )
            .append(";")
            .append(
                ResourceUtil.generateResourcePath(
                    appCtx,
                    ResourceUtil.RESOURCE_TYPE.path,
                    getLocalResourcePath(url)
                )
            )
        return tempBuffer.toString()
    }

    private fun getLocalResourcePath(url: String): String {
        // Keeps only the text after the last '/', so ".../v/a.res" maps to a.res in cacheDir.
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        return File(cacheDir, fileName).absolutePath
    }

    fun initialize() {
        initialized = true
        stopped = false
        // A missing or unparsable stored list yields an empty voice list.
        chapters =
            Gson().fromJson<List<NovelListen>>(KvStore.getString("novel_listen_list_key"), ChapterType().type)
                ?: arrayListOf()
        initSpeechUtility()
    }

    private fun initSpeechUtility() {
        // 初始化讯飞功能
        if (SpeechUtility.getUtility() == null) {
            val param = StringBuffer()
                .append("appid=YOUR_APP_ID,")
                .append("engine_mode=msc,net_check=false")
            SpeechUtility.createUtility(AppUtils2.getApp2(), param.toString())
        }
    }

    fun release() {
        Logger.log("XFListenService_onDestroy")
        initialized = false
        stopped = true
        // Destroys the synthesizer and posts status 0 for listeners.
        synthesizer.destroy()
        LiveEventBus.get<Int>("xf_status").post(0)
    }

    private fun showInitError(code: Int) {
        // Code 0 means success and shows nothing.
        if (code != 0) {
            ToastUtils.showShort("听书启动失败，可在个人中心页面反馈，错误码：$code")
        }
    }

    /**
     * Carries the generic list type so Gson can build NovelListen elements.
     */
    class ChapterType : TypeReference<List<NovelListen>>()

    companion object {
        fun getCachePath(): String {
            return cacheDir
        }

        private var initialized = false
        private var stopped = true
        /**
         * Built once from the app's external files directory; voice files are looked up here.
         */
        private val cacheDir = "${AppUtils2.getApp2().getExternalFilesDir("")}/xunfei_listen"

        /**
         * True only between initialize and release while playback has not been stopped.
         */
        val isSpeaking: Boolean
            get() = !stopped && initialized
        val isInitialized: Boolean
            get() = initialized
        val isStopped: Boolean
            get() = stopped
    }

    private var chapters: List<NovelListen> = listOf()

    private fun skipToNextChapter() {
        // When no next chapter is available, listening ends with release.
        if (!ReadBookData.nextChapter(true)) {
            Logger.log("XFListenService_nextChapter")
            release()
        }
    }

    init {
        // Every new instance reloads the voice list and resets the shared flags.
        initialize()
    }
}
