/*
 * Shows a novel's detail screen, opened by route with a novel id and an end flag, and fills it
 * from results the NovelDetailModel publishes. initLayout wires views and click handlers. initData
 * sets the view model's parameters and observes four results: details, same-type list, also-read
 * list and book lists. The detail observer fills the screen through setNovelDetails and then asks
 * for the same-type list using the secondType it has just stored. The two "换一换" buttons reuse the
 * shared secondType and listPage fields to ask for another batch. mIsEnd switches which header and
 * bottom bar are shown.
 */
package com.dalrevex.modulenovel.ui.activity

import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AccountManager
import app.novel.bean.NovelDetailsBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.dalrevex.libfeatures.share.ShareBean
import com.dalrevex.libfeatures.share.ShareDialog
import com.dalrevex.modulecommon.R as CommonR
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.BlurTransformation
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityDetailsLhBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsBooklistLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsCommentlistLayoutLhBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsFansHonorLayoutLhBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderNovelDetailLayoutLhBinding
import com.dalrevex.modulenovel.databinding.NovelItemSortListBinding
import com.dalrevex.modulenovel.databinding.NovelUrgeLayoutBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.NovelDetailModel
import com.dalrevex.modulenovel.ui.adapter.HorizontalNovelListAdapter
import com.dalrevex.modulenovel.ui.adapter.LHNovelDetailsCommentListAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelBookListAdapter
import com.dalrevex.modulenovel.ui.dialog.RewardBottomDialog
import com.dalrevex.union_basic.utils.KvStore
import app.maybe.absoluteSizeRange
import app.maybe.dp
import app.maybe.foregroundColorRange
import app.maybe.setCompoundDrawableRes
import app.config2.NovelServiceRouter
import navigation.SearchNavigator

@Route(path = "/novel/activity/novel_details_lh")
class LHNovelDetailsActivity : BaseBindingActivity<NovelActivityDetailsLhBinding>() {
    /**
     * Novel id used by every request, share, report and route on this screen; it stays 0 when the
     * extra is absent.
     */
    @Autowired
    @JvmField
    var mNovelId: Int = 0

    /**
     * Picks the layout variant: when true, the bottom bar bottomLl2, the title-bar cover and
     * title, and the auto-subscribe and popup toggles show, the cover block is hidden and no
     * blurred background is loaded.
     */
    @Autowired
    @JvmField
    var mIsEnd: Boolean = false

    /**
     * Copied from the detail result; it stays 0 until details arrive, so a same-type refresh
     * before then sends 0.
     */
    private var secondType = 0
    /**
     * Page the also-read refresh asks for next. The first request sends 1, and the observer has
     * already moved it on before the user taps refresh.
     */
    private var listPage = 1

    private val viewModel by viewModels<NovelDetailModel>()

    /**
     * Each section inflates its own copy of the same list layout, because a view can have only one
     * parent. The null root drops the layout's root layout params, and addView then supplies
     * default ones.
     */
    private val sameRecView by lazy {
        LayoutInflater.from(this).inflate(R.layout.novel_item_sort_list, null)
    }
    private val alsoReadView by lazy {
        LayoutInflater.from(this).inflate(R.layout.novel_item_sort_list, null)
    }
    /**
     * Same-type and also-read lists use separate adapter instances, so refreshing one leaves the
     * other untouched.
     */
    private val sameRecAdapter by lazy { HorizontalNovelListAdapter() }
    private val booklistAdapter by lazy { NovelBookListAdapter() }
    private val commentAdapter by lazy { LHNovelDetailsCommentListAdapter() }
    private val alsoReadAdapter by lazy { HorizontalNovelListAdapter() }

    /**
     * Created once and reused; each successful share request replaces its mShareBean before it is
     * shown.
     */
    private val shareDialog by lazy {
        ShareDialog(this)
    }

