/*
 * Pages through the titles the signed-in user posted on. isListen switches the bar title, the
 * adapter's style, the repository call and the page a row opens. load wraps the chosen
 * CommentRepository call in fire and shows the page with its total. On an error it stops the
 * refresh spinner.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.modulenovel.ui.adapter.ReleaseDirectoryListAdapter

/**
 * The novels (or, with [isListen], audiobooks) the signed-in user posted on, with how many posts of
 * each kind, a page at a time; a row opens the user's posts on that one.
 */
@Route(path = "/novel/activity/my_novel_post_list")
class MyNovelPostListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    @Autowired
    @JvmField
    var isListen = false

    private val adapter = ReleaseDirectoryListAdapter()

    override fun initLayout() {
        binding.barView.setTitle(if (isListen) "有声书" else "小说")
        adapter.listenStyle = isListen
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener { load(1) }
        adapter.setLoadMoreListener { load(it) }
        // The route and extra key follow the mode. Listen rows pass listenId as mListenId; novel
        // rows pass novelId as mNovelId.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            if (isListen) {
                ARouter.getInstance().build("/novel/activity/my_post_listen_index").withInt("mListenId", item.listenId).navigation()
            } else {
                ARouter.getInstance().build("/novel/activity/my_post_novel_index").withInt("mNovelId", item.novelId).navigation()
            }
        }
    }

    override fun initData() = load(1)

    private fun load(page: Int) {
        // Page 1, from the start or a pull to refresh, marks the list for reload before the
        // request.
        if (page == 1) binding.srv.mReload = true
        CommentRepository.fire {
            if (isListen) CommentRepository.userListenPostDirectory(page) else CommentRepository.userNovelPostDirectory(page)
        }.observeKt(onError = { binding.srv.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { binding.srv.submitData(it.data, it.total) }
        }
    }
}
