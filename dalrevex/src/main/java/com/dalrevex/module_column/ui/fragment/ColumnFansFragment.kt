/*
 * Loads a column's fans one page at a time through setFansArgs with mColumnId. The first three
 * fans of page 1 fill the podium views and are never put in the list. Every later page goes to the
 * list whole. Because those three never reach the list, the total given to the list is always the
 * server total minus 3, so the count matches what the list can hold.
 */
package com.dalrevex.module_column.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.module_column.databinding.ColumnFragmentFansListBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnFansModel
import com.dalrevex.module_column.ui.adapter.ColumnFansListAdapter
import com.dalrevex.modulecommon.base.BaseBindingFragment

/**
 * A column's fans by the experience they gained there: the first three on the podium above, the
 * rest in the list, numbered from four.
 */
@Route(path = "/column/fragment/column_fans")
class ColumnFansFragment : BaseBindingFragment<ColumnFragmentFansListBinding>() {
    @Autowired
    @JvmField
    var mColumnId: Int = 0

    private val viewModel by viewModels<ColumnFansModel>()
    private val adapter = ColumnFansListAdapter()

    override fun initView() {
        binding.fansSrv.setAdapter(adapter)
        binding.fansSrv.setOnRefreshListener { loadPage(1) }
        adapter.setLoadMoreListener { loadPage(it) }
    }

    override fun initData() {
        viewModel.fansResult.observeKt(onFailure = { binding.fansSrv.isRefreshing = false }) { result ->
            val page = result.getOrNull()?.data ?: return@observeKt
            // Later pages are appended as they are. For example, with a total of 25 the list is
            // told 22.
            if (page.current_page > 1) {
                binding.fansSrv.submitData(page.data, page.total - 3)
                return@observeKt
            }
            val podium = listOf(
                Triple(binding.firstAvatarFrame, binding.firstLevelNlv, binding.firstNameExpTv),
                Triple(binding.secondAvatarFrame, binding.secondLevelNlv, binding.secondNameExpTv),
                Triple(binding.thirdAvatarFrame, binding.threeLevelNlv, binding.threeNameExpTv),
            )
            // If fewer than three fans come back, the missing podium slots are skipped. They keep
            // whatever they showed before and are not cleared.
            podium.forEachIndexed { i, (avatar, level, name) ->
                val fan = page.data.getOrNull(i) ?: return@forEachIndexed
                avatar.bind(fan.userHead, fan.avatarFrameImage, fan.userId)
                level.setLevel(fan.fanslevel, fan.fanslevelname)
                name.text = "${fan.userNickname}\n${fan.fansExp}"
            }
            // drop(3) starts the list at the fourth fan. With only two fans on page 1, the list
            // gets an empty page.
            binding.fansSrv.submitData(page.data.drop(3), page.total - 3, true)
        }
        loadPage(1)
    }

    /**
     * Refresh, load-more and the first load all end here. This method does not set mReload itself.
     */
    private fun loadPage(page: Int) = viewModel.setFansArgs(mColumnId, page)
}
