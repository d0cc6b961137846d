/*
 * Shows a book list's detail screen: a header holding a scaled row of the list's book covers, the
 * current book's name and remark, and the list owner's info, followed by the list's paged
 * comments. The header view is inflated once and added to the comment adapter as its header, so it
 * scrolls with the comments. initData starts the first loads and ties each view-model result to
 * the UI; initEvent attaches adapters, click handlers and the "up_book_list" reload event.
 * mOwnerId and mIsCollected are filled from the detail response, changed by collect results, and
 * read when the more-menu is built.
 */
package com.dalrevex.modulenovel.booklist.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.config.AccountManager
import app.config2.NovelServiceRouter
import app.maybe.absoluteSizeRange
import app.maybe.dp2px
import app.maybe.foregroundColorRange
import app.maybe.showToast
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import app.novel.bean.BookListItem
import app.novel.bean.CommentRequestBean
import app.novel.bean.NovelItemBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityBooklistDetailLhBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderBooklistDetailLhBinding
import com.dalrevex.modulenovel.logic.viewmodel.BookListDetailModel
import com.dalrevex.modulenovel.ui.adapter.CommentListAdapter
import com.dalrevex.modulenovel.ui.widget.CustomScaleLayoutManager
import com.dalrevex.union_basic.utils.KvStore

@Route(path = "/novel/activity/book_list_detail_lh")
class LHBookListDetailActivity : BaseBindingActivity<NovelActivityBooklistDetailLhBinding>() {

    /**
     * Filled by ARouter injection; keys the detail, comment, collect, report and block requests,
     * and stays 0 if no value is injected.
     */
    @Autowired
    @JvmField
    var mBookListId: Int = 0

    /**
     * When true, the title bar's right menu button is hidden, so the more-menu cannot be opened.
     */
    @Autowired
    @JvmField
    var mIsEdit = false

    private val mViewModel: BookListDetailModel by viewModels()

    /**
     * Inflated with no parent and shared: the comment adapter shows it as its header, and every
     * header binding below is created over this same view with bind().
     */
    private val mHeaderView by lazy {
        LayoutInflater.from(this).inflate(
            R.layout.novel_header_booklist_detail_lh,
            null
        )
    }

    /**
     * Stays 0 until the detail response arrives, so a menu opened before then checks relation,
     * blocking and ownership against 0.
     */
    private var mOwnerId: Int = 0

    /**
     * Set from the detail's isColl and flipped by the collect and uncollect results; it picks the
     * first menu entry's label, icon and request.
     */
    private var mIsCollected: Boolean = false

    private val mBookListAdapter by lazy {
        createBookListAdapter()
    }

    /**
     * Base request for the comment screens; each reply screen gets a modified copy, so this
     * instance itself is never changed.
     */
    val mCommentRequestBean by lazy {
        CommentRequestBean(
            mBookListId,
            isShowCommentChecked = false,
            commentType = "type_book_list_comment"
        )
    }

    /**
     * Reused across posts: no images, 2 to 1000 characters, and its text is cleared only after a
     * post succeeds.
     */
    private val mCommentInputDialog: CommentInputDialog by lazy {
        CommentInputDialog(this).apply {
            mImageCount = 0
            mMaxLength = 1000
            mMinLength = 2
        }
    }

    /**
     * Shared by the scroll listener and the item click, which read its current position and the
     * offset to a tapped item.
     */
    private val mLayoutManager by lazy {
        CustomScaleLayoutManager.Builder(this, 5.dp2px())
            //设置最大缩放比例（最小为 1）
            .setScale(5f)
            //设置显示数量
            .setCount(5)
            .build()
    }

    override fun initLayout() {}

