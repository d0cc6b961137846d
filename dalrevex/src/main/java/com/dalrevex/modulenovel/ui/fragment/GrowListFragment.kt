/*
 * Lists one novel's growth road. initData observes HonorModel's growRoadResult and then asks for
 * it through setGrowRoadInput, and each served day becomes one row.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.novel.bean.GrowItemBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.viewmodel.HonorModel

/** The growth road of novel [mNovelId]: each day with what the book reached that day. */
@Route(path = "/novel/fragment/grow_list")
class GrowListFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>() {
    @JvmField
    @Autowired
    var mNovelId = 0

    private val viewModel by viewModels<HonorModel>()

    /**
     * Each day shows its date and its entries one per line, as tag then remark, so a day with two
     * entries shows two lines.
     */
    private val growAdapter = object : BaseQuickAdapter<GrowItemBean, BaseViewHolder>(R.layout.novel_item_grow) {
        override fun convert(holder: BaseViewHolder, item: GrowItemBean) {
            holder.setText(R.id.date_tv, item.date)
                .setText(R.id.content_tv, item.list.joinToString("\n") { "${it.tag} ${it.remark}" })
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = growAdapter
    }

    override fun initData() {
        // A failed or empty result leaves the list as it was.
        viewModel.growRoadResult.observeKtStateView(true) {
            it.getOrNull()?.data?.let { days -> growAdapter.setList(days) }
        }
        // Asked for only after the observer is attached.
        viewModel.setGrowRoadInput(mNovelId)
    }
}
