package com.dalrevex.modulemy.ui.activity

import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityTreasureMainBinding

/**
 * The treasure-box screen the mine page opens. Written only as far as its callers need it so far;
 * its boxes belong to the treasure-box work.
 */
class TreasureMainActivity : BaseBindingActivity<MyActivityTreasureMainBinding>() {
    override fun initLayout() {}
}
