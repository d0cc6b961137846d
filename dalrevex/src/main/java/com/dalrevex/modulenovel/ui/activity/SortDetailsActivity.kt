/*
 * Builds a category page from one type result. Four horizontal cover sections are filled through
 * showSection, each hidden when empty, and a carousel's header shows the first strong-push book.
 * The entry buttons only navigate, through the top-level helpers below, which put typeId, title
 * and sex into route extras that the receiving pages read by name. initData registers the observer
 * before asking for the type id, and the whole page is rebuilt on every result.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.config2.NovelServiceRouter
import app.novel.bean.NovelItemBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelItemSortListBinding
import com.dalrevex.modulenovel.databinding.NovelSortDetailsLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelSortModel
import com.dalrevex.modulenovel.ui.adapter.RecImageAdapter

/**
 * One category ([typeId], [mTitle], channel [mSex]), opened from the categories page: its
 * recommended sections from appTypeIndex, and the entries to all its novels, the finished ones,
 * its tags and the new-book / VIP updates.
 */
@Route(path = "/novel/activity/novel_sort_details")
class SortDetailsActivity : BaseBindingActivity<NovelSortDetailsLayoutBinding>() {
    @Autowired
    @JvmField
    var typeId = 0

    @Autowired
    @JvmField
    var mTitle = ""

    @Autowired
    @JvmField
    var mSex = 1

    private val sortModel by viewModels<NovelSortModel>()

    override fun initLayout() {
        binding.titleBar.setTitle(mTitle)
        binding.sortAllText.setOnClickListener { openTypeList(typeId, mTitle, mSex, 0) }
        binding.sortFinishText.setOnClickListener { openTypeList(typeId, mTitle, mSex, 2) }
        binding.sortTagText.setOnClickListener { openTagWall(typeId) }
        // The new-book and VIP entries both pass only the channel, so they open the same updates
        // page.
        listOf(binding.sortNewText, binding.sortVipText).forEach { it.setOnClickListener { openUpdates(mSex) } }
    }

    override fun initData() {
        sortModel.typeResult.observeKtStateView(true) {
            // A result without data returns early and leaves the page as it was.
            val sections = it.getOrNull()?.data ?: return@observeKtStateView
            showSection(binding.jxLayout, "精选推荐", sections.jxtj)
            showSection(binding.bjLayout, "编辑力荐", sections.bjlj)
            showSection(binding.rqLayout, "人气连载", sections.rqlz)
            showSection(binding.xsLayout, "新书推荐", sections.xstj)
            binding.carouselLayout.headerTitleTv.text = "分类强推"
            // With no strong-push books, the carousel header keeps its previous texts while its
            // list is emptied.
            sections.flqt.firstOrNull()?.let { book ->
                binding.carouselLayout.titleTv.text = book.novelName
                binding.carouselLayout.authorTv.text = book.novelAuthor
                binding.carouselLayout.infoTv.text = book.novelInfo
            }
            // A new adapter, with its own click listener, is made for every result.
            binding.carouselLayout.recyclerView.adapter = RecImageAdapter().apply {
                setList(sections.flqt)
                setOnItemClickListener { _, _, position -> NovelServiceRouter.openNovel(data[position].novelId) }
            }
        }
        sortModel.setTypeId(typeId)
    }
}

/** A category's novels, all of them ([process] 0) or the finished ones (2). */
internal fun openTypeList(typeId: Int, title: String, sex: Int, process: Int) {
    // The extra names match NovelTypeListActivity's fields, so typeId 7 with process 2 opens that
    // category's finished-only list.
    ARouter.getInstance().build("/novel/activity/novel_type_list")
        .withInt("typeId", typeId)
        .withString("mTitle", title)
        .withInt("mSex", sex)
        .withInt("novel_process", process)
        .navigation()
}

internal fun openTagWall(typeId: Int) {
    // The category is sent as "mTypeId", the field TagWallActivity reads.
    ARouter.getInstance().build("/novel/activity/novel_tag_wall").withInt("mTypeId", typeId).navigation()
}

internal fun openUpdates(sex: Int) {
    // Only the channel travels; the category is not passed to the updates page.
    ARouter.getInstance().build("/novel/activity/novel_update_index").withInt("mSex", sex).navigation()
}

/** A section of [books] under [title], each book a cover and its name opening its details; hidden when empty. */
internal fun showSection(section: NovelItemSortListBinding, title: String, books: List<NovelItemBean>) {
    // An empty list hides the whole section, title included.
    section.root.visibility = if (books.isEmpty()) View.GONE else View.VISIBLE
    section.sortTitleTv.text = title
    // The "more" link is always hidden in these sections.
    section.sortMoreTv.visibility = View.GONE
    section.sortRv.layoutManager = LinearLayoutManager(section.root.context, LinearLayoutManager.HORIZONTAL, false)
    // The adapter gets a mutable copy of books.
    section.sortRv.adapter = object : BaseQuickAdapter<NovelItemBean, BaseViewHolder>(R.layout.novel_item_sort_hor_list, books.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
            holder.getView<ImageView>(R.id.cover_ifv).loadFile(context, item.novelCover)
            holder.setText(R.id.tv_name, item.novelName)
        }
    }.apply { setOnItemClickListener { _, _, position -> NovelServiceRouter.openNovel(data[position].novelId) } }
}
