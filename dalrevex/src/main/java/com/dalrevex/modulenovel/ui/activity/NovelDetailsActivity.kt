/*
 * Shows a novel's detail page and wires its actions. In initData each section first hands its
 * parameters to NovelDetailModel and then observes the matching result. The sections are the
 * details, the roles, same-type recommendations, the "also read" list and the book lists.
 * initLayout sets visibility and click handlers that depend only on mIsEnd. bindNovelDetails and
 * updateRoleList fill the header, comments, fan ranks and shelf buttons once data arrives. Two
 * fields are shared between observers and click handlers. chapterOrder carries the details' second
 * type into the "换一换" tap. pageIndex steps the "also read" paging.
 */
package com.dalrevex.modulenovel.ui.activity

import app.config.AccountManager
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.novel.bean.NovelDetailsBean
import app.novel.bean.NovelRoleBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.dalrevex.libfeatures.reader.ext.show
import com.dalrevex.libfeatures.share.ShareBean
import com.dalrevex.libfeatures.share.ShareDialog
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.BlurTransformation
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityDetailsBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsBooklistLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsCommentlistLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsFansHonorLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderNovelDetailLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelItemSortListBinding
import com.dalrevex.modulenovel.databinding.NovelUrgeLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelViewNovelDetailRoleMoreBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.NovelDetailModel
import com.dalrevex.modulenovel.ui.adapter.HorizontalNovelListAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelBookListAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelCommentListAdapter
import com.dalrevex.modulenovel.ui.dialog.RewardBottomDialog
import com.dalrevex.modulenovel.ui.widget.NovelDetailRoleView
import com.dalrevex.union_basic.utils.KvStore
import app.maybe.absoluteSizeRange
import app.maybe.dp
import app.maybe.foregroundColorRange
import app.maybe.setCompoundDrawableRes
import app.config2.NovelServiceRouter
import navigation.SearchNavigator
import com.dalrevex.modulecommon.R as CommonR

@Route(path = "/novel/activity/novel_details")
class NovelDetailsActivity : BaseBindingActivity<NovelActivityDetailsBinding>() {
    /**
     * Holds the secondType value from the details result, which is passed to setChapterId to load
     * same-type recommendations.
     */
    private var chapterOrder: Int = 0

    /**
     * Switches between two layouts. When true, the screen shows bottomLl2, the autoCst and
     * wuhenCst toggles, and the bar's cover and title from the start. When false, it shows the
     * cover, info, tags and blurred background, and the bar title appears only after scrolling.
     */
    @Autowired
    @JvmField
    var mIsEnd: Boolean = false     // 是否完结

    /**
     * Marked for ARouter field injection from the extra of the same name. It keys every request
     * and every navigation extra on this screen, and stays 0 if nothing injects it.
     */
    @Autowired
    @JvmField
    var mNovelId: Int = 0
    /**
     * The "看过此书的人还看过" page to request next. It starts at 1 and is advanced by the listResult
     * observer, so it cycles within 1..4.
     */
    private var pageIndex: Int = 1
    private val viewModel: NovelDetailModel by viewModels()
    /**
     * Inflated with a null parent, so it takes no layout params from a container. Being lazy, it
     * is first created when initLayout adds it to moreSameRecFl. alsoReadView inflates the same
     * layout separately, so each has its own views and binding.
     */
    private val recommendView: View by lazy {
        LayoutInflater.from(this).inflate(
            R.layout.novel_item_sort_list, null
        )
    }
    private val alsoReadView: View by lazy {
        LayoutInflater.from(this).inflate(
            R.layout.novel_item_sort_list, null
        )
    }
    /**
     * Backs the four-column grid inside recommendView. Its contents are replaced wholesale by each
     * chapterList result.
     */
    private val recommendAdapter: HorizontalNovelListAdapter by lazy {
        HorizontalNovelListAdapter()
    }
    /**
     * Backs the book-list RecyclerView and is refilled from each rangeResult.
     */
    private val bookListAdapter: NovelBookListAdapter by lazy {
        NovelBookListAdapter()
    }
    /**
     * Backs the grid inside alsoReadView and is refilled from each listResult page.
     */
    private val alsoReadAdapter: HorizontalNovelListAdapter by lazy {
        HorizontalNovelListAdapter()
    }
    /**
     * Filled from the commentlist carried inside the details result, not from a separate request.
     */
    private val commentAdapter: NovelCommentListAdapter by lazy {
        NovelCommentListAdapter()
    }

