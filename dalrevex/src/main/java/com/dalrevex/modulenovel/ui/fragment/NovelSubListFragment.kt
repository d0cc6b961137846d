/*
 * Shows a paged list of the user's subscribed novels of type mType and lets them be cancelled in
 * bulk. A Boolean on the "novel_sub_edit" LiveEventBus channel turns selection mode on or off and
 * shows or hides the cancel button. In selection mode a tap toggles a row instead of opening the
 * novel. The cancel button joins the picked ids and sends them either to the auto-subscribe input
 * or to the popup input, depending on mType. A successful result from either one leaves selection
 * mode and reloads page 1.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.config2.NovelServiceRouter
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulenovel.databinding.NovelFragmentNovelSubListBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelSubModel
import com.dalrevex.modulenovel.ui.adapter.NovelSubListAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 小说的自动订阅（mType 2）或无痕订阅列表；宿主页的"编辑"（LiveEventBus "novel_sub_edit"）后可勾选取消
 */
@Route(path = "/novel/fragment/novel_sub_list")
class NovelSubListFragment : BaseBindingFragment<NovelFragmentNovelSubListBinding>() {

    @Autowired
    @JvmField
    var mType = 0

    private val viewModel by viewModels<NovelSubModel>()

    private val subAdapter by lazy {
        NovelSubListAdapter().apply {
            // Outside selection mode a tap passes the novel id to
            // NovelServiceRouter.setNovelSelected instead of toggling the row.
            setOnItemClickListener { _, _, position ->
                if (selectable) {
                    data[position].isSelected = !data[position].isSelected
                    notifyItemChanged(position)
                } else NovelServiceRouter.setNovelSelected(data[position].novelId)
            }
            setLoadMoreListener { viewModel.setNovelListArgs(mType, it) }
        }
    }

    override fun initView() {
        binding.recyclerView.setAdapter(subAdapter)
        binding.recyclerView.setOnRefreshListener { viewModel.setNovelListArgs(mType, 1) }
        binding.cancelSubTv.text = if (mType == 2) "取消自动订阅" else "取消无痕订阅"
        binding.cancelSubTv.setOnClickListener {
            // For example, picked rows with ids 12 and 40 give "12,40". When nothing is picked the
            // string is empty, and a toast is shown instead of sending a request.
            val ids = subAdapter.data.filter { it.isSelected }.joinToString(",") { it.novelId.toString() }
            when {
                ids.isEmpty() -> "请选择作品".showToast()
                mType == 2 -> viewModel.setAutoSubscribeInput(ids)
                else -> viewModel.setPopupInput(ids)
            }
        }
        // Observed with viewLifecycleOwner, so the edit switch stays tied to the current view.
        LiveEventBus.get("novel_sub_edit", Boolean::class.java).observe(viewLifecycleOwner) {
            subAdapter.selectable = it
            binding.cancelSubTv.isVisible = it
        }
    }

    override fun initData() {
        viewModel.novelListResult.observeKt { result ->
            result.getOrNull()?.let { binding.recyclerView.submitData(it.data.data, it.data.total) }
        }
        // Either way the picked ones leave the list.
        viewModel.autoSubscribeResult.observeKt { result -> result.getOrNull()?.let { reload() } }
        viewModel.popupResult.observeKt { result -> result.getOrNull()?.let { reload() } }
        viewModel.setNovelListArgs(mType, 1)
    }

    private fun reload() {
        // Selection mode is turned off before reloading, so after a cancel the fresh list shows in
        // plain mode with the button hidden.
        subAdapter.selectable = false
        binding.cancelSubTv.isVisible = false
        binding.recyclerView.mReload = true
        viewModel.setNovelListArgs(mType, 1)
    }
}
