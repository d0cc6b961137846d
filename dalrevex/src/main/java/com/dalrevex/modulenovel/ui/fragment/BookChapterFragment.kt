/*
 * Shows a novel's chapters grouped into collapsible volume sections, with pull-to-refresh,
 * per-chapter download and a jump into the reader. onInitFinished asks ChapterModel for the list.
 * A successful response is drawn by showChapters and also flattened by toBookChapters into LitePal
 * rows that replace the book's cached rows. A failure while the adapter is empty rebuilds volumes
 * from those rows with toChapterBeans. The volumes last drawn are kept in `chapters`, which
 * toggleExpanded reverses in place.
 */
package com.dalrevex.modulenovel.ui.fragment

import app.config.AccountManager
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.recyclerView.QMUIRVDraggableScrollBar
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUISection
import com.dalrevex.libfeatures.reader.coroutine.ReaderCoroutine
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import com.dalrevex.libfeatures.reader.utils.ContentFileStore
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.Chapter
import com.dalrevex.modulenovel.bean.ChapterBean
import com.dalrevex.modulenovel.databinding.NovelFragmentBookChapterSectionBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.ChapterModel
import com.dalrevex.modulenovel.ui.adapter.BookChapterSectionAdapter
import com.dalrevex.modulenovel.ui.dialog.AllSubscribeDialog
import app.maybe.hasText
import java.util.Collections
import org.litepal.LitePal

@Route(path = "/novel/fragment/book_chapter")
class BookChapterFragment : BaseBindingFragment<NovelFragmentBookChapterSectionBinding>() {
    @Autowired
    @JvmField
    var mIsWuHenSub: Boolean = false

    /**
     * Book id used for every request, as the LitePal cache key and for the chapter file folder; it
     * defaults to 0.
     */
    @Autowired
    @JvmField
    var mBookId: Int = 0

    /**
     * 0 means no current chapter: only the first volume opens and nothing is scrolled to. Any
     * other id opens the volumes that contain it.
     */
    @Autowired
    @JvmField
    var mChapterId: Int = 0

    /**
     * Lazy, so if the fragment has no activity at first use the cached value stays null and the
     * subscribe click does nothing.
     */
    private val subscribeDialog: AllSubscribeDialog? by lazy {
        activity?.let { AllSubscribeDialog(it) }
    }
    private val chapterModel: ChapterModel by viewModels()
    /**
     * mChapterId is read only once, at first access, so later changes to it do not move the
     * selection.
     */
    private val sectionAdapter: BookChapterSectionAdapter by lazy {
        BookChapterSectionAdapter().apply {
            selectedChapterId = mChapterId
        }
    }
    /**
     * The volume list last passed to showChapters, which toggleExpanded reverses in place; it
     * stays null until a list is shown.
     */
    private var chapters: List<ChapterBean>? = null

    /**
     * Starts true and is flipped by each toggleExpanded call; nothing in this class reads it.
     */
    var isExpanded: Boolean = true

    /**
     * Flattens volumes into one list and numbers chapters with a running count across all volumes.
     * Only each volume's first chapter carries the volume name and description; the rest get "".
     * For example, volumes of 3 and 2 chapters give counts 0 to 4, with the volume fields on
     * counts 0 and 3.
     */
    private fun List<ChapterBean>.toBookChapters(): List<BookChapter> {
        val chapters = mutableListOf<BookChapter>()
        var chapterCount = 0
        forEach { bean ->
            bean.chapter_list.forEachIndexed { index, chapter ->
                chapters += BookChapter(
                    0,
                    chapter.chapter_nid,
                    chapter.chapter_id,
                    chapter.chapter_name,
                    chapterCount++,
                    chapter.chapter_ispay == 1,
                    chapter.is_subscribe == 1,
                    chapter.price,
                    chapter.chapter_number,
                    chapter.segment_comment_number,
                    chapter.chapter_comment_number,
                    chapter.chapter_uptime,
                    if (index == 0) bean.volume_desc else "",
                    if (index == 0) bean.volume_name else ""
                )
            }
        }
        return chapters
    }

    /**
     * Rebuilds volumes from the flat cached list. A chapter with a volume title closes the open
     * volume and starts a new one, and the final open volume is closed at the last index. Chapters
     * seen before the first titled one have no volume to join and are not emitted. An empty list
     * returns an empty list.
     */
    private fun List<BookChapter>.toChapterBeans(): List<ChapterBean> {
        val chapters = mutableListOf<ChapterBean>()

        var bean: ChapterBean? = null
        var beanChapters = arrayListOf<Chapter>()
        forEachIndexed { index, bookChapter ->
            val chapter = Chapter(
                bookChapter.chapterCount,
                bookChapter.chapterId,
                if (bookChapter.isPay) 1 else 0,
                bookChapter.title,
                bookChapter.wordNumber,
                bookChapter.upDateTime,
                bookChapter.upDateTime,
                if (bookChapter.isSubscribe) 1 else 0,
                bookChapter.price ?: 0.0,
                mBookId,
                bookChapter.segmentCount,
                false
            )
            // 分卷
            if (bookChapter.volumeTitle.hasText()) {
                if (beanChapters.isNotEmpty()) {
                    bean?.let {
                        it.chapter_list = beanChapters
                        it.count = beanChapters.size
                        chapters += it
                    }
                }
                // The volume's starting flat index is passed as the fourth argument; chapter_list
                // and count are filled when the volume is closed.
                bean = ChapterBean(
                    arrayListOf(),
                    0,
                    bookChapter.volumeDesc,
                    index,
                    bookChapter.volumeTitle,
                    0
                )
                beanChapters = arrayListOf()
                beanChapters.add(chapter)
            }
            else {
                beanChapters.add(chapter)
            }

            // 处理最后的分卷
            if (index == this.size - 1) {
                bean?.let {
                    it.chapter_list = beanChapters
                    it.count = beanChapters.size
                    chapters += it
                }
            }
        }

        return chapters
    }

