/*
 * Lets the user pick the paid chapters of book mBookId that are not yet subscribed, and buy them
 * in one request. The chapters load once into ChapterSubListAdapter. Each tap flips a chapter's
 * selected flag, and the count and price label are rebuilt from those flags. The subscribe button
 * sends the picked ids to NovelRepository.batchBuy, stores the returned balance on the signed-in
 * user, then closes the page. The balance label is filled only once, at layout time.
 */
package com.dalrevex.modulenovel.ui.activity

import app.config.AccountManager
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.bean.Chapter
import com.dalrevex.modulenovel.databinding.NovelActivityCustomizeSubBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.ui.adapter.ChapterSubListAdapter

/**
 * 自定义订阅：一部作品未订阅的付费章节，勾选后一次订阅
 */
@Route(path = "/novel/activity/activity_customize_sub")
class CustomizeSubActivity : BaseBindingActivity<NovelActivityCustomizeSubBinding>() {

    @Autowired
    @JvmField
    var mBookId = 0

    private val chapterAdapter by lazy {
        ChapterSubListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                data[position].selected = !data[position].selected
                notifyItemChanged(position)
                showPicked()
            }
        }
    }

    /**
     * Recomputed on every read by filtering the adapter's data, so it always follows the current
     * flags. An empty adapter gives an empty list. The button handler reads it twice, once for the
     * empty check and once for the ids.
     */
    private val picked get() = chapterAdapter.data.filter(Chapter::selected)

    override fun initLayout() {
        binding.baseToolBar.setTitle("自定义订阅")
        binding.srv.setAdapter(chapterAdapter)
        binding.goldTv.text = "书币余额${AccountManager.getUserInfo()?.userGold2 ?: 0}"
        showPicked()
        binding.toSubTv.setOnClickListener {
            if (picked.isEmpty()) {
                "请选择要订阅的章节".showToast()
                return@setOnClickListener
            }
            // joinToString's default separator is ", ", so chapters 12 and 13 are sent as "12,
            // 13".
            NovelRepository.batchBuy(mBookId, picked.joinToString { it.chapter_id.toString() })
                .observeKt { result ->
                    result.getOrNull()?.let { response ->
                        "订阅成功".showToast()
                        AccountManager.getUserInfo()?.let { user ->
                            // The response data is the user's new coin balance.
                            user.userGold2 = response.data
                            AccountManager.session().user = user
                        }
                        // Reached only when getOrNull is not null. A failed purchase keeps the
                        // page open with the picks intact.
                        finish()
                    }
                }
        }
    }

    override fun initData() {
        // Every volume's chapter_list is flattened into one list. Only chapters with chapter_ispay
        // 1 and is_subscribe other than 1 are kept. Their count is passed as the total because the
        // whole list arrives at once.
        NovelRepository.fetchChapters(mBookId).observeKt { result ->
            result.getOrNull()?.let { response ->
                val chapters = response.data.flatMap { it.chapter_list }.filter { it.chapter_ispay == 1 && it.is_subscribe != 1 }
                binding.srv.submitData(chapters, chapters.size)
            }
        }
    }

    private fun showPicked() {
        // With nothing picked this reads 订阅0章 共0.00书币. Two chapters priced 0.5 and 1.2 give 订阅2章
        // 共1.70书币.
        binding.toSubTv.text = "订阅${picked.size}章 共${String.format("%.2f", picked.sumOf(Chapter::price))}书币"
    }
}
