/*
 * Builds the column home screen: a notice and shortcut header, an image banner, a horizontal strip
 * of recommended columns, a vertical list of editor picks, a topic banner, and a tabbed pager of
 * per-section article fragments. onInitFinished shows loading, calls loadData to ask
 * ColumnViewModel for both the info and the section lists, then observes both results. Each info
 * result refills the header pieces, and each section result rebuilds the tabs. The three lazily
 * built views are added to columnHeaderLl once and emptied and refilled on every refresh, and the
 * "lh" skin changes sizes, margins, backgrounds and one route throughout.
 */
package com.dalrevex.module_column.ui.fragment

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.appbar.AppBarLayout
import com.dalrevex.module_column.R
import com.dalrevex.module_column.databinding.ColumnFragmentColumnIndexBinding
import com.dalrevex.module_column.databinding.ColumnItemArticleLayoutBinding
import com.dalrevex.module_column.databinding.ColumnTitleLayoutBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnViewModel
import com.dalrevex.module_column.ui.adapter.TextBannerAdapter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.SkinResources
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import app.column.ArticleSearchParams
import app.column2.ArticleBean
import app.column2.ColumnItemBean
import app.column2.ColumnSectionBean
import app.column2.Gonggao
import app.column2.LastSpecial
import app.maybe.DpUtils
import app.maybe.setMargins
import com.dalrevex.union_basic.utils.KvStore

@Route(path = "/column/fragment/column_index")
class ColumnIndexFragment : BaseBindingFragment<ColumnFragmentColumnIndexBinding>() {
    private val mColumnViewModel: ColumnViewModel by viewModels()
    /**
     * Inflated without a parent, so the banner has no layout params until setTopic adds it to
     * columnHeaderLl. setTopic reads and edits them only after that addView.
     */
    private val mTopicBanner: Banner<LastSpecial,BannerImageAdapter<LastSpecial>>? by lazy {
        LayoutInflater.from(context).inflate(R.layout.column_topic_banner,null) as? Banner<LastSpecial,BannerImageAdapter<LastSpecial>>
    }

