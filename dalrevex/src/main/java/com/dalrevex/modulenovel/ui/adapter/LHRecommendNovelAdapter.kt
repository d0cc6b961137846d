/*
 * Builds the rows of a recommendation feed, where each RecommendNovelItem carries a view type and
 * a loosely typed list payload that is cast to a different type for each row. convert dispatches
 * on the holder's view type. Most rows build a fresh child RecyclerView adapter and layout manager
 * on every bind, while the top banner and notice adapters are built once and then kept in fields.
 * Novel clicks go to NovelServiceRouter.setNovelSelected, and page links are ARouter paths that
 * carry sex or IndexData fields as extras. The sex, checkedRankId, checkedTypeId and categoryIds
 * fields are shared state: sex should be set before the first bind because themeColor reads it
 * only once, and the ranking row writes its radio selections back so a rebind restores them.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.dalrevex.libfeatures.reader.theme.StateColors
import com.dalrevex.modulecommon.R as CommonR
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.ui.widget.CustomGalleryLayoutManager
import com.dalrevex.modulenovel.ui.widget.CustomScaleLayoutManager
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import app.maybe.dp
import app.maybe.foregroundColorRange
import app.maybe.setCompoundDrawable
import app.maybe.setMargins
import app.novel.bean.ArticleBean
import app.novel.bean.IndexData
import app.novel.bean.LastSpecialBean
import app.novel.bean.Like
import app.novel.bean.NovelItemBean
import app.novel.bean.RecommendNovelItem
import app.novel.bean.ViewTypes.TYPE_BANNER
import app.novel.bean.ViewTypes.TYPE_REC_CAROUSEL
import app.novel.bean.ViewTypes.TYPE_REC_FH_JX
import app.novel.bean.ViewTypes.TYPE_REC_HORIZONTAL
import app.novel.bean.ViewTypes.TYPE_REC_LIKE
import app.novel.bean.ViewTypes.TYPE_REC_LIST
import app.novel.bean.ViewTypes.TYPE_REC_PRE
import app.novel.bean.ViewTypes.TYPE_REC_RANK
import app.novel.bean.ViewTypes.TYPE_REC_TOPIC
import app.novel.bean.ViewTypes.TYPE_REC_WEEK
import app.novel.bean.ViewTypes.TYPE_TITLE_GRIDE
import app.config2.NovelServiceRouter

/**
 * BaseMultiItemQuickAdapter picks the layout for each row from the item's type, using the mapping
 * registered in init.
 */
