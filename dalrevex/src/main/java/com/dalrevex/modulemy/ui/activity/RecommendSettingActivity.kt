/*
 * Shows four recommendation tabs with indices 0 to 3 and highlights the chosen one. The starting
 * index arrives in mIndex from the "index" extra. Each tap updates mIndex, refreshes the highlight
 * and stores the index in KvStore under "recommend_index_set". finish() sends the final index back
 * to the caller. When the app code is "zs_app", the first tab is hidden.
 */
package com.dalrevex.modulemy.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityRecommendSettingBinding
import com.dalrevex.union_basic.utils.KvStore

@Route(path = "/my/activity/recommend_setting")
class RecommendSettingActivity : BaseBindingActivity<MyActivityRecommendSettingBinding>() {
    /**
     * Starts at 0 and is overwritten by the injector when the launching intent has an "index"
     * extra; selectIndex changes it and finish returns it.
     */
    @JvmField
    @Autowired(name = "index")
    var mIndex: Int = 0

    override fun initLayout() {
        // An index outside 0..3 leaves every tab unselected.
        updateSelection(binding, mIndex)
        // For "zs_app" this hides index 0, matching the three-entry tabTitles for that app code.
        binding.manStv.isVisible = AppConfig.currentAppCode != "zs_app"
        binding.manStv.setOnClickListener(::onTab0Click)
        binding.womenStv.setOnClickListener(::onTab1Click)
        binding.columnStv.setOnClickListener(::onTab2Click)
        binding.listenStv.setOnClickListener(::onTab3Click)
    }

    override fun finish() {
        // Any call to finish reports RESULT_OK, even with no tap; the caller then gets back the
        // index it passed in.
        setResult(Activity.RESULT_OK, Intent().putExtra("index", mIndex))
        super.finish()
    }

    /**
     * Exactly one flag becomes true for 0..3, e.g. index 2 selects only columnStv.
     */
    private fun updateSelection(binding: MyActivityRecommendSettingBinding, index: Int) {
        binding.manStv.isSelected = index == 0
        binding.womenStv.isSelected = index == 1
        binding.columnStv.isSelected = index == 2
        binding.listenStv.isSelected = index == 3
    }

    private fun onTab0Click(view: View) = selectIndex(0)

    private fun onTab1Click(view: View) = selectIndex(1)

    private fun onTab2Click(view: View) = selectIndex(2)

    private fun onTab3Click(view: View) = selectIndex(3)

    /**
     * The field is updated first so a later finish returns this index; the KvStore write happens
     * on every tap, not only on exit.
     */
    private fun selectIndex(index: Int) {
        mIndex = index
        updateSelection(binding, index)

        KvStore.put("recommend_index_set", index)
    }

    companion object {
        /**
         * Evaluated once, when the companion object is first used, so a later change of
         * currentAppCode is not reflected; it has three titles for "zs_app" and "yd_app" and four
         * otherwise.
         */
        val tabTitles: List<String> =
            when (AppConfig.currentAppCode) {
                "zs_app" -> mutableListOf("女频", "专栏", "听书")
                "yd_app" -> mutableListOf("男频", "女频", "听书")
                else -> mutableListOf("男频", "女频", "专栏", "听书")
            }
    }
}
