/*
 * Shows one novel's detail page, opened by route with a novel id and an end flag. initData starts
 * the details request and the list requests through NovelDetailModel, and each observer fills an
 * adapter or a bound section; a successful details result also starts the same-category request.
 * initLayout wires the fixed views once, and bindNovelDetails fills everything that depends on the
 * details payload each time a result arrives. Click handlers navigate by route, open popups, or
 * call repository and service methods whose success callbacks update selection state and text.
 * mIsEnd decides which of two header and bottom layouts is shown.
 */
package com.dalrevex.modulenovel.ui.activity

import app.config.AccountManager
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.novel.bean.NovelDetailsBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.libfeatures.share.ShareBean
import com.dalrevex.libfeatures.share.ShareDialog
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.databinding.NovelActivityDetailsZsBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsBooklistLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsCommentlistLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsFansHonorLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderNovelDetailLayoutZsBinding
import com.dalrevex.modulenovel.databinding.NovelItemSortListBinding
import com.dalrevex.modulenovel.databinding.NovelUrgeLayoutBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.NovelDetailModel
import com.dalrevex.modulenovel.ui.adapter.HorizontalNovelListAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelBookListAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelCommentListAdapter
import com.dalrevex.modulenovel.ui.dialog.RewardBottomDialog
import com.dalrevex.union_basic.utils.KvStore
import app.maybe.absoluteSizeRange
import app.maybe.dp
import app.maybe.foregroundColorRange
import app.maybe.hasText
import app.maybe.setCompoundDrawableRes
import app.config2.NovelServiceRouter
import navigation.SearchNavigator

/**
 * Other screens reach this activity through ARouter at this path, and the mNovelId and mIsEnd
 * extras fill the Autowired fields below.
 */
@Route(path = "/novel/activity/novel_details_zs")
class ZSNovelDetailsActivity : BaseBindingActivity<NovelActivityDetailsZsBinding>(){
    private val viewModel by viewModels<NovelDetailModel>()

    /**
     * Inflated with a null parent, so the layout root's layout_ attributes are ignored and the
     * container's default params apply when initLayout adds it. Being lazy, it is created on first
     * access, which happens in initLayout.
     */
    private val sameCategoryView by lazy {
        LayoutInflater.from(this).inflate(com.dalrevex.modulenovel.R.layout.novel_item_sort_list, null)
    }

    /**
     * A separate inflation of the same layout is needed because a view can have only one parent,
     * and the also-read section needs its own.
     */
    private val alsoReadView by lazy {
        LayoutInflater.from(this).inflate(com.dalrevex.modulenovel.R.layout.novel_item_sort_list, null)
    }

    /**
     * Backs the same-category grid; each chapterList result replaces its whole content.
     */
    private val sameCategoryAdapter by lazy {
        HorizontalNovelListAdapter()
    }


    private val bookListAdapter by lazy { NovelBookListAdapter() }

    /**
     * Backs the also-read grid; each listResult replaces its whole content.
     */
    private val alsoReadAdapter by lazy {
        HorizontalNovelListAdapter()
    }

    /**
     * Filled in bindNovelDetails from the comment list inside the details payload rather than from
     * a request of its own.
     */
    private val commentAdapter by lazy {
        NovelCommentListAdapter()
    }

    /**
     * ARouter writes this from the mNovelId extra, and JvmField exposes it as a plain field, which
     * Autowired injection needs. It stays 0 if the extra is absent, and every request and route
     * below uses it as is.
     */
    @JvmField
    @Autowired
    var mNovelId: Int = 0

    /**
     * Chooses between the two header and bottom layouts in initLayout and turns off the
     * scroll-driven title bar change; it is false when not passed.
     */
    @JvmField
    @Autowired
    var mIsEnd: Boolean = false

    /**
     * Holds the novel's secondType copied from the details result; the refresh button sends this
     * same value to setChapterId again.
     */
    private var sameCategoryPage = 0

