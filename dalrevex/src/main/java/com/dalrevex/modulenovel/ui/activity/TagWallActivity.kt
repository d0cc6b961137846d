/*
 * Shows a category's tags in a three-column grid, fed by the sort view model's range result.
 * Header entries in the list are shown but do not respond to taps. A refresh makes the same
 * request with mTypeId as the first load does.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelSortModel
import com.dalrevex.modulenovel.ui.adapter.LabelWallAdapter

/** The tags of category [mTypeId], opened from the category's page; a tag opens the novels carrying it. */
@Route(path = "/novel/activity/novel_tag_wall")
class TagWallActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    @Autowired
    @JvmField
    var mTypeId = 0

    private val sortModel by viewModels<NovelSortModel>()

    private val labelAdapter = LabelWallAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val tag = data[position]
            // Only non-header entries navigate, passing their tag text as searchValue, the field
            // NovelTagListActivity reads.
            if (!tag.isHeader) ARouter.getInstance().build("/novel/activity/novel_tag_list").withString("searchValue", tag.tag).navigation()
        }
    }

    override fun initLayout() {
        binding.barView.setTitle("标签")
        binding.srv.mRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.srv.mRecyclerView.adapter = labelAdapter
        binding.srv.setOnRefreshListener { sortModel.setRangeArgs(mTypeId, 100) }
    }

    override fun initData() {
        sortModel.rangeResult.observeKtStateView(true) {
            // The list is filled with setList rather than submitData, so the refresh indicator is
            // cleared here on every result, failed ones included.
            binding.srv.isRefreshing = false
            it.getOrNull()?.data?.let { tags -> labelAdapter.setList(tags) }
        }
        sortModel.setRangeArgs(mTypeId, 100)
    }
}
