/*
 * Shows two editing pages, one for the avatar and one for its frame, in a pager driven by a tab
 * indicator, and hands a chosen frame back to the caller. The frame page reports through
 * selectFrame, which records the URL and sets the flag that finish reads, while dispatchFrameUrl
 * pushes a URL down to the same fragment instance. The result intent carries the frameUrl extra
 * only after selectFrame has run at least once.
 */
package com.dalrevex.modulemy.ui.activity

import android.content.Intent
import androidx.viewbinding.ViewBinding
import app.maybe.dp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulemy.databinding.MyActivityEditAvatarAndFrameBinding
import com.dalrevex.modulemy.ui.fragment.EditAvatarFragment
import com.dalrevex.modulemy.ui.fragment.EditFrameFragment

@Route(path = "/my/activity/edit_avatar")
class EditAvatarAndFrameActivity : BaseBindingActivity<MyActivityEditAvatarAndFrameBinding>() {

    private var frameUrl:String?= null
    private var frameSelected = false
    private val tabTitles = listOf("更换头像", "头像框")
    /**
     * The fragments are built once with the activity and kept, so the methods below reach the same
     * instances that initLayout hands to the pager.
     */
    private val fragments: List<BaseBindingFragment<out ViewBinding>> = listOf(
       EditAvatarFragment(),
     EditFrameFragment()
    )

    override fun initLayout() {
        binding.viewPager.bindFragmentActivity(this, fragments)
        // A limit equal to the page count keeps both pages alive while the user switches tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        // With swiping off, pages change only through calls on the pager, such as those the
        // indicator makes.
        binding.viewPager.isUserInputEnabled = false


        binding.indicator.bind(binding.viewPager, tabTitles,
            MagicIndexCommonNavigator(this).apply {
                padding = 4.dp
                mSelectColorRes = R.color.common_title_color
                mNormalColorRes = R.color.common_title_gray_color
                mIsBold = true
                mIsAdjustMode = true
                mLineWidth = 17f.dp
                mSelectedSize = 17f
                mNormalSize = 17f
                mLineHight = 2f.dp
                if (SkinUtils.getDaySkin() =="lh") {
                    mImageRes = R.mipmap.lh_indicator_img
                }
            }
        )
        binding.backButton.setOnClickListener { finish() }
    }

    override fun finish() {
        // Without a selection no result is set, so the caller gets the default cancelled result.
        if(frameSelected){
            setResult(RESULT_OK,Intent().putExtra("frameUrl",frameUrl))
        }
        super.finish()
    }
    fun dispatchFrameUrl(frameUrl:String?){
        fragments.forEach {
            if(it is EditFrameFragment){
                it.applyFrameSrc(frameUrl)
            }
        }
    }
    fun selectFrame(frame:String){
        frameUrl = frame
        frameSelected = true
        fragments.forEach {
            if(it is EditFrameFragment){
                it.saveFrame(frame)
            }
        }
    }
}