    /**
     * Popup menu anchored to the title bar's right button. mapOf keeps insertion order, so the key
     * and icon arrays line up and each click position matches the entry order below.
     */
    private fun showMoreMenu() {
        val iconMap = mapOf(
            "回到首页" to CommonR.mipmap.icon_tag_option_home,
            "返回书架" to CommonR.mipmap.icon_book_shell,
            "分享本书" to CommonR.mipmap.icon_tag_option_share,
            "搜索书籍" to CommonR.mipmap.icon_book_search,
            "举报本书" to CommonR.mipmap.icon_tag_option_report,
        )
        // Dark theme follows the same night-skin flag that initData passes to the blur.
        XPopup.Builder(this)
            .atView(binding.barView.mRightIbtn)
            .isDarkTheme(KvStore.getBoolean("skin_model_night", false))
            .asAttachList(iconMap.keys.toTypedArray(), iconMap.values.toIntArray()) { position, _ ->
                when (position) {
                    // Opens the main screen with no tab index.
                    0 -> {
                        ARouter.getInstance()
                            .build("/home/activity/main")
                            .navigation()
                    }

                    // Opens the main screen with mIndex 0, the same route backshelfBtn uses.
                    1 -> {
                        ARouter.getInstance()
                            .build("/home/activity/main")
                            .withInt("mIndex", 0)
                            .navigation()
                    }

                    2 -> {
                        // The share dialog shows the fetched share; it stays hidden when the request
                        // fails.
                        NovelRepository.fetchShareInfo(mNovelId).observeKt { result ->
                            result.getOrNull()?.let {
                                val data = it.data
                                // ShareBean takes the fetched title, content, link and image plus
                                // this novel's id.
                                shareDialog.mShareBean = ShareBean(data.title, data.content, data.link, data.image, mNovelId)
                                XPopup.Builder(this).asCustom(shareDialog).show()
                            }
                        }
                    }

                    3 -> {
                        // The search screen is told whether the current day skin is "lh".
                        SearchNavigator.open(SkinUtils.getDaySkin() == "lh")
                    }

                    4 -> {
                        // The report text reads the novel name back from the header view, so it
                        // wraps whatever that view shows at click time in 《》.
                        val holder = NovelHeaderNovelDetailLayoutLhBinding.bind(binding.root)
                        ARouter.getInstance()
                            .build("/my/activity/my_report")
                            .withString("mObjType", "novel")
                            .withInt("mObjId", mNovelId)
                            .withString(
                                "mObjContent",
                                "《" + holder.novelNameTv.text.toString() + "》"
                            )
                            .navigation()
                    }
                }
            }.show()
    }

    /**
     * selected is the tab index of the reward dialog; callers pass 0 to 4 according to the tapped
     * button. A new dialog is built inside the AccountManager.checkLogin block on each call.
     */
    private fun showRewardDialog(selected: Int) {
        AccountManager.checkLogin {
            XPopup.Builder(this@LHNovelDetailsActivity)
                .asCustom(RewardBottomDialog(this@LHNovelDetailsActivity).apply {
                    mNovelId = this@LHNovelDetailsActivity.mNovelId
                    mIndex = selected
                })
                .show()
        }
    }