    /**
     * Page sent with the next also-read request; it starts at 1 and cycles through 1 to 4 as
     * results arrive.
     */
    private var alsoReadPage = 1

    /**
     * mapOf keeps insertion order, so the key and value arrays built in showMoreMenu line up, and
     * menu position i follows this order: 0 home, 1 shelf, 2 share, 3 search, 4 report.
     */
    private val menuItems =
        mapOf(
            "回到首页" to com.dalrevex.modulecommon.R.mipmap.icon_tag_option_home,
            "返回书架" to com.dalrevex.modulecommon.R.mipmap.icon_book_shell,
            "分享本书" to com.dalrevex.modulecommon.R.mipmap.icon_tag_option_share,
            "搜索书籍" to com.dalrevex.modulecommon.R.mipmap.icon_book_search,
            "举报本书" to com.dalrevex.modulecommon.R.mipmap.icon_tag_option_report,
        )

    /**
     * One dialog instance is reused for every share, and its bean is replaced before each show.
     */
    private val shareDialog by lazy { ShareDialog(this) }

    override fun initData() {
        super.initData()
        showLoading()
        // Setting the params is what starts the details request, and detailResult is observed
        // right after.
        viewModel.setDetailParams(mNovelId)
        viewModel.detailResult.observeKtStateView(true) {
            it.getOrNull()?.also {
                binding.bindNovelDetails(it.data)
                // On success the page is bound first, then secondType goes to setChapterId, so the
                // same-category list is requested only after details arrive. A failed result gives
                // null from getOrNull and skips all of this.
                sameCategoryPage = it.data.secondType
                viewModel.setChapterId(sameCategoryPage)
            }
        }

        // Fires after every setChapterId call, whether from the details chain or the refresh
        // button; a failure leaves the current list in place.
        viewModel.chapterList.observeKt(false) {
            it.getOrNull()?.also {
                sameCategoryAdapter.setNewInstance(it.data.toMutableList())
            }
        }

        // The first also-read request uses page 1, and the observer below then advances
        // alsoReadPage for the next refresh.
        viewModel.setListParams(mNovelId, alsoReadPage)
        viewModel.listResult.observeKt(false) {
            it.getOrNull()?.also {
                // The page moves forward only while it is below 4 and the current result has at
                // least 4 items; otherwise it wraps to 1. Example: page 1 with 8 items gives 2,
                // page 3 with 2 items gives 1, and page 4 always gives 1.
                alsoReadPage = if (alsoReadPage < 4 && it.data.data.size >= 4) {
                    alsoReadPage + 1
                } else {
                    1
                }
                alsoReadAdapter.setNewInstance(it.data.data.toMutableList())
            }
        }

        // The book list is requested once with the fixed arguments 1 and 3, and nothing requests
        // it again.
        viewModel.setRangeParams(mNovelId, 1, 3)
        viewModel.rangeResult.observeKt(false) {
            it.getOrNull()?.also {
                // The book-list section sits inside the root layout, so it is bound on the root;
                // its title and more link hide when the list is null or empty.
                NovelDetailsBooklistLayoutBinding.bind(binding.root).apply {
                    booklistTitleTv.isVisible = !it.data.data.isNullOrEmpty()
                    booklistMoreTv.isVisible = !it.data.data.isNullOrEmpty()

                }
                bookListAdapter.setNewInstance(it.data.data.toMutableList())
            }
        }

    }

