/*
 * A tabbed bottom popup that hosts reward and gift fragments, obtained by route path, in a
 * ViewPager with a matching tab indicator. Callers set mNovelId, mIsListen and mIndex before the
 * popup is created, because the lazy fragment list and onCreate read them then. Each page gets a
 * callback that dismisses the popup. Dismiss then removes all pages from the activity's fragment
 * manager.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.databinding.NovelDialogRewardLayoutBinding
import com.dalrevex.modulenovel.ui.fragment.GiftFragment
import com.dalrevex.modulenovel.ui.fragment.RewardFragment

class RewardBottomDialog(context: Context) : BottomPopupView(context) {

    lateinit var binding: NovelDialogRewardLayoutBinding

    var mNovelId: Int = 0
    var mIsListen: Boolean = false

    /**
     * This is a page index into the final list. With mIsListen false there are five pages, so 4
     * selects the route built with mIndex 3. With mIsListen true there are three pages, so the
     * same page is 2.
     */
    var mIndex: Int = 0

    /**
     * Holds the three pages shared by both modes and is mutable so onCreate can prepend two more.
     * Its first access, in onCreate, fixes the mNovelId and mIsListen these pages receive.
     */
    private val mFragments by lazy {

        val recomendRewardFragment = ARouter.getInstance()
            .build("/novel/fragment/reward")
            .withInt("mIndex", 2)
            .withInt("mNovelId", mNovelId)
            .withBoolean("mIsListen", mIsListen)
            .navigation() as Fragment

        val giftFragment = ARouter.getInstance()
            .build("/novel/fragment/gift")
            .withInt("mNovelId", mNovelId)
            .withBoolean("mIsListen", mIsListen)
            .navigation() as Fragment

        val urgentlyRewardFragment = ARouter.getInstance()
            .build("/novel/fragment/reward")
            .withInt("mIndex", 3)
            .withBoolean("mIsListen", mIsListen)
            .withInt("mNovelId", mNovelId)
            .navigation() as Fragment

        mutableListOf<Fragment>(
            recomendRewardFragment,
            giftFragment,
            urgentlyRewardFragment
        )
    }

    override fun addInnerContent() {
        binding = NovelDialogRewardLayoutBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context),
            bottomPopupContainer,
            true
        )
    }

    override fun onCreate() {
        super.onCreate()
        if (!mIsListen) {
            val monthlyRewardFragment = ARouter.getInstance()
                .build("/novel/fragment/reward")
                .withInt("mIndex", 1)
                .withInt("mNovelId", mNovelId)
                .navigation() as Fragment
            // Each page is inserted at 0, so after both inserts the mIndex 0 page is first and the
            // mIndex 1 page second, ahead of the shared three.
            mFragments.add(0, monthlyRewardFragment)
            val rewardFragment = ARouter.getInstance()
                .build("/novel/fragment/reward")
                .withInt("mIndex", 0)
                .withInt("mNovelId", mNovelId)
                .navigation() as Fragment
            mFragments.add(0, rewardFragment)
        }
        // Only RewardFragment and GiftFragment pages get the callback; a page of any other type
        // gets none.
        mFragments.forEach {
            if (it is RewardFragment) {
                it.setDismissCallback {
                    dismiss()
                }
            } else if (it is GiftFragment) {
                it.setDismissCallback {
                    dismiss()
                }
            }
        }

        binding.viewPager.apply {
            (context as? FragmentActivity)?.let {
                bindFragmentActivity(it, mFragments)
                // Keeps every page alive off screen so tab switches do not recreate them. If
                // context is not a FragmentActivity, the pager is left unbound.
                offscreenPageLimit = mFragments.size
            }
        }
        val titles = mutableListOf("打赏", "送礼", "催更")
        // Titles are prepended in reverse, like the fragments, so title i labels page i in both
        // modes.
        if (!mIsListen) {
            titles.add(0, "月票")
            titles.add(0, "推荐")
        }
        binding.tabIndicator.bind(
            binding.viewPager, titles, context?.let {
                MagicIndexCommonNavigator(it).apply {
                    mNormalSize = 14f
                    mSelectedSize = 16f
                    mIsAdjustMode = true
                }
            }
        )
        // Applied last, after the adapter and indicator are bound.
        binding.viewPager.currentItem = mIndex
    }

    override fun dismiss() {
        // Any failure in removing the pages is swallowed so super.dismiss still runs.
        // commitNowAllowingStateLoss removes them at once, even after the activity has saved its
        // state.
        kotlin.runCatching {
            (context as? FragmentActivity)?.run {
                supportFragmentManager.beginTransaction()
                    .apply {
                        mFragments.forEach {
                            remove(it)
                        }
                    }
                    .commitNowAllowingStateLoss()
            }
        }
        super.dismiss()
    }
}
