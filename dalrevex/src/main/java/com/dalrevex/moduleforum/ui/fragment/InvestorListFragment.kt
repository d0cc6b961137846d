/*
 * Loads one investor ranking through InvestorViewModel and shows it twice: the first three on the
 * podium cards and the whole page in the list. refresh raises the list's reload flag and asks for
 * page 1, and load-more asks for later pages with the same type. The single observer reads that
 * flag to tell a first page from a later one.
 */
package com.dalrevex.moduleforum.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.moduleforum.databinding.ForumFragmentInvestorListBinding
import com.dalrevex.moduleforum.logic.viewmodel.InvestorViewModel
import com.dalrevex.moduleforum.ui.adapter.InvestorListAdapter
import app.user.UserInfoBean

/**
 * One ranking of the investor list ([type]: day, week, month, year or all): the top three on the
 * podium, and every investor ranked page by page.
 */
@Route(path = "/forum/fragment/investor_list")
class InvestorListFragment : BaseBindingFragment<ForumFragmentInvestorListBinding>() {
    /**
     * Passed to every loadInvestors call; it stays "day" when the route gives none.
     */
    @Autowired
    @JvmField
    var type = "day"

    private val viewModel by viewModels<InvestorViewModel>()
    private val adapter = InvestorListAdapter()

    override fun initView() {
        adapter.setLoadMoreListener { viewModel.loadInvestors(type, it) }
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener { refresh() }
    }

    override fun initData() {
        viewModel.investorList.observeKtStateView(
            onFailure = { binding.srv.isRefreshing = false },
            retry = { refresh() }
        ) { result ->
            val page = result.getOrNull()?.data ?: return@observeKtStateView
            // Only a first page fills the podium, so later pages leave the top three alone; those
            // three also stay in the list.
            if (binding.srv.mReload) {
                // getOrNull keeps short rankings working: with two investors, the third place gets
                // null and is hidden.
                place(page.data.getOrNull(0), binding.oneCv, binding.oneName, binding.oneLevelTv, binding.oneAvatarCiv)
                place(page.data.getOrNull(1), binding.twoCv, binding.twoName, binding.twoLevelTv, binding.twoAvatarCiv)
                place(page.data.getOrNull(2), binding.threeCv, binding.threeName, binding.threeLevelTv, binding.threeAvatarCiv)
            }
            binding.srv.submitData(page.data, page.total)
        }
        refresh()
    }

    /** Shows [investor] on a podium place, or hides the place when the ranking is shorter. */
    private fun place(investor: UserInfoBean?, card: View, name: TextView, level: TextView, avatar: ImageView) {
        // Visibility is set before the null return, so an empty place still hides its card.
        card.isVisible = investor != null
        investor ?: return
        name.text = investor.userNickname
        level.text = investor.userFinanceLevelName
        avatar.loadFile(requireContext(), investor.userHead)
    }

    private fun refresh() {
        binding.srv.mReload = true
        viewModel.loadInvestors(type, 1)
    }
}
