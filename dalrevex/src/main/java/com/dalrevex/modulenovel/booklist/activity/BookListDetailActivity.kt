/*
 * Shows one book list: a header with its title, author and description, a paged list of its books,
 * and a bottom bar of comment, collect and like counts. mBookListId and mIsEdit are Autowired
 * route extras. initData asks BookListDetailModel for page 1 and registers one observer per model
 * result, while initEvent wires clicks that call the model's setters. Results come back through
 * those observers and patch local state. For example, a like result carries the row index as
 * callBackData, so that row and the count change without a reload. authorId, set when a detail
 * arrives, controls the author-only edit item and the block action.
 */
package com.dalrevex.modulenovel.booklist.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.novel.bean.BookListItem
import app.novel.bean.CommentRequestBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.booklist.dialog.BookListEditDialog
import com.dalrevex.modulenovel.databinding.NovelActivityBooklistDetailBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderBooklistDetailBinding
import com.dalrevex.modulenovel.logic.viewmodel.BookListDetailModel
import com.dalrevex.union_basic.utils.KvStore
import app.config.AccountManager
import app.maybe.DpUtils
import app.config2.NovelServiceRouter

/**
 * Route target. mIsEdit switches the screen between reading mode (shelf button, more menu, bottom
 * bar) and edit mode (add-book button, header edit link).
 */