    override fun initLayout() {
        binding.apply {
            adjustTopMargins(barView)
            // The notice text embeds AppConfig.getPactUrl() when the layout is set up.
            zhizuoTv.text = "*本作品由${AppConfig.getPactUrl()}进行电子制作与发行"
            // mIsEnd makes exactly one of the two bottom bars visible.
            bottomLl2.isVisible = mIsEnd
            bottomLl.isVisible = !mIsEnd
            // The bar's cover image is resized to 30 by 40 dp, and assigning layoutParams back is
            // what makes the view take the new size. It starts visible only when mIsEnd; otherwise
            // the scroll listener shows it.
            barView.mLeftImage.apply {
                // 设置宽度
                val layoutParams = this.layoutParams
                layoutParams.width = dp(30)
                layoutParams.height = dp(40)
                this.layoutParams = layoutParams
                isVisible = mIsEnd
            }
            barView.mLeftTv.apply {
                gravity = Gravity.LEFT
                isVisible = mIsEnd
            }

            // With mIsEnd, the header hides the cover, info, tags and chapter row and shows the
            // two subscription toggles; without it, the reverse.
            NovelHeaderNovelDetailLayoutZsBinding.bind(binding.root).apply {
                novelCoverIfv.isVisible = !mIsEnd
                novelInfoQll.isVisible = !mIsEnd
                infoTv.isVisible = !mIsEnd
                novelNewChapterItemview.isVisible = !mIsEnd
                novelTagNtv.isVisible = !mIsEnd
                autoCst.isVisible = mIsEnd
                wuhenCst.isVisible = mIsEnd
                autoCst.setOnClickListener { onAutoSubscribeClick(it) }
                wuhenCst.setOnClickListener { onSubscribeClick(it) }
            }

            barView.setOnRightSrcViewClickListener {
                showMoreMenu()
            }

            backshelfBtn.setOnClickListener { openHome(it) }
            // Adding the lazy section views to their containers is their first access, which
            // creates them.
            moreSameRecFl.addView(sameCategoryView)
            alsoReadedFl.addView(alsoReadView)

            // The same-category section is a four-column grid with 10 dp padding, and its change
            // button asks for the list again.
            NovelItemSortListBinding.bind(sameCategoryView).apply {
                sortTitleTv.text = "同类推荐"
                sortMoreTv.text = "换一换"
                sortMoreTv.setCompoundDrawableRes(
                    com.dalrevex.modulenovel.R.mipmap.novel_change_icon,
                    0
                )
                sortMoreTv.setOnClickListener { refreshSameCategory(it) }

                sortRv.setPadding(dp(10), dp(10), dp(10), dp(10))
                sortRv.layoutManager = GridLayoutManager(this@ZSNovelDetailsActivity, 4)
                sortRv.adapter = sameCategoryAdapter

            }


            // Same setup as the same-category section, but the change button sends the already
            // advanced alsoReadPage.
            NovelItemSortListBinding.bind(alsoReadView).apply {
                sortTitleTv.text = "看过此书的人还看过"
                sortMoreTv.text = "换一换"
                sortMoreTv.setCompoundDrawableRes(
                    com.dalrevex.modulenovel.R.mipmap.novel_change_icon,
                    0
                )
                sortMoreTv.setOnClickListener { refreshAlsoRead(it) }

                sortRv.setPadding(dp(10), dp(10), dp(10), dp(10))
                sortRv.layoutManager = GridLayoutManager(this@ZSNovelDetailsActivity, 4)
                sortRv.adapter = alsoReadAdapter
            }


            // The book list is a vertical list, and its more link opens the full book-list screen
            // for this novel.
            NovelDetailsBooklistLayoutBinding.bind(binding.root).apply {
                booklistMoreTv.setOnClickListener { openBookList(it) }

                booklistRecyclerView.layoutManager =
                    LinearLayoutManager(this@ZSNovelDetailsActivity)
                booklistRecyclerView.adapter = bookListAdapter
            }

            // The header counters open the reward dialog at tabs 0, 1 and 4.
            NovelHeaderNovelDetailLayoutZsBinding.bind(binding.root).apply {
                novelRecommendTv.setOnClickListener { onRewardTicketClick(it) }
                novelMonthTv.setOnClickListener { onRewardFlowerClick(it) }
                novelUrgeTv.setOnClickListener { onRewardCoinClick(it) }
            }

            // The urge bar maps its five buttons, in order, to reward tabs 0 through 4.
            NovelUrgeLayoutBinding.bind(binding.root).apply {
                recommendTv.setOnClickListener { onUrgeTicketClick(it) }
                voteTv.setOnClickListener { onUrgeFlowerClick(it) }
                giftTv.setOnClickListener { onUrgeGiftClick(it) }
                urgeTv.setOnClickListener { onUrgeCoinClick(it) }
                rewardTv.setOnClickListener { onUrgeRewardClick(it) }
            }

            // compoundDrawables[0] is the left drawable, so the layout must define one; calling
            // setTint on a null entry would throw.
            listenerTv.compoundDrawables[0].setTint(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            listenerTv.setOnClickListener { openListenRead(it) }
            // Only the drawable for state index 1 gets the skin primary color.
            addshelfTv.compoundDrawables[0].let { drawable ->
                if (drawable is StateListDrawable) {
                    // 仅处理StateListDrawable类型
                    drawable.getStateDrawable(1)?.setTint(
                        SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                    )
                }
            }
            addshelfTv.setOnClickListener { toggleFavorite(it) }
            toReadBtn.setOnClickListener { openRead(it) }
            // Both row backgrounds come from SkinResources, so they follow the current skin.
            NovelHeaderNovelDetailLayoutZsBinding.bind(binding.root).apply {
                novelNewChapterItemview.setBackgroundColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
                hotItemView.setBackgroundColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_bg_color_gray))
            }

            // View.OnScrollChangeListener exists only from API 23, hence the check. On older
            // devices the bar cover and title keep their initLayout visibility.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                nsv.setOnScrollChangeListener(View.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
                    if (mIsEnd) return@OnScrollChangeListener
                    // Otherwise they show only after the content has scrolled past 80 dp and hide
                    // again when it scrolls back above that point.
                    barView.mLeftImage.isVisible = scrollY > dp(80)
                    barView.mLeftTv.isVisible = scrollY > dp(80)
                })
            }
        }
    }

    /**
     * Runs on every successful details result and writes all detail-driven views and listeners, so
     * repeated results overwrite earlier values instead of adding to them. The header shelf
     * control and the bottom shelf button get opposite selection meanings here, and toggleFavorite
     * and toggleBookShelf each rely on their own meaning.
     */
    private fun NovelActivityDetailsZsBinding.bindNovelDetails(data: NovelDetailsBean) {
        barView.mLeftImage.loadFile(this@ZSNovelDetailsActivity, data.novelCover)
        // The bar title is the name on one line and both type names on the next. Both spans start
        // at the name's length, which is the newline's index, so only the second line gets 12 dp
        // and the gray color. Example: a 5-character name gives spans starting at index 5.
        var str = data.novelName + "\n" + data.typeName + " " + data.secondTypeName
        barView.mLeftTv.text = str.absoluteSizeRange(
            IntRange(data.novelName.length, str.length),
            dp(12)
        ).foregroundColorRange(
            IntRange(data.novelName.length, str.length),
            SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
        )

        NovelHeaderNovelDetailLayoutZsBinding.bind(binding.root).apply {
            // The header shelf control is selected when the book is on the shelf, and its text
            // matches.
            addshelfTv.isSelected = data.isShelf
            addshelfTv.text = if (data.isShelf) "已在书架" else "加入书架"
            novelCoverIfv.loadFile(this@ZSNovelDetailsActivity, data.novelCover)
            novelNameTv.text = data.novelName
            novelAuthorTv.text = data.novelAuthor
            // autoCst is selected when autoSubscribe is 1, and wuhenCst when isPopup is 0; the two
            // click handlers send values that keep these meanings.
            autoCst.isSelected = data.autoSubscribe == 1
            wuhenCst.isSelected= data.isPopup == 0
            novelAuthorTv.setOnClickListener { openBookDetail(data, it) }
            // The state line joins type, subtype, shelf status and serial status with bars, and
            // FormatUtils turns the last two from raw codes into text.
            novelStateTv.text = "${data.typeName} | ${data.secondTypeName}" +
                    " | ${
                        FormatUtils.getShelfStatusText(
                            data.novelSignId,
                            data.novelSell
                        )
                    }" +
                    " | ${FormatUtils.getSerialStatusText(data.novelProcess)}"

            hotItemView.textView.apply {
                text = "作品热度"
                textSize = 12f
                setCompoundDrawableRes(com.dalrevex.modulenovel.R.mipmap.novel_hot_icon, 0)
                compoundDrawablePadding = dp(5)
                setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
            }
            // The hot value is shown at 16 sp, made bold through the paint's fake-bold flag.
            hotItemView.getDetailTextView().apply {
                visibility = View.VISIBLE
                setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_yellow_color))
                textSize = 16f
                paint.isFakeBoldText = true
                text = data.novelHotvalue.toString()
            }

            novelWordnumberTv.text = FormatUtils.formatCountChineseWithSuffix(
                data.novelWordnumber,
                FormatUtils.getSerialStatusText(data.novelProcess),
                SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
            )
            novelRecommendTv.text = FormatUtils.formatCountWithSuffix(
                data.recTicket,
                "推荐",
                SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
            )

            novelMonthTv.text = FormatUtils.formatCountWithSuffix(
                data.monthTicket,
                "月票",
                SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
            )

            // urgenum is text: blank text counts as 0, and any other text goes through toInt,
            // which throws on non-numeric content.
            novelUrgeTv.text = FormatUtils.formatCountWithSuffix(
                if (data.urgenum.hasText()) data.urgenum.toInt() else 0,
                "催更",
                SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
            )
            infoTv.setFormatContent(data.novelInfo)
            // Null tags give an empty list. split keeps empty pieces, so an empty string gives one
            // empty tag.
            novelTagNtv.setTagList(data.novelTags?.split(",") ?: emptyList())

            // The row opens the chapter index, while its detail text has its own listener that
            // also passes the newest chapter id.
            novelNewChapterItemview.setOnClickListener { openChapterMarkIndex(data, it) }
            novelNewChapterItemview.textView.apply {
                text = "目录"
                textSize = 18f
                setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
            }
            novelNewChapterItemview.detailTextView.apply {
                textSize = 13f
                visibility = View.VISIBLE
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                // The "serialized to" prefix is colored gray, and the chapter name keeps the
                // primary color set just above.
                text =
                    ("连载至 " + data.novelNewcname).foregroundColorRange(
                        IntRange(0, 3),
                        SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
                    )
                // The VIP icon is passed only when novelNewcidIspay is 1; otherwise resource 0 is
                // passed. The next call adds the arrow icon.
                setCompoundDrawableRes(
                    if (data.novelNewcidIspay == 1) {
                        com.dalrevex.modulenovel.R.mipmap.chapter_vip_icon
                    } else {
                        0
                    }, 0
                )
                setCompoundDrawableRes(com.dalrevex.modulecommon.R.mipmap.arrow_right_gray, 2)
                compoundDrawablePadding = dp(5)
                setOnClickListener { openBookDetailWithChapter(data, it) }
            }
        }
        // The comment list is taken from the details payload, and the list's own size is passed
        // along with it.
        NovelDetailsCommentlistLayoutBinding.bind(binding.root).apply {
            commendRecyclerView.layoutManager = LinearLayoutManager(this@ZSNovelDetailsActivity)
            commendRecyclerView.adapter = commentAdapter
            commentAdapter.setListPageData(data.commentlist, data.commentlist.size, true)

            // The more link shows the total comment count and opens the novel card through
            // shareNovel; the write-comment button forwards to this same listener.
            moreCommentTv.text = "更多书评 (${data.novelCommentNumber})"
            writeCommentButton.setOnClickListener { triggerCommentClick(it) }
            moreCommentTv.setOnClickListener { shareNovel(data, it) }
        }

        NovelDetailsFansHonorLayoutBinding.bind(binding.root).apply {
            //粉丝荣誉
            novelHonorlistTv.setOnClickListener { openHonorIndex(it) }
            novelFanslistTv.setOnClickListener { openFansList(it) }
            novelUrgelistTv.setOnClickListener { openUrgeRank(data, it) }

            // Each block below runs only when its part of the payload is non-null; otherwise the
            // related views keep their layout visibility.
            data.medal?.also {
                novelHonorCurrentTv.visibility = View.VISIBLE
                // The span starts at the medal name's length, which is the newline, so the honor
                // count line is smaller and gray.
                val mHonorStr = "${it.medalName}\n${it.number}个荣誉"
                novelHonorCurrentTv.text =
                    mHonorStr.absoluteSizeRange(
                        IntRange(it.medalName.length, mHonorStr.length),
                        dp(12)
                    )
                        .foregroundColorRange(
                            IntRange(it.medalName.length, mHonorStr.length),
                            SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
                        )

                novelHonorCurrentIv.loadFile(this@ZSNovelDetailsActivity, it.medalImg)
            }

            data.firstfans?.apply {
                fansCrownIv.visibility = View.VISIBLE
                fansAvatarIv.visibility = View.VISIBLE
                // A 3-character label and a newline come first, so spans starting at index 3 cover
                // only the formatted count line.
                val mFansStr =
                    "粉丝榜\n${FormatUtils.formatCount(fansExp)}"
                novelFanslistTv.text =
                    mFansStr.absoluteSizeRange(
                        IntRange(3, mFansStr.length),
                        dp(12)
                    )
                        .foregroundColorRange(
                            IntRange(3, mFansStr.length),
                            SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
                        )

                fansAvatarIv.loadFile(this@ZSNovelDetailsActivity, userHead)
            }

            data.firsturge?.apply {
                urgeCrownIv.visibility = View.VISIBLE
                urgeAvatarIv.visibility = View.VISIBLE
                val mUrgeStr =
                    "催更榜\n${FormatUtils.formatCount(number)}"
                novelUrgelistTv.text =
                    mUrgeStr.absoluteSizeRange(
                        IntRange(3, mUrgeStr.length),
                        dp(12)
                    )
                        .foregroundColorRange(
                            IntRange(3, mUrgeStr.length),
                            SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
                        )
                urgeAvatarIv.loadFile(this@ZSNovelDetailsActivity, userHead)
            }

            // mutate gives each background its own state, so tinting it does not change other
            // views that share the same drawable resource.
            novelHonorlistTv.background.mutate()
                .setTint(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary_light))
            novelFanslistTv.background.mutate()
                .setTint(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_yellow_light_color))
            novelUrgelistTv.background.mutate()
                .setTint(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_yellow_light_color))
        }

        binding.apply {
            // The bottom button is selected when the book is not on the shelf, the opposite of the
            // header control.
            addshelfBtn.isSelected = !data.isShelf
            addshelfBtn.text = if (!data.isShelf) "加入书架" else "已在书架"

            addshelfBtn.setOnClickListener { toggleBookShelf(it) }
        }
    }

    /**
     * Sends 1 to turn auto-subscribe on when the toggle is off, and 0 otherwise. The selection
     * flips only when the result succeeds, so a failed call leaves the toggle unchanged. Each tap
     * adds a new observer on the data it returns.
     */
    private fun onAutoSubscribeClick(view: View) {
        NovelRepository.changeAutoSubscribe(mNovelId.toString(), if (!view.isSelected) {
            1
        } else {
            0
        }).observe(this) {
            it.getOrNull()?.also {
                view.isSelected = !view.isSelected
            }
        }
    }

    /**
     * Selected means popup is off (isPopup 0), so a tap while selected sends 1 and a tap while
     * unselected sends 0; the toggle flips only on success.
     */
    private fun onSubscribeClick(view: View) {

        NovelRepository.changePopup(mNovelId.toString(), if (view.isSelected) {
            1
        } else {
            0
        }).observe(this) {
            it.getOrNull()?.also {
                view.isSelected = !view.isSelected
            }
        }
    }

    /**
     * Opens the main screen at tab index 0, the same route and extra the menu's shelf item uses.
     */
    private fun openHome(view: View) {
        ARouter.getInstance().build("/home/activity/main")
            .withInt("mIndex", 0)
            .navigation()
    }

    /**
     * Opens the author's home page for data.userId.
     */
    private fun openBookDetail(data: NovelDetailsBean, view: View) {
        AccountManager.openAuthorHome(data.userId)
    }

    /**
     * Opens the chapter index at the newest chapter id, while openChapterMarkIndex below opens it
     * without a chapter.
     */
    private fun openBookDetailWithChapter(data: NovelDetailsBean, view: View) {
        ARouter.getInstance()
            .build("/novel/activity/chapter_mark_index")
            .withInt("mBookId", data.novelId)
            .withInt("mChapterId", data.novelNewcid)
            .navigation()
    }

    private fun openChapterMarkIndex(data: NovelDetailsBean, view: View) {
        ARouter.getInstance()
            .build("/novel/activity/chapter_mark_index")
            .withInt("mBookId", data.novelId)
            .navigation()
    }

    /**
     * For this bottom button, selected means "加入书架" (not on the shelf), the inverse of addshelfTv
     * in the header. The callbacks keep selection and text paired the same way bindNovelDetails
     * sets them.
     */
    private fun toggleBookShelf(view: View) {
        binding.apply {
            if (!addshelfBtn.isSelected) {
                NovelServiceRouter.getService().delBookshelfNew(mNovelId.toString()) {
                    addshelfBtn.isSelected = true
                    addshelfBtn.text = "加入书架"
                }
            } else {
                NovelServiceRouter.getService().addBookshelfNew(mNovelId) {
                    addshelfBtn.isSelected = false
                    addshelfBtn.text = "已在书架"
                }
            }
        }
    }

    /**
     * Reuses the click listener that bindNovelDetails puts on moreCommentTv, so this does whatever
     * that listener does; before details bind, there is none.
     */
    private fun triggerCommentClick(view: View) {
        NovelDetailsCommentlistLayoutBinding.bind(binding.root).apply {
            moreCommentTv.callOnClick()
        }
    }

    /**
     * Shows the novel card with its id, cover, name, the type line and the newest chapter name.
     */
    private fun shareNovel(data: NovelDetailsBean, view: View) {
        NovelServiceRouter.showNovelCard(
            data.novelId,
            data.novelCover,
            data.novelName,
            "${data.typeName} | ${data.secondTypeName}",
            data.novelNewcname
        )
    }

    private fun openHonorIndex(view: View) {
        ARouter.getInstance()
            .build("/novel/activity/honor_index")
            .withInt("mNovelId", mNovelId)
            .navigation()
    }

    private fun openFansList(view: View) {
        ARouter.getInstance()
            .build("/novel/activity/fans_list")
            .withInt("mNovelId", mNovelId)
            .navigation()
    }

    /**
     * Passes the novel id, vipwordnum and the raw urgenum text to the VIP prompt.
     */
    private fun openUrgeRank(data: NovelDetailsBean, view: View) {
        NovelServiceRouter.showVipPrompt(
            mNovelId,
            vipNumber = data.vipwordnum,
            urgenum = data.urgenum
        )
    }

    /**
     * Sends the stored secondType again, and any new list arrives through the chapterList
     * observer.
     */
    private fun refreshSameCategory(view: View) {
        viewModel.setChapterId(sameCategoryPage)
    }

    /**
     * Sends the page that the last listResult already advanced, so repeated taps walk through
     * pages 1 to 4.
     */
    private fun refreshAlsoRead(view: View) {
        viewModel.setListParams(mNovelId, alsoReadPage)
    }

    private fun openBookList(view: View) {
        ARouter.getInstance()
            .build("/novel/activity/book_list")
            .withInt("mType", 1)
            .withInt("mNovelId", mNovelId)
            .navigation()
    }

    private fun onRewardTicketClick(view: View) {
        showRewardDialog(0)
    }

    private fun onRewardFlowerClick(view: View) {
        showRewardDialog(1)
    }

    private fun onRewardCoinClick(view: View) {
        showRewardDialog(4)
    }

    private fun onUrgeTicketClick(view: View) {
        showRewardDialog(0)
    }

    private fun onUrgeFlowerClick(view: View) {
        showRewardDialog(1)
    }

    private fun onUrgeGiftClick(view: View) {
        showRewardDialog(2)
    }

    private fun onUrgeCoinClick(view: View) {
        showRewardDialog(3)
    }

    private fun onUrgeRewardClick(view: View) {
        showRewardDialog(4)
    }

    /**
     * Opens the reader for mNovelId; openListenRead uses the same route with mListen set to true.
     */
    private fun openRead(view: View) {
        ARouter.getInstance()
            .build("/novel/activity/novel_read")
            .withInt("mNid", mNovelId)
            .navigation()
    }

    private fun openListenRead(view: View) {
        ARouter.getInstance()
            .build("/novel/activity/novel_read")
            .withInt("mNid", mNovelId)
            .withBoolean("mListen", true)
            .navigation()
    }

    /**
     * Only adds: once the header control is selected, taps do nothing, and removal goes through
     * the bottom button. The selection and text change only inside the success callback.
     */
    private fun toggleFavorite(view: View) {
        if (!binding.addshelfTv.isSelected) {
            NovelServiceRouter.getService().addBookshelfNew(mNovelId) {
                binding.addshelfTv.isSelected = true
                binding.addshelfTv.text = "已在书架"
            }
        }
    }

    /**
     * The dialog is built only after checkLogin's callback runs, and its novel id and starting tab
     * are set before it is shown.
     */
    private fun showRewardDialog(index: Int) {
        AccountManager.checkLogin {
            XPopup.Builder(this).asCustom(
                RewardBottomDialog(this@ZSNovelDetailsActivity).also {
                    it.mNovelId = mNovelId
                    it.mIndex = index
                }
            ).show()
        }
    }

    /**
     * The popup attaches to the bar's right button and follows the night-mode flag from KvStore,
     * which defaults to false.
     */
    private fun showMoreMenu() {
        XPopup.Builder(this)
            .atView(binding.barView.mRightIbtn)
            .isDarkTheme(KvStore.getBoolean("skin_model_night", false))
            .asAttachList(
                menuItems.keys.toTypedArray(),
                menuItems.values.toIntArray()
            ) { i, s ->
                when (i) {
                    // Item 0 opens main without a tab extra, while item 1 passes tab 0.
                    0 -> {
                        ARouter.getInstance().build("/home/activity/main").navigation()
                    }

                    1 -> {
                        ARouter.getInstance().build("/home/activity/main")
                            .withInt("mIndex", 0)
                            .navigation()
                    }

                    2 -> {
                        // Each share tap fetches fresh share info. On success the reused dialog
                        // gets a new bean and is shown; on failure nothing happens.
                        NovelRepository.fetchShareInfo(mNovelId).observeKt {
                            it.getOrNull()?.also {
                                val data = it.data
                                shareDialog.mShareBean = ShareBean(data.title, data.content, data.link, data.image, mNovelId)
                                XPopup.Builder(this).asCustom(shareDialog).show()
                            }
                        }
                    }

                    3 -> {
                        // Passes whether the current day skin name equals the given value.
                        SearchNavigator.open(SkinUtils.getDaySkin() == "lh")
                    }

                    4 -> {
                        // The title is read from the header when tapped, so before details bind it
                        // holds the layout's default text. It is wrapped in book-title brackets
                        // for the report.
                        val mBooTitle = NovelHeaderNovelDetailLayoutZsBinding.bind(binding.root).novelNameTv.text
                        ARouter.getInstance().build("/my/activity/my_report")
                            .withString("mObjType","novel")
                            .withInt("mObjId",mNovelId)
                            .withString("mObjContent","《$mBooTitle》")
                            .navigation()
                    }
                }
            }
            .show()
    }
}
