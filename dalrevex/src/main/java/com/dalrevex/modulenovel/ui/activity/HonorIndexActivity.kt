/*
 * Shows a novel's honors on one screen with two tabs: a page from the honor route and a page from
 * the grow-list route, both given the same mNovelId. initLayout sets the title and then calls
 * initTabs, which attaches the two pages to the view pager and then binds the tab titles and
 * navigator to that same pager.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/novel/activity/honor_index")
class HonorIndexActivity : BaseBindingActivity<CommonTabViewpagerLayoutBinding>() {
    /**
     * Stays 0 when the caller passes no "mNovelId" extra.
     */
    @JvmField
    @Autowired
    var mNovelId = 0
    /**
     * Built lazily so mNovelId is already injected when the fragments are created. The order must
     * match the tab titles in initTabs.
     */
    private val fragments by lazy {
        // Each page receives mNovelId under the key "mNovelId", so when the caller passes none,
        // both pages receive 0.
        listOf(
            ARouter.getInstance()
                .build("/novel/fragment/honor")
                .withInt("mNovelId", mNovelId)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/grow_list")
                .withInt("mNovelId", mNovelId)
                .navigation() as Fragment,
        )
    }

    private fun initTabs() {
        binding.run {
            tabCmi.run {
                viewPager.run {
                    // The pages are attached first, and bind then links the titles to this same
                    // pager.
                    bindFragmentActivity(this@HonorIndexActivity, fragments)
                    // Keeps both pages alive while switching tabs.
                    offscreenPageLimit = fragments.size
                    bind(
                        viewpager2 = this,
                        list = listOf(
                            "荣耀勋章",
                            "成长之路",
                        ),
                        navigator = MagicIndexCommonNavigator(this@HonorIndexActivity).apply {
                            mSelectColorRes = R.color.common_title_color
                            mIsAdjustMode = true
                        },
                    )
                }
            }
        }
    }

    override fun initLayout() {
        binding.run {
            titleBarView.setTitle("作品荣誉")
            // The first read of fragments happens inside initTabs, so both pages are created here
            // with whatever mNovelId holds at this point.
            initTabs()
        }
    }
}