    // 更新小说详情信息
    private fun setNovelDetails(binding: NovelActivityDetailsLhBinding, novelDetails: NovelDetailsBean) {
        // The title bar gets a small cover and a two-line title. They are visible from the start
        // when mIsEnd is true; otherwise the scroll listener reveals them.
        val title = binding.barView
        title.mLeftImage.loadFile(this, novelDetails.novelCover)
        // Both styling ranges start at the newline after the name. Example: name "ABC", type "T",
        // sub-type "S" gives "ABC\nT S", length 7, so range 3..7 shrinks the type line to 12dp and
        // grays it.
        val titleNmes = "${novelDetails.novelName}\n${novelDetails.typeName} ${novelDetails.secondTypeName}"
        title.mLeftTv.text =
            titleNmes.absoluteSizeRange(
                novelDetails.novelName.length..titleNmes.length,
                12.dp
            ).foregroundColorRange(
                novelDetails.novelName.length..titleNmes.length,
                SkinResources.getColor(CommonR.color.common_title_gray_color)
            )

        // bind over the activity root inflates nothing. It builds a binding over views that are
        // already in the tree, which is why the same header binding can be created again in other
        // methods.
        val holder = NovelHeaderNovelDetailLayoutLhBinding.bind(binding.root)

        // 底部
        binding.addshelfTv.isSelected = novelDetails.isShelf
        binding.addshelfTv.text = if (novelDetails.isShelf) "已在书架" else "加入书架"

        holder.novelCoverIfv.loadFile(this, novelDetails.novelCover)
        holder.novelNameTv.text = novelDetails.novelName
        holder.novelAuthorTv.text = novelDetails.novelAuthor
        // The auto-subscribe toggle is selected when autoSubscribe is 1, while the popup toggle is
        // selected when isPopup is 0. Their click handlers in initLayout send values that follow
        // these two mappings.
        holder.autoCst.isSelected = novelDetails.autoSubscribe == 1
        holder.wuhenCst.isSelected = novelDetails.isPopup == 0
        holder.novelAuthorTv.setOnClickListener {
            AccountManager.openAuthorHome(novelDetails.userId)
        }
        // State line: type | sub-type | shelf status from sign id and sale flag | serial status.
        holder.novelStateTv.text = "${novelDetails.typeName} | ${novelDetails.secondTypeName} | ${
            FormatUtils.getShelfStatusText(
                novelDetails.novelSignId,
                novelDetails.novelSell
            )
        } | ${FormatUtils.getSerialStatusText(novelDetails.novelProcess)}"
        // Hot-value row: a fixed label with an icon on the left and the bold heat number on the
        // right.
        holder.hotItemView.textView.run {
            text = "作品热度"
            textSize = 12f
            setCompoundDrawableRes(R.mipmap.novel_hot_icon, 0)
            compoundDrawablePadding = 5.dp
            setTextColor(SkinResources.getColor(CommonR.color.common_title_color))
        }
        holder.hotItemView.detailTextView.run {
            visibility = View.VISIBLE
            setTextColor(SkinResources.getColor(CommonR.color.common_title_color))
            textSize = 16f
            paint.isFakeBoldText = true
            text = novelDetails.novelHotvalue.toString()
        }
        // The word count is formatted with the serial status text as its suffix, grayed.
        holder.novelWordnumberTv.text =
            FormatUtils.formatCountChineseWithSuffix(
                novelDetails.novelWordnumber,
                FormatUtils.getSerialStatusText(novelDetails.novelProcess),
                SkinResources.getColor(CommonR.color.common_title_gray_color)
            )
        holder.novelRecommendTv.text =
            FormatUtils.formatCountWithSuffix(
                novelDetails.recTicket,
                "推荐",
                SkinResources.getColor(CommonR.color.common_title_gray_color)
            )
        holder.novelMonthTv.text =
            FormatUtils.formatCountWithSuffix(
                novelDetails.monthTicket,
                "月票",
                SkinResources.getColor(CommonR.color.common_title_gray_color)
            )
        // urgenum arrives as a string; any non-numeric value shows as 0 here, while the raw string
        // is passed on to showVipPrompt below.
        holder.novelUrgeTv.text =
            FormatUtils.formatCountWithSuffix(
                novelDetails.urgenum.toIntOrNull() ?: 0,
                "催更",
                SkinResources.getColor(CommonR.color.common_title_gray_color)
            )
        holder.infoTv.setFormatContent(novelDetails.novelInfo)

        holder.novelTagNtv.mBackgroundRes = CommonR.drawable.common_shape_radius5_bg_grayf0
        holder.novelTagNtv.mTextColorRes = CommonR.color.common_title_gray_color
        // Tags are comma separated. A null tag string gives no tags, while an empty string still
        // splits into one empty element.
        holder.novelTagNtv.setTagList(novelDetails.novelTags?.split(",") ?: emptyList())
        // Tapping the row opens the chapter index. The detail text opens the same route with the
        // newest chapter id, so it can target that chapter.
        holder.novelNewChapterItemview.setOnClickListener {
            ARouter.getInstance()
                .build("/novel/activity/chapter_mark_index")
                .withInt("mBookId", novelDetails.novelId)
                .navigation()
        }
        holder.novelNewChapterItemview.textView.run {
            setTextColor(SkinResources.getColor(CommonR.color.common_title_color))
            // Styling starts at index 2, the character "共". Example: 120 chapters gives "目录共120章",
            // length 9, so range 2..9 leaves "目录" at full size and shrinks and grays the rest.
            val title = "目录共${novelDetails.novelChapter}章"
            text = title.absoluteSizeRange(2..title.length, 12.dp)
                .foregroundColorRange(2..title.length, SkinResources.getColor(CommonR.color.common_title_gray_color))
            textSize = 15f
        }
        holder.novelNewChapterItemview.detailTextView.run {
            textSize = 13f
            visibility = View.VISIBLE
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(SkinResources.getColor(CommonR.color.common_title_gray_color))
            text = novelDetails.novelNewcname
            setCompoundDrawableRes(
                CommonR.mipmap.arrow_right_gray,
                2
            )
            compoundDrawablePadding = 5.dp
            setOnClickListener {
                ARouter.getInstance()
                    .build("/novel/activity/chapter_mark_index")
                    .withInt("mBookId", novelDetails.novelId)
                    .withInt("mChapterId", novelDetails.novelNewcid)
                    .navigation()
            }
        }

