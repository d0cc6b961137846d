/*
 * Builds one list fragment per sort field through ARouter, each given channel mSex and its own
 * sort field. The fragments are bound to a ViewPager2 with a tab strip. Separately,
 * NovelIndexModel loads the finished picks for mSex into the header banner, where tapping a cover
 * opens that novel. The banner's adapter is replaced on each result.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.config2.NovelServiceRouter
import app.novel.bean.NovelItemBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.databinding.NovelActivityFinishNovelBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * The finished novels of channel [mSex], opened from the feed's "finished" entry: the editors'
 * finished picks in the header banner, then the finished novels by newest, length and monthly
 * tickets, one tab each (NovelListFragment).
 */
@Route(path = "/novel/activity/finish_novel")
class FinishNovelIndexActivity : BaseBindingActivity<NovelActivityFinishNovelBinding>() {
    @Autowired
    @JvmField
    var mSex = 1

    private val indexModel by viewModels<NovelIndexModel>()

    /**
     * Each key is sent to its fragment as mSortField. The tab titles in initLayout are written in
     * the same order, so reordering one list means reordering the other.
     */
    private val sortFields = listOf("novel_uptime", "novel_wordnumber", "month_number")

    override fun initLayout() {
        binding.barView.setTitle("完本")
        val fragments = sortFields.map {
            ARouter.getInstance().build("/novel/fragment/novel_list")
                .withInt("mSex", mSex)
                .withString("mSortField", it)
                .navigation() as Fragment
        }
        binding.viewpager2.bindFragmentActivity(this, fragments)
        // ViewPager2 keeps this many pages on each side of the current one. With three fragments,
        // all of them stay alive and switching tabs does not recreate them.
        binding.viewpager2.offscreenPageLimit = fragments.size
        binding.tab.bind(binding.viewpager2, listOf("最新完本", "字数最多", "月票最多"), MagicIndexCommonNavigator(this))
    }

    override fun initData() {
        indexModel.finishRecommendResult.observeKt {
            // A failed or null result returns early and leaves any earlier banner in place.
            val picks = it.getOrNull()?.data ?: return@observeKt
            binding.headerBanner.setAdapter(object : BannerImageAdapter<NovelItemBean>(picks) {
                override fun onBindView(holder: BannerImageHolder, data: NovelItemBean, position: Int, size: Int) {
                    holder.imageView.loadFile(this@FinishNovelIndexActivity, data.novelCover)
                }
            })
            // The banner hands back its item as an untyped value, so it is cast to the
            // NovelItemBean type the adapter was built with.
            binding.headerBanner.setOnBannerListener { data, _ -> NovelServiceRouter.openNovel((data as NovelItemBean).novelId) }
        }
        // Starts the query only after the observer above is attached.
        indexModel.setFinishRecommendQuery(mSex)
    }
}
