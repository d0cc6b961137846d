/*
 * Shows a paged list of comments or replies for one target, chosen by mCommentRequestBean. It can
 * also show the parent comment as an adapter header, and a novel, chapter or listen info header
 * inserted at the top of the root layout. loadPage writes the page into the request and hands it
 * to CommentModel. Results come back through the observers that initData registers, which bind the
 * headers, submit rows, and reload page 1 after a post, edit or delete. Tapping a top-level
 * comment opens the reply screen with a modified copy of the request; tapping any other type opens
 * the shared CommentInputDialog. setCommentRequest swaps the request and either reloads at once or
 * leaves a flag that onResume consumes.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelCommentReplyLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderCommentReplyBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderToChapterBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderToNovelBinding
import com.dalrevex.modulenovel.logic.viewmodel.CommentModel
import com.dalrevex.modulenovel.ui.adapter.CommentListAdapter
import app.novel.bean.CommentRequestBean
import app.novel.bean.EpisodeInfo
import app.novel.bean.ListenInfoBean
import app.config2.NovelServiceRouter
import app.maybe.showToast

/**
 * Registered under this path so other modules can build the fragment through ARouter.
 */
@Route(path = "/novel/fragment/fragment_segment_comment_list")
class CommentListFragment : BaseBindingFragment<NovelCommentReplyLayoutBinding>() {
    /**
     * Turns a list type into the label passed to the header's setObject. Matching is exact and
     * case-sensitive: the special reply key is upper case. Both listen types and their replies
     * collapse to one label each, and any unlisted type, such as "type_role_list_comment", falls
     * back to "novel_comment".
     */
    private val mapCommentType = { commentType: String ->
        when (commentType) {
            "type_novel_comment" -> "novel_comment"
            "type_chapter_comment" -> "chapter_comment"
            "type_segment_comment" -> "segment_comment"
            "type_novel_comment_reply" -> "novel_reply"
            "type_chapter_comment_reply" -> "chapter_reply"
            "type_segment_comment_reply" -> "segment_reply"
            "type_book_list_comment" -> "booklist_comment"
            "type_book_list_comment_reply" -> "booklist_reply"
            "type_special_comment" -> "special_comment"
            "TYPE_SPECIAL_COMMENT_REPLY" -> "special_reply"
            "type_listen_comment" -> "listen_post"
            "type_listen_comment_reply" -> "listen_post"
            "type_listen_chapter_comment" -> "episode_post"
            "type_listen_chapter_comment_reply" -> "episode_post"
            else -> "novel_comment"
        }
    }

    /**
     * Gives the type one level away: a top-level type maps to its reply type, and a reply type
     * maps back to its top-level type. Novel and listen replies stay replies when isRead is true.
     * For example, a "type_novel_comment_reply" header with replyCount 3 keeps the reply type, but
     * with replyCount 0 it becomes "type_novel_comment". Unlisted types come back unchanged.
     */
    private val toReplyType = { type: String, isRead: Boolean ->
        when (type) {
            "type_novel_comment" -> "type_novel_comment_reply"
            "type_chapter_comment" -> "type_chapter_comment_reply"
            "type_segment_comment" -> "type_segment_comment_reply"
            "type_novel_comment_reply" -> if (isRead) "type_novel_comment_reply" else "type_novel_comment"
            "type_chapter_comment_reply" -> "type_chapter_comment"
            "type_segment_comment_reply" -> "type_segment_comment"
            "type_book_list_comment" -> "type_book_list_comment_reply"
            "type_book_list_comment_reply" -> "type_book_list_comment"
            "type_special_comment" -> "TYPE_SPECIAL_COMMENT_REPLY"
            "TYPE_SPECIAL_COMMENT_REPLY" -> "type_special_comment"
            "type_listen_comment" -> "type_listen_comment_reply"
            "type_listen_comment_reply" -> if (isRead) "type_listen_comment_reply" else "type_listen_comment"
            "type_role_list_comment" -> "type_role_list_comment_reply"
            else -> type
        }
    }

    /**
     * Scoped to this fragment; every request and result stream below goes through this one
     * instance.
     */
    private val commentModel by viewModels<CommentModel>()


