/*
 * Loads the audiobook categories once through ListenSortModel, shows them four to a row, and
 * reloads them on pull to refresh. A tapped category routes to the common listen list, passing its
 * id and name.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.novel.bean.NovelSortBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.viewmodel.ListenSortModel

/**
 * The audiobook categories, opened from the listen feed's "sort" shortcut; a category opens its
 * audiobooks in the common list page.
 */
@Route(path = "/novel/activity/activity_listen_sort")
class ListenSortActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    private val sortModel by viewModels<ListenSortModel>()

    private val sortAdapter = object : LoadMoreAdapter<NovelSortBean>(R.layout.novel_item_sort_hor_list) {
        override fun convert(holder: BaseViewHolder, item: NovelSortBean) {
            holder.getView<ImageView>(R.id.cover_ifv).loadFile(context, item.typeIco)
            holder.setText(R.id.tv_name, item.typeName)
        }
    }

    override fun initLayout() {
        binding.barView.setTitle("分类")
        // The grid manager goes on the inner RecyclerView before the adapter is set, giving four
        // columns.
        binding.srv.mRecyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.srv.setAdapter(sortAdapter)
        // refresh reloads the whole category list, since this page has no paging.
        binding.srv.setOnRefreshListener { sortModel.refresh() }
        sortAdapter.setOnItemClickListener { _, _, position ->
            val type = sortAdapter.data[position]
            // No mAdSn is sent, so the list page keeps its empty default and runs in paged
            // category mode with mTypeId.
            ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
                .withInt("mTypeId", type.typeId)
                .withString("mTitle", type.typeName)
                .navigation()
        }
    }

    override fun initData() {
        // On failure only the refresh spinner stops, and the shown categories stay.
        sortModel.sortData.observeKtStateView(true, onFailure = { binding.srv.isRefreshing = false }) {
            // The categories arrive as one list, so their count is the total and the true flag is
            // passed.
            it.getOrNull()?.data?.let { types -> binding.srv.submitData(types, types.size, true) }
        }
        sortModel.refresh()
    }
}