        val commentHolder = NovelDetailsCommentlistLayoutLhBinding.bind(binding.root)
        // Comments scroll horizontally. The whole comment list is handed over at once, with its
        // size as the count.
        commentHolder.novelCommendRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        commentHolder.novelCommendRv.adapter = commentAdapter
        commentAdapter.setListPageData(
            novelDetails.commentlist,
            novelDetails.commentlist.size,
            true
        )
        // Styling starts at index 4, the space before "(". Example: 25 comments gives "书籍评论
        // (25条)", length 10, so range 4..10 shrinks the count part.
        val novelCommentText =
            "书籍评论 (${novelDetails.novelCommentNumber}条)"
        commentHolder.commentTitleTv.text =
            novelCommentText.absoluteSizeRange(4..novelCommentText.length, 12.dp)
                .foregroundColorRange(4..novelCommentText.length, SkinResources.getColor(CommonR.color.common_title_gray_color2))
        // The write button runs moreCommentTv's listener, so both open the same novel card. The
        // listener is looked up when clicked, so setting it on the next lines still works.
        commentHolder.writeCommentIbtn.setOnClickListener {
            commentHolder.moreCommentTv.callOnClick()
        }
        commentHolder.moreCommentTv.setOnClickListener {
            NovelServiceRouter.showNovelCard(
                novelDetails.novelId,
                novelDetails.novelCover,
                novelDetails.novelName,
                "${novelDetails.typeName} | ${novelDetails.secondTypeName}",
                novelDetails.novelNewcname
            )
        }

        // Honor, fans and urge rankings each open their own screen; the urge entry shows the VIP
        // prompt instead.
        val fansHonorLayout = NovelDetailsFansHonorLayoutLhBinding.bind(binding.root)
        fansHonorLayout.novelHonorlistTv.setOnClickListener {
            ARouter.getInstance()
                .build("/novel/activity/honor_index")
                .withInt("mNovelId", mNovelId)
                .navigation()
        }
        fansHonorLayout.novelFanslistTv.setOnClickListener {
            ARouter.getInstance()
                .build("/novel/activity/fans_list")
                .withInt("mNovelId", mNovelId)
                .navigation()
        }
        fansHonorLayout.novelUrgelistTv.setOnClickListener {
            // The prompt receives vipwordnum and the urge count as the raw string.
            NovelServiceRouter.showVipPrompt(mNovelId, vipNumber = novelDetails.vipwordnum, urgenum = novelDetails.urgenum)
        }
        // Without a medal, the current-honor views keep the state the layout gives them; the other
        // blocks below follow the same rule for a missing top fan or top urger.
        novelDetails.medal?.let {
            fansHonorLayout.novelHonorCurrentTv.visibility = View.VISIBLE
            // Styling starts at the medal name's length, which is the newline, so the honor count
            // line is shrunk and grayed.
            val novelMedalText = "${it.medalName}\n${it.number}个荣誉"
            fansHonorLayout.novelHonorCurrentTv.text =
                novelMedalText.absoluteSizeRange(it.medalName.length..novelMedalText.length, 12.dp)
                    .foregroundColorRange(it.medalName.length..novelMedalText.length, SkinResources.getColor(CommonR.color.common_title_gray_color2))
            fansHonorLayout.novelHonorCurrentIv.loadFile(this, it.medalImg)
        }
        novelDetails.firstfans?.let {
            fansHonorLayout.fansCrownIv.visibility = View.VISIBLE
            fansHonorLayout.fansAvatarIv.visibility = View.VISIBLE
            // Index 3 is the newline after "粉丝榜", so only the formatted fan experience line is
            // restyled.
            val novelFansText = "粉丝榜\n${FormatUtils.formatCount(it.fansExp)}"
            fansHonorLayout.novelFanslistTv.text =
                novelFansText.absoluteSizeRange(3..novelFansText.length, 12.dp)
                    .foregroundColorRange(3..novelFansText.length, SkinResources.getColor(CommonR.color.common_title_gray_color))
            fansHonorLayout.fansAvatarIv.loadFile(this, it.userHead)
        }
        novelDetails.firsturge?.let {
            fansHonorLayout.urgeCrownIv.visibility = View.VISIBLE
            fansHonorLayout.urgeAvatarIv.visibility = View.VISIBLE
            // Same layout as the fans block: index 3 is the newline after "催更榜", and the formatted
            // urge count below it is restyled.
            val novelUrgeText = "催更榜\n${FormatUtils.formatCount(it.number)}"
            fansHonorLayout.novelUrgelistTv.text =
                novelUrgeText.absoluteSizeRange(3..novelUrgeText.length, 12.dp)
                    .foregroundColorRange(3..novelUrgeText.length, SkinResources.getColor(CommonR.color.common_title_gray_color))
            fansHonorLayout.urgeAvatarIv.loadFile(this, it.userHead)
        }

