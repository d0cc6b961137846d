/*
 * Lists the forum's tags and hands the one tapped to whoever listens on the default EventBus, then
 * closes. initData starts observing the view model's tag list and then asks for the tags, and each
 * result fills the adapter. Nothing is returned through an activity result; the event is the only
 * way out.
 */
package com.dalrevex.moduleforum.ui.activity

import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.logic.viewmodel.ForumTagListModel
import app.forum.TagItemBean
import org.greenrobot.eventbus.EventBus

/**
 * The tag picker of publishing: the served tags; the one tapped is posted to the publishing page
 * (which listens for a [TagItemBean]) and the picker closes.
 */
@Route(path = "/forum/activity/forum_selected_tag_list")
class ForumSelectedTagListActivity : BaseBindingActivity<CommonSmartrecyclerviewLayoutBinding>() {
    /**
     * This is the same view model type the tag tabs page uses; here only tagList and refresh are
     * used.
     */
    private val viewModel by viewModels<ForumTagListModel>()

    private val adapter = object : BaseQuickAdapter<TagItemBean, BaseViewHolder>(R.layout.forum_item_textview) {
        override fun convert(holder: BaseViewHolder, item: TagItemBean) {
            (holder.itemView as TextView).text = item.name
        }
    }

    override fun initLayout() {}

    override fun initView() {
        binding.smartRecyclerView.mRecyclerView.adapter = adapter
        // Pull-to-refresh is switched off, so the list loads once, from initData.
        binding.smartRecyclerView.isEnabled = false
        adapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(adapter.data[position])
            finish()
        }
    }

    override fun initData() {
        // A failed result or null data passes null to setList, which leaves the list empty.
        viewModel.tagList.observeKt { result -> adapter.setList(result.getOrNull()?.data) }
        viewModel.refresh()
    }
}