    private val mHeaderView by lazy {
        // Parent-comment header, inflated with no parent. bindCommentHeader binds it on every
        // result carrying a comment, but it only appears in the list when initView added it
        // because isShowHeader was true.
        LayoutInflater.from(activity).inflate(R.layout.novel_header_comment_reply, null)
    }

    /**
     * 评论列表 Adapter
     */
    private val mCommentListAdapter by lazy {
        // Being lazy, these flags are read from whatever request is current on first access; a
        // later setCommentRequest does not update them.
        CommentListAdapter().apply {
            showUserInfo = mCommentRequestBean.isShowOption
            commentType = mCommentRequestBean.commentType
            showMenu = mCommentRequestBean.isShowReplyNumber
            // The adapter reports the next page number, which goes through the same path as a
            // refresh.
            setLoadMoreListener { page -> loadPage(page) }

            // Top-level types open a separate reply screen; any other type is answered inline
            // through the input dialog.
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                when (mCommentRequestBean.commentType) {
                    "type_role_list_comment", "type_listen_comment", "type_book_list_comment",
                    "type_special_comment", "type_segment_comment", "type_novel_comment" -> {
                        // Fields are set on the result of copy(), not on mCommentRequestBean, so
                        // this list keeps its own type and ids.
                        ARouter.getInstance().build("/novel/activity/comment_reply")
                            .withObject("mCommentRequestBean", mCommentRequestBean.copy().apply {
                                commentId = item.id
                                commentType = toReplyType(mCommentRequestBean.commentType, false)
                                // Listen and role-list comments use the item's own id as replyId;
                                // other types use replyRid.
                                replyId =
                                    if (mCommentRequestBean.commentType.startsWith("type_listen_comment") || mCommentRequestBean.commentType.startsWith(
                                            "type_role_list_comment"
                                        )
                                    ) item.id else item.replyRid
                                // The reply screen always shows the parent header, bottom bar and
                                // options, with the sort switch and best/author filters cleared.
                                isShowHeader = true
                                isShowCommentChecked = false
                                isBest = null
                                isAuthor = null
                                isShowBottom = true
                                isShowOption = true
                                // Reply counts are hidden only when opening from a segment
                                // comment.
                                isShowReplyNumber =
                                    mCommentRequestBean.commentType != "type_segment_comment"
                            }).navigation()
                    }

                    else -> {
                        // 弹出回复输入框
                        XPopup.Builder(context)
                            .asCustom(commentInputDialog.also {
                                // The dialog is shared, so the reply target's name and the send
                                // block are reassigned on every tap before showing.
                                it.mUserName = item.userNickname
                                it.mCommentSendBlock = { content, images, _, _ ->
                                    commentModel.addCommentReply(mCommentRequestBean, item, content, images)
                                }
                            })
                            .show()
                    }
                }
            }

            // The audio button toggles playback so that at most one row is marked playing.
            addChildClickViewIds(R.id.audio_apiv)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.audio_apiv -> {
                        // Finds the row currently marked playing, if any, and stops it first.
                        val playingIndex = data.indexOfFirst { it.isPlay }
                        if (playingIndex >= 0) {
                            data[playingIndex].isPlay = false
                            // Data indices exclude header rows, so headerLayoutCount is added:
                            // with one header, data index 2 is adapter row 3.
                            notifyItemChanged(playingIndex + headerLayoutCount)
                        }
                        // Tapping the row that was already playing only stops it; any other row
                        // starts after the old one stops.
                        if (playingIndex != position) {
                            data[position].isPlay = true
                            notifyItemChanged(position + headerLayoutCount)
                        }
                    }
                }
            }
            // loadCommentList is the delete call here. The commentListResult observer reads
            // callBackData as an Int, removes that row, or treats -1 as the header being deleted.
            onDeleteClickListener = { commentId, position ->
                commentModel.loadCommentList(commentId, position, mCommentRequestBean.commentType)
            }
        }
    }

    /**
     * 评论区输入框
     */
    private val commentInputDialog by lazy {
        // One dialog serves the bottom bar, inline replies and both edit paths; each caller sets
        // mCommentSendBlock before showing. The content, images and commentId set by the edit
        // paths are not reset by the other paths here.
        CommentInputDialog(requireActivity()).also {
            // Limits are fixed from the request type at first creation. A novel or listen comment
            // allows 3 images, 12 to 5000 characters; special and book-list types allow no images;
            // everything else allows 1 image and 2 to 1000 characters.
            it.mImageCount = when (mCommentRequestBean.commentType) {
                "type_listen_comment", "type_novel_comment" -> 3
                "TYPE_SPECIAL_COMMENT_REPLY", "type_special_comment", "type_book_list_comment_reply", "type_book_list_comment" -> 0
                else -> 1
            }
            it.mMaxLength =
                if (mCommentRequestBean.commentType == "type_novel_comment" || mCommentRequestBean.commentType == "type_listen_comment") 5000 else 1000
            it.mMinLength =
                if (mCommentRequestBean.commentType == "type_novel_comment" || mCommentRequestBean.commentType == "type_listen_comment") 12 else 2
        }
    }

    /**
     * Acts as the "write a comment" bar; clickBottomView triggers it from outside.
     */
    private val bottomView: FrameLayout by lazy { binding.bottomLayout.container }

    @JvmField
    @Autowired
    var mCommentRequestBean: CommentRequestBean = CommentRequestBean()


    // 小说信息头部
    private val novelHeaderView by lazy {
        // Novel and chapter headers are added to binding.root at index 0, above the list, not to
        // the adapter.
        LayoutInflater.from(activity).inflate(R.layout.novel_header_to_novel, null)
    }
    private val chapterHeaderView by lazy {
        LayoutInflater.from(activity).inflate(R.layout.novel_header_to_chapter, null)
    }

    private var headerCommentId: Int = 0
    /**
     * Set when a new request arrives without reload; onResume clears it and loads page 1.
     */
    private var pendingReload = false

    /**
     * 更换请求参数；reload 为 false 时在 onResume 中刷新。
     */
    fun setCommentRequest(request: CommentRequestBean, reload: Boolean = false) {
        // 仅当 segmentId 变化时才替换数据源并刷新
        if (request.segmentId != mCommentRequestBean.segmentId) {
            // Only a change of segmentId triggers anything: a request with the same segmentId but
            // other differences is ignored. Old rows are cleared before the request is swapped.
            mCommentListAdapter.setNewInstance(mutableListOf())
            mCommentRequestBean = request
            if (reload) {
                // With reload, fetching starts immediately; otherwise it waits for the next
                // onResume.
                showLoading()
                refreshFirstPage()
            } else pendingReload = true
        }
    }

    fun clickBottomView() {
        // If initView has not yet attached the click listener, callOnClick does nothing.
        bottomView.callOnClick()
    }

    /** 加载指定页评论数据；page 为 1 时同时加载头部信息。 */
    private fun loadPage(page: Int) {
        // Page 1 marks the list as reloading and, if novel info is wanted, makes sure the right
        // header exists and requests its data.
        if (page == 1) {
            binding.recyclerView.mReload = true
            if (mCommentRequestBean.isShowNovelInfo) {
                when (mCommentRequestBean.commentType) {
                    "type_chapter_comment_reply", "type_segment_comment_reply" -> {
                        // The indexOfChild check keeps repeated refreshes from adding the same
                        // header twice.
                        if (binding.root.indexOfChild(chapterHeaderView) < 0) binding.root.addView(
                            chapterHeaderView, 0
                        )
                        // Chapter and segment replies fetch chapter range data, which arrives in
                        // rangeResult.
                        commentModel.loadPageRange(
                            mCommentRequestBean.chapterId, mCommentRequestBean.segmentId
                        )
                    }

                    "type_novel_comment_reply", "type_novel_comment" -> {
                        if (binding.root.indexOfChild(novelHeaderView) < 0) binding.root.addView(
                            novelHeaderView, 0
                        )
                        // Novel comments and replies fetch novel data, which arrives in
                        // pageResult.
                        commentModel.setPageTrigger(mCommentRequestBean.novelId)
                    }
                }
            }
        }
        // apply writes the page into the shared request object itself, so mCommentRequestBean
        // always holds the last requested page.
        commentModel.setCommentSource(mCommentRequestBean.apply { this.page = page })
    }

    /** Scrolls the list back to its first comment (the index pages' "to top" button). */
    fun backToTop() {
        binding.recyclerView.mRecyclerView.scrollToPosition(0)
    }

    private fun refreshFirstPage() {
        // Scrolls first so the user sees page 1 when it arrives.
        binding.recyclerView.mRecyclerView.scrollToPosition(0)
        loadPage(1)
    }

    /**
     * 从评论数据中重绑定头部布局。
     *
     * @param commentData 评论实体
     * @param commentCount 评论总数
     */
    private fun bindCommentHeader(commentData: CommentItemBean, commentCount: Int) {
        // Fills the parent-comment header from the comment in a list result, plus the total count.
        headerCommentId = commentData.id
        val headerBinding = NovelHeaderCommentReplyBinding.bind(mHeaderView)
        headerBinding.headerCiv.run {
            // The object label comes from the top-level type. For example,
            // "type_novel_comment_reply" goes to "type_novel_comment", then to "novel_comment".
            setObject(
                mapCommentType(toReplyType(mCommentRequestBean.commentType, false)),
                commentData.commentContent,
                commentData.id
            )
            setUser(
                commentData.userNickname,
                commentData.userId,
                commentData.userHead,
                commentData.userAvatarFrame
            )
            setLevel(commentData.fansLevel, commentData.fansLevelName)
            // A voice-dubbing item (type 2) with no audio shows a "dubbing deleted" placeholder
            // instead of its text.
            setContent(
                if (commentData.type == 2 && (commentData.audio.isNullOrEmpty() == true)) {
                    "该配音已被删除"
                }
                else {
                    commentData.commentContent
                },
                commentData.reply_type,
                commentData.touserNickname,
                commentData.toUid,
                commentData.is_delete == 1
            )
            setMenuVisible(true)
            setDividerVisible(false)
            setBadges(commentData.isBest, commentData.isTop)
            // create_time is in seconds and setTime takes milliseconds: 1,700,000,000 becomes
            // 1,700,000,000,000.
            setTime(commentData.create_time * 1000L)
            setReplyNumber(commentData.replyCount, false)
            // The like type passes isRead as replyCount > 0, so a novel reply with replies keeps
            // its reply type.
            setLikeState(
                commentData.id,
                commentData.likeNum,
                commentData.isLike,
                toReplyType(mCommentRequestBean.commentType, commentData.replyCount > 0),
                commentData.mainId
            )
            // The trailing lambda clears isPlay on this header's comment.
            setAudio(
                commentData.audio,
                commentData.audio_time,
                commentData.isPlay,
                commentData.type == 2
            ) { commentData.isPlay = false }
            releasePlayer()
            setImageData(commentData.imgList)
            // Edits the header comment in place through the shared dialog; success arrives in
            // replyResult.
            editClickListener = {
                XPopup.Builder(activity)
                    .asCustom(commentInputDialog.also {
                        it.mContent = commentData.commentContent
                        it.mImagePathList = commentData.imgList.toMutableList()
                        it.commentId = commentData.id
                        it.mCommentSendBlock = { content, images, _, _ ->
                            commentModel.updateCommentReply(commentData.id, content, images)
                        }
                    })
                    .show()
            }
            // Position -1 tells the commentListResult observer that the header, not a row, was
            // deleted.
            deleteClickListener = {
                commentModel.loadCommentList(
                    commentData.id,
                    -1,
                    toReplyType(mCommentRequestBean.commentType, commentData.replyCount > 0)
                )
            }
        }
        // The header shows the count as "N comments" in Chinese, e.g. "12条评论".
        headerBinding.countTv.text = "${commentCount}条评论"
    }

    override fun initView() {
        binding.run {
            if (mCommentRequestBean == null) {
                showToast("数据空了，请重试")
                activity?.finish()
                return
            }
            // The sort switch and the bottom bar are shown only when the request asks for them.
            commentHeaderLayout.visibility =
                if (mCommentRequestBean.isShowCommentChecked) View.VISIBLE else View.GONE
            bottomView.visibility =
                if (mCommentRequestBean.isShowBottom) View.VISIBLE else View.GONE
            if (mCommentRequestBean.isShowHeader)
                // The parent-comment header is added before the adapter is attached and only when
                // isShowHeader is set.
                mCommentListAdapter.addHeaderView(mHeaderView)
            recyclerView.setAdapter(mCommentListAdapter)
            // Edits started from a row: the adapter supplies content, images and id, which prefill
            // the shared dialog.
            mCommentListAdapter.onEditClickListener = { content, imageList, commentId, _ ->
                XPopup.Builder(activity)
                    .asCustom(commentInputDialog.also {
                        it.mContent = content
                        it.mImagePathList = imageList.toMutableList()
                        it.commentId = commentId
                        it.mCommentSendBlock = { newContent, newImages, _, _ ->
                            commentModel.updateCommentReply(commentId, newContent, newImages)
                        }
                    })
                    .show()
            }
            // Pull-to-refresh restarts from page 1, including the info header fetch.
            recyclerView.setOnRefreshListener {
                loadPage(1)
            }
            // New top-level comment on the current target; success arrives in addCommentResult.
            bottomView.setOnClickListener {
                XPopup.Builder(activity)
                    .asCustom(commentInputDialog.also {
                        it.mCommentSendBlock = { content, images, _, _ ->
                            commentModel.addComment(mCommentRequestBean, content, images)
                        }
                    })
                    .show()
            }
            // The first button sorts by last reply time and the other by creation time. The choice
            // is stored in the request, so later pages keep it.
            commentSelectGroup.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.new_comment_rbtn) {
                    mCommentRequestBean.sortField = "last_reply_time"
                } else {
                    mCommentRequestBean.sortField = "create_time"
                }
                loadPage(1)
            }
            // Button labels come from the request, so each caller names its own two sort options.
            newCommentButton.text = mCommentRequestBean.commentCheckSortLeftName
            newPostButton.text = mCommentRequestBean.commentCheckSortRightName
        }
    }

    override fun initData() {
        super.initData()
        if (mCommentRequestBean == null) {
            showToast("数据空了，请重试")
            return
        }
        // The first page is requested before the observers below are attached.
        showLoading()
        loadPage(1)
        // 页面数据回调
        commentModel.commentResult.observeKt(onFailure = { binding.recyclerView.isRefreshing = false }) { result ->
            result.getOrNull()?.let { commentNetWork ->
                commentNetWork.data.apply {
                    // 动态填充评论内容
                    replyBean?.let { bindCommentHeader(it, total) }
                        ?: comment?.let { bindCommentHeader(it, total) }

                    // 处理听书相关逻辑
                    listen?.let { listenData ->
                        Gson().fromJson(
                            Gson().toJson(listenData),
                            ListenInfoBean::class.java
                        )?.let { audioNet ->
                            if (mCommentRequestBean.isShowNovelInfo) {
                                // The listen data, converted by writing it to JSON and parsing it
                                // as ListenInfoBean, fills the novel header for listen replies and
                                // the chapter header for listen chapter replies.
                                if (mCommentRequestBean.commentType == "type_listen_comment_reply") {
                                    if (binding.root.indexOfChild(novelHeaderView) < 0) binding.root.addView(
                                        novelHeaderView, 0
                                    )
                                    NovelHeaderToNovelBinding.bind(novelHeaderView).run {
                                        activity?.let { novelCoverImage.loadFile(it, audioNet.cover) }
                                        novelNameText.text = audioNet.title
                                        novelAuthorText.text = audioNet.authorNickname
                                        novelToText.setOnClickListener {
                                            NovelServiceRouter.removeNovel(audioNet.id)
                                        }
                                    }
                                } else if (mCommentRequestBean.commentType == "type_listen_chapter_comment_reply") {
                                    if (binding.root.indexOfChild(chapterHeaderView) < 0) binding.root.addView(
                                        chapterHeaderView, 0
                                    )

                                    NovelHeaderToChapterBinding.bind(chapterHeaderView).run {
                                        activity?.let { novelCoverImage.loadFile(it, audioNet.cover) }
                                        novelNameText.text = audioNet.title
                                        novelAuthorText.text = audioNet.authorNickname
                                        novelToText.text = "剧集原文"
                                        // The episode goes through the same JSON round trip; its
                                        // button opens the listen player with the listen id and
                                        // episode id.
                                        Gson().fromJson(Gson().toJson(episode), EpisodeInfo::class.java)
                                            ?.let { episodeInfo ->
                                                chapterText.setText(episodeInfo.title)
                                                novelToText.setOnClickListener {
                                                    ARouter.getInstance()
                                                        .build("/novel/activity/activity_listen_play")
                                                        .withInt(
                                                            "mListenId",
                                                            audioNet.id
                                                        ).withInt(
                                                            "mEpisodeId",
                                                            episodeInfo.episodeId
                                                        ).navigation()
                                                }
                                            }
                                    }
                                }
                            }
                        }
                    }

                    // 更新评论总数
                    binding.commentCountTv.text =
                        "${total}条" + mCommentRequestBean.commentCheckTitleName

                    // 提交数据
                    binding.recyclerView.submitData(data, total)
                }
            }
        }
        // “评论”回调
        commentModel.addCommentResult.observeKt(onFailure = { commentInputDialog.dismissLoading() }) { result ->
            commentInputDialog.dismissLoading()
            // A successful post clears the dialog and reloads page 1 so the new comment shows.
            result.getOrNull()?.let {
                commentInputDialog.resetContent()
                showToast("发表成功")
                loadPage(1)
            }
        }
        // “修改评论”回调
        commentModel.replyResult.observeKt(onFailure = { commentInputDialog.dismissLoading() }) { result ->
            commentInputDialog.dismissLoading()
            // The same as posting: clear the dialog, then reload page 1 to show the edited text.
            result.getOrNull()?.let {
                commentInputDialog.resetContent()
                showToast("修改")
                loadPage(1)
            }
        }
        // “删除评论”回调
        commentModel.commentListResult.observeKt { result ->
            result.getOrNull()?.let { model ->
                showToast("删除成功")
                (model.callBackData as? Int)?.let {
                    // -1 comes from the header delete and only dismisses loading; any other value
                    // is removed from the adapter as a row.
                    if (it == -1) dismissLoading()
                    else mCommentListAdapter.removeAt(it)
                }
            }
        }
        // 小说信息回调
        commentModel.pageResult.observeKt { result ->
            result.getOrNull()?.let { item ->
                item.data.run {
                    // Novel info for novel comments and replies; the button opens the novel by id.
                    NovelHeaderToNovelBinding.bind(novelHeaderView).run {
                        activity?.let { novelCoverImage.loadFile(it, novelCover) }
                        novelNameText.text = novelName
                        novelAuthorText.text = novelAuthor
                        novelToText.setOnClickListener {
                            NovelServiceRouter.openNovel(novelId)
                        }
                    }
                }
            }
        }
        // 章节信息回调
        commentModel.rangeResult.observeKt { result ->
            result.getOrNull()?.let { item ->
                item.data.run {
                    NovelHeaderToChapterBinding.bind(chapterHeaderView).run {
                        activity?.let { novelCoverImage.loadFile(it, novelCover) }
                        novelNameText.text = novelName
                        novelAuthorText.text = novelAuthor
                        // A segment reply shows the trimmed segment text; a chapter reply shows
                        // the chapter name.
                        if (mCommentRequestBean.commentType == "type_segment_comment_reply") {
                            novelToText.text = "段落原文"
                            chapterText.text = segmentContent.trim().toString()
                        } else {
                            novelToText.text = "章节原文"
                            chapterText.text = chapterName
                        }
                        novelToText.setOnClickListener {
                            // Opens the reader at the novel, chapter and segment from the result.
                            ARouter.getInstance()
                                .build("/novel/activity/novel_read")
                                .withInt("mNid", novelId)
                                .withInt("mChapterId", chapterId)
                                .withInt("mSegmentId", segmentId)
                                .navigation()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before loading, so later resumes do nothing until another request
        // arrives.
        if (initialized && pendingReload) {
            pendingReload = false
            showLoading()
            refreshFirstPage()
        }
    }
}
