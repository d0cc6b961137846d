/*
 * Shows the detail screen for one listen entry whose id arrives as mListenId through ARouter.
 * initData sends that id to ListenDetailsModel and observes four result streams: detailResult
 * fills every view through bindDetails, episodesResult refills one of the two three-column
 * suggestion grids, and playResult and episodeResult flip the bookshelf button. initLayout wires
 * the click, refresh and scroll handlers. Those handlers either push new input into the view
 * model, whose observers then update the views, or navigate away through ARouter,
 * NovelServiceRouter or XPopup dialogs. The isTitleTransparent flag tracks whether scrolling has
 * switched the title bar from transparent to solid.
 */
package com.dalrevex.modulenovel.ui.activity

import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.BlurTransformation
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsCommentlistLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenDetailsModel
import com.dalrevex.modulenovel.ui.adapter.ListenItemAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelCommentListAdapter
import com.dalrevex.modulenovel.ui.dialog.RewardBottomDialog
import app.maybe.dp
import app.maybe.setMargins
import app.maybe.showToast
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.utils.KvStore
import app.novel.bean.CommentRequestBean
import app.novel.bean.ListenBean
import app.novel.bean.ListenDetailsBean
import app.config2.NovelServiceRouter
import navigation.SearchNavigator

/**
 * ARouter finds this screen under this path; callers pass the listen id as the mListenId extra.
 */
