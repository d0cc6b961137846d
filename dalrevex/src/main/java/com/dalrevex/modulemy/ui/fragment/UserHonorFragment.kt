package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.adapter.HonorAdapter
import com.dalrevex.modulemy.logic.viewmodel.UserHonorModel

/**
 * The honour medals of user [mUserId], or of author [mAuthorId] when one is given, earned ones in
 * their earned artwork: the first page of the honours.
 */
@Route(path = "/my/fragment/user_honor")
class UserHonorFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>() {
    @JvmField
    @Autowired
    var mUserId = 0

    @JvmField
    @Autowired
    var mAuthorId = 0

    private val viewModel by viewModels<UserHonorModel>()

    private val honorAdapter = HonorAdapter()

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = honorAdapter
    }

    override fun initData() {
        viewModel.result.observeKtStateView(true) {
            it.getOrNull()?.data?.let { medals -> honorAdapter.setList(medals) }
        }
        viewModel.setParams(mUserId, mAuthorId)
    }
}
