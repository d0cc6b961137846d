/*
 * Shows one chip-in by id: the route extra mChipInId is handed to ChipInModel, and the model's
 * chipResult fills the title bar and the HTML body view.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.databinding.NovelActivityChipInBinding
import com.dalrevex.modulenovel.logic.viewmodel.ChipInModel

/** A paragraph's chip-in (the author's hidden note the reader marks on it): its title and body. */
@Route(path = "/novel/activity/chip_in")
class ChipInDetailsActivity : BaseBindingActivity<NovelActivityChipInBinding>() {
    @Autowired
    @JvmField
    var mChipInId = 0

    private val chipInModel by viewModels<ChipInModel>()

    override fun initLayout() {
    }

    /**
     * The observer is attached before setChipId starts the load. A failed result or a null data
     * leaves the title and body as they were.
     */
    override fun initData() {
        chipInModel.chipResult.observeKt { result ->
            result.getOrNull()?.data?.let {
                binding.barView.setTitle(it.title)
                binding.contentCwv.setHtml(it.content)
            }
        }
        chipInModel.setChipId(mChipInId)
    }
}
