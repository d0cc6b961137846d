/*
 * Loads one ticket type for one month at a time. The first load, pull-to-refresh, load-more and a
 * month picked in MonthDialog all call setTicketParams with type and the current month. A single
 * observer writes the month's count into countTv and hands the rows to the list, passing whether
 * current_page is 1.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import app.datetime.DateUtils
import app.maybe.DpUtils
import app.maybe.absoluteSizeRange
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulemy.databinding.MyFragmentTicketRecordBinding
import com.dalrevex.modulemy.logic.viewmodel.TicketRecordModel
import com.dalrevex.modulemy.ui.adapter.TicketListAdapter
import com.dalrevex.modulemy.ui.dialog.MonthDialog
import com.lxj.xpopup.XPopup

/**
 * One kind of the user's tickets, month by month: `type` 0 monthly, 1 recommend, 2 urge,
 * 3 selection tickets; the count the server gives for the month above the list.
 */
@Route(path = "/my/fragment/ticket_record")
class TicketRecordFragment : BaseBindingFragment<MyFragmentTicketRecordBinding>() {

    @Autowired
    @JvmField
    var type = 0

    private val viewModel by viewModels<TicketRecordModel>()

    /**
     * This is mutable: picking a month rewrites it, and load-more reads it at call time, so later
     * pages follow the picked month.
     */
    private var month = DateUtils.currentYearMonth

    private val ticketAdapter = TicketListAdapter().apply {
        setLoadMoreListener { page -> viewModel.setTicketParams(type, month, page) }
    }

    private val names = listOf("月票", "推荐票", "催更票", "评选票")

    /**
     * The dialog is created on first use, once the fragment has a context. Picking a month updates
     * the label, starts the refresh and asks for page 1 of that month.
     */
    private val monthDialog by lazy {
        MonthDialog(requireContext()).apply {
            block = { picked ->
                month = picked
                binding.monthTv.text = picked
                binding.recyclerView.startRefresh()
                viewModel.setTicketParams(type, month, 1)
            }
        }
    }

    override fun initView() {
        // An out-of-range type, such as 7, falls back to the first name.
        binding.recordTitleTv.text = "${names.getOrElse(type) { names[0] }}记录"
        binding.monthTv.text = month
        binding.recyclerView.setAdapter(ticketAdapter)
        binding.recyclerView.setOnRefreshListener { viewModel.setTicketParams(type, month, 1) }
        binding.monthSelectIbtn.setOnClickListener {
            monthDialog.mSelectedMonth = month
            XPopup.Builder(context).asCustom(monthDialog).show()
        }
    }

    override fun initData() {
        viewModel.ticketResult.observeKt(onFailure = { binding.recyclerView.isRefreshing = false }) {
            it.getOrNull()?.data?.let { page ->
                val count = (page.other as? Number)?.toInt() ?: 0
                // For a count of 12, the text is "12\n本月月票" and the range passed is 0..2, the
                // length of the digits.
                binding.countTv.text = "$count\n本月${names.getOrElse(type) { names[0] }}".absoluteSizeRange(0..count.toString().length, DpUtils.dpToPx(22))
                binding.recyclerView.submitData(page.data, page.total, page.current_page == 1)
            }
        }
        viewModel.setTicketParams(type, month, 1)
    }
}
