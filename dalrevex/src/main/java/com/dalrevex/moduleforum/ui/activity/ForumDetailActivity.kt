/*
 * Shows one forum thread with its paged comment list, and handles liking, collecting, following,
 * commenting, sorting and the per-thread actions menu. User actions call setter or post methods on
 * ForumDetailModel, and the observers registered in initView write the results back into the
 * bottom bar, the inflated header view and the list. The header view is inflated once and added as
 * the adapter's first row, so every comment's adapter position is offset by one. Each load of page
 * one goes through loadComments with the current sort fields, which onSortCheckedChanged changes
 * before reloading.
 */
package com.dalrevex.moduleforum.ui.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.R as AppR
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.databinding.ForumActivityThreadDetailBinding
import com.dalrevex.moduleforum.databinding.ForumThreadDetailHeaderLayoutBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumDetailModel
import com.dalrevex.moduleforum.ui.adapter.ForumCommentListAdapter
import com.dalrevex.union_basic.utils.KvStore
import app.config.AccountManager
import app.forum.ForumItemBean
import logging.Logger
import app.maybe.DpUtils.dp
import app.maybe.setMargins
import app.maybe.showToast

@Route(path = "/forum/activity/forum_detail")
class ForumDetailActivity : BaseBindingActivity<ForumActivityThreadDetailBinding>() {

    /**
     * Thread id injected by ARouter under this field name. It stays 0 if the caller passes none,
     * and every model request and route below sends it.
     */
    @Autowired
    @JvmField
    var mThreadId = 0

    private val viewModel by viewModels<ForumDetailModel>()
    /**
     * The defaults are the same pair the "new" sort button sets, so the first load matches that
     * button.
     */
    private var sortField = "created_at"
    private var sortOrder = "desc"

    /**
     * One dialog instance serves both top-level comments and replies. Each opener replaces
     * mCommentSendBlock, so the last opener decides which parent id the next send uses.
     */
    private val commentInputDialog by lazy {
        CommentInputDialog(this@ForumDetailActivity)
    }

    /**
     * Inflated with no parent so it can be handed to addHeaderView. Later code calls
     * ForumThreadDetailHeaderLayoutBinding.bind on this same view to reach its children rather
     * than inflating a new one.
     */
    private val headerView by lazy {
        LayoutInflater.from(this@ForumDetailActivity)
            .inflate(R.layout.forum_thread_detail_header_layout, null)
    }

    private val commentAdapter by lazy {
        ForumCommentListAdapter().apply {
            // Later pages arrive through the adapter's load-more hook. Page one is only requested
            // from loadThread, the sort handlers and the comment result observers.
            setLoadMoreListener { page ->
                loadComments(page)
            }
            // Tapping a comment opens the shared dialog as a reply. The tapped item's nickname
            // becomes the hint, and its id is sent as the parent id instead of the 0 used for a
            // top-level comment.
            setOnItemClickListener { adapter, view, position ->
                val item = data[position]
                val hint = item.userNickname
                XPopup.Builder(context)
                    .asCustom(
                        commentInputDialog.apply {
                            mUserName = hint
                            mCommentSendBlock = { content, images, _, _ ->
                                viewModel.postComment(mThreadId, content, images, item.id)
                            }
                        }).show()
            }
            // The adapter reports a data index, and the header row sits in front of the data.
            // Adding headerLayoutCount refreshes the right row: index 0 with one header becomes
            // position 1.
            editCallback = { _, _, _, position ->
                notifyItemChanged(position + headerLayoutCount)
            }
            // Only records the id on the model. The deleteCommentResult observer reloads page one
            // once the model reports success.
            deleteCallback = { postId, _ ->
                viewModel.setDeleteCommentId(postId)
            }
        }
    }

    override fun initLayout() {}

