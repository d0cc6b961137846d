/*
 * Shows the columns the user commented in as a paged list, in the shared container layout, with a
 * SmartRecyclerView added in code. Pull-to-refresh, load-more and the first load all go through
 * loadPage, which only passes a page number to the view model. Pages come back through the
 * observed postResult and are handed to the list with their total. A tapped row opens that
 * column's comment list.
 */
package com.dalrevex.module_column.ui.activity

import android.widget.ImageView
import androidx.activity.viewModels
import app.column2.ColumnPostBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.module_column.logic.viewmodel.ColumnPostListModel
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonActivityFragmentLayoutBinding
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView

/** The columns the user commented in, with how many comments each; a row lists those comments. */
@Route(path = "/column/activity/my_column_post_list")
class MyColumnPostListActivity : BaseBindingActivity<CommonActivityFragmentLayoutBinding>() {
    private val viewModel by viewModels<ColumnPostListModel>()
    /**
     * Created lazily, so the view is built with this activity as its context only when initLayout
     * first uses it, after the activity is attached.
     */
    private val list by lazy { SmartRecyclerView<ColumnPostBean>(this) }

    private val adapter = object : LoadMoreAdapter<ColumnPostBean>(R.layout.column_item_column_post_list_layout) {
        override fun convert(holder: BaseViewHolder, item: ColumnPostBean) {
            holder.setText(R.id.title_tv, item.title)
            // The count label is the number plus a fixed suffix; for example, postNumber 3 gives
            // "3条评论".
            holder.setText(R.id.count_tv, "${item.postNumber}条评论")
            holder.getView<ImageView>(R.id.cover_iv).loadFile(context, item.cover)
        }
    }

    override fun initLayout() {
        binding.barView.setTitle("我的评论")
        binding.fragmentFl.addView(list)
        list.setAdapter(adapter)
        // A refresh always starts again from page 1. A load-more asks for whatever page number the
        // adapter passes in.
        list.setOnRefreshListener { loadPage(1) }
        adapter.setLoadMoreListener { loadPage(it) }
        // The column id is read from adapter.data when the tap happens, so it matches the row as
        // it is shown at that moment.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/column/activity/my_column_comment_list")
                .withInt("mColumnId", adapter.data[position].columnId)
                .navigation()
        }
    }

    override fun initData() {
        // A failure only stops the refresh spinner. A result whose data is null leaves the list
        // unchanged.
        viewModel.postResult.observeKt(onError = { list.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { list.submitData(it.data, it.total) }
        }
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        // Only a first-page request sets the list's mReload flag. Later pages leave it as it is.
        if (page == 1) {
            list.mReload = true
        }
        viewModel.setPostPage(page)
    }
}