        // Here the selected state is the inverse of isShelf, unlike addshelfTv, and the click
        // handler below branches on it.
        binding.addshelfBtn.isSelected = !novelDetails.isShelf
        binding.addshelfBtn.text = if (novelDetails.isShelf) "已在书架" else "加入书架"
        // The branch reads the button's own selected state, not isShelf. When it is not selected
        // (the book is on the shelf) a tap removes it by string id; otherwise it adds it by int
        // id. Each callback flips the state and label for the next tap.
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

    /**
     * Each parameter setter is called next to its observer. The detail observer also starts the
     * same-type request, so that list only loads after details succeed.
     */
    override fun initData() {
        super.initData()
        showLoading()
        viewModel.setDetailParams(mNovelId)
        viewModel.detailResult.observeKtStateView(true) { result ->
            result.getOrNull()?.let {
                // The blurred background is loaded only in the non-end layout, from the base image
                // URL plus the cover path, blurred with radius 15 and a night-mode flag.
                if (!mIsEnd) {
                    Glide.with(this)
                        .load(ImageUrls.IMAGE_BASE_URL + it.data.novelCover)
                        .apply(
                            RequestOptions.bitmapTransform(
                                BlurTransformation(15, KvStore.getBoolean("skin_model_night", false))
                            )
                        )
                        .into(binding.topBgIv)
                }
                // setChapterId is given secondType; its result arrives through chapterList and
                // fills the same-type grid.
                setNovelDetails(binding, it.data)
                secondType = it.data.secondType
                viewModel.setChapterId(secondType)
            }
        }
        viewModel.chapterList.observeKt(false) { result ->
            result.getOrNull()?.let {
                // setNewInstance replaces the grid's items with the new batch.
                sameRecAdapter.setNewInstance(it.data.toMutableList())
            }
        }
        viewModel.setListParams(mNovelId, listPage)
        viewModel.listResult.observeKt(false) { result ->
            result.getOrNull()?.let {
                // Worked trace: pages 1, 2 and 3 that each return at least 4 items move listPage
                // to 2, 3 and 4. At 4 the check fails and it resets to 1, and any short page also
                // resets it to 1, so the next refresh starts over.
                if (listPage < 4 && it.data.data.size >= 4)
                    listPage++
                else
                    listPage = 1
                alsoReadAdapter.setNewInstance(it.data.data.toMutableList())
            }
        }
        // The book-list section is requested once, with fixed arguments.
        viewModel.setRangeParams(mNovelId, 1, 3)
        viewModel.rangeResult.observeKt(false) { result ->
            result.getOrNull()?.let {
                NovelDetailsBooklistLayoutBinding.bind(binding.root).run {
                    // The title and "more" link are hidden when the result has no entries; the
                    // adapter still gets the list.
                    booklistTitleTv.visibility = if (it.data.data.isNullOrEmpty()) View.GONE else View.VISIBLE
                    booklistMoreTv.visibility = if (it.data.data.isNullOrEmpty()) View.GONE else View.VISIBLE
                    booklistAdapter.setNewInstance(it.data.data.toMutableList())
                }
            }
        }
    }

