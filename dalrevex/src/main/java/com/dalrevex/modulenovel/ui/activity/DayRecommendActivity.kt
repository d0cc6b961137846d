/*
 * Loads one recommended novel by novelId through DayRecommendModel, and showBook fills the page
 * from the returned ShelfItemBean. All three buttons act on the same id. The card hands it to
 * openNovel. The read button routes to the reader with the extra mNid. The shelf button adds the
 * novel and then locks itself.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import app.config2.NovelServiceRouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.databinding.NovelActivityDayRecommendBinding
import com.dalrevex.modulenovel.logic.viewmodel.DayRecommendModel

/**
 * The day's recommended novel, opened from a "recommend" push (key "novelId"): its cover, name,
 * author and length, tags, introduction and the editor's review; add it to the shelf or read it.
 */
@Route(path = "/novel/activity/day_recommend")
class DayRecommendActivity : BaseBindingActivity<NovelActivityDayRecommendBinding>() {
    @Autowired
    @JvmField
    var novelId = 0

    private val viewModel by viewModels<DayRecommendModel>()

    override fun initLayout() {
        binding.barView.setTitle("每日推荐")
        binding.novelCl.setOnClickListener { NovelServiceRouter.openNovel(novelId) }
        binding.itemReadTv.setOnClickListener {
            ARouter.getInstance().build("/novel/activity/novel_read").withInt("mNid", novelId).navigation()
        }
        binding.itemAddshelfBtn.setOnClickListener {
            // Once addBookshelfNew calls back, the button is disabled and relabelled 已在书架, so it
            // cannot be pressed again on this page.
            NovelServiceRouter.getService().addBookshelfNew(novelId) {
                binding.itemAddshelfBtn.isEnabled = false
                binding.itemAddshelfBtn.text = "已在书架"
            }
        }
    }

    override fun initData() {
        viewModel.recommendResult.observeKtStateView(true) {
            // A failed result or a null data leaves the page unfilled.
            it.getOrNull()?.data?.let { book -> showBook(book) }
        }
        viewModel.requestRecommend(novelId)
    }

    private fun showBook(book: ShelfItemBean) {
        binding.itemCoverIv.loadFile(this, book.novel_cover)
        binding.itemNameTv.text = book.novel_name
        // The word number is converted with toInt before formatting. 字 is removed and then
        // appended again, so the text ends in exactly one 字 whether or not formatCountChinese adds
        // it.
        binding.itemAuthorNumberTv.text = "${book.novel_author} · ${FormatUtils.formatCountChinese(book.novel_wordnumber.toInt()).removeSuffix("字")}字"
        binding.itemDescTv.text = book.novel_info
        // Tags are split on commas with no trimming, so "a,b" gives two tags and "a, b" keeps the
        // leading space. A null tag string gives an empty tag list.
        binding.novelTagNtv.setTagList(book.novel_tags?.split(",") ?: emptyList())
        binding.reviewsContentTv.text = book.editor_review
    }
}
