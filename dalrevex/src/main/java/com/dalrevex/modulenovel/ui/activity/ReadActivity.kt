/*
 * Runs the novel reader screen. It takes the novel, chapter and paragraph ids from the route, asks
 * NovelReadModel for book details and chapters, and acts as the callback for ReadBookData,
 * ReadView and ContentTextView, so chapter loads, page changes and selections all come back here.
 * The LiveData observers registered in initData write server results into the current chapter's
 * pages: chapter comments, paragraph markers, like counts and balance. They then redraw through
 * upContent. initLayout wires the menu buttons and the LiveEventBus events. The lifecycle methods
 * record reading time and progress, and they unbind ReadBookData when the activity finishes. Auto
 * paging and the screen-off timer are coroutines in the activity's MainScope. Each is held in a
 * job, so starting it again cancels the earlier run.
 */
package com.dalrevex.modulenovel.ui.activity

import app.config.AccountManager
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.dalrevex.libfeatures.listener.play.PlayListener
import com.dalrevex.libfeatures.listener.play.PlayerManager
import com.dalrevex.libfeatures.reader.xflistener.XFListenController
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.libfeatures.reader.data.ChapterCommentItem
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.libfeatures.reader.ext.sysScreenOffTime
import com.dalrevex.libfeatures.reader.page.ContentTextView
import com.dalrevex.libfeatures.reader.page.ReadView
import com.dalrevex.libfeatures.reader.receiver.TimeBatteryReceiver
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.utils.SimulatorUtil
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityReadLayoutBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.NovelReadModel
import com.dalrevex.modulenovel.ui.dialog.AllSubscribeDialog
import com.dalrevex.modulenovel.ui.dialog.ArgeeListenDialog
import com.dalrevex.modulenovel.ui.dialog.ChapterCommentDialog
import com.dalrevex.modulenovel.ui.dialog.CheckEmulatorDialog
import com.dalrevex.modulenovel.ui.dialog.DubbingDialog
import com.dalrevex.modulenovel.ui.dialog.NotEnoughGoldDialog
import com.dalrevex.modulenovel.ui.dialog.ReadMoreDialog
import com.dalrevex.modulenovel.ui.dialog.RewardBottomDialog
import com.dalrevex.modulenovel.ui.dialog.SegmentCommentDialog
import com.dalrevex.modulenovel.ui.dialog.SegmentTipDialog
import com.dalrevex.modulenovel.ui.widget.AutoPageView
import com.dalrevex.modulenovel.ui.widget.SubscribeView
import app.maybe.DpUtils.dpToPx
import app.maybe.DpUtils.dpToPxF
import app.maybe.setMargins
import app.maybe.showToast
import com.dalrevex.union_basic.utils.KvStore
import com.dalrevex.libfeatures.reader.page.entities.PageDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.LogUtils
import org.greenrobot.eventbus.EventBus
import app.config2.NovelServiceRouter

