/*
 * Reads the current chapter aloud with the iFlytek speech synthesizer while running as a
 * foreground service. A "play" command copies the chapter and page index from ReadBookData, joins
 * the text of that page and every later page, and cuts it into chunks of at most 8192 bytes that
 * are spoken one after another. Progress callbacks turn the reader's page whenever the spoken
 * position passes the end of a page. When the last page or chunk finishes, the service asks
 * ReadBookData for the next chapter, and it stops itself when that call returns false. State
 * changes go out on the "xf_status" bus and in the ongoing notification, and the companion flags
 * tell other code whether the service is alive and reading.
 */
package com.dalrevex.libfeatures.reader.xflistener

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.core.app.NotificationCompat
import com.dalrevex.libfeatures.reader.page.entities.TextChapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility
import com.iflytek.cloud.SynthesizerListener
import com.iflytek.cloud.util.ResourceUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.libfeatures.R
import com.dalrevex.libfeatures.base.BaseService
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.libfeatures.reader.ext.buildPendingIntent
import com.dalrevex.union_basic.utils.AppUtils2
import com.dalrevex.union_basic.utils.KvStore
import app.maybe.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.Logger
import app.novel.NovelListen
import java.io.File
import kotlin.coroutines.CoroutineContext

@Suppress("RemoveExplicitSuperQualifier")
class XFListenService : BaseService() {
    /**
     * The chapter being read and the page where reading started; both are copied from ReadBookData
     * on each "play" command, and pageIndex then moves forward as pages turn.
     */
    private var pageSource: TextChapter? = null
    private var pageIndex = 0
    /**
     * Index into contentList of the chunk being spoken; it goes back to 0 whenever the text is
     * rebuilt.
     */
    private var paragraphIndex = 0
    private var pageEnd = 0  //当前页在朗读文本中的结束位置
    /**
     * Characters of the current page still unread when a chunk ended, carried into the next chunk
     * as its first page end, with 0 meaning no carry; for example, a pageEnd of 550 and a last
     * begin of 500 leave 50.
     */
    private var preEndPos = 0
    /**
     * The last begin position the synthesizer reported within the current chunk.
     */
    private var beginPos = 0
    /**
     * Chunks of text to speak, each no more than 8192 bytes, filled in order by splitContent.
     */
    private var contentList = ArrayList<String>()
    /**
     * Indexed by the stored speed setting, so that value must lie in 0..9; the default of 4
     * selects "50".
     */
    private val speedOptions = listOf("30", "35", "40", "45", "50", "60", "70", "80", "90", "100")

    companion object {
        // Local folder for voice resource files; toLocalPath maps a voice URL to the file here
        // named by the URL's last path segment.
        val cacheDir =
            "${AppUtils2.getApp().getExternalFilesDir("")}/xunfei_listen"

        // Available voices; the first entry's resource is always sent as the first part of
        // tts_res_path.
        var voices: List<NovelListen> = ArrayList()

        // Set only by this service, true from onCreate until onDestroy.
        var running = false
            private set

        // False while reading; stopPlayback and onDestroy set it back to true, but a pause does
        // not.
        var idle = true
            private set

        // True while the service exists and reading has not stopped; a pause keeps it, so the
        // panel's resume, exit and chapter buttons still reach the service.
        val speaking
            get() = running && !idle
    }

    /**
     * Created on first use, which comes after onCreate has set up SpeechUtility.
     */
    private val synthesizer by lazy {
        SpeechSynthesizer.createSynthesizer(baseContext, initListener)
    }

    private val channelId = "channel_read_aloud"

    private val notificationId = -1122391

    /**
     * Counts bytes in the platform's default charset, where each Chinese character takes 3 bytes
     * in UTF-8, and returns 0 if encoding throws.
     */
    private fun byteLength(value: String): Int {
        return runCatching { value.toByteArray().size }.getOrDefault(0)
    }