@Route(path = "/novel/activity/book_list_detail")
class BookListDetailActivity :
    BaseBindingActivity<NovelActivityBooklistDetailBinding>() {
    /**
     * 书单id
     */
    @Autowired
    @JvmField
    var mBookListId = 0

    /**
     * When true, initEvent hides addshelfBtn, the bar's right button and booklistBottomLl, and
     * shows booklistAdd and the header's editTv. It is read only in initEvent, so changing it
     * afterwards does not change visibility.
     */
    @Autowired
    @JvmField
    var mIsEdit: Boolean = false

    /**
     * Author of the list, copied from the detail in bindBookList. It stays 0 until the first
     * detail arrives. The relation lookup, the block action and the author check for the edit item
     * all use it.
     */
    private var authorId = 0

    private val viewModel: BookListDetailModel by viewModels()

    /**
     * Inflated once with no parent and given to the adapter as its header. bindBookList,
     * showMoreMenu and initEvent each call NovelHeaderBooklistDetailBinding.bind on this same view
     * to reach its children.
     */
    private val mHeaderView: View by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.novel_header_booklist_detail, null)
    }

    /**
     * A single dialog instance is reused. mTitle and mNovel are set again on every open. Its first
     * row edits the book's remark (a saved remark reloads the list through "up_book_list"), its
     * second takes the book out of the list (the getBookIds observer removes its row).
     */
    private val editDialog: BookListEditDialog by lazy {
        // The callback closes the dialog first, then does nothing more unless a book is attached.
        BookListEditDialog(this).apply {
            mCallBack = { option, novel ->
                dismiss()
                novel?.let {
                    // Option 1 calls setBookIdParams with the list and book ids. Any other option
                    // opens add_novel_remark in edit mode for this book and list.
                    if (option == 1) {
                        viewModel.setBookIdParams(mBookListId, it.novelId)
                    } else {
                        ARouter.getInstance().build("/novel/activity/add_novel_remark")
                            .withObject("mNovel", it)
                            .withInt("mBookListId", mBookListId)
                            .withBoolean("mIsEdit", true)
                            .navigation()
                    }
                }
            }
        }
    }

    /**
     * Data indexes exclude the header, so every notifyItemChanged adds headerLayoutCount. With one
     * header, data index 3 refreshes adapter position 4.
     */
    private val mBookListAdapter: BookListAdapter by lazy {
        BookListAdapter(this, R.layout.novel_item_booklist_layout).apply {
            addHeaderView(mHeaderView)
            // Only these child views report to the child-click listener below.
            addChildClickViewIds(
                R.id.tv_read, R.id.tv_add, R.id.tv_like,
                R.id.booklist_more_iv
            )
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // The shared dialog gets its title and book from the tapped row before
                    // showing, so it acts on that row rather than a previous one.
                    R.id.booklist_more_iv -> {
                        XPopup.Builder(this@BookListDetailActivity)
                            .asCustom(editDialog.also { dialog ->
                                dialog.mTitle = this@apply.data[position].remark
                                dialog.mNovel = this@apply.data[position]
                            }).show()
                    }
                    // Sends 2 when the row is already liked (isding == 1) and 1 otherwise. The row
                    // index is passed along so the getComment observer can find the row when the
                    // result returns.
                    R.id.tv_like -> {
                        viewModel.setCommentParams(
                            if (this@apply.data[position].isding == 1) {
                                2
                            } else {
                                1
                            }, mBookListId,
                            this@apply.data[position].novelId, position
                        )
                    }
                    R.id.tv_read -> {
                        ARouter.getInstance()
                            .build("/novel/activity/novel_read")
                            .withInt("mNid", this@apply.data[position].novelId)
                            .navigation()
                    }
                    // Shelf toggle: the remote call runs first, and the row's isShelf flag flips
                    // only inside the callback passed to it. Then only that row is redrawn.
                    R.id.tv_add -> {
                        if (this@apply.data[position].isShelf == 1) {
                            NovelServiceRouter.getService().delBookshelfNew(
                                this@apply.data[position].novelId.toString()
                            ) {
                                this@apply.data[position].isShelf = 0
                                this@apply.notifyItemChanged(position + this@apply.headerLayoutCount)
                            }
                        } else {
                            NovelServiceRouter.getService().addBookshelfNew(
                                this@apply.data[position].novelId
                            ) {
                                this@apply.data[position].isShelf = 1
                                this@apply.notifyItemChanged(position + this@apply.headerLayoutCount)
                            }
                        }
                    }
                }
            }
            // The adapter's argument takes the place of the 1 that refresh and reloads pass as the
            // second parameter.
            setLoadMoreListener {
                viewModel.setBookDetailIds(mBookListId, it)
            }
            // A row tap opens the book through NovelServiceRouter. The tv_read child routes to
            // novel_read with mNid instead.
            setOnItemClickListener { adapter, view, position ->
                NovelServiceRouter.openNovel(this@apply.data[position].novelId)
            }
        }
    }

    /**
     * Builds a popup anchored on the bar's right button. Texts and icons are parallel lists, so
     * each added text needs a matching icon. The third entry, 编辑, exists only for the list's
     * author, so position 2 can only be chosen by the author.
     */
    private fun showMoreMenu(isBlack: Boolean) {
        // The second label depends on isBlack, which comes from the relation lookup done just
        // before this call.
        val optionMenus = mutableListOf<String>("举报", if (isBlack) "取消拉黑" else "拉黑")
        val optionIcons = mutableListOf<Int>(
            com.dalrevex.modulecommon.R.mipmap.icon_blog_option_report,
            com.dalrevex.modulecommon.R.mipmap.icon_blog_option_black
        )
        val userInfo = AccountManager.getUserInfo()
        // When no user info is available, the edit entry is not added.
        if (userInfo != null && authorId == userInfo.userId) {
            optionMenus.add("编辑")
            optionIcons.add(com.dalrevex.modulecommon.R.mipmap.icon_blog_option_edit)
        }
        // Dark theme follows the stored skin_model_night flag, which defaults to false.
        XPopup.Builder(this)
            .atView(binding.barView.mRightIbtn)
            .isDarkTheme(
                KvStore.instance.getBoolean(
                    "skin_model_night", false
                )
            )
            .asAttachList(optionMenus.toTypedArray(), optionIcons.toIntArray()) { position, text ->
                when (position) {
                    0 -> {
                        // Report passes the list id and the header's current title wrapped in 《》.
                        ARouter.getInstance()
                            .build("/my/activity/my_report")
                            .withString("mObjType", "booklist")
                            .withInt("mObjId", mBookListId)
                            .withString(
                                "mObjContent",
                                "《${NovelHeaderBooklistDetailBinding.bind(mHeaderView).titleTv.text}》"
                            )
                            .navigation()
                    }
                    1 -> {
                        // Sends the inverse of the current state, so a blocked author is unblocked
                        // and the reverse. The toast text is chosen from the same isBlack value
                        // held before the call.
                        AccountManager.blackUser(
                            authorId, !isBlack, this
                        ) {
                            ToastUtils.showShort(if (isBlack) "已取消拉黑" else "已拉黑")
                        }
                    }
                    // Closes this screen and calls updateNovelFlag with the list id and true.
                    2 -> {
                        finish()
                        NovelServiceRouter.updateNovelFlag(mBookListId, true)
                    }
                }
            }
            .show()

    }

    /**
     * Copies a detail into the header and the bottom bar. It runs on every successful detail load,
     * including refreshes and up_book_list reloads.
     */
    private fun bindBookList(bookList: BookListItem) {
        val bookListItem = NovelHeaderBooklistDetailBinding.bind(mHeaderView)
        bookListItem.titleTv.text = bookList.title
        // Also sets authorId, which the more menu and the block action depend on.
        authorId = bookList.authorId
        bookListItem.avatarFrameView.bind(
            bookList.userHead, bookList.avatarFrameImage,
            bookList.authorId
        )
        bookListItem.nameTv.text = bookList.userNickname
        bookListItem.descTv.text = bookList.info
        // createTime is treated as seconds and scaled to milliseconds before formatting; 1 becomes
        // 1000.
        bookListItem.subTv.text =
            "共${bookList.novelNum}本书 · ${
                TimeUtils.millis2String(bookList.createTime * 1000L)
            }创建"

        binding.apply {
            commentTv.text = bookList.commentNum.toString()
            collectionTv.text = bookList.collNum.toString()
            // The count and selected state are reset from the detail on each load, replacing any
            // local change made by toggleCollectView.
            collectionTv.isSelected = bookList.isColl == 1
            likeTv.text = bookList.likeNum.toString()
        }
    }

    /**
     * Flips the collect state locally and moves the shown count one step the same way. Text 5
     * while unselected becomes selected with 6, and 6 while selected becomes unselected with 5.
     * The text must hold a plain integer, since it is parsed with toInt.
     */
    private fun toggleCollectView() {
        binding.apply {
            collectionTv.isSelected = !collectionTv.isSelected
            collectionTv.text =
                (collectionTv.text.toString().toInt() + if (!collectionTv.isSelected) -1 else 1).toString()
        }
    }

    override fun initLayout() {}

    override fun initData() {
        super.initData()
        // Shows loading and requests page 1 before the observers below are registered.
        showLoading()
        viewModel.setBookDetailIds(mBookListId, 1)
        // On error only the refresh spinner stops. On success the header is rebound when a detail
        // is present, and the page and total go to srv, which was given mBookListAdapter in
        // initEvent.
        viewModel.getBookDetail().observeKt(onError = {
            binding.srv.isRefreshing = false
        }) {
            it.onSuccess {
                it?.run {
                    data.detail?.apply {
                        bindBookList(this)
                    }
                    binding.srv.submitData(
                        data.data,
                        data.total
                    )
                }
            }
        }

        viewModel.getComment().observeKt {
            it.onSuccess {
                it?.run {
                    // callBackData carries the row index sent with setCommentParams; a value that
                    // is not an Int is ignored.
                    callBackData?.run {
                        (this as? Int)?.run {
                            val item = mBookListAdapter.data[this]
                            // The row's flag and count flip locally: isding 0 with likeNum 4
                            // becomes 1 and 5. The bottom likeTv moves by the same step.
                            item.isding = if (item.isding == 1) 0 else 1
                            val scalableValue = if (item.isding == 1) {
                                1
                            } else {
                                -1
                            }
                            item.likeNum += scalableValue
                            binding.likeTv.text =
                                (binding.likeTv.text.toString().toInt() + scalableValue).toString()
                            mBookListAdapter.notifyItemChanged(this + mBookListAdapter.headerLayoutCount)
                        }
                    }
                }
            }
        }
        // setCategoryId results from the shelf button are observed with an empty handler.
        viewModel.getCategory().observeKt { }
        // Chapter and novel-info results both only toggle the collect view. collectionTv's click
        // sends setChapterId when selected and setNovelId when not, so success of either one flips
        // the state.
        viewModel.getChapter().observeKt {
            it.onSuccess {
                it?.run {
                    toggleCollectView()
                }
            }
        }
        viewModel.getNovelInfo().observeKt {
            it.onSuccess {
                it?.run {
                    toggleCollectView()
                }
            }
        }
        viewModel.getBookIds().observeKt {
            it.onSuccess {
                it?.run {
                    // Here callBackData is matched against novelId, not a position, and the first
                    // row with that id is removed.
                    callBackData?.run {
                        (this as? Int)?.run {
                            mBookListAdapter.removeAt(
                                mBookListAdapter.data.indexOfFirst { it.novelId == this })
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets visibility from mIsEdit and wires every click handler. srv.setAdapter below is what
     * creates the lazy adapter.
     */
    override fun initEvent() {
        binding.apply {
            addshelfBtn.isVisible = !mIsEdit
            addshelfBtn.isSelected = true
            // addshelfBtn is always shown selected. Its click shows loading and sends the list id
            // to setCategoryId.
            addshelfBtn.setOnClickListener {
                showLoading()
                viewModel.setCategoryId(mBookListId)
            }
            barView.mRightIbtn.isVisible = !mIsEdit
            booklistBottomLl.isVisible = !mIsEdit
            booklistAdd.isVisible = mIsEdit
            NovelHeaderBooklistDetailBinding.bind(mHeaderView).apply {
                editTv.isVisible = mIsEdit
                // Opens creat_book_list with the list id and the header's current title (trimmed)
                // and description.
                editTv.setOnClickListener {
                    ARouter.getInstance()
                        .build("/novel/activity/creat_book_list")
                        .withInt("mBookListId", mBookListId)
                        .withString("mTitle", titleTv.text.toString().trim())
                        .withString("mDesc", descTv.text.toString())
                        .navigation()
                }
            }
            // The more menu waits for a fresh relation lookup on authorId, so its block label
            // reflects the current relation.
            barView.setOnRightSrcViewClickListener {
                AccountManager.getUserRelation(authorId, this@BookListDetailActivity) {
                    showMoreMenu(it.isBlack)
                }
            }
            srv.setAdapter(mBookListAdapter)
            srv.setOnRefreshListener {
                viewModel.setBookDetailIds(mBookListId, 1)
            }
            // Icon and text colour come from SkinResources so they follow the active skin. Both
            // are selectors driven by collectionTv's selected state.
            collectionTv.setCompoundDrawablesWithIntrinsicBounds(
                SkinResources.getDrawable(com.dalrevex.modulecommon.R.drawable.common_selector_collection_icon),
                null, null,
                null
            )
            collectionTv.setTextColor(SkinResources.getColorStateList(com.dalrevex.modulecommon.R.color.common_selector_primary_gray_color))
            // The selected state, as set by bindBookList from isColl, decides which request is
            // sent. The matching observer flips the view only on success.
            collectionTv.setOnClickListener {
                when (it.isSelected) {
                    true -> viewModel.setChapterId(mBookListId)
                    false -> viewModel.setNovelId(mBookListId)
                }
            }
            // Opens the comment screen with the list id in the novelId slot and
            // type_book_list_comment as the type.
            commentTv.setOnClickListener {
                ARouter.getInstance()
                    .build("/novel/activity/comment_reply")
                    .withObject(
                        "mCommentRequestBean", CommentRequestBean(
                            novelId = mBookListId,
                            commentType = "type_book_list_comment"
                        )
                    )
                    .navigation()
            }
            booklistAdd.backgroundTintList =
                SkinResources.getColorStateList(com.dalrevex.modulecommon.R.color.common_colorPrimary)
            // Bottom sheet with an empty title. 书架 and 搜索 both open booklist_novellist, with mType
            // 0 and 2 respectively. 书单 opens book_list with the list id under mAddBookList.
            booklistAdd.setOnClickListener {
                XPopup.Builder(this@BookListDetailActivity)
                    .borderRadius(DpUtils.dp(10f))
                    .isDarkTheme(
                        KvStore.instance.getBoolean(
                            "skin_model_night", false
                        )
                    )
                    .asBottomList(
                        "",
                        arrayOf("书架", "书单", "搜索")
                    ) { position, text ->
                        when (position) {
                            0 -> {
                                ARouter.getInstance()
                                    .build("/novel/activity/booklist_novellist")
                                    .withInt("mType", 0)
                                    .withInt("mBookListId", mBookListId)
                                    .navigation()
                            }
                            1 -> {
                                ARouter.getInstance()
                                    .build("/novel/activity/book_list")
                                    .withInt("mType", 0)
                                    .withInt("mAddBookList", mBookListId)
                                    .navigation()
                            }
                            2 -> {
                                ARouter.getInstance()
                                    .build("/novel/activity/booklist_novellist")
                                    .withInt("mType", 2)
                                    .withInt("mBookListId", mBookListId)
                                    .navigation()
                            }
                        }
                    }
                    .show()
            }
        }

        // 书单更新后刷新详情
        arrayOf("up_book_list").forEach { key ->
            LiveEventBus.get(key, Boolean::class.javaObjectType).observe(this) {
                // Any up_book_list event, whatever its value, reloads page 1 while this screen
                // observes.
                viewModel.setBookDetailIds(mBookListId, 1)
            }
        }

    }

}
