/*
 * Requests the frame groups once. On the result, it builds one EditFrameListFragment per group_id
 * in the pager and one tab per title, in the same order, so tab n opens group n.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulemy.databinding.MyFragmentEditFrameAllBinding
import com.dalrevex.modulemy.logic.viewmodel.EditAvatarModel

/** Every avatar frame, one tab per frame group. */
class EditFrameGroupFragment : BaseBindingFragment<MyFragmentEditFrameAllBinding>() {

    private val viewModel by viewModels<EditAvatarModel>()

    override fun initData() {
        viewModel.getDefaultAvatarsData().observeKt {
            it.getOrNull()?.data?.data?.let { groups ->
                binding.viewPager.bindFragments(this, groups.map { group -> EditFrameListFragment.newInstance(group.group_id) })
                // Keeps all group pages loaded. At least 1, because ViewPager2 rejects 0 when the
                // list is empty.
                binding.viewPager.offscreenPageLimit = groups.size.coerceAtLeast(1)
                binding.indicator.bind(binding.viewPager, groups.map { group -> group.title }, MagicIndexCommonNavigator(requireContext()).apply {
                    // Adjust mode is on only for fewer than 5 groups: 4 groups turn it on, 5 turn
                    // it off.
                    mIsAdjustMode = groups.size < 5
                })
            }
        }
        viewModel.requestDefaultAvatars()
    }
}