    // 重榜推荐
    private val mRecommendView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.column_index_title_layout, null).apply {
            this.findViewById<TextView>(R.id.header_title_tv)!!.text = "重榜推荐"
            val moreTv = this.findViewById<TextView>(R.id.more_tv)!!
            if (SkinUtils.getSkin() != "lh"){
                // compoundDrawables index 2 is the right-hand drawable, so this relies on more_tv
                // having one set in the layout. Outside "lh" only that arrow is tinted and the
                // text keeps its layout color.
                moreTv.compoundDrawables[2].setTint(
                    SkinResources.getColor(
                        com.dalrevex.modulecommon.R.color.common_colorPrimary
                    )
                )
            }else{
                moreTv.setTextColor(
                    SkinResources.getColor(
                        com.dalrevex.modulecommon.R.color.common_title_color
                    )
                )
                moreTv.compoundDrawables[2].setTint(
                    SkinResources.getColor(
                        com.dalrevex.modulecommon.R.color.common_title_color
                    )
                )
            }
            moreTv.setOnClickListener {
                ARouter.getInstance().build("/column/activity/column_list").withInt("type", 1).navigation()
            }
        }
    }

    /**
     * Same layout and the same skin handling as mRecommendView, differing only in its title and
     * its route. The route opens the article list with mType 3, beside the 1 and 2 used by the
     * header shortcuts.
     */
    private val mZBLJView by lazy {
        LayoutInflater.from(context).inflate(R.layout.column_index_title_layout, null).apply {
            this.findViewById<TextView>(R.id.header_title_tv)!!.text = "主编力荐"
            val moreTv = this.findViewById<TextView>(R.id.more_tv)!!
            if (SkinUtils.getSkin() != "lh"){
                moreTv.compoundDrawables[2].setTint(
                    SkinResources.getColor(
                        com.dalrevex.modulecommon.R.color.common_colorPrimary
                    )
                )
            }else{
                moreTv.setTextColor(
                    SkinResources.getColor(
                        com.dalrevex.modulecommon.R.color.common_title_color
                    )
                )
                moreTv.compoundDrawables[2].setTint(
                    SkinResources.getColor(
                        com.dalrevex.modulecommon.R.color.common_title_color
                    )
                )
            }
            moreTv.setOnClickListener {
                ARouter.getInstance().build("/column/activity/column_article_list").withInt("mType", 3).navigation()
            }
        }
    }

    /**
     * Shows loading before the first request, then registers the observers. After that, every
     * reload goes through loadData from retry or pull-to-refresh.
     */
    override fun onInitFinished() {
        super.onInitFinished()
        // 显示加载
        showLoading()
        // 请求数据
        loadData()
        // 监听数据
        mColumnViewModel.infoResult.observeKtStateView(
            showErrorState = true,
            onFailure = { binding.mContainer.isRefreshing = false },
            retry = { loadData() }
        ) {
            // Stops the refresh spinner first, so it also stops when the result carries no data.
            binding.mContainer.isRefreshing = false
            // A result with no value renders nothing, and the previous header content stays on
            // screen.
            it.getOrNull()?.let { bean ->
                setTitleBlock(binding.headerQfl, bean.data.noticeList)
                setBanner(binding,bean.data.bannerList)
                // The order of these calls fixes the order of the appended blocks in
                // columnHeaderLl on the first load: recommend, then editor picks, then topic
                // banner. Because each block is added only when absent, later refreshes keep that
                // order.
                setRecommendList(binding,bean.data.recommendList)
                setArticleList(binding, bean.data.editorList)
                setTopic(binding,bean.data.specialList)
            }
        }

        // 监听数据
        mColumnViewModel.sectionResult.observeKt {
            it.getOrNull()?.let { bean ->
                setTabs(binding, bean.data)
            }
        }
    }

    /**
     * Rebuilds every tab page from scratch on each section result. Section i becomes page i with
     * an article-list fragment filtered by that section's id.
     */
    private fun setTabs(
        binding: ColumnFragmentColumnIndexBinding,
        dataList: List<ColumnSectionBean>
    ) {
        val fragmentList = dataList.map {
            ARouter.getInstance()
                .build("/column/fragment/column_article_list")
                .withObject("request", ArticleSearchParams(
                    tagId = it.section_id,
                ))
                .navigation() as Fragment
        }
        // Pages are attached only while the fragment has an activity; without one, this result
        // binds no pages.
        activity?.let {
            binding.viewpager2.bindFragmentActivity(it, fragmentList)
        }
        // 设置预加载数量
        binding.viewpager2.offscreenPageLimit = fragmentList.size.coerceAtLeast(1)
        if (SkinUtils.getSkin() == "lh"){
            binding.mTab.background = SkinResources.getDrawable(
                com.dalrevex.modulecommon.R.drawable.common_shape_radius10_top_bg
            )
        }
        // Tab titles are mapped from the same dataList in the same order, so tab i matches page i.
        // Without an activity, the navigator argument is null.
        binding.mTab.bind(
            binding.viewpager2,
            dataList.map { it.name }.toMutableList(),
            activity?.let {
                MagicIndexCommonNavigator(it).apply {
                    this.padding = DpUtils.dp2px(8)
                    this.mSelectColorRes = (com.dalrevex.modulecommon.R.color.common_colorPrimary)
                    this.mNormalColorRes = (com.dalrevex.modulecommon.R.color.common_title_gray_color)
                    this.mIsBold = (true)
                    this.mIsSingleLine = (false)
                    this.mLineWidth = (DpUtils.dp2pxF(30f))
                    this.mNormalSize = (16f)
                    this.mLineHight = (DpUtils.dp2pxF(2.5f))
                }
            },
        )
    }

    /**
     * Wiring that does not depend on loaded data: skin-specific header styling, pull-to-refresh,
     * and the link between refresh and the app bar.
     */
    override fun initEvent() {
        binding.run {
            // The "lh" skin restyles the image banner's indicator, strips the header backgrounds
            // and shadow, and reshapes the notice row into a tinted, rounded 33dp strip.
            if (SkinUtils.getSkin() == "lh"){
                binding.headerBanner.setMargins(top = DpUtils.dp2px(15))
                binding.headerBanner.setIndicator(RectangleIndicator(context))
                binding.headerBanner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                binding.headerBanner.setIndicatorWidth(DpUtils.dp2px(4),DpUtils.dp2px(13))
                binding.columnHeaderLl.background = null
                binding.headerQfl.titleLayout.setRadiusAndShadow(0,0,0,0f)
                binding.headerQfl.titleLayout.background = null
                binding.headerQfl.titleLayout.setMargins(top = DpUtils.dp2px(0))
                // The height is changed on the params object and then assigned back, so the view
                // picks up the new size.
                val noticeParams = binding.headerQfl.noticeRl.layoutParams
                noticeParams.height = DpUtils.dp2px(33)
                binding.headerQfl.noticeRl.layoutParams = noticeParams
                binding.headerQfl.noticeRl.setMargins(top = DpUtils.dp2px(10))
                binding.headerQfl.noticeRl.setBackgroundResource(com.dalrevex.modulecommon.R.drawable.common_shape_radius4_bg_gray)
                // mutate gives this view its own drawable copy, so the tint does not spread to
                // other users of the same resource.
                binding.headerQfl.noticeRl.background.mutate().setTint(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary_light_lh))
            }
            // Applied in every skin, unlike the block above.
            binding.headerQfl.noticeIv.setColorFilter(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            // 设置下拉刷新
            binding.mContainer.setOnRefreshListener {
                // A refresh reloads both the info and the section lists, not just the header.
                loadData()
            }

            // 监听 AppBarLayout 的偏移变化
            binding.abl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val isFullyExpanded = verticalOffset >= 0 // 0 表示完全展开
                // verticalOffset is 0 when the app bar is fully open and negative as it collapses.
                // At -40, for example, refresh is disabled, so a downward swipe reopens the app
                // bar instead of starting a refresh.
                binding.mContainer.isEnabled = isFullyExpanded
            })

            // 通过 Behavior 控制拖拽行为
            binding.abl.post {
                // Posted so it runs after the view is laid out under its CoordinatorLayout. If
                // there is no AppBarLayout.Behavior, the safe casts make this do nothing.
                val params = binding.abl.layoutParams as? CoordinatorLayout.LayoutParams
                (params?.behavior as? AppBarLayout.Behavior)?.setDragCallback(object : AppBarLayout.Behavior.DragCallback(){
                    // Stops drags that start on the app bar itself. Scrolling the content below
                    // can still move it.
                    override fun canDrag(view: AppBarLayout): Boolean {
                        // 禁止 AppBarLayout 拖拽
                        return false
                    }
                })
            }
        }
    }

    // 主编力荐
    private fun setArticleList(
        binding: ColumnFragmentColumnIndexBinding,
        dataList: List<ColumnItemBean>
    ) {
        // Adds the block only once, so repeated results refill it instead of stacking copies.
        if (binding.columnHeaderLl.indexOfChild(mZBLJView) == -1){
            binding.columnHeaderLl.addView(mZBLJView)
        }
        if (SkinUtils.getSkin() == "lh"){
            mZBLJView.background = SkinResources.getDrawable(
                com.dalrevex.modulecommon.R.drawable.common_shape_radius10_bg
            )
            mZBLJView.setMargins(left = DpUtils.dp2px(15), top = DpUtils.dp2px(8), right = DpUtils.dp2px(15))
            mZBLJView.setPadding(0,0,0,DpUtils.dp2px(15))
        }

        // Clears the previous items so a refresh replaces the list rather than appending to it.
        mZBLJView.findViewById<LinearLayout>(R.id.column_ll)!!.apply {
            this.orientation = LinearLayout.VERTICAL
        }.removeAllViews()
        dataList.forEachIndexed { i, article ->
            val itemView = LayoutInflater.from(context).inflate(R.layout.column_item_article_layout, null).apply {
                this.setBackgroundResource(
                    com.dalrevex.modulecommon.R.drawable.common_shape_radius10_bg,
                )
                // The tint depends on the item's index; see getItemBackgroundColor.
                val color = getItemBackgroundColor(i)
                // mutate keeps each item's tint on its own drawable copy, so differently tinted
                // items do not overwrite each other.
                this.background.mutate().setTint(color)
            }
            // From here, binding names the item's binding and shadows the fragment binding passed
            // in.
            val binding = ColumnItemArticleLayoutBinding.bind(itemView)
            val articleBean = article.article
            // time is treated as seconds and multiplied in Long, so 1,700,000,000 becomes
            // 1,700,000,000,000 ms without overflow. TimeUtils formats it with its default
            // pattern.
            val updateTime = TimeUtils.millis2String(article.time * 1000L)
            // 设置数据
            bindArticleItem(binding, articleBean, updateTime)
            // The click uses the wrapper's articleId, not a field of the nested article.
            itemView.setOnClickListener { v ->
                onArticleClick(article,v)
            }
            mZBLJView.findViewById<LinearLayout>(R.id.column_ll)!!.addView(
                itemView,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            // Padding and margins are set after addView, once the item holds the LinearLayout
            // params given there. The item was inflated without a parent, so it had none before.
            itemView.setPadding(0,DpUtils.dp2px(10),0,DpUtils.dp2px(10))
            itemView.setMargins(DpUtils.dp2px(10),DpUtils.dp2px(15),DpUtils.dp2px(10),DpUtils.dp2px(0))
        }
    }

    /**
     * Opens the article detail screen keyed by the item's articleId.
     */
    private fun onArticleClick(article: ColumnItemBean, view: View) {
        ARouter.getInstance().build("/column/activity/column_article_detail").withInt(
            "mArticleId",
            article.articleId
        ).navigation()
    }

    // 获取不同 item 的 背景颜色
    private fun getItemBackgroundColor(pos:Int): Int {
        // In night mode every item gets the same themed gray, whatever its position.
        val color = if (KvStore.instance.getBoolean("skin_model_night", false)) {
            SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_bg_color_gray)
        } else {
            // Only positions 1 and 2 get their own fixed colors. Position 0 and everything from 3
            // up share the else color, so with four items, items 0 and 3 match.
            when (pos) {
                1 -> {
                    Color.parseColor("#FFF9F1")
                }

                2 -> {
                    Color.parseColor("#F8F9FF")
                }

                else -> {
                    Color.parseColor("#FFF8F8")
                }
            }
        }
        return color
    }

    /**
     * Fills one editor-pick row. The bottom bar is hidden, and likeTv shows subscribeCount, not a
     * like count.
     */
    private fun bindArticleItem(
        binding: ColumnItemArticleLayoutBinding,
        article: ArticleBean,
        updateTime: String
    ) {
        binding.run {
            bottomView.visibility = View.GONE
            articleTitleTv.text = article.title
            articleTitleTv.setMargins(left = DpUtils.dp2px(10), right = DpUtils.dp2px(10))
            usernameTv.text = article.authorNickname
            commentTv.text = article.commentCount.toString()
            likeTv.text = article.subscribeCount.toString()
            articleContentTv.text = article.info
            timeTv.text = updateTime
            tagTv.text = article.sectionName
            context?.let {
                // The cover loads only while a context is available; otherwise it is left as it
                // was.
                coverIfv.loadFile(it, article.cover)
            }
        }
    }

    // 加载数据
    private fun loadData() {
        // The two requests are sent together and each reports through its own LiveData observer in
        // onInitFinished.
        mColumnViewModel.refreshInfo()
        mColumnViewModel.refreshSections()
    }

    // 设置Banner数据
    private fun setBanner(binding: ColumnFragmentColumnIndexBinding, dataList: List<ColumnItemBean>) {
        // A new adapter is set on every result, which replaces the previous banner data.
        binding.headerBanner.setAdapter(object : BannerImageAdapter<ColumnItemBean>(dataList) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: ColumnItemBean?,
                position: Int,
                size: Int
            ) {
                // Null holder or data skips binding, leaving that page's image unchanged.
                holder ?: return
                data ?: return
                // Every banner entry shows columnInfo's cover, even entries that open an article.
                holder.imageView.loadFile(holder.imageView.context, data.columnInfo.cover)
            }
        }).setOnBannerListener { data, pos ->
            (data as? ColumnItemBean)?.let {
                // Only the exact type "column" opens column detail by columnId. Any other value
                // opens article detail by articleId.
                if (it.type == "column") {
                    ARouter.getInstance()
                        .build("/column/activity/column_detail")
                        .withInt(
                            "mColumnId",
                            it.columnId
                        ).navigation()
                } else {
                    ARouter.getInstance()
                        .build("/column/activity/column_article_detail")
                        .withInt(
                            "mArticleId",
                            it.articleId
                        ).navigation()
                }
            }
        }
    }

    /**
     * Wires the notice header: a vertical text banner of notice titles, plus the shortcut links
     * below it.
     */
    private fun setTitleBlock(
        binding: ColumnTitleLayoutBinding,
        dataList: List<Gonggao>
    ) {
        binding.noticeBanner.run {
            // The listener indexes the dataList captured by this call, so pos maps back to the
            // notice whose title sits at that position.
            this.setAdapter(TextBannerAdapter(dataList.map { it.title }.toMutableList()))
                .setOrientation(Banner.VERTICAL)
                .setOnBannerListener { _, pos ->
                    ARouter.getInstance().build("/my/activity/my_notice_news").withInt("mId",dataList[pos].id).navigation()
                }
        }

        // 排行榜
        binding.rankTv.setOnClickListener {
            // The skin is checked at click time, so a skin change takes effect without rebinding.
            if (SkinUtils.getSkin() == "lh"){
                ARouter.getInstance().build("/column/activity/column_rank_lh").navigation()
            }else{
                ARouter.getInstance().build("/column/activity/column_rank").navigation()
            }
        }

        // 类目
        binding.classTv.setOnClickListener {
            ARouter.getInstance().build("/column/activity/column_category").navigation()
        }

        binding.attentionTv.setOnClickListener {
            ARouter.getInstance().build("/column/activity/column_article_list").run {
                // Both entries send the same request, sorted by comment count over 120 days. They
                // differ only by mType, here 1 (the followed columns' articles, which leave the
                // request aside) and 2 (hot) below.
                withInt("mType", 1)
                withObject("mColumnArticleRequestBean", ArticleSearchParams(
                    pageSort = "comment_count",
                    dayRange = 120,
                ))
                navigation()
            }
        }

        // Same request as the attention entry above, sent with mType 2.
        binding.hotTv.setOnClickListener {
            ARouter.getInstance().build("/column/activity/column_article_list").run {
                withInt("mType", 2)
                withObject("mColumnArticleRequestBean", ArticleSearchParams(
                    pageSort = "comment_count",
                    dayRange = 120,
                ))
                navigation()
            }
        }

        // Opens the section index screen with no arguments.
        binding.sortTv.setOnClickListener {
            ARouter.getInstance().build("/column/activity/column_section_index")
                .navigation()
        }
    }

    // 设置专题数据
    private fun setTopic(
        binding: ColumnFragmentColumnIndexBinding,
        dataList: List<LastSpecial>
    ) {
        // Added once, after the recommend and editor blocks on the first load, and only refilled
        // afterwards.
        if (binding.columnHeaderLl.indexOfChild(mTopicBanner) == -1){
            binding.columnHeaderLl.addView(mTopicBanner)
        }
        mTopicBanner?.let { banner ->
            val layoutParams = banner.layoutParams
            // Reads the params that addView just gave the banner, then assigns them back with a
            // fixed 115dp height.
            layoutParams.height = DpUtils.dp2px(115)
            banner.layoutParams = layoutParams
            banner.setMargins(DpUtils.dp2px(15),DpUtils.dp2px(10),DpUtils.dp2px(15),DpUtils.dp2px(10))
            banner.setBannerRound2(DpUtils.dp2pxF(5f))
            // A fresh adapter on each result replaces the previous topics.
            banner.setAdapter(object: BannerImageAdapter<LastSpecial>(dataList){
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: LastSpecial?,
                    position: Int,
                    size: Int
                ) {
                    holder ?:return
                    data ?:return
                    holder.imageView.loadFile(holder.imageView.context, data.cover)
                }
            }).setOnBannerListener { data, pos ->
                ARouter.getInstance().build("/novel/activity/activity_special")
                    .withInt(
                        "mId",
                        (data as? LastSpecial)?.id ?: 0
                    ).navigation()
            }
        }
    }

    // 设置推荐数据
    private fun setRecommendList(
        binding: ColumnFragmentColumnIndexBinding,
        dataList: List<ColumnItemBean>
    ) {
        // 渲染重榜推荐数据
        if (binding.columnHeaderLl.indexOfChild(mRecommendView) == -1){
            // Added once. The title, arrow tint and route were set when the view was first built.
            binding.columnHeaderLl.addView(mRecommendView)
        }
        if (SkinUtils.getSkin() == "lh"){
            mRecommendView.background = SkinResources.getDrawable(
                com.dalrevex.modulecommon.R.drawable.common_shape_radius10_bg
            )
            // Only the left and right margins are set here; top and bottom are not passed.
            mRecommendView.setMargins(left = DpUtils.dp2px(15), right = DpUtils.dp2px(15))
        }
        // Left padding only, so the first card starts 10dp in. Old cards are removed before
        // refilling, so a refresh does not duplicate them.
        mRecommendView.findViewById<LinearLayout>(R.id.column_ll)!!.apply {
            this.setPadding(DpUtils.dp2px(10),0,0,0)
            this.orientation = LinearLayout.HORIZONTAL
            removeAllViews()
            dataList.forEach {
                val itemView = createColumnItemView(it)
                if (SkinUtils.getSkin() == "lh"){
                    // "lh" cards are 95dp wide with 5dp side margins, so each takes 105dp across.
                    // Other skins use 110dp cards with 3dp margins, 116dp each, and both are 157dp
                    // tall.
                    this.addView(itemView, LinearLayout.LayoutParams(DpUtils.dp2px(95), DpUtils.dp2px(157)))
                    itemView.setMargins(DpUtils.dp2px(5),DpUtils.dp2px(10),DpUtils.dp2px(5),DpUtils.dp2px(15))
                }else{
                    this.addView(itemView,LinearLayout.LayoutParams(DpUtils.dp2px(110), DpUtils.dp2px(157)))
                    itemView.setMargins(DpUtils.dp2px(3),DpUtils.dp2px(10),DpUtils.dp2px(3),DpUtils.dp2px(10))
                }
            }
        }
    }

    private fun createColumnItemView(columnItemBean: ColumnItemBean):View{
        // Built in code instead of inflated. A 110dp cover sits on top and a two-line title fills
        // the rest of the 157dp height the caller gives the card.
        return CustomQMUILinearLayout(context).apply {
            this.orientation = LinearLayout.VERTICAL
            setBackgroundColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
            setRadiusAndShadow(DpUtils.dp2px(5), DpUtils.dp2px(5), 1f)
            val imageView = ImageView(context).apply {
                this.scaleType = ImageView.ScaleType.CENTER_CROP
                setBackgroundColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_hint_color))
                this.loadFile(this.context,columnItemBean.columnInfo.cover)
            }
            addView(imageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DpUtils.dp2px(110)))
            val textView = TextView(context).apply {
                this.setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
                // setLines(2) fixes the title at two lines even for short titles, so all cards
                // keep the same height.
                this.setLines(2)
                this.setTextSize(14f)
                this.setPadding(DpUtils.dp2px(5),DpUtils.dp2px(3),DpUtils.dp2px(5),DpUtils.dp2px(3))
                this.gravity = Gravity.CENTER
                this.text = columnItemBean.columnInfo.title
            }
            addView(textView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT))
            this.setOnClickListener { v ->
                onColumnItemClick(columnItemBean,v)
            }
        }
    }

    /**
     * Opens column detail keyed by the item's columnId. The clicked view is not used.
     */
    private fun onColumnItemClick(columnItemBean: ColumnItemBean,view: View) {
        ARouter.getInstance().build("/column/activity/column_detail").withInt(
            "mColumnId",
            columnItemBean.columnId
        ).navigation()
    }
}
