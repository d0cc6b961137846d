/*
 * Binds the home listen page's recommendation sections, one RecyclerView row per
 * RecommendNovelItem. The row's view type decides how its untyped list is cast and rendered: a
 * cover banner, a header with a vertical notice ticker and four entry buttons, a featured card
 * above a grid, a four-column grid, or a horizontal strip. Each bind builds new banner adapters,
 * layout managers and nested adapters. Clicks either open an ARouter path with string or int
 * extras, or pass a listenId to NovelServiceRouter.removeNovel. The "lh" day skin changes margins,
 * backgrounds and shadows in some sections.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout
import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import app.maybe.DpUtils
import app.maybe.setCompoundDrawable
import app.maybe.setMargins
import app.novel.bean.ArticleBean
import app.novel.bean.ListenBean
import app.novel.bean.RecommendNovelItem
import app.novel.bean.ViewTypes
import app.config2.NovelServiceRouter

/**
 * Holds a mix of view types. The view type of each row comes from the item, and init maps each
 * type to its layout.
 */
class LHRecommendListenAdapter(data: MutableList<RecommendNovelItem>) : BaseMultiItemQuickAdapter<RecommendNovelItem, BaseViewHolder>(data) {
    init {
        addItemType(ViewTypes.TYPE_BANNER, R.layout.novel_recommend_banner)
        addItemType(ViewTypes.TYPE_TITLE_GRIDE, R.layout.novel_recommend_title_layout)
        addItemType(ViewTypes.TYPE_LISTEN_ZBTJ, R.layout.novel_listen_zbtj_layout)
        addItemType(ViewTypes.TYPE_LISTEN_GRDE, R.layout.novel_index_list_layout_lh)
        // GRDE and RADIO share one layout and differ only in convert. RecyclerView keeps holders
        // apart by view type, so the padding and margin changes made for RADIO stay on RADIO
        // holders.
        addItemType(ViewTypes.TYPE_LISTEN_RADIO, R.layout.novel_index_list_layout_lh)
    }