    /**
     * mapOf keeps insertion order, so the keys and values arrays line up. The positions 0..4
     * handled in openMoreMenu follow this order. Reordering entries here changes which action each
     * menu row runs.
     */
    private val moreMenuItems = mapOf(
        "回到首页" to CommonR.mipmap.icon_tag_option_home,
        "返回书架" to CommonR.mipmap.icon_book_shell,
        "分享本书" to CommonR.mipmap.icon_tag_option_share,
        "搜索书籍" to CommonR.mipmap.icon_book_search,
        "举报本书" to CommonR.mipmap.icon_tag_option_report
    )

    /**
     * A single dialog reused for every share; openMoreMenu replaces its mShareBean before each
     * show.
     */
    private val shareDialog by lazy {
        ShareDialog(this)
    }

    /**
     * showLoading comes first. Each section then sets its request parameters before registering
     * its observer. The observers update shared fields (chapterOrder, pageIndex) that the "换一换"
     * taps in initLayout read later.
     */
    override fun initData() {
        super.initData()
        showLoading()

        viewModel.setDetailParams(mNovelId)
        viewModel.detailResult.observeKtStateView(true) {
            it.getOrNull()?.let { value ->
                if (mIsEnd.not()) {
                    Glide.with(this@NovelDetailsActivity)
                        .load(ImageUrls.IMAGE_BASE_URL + value.data.novelCover)
                        .apply(
                            RequestOptions.bitmapTransform(
                                BlurTransformation(
                                    15, KvStore.getBoolean("skin_model_night", false)
                                )
                            )
                        ).into(binding.topBgIv)
                }

                // Runs on every successful details result, refilling the header, comments, fan
                // ranks and both shelf buttons from value.data.
                bindNovelDetails(binding, value.data)
                chapterOrder = value.data.secondType
                // Same-type recommendations can only be requested after details arrive, because
                // the second type comes from them. Until then chapterOrder is 0, and the "换一换" tap
                // sends that.
                viewModel.setChapterId(chapterOrder)
            }
        }

        // The role list arrives separately from the details and is nested as value.data.data.
        viewModel.setBookId(mNovelId)
        viewModel.bookResult.observeKt {
            it.getOrNull()?.let { value ->
                updateRoleList(binding, value.data.data)
            }
        }

        // Triggered by setChapterId, both after details arrive and on each "换一换" tap; each result
        // replaces the grid's items.
        viewModel.chapterList.observeKt(false) {
            it.getOrNull()?.let { value ->
                recommendAdapter.setNewInstance(value.data.toMutableList())
            }
        }

        // The first request uses pageIndex 1.
        viewModel.setListParams(mNovelId, pageIndex)
        viewModel.listResult.observeKt(false) {
            it.getOrNull()?.let { value ->
                pageIndex = if (pageIndex < 4 && value.data.data.size >= 4) {
                    pageIndex + 1
                } else {
                    1
                }
                alsoReadAdapter.setNewInstance(value.data.data.toMutableList())
            }
        }

        viewModel.setRangeParams(mNovelId, 1, 3)
        viewModel.rangeResult.observeKt(false) {
            it.getOrNull()?.let { value ->
                val booklistBinding = NovelDetailsBooklistLayoutBinding.bind(binding.root)
                booklistBinding.booklistTitleTv.isVisible = !value.data.data.isNullOrEmpty()
                booklistBinding.booklistMoreTv.isVisible = !value.data.data.isNullOrEmpty()
                bookListAdapter.setNewInstance(value.data.data.toMutableList())
            }
        }
    }

