/*
 * Shows one of two paged lists, chosen once by type in initView. Type 0 binds the opened-packet
 * adapter and sends the opened request; any other value binds the sent ones. Both results are
 * observed, but only the chosen type's request is ever sent, so the other observer stays idle.
 * Each page goes to bindLoadMore with its page number and last page.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.bindLoadMore
import com.dalrevex.modulemy.databinding.MyFragmentRedPacketMineBinding
import com.dalrevex.modulemy.logic.viewmodel.RedPacketModel
import com.dalrevex.modulemy.ui.adapter.RedPacketMyOpenedAdapter
import com.dalrevex.modulemy.ui.adapter.RedPacketMySendedAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The user's red packets of this month: those opened ([type] 0) or those sent (1), page by page. */
@Route(path = "/my/fragment/my_red_packet")
class MyRedPacketFragment : BaseBindingFragment<MyFragmentRedPacketMineBinding>() {
    @Autowired
    @JvmField
    var type: Int = 0

    private val viewModel by viewModels<RedPacketModel>()

    /**
     * Formatted once, when the fragment is built, as a four-digit year, a dash and a two-digit
     * month. It labels the screen and goes with every request, so it does not roll over while the
     * screen stays open.
     */
    private val month = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())

    private val openedAdapter = RedPacketMyOpenedAdapter()
    private val sentAdapter = RedPacketMySendedAdapter()

    override fun initView() {
        binding.monthTv.text = month
        binding.rv.layoutManager = LinearLayoutManager(context)
        if (type == 0) {
            binding.rv.adapter = openedAdapter.concatAdapter
            openedAdapter.loadMoreAction = { load(openedAdapter.pageIndex) }
        } else {
            binding.rv.adapter = sentAdapter.concatAdapter
            sentAdapter.loadMoreAction = { load(sentAdapter.pageIndex) }
        }
    }

    override fun initData() {
        viewModel.openedListResult.observeKt {
            // A missing last_page falls back to the current page: page 2 with no last page is
            // passed as 2 of 2.
            it.getOrNull()?.data?.let { page -> openedAdapter.bindLoadMore(page.data, page.current_page, page.last_page ?: page.current_page) }
        }
        viewModel.sentListResult.observeKt {
            it.getOrNull()?.data?.let { page -> sentAdapter.bindLoadMore(page.data, page.current_page, page.last_page ?: page.current_page) }
        }
        load(1)
    }

    private fun load(page: Int) {
        if (type == 0) viewModel.requestOpenedList(month, page) else viewModel.requestSentList(month, page)
    }
}
