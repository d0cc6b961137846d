package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import app.config.AccountManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.logic.viewmodel.UserListModel
import com.dalrevex.modulemy.ui.adapter.UserListAdapter

/**
 * A list of users: `mType` 1 whom the user follows, 2 the user's fans, 3 the users they blocked
 * (each row follows or blocks in place); without a type, the authors a site-wide search found.
 */
@Route(path = "/my/fragment/user_list")
class UserListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    @Autowired
    @JvmField
    var mType = 0

    private val viewModel by viewModels<UserListModel>()

    private var searchValue = ""

    /** A search handed over while this tab wasn't shown runs once it is. */
    private var searchPending = false

    private val userAdapter by lazy {
        UserListAdapter().apply {
            listType = mType
            setLoadMoreListener { page -> load(page) }
            setOnItemClickListener { _, _, position ->
                if (mType == 0) AccountManager.openAuthorHome(data[position].userId)
                else AccountManager.openUserCenter(data[position].userId)
            }
            addChildClickViewIds(R.id.attention_tv)
            setOnItemChildClickListener { _, _, position ->
                val user = data[position]
                if (mType == 3) {
                    AccountManager.blackUser(user.userId, !user.isBlack, viewLifecycleOwner) {
                        user.isBlack = it
                        notifyItemChanged(position)
                    }
                } else {
                    AccountManager.followUser(user.userId, if (user.isFollow) 2 else 1, viewLifecycleOwner) {
                        user.isFollow = it == 2
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.smartRecyclerView.setAdapter(userAdapter)
        binding.smartRecyclerView.setOnRefreshListener { load(1) }
    }

    override fun initData() {
        viewModel.listResult.observeKt(onFailure = { binding.smartRecyclerView.isRefreshing = false }) {
            it.getOrNull()?.data?.let { page ->
                binding.smartRecyclerView.submitData(page.data, page.total, page.current_page == 1)
            }
        }
        if (mType != 0 || searchPending) load(1)
        searchPending = false
    }

    /** Searches authors for [value]; now when this tab is [current], else once it is shown. */
    fun searchUser(value: String, current: Boolean) {
        searchValue = value
        if (current && initialized) load(1) else searchPending = true
    }

    override fun onResume() {
        super.onResume()
        if (searchPending) {
            searchPending = false
            load(1)
        }
    }

    private fun load(page: Int) {
        viewModel.setListParams(mType, searchValue, page)
    }
}