    /**
     * Sets up views and listeners; nothing here depends on the detail result, which arrives later.
     */
    override fun initLayout() {
        binding.run {
            adjustTopMargins(barView)
            zhizuoTv.text = "*本作品由${AppConfig.siteName}进行电子制作与发行"

            // Exactly one of the two bottom bars shows, chosen by mIsEnd.
            bottomLl2.visibility = if (mIsEnd) View.VISIBLE else View.GONE
            bottomLl.visibility = if (mIsEnd) View.GONE else View.VISIBLE

            // The title-bar cover is resized to 30 by 40 dp; in the non-end layout it starts
            // hidden until the scroll listener shows it.
            barView.run {
                mLeftImage.run {
                    layoutParams = layoutParams.apply {
                        width = 30.dp
                        height = 40.dp
                    }
                    visibility = if (mIsEnd) View.VISIBLE else View.GONE
                }
                mLeftTv.visibility = if (mIsEnd) View.VISIBLE else View.GONE
                mLeftTv.gravity = Gravity.LEFT
            }

            // The end layout hides the cover, info, latest-chapter and tag views and shows the two
            // toggles instead.
            with(NovelHeaderNovelDetailLayoutLhBinding.bind(root)) {
                novelCoverIfv.visibility = if (mIsEnd) View.GONE else View.VISIBLE
                novelInfoQll.visibility = if (mIsEnd) View.GONE else View.VISIBLE
                infoTv.visibility = if (mIsEnd) View.GONE else View.VISIBLE
                novelNewChapterItemview.visibility = if (mIsEnd) View.GONE else View.VISIBLE
                novelTagNtv.visibility = if (mIsEnd) View.GONE else View.VISIBLE
                autoCst.visibility = if (mIsEnd) View.VISIBLE else View.GONE
                wuhenCst.visibility = if (mIsEnd) View.VISIBLE else View.GONE

                // A tap sends 0 when selected (turning auto-subscribe off) and 1 otherwise. The
                // view flips only if the result is a success, so a failed request leaves it
                // unchanged. Each tap observes a new LiveData from the repository.
                autoCst.setOnClickListener { view ->
                    NovelRepository.changeAutoSubscribe(mNovelId.toString(), if (view.isSelected) 0 else 1)
                        .observe(this@LHNovelDetailsActivity) { result ->
                            if (result.isSuccess) view.isSelected = !view.isSelected
                        }
                }
                // Mapping is the reverse of auto-subscribe: it sends 1 when selected and 0
                // otherwise, matching isPopup == 0 meaning selected. It also flips only on
                // success.
                wuhenCst.setOnClickListener { view ->
                    NovelRepository.changePopup(mNovelId.toString(), if (view.isSelected) 1 else 0)
                        .observe(this@LHNovelDetailsActivity) { result ->
                            if (result.isSuccess) view.isSelected = !view.isSelected
                        }
                }
            }

            // The right title-bar button opens the popup menu built in showMoreMenu.
            barView.setOnRightSrcViewClickListener {
                showMoreMenu()
            }
            backshelfBtn.setOnClickListener {
                ARouter.getInstance()
                    .build("/home/activity/main")
                    .withInt("mIndex", 0)
                    .navigation()
            }

            // 类似推荐
            moreSameRecFl.addView(sameRecView)
            // Same-type section: refresh sends the stored secondType again, and results show in a
            // 4-column grid.
            with(NovelItemSortListBinding.bind(sameRecView)) {
                sortTitleTv.text = "同类推荐"
                sortMoreTv.text = "换一换"
                sortMoreTv.setCompoundDrawableRes(R.mipmap.novel_change_icon, 0)
                sortMoreTv.setOnClickListener {
                    viewModel.setChapterId(secondType)
                }

                sortRv.setPadding(10.dp, 10.dp, 10.dp, 10.dp)
                sortRv.layoutManager = GridLayoutManager(this@LHNovelDetailsActivity, 4)
                sortRv.adapter = sameRecAdapter
            }
            // 书友也在看
            alsoReadedFl.addView(alsoReadView)
            // Also-read section: refresh sends the listPage the observer last advanced.
            with(NovelItemSortListBinding.bind(alsoReadView)) {
                sortTitleTv.text = "看过此书的人还看过"
                sortMoreTv.text = "换一换"
                sortMoreTv.setCompoundDrawableRes(R.mipmap.novel_change_icon, 0)
                sortMoreTv.setOnClickListener {
                    viewModel.setListParams(mNovelId, listPage)
                }

                sortRv.setPadding(10.dp, 10.dp, 10.dp, 10.dp)
                sortRv.layoutManager = GridLayoutManager(this@LHNovelDetailsActivity, 4)
                sortRv.adapter = alsoReadAdapter
            }
            // 书单
            with(NovelDetailsBooklistLayoutBinding.bind(root)) {
                // "More" opens the book-list screen for this novel with mType 1.
                booklistMoreTv.setOnClickListener {
                    ARouter.getInstance()
                        .build("/novel/activity/book_list")
                        .withInt("mType", 1)
                        .withInt("mNovelId", mNovelId)
                        .navigation()
                }

                booklistRecyclerView.layoutManager = LinearLayoutManager(this@LHNovelDetailsActivity)
                booklistRecyclerView.adapter = booklistAdapter
            }
            // 书籍打赏
            with(NovelHeaderNovelDetailLayoutLhBinding.bind(root)) {
                // Header counters open the reward dialog on the matching tab: 0 recommend, 1
                // monthly ticket, 4 urge.
                novelRecommendTv.setOnClickListener {
                    showRewardDialog(0)
                }
                novelMonthTv.setOnClickListener {
                    showRewardDialog(1)
                }
                novelUrgeTv.setOnClickListener {
                    showRewardDialog(4)
                }
            }
            // The urge bar's five buttons map to tabs 0 through 4 in the order recommend, vote,
            // reward, gift, urge.
            with(NovelUrgeLayoutBinding.bind(root)) {
                recommendTv.setOnClickListener {
                    showRewardDialog(0)
                }
                voteTv.setOnClickListener {
                    showRewardDialog(1)
                }
                rewardTv.setOnClickListener {
                    showRewardDialog(2)
                }
                giftTv.setOnClickListener {
                    showRewardDialog(3)
                }
                urgeTv.setOnClickListener {
                    showRewardDialog(4)
                }
            }

            // 听书/追书/阅读
            listenerTv.compoundDrawables[0].setTint(SkinResources.getColor(CommonR.color.common_colorPrimary))
            // Listening opens the reader route with mListen true; toReadBtn below uses the same
            // route without the flag.
            listenerTv.setOnClickListener {
                ARouter.getInstance()
                    .build("/novel/activity/novel_read")
                    .withInt("mNid", mNovelId)
                    .withBoolean("mListen", true)
                    .navigation()
            }
            // getStateDrawable exists only from API 29, so older devices keep the untinted icon.
            // The drawable at state index 1 is tinted only when the left icon is a
            // StateListDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                (addshelfTv.compoundDrawables[0] as? StateListDrawable)?.run{
                    (getStateDrawable(1))?.setTint(SkinResources.getColor(CommonR.color.common_colorPrimary))
                }
            }
            addshelfTv.setOnClickListener {
                // Already on the shelf: this button only adds and never removes, unlike
                // addshelfBtn.
                if (addshelfTv.isSelected) return@setOnClickListener
                NovelServiceRouter.getService().addBookshelfNew(mNovelId) {
                    addshelfTv.isSelected = true
                    addshelfTv.text = "已在书架"
                }
            }