    /**
     * Joins two resource paths with ";": first the first voice's file, then the chosen voice's
     * file, both resolved into cacheDir.
     */
    private fun buildResourcePath(path: String): String {
        return StringBuffer().apply {
            append(
                ResourceUtil.generateResourcePath(
                    baseContext,
                    ResourceUtil.RESOURCE_TYPE.path,
                    toLocalPath(voices[0].url)
                )
            )
            append(";")
            append(
                ResourceUtil.generateResourcePath(
                    baseContext,
                    ResourceUtil.RESOURCE_TYPE.path,
                    toLocalPath(path)
                )
            )
        }.toString()
    }

    private fun toLocalPath(url: String): String {
        return File(cacheDir, url.substring(url.lastIndexOf("/") + 1)).absolutePath
    }

    /**
     * Creates the shared SpeechUtility only when none exists yet, so repeated calls do nothing.
     */
    private fun initSpeechUtility() {
        if (SpeechUtility.getUtility() == null) {
            val config = StringBuffer().apply {
                append("appid=")
                append("YOUR_XF_APP_ID")
                append(",")
                append("engine_mode=msc")
                append(",")
                append("net_check=false")
            }.toString()
            SpeechUtility.createUtility(AppUtils2.getApp(), config)
        }
    }

    /**
     * Shows a non-zero synthesizer init code to the user; success passes silently.
     */
    private val initListener = InitListener { code ->
        if (code != 0) {
            ToastUtils.showShort(
                "听书启动失败，可在个人中心页面反馈，错误码：$code"
            )
        }
    }

    private val speakListener = object : SynthesizerListener {
        override fun onSpeakBegin() {
        }

        override fun onBufferProgress(p0: Int, p1: Int, p2: Int, p3: String?) {
        }

        override fun onSpeakPaused() {
        }

        override fun onSpeakResumed() {
        }

        override fun onSpeakProgress(percent: Int, beginPosition: Int, endPosition: Int) {
            beginPos = beginPosition
            // A position of 0 or less marks the start of a chunk, so pageEnd is measured again
            // from the carry, or else from the current page's length.
            if (beginPosition <= 0) {
                pageEnd = if (preEndPos > 0) preEndPos else pageSource?.page(pageIndex)?.description()?.length ?: 0
            }
            Logger.log("XFListenService_onSpeakProgress：percent:${percent}_beginPos:${beginPosition}__endPos:${endPosition}_contentList:${contentList[paragraphIndex].length}_curpage:${pageEnd}_preEndPos:$preEndPos")
            //朗读位置未越过当前页末尾时不翻页
            if (beginPosition < pageEnd && preEndPos !in 1..beginPosition) {
                return
            }
            // Past the page end, this drops any carry so later checks use pageEnd alone, moves one
            // page on and extends pageEnd by the new page's length; with pages of 300 and 250
            // characters, pageEnd starts at 300 and becomes 550 once the begin position reaches
            // 300.
            preEndPos = if (preEndPos > 0) 0 else preEndPos
            advancePageIndex()
            pageEnd += pageSource?.page(pageIndex)?.description()?.length ?: 0
        }

        override fun onCompleted(e: SpeechError?) {
            Logger.log("XFListenService_播放完成：pageIndex:${pageIndex}__contentList:${contentList.size}")
            // On success, reading continues with the next chunk if one remains, carrying the
            // unread part of the current page; after the last chunk it moves to the next chapter.
            // On an error it tells the user and stops.
            if (e == null) {
                if (paragraphIndex < contentList.size - 1) {
                    preEndPos = pageEnd - beginPos
                    // Passing false keeps the synthesizer settings that were applied for the first
                    // chunk.
                    paragraphIndex++
                    startPlayback(false)
                } else {
                    playNextParagraph()
                }
            } else {
                ToastUtils.showLong(
                    "听书失败，可在个人中心页面反馈，错误：${e.getPlainDescription(true)}"
                )
                stopPlayback()
            }
        }

        override fun onEvent(p0: Int, p1: Int, p2: Int, p3: Bundle?) {
        }
    }

