package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import app.bean.PrizeBean
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulemy.databinding.MyFragmentSignLotteryBinding
import com.dalrevex.modulemy.logic.viewmodel.LotteryModel
import com.dalrevex.modulemy.ui.dialog.PrizeDialog
import com.lxj.xpopup.XPopup

/**
 * The sign-in page's lottery wheel: the eight prizes and the draws left (one a sign-in); a draw
 * spins the wheel until the server names the prize, then shows it. The record opens the lottery
 * records.
 */
@Route(path = "/my/activity/sign_lottery")
class SignLotteryFragment : BaseBindingFragment<MyFragmentSignLotteryBinding>() {

    private val viewModel by viewModels<LotteryModel>()

    private var prizes: List<PrizeBean> = emptyList()

    private var chances = 0

    override fun initView() {
        binding.ivStart.setOnClickListener {
            when {
                binding.luckyPanel.isSpinning -> Unit
                chances <= 0 -> "抽奖次数不足,签到可获得抽奖机会".showToast()
                else -> {
                    binding.luckyPanel.startSpin()
                    viewModel.requestDraw()
                }
            }
        }
        binding.recordTv.setOnClickListener {
            ARouter.getInstance().build("/my/activity/record_list")
                .withString("mRecordType", "record_lottery_list").navigation()
        }
    }

    override fun initData() {
        viewModel.infoResult.observeKt {
            it.getOrNull()?.data?.let { detail ->
                prizes = detail.prize_list
                chances = detail.lottery_chance
                binding.luckyPanel.setLotteryList(prizes)
                binding.luckyPanel.setCount(chances)
            }
        }
        viewModel.drawResult.observeKt(onFailure = { binding.luckyPanel.stopAt(0) {} }) {
            val result = it.getOrNull()?.data ?: return@observeKt
            chances = result.lottery_chance
            val prize = prizes.indexOfFirst { prize -> prize.prize_id == result.prize }.coerceAtLeast(0)
            binding.luckyPanel.stopAt(PANEL_PLACES.getOrElse(prize) { 0 }) {
                binding.luckyPanel.setCount(chances)
                XPopup.Builder(requireContext()).asCustom(PrizeDialog(requireContext(), result.prize_name ?: "")).show()
            }
        }
        viewModel.requestInfo()
    }

    companion object {
        /** Where the panel's travel order puts the list's prizes 0..7 (setLotteryList binds them around the wheel). */
        private val PANEL_PLACES = listOf(1, 2, 3, 0, 4, 7, 6, 5)
    }
}