    @SuppressLint("")
    override fun initView() {
        super.initView()
        loadThread()
        // A null result is ignored, so the header keeps its last contents. The refresh spinner is
        // cleared on both success and error.
        viewModel.forumDetail.observeKt(true, onError = {
            binding.articleSrv.setRefreshing(false)
        }) {
            val value = it.getOrNull()
            if (value != null) {
                // The right button is rebound on every successful load, so the menu always uses
                // the latest thread values.
                binding.barView.setOnRightSrcViewClickListener {
                    val threadValue = value.data.thread
                    showMoreMenu(
                        threadValue.isBlock,
                        threadValue.user.userId,
                        threadValue.title,
                        threadValue.post.content,
                        threadValue.category?.nameValue ?: "",
                        threadValue.categoryId
                    )
                }
                val headerBinding = ForumThreadDetailHeaderLayoutBinding.bind(headerView)
                val data = value.data.thread
                setHeaderData(headerBinding, data)
                binding.articleSrv.setRefreshing(false)
            }
        }
        // Each result hands the page and the server total to articleSrv, which is left to decide
        // whether to append or replace.
        viewModel.postList.observeKt(
            onError = {
                binding.articleSrv.setRefreshing(false)
            }
        ) {
                val value = it.getOrNull()
                if (value != null) {
                    val data = value.data
                    binding.articleSrv.submitData(data.data, data.total)
                }
        }
        // The like count is stepped locally instead of reloaded. isSelected is flipped first, and
        // its new state picks the direction: "12" unselected becomes selected and shows 13. The
        // text must hold a plain integer, as setHeaderData writes.
        viewModel.likeResult.observeKt {
            if (it.getOrNull() != null) {
                val bottomLayoutBinding = binding.bottomLayout
                bottomLayoutBinding.likeTv.apply {
                    isSelected = !isSelected
                    bottomLayoutBinding.likeTv.text =
                        (text.toString()
                            .toInt() + if (bottomLayoutBinding.likeTv.isSelected) 1 else -1).toString()
                }
            }
        }
        // Same local toggle-and-step rule as the like counter, applied to the collection count.
        viewModel.collectResult.observeKt {
            if (it.getOrNull() != null) {
                val bottomLayoutBinding = binding.bottomLayout
                bottomLayoutBinding.collectionTv.apply {
                    isSelected = !isSelected
                    bottomLayoutBinding.collectionTv.text =
                        (text.toString()
                            .toInt() + if (bottomLayoutBinding.collectionTv.isSelected) 1 else -1).toString()
                }
            }
        }
        // On success the dialog input is cleared and page one is reloaded so the new comment shows
        // up. On error only the dialog's loading state is dismissed, so the typed content stays.
        viewModel.commentResult.observeKt(onError = {
            commentInputDialog.dismissLoading()
        }) {
            val value = it.getOrNull()
            commentInputDialog.resetContent()
            "".showToast()
            loadComments(1)
        }
        viewModel.deleteCommentResult.observeKt {
            if (it.getOrNull() != null) {
                "".showToast()
                loadComments(1)
            }
        }
        // Closes the screen only after the model reports a non-null delete result.
        viewModel.deleteThreadResult.observeKt {
            if (it.getOrNull() != null) {
                "".showToast()
                finish()
            }
        }
    }