    override fun convert(holder: BaseViewHolder, item: RecommendNovelItem) {
        when (holder.itemViewType) {
            ViewTypes.TYPE_BANNER -> {
                // Generic erasure means this cast checks only that the value is a List, not what
                // its elements are. If the list is null, the section's views keep whatever a
                // recycled holder last bound.
                val list = item.list as? List<ListenBean>
                if (list != null) {
                    val banner = holder.getView<Banner<ListenBean, BannerImageAdapter<ListenBean>>>(R.id.recommend_banner)
                    if (SkinUtils.getDaySkin() == "lh") {
                        // The extra top margin is applied only under the "lh" day skin.
                        banner.setMargins(top = DpUtils.dp(15))
                    }
                    // A new image adapter is set on every bind. Each slide loads its ListenBean
                    // cover.
                    banner.setAdapter(object : BannerImageAdapter<ListenBean>(list) {
                        override fun onBindView(holder: BannerImageHolder, data: ListenBean, position: Int, size: Int) {
                            holder.imageView.loadFile(context, data.cover)
                        }
                    })
                            .setOnBannerListener { data, position ->
                                NovelServiceRouter.removeNovel((data!! as? ListenBean)?.listenId ?: 0)
                            }
                    // The indicator is configured after the adapter is set.
                    banner.setIndicator(RectangleIndicator(context))
                    banner.setIndicatorGravity(2)
                    banner.setIndicatorWidth(DpUtils.dp(4), DpUtils.dp(13))
                }
            }
            ViewTypes.TYPE_TITLE_GRIDE -> {
                // The primary skin colour serves as both the header's shadow colour and the notice
                // icon tint.
                val color=SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                holder.getView<SkinQMUIConstraintLayout>(R.id.header_qfl).apply {
                    if(SkinUtils.getDaySkin()=="lh"){
                        // Under "lh" the header has no background and its radius and shadow are
                        // zero. Other skins get the common background colour and a
                        // primary-coloured shadow.
                        background=null
                        setRadiusAndShadow(0,0,0f)
                    }else{
                        setBackgroundColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
                        setShadowColor(color)
                    }
                }
                holder.getView<ImageView>(R.id.notice_iv).setColorFilter(color)
                // The notice background view shows only under the "lh" skin.
                holder.getView<View>(R.id.notice_bg_view).visibility=if(SkinUtils.getDaySkin()=="lh")View.VISIBLE else View.GONE
                val list = item.list as? List<ArticleBean>
                if (list != null) {
                    // The titles are mapped in list order, so the banner position used in the
                    // click below indexes the same ArticleBean whose title was shown.
                    val titles = list.map { it.articleName }
                    holder.getView<Banner<String, TextBannerAdapter>>(R.id.notice_banner).apply {
                        // This is a vertical text ticker. A click opens the notice page and passes
                        // the article's articleId as "mId".
                        setAdapter(TextBannerAdapter(titles)).setOrientation(Banner.VERTICAL)
                            .setOnBannerListener { data, position ->
                                ARouter.getInstance().build("/my/activity/my_notice_news").withInt("mId", list[position].articleId).navigation()
                            }
                    }
                }
                //排行榜等
                holder.getView<TextView>(R.id.rec_sort_tv).apply {
                    // Each entry gets its own skinned icon through the same setCompoundDrawable
                    // call.
                    setCompoundDrawable(
                        SkinResources.getDrawable(R.mipmap.index_sort_icon),
                        1
                    )
                    // The sort entry navigates with no extras.
                    setOnClickListener { openListenSort(it) }
                }
                holder.getView<TextView>(R.id.rec_rank_tv).apply {
                    // The label is set before the listener. openHotList reads it back as "mTitle",
                    // so the page title is always this text.
                    text = "热门"
                    setCompoundDrawable(
                        SkinResources.getDrawable(R.mipmap.index_hot_icon),
                        1
                    )
                    setOnClickListener { openHotList(this, it) }
                }
                holder.getView<TextView>(R.id.rec_finish_tv).apply {
                    text = "精选"
                    setCompoundDrawable(
                        SkinResources.getDrawable(R.mipmap.index_good_icon),
                        1
                    )
                    setOnClickListener { openBestList(this, it) }
                }
                holder.getView<TextView>(R.id.rec_update_tv).apply {
                    text = "更新"
                    setCompoundDrawable(
                        SkinResources.getDrawable(R.mipmap.index_update_icon),
                        1
                    )
                    setOnClickListener { openUpdateList(this, it) }
                }
                // Only three list entries and the sort entry are shown. The fourth text slot is
                // hidden.
                holder.getView<View>(R.id.rec_new_tv).visibility = View.GONE
            }
            ViewTypes.TYPE_LISTEN_GRDE -> {
                holder.getView<TextView>(R.id.header_title_tv).text = item.title
                holder.getView<TextView>(R.id.more_tv).setOnClickListener { openWeeklyRecommendList(it) }
                val list = item.list as? List<ListenBean>
                if (list != null) {
                    holder.getView<RecyclerView>(R.id.rv).apply {
                        // This is a four-column grid showing a copy of the list.
                        layoutManager = GridLayoutManager(this@LHRecommendListenAdapter.context, 4)
                        adapter = LHListenHorAdapter(list.toMutableList()).apply {
                            // Inside apply, this.data is the nested adapter's own copy. The click
                            // position indexes that copy, and its listenId goes to removeNovel.
                            setOnItemClickListener { adapter, view, position ->
                                NovelServiceRouter.removeNovel((this.data[position] as ListenBean).listenId)
                            }
                        }
                    }
                }
            }
            ViewTypes.TYPE_LISTEN_ZBTJ -> {
                holder.getView<TextView>(R.id.header_title_tv).text = item.title
                holder.getView<TextView>(R.id.more_tv).setOnClickListener { openHotRankList(it) }
                val list = item.list as? List<ListenBean>
                if (list != null) {
                    // The list must hold at least one bean, because index 0 fills the featured
                    // card. All five of the card's click targets forward that bean's listenId.
                    list[0].also { bean ->
                        holder.getView<ImageFilterView>(R.id.cover_ivf).apply {
                            setOnClickListener { onCoverClick(bean, it) }
                            loadFile(this@LHRecommendListenAdapter.context, bean.cover)
                        }
                        holder.getView<TextView>(R.id.title_tv).apply {
                            text = bean.title
                            setOnClickListener { onTitleClick(bean, it) }
                        }
                        holder.getView<TextView>(R.id.info_tv).apply {
                            text = bean.description
                            setOnClickListener { onInfoClick(bean, it) }
                        }
                        holder.getView<TextView>(R.id.tolisten_tv).setOnClickListener { onToListenClick(bean, it) }
                        holder.getView<TextView>(R.id.type_tv).apply {
                            // The type line joins three names with "·". For example, processName
                            // "A", secondTypeName "B" and thirdTypeName "C" give "A·B·C".
                            text = bean.run { "$processName·$secondTypeName·$thirdTypeName" }
                            setOnClickListener { onTypeClick(bean, it) }
                        }
                    }
                    holder.getView<RecyclerView>(R.id.rv).apply {
                        layoutManager = GridLayoutManager(this@LHRecommendListenAdapter.context, 4)
                        // The grid shows everything after the featured bean. With 5 beans it shows
                        // indices 1 to 4. With 1 bean, subList(1, 1) is empty and the grid has no
                        // cells.
                        val subList = list.toMutableList().subList(1, list.size)
                        adapter = LHListenHorAdapter(subList).apply {
                            // Here data resolves to the grid adapter's sublist. Position 0
                            // therefore refers to the original list[1], not list[0].
                            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                                NovelServiceRouter.removeNovel((data[position] as ListenBean).listenId)
                            }
                        }
                    }
                }

            }
            ViewTypes.TYPE_LISTEN_RADIO -> {
                // The right padding is zero, so the horizontal strip runs to the screen edge. The
                // more button's right margin is also zeroed to match.
                holder.itemView.setPadding(DpUtils.dp(15),DpUtils.dp(15),DpUtils.dp(0),DpUtils.dp(15))
                holder.getView<TextView>(R.id.header_title_tv).text = item.title
                holder.getView<TextView>(R.id.more_tv).run {
                    setMargins(right = DpUtils.dp(0))
                    setOnClickListener { openRadioRecommendList(it) }
                }
                val list = item.list as? List<ListenBean>
                if (list != null) {
                    holder.getView<RecyclerView>(R.id.rv).apply {
                        layoutManager=LinearLayoutManager(this@LHRecommendListenAdapter.context,RecyclerView.HORIZONTAL,false)
                        // This is an inline single-layout adapter over a copy of the list. Its
                        // data is typed ListenBean, so the click handler needs no cast.
                        adapter = object : BaseQuickAdapter<ListenBean, BaseViewHolder>(
                            R.layout.novel_item_listen_index_horizontal_lh,
                            list.toMutableList()
                        ) {
                            override fun convert(holder: BaseViewHolder, item: ListenBean) {
                                holder.getView<CustomQMUILinearLayout>(R.id.bg_qfl).run {
                                    // The card background alternates by layoutPosition. Positions
                                    // 0, 2, 4 get #EBF5F6 and positions 1, 3, 5 get #FBE9E9.
                                    setBackgroundColor(
                                        ColorUtils.string2Int(
                                            if (holder.layoutPosition % 2 == 0) "#EBF5F6" else "#FBE9E9"
                                        )
                                    )
                                }
                                holder.getView<ImageView>(R.id.listen_cover_ifv).loadFile(context, item.cover)
                                holder.setText(R.id.listen_title_tv, item.title)
                                holder.setText(R.id.listen_info_tv, item.description)
                                // The subtitle is secondTypeName, then "·", then fixed text around
                                // episodeNum. For example, episodeNum 12 appears as 12 inside that
                                // fixed text.
                                holder.setText(R.id.listen_type_tv, item.run { "$secondTypeName·连载至${episodeNum}集" })
                            }
                        }.apply {
                            setOnItemClickListener { adapter, view, position ->
                                NovelServiceRouter.removeNovel(data[position].listenId)
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * The three "more" routes share one list page. They differ only in the fixed mTitle and mAdSn
     * extras passed to it.
     */
    private fun openWeeklyRecommendList(view: View) {
        ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
                .withString("mTitle", "本周强推")
                .withString("mAdSn", "app_home_bzqt")
                .navigation()
    }

    private fun openHotRankList(view: View) {
        ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
                .withString("mTitle", "重榜推荐")
                .withString("mAdSn", "app_home_zbtj")
                .navigation()
    }

    private fun openRadioRecommendList(view: View) {
        ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
                .withString("mTitle", "电台力荐")
                .withString("mAdSn", "app_home_dtlj")
                .navigation()
    }

    /**
     * The five featured-card handlers are identical. Each passes bean.listenId to
     * NovelServiceRouter.removeNovel.
     */
    private fun onCoverClick(bean: ListenBean, view: View) {
        NovelServiceRouter.removeNovel(bean.listenId)
    }

    private fun onTitleClick(bean: ListenBean, view: View) {
        NovelServiceRouter.removeNovel(bean.listenId)
    }

    private fun onInfoClick(bean: ListenBean, view: View) {
        NovelServiceRouter.removeNovel(bean.listenId)
    }

    private fun onToListenClick(bean: ListenBean, view: View) {
        NovelServiceRouter.removeNovel(bean.listenId)
    }

    private fun onTypeClick(bean: ListenBean, view: View) {
        NovelServiceRouter.removeNovel(bean.listenId)
    }

    private fun openListenSort(view: View) {
        ARouter.getInstance().build("/novel/activity/activity_listen_sort").navigation()
    }

    /**
     * The hot, best and update entries open the same list page. "mTitle" is taken from the tapped
     * TextView's current text, and "mType" selects the list kind.
     */
    private fun openHotList(tv: TextView, view: View) {
        ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
            .withString("mTitle", tv.text.toString())
            .withString("mType", "listen_list_hot")
            .navigation()
    }

    private fun openBestList(tv: TextView, view: View) {
        ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
            .withString("mTitle", tv.text.toString())
            .withString("mType", "listen_list_best")
            .navigation()
    }

    private fun openUpdateList(tv: TextView, view: View) {
        ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
            .withString("mTitle", tv.text.toString())
            .withString("mType", "listen_list_update")
            .navigation()
    }
}
