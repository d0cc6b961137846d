package com.dalrevex.modulemy.ui.activity

import android.content.Intent
import app.config.AccountManager
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityRedPacketListBinding

class RedPacketListActivity : BaseBindingActivity<MyActivityRedPacketListBinding>() {
    override fun initLayout() {
        binding.barView.setOnRightTextViewClickListener {
            // The own-packets screen opens only through the requireLogin gate.
            AccountManager.requireLogin {
                startActivity(Intent(this, RedPacketMineActivity::class.java))
            }
        }
    }

}
