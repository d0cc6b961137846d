/*
 * Fills one vertical list with the user's fan-level rows. initData first registers the observer on
 * the view model's title result, then hands mUserId to the view model, and each answer replaces
 * the whole adapter list.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.TitleItemBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.logic.viewmodel.FansTitleModel

/** The fan titles user [mUserId] holds, by fan level, with the titles at each: the second page of the honours. */
@Route(path = "/my/fragment/fans_title")
class FansTitleFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>() {
    @JvmField
    @Autowired
    var mUserId = 0

    private val viewModel by viewModels<FansTitleModel>()

    /**
     * Each row draws its level badge from fanslevel and fanslevelname, and joins that level's
     * titles with the Chinese enumeration comma. Titles 甲 and 乙 give "甲、乙"; an empty list leaves
     * the text empty.
     */
    private val titleAdapter = object : BaseQuickAdapter<TitleItemBean, BaseViewHolder>(R.layout.my_item_fans_title) {
        override fun convert(holder: BaseViewHolder, item: TitleItemBean) {
            holder.getView<CustomLevelView>(R.id.tagView).setLevel(item.fanslevel, item.fanslevelname)
            holder.setText(R.id.tv_content, item.list.joinToString("、") { it.title })
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = titleAdapter
    }

    override fun initData() {
        viewModel.getFansTitlesValue().observeKtStateView(true) {
            // A failed result or one without data leaves the list as it was, since only non-null
            // data reaches setList.
            it.getOrNull()?.data?.let { titles -> titleAdapter.setList(titles) }
        }
        viewModel.setFansTitleId(mUserId)
    }
}
