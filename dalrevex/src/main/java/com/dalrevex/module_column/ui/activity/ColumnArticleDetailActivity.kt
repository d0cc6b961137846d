/*
 * Shows one column article with its comment list: the article header, the paid-reading gate, the
 * bottom like, collect and comment bar, and related novels, book lists and columns. initData
 * observes the view model and starts the first load through refreshAll. initEvent wires the views,
 * and every user action ends in a view-model call or a dialog. Results come back through the
 * observers: the detail fills the inflated header through setHeaderData, and submits and deletes
 * reload comment page 1. The sort fields, the one shared CommentInputDialog and the header view
 * are shared by the callbacks, so the next sent comment reuses whatever a callback last set.
 */
package com.dalrevex.module_column.ui.activity

import app.config.AccountManager
import android.annotation.SuppressLint
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.column2.BookListItemBean
import app.column2.ColumnArticleDetailBean
import app.column2.NovelItemBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.dalrevex.module_column.R
import com.dalrevex.module_column.databinding.ColumnActivityArticleDetailBinding
import com.dalrevex.module_column.databinding.ColumnArticleDetailHeaderLayoutBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnArticleDetailModel
import com.dalrevex.module_column.ui.adapter.ColumnCommentListAdapter
import com.dalrevex.module_column.ui.dialog.ColumnRewardBottomDialog
import com.dalrevex.module_column.ui.dialog.ColumnSubBottomDialog
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.ui.widget.ColorOverlayTransformation
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.union_basic.utils.KvStore
import app.config2.NovelServiceRouter
import app.maybe.DpUtils
import app.maybe.foregroundColorRange
import app.maybe.setMargins
import app.maybe.showToast

/**
 * 专栏文章详情页。
 */
@Route(path = "/column/activity/column_article_detail")
class ColumnArticleDetailActivity : BaseBindingActivity<ColumnActivityArticleDetailBinding>() {
    /**
     * Article id for every request on this page, delivered by ARouter under the field's own name.
     * All reward, subscribe, report and comment calls read it.
     */
    @Autowired
    @JvmField
    var mArticleId: Int = 0

    /**
     * Sort column for comment loads, read by loadPage. onSortChanged sets it to created_at for
     * newest and oldest, or reply_count for hottest.
     */
    private var sortField: String = "created_at"
    /**
     * Pairs with sortField. The defaults created_at plus desc match the newest button.
     */
    private var sortOrder: String = "desc"

    private val articleViewModel: ColumnArticleDetailModel by viewModels()

    /**
     * A single dialog instance is shared by new comments, replies and edits. Each entry point
     * overwrites mCommentSendBlock before showing it.
     */
    private val commentDialog by lazy { CommentInputDialog(this) }
    /**
     * Inflated once with no parent and added as the adapter header in initEvent. Other code
     * re-binds it with ColumnArticleDetailHeaderLayoutBinding.bind whenever it needs its views.
     */
    private val mHeader by lazy {
        LayoutInflater.from(this).inflate(R.layout.column_article_detail_header_layout, null)
    }

    private val commentAdapter by lazy {
        ColumnCommentListAdapter().apply {
            // Edit mode loads the old text and a mutable copy of the images into the shared
            // dialog. Sending passes editId as id, so submit targets the existing comment.
            editCallback = { content, images, id, _ ->
                commentDialog.apply {
                    mContent = content
                    mImagePathList = images.toMutableList()
                    commentId = id
                    mCommentSendBlock = { text, image, _, editId ->
                        articleViewModel.submit(mArticleId, text, image, id = editId)
                    }
                    XPopup.Builder(this@ColumnArticleDetailActivity).asCustom(this).show()
                }
            }
            // A tap on a comment opens the dialog as a reply to that comment. onCommentSent sends
            // the item's id as replyId.
            setOnItemClickListener { _, _, position ->
                val item = data[position] as CommentItemBean
                val builder = XPopup.Builder(context)
                commentDialog.apply {
                    mUserName = item.userNickname
                    mCommentSendBlock = { content, _, _, _ -> onCommentSent(content, item) }
                    builder.asCustom(this).show()
                }
            }
            // The result comes back through commentsSubmitResult, which shows a toast and reloads
            // page 1.
            deleteCallback = { id, _ -> articleViewModel.deleteComment(id) }
        }
    }

