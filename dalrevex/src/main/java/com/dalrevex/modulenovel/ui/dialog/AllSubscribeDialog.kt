/*
 * A bottom popup for buying a book's chapters in bulk. It can buy the next 20 or all paid,
 * unsubscribed chapters, download readable chapters that have no local file, or switch a per-book
 * subscribe setting through changePopup. Each time the popup shows, doAfterShow resets the
 * download queue and fetches the chapter list. getChapterList then fills mAllChapter, builds the
 * queue, sets the tab labels and replaces the stored BookChapter rows in the background. The three
 * tab TextViews keep one selected flag between them, and that flag decides what mAllSubBtn does.
 * Callers set mBookId, mCurrentChapterId and mIsWuHenSub before showing, because doAfterShow and
 * the click handlers read them.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import com.dalrevex.libfeatures.reader.utils.ContentFileStore
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.Chapter
import com.dalrevex.modulenovel.bean.ChapterBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import app.maybe.DpUtils
import app.maybe.absoluteSizeRange
import app.maybe.foregroundColorRange
import app.maybe.relativeSizeRange
import app.maybe.showToast
import app.config.AccountManager
import org.litepal.LitePal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 全部订阅
 */
class AllSubscribeDialog(
    context: Context,
) : BottomPopupView(context) {

    /**
     * Sent with every repository request and passed to the customize route, so it must be set
     * before the popup is shown.
     */
    var mBookId = 0
    /**
     * Where the 20-chapter batch starts; if no fetched chapter has this id, the batch starts from
     * the first chapter, and a value of 0 also changes the start label in the title.
     */
    var mCurrentChapterId = 0
    /**
     * Current state of the toggle: it picks the button and loading text, the flag sent to
     * changePopup (1 when on, 0 when off), and its negation is what mWuHenSubCallBack receives.
     */
    var mIsWuHenSub = false

    /**
     * Called after batchBuy returns a non-null response, just before dismiss.
     */
    var mAllSubCallBack: (() -> Unit)? = null

    /**
     * Called once, after the last queued chapter of a download run has been handled.
     */
    var mDownLoadCallBack: (() -> Unit)? = null

    /**
     * Receives the toggled state after changePopup returns code 200.
     */
    var mWuHenSubCallBack: ((Boolean) -> Unit)? = null

    /**
     * One loading popup shared by the fetch, subscribe and toggle flows; its title is reset before
     * each show.
     */
    private val mLoading by lazy {
        XPopup.Builder(context).asLoading()
    }
    /**
     * Chapters of every volume flattened in server order; cleared and refilled on each successful
     * fetch.
     */
    private var mAllChapter = mutableListOf<Chapter>()
    /**
     * Download queue that downloadChapterOf reads by index, so replacing it during a run changes
     * which chapter the next step picks.
     */
    private var mNoCacheList = listOf<Chapter>()

    /**
     * Flattens volumes into BookChapter rows with one running index across the whole book; only
     * the first chapter of each volume carries the volume title and description, e.g. volumes of 3
     * and 2 chapters give indices 0 to 4, with volume fields on 0 and 3.
     */
    private fun List<ChapterBean>.toBookChapters(): List<BookChapter> {
        // Unlike the per-volume index of forEachIndexed, this counter does not restart at each
        // volume.
        var id = 0
        val list = mutableListOf<BookChapter>()
        forEach { bean ->
            bean.chapter_list.forEachIndexed { index, chapter ->
                val ispay = chapter.chapter_ispay == 1
                val issubscribe = chapter.is_subscribe == 1
                list.add(
                    BookChapter(
                        novelId = chapter.chapter_nid,
                        chapterId = chapter.chapter_id,
                        title = chapter.chapter_name,
                        index = id++,
                        isPay = ispay,//是否加密 is_encrypted = 1
                        isSubscribe = issubscribe,//是否购买 is_purchase = 1
                        price = chapter.price.toDouble(),
                        wordNumber = chapter.chapter_number,
                        segmentCount = chapter.segment_comment_number,
                        chapterCount = chapter.chapter_comment_number,
                        upDateTime = chapter.chapter_uptime,
                        volumeDesc = if (index == 0) bean.volume_desc else "",
                        volumeTitle = if (index == 0) bean.volume_name else "",
                    )
                )
            }
        }
        return list
    }

    // 合计价格保留两位小数，整数时去掉".00"
    private fun formatPrice(price: List<Chapter>) =
        price.sumOf { it.price }.let {
            DecimalFormat("0.00").apply {
                roundingMode = RoundingMode.HALF_UP
            }.format(it).run {
                if (endsWith(".00")) {
                    DecimalFormat("0.00").apply {
                        roundingMode = RoundingMode.HALF_UP
                    }.format(it).replace(".00", "")
                } else {
                    DecimalFormat("0.00").apply {
                        roundingMode = RoundingMode.HALF_UP
                    }.format(it)
                }
            }
        }

    /**
     * Download tab: selecting it turns the main button into a download and shows a cost of zero,
     * colored from index 2, right after the two-character prefix.
     */
    private val mDownLoadAll: TextView by lazy {
        findViewById<TextView>(R.id.download_all_tv)!!.apply {
            setOnClickListener {
                // The three tab flags are kept mutually exclusive, because mAllSubBtn's handler
                // checks mDownLoadAll first and then mChapterAllTv.
                it.isSelected = true
                mChapter20TV.isSelected = false
                mChapterAllTv.isSelected = false
                mAllSubBtn.text = "批量下载"
                mPayGoldTv.text = "实付0书币"
                    .foregroundColorRange(2..3, SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            }
        }
    }

    /**
     * Tab for the next paid, unsubscribed chapters from the current one; the list is rebuilt on
     * every click, so the price follows the latest mAllChapter.
     */
    private val mChapter20TV: TextView by lazy {
        findViewById<TextView>(R.id.chapter20_btn)!!.apply {
            setOnClickListener {
                mChapterAllTv.isSelected = false
                mDownLoadAll.isSelected = false
                isSelected = true
                mAllSubBtn.text = "批量订阅"
                // The color range starts after the two-character prefix and grows with the price
                // text, e.g. price "12" in "实付12书币" gives 2..4.
                getChapter20List().let { formatPrice(it) }.let { price ->
                    "实付${price}书币"
                        .foregroundColorRange(2..(price.length + 2), SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                        .let { mPayGoldTv.text = it }
                }
            }
        }
    }

    /**
     * Tab for every paid, unsubscribed chapter in the book, wherever the reader currently is.
     */
    private val mChapterAllTv: TextView by lazy {
        findViewById<TextView>(R.id.chapter_all_btn)!!.apply {
            setOnClickListener {
                mChapter20TV.isSelected = false
                mDownLoadAll.isSelected = false
                isSelected = true
                mAllSubBtn.text = "批量订阅"

                // Same rule as the other lists: paid (chapter_ispay == 1) and not yet subscribed.
                val newChapters = mAllChapter.filter { it.chapter_ispay == 1 && it.is_subscribe != 1 }
                formatPrice(newChapters).let { price ->
                    "实付${price}书币"
                        .foregroundColorRange(2..(price.length + 2), SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                        .let { mPayGoldTv.text = it }
                }
            }
        }
    }

    /**
     * Its action depends on the selected tab, and during a download its text also shows progress.
     */
    private val mAllSubBtn by lazy {
        findViewById<Button>(R.id.all_sub_btn)!!
    }

    /**
     * On code 200 it shows a toast, passes the flipped state and dismisses; any other result only
     * closes the loading popup and leaves mIsWuHenSub unchanged.
     */
    private val mOpenSubTv by lazy {
        findViewById<TextView>(R.id.open_sub_btn)!!.apply {
            setOnClickListener {
                mLoading.setTitle(if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅").show()
                NovelRepository.changePopup(mBookId.toString(), if (mIsWuHenSub) 1 else 0).observe(this@AllSubscribeDialog) { result ->
                    mLoading.dismiss()
                    val response = result.getOrNull()
                    if (response != null && response.code == 200) {
                        (if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅").showToast()
                        mWuHenSubCallBack?.invoke(!mIsWuHenSub)
                        dismiss()
                    }
                }
            }
        }
    }
    private val mBalanceTv by lazy {
        findViewById<TextView>(R.id.balance_tv)!!
    }
    private val mPayGoldTv by lazy {
        findViewById<TextView>(R.id.pay_gold_tv)!!
    }

    override fun getImplLayoutId() = R.layout.novel_dialog_all_subscribe

    /**
     * Wires the two navigation buttons, which dismiss after routing, and the main action button.
     */
    override fun onCreate() {
        super.onCreate()

        // 开通定制订阅
        findViewById<TextView>(R.id.open_customize_btn)!!.setOnClickListener {
            // The book id goes to the target screen under the key "mBookId".
            ARouter.getInstance().build("/novel/activity/activity_customize_sub")
                .withInt("mBookId", mBookId)
                .navigation()
            dismiss()
        }
        //去充值
        findViewById<TextView>(R.id.to_recharge_tv)!!.setOnClickListener {
            ARouter.getInstance().build("/my/activity/recharge").navigation()
            dismiss()
        }

        mAllSubBtn.setOnClickListener {
            if (mDownLoadAll.isSelected) {
                //批量下载
                if (mNoCacheList.isEmpty()) return@setOnClickListener
                // Disabled so a second click cannot start a parallel chain; downloadChapterOf
                // enables it again when the chain finishes or fails.
                it.isEnabled = false
                "批量下载中，请勿退出窗口".showToast()
                // 本地没有该书时保存书籍信息
                if (NovelRepository.findBookById(mBookId) == null) {
                    NovelRepository.fetchReadNovelDetail(mBookId)
                        .observe(this@AllSubscribeDialog) { result ->
                            val info = result.getOrNull()?.data
                            if (info != null) {
                                Book(
                                    bookId = info.novelId,
                                    name = info.novelName,
                                    author = info.novelAuthor,
                                    coverUrl = info.novelCover ?: "",
                                    secondTypename = info.secondTypename,
                                    totalChapterNum = info.novelChapterNumber,
                                    novelCreatetime = info.novelCreatetime,
                                    novelProcessName = info.novelProcessName,
                                    editorName = info.editorName,
                                    wordCount = info.novelWordnumber.toLong(),
                                    is_popup = info.isPopup,
                                    auto_subscribe = info.autoSubscribe,
                                    coll_push = info.collPush,
                                ).upDao()
                            }
                        }
                }
                // An empty mNoCacheList returns early above, so index 0 exists here.
                downloadChapterOf(mNoCacheList[0], 0)
            } else {
                // Chapter ids are joined by stripping brackets from the list's toString, e.g. [12,
                // 13, 15] becomes "12, 13, 15"; an empty list becomes "".
                val s: String
                if (mChapterAllTv.isSelected) {
                    mLoading.setTitle("订阅中...").show()
                    s = mAllChapter.filter { it.chapter_ispay == 1 && it.is_subscribe != 1 }.map {
                        it.chapter_id
                    }.toString().replace("[", "").replace("]", "")
                } else {
                    mLoading.setTitle("订阅中...").show()
                    val list = getChapter20List()
                    s = list.map { it.chapter_id }.toString().replace("[", "").replace("]", "")
                }
                // That empty string is how the case of nothing to buy is detected.
                if (s.isEmpty()) {
                    mLoading.dismiss()
                    "没有可订阅章节".showToast()
                } else {
                    NovelRepository.batchBuy(mBookId, s)
                        .observe(this@AllSubscribeDialog) { result ->
                            mLoading.dismiss()
                            val response = result.getOrNull()
                            // Any non-null response counts as success; its data is stored as the
                            // user's new gold balance and written back to the session.
                            if (response != null) {
                                "订阅成功".showToast()
                                val user = AccountManager.getUserInfo()
                                if (user != null) {
                                    user.userGold2 = response.data
                                    AccountManager.session().user = user
                                }
                                mAllSubCallBack?.invoke()
                                dismiss()
                            }
                        }
                }
            }
        }
    }

    /**
     * Starts at the current chapter (inclusive), keeps paid, unsubscribed chapters and caps them
     * at 20, e.g. 30 such chapters after the current one give the first 20, and 8 give all 8.
     */
    private fun getChapter20List(): List<Chapter> {
        //渲染当前章节选后20章
        LogUtils.d("mCurrentChapterId:$mCurrentChapterId")
        //找到当前章节
        val index = mAllChapter.find { it.chapter_id == mCurrentChapterId }
        val newChapters = arrayListOf<Chapter>()
        (if (index != null) mAllChapter.subList(mAllChapter.indexOf(index), mAllChapter.size) else mAllChapter)
            .forEach {
                if ((it.chapter_ispay == 1 && it.is_subscribe != 1)) {
                    newChapters.add(it)
                }
            }
        return newChapters.let {
            if (it.size > 20) {
                it.subList(0, 20)
            } else {
                it.subList(0, it.size)
            }
        }
    }

    /**
     * Runs on every show: the queue is cleared first so a download click made before the fetch
     * returns does nothing, then the chapter fetch starts.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        mNoCacheList = listOf()
        mLoading.setTitle("加载中..").show()
        getChapterList()

        mBalanceTv.text = "书币余额${AccountManager.getUserInfo()?.userGold2}"

        mOpenSubTv.text = if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅"

        ("订阅后续付费章节（已订章节不扣费）\n" +
                " 起始章节：${if (mCurrentChapterId != 0) "当前章节" else "未订阅章节"}").run {
            findViewById<TextView>(R.id.title_tv)!!.text =
                foregroundColorRange(8..length, SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
                    .absoluteSizeRange(length - 9..length, DpUtils.dp2px(12))
        }

    }

    /**
     * If the fetch fails, only the loading popup closes; the lists, labels and stored rows keep
     * their earlier state.
     */
    private fun getChapterList() {
        NovelRepository.fetchChapters(mBookId).observe(this) { result ->
            mLoading.dismiss()
            val response = result.getOrNull()
            if (response != null) {
                mAllChapter.clear()
                response.data.forEach {
                    mAllChapter.addAll(it.chapter_list)
                }
                // Must run after mAllChapter is refilled, since it reads it and also picks the
                // default tab.
                getNoCacheChapterList()
                getChapter20List().let {
                    mChapter20TV.text = "${it.size}章\n${formatPrice(it)}书币"
                }
                ArrayList(mAllChapter.filter { it.chapter_ispay == 1 && it.is_subscribe != 1 }).let {
                    mChapterAllTv.text = "全部章节\n${formatPrice(it)}书币"
                }
                Coroutine.async {
                    val list = response.data.toBookChapters()
                    // Deleting this book's rows before saving in the same background block makes
                    // the stored chapters match this fetch exactly.
                    LitePal.deleteAll(BookChapter::class.java, "novelId = ?", mBookId.toString()) //清除多余数据
                    LitePal.saveAll(list)
                }
            }
        }
    }

    /**
     * Queues chapters the user can already read (free or subscribed) whose content file is
     * missing; the Book and BookChapter built here carry only the fields ContentFileStore needs to
     * find the file.
     */
    private fun getNoCacheChapterList() {
        val chapterList = mutableListOf<Chapter>()
        mAllChapter.forEach { chapter ->
            // 免费或已订阅且本地未缓存的章节
            if (chapter.chapter_ispay == 0 || chapter.is_subscribe == 1) {
                val newBook = Book(
                    bookId = chapter.chapter_nid
                )
                val newBookChapter = BookChapter(
                    chapterId = chapter.chapter_id,
                    title = chapter.chapter_name,
                    isSubscribe = chapter.is_subscribe == 1,//是否购买 is_purchase = 1
                    price = chapter.price.toDouble(),
                    wordNumber = chapter.chapter_number,
                    segmentCount = chapter.segment_comment_number,
                    chapterCount = chapter.chapter_comment_number,
                    upDateTime = chapter.chapter_uptime,
                )
                if (ContentFileStore.hasContent(newBook, newBookChapter).not()) chapterList.add(chapter)
            }
        }
        mNoCacheList = chapterList
        // With nothing to download, the download tab is hidden and the 20-chapter tab becomes the
        // default; otherwise download is preselected.
        if (chapterList.isEmpty()) {
            mDownLoadAll.visibility = GONE
            // callOnClick runs the tab's listener, so the selection flags and price text update as
            // if the user had tapped it.
            mChapter20TV.callOnClick()
        } else {
            mDownLoadAll.visibility = VISIBLE
            mDownLoadAll.isSelected = true
            mDownLoadAll.callOnClick()
        }
    }

    /**
     * Downloads one chapter per request and chains the next from onFinally of the save block,
     * after 100 ms on the UI thread; the label shows the zero-based index, so the first of 5 shows
     * 0/5.
     */
    private fun downloadChapterOf(chapter: Chapter, index: Int) {
        mAllSubBtn.text = "下载中${index}/${mNoCacheList.size}"
        val issubscribe = chapter.is_subscribe == 1
        val bookChapter = BookChapter(
            chapterId = chapter.chapter_id,
            title = chapter.chapter_name,
            isSubscribe = issubscribe,//是否购买 is_purchase = 1
            price = chapter.price.toDouble(),
            wordNumber = chapter.chapter_number,
            segmentCount = chapter.segment_comment_number,
            chapterCount = chapter.chapter_comment_number,
            upDateTime = chapter.chapter_uptime
        )
        NovelRepository.downloadNovelChapter(chapter.chapter_id, mBookId, 1)
            .observe(this) { result ->
                val response = result.getOrNull()
                if (response != null) {
                    Coroutine.async {
                        // The author's words are appended after a separator flag on its own line
                        // only when chapterSay is non-empty; otherwise nothing is added.
                        val extra = StringBuilder()
                            .append(
                                if (response.data.chapterSay.isNullOrEmpty().not())
                                    "\n" + ChapterProvider.authorWordsFlag() + "\n" + response.data.chapterSay
                                else ""
                            )
                            .toString()
                        // The folder and file names come from the same chapter fields used for the
                        // hasContent check in getNoCacheChapterList.
                        ContentFileStore.saveChapter(
                            Book(bookId = chapter.chapter_nid).getFolderName(),
                            bookChapter.getFileName(),
                            response.data.content,
                            extra
                        )
                    }.onFinally {
                        ThreadUtils.runOnUiThread {
                            val next = index + 1
                            // Checks that a next index exists, e.g. with 5 queued and index 4,
                            // next is 5, the test fails and the run finishes.
                            if (mNoCacheList.size - 1 >= next) {
                                ThreadUtils.runOnUiThreadDelayed({ downloadChapterOf(mNoCacheList[next], next) }, 100L)
                            } else {
                                mAllSubBtn.isEnabled = true
                                // When done, the download tab is hidden and the 20-chapter tab is
                                // selected, since the queue is treated as emptied.
                                mDownLoadAll.visibility = GONE
                                "下载成功".showToast()
                                mChapter20TV.callOnClick()//切换选中状态
                                mDownLoadCallBack?.invoke()
                            }
                        }
                    }
                } else {
                    // A failure stops the chain; the queue is not rebuilt, so a new click starts
                    // again from its first chapter.
                    mAllSubBtn.isEnabled = true
                    mAllSubBtn.text = "批量下载"
                    "下载失败".showToast()
                }
            }
    }
}
