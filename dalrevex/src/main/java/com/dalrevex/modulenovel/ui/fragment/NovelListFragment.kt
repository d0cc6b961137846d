package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import app.config2.NovelServiceRouter
import app.novel.bean.NovelItemBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.ui.adapter.LHNovelListAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelListAdapter

/**
 * A paged list of novels, each opening its details: the hot searches of [mSex]'s channel
 * ([mIsHot]), the novels found for a keyword ([mIsSearch], see [searchNovel]), an author's novels
 * ([mUserId]) or else the finished novels of [mSex]'s channel of type [mType], by [mSortField].
 */
@Route(path = "/novel/fragment/novel_list")
class NovelListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    @JvmField
    @Autowired
    var mUserId = 0

    @JvmField
    @Autowired
    var mSortField = ""

    @JvmField
    @Autowired
    var mIsSearch = false

    @JvmField
    @Autowired
    var mSex = 1

    @JvmField
    @Autowired
    var mIsHot = false

    @JvmField
    @Autowired
    var mType = 0

    private var keyword = ""

    private val indexModel by viewModels<NovelIndexModel>()

    private val novelAdapter: LoadMoreAdapter<NovelItemBean> by lazy {
        (if (SkinUtils.getDaySkin() == SkinUtils.SKIN_LH) LHNovelListAdapter().apply { showIndex = mIsHot } else NovelListAdapter()).apply {
            setOnItemClickListener { _, _, position -> NovelServiceRouter.openNovel(data[position].novelId) }
            setLoadMoreListener { load(it) }
        }
    }

    override fun initView() {
        binding.smartRecyclerView.setAdapter(novelAdapter)
        binding.smartRecyclerView.setOnRefreshListener { load(1) }
    }

    override fun initData() {
        listOf(indexModel.hotSearchRankResult, indexModel.searchNovelResult, indexModel.authorNovelsResult, indexModel.finishNovelsResult).forEach { result ->
            result.observeKtStateView(retry = { load(1) }) {
                it.getOrNull()?.data?.let { page -> binding.smartRecyclerView.submitData(page.data, page.total) }
            }
        }
        if (!mIsSearch || keyword.isNotEmpty()) load(1)
    }

    /** Searches the novels for [keyword]; the page that isn't [shown] asks once it is first shown. */
    fun searchNovel(keyword: String, shown: Boolean) {
        this.keyword = keyword
        if (initialized || shown && isResumed) load(1)
    }

    private fun load(page: Int) {
        if (page == 1) binding.smartRecyclerView.mReload = true
        when {
            mIsSearch -> indexModel.setSearchNovelQuery(keyword, page)
            mIsHot -> indexModel.setHotSearchRankQuery(mSex, page)
            mUserId > 0 -> indexModel.setAuthorNovelsQuery(mUserId, page)
            else -> indexModel.setFinishNovelsQuery(mSex, mType, mSortField, page)
        }
    }
}