class LHRecommendNovelAdapter(data: MutableList<RecommendNovelItem>) :
    BaseMultiItemQuickAdapter<RecommendNovelItem, BaseViewHolder>(data) {
    /**
     * Created on the first TYPE_BANNER bind and kept for the adapter's lifetime; the isInitialized
     * check in convert means later banner binds leave the Banner view as it is.
     */
    private lateinit var bannerImage: BannerImageAdapter<NovelItemBean>
    /**
     * Set only on the first notice bind that finds a List<ArticleBean> payload; until then every
     * header bind tries again.
     */
    private lateinit var gonggaoAdapter: TextBannerAdapter
    /**
     * RadioGroup id that each rank-row bind restores, and that the rank listener overwrites when
     * the user picks another button.
     */
    var checkedRankId = R.id.hot_rbtn
    /**
     * Holds the id string mapped from the type RadioGroup, or null for the all button and any
     * unmapped id. It is passed as the second listener argument.
     */
    var categoryIds: String? = null
    /**
     * Type RadioGroup id restored on each rank-row bind and updated after the listener fires.
     */
    var checkedTypeId = R.id.all_rbtn
    /**
     * When sex is 1, rows use the *_man icons, the primary color and the first header texts; any
     * other value selects the alternate set.
     */
    var sex = 1
    /**
     * Receives (rank radio id, categoryIds) each time either ranking RadioGroup changes through
     * user action, but not during the restore in convert.
     */
    var listener: ((Int, String?) -> Unit)? = null
    /**
     * Computed once, on first access, from sex at that moment. Changing sex afterwards does not
     * change the notice icon tint, the like-row shadow or the change button color.
     */
    private val themeColor: Int by lazy {
        SkinResources.getColor(if (sex == 1) CommonR.color.common_colorPrimary else R.color.novel_pink_color)
    }

    /**
     * Several view types share a layout: HORIZONTAL, LIST and WEEK all inflate the list layout,
     * and TOPIC reuses the banner layout. Each branch of convert therefore configures its shared
     * views itself.
     */
    init {
        addItemType(TYPE_BANNER, R.layout.novel_recommend_banner)
        addItemType(TYPE_TITLE_GRIDE, R.layout.novel_recommend_title_layout)
        addItemType(TYPE_REC_CAROUSEL, R.layout.novel_rec_carousel_layout_lh)
        addItemType(TYPE_REC_FH_JX, R.layout.novel_rec_fh_jx_layout_lh)
        addItemType(TYPE_REC_HORIZONTAL, R.layout.novel_rec_list_layout_lh)
        addItemType(TYPE_REC_RANK, R.layout.novel_rec_rank_layout_lh)
        addItemType(TYPE_REC_LIST, R.layout.novel_rec_list_layout_lh)
        addItemType(TYPE_REC_WEEK, R.layout.novel_rec_list_layout_lh)
        addItemType(TYPE_REC_TOPIC, R.layout.novel_recommend_banner)
        addItemType(TYPE_REC_PRE, R.layout.novel_recommend_imageview_lh)
        addItemType(TYPE_REC_LIKE, R.layout.novel_recommend_like)
        // Clicks on change_tv in the like row are routed to the host's item-child click listener
        // instead of being handled here.
        addChildClickViewIds(R.id.change_tv)
    }

    override fun convert(holder: BaseViewHolder, item: RecommendNovelItem) {
        // Each branch casts item.list to the payload type expected for that row; if the cast
        // fails, the row keeps empty or previous content instead of throwing.
        when (holder.itemViewType) {
            TYPE_BANNER -> {
                // Only the first banner bind does any work, so a data change for the banner row
                // needs a new adapter instance to show up.
                if (!this::bannerImage.isInitialized) {
                    bannerImage = object :
                        BannerImageAdapter<NovelItemBean>(emptyList()) {
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: NovelItemBean,
                            position: Int,
                            size: Int
                        ) {
                            // Qualified with the outer adapter's context because
                            // BannerImageAdapter has its own scope inside this object.
                            holder.imageView.loadFile(this@LHRecommendNovelAdapter.context, data.cover)
                        }
                    }
                    // The banner hands over the bound NovelItemBean, and openBookDetail selects it
                    // by novelId.
                    bannerImage.setOnBannerListener { data, position ->
                        openBookDetail(
                            data, position
                        )
                    }
                    (item.list as? List<NovelItemBean>)?.let {
                        // The views are configured only when the payload casts to a list;
                        // otherwise bannerImage stays initialized with no data and later binds
                        // skip setup.
                        val bannerView =
                            holder.getView<Banner<NovelItemBean, BannerImageAdapter<NovelItemBean>>>(R.id.recommend_banner)
                        bannerView.setMargins(top = 15.dp)
                        bannerImage.setDatas(it)
                        bannerView.setAdapter(bannerImage)
                        bannerView.setIndicator(RectangleIndicator(context))
                        bannerView.setIndicatorGravity(2)
                        bannerView.setIndicatorWidth(4.dp, 13.dp)
                    }
                }
            }

            TYPE_TITLE_GRIDE -> {
                val header: QMUIConstraintLayout? = holder.getView(R.id.header_qfl)
                header?.setMargins(top = 0.dp)
                header?.setRadiusAndShadow(0, 0, 0f)
                header?.background = null

                // 公告栏
                holder.getView<View>(R.id.notice_bg_view).isVisible = true
                if (!this::gonggaoAdapter.isInitialized) {
                    (item.list as? List<ArticleBean>)?.let {
                        // Only article names are shown; the full ArticleBean list is captured by
                        // the click lambda so openNoticePage can look up the id by position.
                        gonggaoAdapter = TextBannerAdapter(it.map { s -> s.articleName })
                        holder.getView<Banner<String, TextBannerAdapter>>(R.id.notice_banner)
                            .setAdapter(gonggaoAdapter)
                            .setOrientation(1)
                            .setOnBannerListener { data, position ->
                                openNoticePage(it, data, position)
                            }
                    }
                }
                // themeColor tints the notice icon, so it follows sex as read at first access.
                holder.getView<ImageView>(R.id.notice_iv).setColorFilter(themeColor)
                // Each of the five shortcut texts gets a top-or-side compound icon that depends on
                // sex and a click handler that opens its page. Listeners are replaced on every
                // bind, so they always see the current sex.
                holder.getView<TextView>(R.id.rec_sort_tv).apply {
                    val icon = if (sex == 1) R.mipmap.rec_sort_icon_man else R.mipmap.rec_sort_icon
                    setCompoundDrawable(SkinResources.getDrawable(icon), 1)
                    setOnClickListener { openSortPage(it) }
                }
                holder.getView<TextView>(R.id.rec_rank_tv).apply {
                    val icon = if (sex == 1) R.mipmap.rec_rank_icon_man else R.mipmap.rec_rank_icon
                    setCompoundDrawable(SkinResources.getDrawable(icon), 1)
                    setOnClickListener { openRankPage(it) }
                }
                // 完本
                holder.getView<TextView>(R.id.rec_finish_tv).apply {
                    val icon =
                        if (sex == 1) R.mipmap.rec_finish_icon_man else R.mipmap.rec_finish_icon
                    setCompoundDrawable(SkinResources.getDrawable(icon), 1)
                    setOnClickListener { openFinishPage(it) }
                }
                holder.getView<TextView>(R.id.rec_update_tv).apply {
                    val icon = if (sex == 1) R.mipmap.rec_hot_icon_man else R.mipmap.rec_hot_icon
                    setCompoundDrawable(SkinResources.getDrawable(icon), 1)
                    setOnClickListener { openHotListPage(it) }
                }
                holder.getView<TextView>(R.id.rec_new_tv).apply {
                    val icon = if (sex == 1) R.mipmap.rec_new_icon_man else R.mipmap.rec_new_icon
                    setCompoundDrawable(SkinResources.getDrawable(icon), 1)
                    setOnClickListener { openUpdatePage(it) }
                }
            }

            // A new gallery layout manager is built on every bind and replaces the previous one,
            // so its scroll position starts over each time.
            TYPE_REC_CAROUSEL -> {
                val layoutManager =
                    CustomGalleryLayoutManager.Builder(context, 5.dp).setCount(5).setLoop(true)
                        .setScale(1f).setDistance(30f).build()
                // The manager is circular, so the child list can be scrolled past either end.
                layoutManager.isCircular = true
                // apply sets the layout manager; run then uses the same RecyclerView as its
                // receiver, so this.adapter and smoothScrollBy below act on that list.
                holder.getView<RecyclerView>(R.id.rv).apply {
                    setLayoutManager(layoutManager)
                }.run {
                    val headerTitle = holder.getView<TextView>(R.id.header_title_tv)
                    val moreTv = holder.getView<TextView>(R.id.more_tv)
                    val typeTv = holder.getView<TextView>(R.id.type_tv)
                    // mutate gives this view its own drawable state, so the tint does not spread
                    // to other views that share the same background resource.
                    typeTv.background.mutate()
                        .setTint(SkinResources.getColor(CommonR.color.common_colorPrimary_center))
                    val indexData = item.list as? IndexData
                    // A missing payload falls back to an empty list, which leaves the child
                    // adapter empty and skips the initial scroll below.
                    val firstData = indexData?.data ?: ArrayList()
                    headerTitle.text = indexData?.name
                    moreTv.text = "更多"
                    moreTv.setOnClickListener {
                        openRecListPage(
                            item,
                            it
                        )
                    }
                    val mAdapter = RecImageAdapter().apply {
                        this.width = 79.dp
                        this.height = 109.dp
                    }
                    // 随机
                    firstData.shuffle()
                    // firstData is the IndexData's own list, so shuffle reorders it in place
                    // before it is handed to the adapter. The order therefore changes on every
                    // rebind and persists in the item.
                    mAdapter.setNewInstance(firstData)
                    mAdapter.setOnItemClickListener { adapter, view, position ->
                        // 启动平滑滚动
                        this.smoothScrollBy(layoutManager.getOffsetToPosition(position), 0)
                        NovelServiceRouter.setNovelSelected(mAdapter.data[position].novelId)
                    }
                    this.adapter = mAdapter
                    // Recycled holders keep the old RecyclerView, so listeners from earlier binds
                    // are removed first. Without this, stale listeners would still read old
                    // adapters and stack up on each bind.
                    this.clearOnScrollListeners()
                    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // 滚动时底部显示
                            val currentPosition = layoutManager.getCurrentPosition()
                            // On each scroll step, the detail area under the carousel is refilled
                            // with whichever book the manager reports as centered.
                            bindNormalItem(mAdapter.data.get(currentPosition), holder)
                        }
                    })
                    // Tapping the detail area opens the book that is centered at the moment of the
                    // tap, not the one at bind time.
                    holder.getView<ConstraintLayout>(R.id.girl_layout).setOnClickListener {
                        // 点击girl层的事件
                        val currentPosition = layoutManager.getCurrentPosition()
                        NovelServiceRouter.setNovelSelected(mAdapter.data[currentPosition].novelId)
                    }
                    if (firstData.size >= 2) {
                        // Starts at the middle card, for example index 2 for five books or 3 for
                        // six, and fills the detail area at once, since scrollToPosition may not
                        // trigger onScrolled. With fewer than two books, nothing is bound until
                        // the user scrolls.
                        layoutManager.scrollToPosition(firstData.size / 2)
                        bindNormalItem(mAdapter.data[firstData.size / 2], holder)
                    }
                }
            }

            TYPE_REC_FH_JX -> {
                // Same flow as the carousel row but with a scale layout manager that does not
                // loop, and no shuffle, so the payload order is kept.
                val layoutManager =
                    CustomScaleLayoutManager
                        .Builder(context, 5.dp)
                        .setCount(4)
                        .setScale(1f)
                        .build()
                holder.getView<RecyclerView>(R.id.rv).apply {
                    setLayoutManager(layoutManager)
                }.run {
                    val headerTitle = holder.getView<TextView>(R.id.header_title_tv)
                    val moreTv = holder.getView<TextView>(R.id.more_tv)
                    // Expects the payload to be a plain NovelItemBean list rather than IndexData;
                    // otherwise an empty list is used.
                    val indexhhc = item.list as? MutableList<NovelItemBean> ?: ArrayList()
                    // The header text and the more link ignore any payload name and depend only on
                    // sex.
                    headerTitle.text = if (sex == 1) "风华" else "锦绣"
                    moreTv.text = "往期"
                    moreTv.setOnClickListener {
                        openRecListMore(it)
                    }
                    val mAdapter =
                        RecImageAdapter()
                            .apply {
                                this.width = 90.dp
                                this.height = 117.dp
                            }
                    mAdapter.setNewInstance(indexhhc)
                    mAdapter.setOnItemClickListener { adapter, view, position ->
                        // 启动平滑滚动
                        this.smoothScrollBy(layoutManager.getOffsetToPosition(position), 0)
                        NovelServiceRouter.setNovelSelected(mAdapter.data[position].novelId)
                    }
                    this.adapter = mAdapter
                    // As in the carousel row, old scroll listeners are dropped so only the current
                    // adapter drives the detail area.
                    this.clearOnScrollListeners()
                    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            val currentPosition = layoutManager.getCurrentPosition()
                            // This row fills its detail area with bindGradientItem, which colors
                            // the author part of the title.
                            bindGradientItem(mAdapter.data.get(currentPosition), holder)
                        }
                    })
                    holder.getView<ConstraintLayout>(R.id.girl_layout).setOnClickListener {
                        // 点击girl层的事件
                        val currentPosition = layoutManager.getCurrentPosition()
                        NovelServiceRouter.setNovelSelected(mAdapter.data[currentPosition].novelId)
                    }
                    if (indexhhc.size >= 2) {
                        // With two or more books, the row opens on the second one (index 1) and
                        // binds its details directly.
                        layoutManager.scrollToPosition(1)
                        bindGradientItem(mAdapter.data[1], holder)
                    }
                }
            }

            TYPE_REC_HORIZONTAL -> {
                val listRv = holder.getView<RecyclerView>(R.id.rv)
                // A two-row horizontal grid, so items fill column by column, and each item is
                // 290dp wide.
                listRv.layoutManager =
                    GridLayoutManager(listRv.context, 2, GridLayoutManager.HORIZONTAL, false)
                holder.getView<TextView>(R.id.more_tv).setOnClickListener {
                    openRecListMoreItem(item, it)
                }
                val liJieAdapter = LHLiJieAdapter()
                liJieAdapter.setItemWidth(290.dp)
                liJieAdapter.setNewInstance((item.list as? IndexData)?.data)
                liJieAdapter.setOnItemClickListener { adapter, view, position ->
                    NovelServiceRouter.setNovelSelected(liJieAdapter.data[position].novelId)
                }
                listRv.adapter = liJieAdapter
            }

            TYPE_REC_RANK -> {
                // The rank title text is the only sex-specific text in this row; the type group
                // below is shown only when sex is 1.
                holder.getView<TextView>(R.id.rank_title_tv).text =
                    if (sex == 1) "男频排行榜" else "女频排行榜"
                // Stays null when the payload is not a NovelItemBean list, and assigning null then
                // clears any adapter left on the recycled view.
                var rankAdapter: LHRecRankAdapter? = null
                holder.getView<RecyclerView>(R.id.rv).apply {
                    layoutManager = GridLayoutManager(context, 2)

                }.run {
                    val rankRg = holder.getView<RadioGroup>(R.id.rank_rg)
                    // The checked and unchecked text colors come from StateColors, so they follow
                    // each button's checked state without extra code in the listeners.
                    val rankColors = StateColors.builder()
                        .setDefaultColor(SkinResources.getColor(CommonR.color.common_title_gray_color2))
                        .setCheckedColor(SkinResources.getColor(CommonR.color.common_title_gray_color))
                        .build()
                    // 设置ColorStateList
                    for (index in rankRg.children) {
                        (index as? RadioButton)?.setTextColor(rankColors)
                    }
                    // RadioGroup.check fires the change listener, so the listener is removed
                    // first. The stored selection can then be restored without calling listener
                    // and starting a reload on every bind.
                    rankRg.setOnCheckedChangeListener(null)
                    rankRg.check(checkedRankId)
                    // listener receives the new rank id together with the current categoryIds
                    // before checkedRankId is saved.
                    rankRg.setOnCheckedChangeListener { group, checkedId ->
                        listener?.invoke(checkedId, categoryIds)
                        checkedRankId = checkedId
                    }

                    val typeRg = holder.getView<RadioGroup>(R.id.rank_type_rg)
                    // Hidden when sex is not 1, but the stored checkedTypeId and categoryIds still
                    // reach listener through the rank group.
                    typeRg.isVisible = (sex == 1)
                    val typeColors = StateColors.builder()
                        .setDefaultColor(SkinResources.getColor(CommonR.color.common_title_gray_color2))
                        .setCheckedColor(SkinResources.getColor(CommonR.color.common_white))
                        .build()
                    for (index in typeRg.children) {
                        (index as? RadioButton)?.let {
                            it.setTextColor(typeColors)
                            ((it.background.mutate() as? StateListDrawable)?.apply {
                                this.getStateDrawable(0)
                                    ?.setTint(SkinResources.getColor(CommonR.color.common_colorPrimary_light))
                                this.getStateDrawable(1)
                                    ?.setTint(SkinResources.getThemeColor())
                            })
                        }
                    }
                    // Same detach-restore-reattach order as the rank group, so that restoring
                    // checkedTypeId does not fire listener.
                    typeRg.setOnCheckedChangeListener(null)
                    typeRg.check(checkedTypeId)
                    // categoryIds is recomputed before listener runs, so the callback gets the new
                    // filter together with the unchanged rank id.
                    typeRg.setOnCheckedChangeListener { group, checkedId ->
                        categoryIds = when (checkedId) {
                            // Each type button maps to a fixed id string; the all button and any
                            // other id fall through to null, which means no category filter.
                            R.id.junshi_rbtn -> "4,7"
                            R.id.huanxiang_rbtn -> "1,5,6"
                            R.id.gudian_rbtn -> "2,14"
                            R.id.xiandai_rbtn -> "3,11"
                            R.id.yule_rbtn -> "9,12,13"
                            else -> null
                        }
                        listener?.invoke(checkedRankId, categoryIds)
                        checkedTypeId = checkedId
                    }
                    // The click handler reads from this adapter's own data list, so positions
                    // match the rank list currently shown.
                    rankAdapter = (item.list as? MutableList<NovelItemBean>)?.let { list ->
                        LHRecRankAdapter(list).also {
                            it.setOnItemClickListener { adapter, view, position ->
                                NovelServiceRouter.setNovelSelected(it.data[position].novelId)
                            }
                        }
                    }
                    this.adapter = rankAdapter
                    holder.getView<TextView>(R.id.more_tv).setOnClickListener {
                        // The more link triggers NovelServiceRouter.refreshNovel with the current
                        // sex, the same action as the rank shortcut in the header row.
                        NovelServiceRouter.refreshNovel(sex)
                    }
                }
            }

            TYPE_REC_LIST -> {
                // A vertical list, one book per row, showing the IndexData name and books; a
                // missing payload gives an empty list and a null title.
                val indexData = item.list as? IndexData
                holder.getView<TextView>(R.id.header_title_tv).text = indexData?.name
                val listRv = holder.getView<RecyclerView>(R.id.rv)
                listRv.layoutManager = LinearLayoutManager(listRv.context)
                val liJieAdapter = LHLiJieAdapter()
                liJieAdapter.setNewInstance(indexData?.data ?: ArrayList())
                liJieAdapter.setOnItemClickListener { adapter, view, position ->
                    NovelServiceRouter.setNovelSelected(liJieAdapter.data[position].novelId)
                }
                listRv.adapter = liJieAdapter
                // The more link opens the generic list page with the IndexData type and name;
                // without IndexData the type defaults to 0.
                holder.getView<TextView>(R.id.more_tv).setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/novel_list")
                        .withInt("mRecType", indexData?.type ?: 0)
                        .withString("mTitle", indexData?.name).navigation()
                }
            }

            // Same as TYPE_REC_LIST but with a horizontal list and WeekRecommendAdapter cells.
            TYPE_REC_WEEK -> {
                val indexData = item.list as? IndexData
                holder.getView<TextView>(R.id.header_title_tv).text = indexData?.name
                val listRv = holder.getView<RecyclerView>(R.id.rv)
                listRv.layoutManager = LinearLayoutManager(listRv.context, LinearLayoutManager.HORIZONTAL, false)
                val weekAdapter = WeekRecommendAdapter()
                weekAdapter.setNewInstance(indexData?.data ?: ArrayList())
                weekAdapter.setOnItemClickListener { adapter, view, position ->
                    NovelServiceRouter.setNovelSelected(weekAdapter.data[position].novelId)
                }
                listRv.adapter = weekAdapter
                holder.getView<TextView>(R.id.more_tv).setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/novel_list")
                        .withInt("mRecType", indexData?.type ?: 0)
                        .withString("mTitle", indexData?.name).navigation()
                }
            }

            TYPE_REC_LIKE -> {
                // The card shadow takes themeColor, fixed at first access like the other uses.
                holder.getView<QMUILinearLayout>(R.id.like_qll).also {
                    it.setShadowColor(themeColor)
                }
                holder.getView<TextView>(R.id.change_tv).apply {
                    // layoutParams is read, changed and assigned back, so the view requests a new
                    // layout at 90x28dp.
                    this.layoutParams = this.layoutParams.also {
                        it.width = 90.dp
                        it.height = 28.dp
                    }
                    this.textSize = 12f
                    setTextColor(themeColor)
                    // The button background is mutated before tinting, so the light tint for the
                    // current sex does not reach other views that share the drawable.
                    background.mutate().setTint(
                        SkinResources.getColor(
                            if (sex == 1) CommonR.color.common_colorPrimary_light else R.color.novel_pink_color_light
                        )
                    )
                }
                var reclikeAdapter: LHRecLikeListAdapter? = null
                holder.getView<RecyclerView>(R.id.rv).apply {
                    layoutManager = LinearLayoutManager(context)
                    // The like adapter's itemStyle gets sex, and clicks read the novelId nested
                    // inside each Like's data.
                    reclikeAdapter = (item.list as? MutableList<Like>)?.let {
                        LHRecLikeListAdapter(it).also { likeAdapter ->
                            likeAdapter.itemStyle = sex
                            likeAdapter.setOnItemClickListener { adapter, view, position ->
                                NovelServiceRouter.setNovelSelected(likeAdapter.data[position].data.novelId)
                            }
                        }
                    }
                }.run {
                    // run's receiver is the same RecyclerView, so this sets the adapter built in
                    // apply, or null when the payload is not a Like list.
                    adapter = reclikeAdapter
                }
            }

            TYPE_REC_PRE -> {
                // A static banner image that opens the preference page; the row does not use its
                // payload.
                holder.getView<ImageView>(R.id.recommend_pre_iv).also {
                    it.setMargins(top = 8.dp)
                    it.setOnClickListener {
                        ARouter.getInstance().build("/novel/activity/activity_preference_index")
                            .navigation()
                    }
                }

                // compoundDrawables index 2 is the right-hand drawable; it is mutated before the
                // white tint so the shared resource keeps its color.
                holder.getView<TextView>(R.id.setting_tv).compoundDrawables[2]
                    .mutate()
                    .setTint(
                        SkinResources.getColor(CommonR.color.common_white)
                    )
            }

            TYPE_REC_TOPIC -> {
                (item.list as? List<LastSpecialBean>)?.let {
                    // Unlike the top banner, this row builds a new image adapter on every bind, so
                    // topic data changes show when the row is rebound.
                    holder.getView<Banner<LastSpecialBean, BannerImageAdapter<LastSpecialBean>>>(R.id.recommend_banner)
                        .also { banner ->
                            banner.layoutParams = banner.layoutParams.also { params ->
                                params.height = 104.dp
                            }
                            // Elevation and both corner radii are cleared so the topic banner
                            // draws flat and square in the shared banner layout.
                            banner.elevation = 0f
                            banner.setMargins(0, 10.dp, 0, 10.dp)
                            banner.setBannerRound2(0f)
                            banner.setBannerRound(0f)
                            banner.setAdapter(object :
                                BannerImageAdapter<LastSpecialBean>(it) {
                                override fun onBindView(
                                    holder: BannerImageHolder,
                                    data: LastSpecialBean,
                                    position: Int,
                                    size: Int
                                ) {
                                    holder.imageView.loadFile(this@LHRecommendNovelAdapter.context, data.img)
                                }
                            })

                            // The special page receives the clicked topic's id, or 0 when the data
                            // is not a LastSpecialBean.
                            banner.setOnBannerListener { data, position ->
                                ARouter.getInstance().build("/novel/activity/activity_special")
                                    .withInt("mId", (data!! as? LastSpecialBean)?.id ?: 0)
                                    .navigation()
                            }
                        }
                }
            }
        }
    }

    /**
     * Fills the carousel detail area from a single book; the carousel's scroll listener and
     * initial scroll call it again for each newly centered card.
     */
    private fun bindNormalItem(item: NovelItemBean, holder: BaseViewHolder) {
        holder.setText(R.id.title_tv, item.novelName)
        holder.setText(R.id.author_tv, item.novelAuthor)
        holder.setText(R.id.info_tv, item.novelInfo)
        holder.setText(R.id.type_tv, item.secondTypeName)
        holder.getView<ImageView>(R.id.avatar_ifv).loadFile(context, item.userHead)
    }

    /**
     * The title becomes "《name》·author" with a gray span starting at index name length + 2, which
     * is the middle dot. For name "AB" and author "C", the text "《AB》·C" has length 6 and the
     * range is 4..6, so the dot and the author are grayed.
     */
    private fun bindGradientItem(item: NovelItemBean, holder: BaseViewHolder) {
        holder.setText(
            R.id.title_tv,
            ("《${item.novelName}》·${item.novelAuthor}").foregroundColorRange(
                item.novelName.length + 2..("《${item.novelName}》·${item.novelAuthor}").length,
                SkinResources.getColor(CommonR.color.common_title_gray_color)
            )
        )
        holder.setText(R.id.info_tv, item.novelInfo)
    }

    /**
     * Only the novelId is used; position is ignored.
     */
    private fun openBookDetail(item: NovelItemBean?, position: Int) {
        NovelServiceRouter.setNovelSelected(item!!.novelId)
    }

    /**
     * The typeId extra is one of two fixed values, picked by whether sex is 1.
     */
    private fun openSortPage(view: View) {
        ARouter.getInstance().build("/novel/activity/novel_sort")
            .withInt("typeId", if (sex == 1) 85 else 10)
            .navigation()
    }

    /**
     * Does not open a page; it triggers NovelServiceRouter.refreshNovel for the current sex, the
     * same action as the rank row's more link.
     */
    private fun openRankPage(view: View) = NovelServiceRouter.refreshNovel(sex)

    /**
     * The finish, hot and update pages each receive sex under the extra key their route reads.
     */
    private fun openFinishPage(view: View) {
        ARouter.getInstance().build("/novel/activity/finish_novel")
            .withInt("mSex", sex)
            .navigation()
    }

    private fun openHotListPage(view: View) {
        ARouter.getInstance().build("/novel/activity/activity_hot_list")
            .withInt("mNovelSex", sex)
            .navigation()
    }

    private fun openUpdatePage(view: View) {
        ARouter.getInstance().build("/novel/activity/novel_update_index")
            .withInt("mSex", sex)
            .navigation()
    }

    /**
     * Used by the carousel row; sends the IndexData type, defaulting to 0, and name to the list
     * page, the same route as the inline more handlers of the list and week rows.
     */
    private fun openRecListPage(item: RecommendNovelItem, view: View) {
        val indexData = item.list as? IndexData
        ARouter.getInstance().build("/novel/activity/novel_list")
            .withInt("mRecType", indexData?.type ?: 0)
            .withString("mTitle", indexData?.name ?: "").navigation()
    }

    /**
     * Opens the back-issue page for the FH_JX row, passing sex as mType.
     */
    private fun openRecListMore(view: View) {
        ARouter.getInstance().build("/novel/activity/activity_new_best")
            .withInt("mType", sex)
            .navigation()
    }

    /**
     * Used by the horizontal row; builds the same route and extras as openRecListPage.
     */
    private fun openRecListMoreItem(item: RecommendNovelItem, view: View) {
        val indexData = item.list as? IndexData
        ARouter.getInstance().build("/novel/activity/novel_list")
            .withInt("mRecType", indexData?.type ?: 0)
            .withString("mTitle", indexData?.name ?: "").navigation()
    }

    /**
     * Looks up the article by the banner position in the list captured at setup, so positions must
     * match the order of the names given to TextBannerAdapter.
     */
    private fun openNoticePage(list: List<ArticleBean>, data: Any?, position: Int) {
        ARouter.getInstance().build("/my/activity/my_notice_news")
            .withInt("mId", list[position].articleId)
            .navigation()
    }
}
