/*
 * Holds the reader screen's request state: each setter writes a value or positional list into a
 * private MutableLiveData, and the paired public LiveData switches to the matching NovelRepository
 * call whenever that input changes. Separately, openRead, initData and saveChapterList run on
 * ReaderCoroutine to build or update the Book held in ReadBookData, locate the current chapter and
 * persist it. initData ends by calling setChapterOrder, and the chapter list that request yields
 * is expected to come back through saveChapterList. syncPending carries the "not yet positioned"
 * state from the first two into saveChapterList, and bookSaved records that saveBook has published
 * a book.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.novel.bean.ReadBookBean
import android.os.Handler
import android.os.Looper
import com.dalrevex.libfeatures.reader.coroutine.ReaderCoroutine
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.modulenovel.bean.ChapterBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import org.litepal.LitePal

class NovelReadModel : ViewModel() {

    /**
     * Set by the UI; openRead invokes it on the main thread with the detail's chapter name and id
     * when the stored progress points to a different chapter.
     */
    var pageListener: ((chapterName: String, chapterId: Int) -> Unit)? = null
    /**
     * Becomes true once saveBook runs; nothing in this class sets it back to false.
     */
    var bookSaved = false
    /** 书籍尚未就绪（本地无书或章节不完整），等章节列表加载后再定位章节并保存 */
    var syncPending = false

    /**
     * Positional list written by setReadParams: novelId, chapterId, chapetrNumber, page.
     */
    private val readParams = MutableLiveData<List<Int>>()

    /**
     * Each new readParams value replaces the previous repository source, so only the latest
     * request's result reaches observers.
     */
    val chapterDetailData = readParams.switchMap {
        readParams.value?.let {
            NovelRepository.chapterCommentList(it[0],it[1],it[2],it[3])
        }
    }

    /**
     * A timestamp is used only so that every refresh() call is a new value that retriggers
     * fetchListenConfig.
     */
    private val refreshTime = MutableLiveData<Long>()
    val bookInfoData = refreshTime.switchMap {
        refreshTime.value?.let {
            NovelRepository.fetchListenConfig()
        }
    }

    private val novelId = MutableLiveData<Int>()
    val novelDetailData = novelId.switchMap {
        novelId.value?.let {
            NovelRepository.fetchReadNovelDetail(it)
        }
    }

    private val chapterListParams = MutableLiveData<List<Int>>()
    val chapterListData = chapterListParams.switchMap {
        chapterListParams.value?.let {
            NovelRepository.fetchSegmentCount(it[0], it[1])
        }
    }

    private val chapterParams = MutableLiveData<List<Int>>()
    val chapterPageData = chapterParams.switchMap {
        chapterParams.value?.let {
            NovelRepository.fetchChapterChipInList(it[0], it[1])
        }
    }

    private val chapterDownloadParams = MutableLiveData<List<Int>>()
    val downloadData = chapterDownloadParams.switchMap {
        chapterDownloadParams.value?.let {
            NovelRepository.segmentCommentLike(it[0],it[1],it[2])
        }
    }

    /**
     * Mixed-type list of position then order string; the casts below rely on setChapterOrder being
     * its only writer.
     */
    private val chapterOrderParams = MutableLiveData<List<Any>>()
    val novelChaptersData = chapterOrderParams.switchMap {
        chapterOrderParams.value?.let {
            NovelRepository.fetchChapters(it[0] as Int, it[1] as String)
        }
    }
    /**
     * initData calls this with the novel id as position and the default "asc".
     */
    fun setChapterOrder(position:Int,orderBy:String="asc"){
        chapterOrderParams.value= listOf(position,orderBy)
    }

    private val chapterQueryParams = MutableLiveData<List<Any>>()
    val chapterQueryData = chapterQueryParams.switchMap {
        chapterQueryParams.value?.let {
            NovelRepository.batchBuy(it[0] as Int, it[1] as String)
        }
    }
    fun setChapterQueryParams(chapterId:Int,novelChapters:String){
        chapterQueryParams.value= listOf(chapterId,novelChapters)
    }

    private val commentParams = MutableLiveData<List<Int>>()
    val commentData = commentParams.switchMap {
        commentParams.value?.let {
            NovelRepository.changePopup(it[0].toString(), it[1])
        }
    }

    fun setCommentParams(postId:Int,likeStatus:Int){
        commentParams.value= listOf(postId,likeStatus)
    }

    fun setChapterParams(novelId:Int,order:Int){
        chapterParams.value= listOf(novelId,order)
    }

    fun setChapterDownloadParams(novelId:Int,chapterId: Int,order:Int){
        chapterDownloadParams.value= listOf(novelId,chapterId,order)
    }

    fun setChapterListParams(novelId:Int,chapterId: Int){
        chapterListParams.value= listOf(novelId,chapterId)
    }

    /**
     * page defaults to 20 when omitted.
     */
    fun setReadParams(novelId:Int,chapterId: Int,chapetrNumber:Int,page:Int=20){
        readParams.value= listOf(novelId,chapterId,chapetrNumber,page)
    }

    fun setNovelId(id:Int){
        novelId.value= id
    }

    fun refresh(){
        refreshTime.value= System.currentTimeMillis()
    }

    /** 将分卷章节列表展平为 BookChapter 列表，index 为全书顺序索引，卷信息只写在每卷第一章 */
    private fun convertToBookChapters(chapterBeanList: List<ChapterBean>): List<BookChapter> {
        val flat = ArrayList<BookChapter>()
        // index counts across all volumes: volumes of 3 and 2 chapters give indexes 0 to 4, with
        // volume data on indexes 0 and 3.
        var index = 0
        for (v in chapterBeanList) {
            for ((j, ch) in v.chapter_list.withIndex()) {
                // The first argument is 0L for every chapter; the two boolean flags are true only
                // when the source field equals 1.
                flat.add(BookChapter(
                    0L,
                    ch.chapter_nid,
                    ch.chapter_id,
                    ch.chapter_name,
                    index,
                    ch.chapter_ispay == 1,
                    ch.is_subscribe == 1,
                    ch.price,
                    ch.chapter_number,
                    ch.segment_comment_number,
                    ch.chapter_comment_number,
                    ch.chapter_uptime,
                    if (j == 0) v.volume_desc else "",
                    if (j == 0) v.volume_name else "",
                ))
                index++
            }
        }
        return flat
    }

    /** 加载书籍与本地章节并定位当前章节；完成后按默认顺序请求章节列表 */
    fun initData(novelId: Int, chsId: Int) {
        ReaderCoroutine.launch {
            // Reuses the in-memory book when it is already current, keeping its unsaved fields;
            // otherwise it loads from the repository.
            val book = if (ReadBookData.currentBook?.bookId == novelId) {
                ReadBookData.currentBook
            } else {
                NovelRepository.findBookById(novelId)
            }
            if (book != null) {
                // Chapters are reloaded from local storage even for a reused book.
                book.chapterList = NovelRepository.findChaptersByNovelId(novelId)
                // An explicit chsId takes precedence and resets the position within the chapter to
                // 0; otherwise the stored durChapterId is looked up, else chapter 0. indexOfFirst
                // yields -1 when the id is absent.
                book.durChapterIndex = if (chsId > 0) {
                    book.durChapterPos = 0
                    book.chapterList.indexOfFirst { it.chapterId == chsId }
                } else if (book.durChapterId > 0) {
                    book.chapterList.indexOfFirst { it.chapterId == book.durChapterId }
                } else {
                    0
                }
                // 章节未找到或本地章节不完整时，等章节列表加载后再保存
                if (book.durChapterIndex >= 0 && book.totalChapterNum == book.chapterList.size) {
                    ReadBookData.pendingBook = null
                    saveBook(book)
                } else {
                    syncPending = true
                }
            } else {
                // No local book at all, so positioning also waits for the chapter list.
                syncPending = true
            }
        }.onFinally {
            // Requests the chapter list with the novel id and default order once the launched
            // block is done.
            setChapterOrder(novelId)
        }
    }

    /** 设为当前书籍并重新加载内容 */
    private fun saveBook(book: Book) {
        // Computes whether the previously current book had the same bookId and passes that to
        // notifyChanged.
        val isBookChanged = ReadBookData.currentBook?.bookId == book.bookId
        ReadBookData.currentBook = book
        bookSaved = true
        ReadBookData.notifyChanged(isBookChanged)
    }

    /** 用小说详情创建或更新本地书籍，然后初始化阅读数据并保存 */
    fun openRead(novel: ReadBookBean, bookId: Int, chapterId: Int) {
        ReaderCoroutine.launch {
            // The lookup uses bookId, while a newly created Book takes novel.novelId.
            val book = NovelRepository.findBookById(bookId)
            if (book == null) {
                // A new book has no local chapters yet, so positioning waits for saveChapterList.
                syncPending = true
                ReadBookData.resetData(Book(
                    bookId = novel.novelId,
                    name = novel.novelName,
                    author = novel.novelAuthor,
                    coverUrl = novel.novelCover ?: "",
                    secondTypename = novel.secondTypename,
                    totalChapterNum = novel.novelChapterNumber,
                    wordCount = novel.novelWordnumber.toLong(),
                    is_popup = novel.isPopup, auto_subscribe = novel.autoSubscribe,
                    durChapterId = novel.chapterId,
                    durChapterPos = novel.segmentId,
                    coll_push = novel.collPush, isSelf = novel.isShelf,
                    novelCreatetime = novel.novelCreatetime,
                    editorName = novel.editorName,
                    novelProcessName = novel.novelProcessName,
                ))
            } else {
                book.name = novel.novelName
                book.author = novel.novelAuthor
                book.coverUrl = novel.novelCover ?: ""
                book.totalChapterNum = novel.novelChapterNumber
                book.wordCount = novel.novelWordnumber.toLong()
                book.is_popup = novel.isPopup
                book.auto_subscribe = novel.autoSubscribe
                // 本地没有阅读进度时使用详情中的章节
                book.durChapterId = if (book.durChapterId > 0) book.durChapterId else novel.chapterId
                book.coll_push = novel.collPush
                book.isSelf = novel.isShelf
                book.novelCreatetime = novel.novelCreatetime
                book.editorName = novel.editorName
                book.secondTypename = novel.secondTypename
                book.novelProcessName = novel.novelProcessName
                ReadBookData.resetData(book)
                // 阅读进度与详情章节不一致时通知监听者
                if (ReadBookData.currentBook?.durChapterId != novel.chapterId) {
                    // The coroutine may run off the main thread, so the listener call is posted to
                    // the main looper.
                    Handler(Looper.getMainLooper()).post { pageListener?.invoke(novel.chapterName, novel.chapterId) }
                }
            }
            // initData launches its own coroutine and reloads chapters for bookId with chapterId
            // as the explicit target.
            initData(bookId, chapterId)
            ReadBookData.currentBook?.upDao()
        }
    }

    /** 将章节列表写入当前书籍并保存到数据库 */
    fun saveChapterList(chapterBeanList: List<ChapterBean>, bookId: Int, chsId: Int) {
        ReaderCoroutine.launch {
            val bookChapters = convertToBookChapters(chapterBeanList)
            // Setting totalChapterNum to the list size lets later initData completeness checks
            // pass against the saved chapters.
            ReadBookData.currentBook?.totalChapterNum = bookChapters.size
            ReadBookData.setChapterCount(bookChapters.size)
            ReadBookData.currentBook?.chapterList = bookChapters

            // 书籍等待章节列表时，按完整列表重新定位当前章节并保存
            if (syncPending) {
                // Cleared first so one chapter list resolves the pending state only once.
                syncPending = false
                ReadBookData.currentBook?.let { book ->
                    book.durChapterIndex = if (chsId > 0) {
                        ReadBookData.currentBook?.durChapterPos = 0
                        bookChapters.indexOfFirst { it.chapterId == chsId }
                    } else if ((ReadBookData.currentBook ?.durChapterId ?: 0) > 0) {
                        bookChapters.indexOfFirst { it.chapterId == ReadBookData.currentBook ?.durChapterId }
                    } else {
                        0
                    }
                }
                ReadBookData.pendingBook = null
                // Only reached while pending, so a book already positioned and saved by initData
                // is not saved again here.
                ReadBookData.currentBook?.let { saveBook(it) }
            }
            // Deletes the stored chapters for bookId before saving, so the table holds only the
            // latest list for that book.
            LitePal.deleteAll(BookChapter::class.java, "novelId = ?", bookId.toString())
            LitePal.saveAll(bookChapters)
            // Persists the book fields changed above, including totalChapterNum and any new
            // chapter index.
            ReadBookData.currentBook?.upDao()
        }
    }
}