    /** The header's row of the list's covers, its book's name under each. */
    private fun createBookListAdapter() =
        object : LoadMoreAdapter<NovelItemBean>(R.layout.novel_item_booklist_book_lh) {
            // Each book cell shows the novel's name and loads its cover into the poster view.
            override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
                holder.setText(R.id.bookname_tv, item.novelName)
                holder.getView<ImageView>(R.id.iv_poster).loadFile(context, item.novelCover)
            }
        }

    override fun initData() {
        super.initData()
        showLoading()
        loadBookList(1)
        // Result of deleting a comment; callBackData carries the position passed to
        // setRangeParams, and the row is removed only when it is an Int.
        mViewModel.getRange().observeKt {
            val data = it.getOrNull()
            if (data != null) {
                showToast("删除成功")
                (data.callBackData as? Int)?.let { position ->
                    mCommentListAdapter.removeAt(position)
                }
            }
        }
        // After a successful post the dialog text is cleared and comments reload from page 1, so
        // the new comment appears.
        mViewModel.getContent().observeKt {
            val data = it.getOrNull()
            if (data != null) {
                mCommentInputDialog.resetContent()
                showToast("发表成功")
                loadBookList(1)
            }
        }
        // Requests page 1 of the list's books; the observer below uses the same response both to
        // fill the cover row and to bind the list info.
        mViewModel.setBookDetailIds(mBookListId, 1)
        mViewModel.getBookDetail().observeKtStateView(true) {
            val data = it.getOrNull()
            if (data != null) {
                NovelHeaderBooklistDetailLhBinding.bind(mHeaderView).booklistRv
                    .submitData(data.data.data, data.data.total)
                data.data.detail?.let { detail ->
                    bindBookListInfo(detail)
                }
            }
        }
        // On error only the pull-to-refresh spinner is stopped, so a failed load does not leave it
        // spinning.
        mViewModel.getBookList().observeKt(
            onError = {
                binding.commentSrv.setRefreshing(false)
            }
        ) {
            val data = it.getOrNull()?.data
            if (data != null) {
                // For a total of 35 the title is "全部(35条)", seven characters; the range 2..7
                // starts just after "全部", so the bracketed count gets the gray color and 12dp
                // size.
                val title = "全部(${data.total}条)"
                val span = absoluteSizeRange(
                    foregroundColorRange(
                        title,
                        (2..title.length),
                        SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
                    ),
                    (2..title.length),
                    12.dp2px()
                )
                NovelHeaderBooklistDetailLhBinding.bind(mHeaderView).commentCountTv.text = span
                binding.commentSrv.submitData(
                    data.data,
                    data.total
                )
            }
        }
        // Result of the collect request sent from menu entry 0 when the list was not yet
        // collected.
        mViewModel.getNovelInfo().observeKt {
            val data = it.getOrNull()
            if (data != null) {
                mIsCollected = true
                showToast("收藏成功")
            }
        }
        // Result of the uncollect request sent from menu entry 0 when the list was already
        // collected.
        mViewModel.getChapter().observeKt {
            val data = it.getOrNull()
            if (data != null) {
                mIsCollected = false
                showToast("成功取消收藏")
            }
        }
        // Stream fed by setCategoryId from the header's shelf button; its result is not used here.
        mViewModel.getCategory().observeKt { }
    }


    override fun initEvent() {
        adjustTopMargins(
            binding.barView,
        )
        val headerBinding = NovelHeaderBooklistDetailLhBinding.bind(mHeaderView)
        // The shelf button shows loading and sends setCategoryId for this list.
        headerBinding.addshelfBtn.setOnClickListener(this::onBackClick)
        headerBinding.commentCountTv.background.mutate().setTint(
            SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_bg_color)
        )
        headerBinding.booklistRv.apply {
            setEnabled(false)
            mRecyclerView.layoutManager = mLayoutManager
            // Clearing first leaves the listener added next as the only scroll listener on the
            // inner RecyclerView.
            mRecyclerView.clearOnScrollListeners()
            mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // getCurrentPosition() can point past the loaded books, for example before the first
                    // page arrives, so the header is only rebound while it indexes an existing
                    // item.
                    if (mLayoutManager.getCurrentPosition() < mBookListAdapter.data.size)
                        // Rebinds the name and remark above the row to whichever book the layout
                        // manager reports as current.
                        bindHeader(mBookListAdapter.data[mLayoutManager.getCurrentPosition()])
                }
            })
            setAdapter(mBookListAdapter.apply {
                setLoadMoreListener {
                    // The adapter supplies the next page number; the books come back through the
                    // getBookDetail observer.
                    mViewModel.setBookDetailIds(mBookListId, it)
                }
                setOnItemClickListener { _, _, position ->
                    onHeaderItemClick(position)
                }
            })
        }
        binding.apply {
            barView.mRightIbtn.isVisible = !mIsEdit
            // The user relation is fetched on each tap, so the block entry's label reflects the
            // current state.
            barView.setOnRightSrcViewClickListener {
                AccountManager.getUserRelation(mOwnerId, this@LHBookListDetailActivity) {
                    showMoreMenu(it.isBlack)
                }
            }
            booklistAdd.backgroundTintList = SkinResources.getColorStateList(
                com.dalrevex.modulecommon.R.color.common_colorPrimary
            )
            booklistAdd.setOnClickListener(this@LHBookListDetailActivity::onNoopClick)
            commentSrv.setAdapter(mCommentListAdapter)
            commentSrv.setOnRefreshListener {
                onRefresh()
            }
            // This listener replaces the no-op one set above, so tapping the button opens the
            // comment input.
            booklistAdd.setOnClickListener(this@LHBookListDetailActivity::onCommentClick)
        }
        // Any "up_book_list" event reloads page 1 of the books and the list info, whatever Boolean
        // it carries.
        val upBookListObserver = Observer<Boolean> {
            mViewModel.setBookDetailIds(mBookListId, 1)
        }
        for (key in arrayOf("up_book_list")) {
            LiveEventBus.get(key, Boolean::class.javaObjectType).observe(this, upBookListObserver)
        }
    }

    /**
     * The comment adapter holds the header view, so header and comments share one scrolling list.
     */
    private val mCommentListAdapter by lazy {
        CommentListAdapter().apply {
            addHeaderView(mHeaderView)
            showUserInfo = true
            commentType = "type_book_list_comment"
            showMenu = mCommentRequestBean.isShowReplyNumber
            setLoadMoreListener {
                loadBookList(it)
            }
            setOnItemClickListener { _, _, position ->
                val commentItemBean = this@apply.data[position] as CommentItemBean
                ARouter.getInstance().build("/novel/activity/comment_reply")
                    .withObject(
                        "mCommentRequestBean",
                        mCommentRequestBean.copy(
                            commentId = commentItemBean.id,
                            commentType = "type_book_list_comment_reply",
                            isShowHeader = true,
                            replyId = commentItemBean.replyRid,
                            isShowCommentChecked = false,
                            isBest = null,
                            isAuthor = null,
                            isShowBottom = true,
                            isShowOption = true,
                            isShowReplyNumber = mCommentRequestBean.commentType != "type_segment_comment"
                        )
                    ).navigation()
            }
            addChildClickViewIds(R.id.audio_apiv)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.audio_apiv) {
                    // Keeps at most one comment playing. Notifications add headerLayoutCount
                    // because adapter positions count the header. With comment 3 playing, tapping
                    // 5 stops 3 and starts 5; tapping 3 again only stops it.
                    val oldPosition = data.indexOfFirst {
                        it.isPlay
                    }
                    if (oldPosition >= 0) {
                        (data[oldPosition] as CommentItemBean).isPlay = false
                        notifyItemChanged(oldPosition + headerLayoutCount)
                    }
                    if (oldPosition != position) {
                        (data[position] as CommentItemBean).isPlay = true
                        notifyItemChanged(position + headerLayoutCount)
                    }
                }
            }
            // The position sent here comes back as callBackData in the getRange observer, which
            // removes that row.
            onDeleteClickListener = { commentId, position ->
                mViewModel.setRangeParams(commentId, position)
            }
            // Every edit action, whatever the comment, opens the create screen for this whole
            // list.
            onEditClickListener = { _, _, _, _ ->
                ARouter.getInstance().build("/novel/activity/creat_book_list")
                    .withInt("mBookListId", mBookListId)
                    .navigation()
            }
        }
    }

    private fun onBackClick(view: View) {
        showLoading()
        mViewModel.setCategoryId(mBookListId)
    }

    /**
     * Scrolls the cover row by the offset to the tapped book, then opens that book by its novelId.
     */
    private fun onHeaderItemClick(pos: Int) {
        val headerBooklistDetailBinding = NovelHeaderBooklistDetailLhBinding.bind(mHeaderView)
        headerBooklistDetailBinding.booklistRv.mRecyclerView.smoothScrollBy(
            mLayoutManager.getOffsetToPosition(
                pos
            ), 0
        )
        NovelServiceRouter.openNovel((mBookListAdapter.data[pos]).novelId)
    }

    /**
     * Pull-to-refresh reloads page 1 of both the comments and the books, flagging both lists for
     * reload first.
     */
    private fun onRefresh() {
        loadBookList(1)
        val headerBooklistDetailBinding = NovelHeaderBooklistDetailLhBinding.bind(mHeaderView)
        headerBooklistDetailBinding.booklistRv.mReload = true
        mViewModel.setBookDetailIds(mBookListId, 1)
    }

    /**
     * The send block is set again before each show; posting only passes the list id and text to
     * the view model.
     */
    private fun onCommentClick(view: View) {
        XPopup.Builder(this)
            .asCustom(mCommentInputDialog.apply {
                mCommentSendBlock = { content, _, _, _ ->
                    mViewModel.setContentParams(mBookListId, content)
                }
            }).show()
    }

    private fun onNoopClick(view: View) {
    }

    /**
     * Refresh, posting, load-more and startup all come through here; only page 1 sets the reload
     * flag, later pages leave it unchanged.
     */
    private fun loadBookList(page: Int) {
        if (page == 1)
            binding.commentSrv.mReload = true
        mViewModel.setBookListParams(mBookListId, page)
    }

    private fun bindHeader(novelItem: NovelItemBean) {
        val headerBooklistDetailBinding = NovelHeaderBooklistDetailLhBinding.bind(mHeaderView)
        headerBooklistDetailBinding.booknameTv.text = novelItem.novelName
        headerBooklistDetailBinding.bookDescTv.setFormatContent(novelItem.remark)
    }

    /**
     * Fills the bar title and owner block, and sets mOwnerId and mIsCollected for the menu; 12
     * books and 3 collectors give "12本书｜3人收藏｜" followed by the creation time and "创建".
     */
    private fun bindBookListInfo(bookListItem: BookListItem) {
        binding.barView.setLeftTitle(bookListItem.title)
        binding.barView.mLeftTv.setTextColor(
            SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_color)
        )
        val headerBooklistDetailBinding = NovelHeaderBooklistDetailLhBinding.bind(mHeaderView)
        mOwnerId = bookListItem.authorId
        headerBooklistDetailBinding.avatarFrameView.bind(
            bookListItem.userHead,
            bookListItem.avatarFrameImage,
            bookListItem.authorId
        )
        headerBooklistDetailBinding.nameTv.text = bookListItem.userNickname
        headerBooklistDetailBinding.descTv.text = bookListItem.info
        headerBooklistDetailBinding.subTv.text =
            "${bookListItem.novelNum}本书｜${bookListItem.collNum}人收藏｜${bookListItem.createdAt}创建"
        mIsCollected = bookListItem.isColl == 1
    }

    /**
     * Menu positions follow list order: 0 collect, 1 report, 2 block, and 3 only when the viewer
     * owns the list.
     */
    private fun showMoreMenu(isBlack: Boolean) {
        val strings = mutableListOf(
            if (mIsCollected) "取消收藏" else "收藏",
            "举报",
            if (isBlack) "取消拉黑" else "拉黑"
        )
        val iconList = mutableListOf(
            if (mIsCollected) com.dalrevex.modulecommon.R.mipmap.collected_icon_dialog else com.dalrevex.modulecommon.R.mipmap.collect_icon_dialog,
            com.dalrevex.modulecommon.R.mipmap.icon_blog_option_report,
            com.dalrevex.modulecommon.R.mipmap.icon_blog_option_black
        )
        // A null user info never equals mOwnerId, so logged-out viewers get no fourth entry.
        if (AccountManager.getUserInfo()?.userId == mOwnerId) {
            strings.add("编辑")
            iconList.add(com.dalrevex.modulecommon.R.mipmap.icon_blog_option_edit)
        }
        XPopup.Builder(this)
            .atView(binding.barView.mRightIbtn)
            .isDarkTheme(KvStore.getBoolean("skin_model_night", false))
            .asAttachList(
                strings.toTypedArray(),
                iconList.toIntArray()
            ) { position, text ->
                when (position) {
                    0 -> {
                        if (mIsCollected) {
                            mViewModel.setChapterId(mBookListId)
                        } else {
                            mViewModel.setNovelId(mBookListId)
                        }
                    }
                    1 -> {
                        ARouter.getInstance().build("/my/activity/my_report")
                            .withString("mObjType", "booklist")
                            .withInt("mObjId", mBookListId)
                            .withString(
                                "mObjContent",
                                "《" + binding.barView.mLeftTv.text.toString() + "》"
                            )
                            .navigation()
                    }
                    2 -> {
                        // Sends the opposite of the current block state, so the entry toggles; the
                        // toast matches the direction taken.
                        AccountManager.blackUser(mOwnerId, !isBlack, this) {
                            if (isBlack) {
                                showToast("取消拉黑成功")
                            } else {
                                showToast("拉黑成功")
                            }
                        }
                    }
                    3 -> {
                        // Only owners reach this entry; it closes the screen, then calls
                        // updateNovelFlag for this list with true.
                        finish()
                        NovelServiceRouter.updateNovelFlag(mBookListId, true)
                    }
                }
            }
            .show()
    }
}
