/*
 * Shows a novel's honour medals in a three-column grid using HonorAdapter. initData observes
 * HonorModel's honorsResult and then calls setIdInput with mNovelId.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.adapter.HonorAdapter
import com.dalrevex.modulenovel.logic.viewmodel.HonorModel

/** The honour medals of novel [mNovelId], earned ones in their earned artwork: a page of the honours. */
@Route(path = "/novel/fragment/honor")
class HonorFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>() {
    @JvmField
    @Autowired
    var mNovelId = 0

    private val viewModel by viewModels<HonorModel>()

    /**
     * Created with the fragment rather than lazily; initView attaches it to the grid.
     */
    private val honorAdapter = HonorAdapter()

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = honorAdapter
    }

    override fun initData() {
        viewModel.honorsResult.observeKtStateView(true) {
            // A failed or empty result keeps the current list.
            it.getOrNull()?.data?.let { medals -> honorAdapter.setList(medals) }
        }
        viewModel.setIdInput(mNovelId)
    }
}
