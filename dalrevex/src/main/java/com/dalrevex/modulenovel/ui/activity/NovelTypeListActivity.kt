/*
 * Lists one category's novels through a single request object. The route fields fill that object
 * once, load sets its page and hands it to the sort view model, and each result page goes to the
 * list with its total. The filter dialog is given the same object, and its confirm callback
 * resubmits it.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import app.config2.NovelServiceRouter
import app.novel.bean.TypeNovelRequestBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.databinding.NovelActivityTypeListBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelSortModel
import com.dalrevex.modulenovel.ui.adapter.NovelListAdapter
import com.dalrevex.modulenovel.ui.dialog.NovelTypeFilterDialog
import com.lxj.xpopup.XPopup

/**
 * The novels of one category ([typeId], of channel [mSex]; [novel_process] 2 only finished ones),
 * opened from the categories page; "筛选" opens the filter sheet, whose choices reload the list.
 */
@Route(path = "/novel/activity/novel_type_list")
class NovelTypeListActivity : BaseBindingActivity<NovelActivityTypeListBinding>() {
    @Autowired
    @JvmField
    var typeId = 0

    @Autowired
    @JvmField
    var mTitle = ""

    @Autowired
    @JvmField
    var mSex = 1

    @Autowired
    @JvmField
    var novel_process = 0

    private val sortModel by viewModels<NovelSortModel>()

    private val request by lazy {
        // A novel_process of 0, or any negative value, is sent as null; 2 from the finished entry
        // stays 2.
        TypeNovelRequestBean(novelSex = mSex, secondType = typeId, novelProcess = novel_process.takeIf { it > 0 }, page = 1)
    }

    private val novelAdapter by lazy {
        NovelListAdapter().apply {
            setOnItemClickListener { _, _, position -> NovelServiceRouter.openNovel(data[position].novelId) }
            // Load-more pages reuse the shared request and change only its page.
            setLoadMoreListener { page -> load(page) }
        }
    }

    override fun initLayout() {
        binding.barView.setTitle(mTitle)
        binding.sortTypeTv.text = "筛选"
        binding.recyclerView.setAdapter(novelAdapter)
        binding.recyclerView.setOnRefreshListener { load(1) }
        binding.sortTypeTv.setOnClickListener {
            XPopup.Builder(this).asCustom(NovelTypeFilterDialog(this, request).apply {
                mTypeId = typeId
                // The confirm callback raises the reload flag and then resubmits the shared
                // request.
                mEnsureCall = {
                    binding.recyclerView.mReload = true
                    sortModel.setRequestBean(request)
                }
            }).show()
        }
    }

    override fun initData() {
        sortModel.novelResult.observeKtStateView(true) {
            it.getOrNull()?.data?.let { page -> binding.recyclerView.submitData(page.data, page.total) }
        }
        load(1)
    }

    /**
     * This mutates the shared request before submitting it, so the request's page always holds the
     * last page asked for.
     */
    private fun load(page: Int) {
        request.page = page
        sortModel.setRequestBean(request)
    }
}