@Route(path = "/novel/activity/novel_read")
class ReadActivity : BaseBindingActivity<NovelActivityReadLayoutBinding>(),
    ContentTextView.CallBack,
    ReadView.CallBack,
    ReadBookData.CallBack,
    CoroutineScope by MainScope() {
    //章节ID
    @Autowired
    @JvmField
    var mChapterId = 0

    //小说ID
    @Autowired
    @JvmField
    var mNid = 0

    //段评ID
    @Autowired
    @JvmField
    var mSegmentId = -1

    //听书
    @Autowired
    @JvmField
    var mListen = false

    /**
     * Chapter id taken on the first contentLoadFinish after it is 0. reportReadRecord sends it in
     * onPause, and onPause then clears it so the next session records its own first chapter.
     */
    private var lastRecordChapter = 0
    /**
     * Time in millis when content of a book whose isSelf is false first finished loading; 0 means
     * no timing is running. finish() uses it to decide whether to offer the add-to-shelf prompt.
     * onNewIntent and both prompt choices reset it.
     */
    private var readStartTime: Long = 0
    /**
     * Formatted time taken in onResume; reportReadRecord sends it as the start of the reading
     * span.
     */
    private var readTitle = ""
    /**
     * Last text submitted from the comment input dialog.
     */
    private var selectedText = ""
    /**
     * Makes the "no_next_page" event call NovelServiceRouter.setNovelSelected only once per
     * resume; onResume clears it.
     */
    private var isNoNextPage = false
    /**
     * Set by contentLoadFinish and cleared at the start of each upContent.
     */
    private var isContentLoaded = false
    /**
     * Created the first time upChapterView finds an unaffordable chapter; every use checks
     * isInitialized first.
     */
    private lateinit var mNotEnoughGoldDialog: NotEnoughGoldDialog
    /**
     * Read by the reader callbacks. It stays true from prepareReading until stopAutoPage.
     */
    override var isAutoPage = false
    /**
     * Pixels moved down the current page in non-scroll auto paging. It is reset on chapter change
     * and on every upContent.
     */
    override var autoPageProgress = 0
    /**
     * Screen-on rule for screenOffTimerStart: -1 keeps the screen on with no limit, and
     * prepareReading sets it. 0 comes from resetScreenTimeOut. A positive value keeps the screen
     * on for that many milliseconds.
     */
    private var screenTimeOut: Long = 0
    private var autoPageJob: Job? = null
    private var screenOffJob: Job? = null
    /**
     * Seconds auto paging takes to move one full view height. startAutoPage reloads it from
     * ReadBookConfig each time it starts.
     */
    var autoReadSpeed = ReadBookConfig.autoReadSpeed //自动阅读滚动速度
    private val novelReadModel by viewModels<NovelReadModel>()
    private val timeBatteryReceiver = TimeBatteryReceiver()
    /**
     * The first access inflates the ViewStub, and the lazy value keeps the inflated view after
     * that. The safe cast gives null if the inflated view is not an AutoPageView, which is why
     * every use goes through ?.
     */
    private val autoPageView by lazy {
        findViewById<ViewStub>(R.id.auto_page_view)!!.inflate() as? AutoPageView
    }
    /**
     * One dialog instance is reused; onRechargeClick overwrites the fields of allSubscribeDialog
     * before every show.
     */
    private val readMoreDialog by lazy { ReadMoreDialog(this) }
    private val allSubscribeDialog by lazy { AllSubscribeDialog(this) }

    private var lastSelectedPage = -1

    /**
     * The submit callback keeps the text and passes the dialog on, so postSegmentComment can reset
     * it or stop its loading state depending on the server result.
     */
    val commentInputDialog by lazy {
        CommentInputDialog(this) { content, _, dialog, _ ->
            selectedText = content
            postSegmentComment(content, dialog)
        }
    }
    /**
     * The dubbing dialog closes itself when its add-dubbing callback fires.
     */
    val dubbingDialog by lazy {
        DubbingDialog(this).also { dialog ->
            dialog.mAddDubbingCall = {
                dialog.dismiss()
            }
        }
    }
    /**
     * ReadActivitySegmentClickHandler handles the tip's add-comment action. showSegmentTip stores
     * the paragraph id on this dialog, and postSegmentComment reads it back.
     */
    private val segmentTipDialog by lazy {
        SegmentTipDialog(this).also {
            it.addSegmentCallBack = ReadActivitySegmentClickHandler(this)
        }
    }
    /**
     * Reused; showSegmentComment sets the novel, chapter and paragraph fields before every show.
     */
    private val segmentCommentDialog by lazy { SegmentCommentDialog(this) }
    private val chapterCommentDialog by lazy {
        ChapterCommentDialog(this)
    }

    /**
     * setMenuVisible plays the in or out variant depending on whether the menu opens or closes.
     */
    val slideTopInAnim: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.novel_slide_top_in) }
    private val slideTopOutAnim: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.novel_slide_top_out) }
    val slideBottomInAnim: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.novel_slide_bottom_in) }
    val slideBottomOutAnim: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.novel_slide_bottom_out) }

    /**
     * While audio plays, the title bar's fourth right icon shows stop; otherwise it shows play.
     */
    private fun audioPlayIcon(isPlay: Boolean) {
        binding.titleBar.setRightSrcImageResource4(
            if (isPlay) R.mipmap.read_audio_stop else R.mipmap.read_audio_play
        )
    }

    /**
     * Maps ReadBookConfig.screenOrientation values 0 to 3 to unspecified, portrait, landscape and
     * sensor. Any other value leaves the current orientation as it is. It runs at layout and on
     * every "screenOrientation" event.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun applyScreenOrientation() {
        when (ReadBookConfig.screenOrientation) {
            0 -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            1 -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            2 -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            3 -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    override fun initData() {
        super.initData()
        // The view model calls this with a chapter name and id. Confirming looks up that chapter's
        // index in the loaded list and jumps to it.
        novelReadModel.pageListener = { chapterName: String, chapterId: Int ->
            XPopup.Builder(this)
                .asConfirm(
                    "",
                    "您当前线上阅读到《$chapterName》,是否要跳转到该章节？",
                    "取消",
                    "跳转",
                    {
                        // indexOfFirst gives -1 when no chapter matches, so the check below skips
                        // the jump. A null book or chapter list falls back to 0 and opens the
                        // first chapter.
                        val index = ReadBookData.book?.chapterList
                            ?.indexOfFirst { it.chapterId == chapterId } ?: 0
                        if (index >= 0) {
                            ReadBookData.skipToChapter(index)
                        }
                    },
                    null,
                    false,
                    com.dalrevex.modulecommon.R.layout.common_dialog_common
                ).show()
        }
        // Comment results go to ReadActivityPopupResetHandler. These include the one requested by
        // setCommentParams from the subscribe view, the listen panel and auto paging.
        novelReadModel.commentData.observeKt(block = ReadActivityPopupResetHandler)
        // If the chapter list fails, the error text goes into the reader only while
        // novelReadModel.bookSaved is false. A successful list is stored with the requested novel
        // and chapter ids.
        novelReadModel.novelChaptersData.observeKt(onError = {
            if (!novelReadModel.bookSaved) {
                ReadBookData.showLoading("加载失败，请退出重试")
            }
        }) { result ->
            result.getOrNull()?.data?.let { list ->
                novelReadModel.saveChapterList(list, mNid, mChapterId)
            }
        }
        // If loading the novel details fails, the observer falls back to initData with the current
        // ids. On success it sets the book title and opens the book at mChapterId.
        novelReadModel.novelDetailData.observeKt(false, {
            novelReadModel.initData(mNid, mChapterId)
        }) { result ->
            result.getOrNull()?.data?.let { info ->
                ReadBookData.setBookTitle(info.novelName)
                novelReadModel.openRead(info, mNid, mChapterId)
            }
        }
        // The pair's first value is matched to a line's paragraphNum on the current page, and the
        // second is the action code. likeSegment sends 2 when the line is already liked and 1
        // otherwise.
        novelReadModel.downloadData.observeKt(false) { result ->
            result.getOrNull()?.let { response ->
                (response.callBackData as? Pair<*, *>)?.let { pair ->
                    binding.readView.curTextPage.lines
                        .find { it.paragraphNum == (pair.first as Number).toInt() }
                        ?.let { line ->
                            line.isLike = (pair.second as Number).toInt() != 2
                            // Code 2 unlikes: isLike becomes false and the count drops by one. Any
                            // other code likes: for example, likeCount 5 with code 1 becomes 6 and
                            // isLike becomes true.
                            line.likeCount =
                                if ((pair.second as Number).toInt() == 2) line.likeCount - 1 else line.likeCount + 1
                            // The redraw keeps the page offset, so the reader stays where it is
                            // after the count changes.
                            upContent(resetPageOffset = false)
                        }
                }
            }
        }
        // The comment total always goes to the read view. A non-empty comment list also becomes
        // comment rows appended to the chapter.
        novelReadModel.chapterDetailData.observeKt(false) { result ->
            result.getOrNull()?.let { response ->
                binding.readView.setChapterCount(response.data.total)
                if (response.data.data.isNotEmpty()) {
                    val list = ArrayList<ChapterCommentItem>()
                    // Rows are typed: one type 3 header with the total, then a type 4 author row
                    // and a type 5 content row for each comment. Two comments therefore give five
                    // items.
                    list.add(ChapterCommentItem(3, "本章评论", response.data.total))
                    response.data.data.forEach { comment ->
                        list.add(
                            ChapterCommentItem(
                                4, comment.userNickname, comment.userId, comment.user?.userFinanceLevel ?: 0, comment.fansLevel
                            )
                        )
                        list.add(ChapterCommentItem(5, comment.commentContent))
                    }
                    // setChapterComments runs off the main thread, and the redraw happens only
                    // once it succeeds.
                    Coroutine.async {
                        ReadBookData.setChapterComments(list)
                    }.onSuccess {
                        upContent(resetPageOffset = false)
                    }
                }
            }
        }
        // Puts paragraph comment markers onto lines. This only happens when a chapter is open and
        // the list is not empty.
        novelReadModel.chapterListData.observeKt(false) { result ->
            result.getOrNull()?.let { response ->
                if (ReadBookData.currentChapter != null && response.data.isNotEmpty()) {
                    // runCatching catches any exception from the indexing below, so a failure
                    // leaves the pages and the screen unchanged.
                    runCatching {
                        val paragraphIndexList = response.data.map { it.segmentId }
                        ReadBookData.currentChapter?.pages?.filter { it.pageType == 0 }?.let { pages ->
                            var paragraphIndex = 0
                            // Paragraphs are numbered from 0 in reading order. The numbering
                            // counts only paragraph-end lines of lineType 0 on pages of pageType
                            // 0. A line gets the response entry whose segmentId equals its number.
                            // For example, with segmentIds [2, 0], paragraph 0 gets entry 1,
                            // paragraph 2 gets entry 0 and paragraph 1 gets none.
                            pages.forEach { page ->
                                page.lines.filter { it.isParagraphEnd && it.lineType == 0 }.forEach { line ->
                                    val index = paragraphIndexList.indexOfFirst { it == paragraphIndex }
                                    if (index >= 0) {
                                        line.segmentInfo = response.data[index]
                                    }
                                    paragraphIndex++
                                }
                            }
                        }
                        binding.readView.upContent(resetPageOffset = false)
                    }
                }
            }
        }
        // Puts chip-in ids onto lines. It uses the same paragraph numbering as the marker observer
        // above.
        novelReadModel.chapterPageData.observeKt(false) { result ->
            result.getOrNull()?.let { response ->
                if (ReadBookData.currentChapter != null && response.data.isNotEmpty()) {
                    runCatching {
                        val paragraphIndexList = response.data.map { it.segmentId }
                        ReadBookData.currentChapter?.pages?.filter { it.pageType == 0 }?.let { pages ->
                            var paragraphIndex = 0
                            pages.forEach { page ->
                                page.lines.filter { it.lineType == 0 && (it.isChipIn || it.isParagraphEnd) }
                                    .forEach { line ->
                                        if (line.isChipIn) {
                                            // A chip-in line takes the number of the paragraph it
                                            // belongs to, because the count only advances after a
                                            // paragraph-end line. A line that is both chip-in and
                                            // paragraph end still uses the number before the
                                            // increment.
                                            val index = paragraphIndexList.indexOfFirst { it == paragraphIndex }
                                            if (index >= 0) {
                                                LogUtils.d("chapterChipIn:$line")
                                                // The entry id is stored in chipInCount.
                                                // upChapterView treats a value above 0 on any line
                                                // as "chip-ins already loaded".
                                                line.chipInCount = response.data[index].id
                                            }
                                        }
                                        if (line.isParagraphEnd) {
                                            paragraphIndex++
                                        }
                                    }
                            }
                        }
                        binding.readView.upContent(resetPageOffset = false)
                    }
                }
            }
        }
        // Result of the single-chapter subscribe query. The returned value replaces the stored
        // user's userGold2, and the current chapter is then reloaded with force.
        novelReadModel.chapterQueryData.observeKt(false) { result ->
            result.getOrNull()?.let { response ->
                dismissLoading()
                AccountManager.getUserInfo()?.let { user ->
                    user.userGold2 = response.data
                    AccountManager.getMyService().setUserInfo(user)
                }
                ReadBookData.loadContent(true)
            }
        }
    }

    override fun initLayout() {
        // On an emulator only the warning dialog is shown. The early return skips all button and
        // event wiring below.
        if (SimulatorUtil.isSimulator(this)) {
            XPopup.Builder(this)
                .asCustom(CheckEmulatorDialog(this))
                .show()
            return
        }
        resetScreenTimeOut()
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.also {
                val lp = it.attributes
                // Short-edges cutout mode lets the reader draw into the display cutout on API 28
                // and up.
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                it.attributes = lp
            }
        }
        // ReadBookData calls back into this activity (loadChapterContent, upContent,
        // contentLoadFinish), so it must be bound before any load starts. finish() and onPause
        // unbind it when the activity finishes.
        ReadBookData.bind(this)
        binding.apply {
            titleBar.apply {
                layoutParams = layoutParams.apply {
                    // The bar height is 45dp plus the status bar, and the top padding pushes the
                    // icons below the status bar.
                    height = dpToPx(45) + BarUtils.getStatusBarHeight()
                }
                setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
                setRightSrcImageResource2(R.mipmap.read_option_listen)
                setRightSrcImageResource3(R.mipmap.read_auto_page)
                // Starts auto paging first (prepareReading sets isAutoPage and starts the job),
                // then hides the menu and shows the auto-page panel.
                mRightIbtn3.setOnClickListener { //自动阅读
                    prepareReading()
                    setMenuVisible(false)
                    autoPageView?.visibility = View.VISIBLE
                    autoPageView?.setPanelHidden(false)
                }
                mRightIbtn2.setOnClickListener {
                    setMenuVisible(false)
                    beginListen()
                }
                mRightIbtn.setOnClickListener {//更多
                    XPopup.Builder(this@ReadActivity)
                        .atView(mRightIbtn)
                        .borderRadius(dpToPxF(10f))
                        .offsetY(dpToPx(10)).offsetX(dpToPx(5))
                        .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                        .asCustom(readMoreDialog)
                        .show()
                }
            }
            readFontButton.setOnClickListener {
                binding.readSettingView.visibility =
                    if (binding.readSettingView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            // Opens the chapter index. It passes the current chapter id only if that id is in the
            // loaded list, and 0 otherwise. mIsWuHenSub is true when the book's is_popup is 0.
            readChapterButton.setOnClickListener {
                toggleMenu()
                ARouter.getInstance()
                    .build("/novel/activity/chapter_mark_index")
                    .withInt(
                        "mChapterId",
                        ReadBookData.book?.chapterList?.find { it.chapterId == ReadBookData.getChapterIdValue() }?.chapterId
                            ?: 0
                    )
                    .withBoolean("mIsWuHenSub", ReadBookData.book?.is_popup == 0)
                    .withInt("mBookId", mNid)
                    .navigation()
            }
            readCommentButton.setOnClickListener {
                toggleMenu()
                showChapterComment()
            }
            readGiftButton.setOnClickListener {
                XPopup.Builder(this@ReadActivity)
                    .asCustom(RewardBottomDialog(this@ReadActivity).apply { mNovelId = mNid })
                    .show()
                toggleMenu()
            }
            // After moving chapters, the seek bar is synced to the new chapter index. Setting
            // progress in code does not trigger a jump, because the listener below only acts on
            // user changes.
            prevChapterText.setOnClickListener {
                ReadBookData.moveToPrevChapter(true, false)
                binding.seekBar.progress = ReadBookData.progress

            }
            nextChapterText.setOnClickListener {
                ReadBookData.moveToNextChapter(true)
                binding.seekBar.progress = ReadBookData.progress
            }
            // Progress is a chapter index (setMenuVisible sets max to ReadBookData.max - 1). Only
            // drags by the user jump chapters.
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        ReadBookData.skipToChapter(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
            // Applies the stored brightness to the settings panel.
            readSettingView.setScreenBrightness(ReadBookConfig.brightness)
            subscribeView.setSubscribeViewClickListener(object : SubscribeView.SubscribeViewClickListener {
                override fun onAutoSubscribeChanged() {
                    // Shows loading and requests comment data; the commentData observer handles
                    // the result.
                    showLoading()
                    novelReadModel.setCommentParams(mNid, 0)
                }

                override fun onRechargeClick() {
                    XPopup.Builder(this@ReadActivity)
                        .asCustom(allSubscribeDialog.apply {
                            mBookId = mNid
                            mCurrentChapterId = ReadBookData.getChapterIdValue()
                            mIsWuHenSub = ReadBookData.book?.is_popup == 0
                            // After a full subscription the chapter list is requested again
                            // through setChapterOrder. The other subscribe path reloads the
                            // current chapter.
                            mAllSubCallBack = {
                                novelReadModel.setChapterOrder(mNid)
                            }
                            mWuHenSubCallBack = {
                                ReadBookData.loadContent(true)
                            }
                        }).show()
                }

                // The query result arrives in the chapterQueryData observer, which dismisses the
                // loading state and reloads the chapter.
                override fun onSubscribeClick() {
                    showLoading()
                    novelReadModel.setChapterQueryParams(
                        mNid,
                        ReadBookData.getChapterIdValue().toString()
                    )
                }

            })

            // ---- Resolve reading theme and icons ----
            val skinName = KvStore.getBoolean("skin_model_night", false)
            // The night-mode flag stored under "skin_model_night" sets both the sun button's icon
            // and its selected state.
            if (skinName) {
                readSunButton.setImageResource(R.mipmap.read_night_icon)
            } else {
                readSunButton.setImageResource(R.mipmap.read_sun_icon)
            }
            readSunButton.isSelected = skinName
            readSettingView.postDelayed({
                readSettingView.loadSkinConfig(skinName)
            }, 100L)

            // Flips the stored night flag and applies the skin. It also stores
            // "follow_system_model" as false and reloads the settings panel's skin for the new
            // mode.
            readSunButton.setOnClickListener { //日间夜间模式
                setMenuVisible(false)
                readSunButton.isSelected = !readSunButton.isSelected
                SkinUtils.applySkin(readSunButton.isSelected)
                readSunButton.setImageResource(if (readSunButton.isSelected) R.mipmap.read_night_icon else R.mipmap.read_sun_icon)
                KvStore.put("skin_model_night", readSunButton.isSelected)
                KvStore.put("follow_system_model", false)
                readSettingView.loadSkinConfig(readSunButton.isSelected, true)
            }

            // ---- Resolve screen orientation ----
            applyScreenOrientation()

            // ---- Register Live Bus event listeners ----
            LiveEventBus.get("timeChanged", String::class.java)
                .observe(this@ReadActivity) { readView.invalidate() }
            // Runs only once until the next onResume clears isNoNextPage.
            LiveEventBus.get("no_next_page", Boolean::class.java)
                .observe(this@ReadActivity) {
                    if (!isNoNextPage) {
                        isNoNextPage = true
                        NovelServiceRouter.setNovelSelected(mNid, true)
                    }
                }

            LiveEventBus.get("hideSettingView", Boolean::class.java).observe(this@ReadActivity) {
                toggleMenu()
            }

            LiveEventBus.get("batteryChanged", Int::class.javaObjectType)
                .observe(this@ReadActivity) { readView.invalidate() }

            // Turning paragraph markers on fetches them for the current chapter. Turning them off
            // only redraws.
            LiveEventBus.get("isShowSegment", Boolean::class.java)
                .observe(this@ReadActivity) { isShowSegment ->
                    if (isShowSegment) {
                        novelReadModel.setChapterListParams(
                            mNid, ReadBookData.getChapterIdValue()
                        )
                    } else {
                        readView.upContent(resetPageOffset = false)
                    }
                }

            // Config and skin changes both go through the same reload handler, which is bound to
            // the binding and this activity.
            LiveEventBus.get("upConfig", Boolean::class.java).observe(this@ReadActivity, ReadActivityEventObserver(ReadActivityReloadHandler(binding, this@ReadActivity)))

            LiveEventBus.get("upSkinChange", Boolean::class.java)
                .observe(this@ReadActivity, ReadActivityEventObserver(ReadActivityReloadHandler(binding, this@ReadActivity)))

            LiveEventBus.get("selectText", Boolean::class.java).observe(this@ReadActivity) {
                readView.cancelSelect()
            }

            // Download events go to ReadActivityRefreshIfCurrent; a successful payment forces a
            // reload of the current chapter.
            LiveEventBus.get("upDownload", Int::class.javaObjectType).observe(this@ReadActivity, ReadActivityEventObserver(ReadActivityRefreshIfCurrent))
            LiveEventBus.get("paySuccess", Boolean::class.java)
                .observe(this@ReadActivity) { ReadBookData.loadContent(true) }

            LiveEventBus.get("upNovelDirectory", Boolean::class.java)
                .observe(this@ReadActivity) {
                    // Keeps the current chapter id as mChapterId and sets syncPending before
                    // requesting the chapter order again.
                    mChapterId = ReadBookData.getChapterIdValue()
                    novelReadModel.syncPending = true
                    novelReadModel.setChapterOrder(mNid)
                }

            LiveEventBus.get("screenOrientation", Boolean::class.java).observe(this@ReadActivity) {
                applyScreenOrientation()
            }
        }
    }

    /**
     * Runs after the layout and the initData observers exist. The loading text shows until content
     * arrives, and setting the novel id starts the load.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ReadBookData.showLoading("正在拼命加载中...")
        novelReadModel.setNovelId(mNid)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // While the listen panel is open (initialized and not exited), a new intent is ignored and
        // the current chapter stays.
        if (binding.listenView.isInit && !binding.listenView.exit) return
        // Missing extras default to 0, 0 and -1, the same defaults as the fields. A -1 paragraph
        // id means no jump in contentLoadFinish.
        mChapterId = intent?.getIntExtra("mChapterId", 0) ?: 0
        mNid = intent?.getIntExtra("mNid", 0) ?: 0
        mSegmentId = intent?.getIntExtra("mSegmentId", -1) ?: -1
        // Clearing the start time restarts the add-to-shelf timing for the newly opened content.
        readStartTime = 0
        ReadBookData.showLoading("正在拼命加载中...")
        // A different book goes through the full load. The same book only reloads at the requested
        // chapter.
        if (mNid != ReadBookData.book?.bookId) {
            novelReadModel.setNovelId(mNid)
        } else {
            novelReadModel.initData(mNid, mChapterId)
        }
    }

    override fun onResume() {
        super.onResume()
        isNoNextPage = false
        readTitle = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        // The receiver is registered on every resume and unregistered in onPause, so the two calls
        // must stay paired.
        registerReceiver(timeBatteryReceiver, timeBatteryReceiver.filter)
        binding.readView.refresh()
        updateSystemBars()
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            // The audio player is released only when the activity is finishing, not on every
            // pause.
            PlayerManager.instance.release()
        }
        // Counts reading days. When a previous read time exists and getFitTimeSpan between now and
        // that time is empty, the count grows by one if the previous read was not today. Otherwise
        // the count starts again at 1.
        val lastTimeRead = KvStore.getLong("last_time_read_key", 0L)
        if (lastTimeRead > 0 &&
            TimeUtils.getFitTimeSpan(TimeUtils.getNowMills(), lastTimeRead, 1).isNullOrEmpty()
        ) {
            if (lastTimeRead > 0 && !TimeUtils.isToday(lastTimeRead)) {
                KvStore.put("read_day_key", KvStore.getInt("read_day_key", 0) + 1)
            }
        } else {
            KvStore.put("read_day_key", 1)
        }
        // The current time becomes the previous read time for the next pause.
        KvStore.put("last_time_read_key", TimeUtils.getNowMills())
        unregisterReceiver(timeBatteryReceiver)
        updateSystemBars()
        //上报阅读记录
        loadReadRecord()
        // The progress record and the span from readTitle to now are sent first, and only then is
        // lastRecordChapter cleared.
        reportReadRecord()
        lastRecordChapter = 0

        // Auto paging always stops on pause; stopAutoPage also restores the screen timeout.
        if (isAutoPage) {
            autoPageView?.setPanelHidden(true)
            stopAutoPage()
        }

        if (isFinishing) {
            binding.readView.release()
            ReadBookData.book = null
            ReadBookData.bind(null)
        }
    }

    /**
     * Saves the chapter id, title and page index, but only for a positive chapter id. The empty
     * observeForever makes the returned LiveData active, and its result is ignored.
     */
    private fun loadReadRecord() {
        if (ReadBookData.getChapterIdValue() > 0) {
            NovelRepository.updateReadRecord(
                ReadBookData.getChapterIdValue(),
                mNid,
                ReadBookData.currentChapter?.title ?: "",
                ReadBookData.durPageIndex
            ).observeForever { }
        }
    }

    /**
     * Sends a "read" span for the novel: start time from onResume, end time now, the first
     * recorded chapter and the current chapter.
     */
    private fun reportReadRecord() {
        NovelRepository.saveOnlineDuration(
            "read",
            mNid,
            readTitle,
            TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
            lastRecordChapter,
            ReadBookData.getChapterIdValue()
        ).observeForever { }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        updateSystemBars()
    }

    /**
     * Offers the shelf prompt when timing is running, the book's isSelf is false and at least
     * 60,000 ms have passed. For example, 59 s of reading closes with no prompt. Both choices
     * clear readStartTime and call finish() again, so the second call skips the prompt.
     */
    override fun finish() {
        if (readStartTime > 0) {
            val book = ReadBookData.book
            if (null != book && !book.isSelf && System.currentTimeMillis() - readStartTime >= 60 * 1000) {
                XPopup.Builder(this)
                    .asConfirm("加入书架", "喜欢这本书就加入书架吧", "取消", "加入书架",
                        { addBookToShelf() }, { exitWithoutShelf() }, false,
                        com.dalrevex.modulecommon.R.layout.common_dialog_common
                    ).show()
                return
            }
        }
        // Two UpToDataEvent posts, typed with the shelf and group route paths, go out before the
        // activity closes.
        EventBus.getDefault().post(
            UpToDataEvent(
                type = "/novel/fragment/shelf"
            )
        )
        EventBus.getDefault().post(
            UpToDataEvent(
                type = "/novel/activity/activity_group"
            )
        )
        // Releases the read view and clears the shared book and binding, so ReadBookData no longer
        // calls into this activity.
        binding.readView.release()
        ReadBookData.book = null
        ReadBookData.bind(null)
        super.finish()
    }

    private fun addBookToShelf() {
        val service = NovelServiceRouter.getService()
        // A null book sends id 0. The activity closes only from the service's callback.
        service.addBookshelfNew(ReadBookData.book?.bookId ?: 0) {
            readStartTime = 0
            finish()
        }
    }

    private fun exitWithoutShelf() {
        readStartTime = 0
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Volume keys turn pages only when enabled in config and the listen panel is not active.
        // Returning true consumes the key, so the volume does not change.
        if (ReadBookConfig.volumeKeys) {
            if (!binding.listenView.isInit || binding.listenView.exit) {
                if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                    binding.readView.pageDelegate?.setCancel(false)
                    binding.readView.pageDelegate?.keyTurnPage(PageDirection.PREV)
                    return true
                } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                    binding.readView.pageDelegate?.setCancel(false)
                    binding.readView.pageDelegate?.keyTurnPage(PageDirection.NEXT)
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Finds the paragraph on the current page only. It sends 2 if the paragraph is already liked
     * and 1 otherwise. If no line matches, nothing is sent.
     */
    override fun likeSegment(segmentId: Int) {
        val line = binding.readView.curTextPage.lines.find { it.paragraphNum == segmentId }
        line?.run {
            novelReadModel.setChapterDownloadParams(
                1,
                segmentId, if (isLike) 2 else 1
            )
        }
    }

    override fun toggleMenu() {
        // The title bar's visibility stands for the menu's state.
        setMenuVisible(binding.titleBar.visibility != View.VISIBLE)
    }

    override fun onCancelSelect() {
        binding.readView.cancelSelect()
    }

    override fun onChapterChange(chapterChanged: Boolean) {
        // Any page or chapter change restarts the auto-page offset. The chapter view is refreshed
        // on the UI thread only for a real change to a positive chapter id.
        autoPageProgress = 0
        if (chapterChanged && ReadBookData.getChapterIdValue() > 0) {
            runOnUiThread { upChapterView() }
        }
    }

    override fun loadChapterContent(
        index: Int,
        isUpContent: Boolean,
        resetPageOffset: Boolean
    ) {
        // The index must lie within chapterList, because get throws outside it. A null book or
        // list skips both the redraw and the fetch.
        val chapter = ReadBookData.book?.chapterList?.get(index)

        // The relative position is index minus the current chapter index; for example, index 5
        // with progress 4 gives 1, the next chapter. upContent moves its own work onto the main
        // scope.
        Coroutine.async(context = Dispatchers.IO) {
            if (chapter != null && isUpContent) {
                upContent(index - ReadBookData.progress, resetPageOffset, null)
            }
        }
        // The chapter's text comes from the server; ReadActivityLoadContentCallback keeps it and
        // hands it to the reader.
        if (chapter != null) {
            // Passes 0 when the content should be shown now and 1 otherwise.
            NovelRepository.fetchChapterContent(chapter.chapterId, mNid, if (isUpContent) 0 else 1, chapter)
                .observe(this, ReadActivityEventObserver(ReadActivityLoadContentCallback(this, chapter, index, resetPageOffset)))
        }
    }

    override fun onSelectStart() {
    }

    override fun onSelectEnd() {
    }

    /**
     * Always runs on the main scope, whatever thread calls it. success runs after the read view
     * has been updated.
     */
    override fun upContent(relativePosition: Int, resetPageOffset: Boolean, success: (() -> Unit)?) {
        launch {
            autoPageProgress = 0
            isContentLoaded = false
            binding.readView.upContent(relativePosition, resetPageOffset)
            success?.invoke()
            updateSystemBars()
        }
    }

    override fun isScroll() = binding.readView.isMultiPage

    override fun openChapterComment() {
        showChapterComment()
    }

    /**
     * The header height of the page currently on screen.
     */
    override fun getHeaderHeight(): Int {
        return binding.readView.curPage.headerHeight
    }

    /**
     * Fills the reused dialog before every show. Its paragraph text comes from the chapter's
     * segmentMap, or "" when missing.
     */
    override fun showSegmentComment(segmentId: Int) {
        XPopup.Builder(this)
            .hasNavigationBar(false)
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .asCustom(segmentCommentDialog.also {
                it.mNovelId = mNid
                it.mChapterId = ReadBookData.getChapterIdValue()
                it.mSegmentId = segmentId
                it.mSegmentContent = ReadBookData.currentChapter?.segmentMap?.get(segmentId) ?: ""
            })
            .show()
    }

    override fun showSegmentTip(segmentId: Int) {
        // Only a logged-in user sees the tip. Anyone else gets a toast and the login route.
        if (AccountManager.isLogin()) {
            XPopup.Builder(this)
                .hasShadowBg(false)
                .hasNavigationBar(false)
                .atView(binding.readView)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .isCenterHorizontal(true)
                .setPopupCallback(object : SimpleCallback() {
                    // Closing the tip in any way clears the highlighted paragraph.
                    override fun onDismiss(popupView: BasePopupView?) {
                        binding.readView.cancelSegmentSelect()
                    }
                })
                .popupPosition(PopupPosition.Top)
                .offsetY(-binding.readView.segmentOfferY)
                .hasStatusBar(true)
                .asCustom(segmentTipDialog.also {
                    it.setMSegmentId(segmentId)
                })
                .show()
        } else {
            "需登录后评论哦！".showToast()
            ARouter.getInstance().build("/my/activity/login").navigation()
        }
    }

    override fun isBookSaved() = novelReadModel.bookSaved

    /**
     * Calls the settings handler with false.
     */
    override fun onConfigChanged() = ReadActivitySettingsHandler(binding, this)(false)

    override fun isMultiPage() = binding.readView.isMultiPage

    override fun refreshSelection() = binding.readView.invalidate()

    override fun getPageCount() = ReadBookData.currentChapter?.pageSize ?: 0

    fun applyReadThemeNow() = applyReadTheme()

    fun updateSystemBarsNow() = updateSystemBars()

    /** Posts what the comment input holds as a comment on the paragraph its tip was opened on. */
    private fun postSegmentComment(content: String, dialog: CommentInputDialog) {
        // The paragraph id was stored on the tip dialog by showSegmentTip. On success the input is
        // cleared and closed. On a null result only the loading state stops, so the text stays for
        // another try.
        val segmentId = segmentTipDialog.getMSegmentId()
        NovelRepository.addSegmentComment(
            mNid, ReadBookData.getChapterIdValue(), segmentId, content,
            ReadBookData.currentChapter?.segmentMap?.get(segmentId)
        ).observe(this) { result ->
            result.getOrNull()?.let {
                dialog.resetContent()
                dialog.dismiss()
                "发表成功".showToast()
            } ?: dialog.dismissLoading()
        }
    }

    override fun screenOffTimerStart() {
        // A new call cancels any running timer. Each branch sets the keep-screen-on flag itself.
        screenOffJob?.cancel()
        screenOffJob = launch {
            if (screenTimeOut < 0) {
                //不自动息屏
                setKeepScreenOn(true)
                return@launch
            }
            // When the timeout is not longer than the system's own screen-off time, the flag is
            // cleared and the system timing applies. Otherwise the screen stays on for the full
            // timeout; for example, 120000 ms keeps it on for 120 s, then clears the flag.
            if (screenTimeOut - this@ReadActivity.sysScreenOffTime <= 0) {
                setKeepScreenOn(false)
                return@launch
            }
            setKeepScreenOn(true)
            delay(screenTimeOut)
            setKeepScreenOn(false)
        }
    }

    override fun contentLoadFinish() {
        // Loaded content starts the reading timer once, but only for a book whose isSelf is false.
        // It also records the first chapter id if none is set.
        isContentLoaded = true
        if (readStartTime <= 0) {
            val book = ReadBookData.book
            if (book != null && !book.isSelf) readStartTime = System.currentTimeMillis()
        }
        if (lastRecordChapter <= 0) lastRecordChapter = ReadBookData.getChapterIdValue()
        // A pending paragraph id from the route moves the reader to that paragraph once. The id is
        // cleared only when a chapter exists, so a later load can still apply it.
        if (mSegmentId >= 0) {
            val chapter = ReadBookData.currentChapter
            if (chapter != null) {//跳转到段评后的阅读位置
                ReadBookData.setSegment(chapter.getSegmentPosition(mSegmentId))
                mSegmentId = -1
            }
        }
        // The listen request is used once and starts 500 ms later.
        if (mListen) {
            mListen = false
            binding.titleBar.mRightIbtn2.postDelayed({ beginListen() }, 500L)
        }
        // Reading aloud goes on in the chapter now open (the service or the reader moved to it).
        if (XFListenController.isSpeaking) XFListenController.sendPlay(this)
    }

    override fun openChipIn(chipInId: Int) {
        ARouter.getInstance().build("/novel/activity/chip_in")
            .withInt("mChipInId", chipInId).navigation()
    }

    private fun upChapterView() {
        binding.titleBar.apply {
            // A chapter with an audio URL gets a fresh player listener and starts playing. Without
            // one, the audio icon is removed. The icon's click always replays the current
            // chapter's URL.
            if (!ReadBookData.currentChapter?.audioUrl.isNullOrEmpty()) {
                initPlayListener()
                LogUtils.d("read_audio:${ReadBookData.currentChapter?.audioUrl}")
                playAudio(ReadBookData.currentChapter?.audioUrl ?: "")
            } else {
                setRightSrcImageResource4(null)
            }
            mRightIbtn4.setOnClickListener {
                playAudio(ReadBookData.currentChapter?.audioUrl ?: "")
            }
        }
        loadReadRecord()
        if (ReadBookConfig.showChapter) {
            // A negative comment count (or no chapter) fetches comments; a known count is shown
            // directly.
            if ((ReadBookData.currentChapter?.commentCount ?: -1) < 0) {
                novelReadModel.setReadParams(mNid, ReadBookData.getChapterIdValue(), 1, 3)
            } else {
                binding.readView.setChapterCount(ReadBookData.currentChapter?.commentCount ?: 0)
            }
        }
        // Paragraph markers are fetched only if no line of the chapter has one yet, so they are
        // not requested again.
        if (ReadBookConfig.showSegment) {
            val segmentPage = ReadBookData.currentChapter?.pages
                ?.find { page -> page.lines.any { it.segmentInfo != null } }
            if (segmentPage == null) {
                novelReadModel.setChapterListParams(mNid, ReadBookData.getChapterIdValue())
            }
        }
        // Chip-ins are fetched only if no line has a positive chipInCount.
        val chipInPage = ReadBookData.currentChapter?.pages
            ?.find { page -> page.lines.any { it.chipInCount > 0 } }
        if (chipInPage == null) {
            novelReadModel.setChapterParams(mNid, ReadBookData.getChapterIdValue())
        }
        ReadBookData.book?.chapterList?.getOrNull(ReadBookData.progress)?.let { chapter ->
            val gold = AccountManager.getUserInfo()?.userGold2?.toDoubleOrNull() ?: 0.0
            val isEnough = gold > (chapter.price ?: 0.0)
            // A paid, unsubscribed chapter the user cannot afford stops auto paging and leaves the
            // listen panel through its exit button. It then shows the balance dialog, or refreshes
            // it if it is already showing.
            if (!isEnough && chapter.isPay && !chapter.isSubscribe) {
                if (isAutoPage) {
                    autoPageView?.setPanelHidden(true)
                    stopAutoPage()
                }
                if (binding.listenView.isInit && !binding.listenView.exit) {
                    binding.listenView.binding.exitTv.callOnClick()
                }
                if (!::mNotEnoughGoldDialog.isInitialized) {
                    mNotEnoughGoldDialog = NotEnoughGoldDialog(this)
                }
                if (mNotEnoughGoldDialog.isShow) {
                    mNotEnoughGoldDialog.refreshBalance()
                } else {
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(mNotEnoughGoldDialog)
                        .show()
                }
            } else {
                // An affordable or free chapter closes the balance dialog if it is open.
                if (::mNotEnoughGoldDialog.isInitialized && mNotEnoughGoldDialog.isShow) {
                    mNotEnoughGoldDialog.dismiss()
                }
            }
            // The subscribe view always gets the chapter at the current index.
            binding.subscribeView.updateChapter(chapter)
        }
    }

    private fun updateSystemBars() {
        // The margin is reset first, so a pulled-up title bar from mode 2 does not carry over into
        // other modes.
        binding.titleBar.setMargins(top = 0)
        val area = ReadBookConfig.showArea
        // showArea 1 shows the navigation bar and hides the status bar. Mode 2 shows both, pulls
        // the title bar up by the status bar height and colors the status bar. Any other value
        // goes full screen with both bars hidden.
        if (area == 1) {
            QMUIDisplayHelper.cancelFullScreen(this)
            BarUtils.setNavBarVisibility(this, true)
            BarUtils.setStatusBarVisibility(this, false)
        } else if (area == 2) {
            binding.titleBar.setMargins(top = -BarUtils.getStatusBarHeight())
            QMUIDisplayHelper.cancelFullScreen(this)
            BarUtils.setStatusBarVisibility(this, true)
            BarUtils.setNavBarVisibility(this, true)
            BarUtils.setStatusBarColor(this, ReadBookConfig.backgroundLight)
        } else {
            BarUtils.setStatusBarVisibility(this, false)
            BarUtils.setNavBarVisibility(this, false)
            QMUIDisplayHelper.setFullScreen(this)
        }
    }

    private fun setKeepScreenOn(on: Boolean) {
        if (on) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun beginListen() {
        // Listening needs a login and a bound phone number. Without a phone number the user gets a
        // toast and is sent to the bind-phone route.
        AccountManager.checkLogin {
            if (!AccountManager.getUserInfo()?.user_tel.isNullOrEmpty()) {
                // If "novel_listen_key" is stored as true, the panel opens directly; otherwise it
                // opens from the agreement dialog's callback.
                if (KvStore.getBoolean("novel_listen_key", false))
                    showListenPanel() //直接开启
                else
                    XPopup.Builder(this).asCustom(ArgeeListenDialog(this) {
                        showListenPanel()
                    }).show()
            } else {
                "使用听书功能需绑定手机号".showToast()
                ARouter.getInstance().build("/my/activity/forget_password")
                    .withBoolean("mBindPhone", true).navigation()
            }
        }
    }

    private fun initPlayListener() {
        // The player is reset before the new listener is set, so the icon follows only the current
        // chapter's playback.
        PlayerManager.instance.reset()
        PlayerManager.instance.setPlayListener(object : PlayListener {
            override fun onStart() {
                audioPlayIcon(true)
            }

            override fun onPrepared(duration: Int) {
                audioPlayIcon(true)
            }

            override fun onComplete() {
                audioPlayIcon(false)
            }

            override fun pause() {
                audioPlayIcon(false)
            }
        })
    }

    fun playAudio(audioUrl: String) {
        // The URL is trimmed before it is played.
        PlayerManager.instance.play(audioUrl.trim(), "")
    }

    private fun showListenPanel() {
        val book = ReadBookData.book

        // A book with is_popup 1 requests comment data with 0, as auto paging does.
        if (book != null && book.is_popup == 1)
            novelReadModel.setCommentParams(mNid, 0)

        // In full-screen mode (showArea 0) on a device with a navigation bar, the panel is lifted
        // by the bar's height.
        binding.listenView.setMargins(
            bottom = if (QMUIDisplayHelper.hasNavigationBar(this) && ReadBookConfig.showArea == 0) BarUtils.getNavBarHeight() else 0
        )
        binding.listenView.applyResource()
    }

    private fun showChapterComment() {
        XPopup.Builder(this)
            .hasNavigationBar(false)
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .asCustom(chapterCommentDialog.also {
                it.mNovelId = mNid
                it.mChapterId = ReadBookData.getChapterIdValue()
            })
            .show()
    }

    private fun setMenuVisible(visible: Boolean) {
        binding.apply {
            // Set again at the end from bottomLayout's actual visibility.
            readView.setIsShoeMenu(visible)
            // Animations start before the visibility change. The settings panel always closes.
            titleBar.startAnimation(if (visible) slideTopInAnim else slideTopOutAnim)
            bottomLayout.startAnimation(if (visible) slideBottomInAnim else slideBottomOutAnim)
            titleBar.visibility = if (visible) View.VISIBLE else View.GONE
            bottomLayout.visibility = if (visible) View.VISIBLE else View.GONE
            readSettingView.visibility = View.GONE
            // An open menu leaves full screen and uses the theme's status bar color; a closed menu
            // goes back to the configured bar mode.
            if (visible) {
                bottomLayout.setMargins(
                    bottom = if (QMUIDisplayHelper.hasNavigationBar(this@ReadActivity) && ReadBookConfig.showArea == 0) BarUtils.getNavBarHeight() else 0
                )
                QMUIDisplayHelper.cancelFullScreen(this@ReadActivity)
                BarUtils.setStatusBarColor(this@ReadActivity, ReadBookConfig.backgroundLight)
            } else {
                updateSystemBars()
            }
            // max is the chapter count minus one, so the range covers chapter indexes; for
            // example, 120 chapters give 0 to 119.
            seekBar.max = ReadBookData.max - 1
            seekBar.progress = ReadBookData.progress
            if (visible) {
                // The theme is applied only when the menu opens.
                applyReadTheme()
            }
            readView.setIsShoeMenu(bottomLayout.visibility == View.VISIBLE)
        }
    }

    private fun prepareReading() {
        val book = ReadBookData.book
        // A book with is_popup 1 requests comment data with 0, as the listen panel does.
        if (book != null && book.is_popup == 1)
            novelReadModel.setCommentParams(mNid, 0)
        // isAutoPage must be true before the job starts, because stopAutoPage does nothing while
        // it is false.
        isAutoPage = true
        startAutoPage()
        // -1 keeps the screen on while auto paging runs. stopAutoPage puts the timeout back
        // through resetScreenTimeOut.
        screenTimeOut = -1L
        screenOffTimerStart()
    }

    private fun applyReadTheme() {
        binding.apply {
            titleBar.setBackgroundColor(ReadBookConfig.backgroundLight)
            titleBar.mRightIbtn.setColorFilter(ReadBookConfig.tint)

            titleBar.mRightIbtn2.setColorFilter(ReadBookConfig.tint)
            titleBar.mRightIbtn3.setColorFilter(ReadBookConfig.tint)
            titleBar.mRightIbtn4.setColorFilter(ReadBookConfig.tint)
            bottomLayout.setBackgroundColor(ReadBookConfig.backgroundLight)
            titleBar.mBackIbtn.setColorFilter(ReadBookConfig.tint)
            prevChapterText.setTextColor(ReadBookConfig.tint)
            nextChapterText.setTextColor(ReadBookConfig.tint)
            readChapterButton.setColorFilter(ReadBookConfig.tint)
            readSunButton.setColorFilter(ReadBookConfig.tint)
            readCommentButton.setColorFilter(ReadBookConfig.tint)
            readGiftButton.setColorFilter(ReadBookConfig.tint)
            readFontButton.setColorFilter(ReadBookConfig.tint)
            readSettingView.updateViewColors()
            listenView.applyTheme()
            // Tints the layers whose ids are at positions 0 and 1 of the layered drawable, then
            // sets the drawable back on the seek bar.
            with((seekBar.progressDrawable as? LayerDrawable)) {
                if (null != this) {
                    findDrawableByLayerId(getId(0)).setTint(ReadBookConfig.tint)
                    findDrawableByLayerId(getId(1)).setTint(ReadBookConfig.tint)
                }
                seekBar.progressDrawable = this
            }
            subscribeView.applyReadTheme()
        }
    }

    private fun resetScreenTimeOut() {
        // Going back to 0 normally clears the keep-screen-on flag in screenOffTimerStart, because
        // 0 is not longer than the system's screen-off time.
        screenTimeOut = 0L
        screenOffTimerStart()
    }

    private fun startAutoPage() {
        // A new run cancels the earlier one and reloads the speed from config.
        autoPageJob?.cancel()
        autoReadSpeed = ReadBookConfig.autoReadSpeed
        autoPageJob = launch {
            while (isActive) {
                // Each step moves 1 px after speed*1000/height ms, so one view height takes speed
                // seconds. For example, speed 60 and height 2000 give 30 ms per pixel.
                var duration = autoReadSpeed * 1000L / binding.readView.height
                var scrollOffset: Int
                // Steps under 20 ms become one 20 ms step with a larger offset. For example, speed
                // 10 and height 2000 give 5 ms, so 4 px every 20 ms, which still covers 2000 px in
                // 10 s. A step of 0 uses divider 1, so 20 px every 20 ms.
                if (duration < 20) {
                    var divider = duration.toInt()
                    if (divider == 0) divider = 1
                    scrollOffset = 20 / divider
                    duration = 20
                } else {
                    scrollOffset = 1
                }
                delay(duration)
                // Scroll mode moves the current page directly. Page mode adds to autoPageProgress
                // until it reaches the view height, then turns the page and starts again from 0.
                if (binding.readView.isMultiPage) {
                    binding.readView.curPage.scroll(-scrollOffset)
                } else {
                    autoPageProgress += scrollOffset
                    if (autoPageProgress >= binding.readView.height) {
                        autoPageProgress = 0
                        // When there is no next page to fill, auto paging stops.
                        if (!binding.readView.fillPage(PageDirection.NEXT)) {
                            stopAutoPage()
                        }
                    } else {
                        binding.readView.invalidate()
                    }
                }
            }
        }
    }

    fun stopAutoPage() {
        // Does nothing unless auto paging is on. It puts back the reader's scroll mode for
        // readType 2, redraws and restores the screen timeout.
        if (isAutoPage) {
            isAutoPage = false
            autoPageJob?.cancel()
            binding.readView.setScroll(ReadBookData.readType == 2)
            binding.readView.invalidate()
            resetScreenTimeOut()
        }
    }
}