    /**
     * Turns the reader one page ahead in step with the speech, or moves to the next chapter when
     * already on the chapter's last page.
     */
    private fun advancePageIndex() {
        if (pageIndex < (pageSource?.pageSize ?: 0) - 1) {
            pageIndex++
            ReadBookData.moveToNextPage()
        } else {
            playNextParagraph()
        }
    }

    /**
     * Advances ReadBookData to the next chapter, and the service stops itself when that call
     * returns false.
     */
    private fun playNextParagraph() {
        if (!ReadBookData.moveToNextChapter(true)) {
            stopSelf()
        }
    }

    /**
     * Takes audio focus and marks reading active before speaking; an empty chunk list or an empty
     * chunk is skipped by turning the page instead. arg decides whether speakCurrent applies the
     * synthesizer settings again.
     */
    private fun startPlayback(arg: Boolean) {
        AudioFocusHelper.requestFocus(
            getSystemService(AUDIO_SERVICE) as android.media.AudioManager,
            AudioFocusHelper.createFocusRequest {}
        )

        idle = false

        if (contentList.isEmpty() || contentList[paragraphIndex].isEmpty()) {
            "没有可朗读内容".showToast()
            advancePageIndex()
            return
        }

        speakCurrent(arg)
    }

    /**
     * Halves text by character count until each piece fits in 8192 bytes, adding the pieces in
     * order; 6000 Chinese characters (18000 bytes) split into 3000-character halves of 9000 bytes,
     * and these split again into four 1500-character chunks.
     */
    private fun splitContent(content: String) {
        if (byteLength(content) > 8192) {
            splitContent(content.substring(0, content.length / 2))
            splitContent(
                content.substring(content.length / 2)
            )
        } else {
            contentList.add(content)
        }
    }

    /**
     * Only when next is true is the carry cleared and are the speed, voice and resource settings
     * read from KvStore and sent to the synthesizer; otherwise the earlier settings stay in place.
     */
    private fun applyParams(next: Boolean) {
        if (next) {
            preEndPos = 0
            synthesizer.apply {
                val speed = KvStore.getInt("novel_listen_speed_key", 4)
                val path = KvStore.getString("novel_listen_speak_key", "")
                val voice = voices.firstOrNull { it.url == path }?.url
                setParameter("params", null)
                setParameter("engine_type", "purextts")
                setParameter("speed", speedOptions[speed])
                setParameter("pitch", "50")
                setParameter("volume", "50")
                setParameter("stream_type", "3")
                setParameter("request_audio_focus", "true")
                // voice_name is the text between the last "/" and the last ".", so ".../name.ext"
                // gives "name"; when no voice matches, both this value and the resource path are
                // null.
                setParameter(
                    "voice_name",
                    voice?.substring(voice.lastIndexOf("/") + 1, voice.lastIndexOf("."))
                )
                setParameter(
                    "tts_res_path",
                    voice?.run { buildResourcePath(voice) }
                )
            }
        }
    }

    /**
     * Only a zero return code from startSpeaking updates the notification and posts 1 on
     * "xf_status".
     */
    private fun speakCurrent(next: Boolean) {
        applyParams(next)
        val code = synthesizer.startSpeaking(contentList[paragraphIndex], speakListener)

        if (code != 0) {
            "语音合成失败,错误码: $code".showToast()
        } else {
            updateNotification()
            LiveEventBus.get<Int>("xf_status").post(
                1
            )
        }
    }

    /**
     * Marks reading idle before stopping, so the notification built next shows the paused title;
     * it then posts 3.
     */
    private fun stopPlayback() {
        idle = true
        synthesizer.stopSpeaking()

        updateNotification()
        LiveEventBus.get<Int>("xf_status").post(
            3
        )
    }

