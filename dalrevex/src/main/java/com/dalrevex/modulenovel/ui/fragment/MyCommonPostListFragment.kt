package com.dalrevex.modulenovel.ui.fragment

import app.novel.bean.CommonPostItemBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.modulenovel.ui.adapter.CommonPostListAdapter
import com.dalrevex.union_basic.network.ApiResponse

/**
 * The signed-in user's posts of one kind from api/userReleaseList: comments on book lists
 * ([mType] 0, the book-list page's "书单评论"), notices (1, "公告") or news (2, "新闻").
 */
@Route(path = "/novel/fragment/my_common_post_list")
class MyCommonPostListFragment : MyPostListFragment<CommonPostItemBean>() {
    @Autowired
    @JvmField
    var mType = 0

    override val listAdapter by lazy { CommonPostListAdapter() }

    override fun posts(page: Int): suspend () -> ApiResponse<PageListBean<CommonPostItemBean>> = {
        when (mType) {
            0 -> CommentRepository.userReleaseList("booklist", "booklist_post", page)
            1 -> CommentRepository.userReleaseList("information", "notice_post", page)
            else -> CommentRepository.userReleaseList("information", "news_post", page)
        }
    }
}
