/*
 * Keeps the calendar in step with the server. triggerSign loads the records into the adapter, and
 * both a sign-in success and a make-up success call triggerSign again, so the grid is redrawn from
 * fresh records. Taps are routed by each day's signStatus in the item click listener.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import app.datetime.DateUtils
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulemy.databinding.MyFragmentSignCalenderBinding
import com.dalrevex.modulemy.logic.viewmodel.SignModel
import com.dalrevex.modulemy.ui.adapter.CalenderListAdapter
import com.lxj.xpopup.XPopup

/**
 * The sign-in calendar of the sign-in page: the month's days as the server marks them (signed,
 * missed, still to sign). Today's day, not yet signed, signs in; a missed day is made up with a
 * make-up card once the user confirms.
 */
@Route(path = "/my/fragment/sign_calender")
class SignCalenderFragment : BaseBindingFragment<MyFragmentSignCalenderBinding>() {

    private val viewModel by viewModels<SignModel>()

    private val calenderAdapter = CalenderListAdapter(mutableListOf())

    override fun initView() {
        binding.signMonthTv.text = DateUtils.formatDate(System.currentTimeMillis(), "yyyy年MM月")
        binding.rv.adapter = calenderAdapter
        calenderAdapter.setOnItemClickListener { _, _, position ->
            val day = calenderAdapter.data[position]
            // Today is formatted as yyyy-MM-dd, so a day matches only when its date string has
            // exactly that form.
            val today = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
            when {
                // Status 2 is tested first, so a day with status 2 always gets the confirm popup,
                // even when it is today. The make-up request runs only after the user confirms.
                day.signStatus == 2 -> XPopup.Builder(requireContext())
                    .asConfirm("补签", "使用一张补签卡补签${day.date}?") { viewModel.setSignDay(day.date) }
                    .show()
                // Today's cell signs in unless its status is 1; a tap on any other day does
                // nothing.
                day.date == today && day.signStatus != 1 -> viewModel.setSignParams(day.date, position)
            }
        }
    }

    override fun initData() {
        viewModel.signRecords.observeKt {
            it.getOrNull()?.data?.let { days -> calenderAdapter.setList(days) }
        }
        viewModel.signStatusResult.observeKt {
            it.getOrNull()?.data?.let { sign ->
                "签到成功,已连续签到${sign.signCon}天".showToast()
                viewModel.triggerSign()
            }
        }
        viewModel.signDayResult.observeKt {
            if (it.getOrNull() != null) {
                "补签成功".showToast()
                viewModel.triggerSign()
            }
        }
        viewModel.triggerSign()
    }
}
