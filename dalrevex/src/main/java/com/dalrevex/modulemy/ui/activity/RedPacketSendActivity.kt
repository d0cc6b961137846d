/*
 * Collects a red packet's novel, count and wish, and posts them through RedPacketModel. The novel
 * comes back from the search screen as an activity result, which fills novelId and the name label.
 * The wish list is requested once in initData, and btnChangeWish cycles through it. send() checks
 * the inputs, shows loading and asks the model. The send observer then toasts, returns RESULT_OK
 * and closes the screen; a failed send shows the exception's message.
 */
package com.dalrevex.modulemy.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.config.AccountManager
import app.maybe.showToast
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityRedPacketSendBinding
import com.dalrevex.modulemy.logic.viewmodel.RedPacketModel

/**
 * Sending a red packet, from the square's send button: the novel it is for (picked on
 * [RedPacketNovelSearchActivity]), how many packets and a wish from the server's list; the coins
 * come out of the user's balance, and the server refuses when it is short.
 */
class RedPacketSendActivity : BaseBindingActivity<MyActivityRedPacketSendBinding>() {

    private val viewModel by viewModels<RedPacketModel>()

    /**
     * 0 means no novel has been picked yet, and send() refuses while it stays 0. A result without
     * the id extra also leaves it 0.
     */
    private var novelId = 0

    private var wishes: List<String> = emptyList()

    /**
     * Position in wishes of the text on screen. It is reset to 0 whenever a new list arrives, so
     * it never points past the end.
     */
    private var wishIndex = 0

    /**
     * Registered while the activity is constructed, as the result API requires. A cancelled pick,
     * or one that returns no data, keeps the earlier novel and label.
     */
    private val pickNovel = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            novelId = data.getIntExtra(RedPacketNovelSearchActivity.NOVEL_ID, 0)
            binding.tvNovelName.text = data.getStringExtra(RedPacketNovelSearchActivity.NOVEL_NAME)
        }
    }

    override fun initLayout() {
        binding.barView.setTitle("发红包")
        binding.tvNovelName.text = "选择小说"
        binding.tvCount.text = "红包个数"
        binding.tvUnit.text = "个"
        binding.btnChangeWish.text = "换一个"
        // Balance as cached in AccountManager when the screen is laid out. With no user it reads
        // 0, and nothing here updates it after a send.
        binding.tvTips1.text = "余额：${AccountManager.getUserInfo()?.userGold2 ?: 0}书币"
        binding.tvTips2.text = "红包发出后，读者在红包广场抢到书币"
    }

    override fun initEvent() {
        binding.layoutChooseNovel.setOnClickListener { pickNovel.launch(Intent(this, RedPacketNovelSearchActivity::class.java)) }
        binding.tvNovelName.setOnClickListener { binding.layoutChooseNovel.performClick() }
        binding.btnChangeWish.setOnClickListener {
            if (wishes.isNotEmpty()) {
                // Wraps round: with 3 wishes the index goes 0, 1, 2, 0. The button does nothing
                // while the list is empty.
                wishIndex = (wishIndex + 1) % wishes.size
                binding.tvWishText.text = wishes[wishIndex]
            }
        }
        binding.btnSend.setOnClickListener { send() }
    }

    override fun initData() {
        // A failed or empty wish response leaves an empty list and a blank wish label, and send()
        // still posts that blank text.
        viewModel.wishListResult.observeKt { result ->
            wishes = result.getOrNull()?.data?.data?.map { it.content } ?: emptyList()
            wishIndex = 0
            binding.tvWishText.text = wishes.firstOrNull() ?: ""
        }
        viewModel.sendResult.observeKt(onError = { it.exceptionOrNull()?.message?.showToast() }) {
            "红包已发出".showToast()
            setResult(Activity.RESULT_OK)
            finish()
        }
        viewModel.requestWishList()
    }

    private fun send() {
        // Blank or non-numeric input such as "abc" becomes 0 and is refused below. Input such as "
        // 5 " is trimmed to 5.
        val number = binding.inputEt.text.toString().trim().toIntOrNull() ?: 0
        when {
            novelId == 0 -> "请选择小说".showToast()
            number <= 0 -> "请输入红包个数".showToast()
            else -> {
                showLoading()
                // The wish sent is whatever the label shows, so it is the text last picked with
                // the change button.
                viewModel.requestSend(number, novelId, binding.tvWishText.text.toString())
            }
        }
    }
}