    private fun showChapters(chapterBeans: List<ChapterBean>) {
        // The header shows the total chapter count across all volumes, e.g. volumes of 3 and 2
        // chapters give "共5章".
        binding.chapterCountTv.text = "共${chapterBeans.sumOf { it.chapter_list.size }}章"
        binding.srl.finishRefresh()
        val sections = mutableListOf<QMUISection<ChapterBean, Chapter>>()
        chapters = chapterBeans

        var scrollChapter: Chapter? = null
        chapterBeans.forEachIndexed { index, bean ->
            val beanChapters = arrayListOf<Chapter>().apply {
                // Each section gets its own copy of the chapter list, so later in-place reversal
                // of the bean lists does not change sections already set.
                addAll(bean.chapter_list)
            }
            // 只展开第一卷，或包含当前章节的分卷
            val collapsed = if (mChapterId == 0) {
                index != 0
            } else {
                // If the chapter id appears in several volumes, every matching volume opens, and
                // the scroll target comes from the last one.
                val chapters = bean.chapter_list.filter { chapter ->
                    chapter.chapter_id == mChapterId
                }
                if (chapters.isEmpty()) {
                    true
                } else {
                    scrollChapter = chapters[0]
                    false
                }
            }
            sections += QMUISection(bean, beanChapters, collapsed)
        }
        sectionAdapter.setData(sections)

        // When no volume holds mChapterId, every section is collapsed and no scroll is posted.
        if (mChapterId != 0 && scrollChapter != null) {
            // The scroll is posted with a 300 ms delay on the section layout instead of running
            // right after setData.
            binding.sectionLayout.postDelayed({
                sectionAdapter.scrollToSectionItem(null, scrollChapter!!, true)
            }, 300)
        }
    }

    /**
     * Reverses the volume order and each volume's chapter order in place, then redraws with every
     * section collapsed. Two calls restore the original order. Before any list is shown, only the
     * flag flips and an empty section list is set.
     */
    fun toggleExpanded() {
        isExpanded = !isExpanded
        chapters?.let { Collections.reverse(it) }
        val sections = mutableListOf<QMUISection<ChapterBean, Chapter>>()
        chapters?.forEach { chapterBean ->
            val chapters = arrayListOf<Chapter>()
            Collections.reverse(chapterBean.chapter_list)
            chapters.addAll(chapterBean.chapter_list)
            val collapsed = true
            sections += QMUISection(chapterBean, chapters, collapsed)
        }
        sectionAdapter.setData(sections)
    }

    private fun onSubscribeClick(view: View) {
        // The dialog is shown only from inside AccountManager.checkLogin's callback.
        AccountManager.checkLogin {
            subscribeDialog?.let { dialog ->
                XPopup.Builder(activity).asCustom(dialog).show()
            }
        }
    }

