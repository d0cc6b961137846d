/*
 * Red packet square screen: it hosts a RedPacketListFragment in the container and turns the title
 * bar's right text into an entry to the user's own packets.
 */
package com.dalrevex.modulemy.ui.activity

import android.content.Intent
import app.config.AccountManager
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityRedPacketListBinding
import com.dalrevex.modulemy.ui.fragment.RedPacketListFragment

class RedPacketListActivity : BaseBindingActivity<MyActivityRedPacketListBinding>() {
    override fun initLayout() {
        binding.barView.setTitle("红包广场")
        binding.barView.setRightText("我的红包")
        // The square's list stands in the container.
        if (supportFragmentManager.findFragmentById(binding.container.id) == null) {
            // After recreation the fragment manager restores the earlier fragment into the
            // container, and the null check keeps a second one from being added on top.
            supportFragmentManager.beginTransaction().add(binding.container.id, RedPacketListFragment()).commit()
        }
        binding.barView.setOnRightTextViewClickListener {
            // The own-packets screen opens only through the requireLogin gate.
            AccountManager.requireLogin {
                startActivity(Intent(this, RedPacketMineActivity::class.java))
            }
        }
    }

}
