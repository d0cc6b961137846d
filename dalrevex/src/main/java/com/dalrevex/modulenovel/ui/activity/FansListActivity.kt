/*
 * Pages through a novel's fans ranking with FansModel, switched to its common source when
 * mIsListen is set. On the first page, the top three fill the fixed header in bindTop and the rest
 * go to the list. Later pages go straight to the list; the adapter's load-more listener asks for
 * them. A pull to refresh asks for page 1 again, which redraws the header.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.TextView
import androidx.activity.viewModels
import app.novel.bean.FansItemBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulenovel.databinding.NovelActivityFansListBinding
import com.dalrevex.modulenovel.logic.viewmodel.FansModel
import com.dalrevex.modulenovel.ui.adapter.FansListAdapter

/**
 * The fans ranking of a novel (or of an audiobook, [mIsListen]): the first three in the header,
 * the rest in the list from rank 4 on, a page at a time.
 */
@Route(path = "/novel/activity/fans_list")
class FansListActivity : BaseBindingActivity<NovelActivityFansListBinding>() {
    @Autowired
    @JvmField
    var mNovelId = 0

    @Autowired
    @JvmField
    var mIsListen = false

    private val fansModel by viewModels<FansModel>()

    private val fansAdapter by lazy { FansListAdapter() }

    override fun initLayout() {
        binding.barView.setTitle("粉丝榜")
    }

    override fun initView() {
        binding.fansSrv.setAdapter(fansAdapter)
    }

    override fun initEvent() {
        fansAdapter.setLoadMoreListener { page -> fansModel.requestFans(mNovelId, page) }
        binding.fansSrv.setOnRefreshListener { fansModel.requestFans(mNovelId, 1) }
    }

    override fun initData() {
        // Set before the first requestFans, so every request, refreshes included, uses the same
        // source.
        fansModel.isUseCommonSource = mIsListen
        fansModel.fansResult.observeKt { result ->
            result.getOrNull()?.data?.let { page ->
                val total = (page.total - HEADER_COUNT).coerceAtLeast(0)
                // The list holds everyone except the header three, so that many are taken off the
                // total, never going below 0. A total of 25 gives 22, and a total of 2 gives 0.
                if (page.current_page <= 1) {
                    bindTop(page.data)
                    // Only the first page is cut: from 20 fans the header gets 3 and the list 17.
                    // This page is passed with the true flag, which later pages leave out.
                    binding.fansSrv.submitData(page.data.drop(HEADER_COUNT), total, true)
                } else {
                    binding.fansSrv.submitData(page.data, total)
                }
            }
        }
        fansModel.requestFans(mNovelId, 1)
    }

    /** The first three fans, each with avatar, level and name over fan points. */
    private fun bindTop(fans: List<FansItemBean>) {
        binding.run {
            listOf(
                Triple(firstAvatarFrame, firstLevelNlv, firstNameExpTv),
                Triple(secondAvatarFrame, secondLevelNlv, secondNameExpTv),
                Triple(thirdAvatarFrame, threeLevelNlv, threeNameExpTv)
            ).forEachIndexed { index, (avatar: AvatarFrameView, level: CustomLevelView, name: TextView) ->
                val fan = fans.getOrNull(index)
                // With fewer than three fans, an empty slot only loses its name text. Its avatar
                // and level keep whatever they showed before.
                if (fan == null) {
                    name.text = ""
                } else {
                    avatar.bind(fan.userHead, fan.avatarFrameImage, fan.userId)
                    level.setLevel(fan.fansLevel, fan.levelName)
                    // The user name and the formatted fan points share one view, separated by a
                    // line break.
                    name.text = "${fan.userName}\n${FormatUtils.formatCount(fan.fansExp)}"
                }
            }
        }
    }

    private companion object {
        /**
         * Size of the header. Both the total and the first-page cut depend on it.
         */
        const val HEADER_COUNT = 3
    }
}
