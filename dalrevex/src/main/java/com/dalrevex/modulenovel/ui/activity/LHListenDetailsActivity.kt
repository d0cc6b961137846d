/*
 * Shows the details screen for one listen title, identified by mListenId and filled from
 * ListenDetailsModel. initData registers the observers: the details result drives bindDetails,
 * which fills the header, the original-work section, the comments and the rank badges, and creates
 * both list adapters. Later list results swap new data into those adapters, and two shelf results
 * flip the shelf button. initLayout registers the click and scroll handlers, which push ids or
 * tags into the model's inputs, so every change flows from input to result to observer. The shelf
 * button's selected state is the shared flag that both the button handler and the shelf observers
 * read and write.
 */
package com.dalrevex.modulenovel.ui.activity

import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.novel.bean.CommentRequestBean
import app.novel.bean.ListenDetailsBean
import navigation.SearchNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.R as CommonR
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.BlurTransformation
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailLhBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsCommentlistLayoutLhBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenDetailsModel
import com.dalrevex.modulenovel.ui.adapter.LHListenHorAdapter
import com.dalrevex.modulenovel.ui.adapter.LHListenListAdapter
import com.dalrevex.modulenovel.ui.adapter.LHNovelDetailsCommentListAdapter
import com.dalrevex.modulenovel.ui.dialog.RewardBottomDialog
import com.dalrevex.union_basic.utils.KvStore
import app.maybe.DpUtils
import app.maybe.absoluteSizeRange
import app.maybe.foregroundColorRange
import app.maybe.setMargins
import app.maybe.showToast
import app.config2.NovelServiceRouter

/**
 * 听书详情
 */
@Route(path = "/novel/activity/activity_listen_listen_details_lh")
class LHListenDetailsActivity : BaseBindingActivity<NovelActivityScrollListenDetailLhBinding>() {

    /**
     * 书籍id
     */
    @Autowired
    @JvmField
    var mListenId: Int = 0

    @Autowired
    @JvmField
    var mIsLast: Boolean = false

    private val detailsModel by viewModels<ListenDetailsModel>()
    /**
     * Built on first use inside bindDetails. Tapping a comment opens the reply page with this
     * title's id and the tapped comment's id, tagged as a listen comment reply.
     */
    private val commentAdapter by lazy {
        LHNovelDetailsCommentListAdapter().apply {
            // 点击评论进入回复页
            setOnItemClickListener { _, _, position ->
                val comment = data[position]
                ARouter.getInstance().build("/novel/activity/comment_reply")
                    .withObject(
                        "mCommentRequestBean",
                        CommentRequestBean(
                            this@LHListenDetailsActivity.mListenId,
                            commentId = comment.id,
                            commentType = "type_listen_comment_reply",
                        )
                    )
                    .navigation()
            }
        }
    }

    /**
     * Setting the id input starts the details load. A failure only stops the pull-to-refresh
     * spinner, and retry sends the same id again.
     */
    override fun initData() {
        super.initData()
        showLoading()
        detailsModel.setIdInput(mListenId)
        detailsModel.detailResult.observeKtStateView(
            true,
            onFailure = {
                binding.refreshLayout.setRefreshing(false)
            },
            onRetry = {
                detailsModel.setIdInput(mListenId)
            }
        ) {
            // Runs on every successful load, including pull-to-refresh, so bindDetails overwrites
            // all earlier content each time.
            binding.refreshLayout.setRefreshing(false)
            it.getOrNull()?.let {
                bindDetails(binding, it.data)
            }
        }

        detailsModel.episodesResult.observeKt {
            it.getOrNull()?.let {
                // The callback tag tells which list the reply belongs to. "app_detail_tltj", sent
                // by changeRecommendTv, refills rvRecommend, and any other tag, such as
                // "app_detail_tgcs", refills rvHeard. Before bindDetails has set an adapter, the
                // adapter is null and the result is dropped.
                if ((it.callBackData as? String) == "app_detail_tltj") {
                    binding.rvRecommend.adapter?.run {
                        (this as? LHListenHorAdapter)?.setNewInstance(it.data.toMutableList())
                    }
                } else {
                    binding.rvHeard.adapter?.run {
                        (this as? LHListenListAdapter)?.setNewInstance(it.data.toMutableList())
                    }
                }
            }
        }

        // A success on this result means the title left the shelf. The button is unselected, so
        // the next tap adds it again.
        detailsModel.playResult.observeKt {
            it.getOrNull()?.run {
                //移除书架
                "移除书架".showToast()
                binding.addShellButton.isSelected = false
                binding.addShellButton.text = "加入书架"
            }
        }
        // A success here means the title was added. The button becomes selected, so the next tap
        // removes it.
        detailsModel.episodeResult.observeKt {
            it.getOrNull()?.run {
                //加入书架
                "加入书架".showToast()
                binding.addShellButton.isSelected = true
                binding.addShellButton.text = "已在书架"
            }
        }
    }


