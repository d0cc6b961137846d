/*
 * Runs in one of two modes, chosen by whether mAdSn is empty. With an ad slot it loads one full
 * list through setAdSn and never pages. Otherwise it pages through the list named by mType or the
 * category mTypeId using setPageRange. Each mode has its own LiveData, both feed the same list,
 * and both stop the refresh spinner on failure.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import app.config2.NovelServiceRouter
import app.novel.bean.ListenBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.logic.viewmodel.CommonListenModel
import com.dalrevex.modulenovel.ui.adapter.LHListenListAdapter
import com.dalrevex.modulenovel.ui.adapter.ListenListAdapter

/**
 * The audiobooks of one list under [mTitle], opened from the listen feed: an ad slot's picks
 * ([mAdSn], one list), or a page at a time the hot/best/updated list ([mType]) or a category's
 * ([mTypeId], from the listen sort page); each opens its details.
 */
@Route(path = "/novel/activity/activity_listen_common_list")
class ListenCommonListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    @Autowired
    @JvmField
    var mAdSn = ""

    @Autowired
    @JvmField
    var mTypeId = 0

    @Autowired
    @JvmField
    var mTitle = ""

    @Autowired
    @JvmField
    var mType = ""

    private val listenModel by viewModels<CommonListenModel>()

    /**
     * The adapter class is chosen from the day skin when the adapter is first used, so a later
     * skin change does not swap it.
     */
    private val listenAdapter: LoadMoreAdapter<ListenBean> by lazy {
        (if (SkinUtils.getDaySkin() == SkinUtils.SKIN_LH) LHListenListAdapter() else ListenListAdapter()).apply {
            setOnItemClickListener { _, _, position -> NovelServiceRouter.removeNovel(data[position].listenId) }
            // Ad-slot mode gets no load-more listener, since the slot's list arrives whole.
            if (mAdSn.isEmpty()) setLoadMoreListener { load(it) }
        }
    }

    override fun initLayout() {
        binding.barView.setTitle(mTitle)
        binding.srv.setAdapter(listenAdapter)
        binding.srv.setOnRefreshListener { load(1) }
    }

    override fun initData() {
        // Set before load(1), so the first request already carries the list type.
        listenModel.listType = mType
        listenModel.listResult.observeKtStateView(true, onFailure = { binding.srv.isRefreshing = false }) {
            it.getOrNull()?.data?.let { page -> binding.srv.submitData(page.data, page.total) }
        }
        listenModel.adSnResult.observeKtStateView(true, onFailure = { binding.srv.isRefreshing = false }) {
            // The slot's list is passed with its own size as the total and the true flag.
            it.getOrNull()?.data?.let { list -> binding.srv.submitData(list, list.size, true) }
        }
        load(1)
    }

    private fun load(page: Int) {
        // In ad-slot mode every call, refresh included, reloads the whole slot list and ignores
        // page.
        if (mAdSn.isNotEmpty()) {
            listenModel.setAdSn(mAdSn)
            return
        }
        // Page 1, whether from the start or from pull to refresh, sets mReload on the list view
        // before the request.
        if (page == 1) binding.srv.mReload = true
        listenModel.setPageRange(mTypeId, page)
    }
}