@Route(path = "/novel/activity/activity_listen_listen_details")
class ListenDetailsActivity :
    BaseBindingActivity<NovelActivityScrollListenDetailBinding>() {

    /**
     * The viewModels delegate creates this lazily and scopes it to the activity; every request
     * below goes through its input setters and returns through the results observed in initData.
     */
    private val viewModel: ListenDetailsModel by viewModels()

    @JvmField
    @Autowired
    var mListenId: Int = 0

    /**
     * Sends the same id input that initData and the retry path use to obtain detailResult.
     */
    private fun refreshDetails() {
        viewModel.setIdInput(mListenId)
    }

    /**
     * Requests suggestions under the key app_detail_tltj; the episodesResult observer sends
     * replies whose callBackData equals this key to the recommend grid.
     */
    private fun onRecommendClick(view: View) {
        viewModel.setAdSnInput("app_detail_tltj")
    }

    /**
     * Passes the listen id under the mNovelId key, with mIsListen set to true.
     */
    private fun openFansList(view: View) {
        ARouter.getInstance()
            .build("/novel/activity/fans_list")
            .withInt("mNovelId", mListenId)
            .withBoolean("mIsListen", true)
            .navigation()
    }

    /**
     * Bound to the reminder rank background in initLayout; hands the id and true to
     * NovelServiceRouter.showVipPrompt.
     */
    private fun onRewardClick(view: View) {
        NovelServiceRouter.showVipPrompt(mListenId, true)
    }

    /**
     * The button's selected state records shelf membership. Selected sends setPlayIdInput, whose
     * playResult observer clears the selection; unselected sends setEpisodeIdInput, whose
     * episodeResult observer sets it. The button flips only after a non-null response, so a failed
     * request leaves it unchanged.
     */
    private fun toggleBookshelf(
        binding: NovelActivityScrollListenDetailBinding,
        activity: ListenDetailsActivity,
        view: View,
    ) {
        if (binding.listenAddShellButton.isSelected) {
            activity.viewModel.setPlayIdInput(activity.mListenId)
        } else {
            activity.viewModel.setEpisodeIdInput(activity.mListenId)
        }
    }

    private fun openListenPlayer(view: View) {
        ARouter.getInstance()
            .build("/novel/activity/activity_listen_play")
            .withInt("mListenId", mListenId)
            .navigation()
    }

    /**
     * Works like onRecommendClick but with the key app_detail_tgcs, which reaches the else branch
     * of the episodesResult observer and so refills the heard grid.
     */
    private fun onPromoClick(view: View) {
        viewModel.setAdSnInput("app_detail_tgcs")
    }

    /**
     * Forwards the tap to detailsGiftText, whose listener opens the reward dialog on tab 1, so the
     * gift count and gift title both land there.
     */
    private fun clickTabView(
        binding: NovelActivityScrollListenDetailBinding,
        view: View,
    ) {
        binding.detailsGiftText.callOnClick()
    }

    private fun clickTabViewAlt(
        binding: NovelActivityScrollListenDetailBinding,
        view: View,
    ) {
        binding.detailsGiftText.callOnClick()
    }

    /**
     * Forwards to detailsReminderText, so the reminder count and reminder title both end up in
     * showRewardDialog(2).
     */
    private fun clickSecondTabView(
        binding: NovelActivityScrollListenDetailBinding,
        view: View,
    ) {
        binding.detailsReminderText.callOnClick()
    }

    private fun clickSecondTabViewAlt(
        binding: NovelActivityScrollListenDetailBinding,
        view: View,
    ) {
        binding.detailsReminderText.callOnClick()
    }

    /**
     * The three reward handlers map to dialog tabs 0, 1 and 2; only detailsRewardText opens tab 0.
     */
    private fun onFirstRewardTabClick(view: View) {
        showRewardDialog(0)
    }

    private fun onSecondRewardTabClick(view: View) {
        showRewardDialog(1)
    }

    private fun onThirdRewardTabClick(view: View) {
        showRewardDialog(2)
    }

    /**
     * Scroll distance past which the title bar turns solid; it is computed once, when the activity
     * is constructed, from the dp extension.
     */
    private val scrollThreshold: Int = 20.dp

    /**
     * True while the title bar has an empty title and a transparent background; it starts true, so
     * nothing changes until the first scroll past the threshold.
     */
    private var isTitleTransparent = true

    /**
     * View.setOnScrollChangeListener exists only from API 23, hence this annotation and the SDK
     * check where initLayout calls it.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun setupScrollListener(binding: NovelActivityScrollListenDetailBinding) {
        binding.scrollView.setOnScrollChangeListener { view: View, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(binding, view, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    private fun onScrollChanged(
        binding: NovelActivityScrollListenDetailBinding,
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // The flag makes each branch act only when the threshold is crossed. With a threshold of
        // 40, scrolling to 41 sets the title and the solid colours once, later scrolls to 100 or
        // 300 do nothing, and coming back to 40 or less restores the empty title and the
        // transparent colours.
        if (scrollY > scrollThreshold) {
            if (isTitleTransparent) {
                isTitleTransparent = false
                // Copies the name that bindDetails wrote, so before the first detail response the
                // title shows whatever detailsNameText already holds.
                binding.titleBarView.setTitle(binding.detailsNameText.text.toString())
                val color = SkinResources.getColor(R.color.common_bg_color)
                binding.titleBarView.setBackgroundColor(color)
                BarUtils.setStatusBarColor(this, color)
            }
        } else {
            if (!isTitleTransparent) {
                isTitleTransparent = true
                binding.titleBarView.setTitle("")
                val color = SkinResources.getColor(R.color.common_transparent)
                binding.titleBarView.setBackgroundColor(color)
                BarUtils.setStatusBarColor(this, color)
            }
        }
    }

    /**
     * Fills the whole screen from one ListenDetailsBean. It runs on every successful detail
     * response, so listeners are reassigned and both suggestion adapters are rebuilt each time,
     * while the comment adapter stays the single lazy instance.
     */
    private fun bindDetails(
        binding: NovelActivityScrollListenDetailBinding,
        detail: ListenDetailsBean,
    ) {
        // Selection and label are set together here and in the playResult and episodeResult
        // observers; toggleBookshelf reads isSelected, so the two must stay in step.
        binding.listenAddShellButton.isSelected = detail.is_shelf
        binding.listenAddShellButton.text = if (detail.is_shelf) "已在书架" else "加入书架"
        // The blurred background prefixes ImageUrls.BASE_URL to the cover path itself and applies
        // BlurTransformation, whereas the sharp cover below goes through loadFile.
        Glide.with(this).load(ImageUrls.BASE_URL + detail.cover)
            .apply(RequestOptions.bitmapTransform(BlurTransformation())).into(binding.listenDetailsBgImage)
        binding.listenCoverImage.loadFile(this, detail.cover)
        binding.detailsNameText.text = detail.title
        binding.detailsAuthorText.text = detail.author_nickname
        // Joins the second-level type name, the third-level type name and the progress name with
        // vertical bars, for example "A | B | C".
        binding.detailsTypeText.text =
            "${detail.second_type_name} | ${detail.third_type_name} | ${detail.process_name}"
        binding.detailsDurationText.text = "${detail.duration}"
        binding.detailsEpisodeText.text = "${detail.episode_num}"
        binding.detailsGiftCountText.text = "${detail.props_count}"
        binding.detailsReminderCountText.text = "${detail.urge_count}"

        binding.detailsLastEpisodeTitleText.text = detail.last_episode_title
        // Opens the chapter index at the latest episode, passing the listen id as mBookId and
        // last_episode_id as mChapterId.
        binding.detailsLastEpisodeTitleText.setOnClickListener {
            ARouter.getInstance()
                .build("/novel/activity/chapter_mark_index")
                .withInt("mBookId", mListenId)
                .withInt("mChapterId", detail.last_episode_id)
                .withBoolean("mIsListen", true)
                .navigation()
        }
        // 引用原著
        if (detail.novel != null) {
            // The original-work block is visible only when detail.novel is non-null, and the let
            // below fills it only in that case.
            binding.originalBgLayout.visibility = View.VISIBLE
        } else {
            binding.originalBgLayout.visibility = View.GONE
        }
        detail.novel?.let { data ->
            binding.originalCoverImage.loadFile(this, data.novelCover)
            binding.originalTitleText.text = data.novelName
            binding.originalAuthorText.text = data.novelAuthor
            binding.originalTypeText.text = data.secondTypeName
            binding.originalDescView.setFormatContent(data.novelInfo)

            // Index 2 of compoundDrawables is the right-hand drawable; it takes the primary skin
            // colour.
            binding.originalToText.compoundDrawables[2].setTint(SkinResources.getColor(R.color.common_colorPrimary))
            binding.originalToText.setOnClickListener {
                NovelServiceRouter.openNovel(data.novelId)
            }
            // Tags arrive as one comma-separated string: "a,b,c" becomes three tags, and a null
            // string gives an empty list.
            binding.listenTagView.setTagList(
                data.novelTags?.split(",") ?: emptyList()
            )
        }
        // Binds the comment section from this screen's root view, so its views are part of this
        // hierarchy; each bindDetails call creates a fresh binding object.
        val commentViewBinding = NovelDetailsCommentlistLayoutBinding.bind(binding.root)
        commentViewBinding.commendRecyclerView.layoutManager = LinearLayoutManager(this)
        commentViewBinding.commendRecyclerView.adapter = commentAdapter
        commentAdapter.setListPageData(detail.post, detail.post.size, true)
        commentViewBinding.moreCommentTv.text = "更多书评 (${detail.listen_post_num})"
        // Writing a review goes through the more-reviews handler, so both open
        // NovelServiceRouter.showNovelCard with the current detail.
        commentViewBinding.writeCommentButton.setOnClickListener {
            commentViewBinding.moreCommentTv.callOnClick()
        }
        commentViewBinding.moreCommentTv.setOnClickListener {
            NovelServiceRouter.showNovelCard(
                novelId = detail.id,
                coverUrl = detail.cover,
                title = detail.title,
                type = "${detail.second_type_name} | ${detail.third_type_name}",
                update = detail.last_episode_title,
                has_genuine = true
            )
        }
        // The crown, count and avatar change only when a top fan exists, and the count goes
        // through FormatUtils.formatCount; the urge rank below follows the same pattern.
        detail.first_fans_rank?.let { fans ->
            binding.fansCrownImage.visibility = View.VISIBLE
            binding.fansCountText.text = FormatUtils.formatCount(fans.fans_exp)
            binding.fansAvatar.loadFile(this, fans.user_head)
        }
        detail.first_urge_rank?.let { urge ->
            binding.reminderCrownImage.visibility = View.VISIBLE
            binding.reminderCountText.text = FormatUtils.formatCount(urge.month_urge_number)
            binding.reminderAvatar.loadFile(this, urge.user_head)
        }
        // Both suggestion grids use three columns and a new ListenItemAdapter built from a mutable
        // copy of the response list; later refills from episodesResult replace that data through
        // setNewInstance.
        binding.recommendRecyclerView.layoutManager = GridLayoutManager(this, 3)
        val recadapter = ListenItemAdapter(detail.tltj.toMutableList())
        binding.recommendRecyclerView.adapter = recadapter
        // The handler reads the tapped row from the adapter's current data, so it still matches
        // after setNewInstance swaps the list, and passes that row's listenId to
        // NovelServiceRouter.removeNovel.
        recadapter.setOnItemClickListener { _, _, position ->
            val item = recadapter.data[position]
            NovelServiceRouter.removeNovel(item.listenId)
        }
        binding.heardRecyclerView.layoutManager = GridLayoutManager(this, 3)
        val heardadapter = ListenItemAdapter(detail.tgcs.toMutableList())
        binding.heardRecyclerView.adapter = heardadapter
        heardadapter.setOnItemClickListener { _, _, position ->
            val item = heardadapter.data[position]
            NovelServiceRouter.removeNovel(item.listenId)
        }

    }

    /**
     * Created on first use in bindDetails and kept for the life of the activity. A tap builds a
     * CommentRequestBean from the listen id, the tapped comment's id and the type
     * type_listen_comment_reply, then opens the reply screen.
     */
    private val commentAdapter by lazy {
        NovelCommentListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                ARouter.getInstance()
                    .build("/novel/activity/comment_reply")
                    .withObject(
                        "mCommentRequestBean",
                        CommentRequestBean(
                            mListenId,
                            commentId = item.id,
                            commentType = "type_listen_comment_reply",
                        )
                    )
                    .navigation()
            }
        }
    }

    /**
     * mapOf keeps insertion order, so the keys and values arrays built in showMoreMenu line up,
     * and indices 0 to 3 in onMoreMenuItemSelected follow this order.
     */
    private val moreMenuOptions = mapOf(
        "回到首页" to R.mipmap.icon_tag_option_home,
        "返回书架" to R.mipmap.icon_book_shell,
        "搜索书籍" to R.mipmap.icon_book_search,
        "举报本书" to R.mipmap.icon_tag_option_report
    )

    /**
     * Anchors the popup on the title bar's right button and uses the dark theme when the
     * skin_model_night flag in KvStore is set; the flag defaults to false.
     */
    private fun showMoreMenu() {
        XPopup.Builder(this)
            .atView(binding.titleBarView.mRightIbtn)
            .isDarkTheme(KvStore.instance.getBoolean("skin_model_night", false))
            .asAttachList(moreMenuOptions.keys.toTypedArray(),
                moreMenuOptions.values.toIntArray()
            ) { i, text ->
                onMoreMenuItemSelected(this, i, text)
            }
            .show()
    }

    private fun onMoreMenuItemSelected(
        activity: ListenDetailsActivity,
        index: Int,
        text: String,
    ) {
        // Indices follow moreMenuOptions. Indices 0 and 1 both open /home/activity/main, and 1
        // also passes mIndex 0. Index 2 opens search with whether daySkin equals lh. Index 3 opens
        // the report screen with the title wrapped in 《 and 》.
        when (index) {
            0 -> ARouter.getInstance().build("/home/activity/main").navigation()
            1 -> ARouter.getInstance().build("/home/activity/main")
                .withInt("mIndex", 0).navigation()

            2 -> SearchNavigator.open(SkinUtils.daySkin == "lh")
            3 -> ARouter.getInstance().build("/my/activity/my_report")
                .withString("mObjType", "listen")
                .withInt("mObjId", activity.mListenId)
                .withString("mObjContent", "《" + activity.binding.detailsNameText.text + "》")
                .navigation()
        }
    }

    /**
     * The index selects the dialog tab; the id, tab and listen flag are set inside apply before
     * show is called.
     */
    private fun showRewardDialog(index: Int) {
        XPopup.Builder(this)
            .asCustom(RewardBottomDialog(this).apply {
                mNovelId = mListenId
                mIndex = index
                mIsListen = true
            })
            .show()
    }

    /**
     * Sends the id once and registers the observers. The detail observer uses observeKtStateView
     * with a retry that resends the id, and both its failure path and its success path stop the
     * refresh spinner.
     */
    override fun initData() {
        super.initData()
        showLoading()
        viewModel.setIdInput(mListenId)
        viewModel.detailResult.observeKtStateView(
            true,
            onFailure = {
                binding.refreshLayout.isRefreshing = false
            },
            onRetry = {
                viewModel.setIdInput(mListenId)
            },
        ) { result ->
            binding.refreshLayout.isRefreshing = false
            result.getOrNull()?.let {
                // The success payload is read as an ApiResponse whose data is a ListenDetailsBean;
                // a null result skips binding.
                val obj = (it as ApiResponse<*>).data
                bindDetails(binding, obj as ListenDetailsBean)
            }
        }

        viewModel.episodesResult.observeKt {
            val result = it.getOrNull()
            if (result as? ApiResponse<Any> != null) {
                // Replies are routed by callBackData: app_detail_tltj refills the recommend grid,
                // and any other value, null included, refills the heard grid.
                when (result.callBackData as? String) {
                    "app_detail_tltj" -> {
                        (binding.recommendRecyclerView.adapter as? ListenItemAdapter)?.setNewInstance(
                            result.data as MutableList<ListenBean>?
                        )
                    }

                    else -> {
                        (binding.heardRecyclerView.adapter as? ListenItemAdapter)?.setNewInstance(
                            result.data as MutableList<ListenBean>?
                        )
                    }
                }
            }
        }
        viewModel.playResult.observeKt {
            val result = it.getOrNull()
            // Any non-null response counts as success: a toast is shown, and the button returns to
            // unselected with the label that bindDetails uses for an entry not on the shelf.
            if (result as? ApiResponse<String> != null) {
                "移除书架".showToast()
                binding.listenAddShellButton.isSelected = false
                binding.listenAddShellButton.text = "加入书架"
            }
        }
        viewModel.episodeResult.observeKt {
            // Mirrors playResult: a non-null response selects the button and sets the on-shelf
            // label.
            val result = it.getOrNull() as? ApiResponse<String>
            result?.also {
                "加入书架".showToast()
                binding.listenAddShellButton.isSelected = true
                binding.listenAddShellButton.text = "已在书架"
            }
        }
    }


    /**
     * Sets up listeners, tints and margins that do not depend on the detail response.
     */
    override fun initLayout() {
        binding.run {
            adjustTopMargins(titleBarView)
            titleBarView.setOnRightSrcViewClickListener {
                showMoreMenu()
            }
            updateStatusBarOffset(BarUtils.getStatusBarHeight() + 45.dp)
            // 刷新
            refreshLayout.setOnRefreshListener {
                refreshDetails()
            }
            (binding.changeRecommendText.compoundDrawables[0]?.mutate()
                ?.setTint(SkinResources.getColor(R.color.common_colorPrimary)))
            // Calling mutate() on the left drawable above gives it its own state, so the tint does
            // not spread to other views that share the same drawable resource.
            binding.changeRecommendText.setOnClickListener { view -> onRecommendClick(view) }
            (binding.changeHeardText.compoundDrawables[0]?.mutate()
                ?.setTint(SkinResources.getColor(R.color.common_colorPrimary)))
            binding.changeHeardText.setOnClickListener {
                onPromoClick(it)
            }

            // 设置标签颜色
            binding.fansBgView.background.mutate()
                .setTint(SkinResources.getColor(R.color.common_yellow_light_color))
            binding.reminderBgView.background.mutate()
                .setTint(SkinResources.getColor(R.color.common_yellow_light_color))
            // The top margin adds the status bar height, the title bar's layout height and a 10.dp
            // gap, so the content starts below the bar.
            binding.detailsLayout.setMargins(
                top = BarUtils.getStatusBarHeight() + 10.dp + binding.titleBarView.layoutParams.height,
            )
            // 设置滚动监听
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setupScrollListener(binding)
            }
            // 赠送
            binding.detailsGiftCountText.setOnClickListener {
                clickTabView(binding, it)
            }
            binding.detailsGiftTitleText.setOnClickListener {
                clickTabViewAlt(binding, it)
            }
            // 催更
            binding.detailsReminderCountText.setOnClickListener {
                clickSecondTabView(binding, it)
            }
            binding.detailsReminderTitleText.setOnClickListener {
                clickSecondTabViewAlt(binding, it)
            }
            // 打赏榜
            binding.detailsRewardText.setOnClickListener {
                onFirstRewardTabClick(it)
            }
            binding.detailsGiftText.setOnClickListener {
                onSecondRewardTabClick(it)
            }
            binding.detailsReminderText.setOnClickListener {
                onThirdRewardTabClick(it)
            }
            // 粉丝榜&&催更榜
            binding.fansBgView.setOnClickListener {
                openFansList(it)
            }
            binding.reminderBgView.setOnClickListener {
                onRewardClick(it)
            }
            // StateListDrawable.getStateDrawable exists only from API 29, so older versions keep
            // the untinted drawable; index 1 is the second state entry.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                (binding.listenAddShellButton.compoundDrawables[0] as? StateListDrawable)?.getStateDrawable(
                    1
                )?.setTint(
                    SkinResources.getColor(
                        R.color.common_colorPrimary
                    )
                )
            }
            // Passes the activity explicitly, so toggleBookshelf reads mListenId and viewModel
            // through that reference.
            binding.listenAddShellButton.setOnClickListener { view -> toggleBookshelf(binding, this@ListenDetailsActivity, view) }
            binding.listenPlayButton.setOnClickListener { view -> openListenPlayer(view) }
        }
    }
}