    /**
     * Scroll distance in pixels, converted from 20dp, past which the title bar switches to its
     * solid style.
     */
    private val scrollThreshold = DpUtils.dp(20)
    /**
     * Makes the scroll listener act only when the threshold is crossed, not on every scroll event.
     */
    private var isTitleHidden = true

    /**
     * 更多菜单
     */
    private val menuItems = mapOf(
        "回到首页" to CommonR.mipmap.icon_tag_option_home,
        "返回书架" to CommonR.mipmap.icon_book_shell,
        "搜索书籍" to CommonR.mipmap.icon_book_search,
        "举报本书" to CommonR.mipmap.icon_tag_option_report,
    )

    /**
     * StateListDrawable.getStateDrawable, used below to tint the shelf icon, exists only from API
     * 29.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun initLayout() {
        with(binding) {
            adjustTopMargins(barView)
            barView.setOnRightSrcViewClickListener {
                // The popup's positions follow menuItems' insertion order, which mapOf keeps, so
                // keys and icon values line up. Position 0 is home, 1 is the shelf tab, 2 is
                // search and 3 is report.
                XPopup.Builder(this@LHListenDetailsActivity)
                    .atView(barView.mRightIbtn)
                    .isDarkTheme(KvStore.getBoolean("skin_model_night", false))
                    .asAttachList(menuItems.keys.toTypedArray(), menuItems.values.toIntArray())
                    { position, _ ->
                        when (position) {
                            0 -> {
                                ARouter.getInstance().build("/home/activity/main")
                                    .navigation()
                            }

                            1 -> {
                                ARouter.getInstance().build("/home/activity/main")
                                    .withInt("mIndex", 0)
                                    .navigation()
                            }

                            2 -> {
                                //搜索
                                SearchNavigator.open(SkinUtils.daySkin == "lh")
                            }

                            3 -> {
                                //举报
                                ARouter.getInstance().build("/my/activity/my_report")
                                    .withString("mObjType", "listen")
                                    .withInt("mObjId",mListenId)
                                    .withString("mObjContent",""+"《"+binding.detailsNameTv.text+"》")
                                    .navigation()
                            }
                        }
                    }.show()
            }
        }
        // Passes the status bar height plus 45dp.
        updateStatusBarOffset(BarUtils.getStatusBarHeight() + DpUtils.dp(45))

        binding.refreshLayout.setOnRefreshListener {
            detailsModel.setIdInput(mListenId)
        }

        binding.changeRecommendTv.setOnClickListener {
            detailsModel.setAdSnInput("app_detail_tltj")
        }

        binding.changeHeardTv.setOnClickListener {
            detailsModel.setAdSnInput("app_detail_tgcs")
        }

        // Places detailsQcl below the status bar and the title bar, with a 4dp gap.
        binding.detailsQcl.setMargins(top = BarUtils.getStatusBarHeight() + DpUtils.dp(4) + binding.barView.layoutParams.height)

        // 滑动超过阈值时显示标题栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > scrollThreshold) {
                    if (isTitleHidden) {
                        isTitleHidden = false
                        binding.barView.setTitle(binding.detailsNameTv.text.toString())
                        val skinColor = SkinResources.getColor(CommonR.color.common_bg_color)
                        binding.barView.setBackgroundColor(skinColor)
                        BarUtils.setStatusBarColor(this, skinColor)
                    }
                } else {
                    if (!isTitleHidden) {
                        isTitleHidden = true
                        // 隐藏标题内容
                        binding.barView.setTitle("")
                        val skinColor =
                            SkinResources.getColor(CommonR.color.common_transparent)
                        binding.barView.setBackgroundColor(skinColor)
                        BarUtils.setStatusBarColor(this, skinColor)
                    }
                }
            }
        }

        with(binding) {
            // The count and title labels forward to the gift and reminder buttons. callOnClick
            // looks up the listener at click time, so setting those listeners a few lines later
            // still works.
            detailsGiftCountTv.setOnClickListener { detailsGiftTv.callOnClick() }
            detailsGiftTitleTv.setOnClickListener { detailsGiftTv.callOnClick() }
            detailsReminderTitleTv.setOnClickListener { detailsReminderTv.callOnClick() }
            detailsReminderCountTv.setOnClickListener { detailsReminderTv.callOnClick() }
            // Index 0 is reward, 1 is gift and 2 is reminder. showRewardDialog passes the index to
            // the dialog as mIndex.
            detailsRewardTv.setOnClickListener { showRewardDialog(0) }
            detailsGiftTv.setOnClickListener { showRewardDialog(1) }
            detailsReminderTv.setOnClickListener { showRewardDialog(2) }
            fansBgView.setOnClickListener { ARouter.getInstance().build("/novel/activity/fans_list").withInt("mNovelId", mListenId).withBoolean("mIsListen", true).navigation() }
            reminderBgView.setOnClickListener { NovelServiceRouter.showVipPrompt(mListenId, true) }
            val drawables = addShellButton.compoundDrawables
            // compoundDrawables returns left, top, right and bottom, so index 0 is the left
            // drawable. If it is not a StateListDrawable, nothing is tinted.
            val topDrawable = drawables[0] as? StateListDrawable
            // Tints the drawable of state index 1 with the primary colour.
            topDrawable?.getStateDrawable(1)
                ?.setTint(SkinResources.getColor(CommonR.color.common_colorPrimary))
            // The selected flag is changed only by the two shelf observers or bindDetails, never
            // here. A failed request therefore leaves the button as it was.
            addShellButton.setOnClickListener {
                if (addShellButton.isSelected) {
                    detailsModel.setPlayIdInput(mListenId)
                } else {
                    detailsModel.setEpisodeIdInput(mListenId)
                }
            }
            listenPlayIbtn.setOnClickListener {
                ARouter.getInstance().build("/novel/activity/activity_listen_play").withInt("mListenId", mListenId).navigation()
            }
        }
    }

    /**
     * Rebuilds the whole screen from one details response. The comment list, both recommendation
     * adapters and the per-bind click listeners are all replaced on each call.
     */
    private fun bindDetails(binding: NovelActivityScrollListenDetailLhBinding, data: ListenDetailsBean) {
        //书籍详情信息
        with(binding) {
            addShellButton.isSelected = data.is_shelf
            addShellButton.text = if (data.is_shelf) "已在书架" else "加入书架"
            Glide.with(this@LHListenDetailsActivity)
                .load(ImageUrls.BASE_URL + data.cover)
                .apply(RequestOptions.bitmapTransform(BlurTransformation()))
                .into(binding.listenDetailsBgIv)
            listenCoverIv.loadFile(this@LHListenDetailsActivity, data.cover)
            detailsNameTv.text = data.title
            detailsAuthorTv.text = data.author_nickname
            // For example, with first, second and third type names "A", "B" and "C", this shows "A
            // | B | C".
            detailsTypeTv.text = "${data.first_type_name} | ${data.second_type_name} | ${data.third_type_name}"
            detailsDurationTv.text = data.duration.toString()
            detailsEpisodeTv.text = data.episode_num.toString()
            detailsGiftCountTv.text = data.props_count.toString()
            detailsReminderCountTv.text = data.urge_count.toString()
            // For example, with episode_num 12 the text is "目录·12集", of length 6. The
            // three-character prefix "目录·" stays default, and from index 3 to the length the count
            // and "集" get the gray colour and a 12dp size.
            var list = "目录·${data.episode_num}集"
            detailsListTv.text = list
                .foregroundColorRange(3..list.length, SkinResources.getColor(CommonR.color.common_title_gray_color))
                .absoluteSizeRange(3..list.length, DpUtils.dp(12))
            detailsLastEpisodeTitleTv.text = data.last_episode_title
            // last_episode_time is taken as seconds. The 1000L makes the multiplication Long,
            // because a value such as 1,700,000,000 times 1000 would overflow Int.
            timeTv.text = TimeUtils.millis2String(data.last_episode_time * 1000L)
            // Opens the chapter index at the last episode, in listen mode.
            detailsLastEpisodeTitleTv.setOnClickListener {
                ARouter.getInstance().build("/novel/activity/chapter_mark_index").withInt("mBookId", mListenId)
                    .withInt("mChapterId", data.last_episode_id).withBoolean("mIsListen", true)
                    .navigation()
            }
        }
        //原著信息
        binding.originalBgView.isVisible = data.novel != null
        // The original-work section is shown only when novel is present. Its tags are split on
        // commas, and a null tag string gives an empty tag list.
        data.novel?.let { novel ->
            with(binding) {
                originalDescFcv.setFormatContent(novel.novelInfo)
                listenTagNtv.mBackgroundRes = CommonR.drawable.common_shape_radius5_bg_grayf0
                listenTagNtv.mTextColorRes = CommonR.color.common_title_gray_color
                listenTagNtv.setTagList(novel.novelTags?.split(",") ?: emptyList())
            }
        }
        //加载评论列表
        with(binding) {
            // Binds the included comment layout from the activity root, so its views are looked up
            // again on every bindDetails call.
            NovelDetailsCommentlistLayoutLhBinding.bind(binding.root).let {
                it.novelCommendRv.layoutManager = LinearLayoutManager(this@LHListenDetailsActivity, RecyclerView.HORIZONTAL, false)
                it.novelCommendRv.adapter = commentAdapter
                commentAdapter.setListPageData(data.post, data.post.size, true)
                it.moreCommentTv.text = "更多书评 (${data.listen_post_num})"
                // Writing a comment goes through the same action as "more comments".
                it.writeCommentIbtn.setOnClickListener { _ ->
                    it.moreCommentTv.callOnClick()
                }
                it.moreCommentTv.setOnClickListener {
                    NovelServiceRouter.showNovelCard(data.id, data.cover, data.title, "${data.first_type_name} | ${data.second_type_name}", data.last_episode_title, true)
                }
            }
        }
        //粉丝榜第一
        data.first_fans_rank?.let { firstFansRank ->
            with(binding) {
                fansCrownIv.visibility = View.VISIBLE
                fansCountTv.text = FormatUtils.formatCount(firstFansRank.fans_exp)
                fansCiv.loadFile(this@LHListenDetailsActivity, firstFansRank.user_head)
            }
        }
        //催更榜第一
        data.first_urge_rank?.let { firstUrgeRank ->
            with(binding) {
                reminderCrownIv.visibility = View.VISIBLE
                reminderCountTv.text = FormatUtils.formatCount(firstUrgeRank.month_urge_number)
                reminderCiv.loadFile(this@LHListenDetailsActivity, firstUrgeRank.user_head)
            }
        }

        // A four-column grid, seeded with the tltj list. Later "change" taps replace its data
        // through the episodesResult observer.
        binding.rvRecommend.layoutManager = GridLayoutManager(this, 4)
        binding.rvRecommend.adapter = LHListenHorAdapter(data.tltj.toMutableList()).apply {
            setOnItemClickListener { _, _, position ->
                NovelServiceRouter.removeNovel(this.data[position].listenId)
            }
        }

        binding.rvHeard.layoutManager = LinearLayoutManager(this)
        // Seeded with the tgcs list. Later "change" taps replace its data through the
        // episodesResult observer.
        binding.rvHeard.adapter = LHListenListAdapter().apply {
            this.setNewInstance(data.tgcs.toMutableList())
            setOnItemClickListener { adapter, view, position ->
                NovelServiceRouter.removeNovel(this.data[position].listenId)
            }
        }
    }

    /**
     * Creates a new dialog on each call, set to listen mode for this title. The given index
     * becomes mIndex.
     */
    private fun showRewardDialog(index: Int) {
        val popup = XPopup.Builder(this)
        val dialog = RewardBottomDialog(this).apply {
            mNovelId = this@LHListenDetailsActivity.mListenId
            mIndex = index
            mIsListen = true
        }
        popup.asCustom(dialog).show()
    }
}
