/*
 * Shows two tabs, "有声书评" and "有声集评", each a fragment from its own route. Both fragments get the
 * same mListenId as mNovelId and mIsListen true. initLayout sets the title, binds the pager to the
 * pair, keeps both pages alive and links the tab strip.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/novel/activity/my_post_listen_index")
class MyPostListenIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {
    /**
     * Read from the "mListenId" intent extra by its injector below, and stays 0 when that extra is
     * absent.
     */
    @Autowired
    @JvmField
    var mListenId = 0

    /**
     * Because the pair is lazy, mListenId is read when initLayout first touches fragments. The
     * value held at that moment is the one both fragments receive.
     */
    private val fragments by lazy {
        ARouter.getInstance()
            .build("/novel/fragment/my_book_post_list")
            .withInt("mNovelId", mListenId)
            .withBoolean("mIsListen", true)
            .navigation() as Fragment to ARouter.getInstance()
            .build("/novel/fragment/my_chapter_post_list")
            .withInt("mNovelId", mListenId)
            .withBoolean("mIsListen", true)
            .navigation() as Fragment
    }

    override fun initLayout() {
        binding.titleBarView.setTitle("我的评论")
        binding.apply {
            tabCmi.bind(
                viewPager.apply {
                    bindFragmentActivity(this@MyPostListenIndexActivity, fragments.toList())
                    // Set to the page count, 2, so both pages stay in memory while either is
                    // shown.
                    offscreenPageLimit = fragments.toList().size
                },
                listOf("有声书评", "有声集评"),
                MagicIndexCommonNavigator(this@MyPostListenIndexActivity).apply {
                    mSelectColorRes = R.color.common_colorPrimary
                }
            )
        }
    }

}