            toReadBtn.setOnClickListener {
                ARouter.getInstance()
                    .build("/novel/activity/novel_read")
                    .withInt("mNid", mNovelId)
                    .navigation()
            }
            // A fresh binding over the header views, used here for background tints.
            val headerLhBinding = NovelHeaderNovelDetailLayoutLhBinding.bind(this@LHNovelDetailsActivity.binding.root)
            headerLhBinding.novelNewChapterItemview.setBackgroundColor(SkinResources.getColor(CommonR.color.common_bg_color))
            headerLhBinding.hotItemView.run {
                visibility = if (mIsEnd) View.GONE else View.VISIBLE
                // mutate gives this view its own drawable state, so the tint does not spread to
                // other views sharing the same drawable resource.
                background.mutate().setTint(SkinResources.getColor(CommonR.color.common_bg_color_gray))
            }

            // View.OnScrollChangeListener needs API 23, so older devices never reveal the
            // title-bar cover and title in the non-end layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                nsv.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    if (!mIsEnd) {
                        // Past 80dp of scroll the small cover and title appear, and above it they
                        // hide. In the end layout they stay as initLayout set them.
                        barView.mLeftImage.visibility = if (scrollY > 80.dp) View.VISIBLE else View.GONE
                        barView.mLeftTv.visibility = if (scrollY > 80.dp) View.VISIBLE else View.GONE
                    }
                })
            }
        }
    }
}