    override fun initEvent() {
        // adjustTopMargins is called before any of the views below are set up.
        adjustTopMargins()
        binding.apply {
            bottomLayout.tvComment.setOnClickListener {
                onBottomCommentClick(it)
            }
            // The pinned sort bar starts hidden, and the scroll listener below is the only thing
            // that shows it.
            headerLayout.commentSelectCl.visibility = View.GONE
            headerLayout.commentSelectRg.setOnCheckedChangeListener { group, checkedId ->
                onHeaderSortChanged(group, checkedId)
            }
            // Shows the pinned sort bar once the list has scrolled far enough
            articleSrv.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Shows the bar once the scroll offset plus 30dp passes half the list height.
                    // With a 1600px list and 30dp = 90px, the bar appears once the offset is over
                    // 710px.
                    if (recyclerView.computeVerticalScrollOffset() + dp(30) > articleSrv.mRecyclerView.height / 2) {
                        headerLayout.commentSelectCl.visibility = View.VISIBLE
                    } else {
                        headerLayout.commentSelectCl.visibility = View.GONE
                    }
                }
            })
            // The header must be added before the adapter is attached, so that position 0 is the
            // thread body when the list first lays out.
            commentAdapter.addHeaderView(headerView)
            articleSrv.setAdapter(commentAdapter)
            articleSrv.setOnRefreshListener {
                onRefresh()
            }
            // The bar's height is 45dp plus the status bar height, and the same amount is used as
            // top padding, so its content sits below the status bar.
            barView.layoutParams = barView.layoutParams.apply {
                height = dp(45) + BarUtils.getStatusBarHeight()
            }
            barView.setPadding(
                0,
                BarUtils.getStatusBarHeight(),
                0,
                0
            )
            bottomLayout.commentTv.apply {
                val drawableLeft = compoundDrawables[0]
                drawableLeft.setTint(
                    SkinResources.getColor(AppR.color.common_title_color)
                )
                this.setOnClickListener {
                    onCommentCountClick(it)
                }
            }
            // The collection button goes through onLikeClick, which sends collect parameters, not
            // like parameters.
            bottomLayout.collectionTv.setOnClickListener {
                onLikeClick(it)
            }
            // This is the in-list copy of the sort buttons. The pinned copy (headerLayout) is
            // wired through onHeaderSortChanged, which only checks the matching button here, so
            // this listener does the actual reload.
            ForumThreadDetailHeaderLayoutBinding.bind(headerView).commentHeaderBinding.apply {
                commentSelectRg.setOnCheckedChangeListener { radioGroup, checkedId ->
                    onSortCheckedChanged(binding, radioGroup, checkedId)
                }
            }
        }
    }

    /**
     * Maps the checked button to a sort field and order, mirrors the choice onto the pinned bar,
     * then reloads from page one. The isChecked guards stop a button that is already checked from
     * being set again. Hot sorts by reply_count descending, new by created_at descending, and old
     * by created_at with a different order value.
     */
    private fun onSortCheckedChanged(
        binding: ForumActivityThreadDetailBinding,
        radioGroup: RadioGroup,
        checkedId: Int
    ) {
        Logger.log("$checkedId")
        when (checkedId) {
            R.id.hot_rbtn -> {
                if (!binding.headerLayout.hotRbtn.isChecked) {
                    binding.headerLayout.hotRbtn.isChecked = true
                }
                sortField = "reply_count"
                sortOrder = "desc"
            }
            R.id.new_rbtn -> {
                if (!binding.headerLayout.newRbtn.isChecked) {
                    binding.headerLayout.newRbtn.isChecked = true
                }
                sortField = "created_at"
                sortOrder = "desc"
            }
            R.id.old_rbtn -> {
                if (!binding.headerLayout.oldRbtn.isChecked) {
                    binding.headerLayout.oldRbtn.isChecked = true
                }
                sortField = "created_at"
                sortOrder = ""
            }
        }
        loadComments(1)
    }

    /**
     * Copies a check on the pinned bar onto the header's matching button. That change fires the
     * header listener, which sorts and reloads. An id that matches no case changes nothing.
     */
    private fun onHeaderSortChanged(radioGroup: RadioGroup, checkedId: Int) {
        val headerBinding = ForumThreadDetailHeaderLayoutBinding.bind(headerView)
        when (checkedId) {
            R.id.new_rbtn -> {
                headerBinding.commentHeaderBinding.newRbtn.isChecked = true
            }
            R.id.old_rbtn -> {
                headerBinding.commentHeaderBinding.oldRbtn.isChecked = true
            }
            R.id.hot_rbtn -> {
                headerBinding.commentHeaderBinding.hotRbtn.isChecked = true
            }
        }
    }

    /**
     * A pull to refresh reloads both the thread and page one of the comments.
     */
    private fun onRefresh() {
        loadThread()
    }

    private fun onCommentCountClick(view: View) {
        // Position 1 is the first comment, because position 0 is the thread header.
        scrollToPosition(1)
    }

    private fun onLikeClick(view: View) {
        // The button's current selected state picks the code sent: 2 when selected, 1 otherwise.
        // The selected state itself only flips later, in the collectResult observer.
        viewModel.setCollectParams(mThreadId, if (view.isSelected) 2 else 1)
    }

    private fun onBottomCommentClick(view: View) {
        // Opens the shared dialog for a top-level comment, sending 0 as the parent id. mUserName
        // is left as the last reply set it.
        XPopup.Builder(this)
            .asCustom(
                commentInputDialog.apply {
                    mCommentSendBlock = { content, images, _, _ ->
                        viewModel.postComment(mThreadId, content, images, 0)
                    }
                }).show()
    }

    /**
     * Requests the thread and resets the comments to page one. Both initView and a refresh go
     * through here.
     */
    private fun loadThread() {
        viewModel.setDetailId(mThreadId)
        loadComments(1)
    }

    /**
     * Page one also sets mReload on the list. Later pages only send new parameters, and all pages
     * use the current sortField and sortOrder.
     */
    private fun loadComments(page: Int) {
        if (page == 1) {
            binding.articleSrv.mReload = true
        }
        viewModel.setPostParams(mThreadId, page, sortField, sortOrder)
    }

    private fun scrollToPosition(position: Int) {
        // Snaps the target row's top to the list's top edge, instead of the default of scrolling
        // the least distance.
        val smoothScroller = object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = position
        val recyclerView = binding.articleSrv.mRecyclerView
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        // After 200ms the list is shifted back down 48dp, leaving that much space above the target
        // row. The delay assumes the smooth scroll has settled by then.
        recyclerView.postDelayed({
            scrollBackOffset(recyclerView)
        }, 200)
    }

    private fun scrollBackOffset(recyclerView: RecyclerView) {
        recyclerView.scrollBy(0, -dp(48))
    }

    /**
     * Fills the bottom counters and selection states, styles the bar's avatar and follow label,
     * and fills the header. It runs on every successful detail load, so it also re-registers the
     * click listeners each time.
     */
    private fun setHeaderData(
        headerBinding: ForumThreadDetailHeaderLayoutBinding,
        detailData: ForumItemBean
    ) {
        val bottomLayoutBinding = binding.bottomLayout
        bottomLayoutBinding.likeTv.setOnClickListener {
            onFollowClick(detailData, it)
        }
        bottomLayoutBinding.commentTv.text = detailData.postCount.toString()
        bottomLayoutBinding.likeTv.text = detailData.likeCount.toString()
        bottomLayoutBinding.likeTv.isSelected = detailData.isLike
        bottomLayoutBinding.collectionTv.isSelected = detailData.isColl
        bottomLayoutBinding.collectionTv.text = detailData.collCount.toString()
        val leftImage = binding.barView.mLeftImage
        leftImage.apply {
            // A 26dp square with a 13dp corner radius, so the avatar shows as a circle.
            round = dp(13f)
            layoutParams = layoutParams.apply {
                width = dp(26)
                height = dp(26)
            }
        }
        leftImage.loadFile(this@ForumDetailActivity, detailData.user.userHead)
        val leftTextView = binding.barView.mLeftTv
        leftTextView
            .apply {
                layoutParams = layoutParams.apply {
                    height = dp(26)
                }
                setMargins(dp(10))
                setTextColor(SkinResources.getColor(AppR.color.common_white))
                setPadding(
                    dp(10),
                    dp(3),
                    dp(10),
                    dp(3)
                )
                setBackgroundResource(AppR.drawable.common_selector_primary_gray_bg)
                // The bar's label has no follow logic of its own. It clicks the header's follow
                // button, so both share one path and updateHeaderState keeps their states matched.
                setOnClickListener {
                    onLeftTextClick(headerBinding, it)
                }
            }

        headerBinding.apply {
            titleTv.text = detailData.title
            headerAvatarFrameView.bind(
                detailData.user.userHead,
                detailData.user.avatarFrameImage,
                detailData.user.userId
            )
            authorTv.text = detailData.user.userNickname
            timeTv.text = detailData.createdAt
            categoryTv.text = detailData.category?.nameValue ?: ""
            categoryLl.setOnClickListener {
                onTagClick(detailData, it)
            }
            // The badge is hidden for user ids 1 and 2 and for any level below 3. Level 4 and
            // level 5 get their own icons, and every other shown level uses the level-3 icon:
            // level 6 is visible with the level-3 icon.
            levelIv.isVisible = !(detailData.user.userId == 2 ||
                detailData.user.userId == 1 ||
                detailData.user.userFinanceLevel < 3)
            when (detailData.user.userFinanceLevel) {
                4 -> {
                    levelIv.setImageResource(AppR.mipmap.level_icon_4)
                }
                5 -> {
                    levelIv.setImageResource(AppR.mipmap.level_icon_5)
                }
                else -> {
                    levelIv.setImageResource(AppR.mipmap.level_icon_3)
                }
            }
            // Sets the follow state for both the header button and the bar label.
            updateHeaderState(headerBinding, detailData.isFollow)
            attentionTv.setOnClickListener {
                onActionClick(detailData, this, it)
            }
            contentCwv.setHtml(detailData.post.content)
        }
    }

    /**
     * Sends like parameters for the thread's post id, with 2 when the like button is selected and
     * 1 when not. The likeResult observer flips the button afterwards.
     */
    private fun onFollowClick(it: ForumItemBean, view: View) {
        viewModel.setLikeParams(it.post.id, if (view.isSelected) 2 else 1)
    }

    private fun onActionClick(
        it: ForumItemBean,
        headerBinding: ForumThreadDetailHeaderLayoutBinding,
        view: View
    ) {
        // The header button is unselected exactly while followed, since updateHeaderState stores
        // !isFollow. So 2 is sent when the user is followed and 1 when not. The callback treats a
        // returned 2 as followed.
        AccountManager.followUser(
            it.user.userId,
            if (!headerBinding.attentionTv.isSelected) 2 else 1,
            this@ForumDetailActivity
        ) { isFollow ->
            updateHeaderState(headerBinding, isFollow == 2)
        }
    }

    private fun onLeftTextClick(
        headerBinding: ForumThreadDetailHeaderLayoutBinding,
        view: View
    ) {
        headerBinding.attentionTv.callOnClick()
    }

    private fun onTagClick(it: ForumItemBean, view: View) {
        // Opens the tag list screen for the thread's categoryId.
        ARouter
            .getInstance()
            .build("/forum/activity/forum_tag_list")
            .withInt("categoryId", it.categoryId)
            .navigation()
    }

    private fun updateHeaderState(
        headerBinding: ForumThreadDetailHeaderLayoutBinding,
        isFollow: Boolean
    ) {
        // Selected means not followed, for both the header button and the bar label.
        headerBinding.attentionTv.apply {
            isSelected = !isFollow
            text = (if (isFollow) "" else "")
        }
        binding.barView.mLeftTv.apply {
            isSelected = !isFollow
            text = (if (isFollow) "" else "")
        }
    }

    private fun showMoreMenu(
        isBlock: Boolean,
        userId: Int,
        title: String,
        content: String,
        categoryName: String,
        categoryId: Int
    ) {
        // Items and icons are parallel lists, so a clicked position indexes menuIcons directly.
        // The home entry is always first.
        val menuItems = mutableListOf(
            ""
        )
        val menuIcons = mutableListOf(
            AppR.mipmap.icon_tag_option_home
        )
        // User ids 1 and 2 get only the home entry. The thread's author gets edit and delete, and
        // anyone else gets report and block, so the menu has one or three entries.
        if (userId != 1 && userId != 2) {
            // A null account user id never equals userId, so the reader is then treated as another
            // user.
            if (userId == AccountManager.getUserInfo()?.userId) {
                menuItems.add("")
                menuIcons.add(AppR.mipmap.option_edit_icon)
                menuItems.add("")
                menuIcons.add(AppR.mipmap.icon_book_delete)
            } else {
                menuItems.add("")
                menuIcons.add(AppR.mipmap.icon_tag_option_report)

                // Both branches of this choice give the same label, so only the icon tells the
                // entry apart.
                menuItems.add(if (isBlock) "" else "")
                menuIcons.add(AppR.mipmap.icon_tag_option_block)
            }
        }
        // Night theme follows the stored skin_model_night flag, which defaults to false.
        XPopup
            .Builder(this)
            .atView(binding.barView.mRightIbtn)
            .isDarkTheme(KvStore.getBoolean("skin_model_night", false))
            .asAttachList(
                menuItems.toTypedArray(),
                menuIcons.toIntArray(),
            ) { position, text ->
                onMoreMenuItemClick(
                    userId,
                    isBlock,
                    title,
                    content,
                    categoryName,
                    categoryId,
                    menuIcons[position],
                    text
                )
            }
            .show()
    }

    private fun onMoreMenuItemClick(
        userId: Int,
        isBlock: Boolean,
        title: String,
        content: String,
        categoryName: String,
        categoryId: Int,
        icon: Int,
        text: String?
    ) {
        // The menu's labels are blank, so an entry is told by its icon.
        when (icon) {
            // Sends the opposite of the current isBlock value. The empty callback leaves isBlock
            // unchanged here, so the values captured for the menu only change when the thread is
            // loaded again.
            AppR.mipmap.icon_tag_option_block -> {
                AccountManager.blackUser(
                    userId,
                    !isBlock,
                    this@ForumDetailActivity
                ) { }
            }
            AppR.mipmap.icon_tag_option_home -> {
                ARouter
                    .getInstance()
                    .build("/home/activity/main")
                    .navigation()
            }
            // Opens the post editor filled with the thread's current title, content, category name
            // and category id, plus mThreadId.
            AppR.mipmap.option_edit_icon -> {
                ARouter
                    .getInstance()
                    .build("/forum/activity/forum_push")
                    .withString("mTitle", title)
                    .withString("mContent", content)
                    .withString("mCategoryName", categoryName)
                    .withInt("mThreadId", mThreadId)
                    .withInt("mCategoryId", categoryId)
                    .navigation()
            }
            AppR.mipmap.icon_tag_option_report -> {
                // The report text is read from the header's title view at click time, not from the
                // title parameter.
                ARouter
                    .getInstance()
                    .build("/my/activity/my_report")
                    .withString("mObjType", "thread")
                    .withInt("", mThreadId)
                    .withString(
                        "mObjContent",
                        "${
                            ForumThreadDetailHeaderLayoutBinding.bind(headerView).titleTv.text
                        }"
                    )
                    .navigation()
            }
            AppR.mipmap.icon_book_delete -> {
                // Only records the id on the model. The deleteThreadResult observer closes the
                // screen once deletion succeeds.
                viewModel.setDeleteThreadId(mThreadId)
            }
        }
    }
}
