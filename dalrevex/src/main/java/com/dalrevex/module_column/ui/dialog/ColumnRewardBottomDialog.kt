/*
 * Bottom sheet with three tabbed pages of reward options for an article. Each show loads the props
 * data, builds one ColumnRewardFragment per category through ARouter, links every fragment's
 * success to mRewardSuccess, and binds the pages to the pager and tabs. mArticleId and mIndex are
 * read only when the data arrives, so callers set them before showing.
 */
package com.dalrevex.module_column.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.module_column.databinding.ColumnDialogRewardLayoutBinding
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.module_column.ui.fragment.ColumnRewardFragment
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

class ColumnRewardBottomDialog(context: Context) : BottomPopupView(context) {


    lateinit var binding: ColumnDialogRewardLayoutBinding
    /**
     * Page selected after binding: 0, 1 or 2, to match the three fragments.
     */
    var mIndex = 0
    var mArticleId = 0
    var mRewardSuccess: (() -> Unit)? = null
    private val fragments: MutableList<ColumnRewardFragment> = mutableListOf()

    override fun addInnerContent() {
        // Inflates the view binding reflectively and attaches it to the popup container
        val inflater = LayoutInflater.from(bottomPopupContainer.context)
        // binding is lateinit, so reading it before this runs throws
        // UninitializedPropertyAccessException.
        binding = ColumnDialogRewardLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, bottomPopupContainer, true) as ColumnDialogRewardLayoutBinding
    }

    override fun beforeShow() {
        super.beforeShow()
        // Observed with the popup as lifecycle owner. A failed result does nothing. Any non-null
        // response reaches setupViewPager, even when code is not 200; in that case the list keeps
        // its earlier contents, which are empty on a first show.
        ColumnRepository.allColumnPropsList().observe(this) {
            it.getOrNull()?.let { data ->
                if (data.code == 200) {
                    // Clearing first keeps a second show from stacking six pages.
                    fragments.clear()
                    // Index 0 gets columnReward, 1 gets columnProps and 2 gets columnUrge, each
                    // with its own index and the current mArticleId.
                    fragments.add(
                        0,
                        (ARouter.getInstance().build("/column/fragment/fragment_reward")
                            .withInt("mIndex", 0)
                            .withInt("mArticleId", mArticleId)
                            .withObject("columnReward", data.data.columnReward)
                            .navigation() as ColumnRewardFragment)
                    )
                    fragments.add(
                        1,
                        (ARouter.getInstance().build("/column/fragment/fragment_reward")
                            .withInt("mIndex", 1)
                            .withInt("mArticleId", mArticleId)
                            .withObject("columnReward", data.data.columnProps)
                            .navigation() as ColumnRewardFragment)
                    )
                    fragments.add(
                        2,
                        (ARouter.getInstance().build("/column/fragment/fragment_reward")
                            .withInt("mIndex", 2)
                            .withInt("mArticleId", mArticleId)
                            .withObject("columnReward", data.data.columnUrge)
                            .navigation() as ColumnRewardFragment)
                    )
                }
                setupViewPager()
            }
        }
    }


    private fun setupViewPager() {
        fragments.forEach {
            // Runs the caller's callback first, then closes the sheet.
            it.setOnRewardSuccess {
                mRewardSuccess?.invoke()
                dismiss()
            }
        }
        // The pager is bound only when its context is a FragmentActivity. The page limit equals
        // the fragment count, which is 3 after a successful load, so every page stays alive while
        // switching tabs.
        binding.viewPager.let {
            (it.context as? FragmentActivity)?.apply {
                it.bindFragmentActivity(this, fragments)
                it.offscreenPageLimit = fragments.size
            }
        }
        // Titles follow the fragment order, indices 0 to 2.
        binding.tab.bind(
            binding.viewPager,
            mutableListOf<String>("打赏", "送礼", "催更"),
            context?.let {
                MagicIndexCommonNavigator(it).apply {
                    mNormalSize = 14f
                    mSelectedSize = 16f
                    mIsAdjustMode = true
                }
            })
        binding.viewPager.setCurrentItem(mIndex)
    }


}
