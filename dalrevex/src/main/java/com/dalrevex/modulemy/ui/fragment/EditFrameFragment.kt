/*
 * Avatar-frame editing screen with a header preview of the user's avatar and frame, above a
 * two-tab pager with a skin-styled indicator. User info is read once when the fragment is
 * constructed, and frameSrc holds the frame last saved. applyFrameSrc only changes the preview,
 * while saveFrame updates frameSrc, writes the user info through userStore and refreshes the
 * preview. Selecting tab 0 resets the preview to frameSrc, which discards any unsaved preview.
 * Swipe paging is turned off.
 */
package com.dalrevex.modulemy.ui.fragment

import app.config.AccountManager
import androidx.viewpager2.widget.ViewPager2
import com.dalrevex.modulecommon.R as CommonR
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ext.getColor
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulemy.databinding.MyFragmentEditFrameBinding
import app.maybe.dp

class EditFrameFragment : BaseBindingFragment<MyFragmentEditFrameBinding>() {
    /**
     * The order matches fragments: index 0 is the list fragment and index 1 the group fragment.
     */
    private val mTitles = listOf("已获得", "全部")

    private val fragments =
        listOf(EditFrameListFragment.newInstance(), EditFrameGroupFragment())

    /**
     * The frame last saved; tab-0 selection restores the preview to it.
     */
    private var frameSrc: String? = null

    /**
     * Fetched at construction and kept; saveFrame changes this same object before persisting it.
     */
    val frameInfo = AccountManager.getUserInfo()

    // skins whose title text is drawn in white
    private val frameTypes = listOf("yd", "lh", "xr", "ydn", "lhn", "xrn")

    override fun initData() {
        // For example, a daySkin of "lh" turns the title white, while any skin not in the list
        // keeps the layout's colour.
        if (frameTypes.contains(SkinUtils.daySkin)) {
            binding.applyNameTv.setTextColor(getColor(android.R.color.white))
        }
        binding.ivAvatar.bind(frameInfo?.userHead, frameInfo?.avatarFrameImage)
        frameSrc = frameInfo?.avatarFrameImage
        binding.viewPager.apply {
            // Equal to the page count, so both pages are kept alive rather than recreated when
            // switching.
            offscreenPageLimit = fragments.size
            // With no activity, return@apply skips the remaining pager setup, including the page
            // callback.
            bindFragmentActivity(activity ?: return@apply, fragments)
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Only tab 0 triggers a reset; switching to tab 1 leaves the current preview
                    // as it is.
                    if (position == 0) {
                        binding.ivAvatar.setFrameSrc(frameSrc)
                    }
                }
            })
        }
        // When context is null, a null navigator is passed.
        binding.indicator.bind(binding.viewPager, mTitles, context?.let {
            MagicIndexCommonNavigator(it).apply {
                padding = 0.dp
                mSelectColorRes = CommonR.color.common_title_color
                mNormalColorRes = CommonR.color.common_title_gray_color
                mIsBold = true
                mIsAdjustMode = true
                mLineWidth = 17f.dp
                mSelectedSize = 14f
                mNormalSize = 14f
                mLineHight = 3f.dp
                // Only "lh" gets the image indicator; the other white-title skins keep the line.
                if (SkinUtils.daySkin == "lh") {
                    mImageRes = CommonR.mipmap.lh_indicator_img
                }
            }
        })
    }

    /**
     * Preview only: frameSrc and the stored user info are untouched, so the next tab-0 selection
     * reverts it.
     */
    fun applyFrameSrc(frameSrc: String?) {
        binding.ivAvatar.setFrameSrc(frameSrc)
    }

    /**
     * frameSrc and frameInfo are updated before the save, so the persisted info and later tab-0
     * resets both use the new frame.
     */
    fun saveFrame(frame: String) {
        this.frameSrc = frame
        frameInfo?.avatarFrameImage = frame
        AccountManager.userStore.save(frameInfo)
        binding.ivAvatar.setFrameSrc(frame)
    }

}
