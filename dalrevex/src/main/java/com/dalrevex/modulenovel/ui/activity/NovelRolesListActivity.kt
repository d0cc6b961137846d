/*
 * Lists a novel's roles. The novel id from the intent goes to the detail view model, whose book
 * result fills both the adapter and the role count, and a tapped row starts the role detail page
 * with that role's id.
 */
package com.dalrevex.modulenovel.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.databinding.NovelActivityRolesListBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelDetailModel
import com.dalrevex.modulenovel.ui.adapter.RolesListAdapter

/**
 * All roles of a novel, opened from the "more" tile of the details' role strip (extra "mNovelId");
 * a role opens its detail.
 */
class NovelRolesListActivity : BaseBindingActivity<NovelActivityRolesListBinding>() {
    private val viewModel by viewModels<NovelDetailModel>()

    private val adapter = RolesListAdapter()

    override fun initLayout() {
        binding.titleTv.text = "角色"
        binding.backIbtn.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The id is sent under "mRoleId", the key RoleDetailActivity reads back.
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, RoleDetailActivity::class.java).putExtra("mRoleId", adapter.items[position].roleId))
        }
    }

    override fun initData() {
        viewModel.bookResult.observeKtStateView(true) {
            it.getOrNull()?.data?.let { page ->
                binding.smallTitleTv.text = "${page.data.size}个角色"
                adapter.submitList(page.data)
            }
        }
        // A missing extra yields 0, which is passed on as the book id.
        viewModel.setBookId(intent.getIntExtra("mNovelId", 0))
    }
}