    /**
     * paused defaults to the value of idle at the time of the call. The builder runs on
     * Dispatchers.IO through execute, and startForeground receives the result on success; tapping
     * the notification opens the class of the current top activity.
     */
    private fun updateNotification(paused: Boolean = idle) {
        execute {
            val title = if (paused) "朗读暂停" else "正在朗读"
            val content =
                "${title}: ${ReadBookData.currentBook()?.name}"

            val readAloudInput = ReadBookData.currentChapter()?.title.run {
                if (isNullOrBlank()) "点击打开阅读界面"
                else this
            }

            @Suppress("DEPRECATION") val notification = NotificationCompat.Builder(this@XFListenService, channelId)
                .setSmallIcon(R.drawable.ic_volume_up)
                .setSubText(getString(R.string.read_aloud))
                .setOngoing(true)
                .setContentTitle(content)
                .setContentText(readAloudInput)
                .setContentIntent(
                    buildPendingIntent(
                        ActivityUtils.getTopActivity()
                            .run { Intent(AppUtils2.getApp(), this::class.java) },
                        "activity"
                    )
                )
            notification.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            notification
        }.onSuccess { notification ->
            startForeground(
                notificationId, notification.build()
            )
        }
    }

    /**
     * Runs block in a Coroutine on the given scope, by default this service on the IO dispatcher.
     */
    fun <T> execute(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> {
        return Coroutine.create(scope, context) { block() }
    }

    /**
     * Resets the chunk index and carry and rebuilds the chunks from the current page to the
     * chapter's end, doing nothing when there is no chapter; with pageIndex 2 of 5 it joins pages
     * 2 to 4. Playback starts only when isNext is true, and isReset then decides whether the
     * settings are applied again.
     */
    @CallSuper
    open fun prepareAndPlay(isNext: Boolean, isReset: Boolean) {
        val pageSource = pageSource ?: return
        paragraphIndex = 0
        preEndPos = 0
        contentList.clear()
        splitContent(pageSource.pages.drop(pageIndex).joinToString("") { it.description() })
        if (isNext) {
            startPlayback(isReset)
        }
    }

    /**
     * Marks the service running and reading and shows the notification, then sets up SpeechUtility
     * before any later call creates the synthesizer.
     */
    override fun onCreate() {
        super.onCreate()
        running = true
        idle = false

        updateNotification()
        initSpeechUtility()
    }

    /**
     * Clears both flags, releases the synthesizer and posts 0 on "xf_status".
     */
    override fun onDestroy() {
        super.onDestroy()
        running = false
        idle = true
        synthesizer.destroy()
        LiveEventBus.get<Int>("xf_status").post(
            0
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "play" -> {
                ReadBookData.also {
                    pageSource = it.currentChapter()
                    pageIndex = it.durPageIndex

                    prepareAndPlay(
                        intent.getBooleanExtra("play", true),
                        intent.getBooleanExtra("isReset", false)
                    )
                }
            }

            "pause" -> {
                // A pause leaves idle false, so speaking stays true; the notification is forced to
                // the paused title and 3 is posted.
                synthesizer.pauseSpeaking()
                updateNotification(paused = true)
                LiveEventBus.get<Int>("xf_status")
                    .post(3)
            }

            "resume" -> {
                synthesizer.resumeSpeaking()
                updateNotification()
                LiveEventBus.get<Int>("xf_status")
                    .post(1)
            }

            "prevParagraph" -> {
                // Moves ReadBookData to the previous chapter; nothing is spoken from here.
                ReadBookData.moveToPrevChapter(true, false)
            }

            "nextParagraph" -> {
                playNextParagraph()
            }

            else -> {
                // A null intent or any other action stops the service.
                stopSelf()
            }
        }
        return super<BaseService>.onStartCommand(intent, START_STICKY, startId)
    }

    /**
     * Builds a PendingIntent that delivers actionStr to onStartCommand. Every call uses request
     * code 0, but the actions differ, so each action keeps its own PendingIntent. Android 12 and
     * later require a mutability flag, and FLAG_MUTABLE is added there.
     */
    fun buildServicePendingIntent(actionStr: String): PendingIntent? {
        val intent = Intent(this, XFListenService::class.java)
        intent.action = actionStr
        return PendingIntent.getService(
            this, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            else
                PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