    private val rewardDialog by lazy { ColumnRewardBottomDialog(this) }

    private val subDialog by lazy { ColumnSubBottomDialog(this) }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()

        // The loading state is shown before the first request. It is meant to be cleared by the
        // observeKtStateView observer below.
        showLoading()
        refreshAll()
        articleViewModel.columnDetailResult.observeKtStateView(true, onFailure = {
            binding.articleSrv.setRefreshing(false)
        }) { result ->
            val response = result.getOrNull()
            if (response != null) {
                // Binds the already inflated header instead of inflating a new one, so the
                // adapter's header view is the one being filled.
                val headerBinding = ColumnArticleDetailHeaderLayoutBinding.bind(mHeader)
                headerBinding.setHeaderData(response.data)
                binding.apply {
                    articleSrv.setRefreshing(false)
                    // Paid and not yet subscribed means the recharge bar replaces the bottom
                    // action bar. Any other combination shows the normal bar.
                    if (response.data.isPay == 1 && response.data.isSubscribe == 0) {
                        rechargeLayout.isVisible = true
                        bottomLayout.layout.isVisible = false
                    } else {
                        rechargeLayout.isVisible = false
                        bottomLayout.layout.isVisible = true
                    }
                    // Builds the word and image count line. For example, 1200 words and 3 images
                    // read as 本文共, the formatted count, 字3图.
                    infoText.text = "本文共" + FormatUtils.formatCountWithSuffix(response.data.wordNumber, "", SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_color)) + "字" + response.data.imgNumber + "图"
                    payText.text = response.data.price.toString() + "书币 " + "阅读全文"
                    // Values are copied from this response each time it arrives, so the subscribe
                    // dialog always gets the latest price and column id.
                    payText.setOnClickListener {
                        subDialog.apply {
                            mColumnId = response.data.columnId
                            mPrice = response.data.price
                            mArticleId = this@ColumnArticleDetailActivity.mArticleId
                            // After a successful subscription the page reloads everything, which
                            // re-evaluates the isPay and isSubscribe gate above.
                            mSubSuccess = {
                                dismiss()
                                refreshAll()
                            }
                            XPopup.Builder(this@ColumnArticleDetailActivity).asCustom(this@apply).show()
                        }
                    }
                }
            }
        }

        articleViewModel.getArticleListResult().observeKt(onError = {
            binding.articleSrv.setRefreshing(false)
        }) { result ->
            val response = result.getOrNull()
            if (response != null) {
                // Hands the page and the server total to the list view. The reload flag set in
                // loadPage controls how this page is merged.
                binding.articleSrv.submitData(response.data.data, response.data.total)
            }
        }

        // tvComment is the like control: setHeaderData fills it with likeCount. The local count
        // changes only after the server confirms.
        articleViewModel.getLikeResult().observeKt { result ->
            if (result.getOrNull() != null) {
                binding.bottomLayout.tvComment.apply {
                    isSelected = !isSelected
                    // parseInt requires the label to be a plain integer. For example, "12" going
                    // from unselected to selected becomes "13", and back gives "12".
                    val data = Integer.parseInt(text.toString()) + (if (isSelected) 1 else -1)
                    text = data.toString()
                }
            }
        }

        // Same flip-and-count pattern for the collect button, driven by the setArticle result.
        articleViewModel.getArticleResult().observeKt { result ->
            if (result.getOrNull() != null) {
                binding.bottomLayout.collectionTv.apply {
                    isSelected = !isSelected
                    val data = Integer.parseInt(text.toString()) + (if (isSelected) 1 else -1)
                    text = data.toString()
                }
            }
        }


        articleViewModel.getRewardListResult().observeKt { result ->
            val response = result.getOrNull()
            if (response != null) {
                val headerBinding = ColumnArticleDetailHeaderLayoutBinding.bind(mHeader)

                // Clears the old avatars first so a refresh or a new reward does not append
                // duplicates.
                headerBinding.rewardLl.removeAllViews()
                response.data.forEach {
                    val avatarView = CustomAvatarView(this)
                    // Each avatar is 32dp square with a 16dp corner radius and a 10dp gap to its
                    // right.
                    avatarView.setUserInfo(it.userId, it.user.userHead, DpUtils.dpToPxF(16f))
                    headerBinding.rewardLl.addView(
                        avatarView,
                        LinearLayout.LayoutParams(DpUtils.dpToPx(32), DpUtils.dpToPx(32))
                    )
                    avatarView.setMargins(right = DpUtils.dpToPx(10))
                }
            }
        }

        // Covers new comments, replies and edits, because all three go through submit.
        articleViewModel.getSubmitResult().observeKt(onError = {
            commentDialog.dismissLoading()
        }) {
            commentDialog.resetContent()
            "发表成功".showToast()
            // Comments are reloaded from page 1 so the new entry shows up in the current sort
            // order.
            loadPage(1)
        }

        articleViewModel.commentsSubmitResult.observeKt { result ->
            if (result.getOrNull() != null) {
                "删除成功".showToast()
                // Deletes also reload page 1 so the removed comment leaves the list.
                loadPage(1)
            }
        }
    }

    override fun initLayout() {
        // The title bar lies over the status bar and pads itself below it (initEvent).
        adjustTopMargins()
    }

    override fun initEvent() {
        // The title bar's right button opens the attached more-menu.
        binding.titleBarView.mRightIbtn.setOnClickListener {
            showMoreMenu()
        }
        // A top-level comment: onCommentSent without an item sends replyId 0.
        binding.bottomLayout.commentTv.setOnClickListener {
            commentDialog.apply {
                mCommentSendBlock = { content, _, _, _ -> onCommentSent(content) }
                XPopup.Builder(this@ColumnArticleDetailActivity).asCustom(this).show()
            }
        }
        binding.run {
            // The floating sort bar starts hidden. The scroll listener below shows it once the
            // header is off screen.
            commentSelectLayout.layout.isVisible = false
            // The floating group only mirrors its choice into the header group. Only the header
            // group's listener changes the sort and reloads.
            commentSelectLayout.commentSelectRg.setOnCheckedChangeListener { _, checkedId ->
                ColumnArticleDetailHeaderLayoutBinding.bind(mHeader).commentSelectCl.run {
                    // Checking a radio button that is already checked fires no change. This breaks
                    // the loop with onSortChanged, which mirrors back into this group.
                    when (checkedId) {
                        R.id.new_rbtn -> {
                            newRbtn.isChecked = true
                        }

                        R.id.old_rbtn -> {
                            oldRbtn.isChecked = true
                        }

                        R.id.hot_rbtn -> {
                            hotRbtn.isChecked = true
                        }
                    }
                }
            }
            articleSrv.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // 列表头部滚出后显示悬浮的评论排序栏
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    // Position 0 is the header view added below, so any first visible position of
                    // 1 or more means the first comment is at the top.
                    commentSelectLayout.layout.isVisible = layoutManager.findFirstVisibleItemPosition() >= 1
                }
            })
        }
        // The header goes in before the adapter is attached, so comments start at adapter position
        // 1.
        commentAdapter.addHeaderView(mHeader)
        binding.articleSrv.run {
            setAdapter(commentAdapter)
            // Pull-to-refresh reloads the detail, the rewards and comment page 1 together.
            setOnRefreshListener {
                refreshAll()
            }
        }

        binding.titleBarView.run {
            val params = layoutParams
            // Height is 45dp of content plus the status bar, with the status bar height used as
            // top padding so the content sits below it.
            params.height = DpUtils.dpToPx(45) + BarUtils.getStatusBarHeight()
            layoutParams = params
            setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        }
        //bottomlayout
        binding.bottomLayout.run {
            (collectionTv.compoundDrawables[0] as? StateListDrawable)?.getStateDrawable(0)
                ?.setTint(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
            // likeTv holds the comment count (see setHeaderData), so a tap on it scrolls to the
            // first comment.
            likeTv.setOnClickListener {
                this@ColumnArticleDetailActivity.onBackToTopClick(it)
            }
            // tvComment holds the like count and state, so it sends the like request.
            tvComment.setOnClickListener {
                this@ColumnArticleDetailActivity.onLikeClick(it)
            }
            collectionTv.setOnClickListener {
                this@ColumnArticleDetailActivity.onCollectClick(it)
            }

        }
        // This listener is the one that applies a new sort. It also keeps the floating bar in the
        // same state.
        ColumnArticleDetailHeaderLayoutBinding.bind(mHeader).run {
            //comment RadioGroup
            commentSelectCl.commentSelectRg.setOnCheckedChangeListener { group, checkedId ->
                this@ColumnArticleDetailActivity.onSortChanged(binding, group, checkedId)
            }
            //header reward_ LL
            bgIv.run {
                val params = layoutParams
                // The background image is half the screen width tall. For example, a 1080px screen
                // gives 540px.
                params.height = ScreenUtils.getScreenWidth() / 2
                layoutParams = params
            }
            // The type passed to the dialog as mIndex: 0 for reward, 1 for gift, 2 for urge.
            rewardTv.setOnClickListener {
                this@ColumnArticleDetailActivity.showRewardDialog(0)
            }
            giftTv.setOnClickListener {
                this@ColumnArticleDetailActivity.showRewardDialog(1)
            }
            urgeTv.setOnClickListener {
                this@ColumnArticleDetailActivity.showRewardDialog(2)
            }
        }
    }

    /** 刷新逻辑
     * 同时重新拉取详情、打赏列表和评论列表。
     */
    private fun refreshAll(){
        // Setting these ids triggers the detail and reward-list loads whose observers are set up
        // in initData.
        articleViewModel.setDetailId(mArticleId)
        articleViewModel.setRewardListArticleId(mArticleId)
        loadPage(1)
    }


    /**分页加载逻辑 */
    private fun loadPage(page: Int) {
        if (page == 1) {
            // Page 1 marks the list for reload before the request, so the next submitData treats
            // the data as a fresh first page.
            binding.articleSrv.mReload = true
        }
        // Uses the current sortField and sortOrder, so a sort change followed by loadPage(1)
        // refetches in the new order.
        articleViewModel.setArticleList(mArticleId, page, sortField, sortOrder)
    }

    /**
     * 平滑滚动到指定位置
     */
    private fun scrollToPosition(position: Int) {
        val smoothScroller = object : LinearSmoothScroller(this) {
            // SNAP_TO_START brings the target item's top to the list's top edge instead of the
            // nearest edge.
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }.apply {
            targetPosition = position
        }
        val recyclerView = binding.articleSrv.mRecyclerView
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)

        // 延迟调整偏移量
        recyclerView.postDelayed({
            adjustScrollOffset(recyclerView)
        }, 200)
    }

    /**
     * 调整RecyclerView偏移量到目标位置
     */
    private fun adjustScrollOffset(recyclerView: RecyclerView) {
        val statusBarHeight: Int = BarUtils.getStatusBarHeight()
        val toolbarHeight: Int = DpUtils.dpToPx(90)
        // Moves the content down by the status bar plus 90dp so the target item is not hidden
        // under the overlaid title bar and the floating sort bar. For example, a 72px status bar
        // at density 3 gives scrollBy(0, -342).
        recyclerView.scrollBy(0, -(statusBarHeight + toolbarHeight)) // 向上调整视图偏移
    }


    /**
     * Written as an extension on the header binding, so unqualified view names are header views.
     * binding still means the activity layout, for the bottom bar and the title bar.
     */
    private fun ColumnArticleDetailHeaderLayoutBinding.setHeaderData(data: ColumnArticleDetailBean) {
        binding.bottomLayout.run {
            // The labels are crossed on purpose: likeTv shows comments and tvComment shows likes.
            // This matches the click handlers in initEvent.
            likeTv.text = data.commentCount.toString()
            tvComment.text = data.likeCount.toString()
            tvComment.isSelected = data.isLike == 1
            collectionTv.isSelected = data.isColl == 1
            collectionTv.text = data.collCount.toString()

        }
        //Header
        val titleBarView = binding.titleBarView
        titleBarView.mLeftImage.apply {
            // A 13dp radius on a 26dp square draws the author image as a circle.
            round = DpUtils.dpToPxF(13f)
            val params = layoutParams
            params.width = DpUtils.dpToPx(26)
            params.height = DpUtils.dpToPx(26)
            layoutParams = params
            loadFile(this@ColumnArticleDetailActivity, data.authorAvatar)
        }
        titleBarView.mLeftTv.run {
            //专栏关注按钮
            val params = layoutParams
            params.height = DpUtils.dpToPx(26)
            layoutParams = params
            setMargins(left = DpUtils.dpToPx(10))

            setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_white))
            setPadding(DpUtils.dpToPx(10), DpUtils.dpToPx(3), DpUtils.dpToPx(10), DpUtils.dpToPx(3))
            setBackgroundResource(com.dalrevex.modulecommon.R.drawable.common_selector_primary_gray_bg)
            // The title-bar follow button forwards to the header's attention button, so both use
            // the same follow call and state update.
            setOnClickListener {
                attentionTv.callOnClick()
            }
        }
        Glide.with(this@ColumnArticleDetailActivity).asBitmap()
            .load(ImageUrls.IMAGE_BASE_URL + data.img)
            .apply(RequestOptions.bitmapTransform(ColorOverlayTransformation(0, 1342177280)))
            .into(bgIv)

        //头部
        articleTitleTv.text = data.title
        // For example, 8 articles and 120 followers read as 8篇文章 · 120关注.
        columnInfoTv.text = buildString {
            append(data.articleCount.toString())
            append("篇文章 · ")
            append(data.followCount)
            append("关注 ")
        }

        columnTitleTv.setOnClickListener {
            ARouter.getInstance().build("/column/activity/column_detail")
                .withInt("mColumnId", data.columnId)
                .navigation()
        }
        //作者信息
        authorAvatarCav.setUserAvatar(data.authorId, data.authorAvatar)
        authorNameTv.text = data.authorNickname
        // The colour range starts at 0 and ends at the digit count of rewardCount. For example, 25
        // gives IntRange(0, 2), which covers the number before 次打赏.
        rewardCountTv.text = "${data.rewardCount}次打赏".foregroundColorRange(
            IntRange(0, data.rewardCount.toString().length),
            SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
        )
        //header avatar_cav
        headerCav.setUserAvatar(data.authorId, data.authorAvatar)
        //作者
        authorTv.text = data.authorNickname


        // updatedAt is in seconds, and TimeUtils expects milliseconds.
        timeTv.text = TimeUtils.millis2String(data.updatedAt * 1000L)
        setFollowState(this, data.isFollow == 1)
        attentionTv.setOnClickListener {
            // The current state is read from the label text. Already followed sends 2 and not
            // followed sends 1. The callback's value decides the new state: 2 means followed.
            AccountManager.followUser(data.authorId, if (attentionTv.text == "已关注") 2 else 1, this@ColumnArticleDetailActivity) {
                setFollowState(this@setHeaderData, it == 2)
            }
        }
        //center
        contentCwv.setHtml(data.content)
        //关联内容
        relationLl.removeAllViews()
        // This list holds NovelItemBean entries, so each one becomes a novel row, not a reward
        // row.
        data.relation.userRewardList?.forEach {
            val itemView = addRelatedNovelView(it)
            relationLl.addView(itemView)
            // Margins are set after addView, once the parent has given the inflated view its
            // layout params.
            itemView.setMargins(left = DpUtils.dpToPx(15), right = DpUtils.dpToPx(15), bottom = DpUtils.dpToPx(10))
        }
        // Book lists are added after novels and before columns. This fixes their order in the
        // header.
        data.relation.bookList?.forEach {
            val itemView = addRelatedBookView(it)
            relationLl.addView(itemView)
            itemView.setMargins(left = DpUtils.dpToPx(15), right = DpUtils.dpToPx(15), bottom = DpUtils.dpToPx(10))
        }
        data.relation.columnList?.forEach {
            LayoutInflater.from(this@ColumnArticleDetailActivity).inflate(R.layout.column_relation_column, null).apply {
                // The column row layout must contain tv_column. The !! fails fast if it does not.
                findViewById<TextView>(R.id.tv_column)!!.text = it.title
                val column = it
                setOnClickListener {
                    ARouter.getInstance().build("/column/activity/column_detail")
                        .withInt("mColumnId", column.id)
                        .navigation()
                }
                relationLl.addView(this)
                setMargins(left = DpUtils.dpToPx(15), right = DpUtils.dpToPx(15), bottom = DpUtils.dpToPx(10))
            }
        }

    }

    /**
     * The parameter binding is the header binding. this.binding is used deliberately to reach the
     * title bar.
     */
    private fun setFollowState(binding: ColumnArticleDetailHeaderLayoutBinding, isFollow: Boolean) {
        val text = if (!isFollow) "+关注" else "已关注"

        val leftTv = this.binding.titleBarView.mLeftTv
        // Selected means not yet followed, in both the header and the title bar. Both receive the
        // same text so they never disagree.
        binding.attentionTv.isSelected = !isFollow
        binding.attentionTv.text = text

        leftTv.isSelected = !isFollow
        leftTv.text = text

    }

    /**
     * 创建关联书单的条目
     * @param bookListItemBean 书单对象
     */
    private fun addRelatedBookView(bookListItemBean: BookListItemBean): View {
        val itemView = LayoutInflater.from(this).inflate(R.layout.column_item_ralation_layout, null)
        // Only the first cover is shown. An empty coverList leaves the cover unset.
        bookListItemBean.novelImgs.firstOrNull()?.let { itemView.findViewById<ImageView>(R.id.cover_iv)!!.loadFile(this, it) }
        itemView.findViewById<TextView>(R.id.title_tv)!!.text = bookListItemBean.title
        itemView.findViewById<TextView>(R.id.desc_tv)!!.text =
            bookListItemBean.userNickname + " · " + bookListItemBean.novelNum + "部 · " + bookListItemBean.collNum + "收藏"

        // Selected means not yet collected. A tap on a selected button collects, and any other tap
        // cancels. The button flips only inside the service callback.
        itemView.findViewById<TextView>(R.id.add_tv)!!.let { btn ->
            btn.isSelected = bookListItemBean.isColl == 0
            btn.text = if (bookListItemBean.isColl == 0) "+ 收藏" else "已在收藏"
            btn.setOnClickListener {
                if (btn.isSelected) {
                    NovelServiceRouter.getService().collBooklist(bookListItemBean.id) {
                        btn.isSelected = false
                        btn.text = "已在收藏"
                    }
                } else {
                    NovelServiceRouter.getService().cancleBooklist(bookListItemBean.id) {
                        btn.isSelected = true
                        btn.text = "+ 收藏"
                    }
                }
            }
        }
        itemView.setOnClickListener {
            NovelServiceRouter.openBookList(bookListItemBean.id)
        }
        return itemView
    }


    /**
     * 创建关联小说的条目
     * @param novelItemBean 小说对象
     */
    private fun addRelatedNovelView(novelItemBean: NovelItemBean): View {
        val itemView = LayoutInflater.from(this).inflate(R.layout.column_item_ralation_layout, null)
        itemView.findViewById<ImageView>(R.id.cover_iv)!!.loadFile(this, novelItemBean.novelCover)
        itemView.findViewById<TextView>(R.id.title_tv)!!.text = novelItemBean.novelName
        itemView.findViewById<TextView>(R.id.desc_tv)!!.text =
            novelItemBean.novelAuthor +
                    " · " +
                    novelItemBean.secondType +
                    " · " +
                    novelItemBean.novelProcessName

        // Same selected-means-not-added scheme as book lists, applied to the bookshelf. The remove
        // call takes the novel id as a string.
        itemView.findViewById<TextView>(R.id.add_tv)!!.let { btn ->
            btn.isSelected = novelItemBean.isShelf == 0
            btn.text = if (novelItemBean.isShelf == 0) "+ 书架" else "已在书架"
            btn.setOnClickListener {
                if (btn.isSelected) {
                    NovelServiceRouter.getService().addBookshelfNew(novelItemBean.novelId) {
                        btn.isSelected = false
                        btn.text = "已在书架"
                    }
                } else {
                    NovelServiceRouter.getService().delBookshelfNew(novelItemBean.novelId.toString()) {
                        btn.isSelected = true
                        btn.text = "+ 书架"
                    }

                }
            }
        }
        itemView.setOnClickListener {
            NovelServiceRouter.openNovel(novelItemBean.novelId)
        }
        return itemView
    }


    /**
     * 点击更多显示的数据
     */
    private val menuOptions: Map<String, Int> = linkedMapOf(
        "专栏首页" to com.dalrevex.modulecommon.R.mipmap.icon_column_option_home,
        "社区首页" to com.dalrevex.modulecommon.R.mipmap.icon_column_option_community,
        "举报" to com.dalrevex.modulecommon.R.mipmap.icon_tag_option_report,
    )

    private fun showMoreMenu() {
        // The popup's dark theme follows the skin_model_night flag read from KvStore, with day as
        // the default.
        XPopup.Builder(this)
            .atView(binding.titleBarView.mRightIbtn)
            .isDarkTheme(KvStore.getBoolean("skin_model_night", false))
            .asAttachList(
                menuOptions.keys.toTypedArray(),
                menuOptions.values.toIntArray()
            ) { position, _ ->
                when (position) {
                    // Opens the main page on tab index 1.
                    0 -> {
                        ARouter.getInstance()
                            .build("/home/activity/main")
                            .withInt("mIndex", 1)
                            .navigation()
                    }

                    // Opens the main page on tab index 2.
                    1 -> {
                        ARouter.getInstance()
                            .build("/home/activity/main")
                            .withInt("mIndex", 2)
                            .navigation()
                    }

                    // The report carries the object type, the article id, and the current header
                    // title wrapped in 《》.
                    2 -> {
                        ARouter.getInstance()
                            .build("/my/activity/my_report")
                            .withString("mObjType", "column_article")
                            .withInt("mObjId", mArticleId)
                            .withString("mObjContent", "《${ColumnArticleDetailHeaderLayoutBinding.bind(mHeader).articleTitleTv.text}》")
                            .navigation()
                    }
                }
            }
            .show()
    }


    /**
     * type must be one of the values used by initEvent: 0, 1 or 2.
     */
    private fun showRewardDialog(type: Int) {
        rewardDialog.apply {
            mArticleId = this@ColumnArticleDetailActivity.mArticleId
            // A successful reward reloads only the reward avatar list, not the whole page.
            mRewardSuccess = {
                articleViewModel.setRewardListArticleId(mArticleId)
            }
            mIndex = type
            XPopup.Builder(this@ColumnArticleDetailActivity).asCustom(this).show()
        }
    }


    private fun onCommentSent(content: String, item: CommentItemBean? = null) {
        // A missing item sends replyId 0, which makes the comment top-level. An item sends its own
        // id so the comment is posted as a reply to it.
        articleViewModel.submit(mArticleId, content, replyId = item?.id ?: 0)
    }

    /**
     * group is unused. Each branch first mirrors the choice into the floating bar if it is not
     * already checked, which ends the listener loop.
     */
    private fun onSortChanged(binding: ColumnActivityArticleDetailBinding, group: RadioGroup, checkedId: Int){
        when (checkedId) {
            R.id.new_rbtn -> {
                // 最新
                if(!binding.commentSelectLayout.newRbtn.isChecked){
                    binding.commentSelectLayout.newRbtn.isChecked = true
                }
                sortField = "created_at"
                sortOrder = "desc"
            }
            R.id.old_rbtn -> {
                // 最旧
                if(!binding.commentSelectLayout.oldRbtn.isChecked){
                    binding.commentSelectLayout.oldRbtn.isChecked = true
                }
                sortField = "created_at"
                sortOrder = "asc"
            }
            R.id.hot_rbtn -> {
                // 最热
                if(!binding.commentSelectLayout.hotRbtn.isChecked){
                    binding.commentSelectLayout.hotRbtn.isChecked = true
                }
                sortField = "reply_count"
                sortOrder = "desc"
            }
        }
        // Any change of sort refetches comments from page 1.
        loadPage(1)
    }

    private fun onBackToTopClick(v: View) {
        // Position 1 is the first comment, because the header takes position 0.
        scrollToPosition(1)
    }
    private fun onLikeClick(v: View) {
        // Sends 2 when the control is already selected (liked) and 1 otherwise. The label and
        // state change later, in the getLikeResult observer.
        articleViewModel.setLike(if (v.isSelected) 2 else 1,
            mArticleId
        )
    }

    private fun onCollectClick(v: View) {
        // Same 1 or 2 rule as onLikeClick, but setArticle takes the article id first.
        articleViewModel.setArticle(mArticleId, if (v.isSelected) 2 else 1)
    }

}
