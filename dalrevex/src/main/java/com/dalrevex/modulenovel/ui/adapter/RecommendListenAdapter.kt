/*
 * Binds the listen tab's recommendation feed, where the view type of each RecommendNovelItem picks
 * a layout registered in init and a branch of convert. Each branch casts item.list to the element
 * type it expects and skips its list work when the cast fails. Banner rows show ListenBean covers,
 * and the header row builds a vertical text banner of article names plus shortcut buttons. List
 * rows build a nested RecyclerView with a new adapter on every bind. Clicks go to the private
 * helpers at the bottom, which either navigate through ARouter or pass a listenId to
 * NovelServiceRouter.removeNovel.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.novel.bean.ArticleBean
import app.novel.bean.ListenBean
import app.novel.bean.RecommendNovelItem
import app.novel.bean.ViewTypes
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import app.maybe.dp
import app.maybe.setCompoundDrawable
import app.maybe.setMargins
import app.config2.NovelServiceRouter

class RecommendListenAdapter(data: MutableList<RecommendNovelItem>) :
    BaseMultiItemQuickAdapter<RecommendNovelItem, BaseViewHolder>(data) {
    override fun convert(holder: BaseViewHolder, item: RecommendNovelItem) {
        when (holder.getItemViewType()) {
            ViewTypes.TYPE_BANNER -> {
                // 听书banner
                val item1 = item.list as? List<ListenBean> ?: return
                val banner = holder.getView<Banner<ListenBean, BannerImageAdapter<ListenBean>>>(R.id.recommend_banner)
                // The skin is read on every bind, so a skin switch takes effect the next time the
                // row is rebound.
                if (SkinUtils.getDaySkin() == "lh") {
                    banner.setMargins(top = dp(15))
                }
                // The adapter is replaced on each bind, so a recycled holder never keeps the
                // previous item's covers, and the click listener reports the clicked ListenBean to
                // openBannerDetail.
                banner.setAdapter(
                    object : BannerImageAdapter<ListenBean>(item1) {
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: ListenBean,
                            position: Int,
                            size: Int
                        ) {
                            holder.imageView.loadFile(context, data.cover)
                        }
                    }
                ).setOnBannerListener { data, position ->
                    openBannerDetail(data, position)
                }
            }
            ViewTypes.TYPE_TITLE_GRIDE -> {
                // 公告栏
                val primaryColor = SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                val qfl = holder.getView<SkinQMUIConstraintLayout>(R.id.header_qfl)
                // With skin "lh" the card drops its background and shadow and the notice_bg_view
                // below is shown; any other skin gets the common background colour and a
                // primary-coloured shadow.
                if (SkinUtils.getDaySkin() == "lh"){
                    qfl.setBackground(null)
                    qfl.setRadiusAndShadow(0,0,0f)
                } else {
                    qfl.setBackgroundColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
                    qfl.shadowColor = primaryColor
                }
                holder.getView<ImageView>(R.id.notice_iv).setColorFilter(primaryColor)

                val noticeBgView = holder.getView<View>(R.id.notice_bg_view)
                noticeBgView.visibility = if (SkinUtils.getDaySkin() == "lh"){ View.VISIBLE }else{ View.GONE }
                item.list?.let { it ->
                    val item = it as? List<ArticleBean> ?: return@let
                    val banner = holder.getView<Banner<String, TextBannerAdapter>>(R.id.notice_banner)
                    // strings is mapped one to one from item, so a banner position is also an
                    // index into item; openNoticeDetail relies on this to find the article.
                    val strings = item.map { it.articleName }
                    banner.setAdapter(TextBannerAdapter(strings)).setOrientation(Banner.VERTICAL)
                        .setOnBannerListener { data, position ->
                            openNoticeDetail(item, data, position)
                        }
                }
                val rec_sort_tv = holder.getView<TextView>(R.id.rec_sort_tv)
                rec_sort_tv.setCompoundDrawable(SkinResources.getDrawable(R.mipmap.index_sort_icon), 1)
                rec_sort_tv.setOnClickListener {
                    openListenSort(it)
                }

                val rec_rank_tv = holder.getView<TextView>(R.id.rec_rank_tv)
                // The label set here is read back by navigateHotList as the mTitle extra, so
                // changing the text also changes the title passed to the list screen.
                rec_rank_tv.text = "热门"
                rec_rank_tv.setCompoundDrawable(SkinResources.getDrawable(R.mipmap.index_hot_icon), 1)
                rec_rank_tv.setOnClickListener {
                    navigateHotList(rec_rank_tv,it)
                }

                val rec_finish_tv = holder.getView<TextView>(R.id.rec_finish_tv)
                rec_finish_tv.text = "精选"
                rec_finish_tv.setCompoundDrawable(SkinResources.getDrawable(R.mipmap.index_good_icon), 1)
                rec_finish_tv.setOnClickListener {
                    navigateBestList(rec_finish_tv,it)
                }

                val rec_update_tv = holder.getView<TextView>(R.id.rec_update_tv)
                rec_update_tv.text = "更新"
                rec_update_tv.setCompoundDrawable(SkinResources.getDrawable(R.mipmap.index_update_icon), 1)
                rec_update_tv.setOnClickListener {
                    navigateUpdateList(rec_update_tv,it)
                }
                val rec_new_tv = holder.getView<View>(R.id.rec_new_tv)
                // The header layout has a fifth shortcut that this feed always hides.
                rec_new_tv.visibility = View.GONE
            }
            // Both types share the same layout and binding: a titled 3-column grid of ListenBean
            // items.
            ViewTypes.TYPE_LISTEN_GRDE,ViewTypes.TYPE_LISTEN_ZBTJ -> {
                holder.setText(R.id.header_title_tv, item.title)
                item.list?.let {it ->
                    val item1 = it as? List<ListenBean> ?: return@let
                    val rv = holder.getView<RecyclerView>(R.id.rv)
                    rv.layoutManager = GridLayoutManager(context, 3)
                    val adapter = ListenItemAdapter(item1.toMutableList())
                    rv.adapter = adapter
                    // Clicks look up the ListenBean by position in the adapter created just above,
                    // not in the outer feed data.
                    adapter.setOnItemClickListener { clickedAdapter, view, position ->
                        openListenDetail(adapter, clickedAdapter, view, position)
                    }
                }
            }
            ViewTypes.TYPE_LISTEN_RADIO -> {
                holder.setText(R.id.header_title_tv, item.title)
                // The radio strip hides its "more" entry and lays items out in one horizontal row.
                holder.getView<View>(R.id.more_tv).visibility = View.GONE

                item.list?.let {it ->
                    val item1 = it as? List<ListenBean> ?: return@let
                    val rv = holder.getView<RecyclerView>(R.id.rv)
                    rv.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                    // Declared locally, so the class is available only inside this branch;
                    // openHorizontalListenDetail receives it through its BaseQuickAdapter
                    // supertype.
                    class ListenHorizontalItemAdapter(data: MutableList<ListenBean>) : BaseQuickAdapter<ListenBean, BaseViewHolder>(R.layout.novel_item_listen_index_horizontal,data) {
                        override fun convert(helper: BaseViewHolder, item: ListenBean) {
                            helper.getView<ImageView>(R.id.listen_cover_ifv).loadFile(context, item.cover)
                            helper.setText(R.id.listen_title_tv, item.title)
                            helper.setText(R.id.listen_author_tv,
                                item.authorNickname)
                            helper.setText(R.id.listen_desc_tv,
                                item.description)
                            // Joins the type name and episode count, for example firstTypeName
                            // "悬疑" and episodeNum 20 give "悬疑·20集".
                            helper.setText(R.id.listen_type_tv,"${item.firstTypeName}·${item.episodeNum}集")
                        }
                    }
                    val adapter = ListenHorizontalItemAdapter(item1.toMutableList())
                    adapter.setOnItemClickListener { clickedAdapter, view, position ->
                        openHorizontalListenDetail(adapter, clickedAdapter, view, position)
                    }
                    rv.adapter = adapter
                }
            }
        }

    }
    /**
     * Registers a layout for each view type the feed uses; TYPE_LISTEN_GRDE and TYPE_LISTEN_ZBTJ
     * share one layout because convert binds them in one branch.
     */
    init {
        addItemType(ViewTypes.TYPE_BANNER, R.layout.novel_recommend_banner)
        addItemType(ViewTypes.TYPE_TITLE_GRIDE, R.layout.novel_recommend_title_layout)
        addItemType(ViewTypes.TYPE_LISTEN_GRDE, R.layout.novel_index_list_layout)
        addItemType(ViewTypes.TYPE_LISTEN_ZBTJ, R.layout.novel_index_list_layout)
        addItemType(ViewTypes.TYPE_LISTEN_RADIO, R.layout.novel_rec_horizontal_layout)

    }

    // 跳转听书热门
    private fun navigateHotList(tv: TextView, view: View) {

        // The hot, best and update helpers open the same route and differ only in the mType extra,
        // which is "listen_list_hot" here.
        ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
            .withString("mTitle", tv.text.toString())
            .withString("mType", "listen_list_hot")
            .navigation()
    }

    // 跳转听书精选
    private fun navigateBestList(tv: TextView, view: View) {
        ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
            .withString("mTitle", tv.text.toString()).withString("mType", "listen_list_best").navigation()
    }

    // 跳转听书更新
    private fun navigateUpdateList(tv: TextView, view: View) {
        ARouter.getInstance().build("/novel/activity/activity_listen_common_list").withString("mTitle", tv.text.toString())
            .withString("mType", "listen_list_update").navigation()
}

    /**
     * Reads the item from the captured ListenItemAdapter at position i and passes its listenId to
     * NovelServiceRouter.removeNovel.
     */
    private fun openListenDetail(
        thisApply: ListenItemAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        val thi = thisApply.data[i] as ListenBean
        NovelServiceRouter.removeNovel(thi.listenId)
    }

    private fun openBannerDetail(o: Any?, i: Int) {
        // A null o throws at !!, while any non-ListenBean value makes thi null, so 0 is passed as
        // the listenId.
        val thi = o!! as? ListenBean
        NovelServiceRouter.removeNovel(thi?.listenId?:0)
    }

    private fun openHorizontalListenDetail(thisApply: BaseQuickAdapter<ListenBean, BaseViewHolder>, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        NovelServiceRouter.removeNovel(thisApply.data[i].listenId)
    }

    // 打开公告详情
    private fun openNoticeDetail(list: List<ArticleBean>, o: Any?, i: Int) {
        // Uses i as an index into list, which works because the banner strings were mapped from
        // this same list in order; for example, position 1 over articles with ids 7 and 9 sends
        // mId 9.
        ARouter.getInstance().build("/my/activity/my_notice_news").withInt("mId", list[i].articleId).navigation()
    }

    /**
     * Ignores the clicked view and always opens the listen sort screen.
     */
    private fun openListenSort(view: View) {
        ARouter.getInstance().build("/novel/activity/activity_listen_sort").navigation()
    }
}
