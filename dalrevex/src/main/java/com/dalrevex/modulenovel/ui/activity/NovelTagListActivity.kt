/*
 * Lists the novels carrying one tag, a page at a time. The tag text serves as both the title and
 * the query. Requests go through the tag view model with a page number, and each result page is
 * submitted with the server's total.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import app.config2.NovelServiceRouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelTagModel
import com.dalrevex.modulenovel.ui.adapter.NovelListAdapter

/** The novels carrying the tag [searchValue], opened from a tag of a book's details; a novel opens its details. */
@Route(path = "/novel/activity/novel_tag_list")
class NovelTagListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    @Autowired
    @JvmField
    var searchValue = ""

    private val tagModel by viewModels<NovelTagModel>()

    private val novelAdapter by lazy {
        NovelListAdapter().apply {
            setOnItemClickListener { _, _, position -> NovelServiceRouter.openNovel(data[position].novelId) }
            // The adapter supplies the page number to fetch, while the tag stays the one given by
            // the route.
            setLoadMoreListener { page -> tagModel.setTagArgs(searchValue, page) }
        }
    }

    override fun initLayout() {
        binding.barView.setTitle(searchValue)
        binding.srv.setAdapter(novelAdapter)
        // A refresh starts again at page 1, as the first load does.
        binding.srv.setOnRefreshListener { tagModel.setTagArgs(searchValue, 1) }
    }

    override fun initData() {
        tagModel.tagResult.observeKtStateView(true) {
            it.getOrNull()?.data?.let { page -> binding.srv.submitData(page.data, page.total) }
        }
        tagModel.setTagArgs(searchValue, 1)
    }
}