    override fun initData() {
        binding.apply {
            srl.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
                override fun onMoveTarget(i: Int) {
                }

                override fun onMoveRefreshView(i: Int) {
                }

                // Only resets the model's book id. Both branches of the chapterResult observer in
                // onInitFinished end the refresh indicator, the success branch through
                // showChapters.
                override fun onRefresh() {
                    chapterModel.setChapterParams(mBookId)
                }
            })
            sectionLayout.setLayoutManager(LinearLayoutManager(context))
            // Fade-in and fade-out are disabled, so the draggable bar stays shown on the sticky
            // section layout.
            val scrollBar = QMUIRVDraggableScrollBar(0, 0, 0)
            scrollBar.setEnableScrollBarFadeInOut(false)
            scrollBar.attachToStickSectionLayout(sectionLayout)
            sectionLayout.setAdapter(sectionAdapter)
            // Fetches one chapter and keeps it as the bulk download does, so that its row, redrawn
            // only on success, loses the download mark; a failed result leaves it unchanged.
            sectionAdapter.onChapterClickListener = { bookChapter, i ->
                NovelRepository.fetchChapterContent(bookChapter.chapterId, mBookId, 1)
                    .observeKt { result ->
                        result.getOrNull()?.let {
                            val say = it.data.chapterSay
                            // Author's words are appended as newline, marker, newline, text. A
                            // null or empty chapterSay appends nothing.
                            ContentFileStore.saveChapter(Book(bookId = mBookId).getFolderName(), bookChapter.getFileName(), it.data.content,
                                if (say.isNullOrEmpty()) "" else "\n" + ChapterProvider.authorWordsFlag() + "\n" + say)
                            sectionAdapter.notifyItemChanged(i)
                        }
                    }
            }
            sectionAdapter.setCallback(object :
                QMUIStickySectionAdapter.Callback<ChapterBean, Chapter> {
                override fun onItemLongClick(
                    holder: QMUIStickySectionAdapter.ViewHolder,
                    i: Int,
                ): Boolean {
                    // View type 0 is a volume header, as onItemClick also treats it. Only chapter
                    // rows get the re-download prompt, but the long press is consumed for every
                    // row.
                    if (sectionAdapter.getItemViewType(i) != 0) {
                        XPopup.Builder(activity).isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(true).autoDismiss(true).asConfirm(
                                "是否重新下载此章节", "",
                                "取消", "确定", {
                                    // The row is looked up again when confirm is pressed, using
                                    // the holder's current binding position, while the redraw
                                    // below uses the long-pressed position i.
                                    val chapter =
                                        sectionAdapter.getSectionItem(holder.bindingAdapterPosition)
                                    if (chapter != null) {
                                        // A BookChapter is built from the row's fields so the
                                        // saved file gets the same getFileName() value that the
                                        // tap download uses.
                                        val bookChapter = BookChapter(
                                            chapterId = chapter.chapter_id,
                                            title = chapter.chapter_name,
                                            isSubscribe = chapter.is_subscribe == 1,
                                            price = chapter.price,
                                            wordNumber = chapter.chapter_number,
                                            segmentCount = chapter.segment_comment_number,
                                            chapterCount = chapter.chapter_comment_number,
                                            upDateTime = chapter.chapter_uptime,
                                        )
                                        NovelRepository.fetchChapterContent(
                                            bookChapter.chapterId,
                                            mBookId,
                                            1
                                        ).observeKt { result ->
                                            result.getOrNull()?.let {
                                                val say = it.data.chapterSay
                                                ContentFileStore.saveChapter(Book(bookId = mBookId).getFolderName(), bookChapter.getFileName(), it.data.content,
                                                    if (say.isNullOrEmpty()) "" else "\n" + ChapterProvider.authorWordsFlag() + "\n" + say)
                                                sectionAdapter.notifyItemChanged(i)
                                            }
                                        }
                                    }
                                }, null, false,
                                R.layout.novel_dialog_chapter_down
                            ).show()
                    }
                    return true
                }

                // Left empty: every section receives its full chapter list in setData, so no
                // section is loaded on demand.
                override fun loadMore(
                    section: QMUISection<ChapterBean, Chapter>,
                    loadBefore: Boolean,
                ) {
                }

                override fun onItemClick(holder: QMUIStickySectionAdapter.ViewHolder, i: Int) {
                    if (sectionAdapter.getItemViewType(i) == 0) {
                        // A sticky-header holder is resolved with i instead of its own adapter
                        // position before folding.
                        val position =
                            if (!holder.isForStickyHeader) holder.adapterPosition else i
                        sectionAdapter.toggleFold(position, false)
                    } else {
                        // A row with no item resolves to chapter id 0, which is still passed to
                        // the reader.
                        val chapterId =
                            sectionAdapter.getSectionItem(holder.bindingAdapterPosition)?.chapter_id
                                ?: 0
                        ARouter.getInstance()
                            .build("/novel/activity/novel_read").withInt("mNid", mBookId)
                            .withInt("mChapterId", chapterId)
                            .navigation()
                        // The host activity is finished after navigation, so going back does not
                        // return to this list.
                        activity?.finish()
                    }
                }

            })
        }
        binding.allSubBtn.setOnClickListener {
            onSubscribeClick(it)
        }
    }

    override fun onInitFinished() {
        super.onInitFinished()

        // The request is started before the observer is attached. Its result and later refresh
        // results all arrive in this observer.
        showLoading()
        chapterModel.setChapterParams(mBookId)
        chapterModel.chapterResult.observeKt(
            onFailure = {
                binding.srl.finishRefresh()
                if (sectionAdapter.itemCount <= 0) {
                    val chapters = NovelRepository.findChaptersByNovelId(mBookId)
                        .toChapterBeans()
                    showChapters(chapters)
                }
            }
        ) { result ->
            result.getOrNull()?.let { response ->
                response.data?.let { data ->
                    showChapters(data)
                    // 章节缓存
                    ReaderCoroutine.launch {
                        // Runs on ReaderCoroutine. The book's old rows are deleted before the new
                        // flat list is saved, so the cache holds only the latest response.
                        val chapters = data.toBookChapters()
                        LitePal.deleteAll(BookChapter::class.java, "novelId = ?", "$mBookId")
                        LitePal.saveAll(chapters)
                    }
                }
            }
        }
    }
}
