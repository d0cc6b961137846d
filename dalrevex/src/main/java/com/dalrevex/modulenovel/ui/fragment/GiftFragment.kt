/*
 * Runs the gift tab of the reward panel. initData observes GiftModel and calls
 * setTypeInput("gift") to fill a three-column grid. A tap picks a gift marked canSelected, and the
 * send button checks login before calling requestGifts. The adapter's selectedPosition holds the
 * choice between those two steps. A successful send shows a toast and calls the callback the host
 * set through setDismissCallback.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.config.AccountManager
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelFragmentRewardLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.GiftModel

/**
 * The gift page of a book's reward panel: the served gifts, the chosen one sent to the book (or
 * audiobook), and the panel closed once the server took it.
 */
@Route(path = "/novel/fragment/gift")
class GiftFragment : BaseBindingFragment<NovelFragmentRewardLayoutBinding>() {
    @JvmField
    @Autowired
    var mNovelId: Int = 0

    @JvmField
    @Autowired
    var mIsListen: Boolean = false

    /**
     * Stays null until the host sets it. While it is null, a successful send shows only the toast.
     */
    private var dismissCallback: (() -> Unit)? = null

    private val giftModel by viewModels<GiftModel>()

    private val giftAdapter by lazy { RewardAdapter(R.layout.novel_item_textview) }

    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = giftAdapter
        // The balance is read once, when the view is made; with no user it shows 0.
        binding.amountCountTv.text = "书币：${AccountManager.getUser()?.userGold2 ?: 0}"
        binding.rewardButton.text = "送礼"
    }

    override fun initEvent() {
        giftAdapter.setOnItemClickListener { _, _, position ->
            val item = giftAdapter.data[position]
            // Only gifts marked canSelected can be picked; any other gift only shows a balance
            // toast.
            if (item.canSelected) {
                giftAdapter.selectedPosition = position
                // Line breaks in the gift's name become spaces, so "A\nB" shows as "A B".
                binding.numberTv.text = item.titleName.replace("\n", " ")
            } else {
                "余额不足".showToast()
            }
        }
        binding.rewardButton.setOnClickListener {
            AccountManager.checkLogin {
                // getOrNull gives null both when nothing has been chosen and when the position is
                // beyond the list.
                val item = giftAdapter.data.getOrNull(giftAdapter.selectedPosition)
                if (item == null) {
                    "请选择礼物".showToast()
                } else {
                    // Sends the gift's number for this book; mIsListen tells the model whether the
                    // book is an audiobook.
                    giftModel.requestGifts(item.number, mNovelId, mIsListen)
                }
            }
        }
        binding.toRechargeButton.setOnClickListener {
            ARouter.getInstance().build("/my/activity/recharge").navigation()
        }
    }

    override fun initData() {
        // Served props are mapped to reward items, which replace the grid's data.
        giftModel.giftListResult.observeKt { result ->
            result.getOrNull()?.data?.let { props -> giftAdapter.setNewInstance(props.map { it.toRewardItem() }.toMutableList()) }
        }
        giftModel.actionResult.observeKt { result ->
            result.getOrNull()?.let {
                "赠送成功".showToast()
                dismissCallback?.invoke()
            }
        }
        // Triggers the gift list only after both observers are attached.
        giftModel.setTypeInput("gift")
    }
}