    /**
     * Everything here is decided by mIsEnd and the view model, not by loaded data. mIsEnd
     * therefore has to be injected before this runs.
     */
    override fun initLayout() {
        binding.apply {
            // 初始化界面
            adjustTopMargins(barView)
            // The production note embeds the configured site name.
            zhizuoTv.text = "*本作品由${AppConfig.siteName}进行电子制作与发行"
            bottomLl2.isVisible = mIsEnd
            bottomLl.isVisible = mIsEnd.not()

            // The bar's left cover is resized to 30x40 dp. In the not-ended layout, it and the
            // title start hidden and are revealed by the scroll listener further down.
            val leftImage = barView.mLeftImage
            leftImage.layoutParams = leftImage.layoutParams.apply {
                width = 30.dp
                height = 40.dp
            }
            leftImage.isVisible = mIsEnd
            barView.mLeftTv.gravity = Gravity.LEFT
            barView.mLeftTv.isVisible = mIsEnd

            // Binds the header's views found under the activity root. bindNovelDetails,
            // updateRoleList and the report menu item each repeat this lookup.
            val header = NovelHeaderNovelDetailLayoutBinding.bind(root)
            header.novelCoverIfv.isVisible = mIsEnd.not()
            header.novelInfoQll.isVisible = mIsEnd.not()
            header.infoTv.isVisible = mIsEnd.not()
            header.novelNewChapterItemview.isVisible = mIsEnd.not()
            header.novelTagNtv.isVisible = mIsEnd.not()
            header.autoCst.isVisible = mIsEnd
            header.wuhenCst.isVisible = mIsEnd

            // Requests the opposite of the current state (1 when not selected, 0 when selected)
            // and flips the selection only on success. A failed call leaves the toggle as it was.
            header.autoCst.setOnClickListener { view ->
                NovelRepository.changeAutoSubscribe(mNovelId.toString(), if (!view.isSelected) 1 else 0)
                    .observe(this@NovelDetailsActivity) {
                        it.onSuccess { view.isSelected = !view.isSelected }
                    }
            }
            // The mapping is inverted compared with autoCst: selected sends 1 and unselected sends
            // 0. This matches bindNovelDetails, where selected means isPopup == 0, so a successful
            // tap keeps selection and isPopup in step.
            header.wuhenCst.setOnClickListener { view ->
                NovelRepository.changePopup(mNovelId.toString(), if (view.isSelected) 1 else 0)
                    .observe(this@NovelDetailsActivity) {
                        it.onSuccess { view.isSelected = !view.isSelected }
                    }
            }

            // 绑定更多菜单点击事件
            barView.setOnRightSrcViewClickListener {
                openMoreMenu()
            }

            // 返回首页
            backshelfBtn.setOnClickListener { navigateToHome() }

            // 添加同类推荐布局和cellView
            moreSameRecFl.addView(recommendView)
            alsoReadedFl.addView(alsoReadView)

            // 同类推荐
            NovelItemSortListBinding.bind(recommendView)
                .run {
                    sortTitleTv.text = "同类推荐"
                    sortMoreTv.text = "换一换"
                    sortMoreTv.setCompoundDrawableRes(R.mipmap.novel_change_icon, 0)
                    // Resends the current chapterOrder, which stays 0 until details arrive.
                    sortMoreTv.setOnClickListener { viewModel.setChapterId(chapterOrder) }
                    sortRv.setPadding(10.dp)    //设置内边距
                    sortRv.layoutManager = GridLayoutManager(
                        this@NovelDetailsActivity, 4
                    )
                    sortRv.adapter = recommendAdapter
                }

            // 看过此书的人还看过
            NovelItemSortListBinding.bind(alsoReadView)
                .run {
                    sortTitleTv.text = "看过此书的人还看过"
                    sortMoreTv.text = "换一换"
                    sortMoreTv.setCompoundDrawableRes(R.mipmap.novel_change_icon, 0)
                    // Sends the page already advanced by the listResult observer, so each tap
                    // fetches the next page in the 1..4 cycle.
                    sortMoreTv.setOnClickListener { viewModel.setListParams(mNovelId, pageIndex) }
                    sortRv.setPadding(10.dp)    //设置内边距
                    sortRv.layoutManager = GridLayoutManager(
                        this@NovelDetailsActivity, 4
                    )
                    sortRv.adapter = alsoReadAdapter
                }

            // 小说书单
            val booklistBinding = NovelDetailsBooklistLayoutBinding.bind(root)
            booklistBinding.booklistMoreTv.setOnClickListener {
                // Opens the full book list for this novel with mType 1.
                ARouter.getInstance().build("/novel/activity/book_list")
                    .withInt("mType", 1)
                    .withInt("mNovelId", mNovelId).navigation()
            }
            booklistBinding.booklistRecyclerView.layoutManager = LinearLayoutManager(this@NovelDetailsActivity)
            booklistBinding.booklistRecyclerView.adapter = bookListAdapter

            // 推荐票、月票、催更
            header.novelRecommendTv.setOnClickListener { showRewardDialog(0) }
            header.novelMonthTv.setOnClickListener { showRewardDialog(1) }
            header.novelUrgeTv.setOnClickListener { showRewardDialog(4) }

            val urgeBinding = NovelUrgeLayoutBinding.bind(root)
            urgeBinding.rewardTv.setOnClickListener { showRewardDialog(0) }
            urgeBinding.voteTv.setOnClickListener { showRewardDialog(1) }
            urgeBinding.recommendTv.setOnClickListener { showRewardDialog(2) }
            urgeBinding.giftTv.setOnClickListener { showRewardDialog(3) }
            urgeBinding.urgeTv.setOnClickListener { showRewardDialog(4) }

            // 小说听书按钮
            listenerTv.compoundDrawables[0].setTint(
                SkinResources.getColor(
                    CommonR.color.common_colorPrimary
                )
            )
            // The same reader route as toReadBtn, with mListen set to true.
            listenerTv.setOnClickListener {
                ARouter.getInstance().build("/novel/activity/novel_read")
                    .withInt("mNid", mNovelId)
                    .withBoolean("mListen", true).navigation()
            }

            // 书架按钮
            (addshelfTv.compoundDrawables[0] as? StateListDrawable)?.getStateDrawable(1)
                ?.setTint(
                    SkinResources.getColor(CommonR.color.common_colorPrimary)
                )
            // 书架按钮点击事件
            addshelfTv.setOnClickListener {
                // This button only adds to the shelf. Once selected, taps do nothing, and the
                // selected state and text change only inside the service callback.
                if (!addshelfTv.isSelected) {
                    NovelServiceRouter.getService().addBookshelfNew(mNovelId) {
                        addshelfTv.isSelected = true
                        addshelfTv.text = "已在书架"
                    }
                }
            }

            // 小说开始阅读
            toReadBtn.setOnClickListener { openNovelRead() }

            header.novelNewChapterItemview.setBackgroundColor(
                SkinResources.getColor(CommonR.color.common_bg_color)
            )
            header.hotItemView.isVisible = mIsEnd.not()
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other views sharing the same background resource.
            header.hotItemView.background.mutate()
                .setTint(SkinResources.getColor(CommonR.color.common_translucent_black))

            // 监听滚动
            if (Build.VERSION.SDK_INT >= 23) {
                nsv.setOnScrollChangeListener(View.OnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, _: Int ->
                    if (mIsEnd) return@OnScrollChangeListener
                    // The bar's cover and title show once the content scrolls past 80 dp. The
                    // ended layout returns early because they are already visible.
                    barView.mLeftImage.isVisible = scrollY > 80.dp
                    barView.mLeftTv.isVisible = scrollY > 80.dp
                })
            }
        }
    }


    /**
     * Called for each details result. It also re-registers click listeners, which replaces the
     * previous ones rather than adding to them.
     */
    private fun bindNovelDetails(binding: NovelActivityDetailsBinding, data: NovelDetailsBean) {
        binding.barView.mLeftImage.loadFile(this, data.novelCover)
        // The first line is the novel name, and everything from the newline onward gets the
        // smaller size and grey colour. For example, name "AB" with types "X" and "Y" gives "AB\nX
        // Y", and styling starts at index 2.
        val title = "${data.novelName}\n${data.typeName} ${data.secondTypeName}"
        binding.barView.mLeftTv.text = title
            .absoluteSizeRange(data.novelName.length..title.length, 12.dp)
            .foregroundColorRange(data.novelName.length..title.length, SkinResources.getColor(CommonR.color.common_title_gray_color))

        val header = NovelHeaderNovelDetailLayoutBinding.bind(binding.root)
        // addshelfTv uses selected to mean "on shelf". addshelfBtn further down uses the opposite
        // convention.
        binding.addshelfTv.isSelected = data.isShelf
        binding.addshelfTv.text = if (data.isShelf) "已在书架" else "加入书架"
        header.novelCoverIfv.loadFile(this, data.novelCover)
        header.novelNameTv.text = data.novelName
        header.novelAuthorTv.text = data.novelAuthor
        header.autoCst.isSelected = data.autoSubscribe == 1
        // wuhenCst is selected when isPopup is 0, which is why its click handler sends 1 when
        // selected.
        header.wuhenCst.isSelected = data.isPopup == 0

        header.novelAuthorTv.setOnClickListener {
            AccountManager.openAuthorHome(data.userId)
        }

        // Built from four parts: type, second type, shelf status from novelSignId and novelSell,
        // and serial status.
        header.novelStateTv.text = "${data.typeName} | ${data.secondTypeName} | ${
            FormatUtils.getShelfStatusText(data.novelSignId, data.novelSell)
        } | ${FormatUtils.getSerialStatusText(data.novelProcess)}"

        header.hotItemView.textView.apply {
            text = "作品热度"
            textSize = 12f
            setCompoundDrawableRes(R.mipmap.novel_hot_icon, 2)
            compoundDrawablePadding = 5.dp
            setTextColor(
                SkinResources.getColor(CommonR.color.common_white)
            )
        }

        header.hotItemView.detailTextView.apply {
            isVisible = true
            setTextColor(
                SkinResources.getColor(CommonR.color.common_white)
            )
            textSize = 16f
            paint.isFakeBoldText = true
            text = data.novelHotvalue.toString()
        }


        // The word count is shown with the serial status text as its suffix.
        header.novelWordnumberTv.text =
            FormatUtils.formatCountChineseWithSuffix(
                data.novelWordnumber,
                FormatUtils.getSerialStatusText(data.novelProcess),
                SkinResources.getColor(CommonR.color.common_title_gray_color)
            )

        header.novelRecommendTv.text =
            FormatUtils.formatCountWithSuffix(
                data.recTicket,
                "推荐",
                SkinResources.getColor(CommonR.color.common_title_gray_color)
            )
        header.novelMonthTv.text =
            FormatUtils.formatCountWithSuffix(
                data.monthTicket,
                "月票",
                SkinResources.getColor(CommonR.color.common_title_gray_color)
            )
        header.novelUrgeTv.text =
            FormatUtils.formatCountWithSuffix(
                data.urgenum.toIntOrNull() ?: 0,
                "催更",
                SkinResources.getColor(CommonR.color.common_title_gray_color)
            )

        header.infoTv.setFormatContent(data.novelInfo)

        // Tags are split on commas without trimming, so "a, b" yields "a" and " b". A null tag
        // string gives an empty list.
        header.novelTagNtv.setTagList(data.novelTags?.split(",") ?: listOf())

        // Tapping the row opens the chapter index with only the book id. Tapping its detail text
        // also passes novelStartcid as mChapterId.
        header.novelNewChapterItemview.setOnClickListener {
            ARouter.getInstance().build("/novel/activity/chapter_mark_index")
                .withInt("mBookId", data.novelId)
                .navigation()
        }
        header.novelNewChapterItemview.textView.apply {
            text = "目录"
            textSize = 18f
            setTextColor(SkinResources.getColor(CommonR.color.common_title_color))
        }
        header.novelNewChapterItemview.detailTextView.apply {
            textSize = 13f
            isVisible = true
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(
                SkinResources.getColor(CommonR.color.common_colorPrimary)
            )
            // 0..3 covers the four-character prefix "连载至 ", which is greyed while the chapter name
            // keeps the primary colour.
            text = "连载至 ${data.novelNewcname}".foregroundColorRange(
                0..3, SkinResources.getColor(CommonR.color.common_title_gray_color)
            )
            // The VIP icon is used only when novelSex equals 1; otherwise resource 0 is passed.
            setCompoundDrawableRes(
                if (data.novelSex == 1) R.mipmap.chapter_vip_icon else 0,
                0
            )
            setCompoundDrawableRes(
                CommonR.mipmap.arrow_right_gray,
                2
            )
            compoundDrawablePadding = 5.dp
            setOnClickListener {
                ARouter.getInstance().build("/novel/activity/chapter_mark_index")
                    .withInt("mBookId", data.novelId)
                    .withInt("mChapterId", data.novelStartcid)
                    .navigation()
            }
        }

        // 评论
        val commentBinding = NovelDetailsCommentlistLayoutBinding.bind(binding.root)
        commentBinding.commendRecyclerView.layoutManager =
            LinearLayoutManager(this)
        commentBinding.commendRecyclerView.adapter = commentAdapter
        // The whole embedded comment list is handed over at once, with its own size as the count.
        commentAdapter.setListPageData(data.commentlist, data.commentlist.size, true)
        commentBinding.moreCommentTv.text =
            "更多书评 (${data.novelCommentNumber})"
        // callOnClick runs whatever listener moreCommentTv holds at tap time. It therefore reaches
        // the showNovelCard handler set just below.
        commentBinding.writeCommentButton.setOnClickListener {
            commentBinding.moreCommentTv.callOnClick()
        }
        commentBinding.moreCommentTv.setOnClickListener {
            NovelServiceRouter.showNovelCard(
                data.novelId,
                data.novelCover,
                data.novelName,
                data.typeName + " | " + data.secondTypeName,
                data.novelNewcname
            )
        }


        // 粉丝荣耀
        val fansBinding = NovelDetailsFansHonorLayoutBinding.bind(binding.root)
        fansBinding.novelHonorlistTv.setOnClickListener {
            ARouter.getInstance().build("/novel/activity/honor_index")
                .withInt("mNovelId", mNovelId)
                .navigation()
        }

        fansBinding.novelFanslistTv.setOnClickListener {
            ARouter.getInstance().build("/novel/activity/fans_list")
                .withInt("mNovelId", mNovelId)
                .navigation()
        }

        // Passes the raw urgenum string here, unlike the header count, which parses it.
        fansBinding.novelUrgelistTv.setOnClickListener {
            NovelServiceRouter.showVipPrompt(
                mNovelId,
                vipNumber = data.vipwordnum,
                urgenum = data.urgenum
            )
        }

        // When the novel has no medal, the current-honor views are left untouched.
        data.medal?.run {
            fansBinding.novelHonorCurrentTv.isVisible = true
            // Styling starts at medalName.length, so the second line ("N个荣誉", from number) is
            // smaller and grey.
            val content = "$medalName\n${number}个荣誉"
            fansBinding.novelHonorCurrentTv.text = content.absoluteSizeRange(
                medalName.length..content.length, 12.dp
            ).foregroundColorRange(
                medalName.length..content.length,
                SkinResources.getColor(CommonR.color.common_title_gray_color2)
            )
            fansBinding.novelHonorCurrentIv.loadFile(this@NovelDetailsActivity, medalImg)
        }

        data.firstfans?.run {
            fansBinding.fansCrownIv.isVisible = true
            fansBinding.fansAvatarIv.isVisible = true
            // "粉丝榜" is three characters, so the range starting at 3 styles the newline and the
            // formatted fansExp.
            val content = "粉丝榜\n${FormatUtils.formatCount(fansExp)}"
            fansBinding.novelFanslistTv.text = content.absoluteSizeRange(
                3..content.length, 12.dp
            ).foregroundColorRange(
                3..content.length,
                SkinResources.getColor(CommonR.color.common_title_gray_color)
            )
            fansBinding.fansAvatarIv.loadFile(this@NovelDetailsActivity, userHead)
        }

        data.firsturge?.apply {
            fansBinding.urgeCrownIv.isVisible = true
            fansBinding.urgeAvatarIv.isVisible = true
            // The same layout as the fan rank, using the first urger's number.
            val content = "催更榜\n${FormatUtils.formatCount(number)}"
            fansBinding.novelUrgelistTv.text = content.absoluteSizeRange(
                3..content.length, 12.dp
            ).foregroundColorRange(
                3..content.length,
                SkinResources.getColor(CommonR.color.common_title_gray_color)
            )
            fansBinding.urgeAvatarIv.loadFile(this@NovelDetailsActivity, userHead)
        }

        // Each background is mutated before tinting so the three tints do not overwrite each other
        // through a shared drawable.
        fansBinding.novelHonorlistTv.background.mutate()
            .setTint(
                SkinResources.getColor(CommonR.color.common_colorPrimary_light)
            )
        fansBinding.novelFanslistTv.background.mutate()
            .setTint(
                SkinResources.getColor(CommonR.color.common_yellow_light_color)
            )
        fansBinding.novelUrgelistTv.background.mutate()
            .setTint(
                SkinResources.getColor(CommonR.color.common_yellow_light_color)
            )

        // 按钮状态
        binding.addshelfBtn.isSelected = !data.isShelf
        binding.addshelfBtn.text = if (!data.isShelf) "加入书架" else "已在书架"

        // 点击事件
        binding.addshelfBtn.setOnClickListener {
            if (!binding.addshelfBtn.isSelected) {
                NovelServiceRouter.getService().delBookshelfNew(mNovelId.toString()) {
                    binding.addshelfBtn.isSelected = true
                    binding.addshelfBtn.text = "加入书架"
                }
            } else {
                NovelServiceRouter.getService().addBookshelfNew(mNovelId) {
                    binding.addshelfBtn.isSelected = false
                    binding.addshelfBtn.text = "已在书架"
                }
            }
        }
    }

    // 小说角色列表
    private fun updateRoleList(
        binding: NovelActivityDetailsBinding,
        data: List<NovelRoleBean>,
    ) {
        // Views are appended to layoutRoles without clearing it first.
        val header = NovelHeaderNovelDetailLayoutBinding.bind(binding.root)
        if (data.isNotEmpty()) {
            header.svRoles.show()
            // The "more roles" button shows only while svRoles is scrolled to its left edge
            // (scrollX == 0). The check runs on every scroll in the window's view tree.
            header.svRoles.viewTreeObserver.addOnScrollChangedListener {
                header.btnMoreRoles.isVisible = header.svRoles.scrollX == 0
            }
            header.btnMoreRoles.setOnClickListener {
                // post defers the scroll until after pending layout, so fullScroll sees the final
                // content width.
                header.svRoles.post {
                    header.svRoles.fullScroll(View.FOCUS_RIGHT)
                }
            }
        }

        // Only the first two roles get a view. For example, 5 roles produce two role views and a
        // "3个" card.
        data.forEachIndexed { index, roleBean ->
            if (index < 2) {  //规定角色对象显示数量
                header.layoutRoles.addView(
                    NovelDetailRoleView(this, roleBean),
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginStart = 10.dp
                    }
                )
            }
        }

        // The overflow card is 70 dp wide and fills the row's height. It opens
        // NovelRolesListActivity with a plain Intent rather than an ARouter route.
        if (data.size > 2) {
            val roleMoreBinding = NovelViewNovelDetailRoleMoreBinding.inflate(
                LayoutInflater.from(this)
            )
            roleMoreBinding.roleMoreTv.text = "${data.size - 2}个"
            roleMoreBinding.root.apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    70.dp,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    marginStart = 10.dp
                    marginEnd = 10.dp
                }
                setOnClickListener {
                    startActivity(
                        Intent(
                            this@NovelDetailsActivity,
                            NovelRolesListActivity::class.java
                        ).putExtra("mNovelId", mNovelId)
                    ) // 角色数量过多跳转全部列表
                }
            }
            header.layoutRoles.addView(roleMoreBinding.root)
        }
    }

    private fun openMoreMenu() {
        // The list is attached under the bar's right button and uses the same night flag as the
        // blurred cover.
        XPopup.Builder(this)
            .atView(binding.barView.mRightIbtn)
            .isDarkTheme(KvStore.getBoolean("skin_model_night", false))
            .asAttachList(
                moreMenuItems.keys.toTypedArray(),
                moreMenuItems.values.toIntArray()
            ) { position, _ ->
                when (position) {
                    // Position 0 ("回到首页") opens the main route without an index.
                    0 -> {
                        ARouter.getInstance().build("/home/activity/main").navigation()
                    }

                    // Position 1 ("返回书架") opens main with mIndex 0, the same as navigateToHome.
                    1 -> {
                        ARouter.getInstance().build("/home/activity/main")
                            .withInt("mIndex", 0).navigation()
                    }

                    2 -> {
                        // Share info is fetched on every tap. The shared dialog is shown only
                        // after a successful result has replaced its ShareBean.
                        NovelRepository.fetchShareInfo(mNovelId).observeKt {
                            it.getOrNull()?.let {
                                val data = it.data
                                shareDialog.mShareBean = ShareBean(data.title, data.content, data.link, data.image, mNovelId)
                                XPopup.Builder(this).asCustom(shareDialog).show()
                            }
                        }
                    }

                    3 -> {
                        // The argument is whether the current day skin equals "lh".
                        SearchNavigator.open(SkinUtils.getDaySkin() == "lh")
                    }

                    4 -> {
                        // The title is read from the header text, so before details load it
                        // reports whatever text the layout holds.
                        val bookTitle = NovelHeaderNovelDetailLayoutBinding.bind(binding.root).novelNameTv.text
                        ARouter.getInstance().build("/my/activity/my_report")
                            .withString("mObjType", "novel")
                            .withInt("mObjId", mNovelId)
                            .withString("mObjContent", "《${bookTitle}》").navigation()
                    }

                }
            }.show()
    }

    private fun navigateToHome() {
        ARouter.getInstance().build("/home/activity/main")
            .withInt("mIndex", 0).navigation()
    }

    /**
     * 开始阅读
     */
    private fun openNovelRead() {
        // The same route as the listen button, without mListen.
        ARouter.getInstance().build("/novel/activity/novel_read")
            .withInt("mNid", mNovelId).navigation()
    }

    /**
     * 打赏弹窗，需登录
     */
    private fun showRewardDialog(index: Int) {
        AccountManager.checkLogin {
            // Each call builds a new RewardBottomDialog carrying this novel's id and the tapped
            // button's index.
            XPopup.Builder(this).asCustom(RewardBottomDialog(this).apply {
                mNovelId = this@NovelDetailsActivity.mNovelId
                mIndex = index
            }).show()
        }
    }


}
