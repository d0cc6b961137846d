/*
 * Lists events through an inline adapter that draws each AdBean's image and title. A tapped item
 * is handed whole to CallbackDispatcher. The first load and pull to refresh both ask the view
 * model for event type 1, and neither sends a page number. Each answer is submitted with its own
 * size as the total and a third argument of true. An error only stops the refresh spinner.
 */
package com.dalrevex.modulemy.ui.activity

import android.widget.ImageView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.CallbackDispatcher
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.logic.viewmodel.NewEventsModel

/**
 * The latest events, from the mine page's menu: each event's poster and title; a tap opens it as
 * the app opens an ad.
 */
@Route(path = "/my/activity/new_events")
class NewEventsActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    private val viewModel by viewModels<NewEventsModel>()

    private val adapter = object : LoadMoreAdapter<AdBean>(R.layout.my_item_event) {
        override fun convert(holder: BaseViewHolder, item: AdBean) {
            // adImg is loaded into the poster view, and adTitle fills the title.
            holder.getView<ImageView>(R.id.iv_poster).loadFile(context, item.adImg)
            holder.setText(R.id.tv_title, item.adTitle)
        }
    }

    override fun initLayout() {
        binding.barView.setTitle("活动中心")
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener { viewModel.submitEventType(1) }
        // The whole AdBean is dispatched, so where a tap leads depends on the bean's own fields.
        adapter.setOnItemClickListener { _, _, position -> CallbackDispatcher.INSTANCE.dispatch(adapter.data[position]) }
    }

    override fun initData() {
        viewModel.eventsResult.observeKt(onError = { binding.srv.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { binding.srv.submitData(it, it.size, true) }
        }
        viewModel.submitEventType(1)
    }
}
