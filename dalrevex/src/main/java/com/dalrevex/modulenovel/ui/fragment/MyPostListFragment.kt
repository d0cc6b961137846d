package com.dalrevex.modulenovel.ui.fragment

import androidx.lifecycle.LiveData
import app.novel.bean.ChapterPost
import app.novel.bean.NovelPostBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.modulenovel.ui.adapter.ChapterPostListAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelPostListAdapter
import com.dalrevex.union_basic.network.ApiResponse

/**
 * One page of the signed-in user's posts on novel (or, with [mIsListen], audiobook) [mNovelId],
 * as the my-posts screens show them: each kind of post is a route of its own below.
 */
abstract class MyPostListFragment<T> : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    @Autowired
    @JvmField
    var mNovelId = 0

    @Autowired
    @JvmField
    var mIsListen = false

    abstract val listAdapter: LoadMoreAdapter<T>

    /** The user's posts of this kind, page [page]. */
    abstract fun posts(page: Int): suspend () -> ApiResponse<PageListBean<T>>

    override fun initView() {
        binding.smartRecyclerView.setAdapter(listAdapter.apply { setLoadMoreListener { load(it) } })
        binding.smartRecyclerView.setOnRefreshListener { load(1) }
    }

    override fun initData() = load(1)

    private fun load(page: Int) {
        if (page == 1) binding.smartRecyclerView.mReload = true
        val result: LiveData<Result<ApiResponse<PageListBean<T>>>> = CommentRepository.fire(posts(page))
        result.observeKt(onFailure = { binding.smartRecyclerView.isRefreshing = false }) {
            it.getOrNull()?.data?.let { list -> binding.smartRecyclerView.submitData(list.data, list.total) }
        }
    }
}

/** Reviews of a book (书评), or of an audiobook (有声书评). */
@Route(path = "/novel/fragment/my_book_post_list")
class MyBookPostListFragment : MyPostListFragment<NovelPostBean>() {
    override val listAdapter by lazy { NovelPostListAdapter() }

    override fun posts(page: Int): suspend () -> ApiResponse<PageListBean<NovelPostBean>> = {
        if (mIsListen) CommentRepository.userReleaseListenPost(mNovelId, page)
        else CommentRepository.userReleaseNovelPost(mNovelId, page)
    }
}

/** Comments on its chapters (章评), or on an audiobook's episodes (有声集评). */
@Route(path = "/novel/fragment/my_chapter_post_list")
class MyChapterPostListFragment : MyPostListFragment<ChapterPost>() {
    override val listAdapter by lazy { ChapterPostListAdapter() }

    override fun posts(page: Int): suspend () -> ApiResponse<PageListBean<ChapterPost>> = {
        if (mIsListen) CommentRepository.userReleaseListenEpisodePost(mNovelId, page)
        else CommentRepository.userReleaseNovelChapterPost(mNovelId, page)
    }
}

/** Comments on its paragraphs (段评). */
@Route(path = "/novel/fragment/my_segment_post_list")
class MySegmentPostListFragment : MyPostListFragment<ChapterPost>() {
    override val listAdapter by lazy { ChapterPostListAdapter() }

    override fun posts(page: Int): suspend () -> ApiResponse<PageListBean<ChapterPost>> =
        { CommentRepository.userReleaseNovelSegmentPost(mNovelId, page) }
}

/** Posts on its roles (角色). */
@Route(path = "/novel/fragment/my_role_post_list")
class MyRolePostListFragment : MyPostListFragment<NovelPostBean>() {
    override val listAdapter by lazy { NovelPostListAdapter() }

    override fun posts(page: Int): suspend () -> ApiResponse<PageListBean<NovelPostBean>> =
        { CommentRepository.userReleaseRolePost(mNovelId, page) }
}
