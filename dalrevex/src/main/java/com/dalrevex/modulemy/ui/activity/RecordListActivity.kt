/*
 * Shows one record type's paged list for a chosen month and, for most types, a chosen kind. The
 * month and the kind live in month and subType. Picking either through its dialog goes to
 * reload(), which asks for page 1. load() sends both with the page number to the view model.
 * Gift-coin records use their own request and result, and every other type shares requestRecord
 * and recordResult. Each answer is submitted with its total and with whether its current_page is
 * 1.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.datetime.DateUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityRecordListBinding
import com.dalrevex.modulemy.logic.viewmodel.RecordModel
import com.dalrevex.modulemy.ui.adapter.RecordAdapter
import com.dalrevex.modulemy.ui.dialog.MonthDialog
import com.lxj.xpopup.XPopup

/**
 * The account's records of one kind (`mRecordType`, as the account page names them), month by
 * month; urge, gift, reward and subscription records for novels, audio books or columns, gift
 * coins from sign-in or the lottery.
 */
@Route(path = "/my/activity/record_list")
class RecordListActivity : BaseBindingActivity<MyActivityRecordListBinding>() {

    @Autowired
    @JvmField
    var mRecordType = "record_recharge_list"

    private val viewModel by viewModels<RecordModel>()

    /**
     * Starts at the current month as DateUtils gives it. The same text is shown in dateTv.
     */
    private var month = DateUtils.currentYearMonth

    /** The kind within the record type: 1 novels, 2 audio books, 3 columns (gift coins: sign-in, lottery). */
    private var subType = 1

    private val titles = mapOf(
        "record_recharge_list" to "充值记录", "record_subscribe_list" to "订阅记录",
        "record_reward_list" to "打赏记录", "record_gift_list" to "赠送记录",
        "record_give_gold_list" to "赠币记录", "record_lottery_list" to "抽奖记录",
        "record_shop_list" to "商城记录", "record_urge_list" to "催更记录",
    )

    /**
     * Evaluated on each use, so it follows mRecordType as set when the page opens, not the field's
     * default.
     */
    private val kinds
        get() = if (mRecordType == "record_give_gold_list") listOf("签到", "抽奖") else listOf("小说", "听书", "专栏")

    private val recordAdapter = RecordAdapter().apply {
        // Load-more pages keep the current month and subType.
        setLoadMoreListener { page -> load(page) }
    }

    private val monthDialog by lazy {
        MonthDialog(this).apply {
            block = { picked ->
                month = picked
                binding.dateTv.text = picked
                reload()
            }
        }
    }

    override fun initLayout() {
        // A type missing from titles falls back to a general title.
        binding.baseToolBar.setTitle(titles[mRecordType] ?: "消费记录")
        recordAdapter.listType = mRecordType
        binding.srv.setAdapter(recordAdapter)
        binding.srv.setOnRefreshListener { load(1) }
        binding.dateTv.text = month
        binding.dateTv.setOnClickListener {
            // Opens the dialog on the month shown now. Its block then sets month and the label and
            // reloads.
            monthDialog.mSelectedMonth = month
            XPopup.Builder(this).asCustom(monthDialog).show()
        }
        // Recharge, lottery and shop records get no kind picker, so they always load with subType
        // 1.
        binding.selecteTv.isVisible = mRecordType !in listOf("record_recharge_list", "record_lottery_list", "record_shop_list")
        binding.selecteTv.text = kinds[0]
        binding.selecteTv.setOnClickListener {
            XPopup.Builder(this).asBottomList("", kinds.toTypedArray()) { position, text ->
                subType = position + 1
                binding.selecteTv.text = text
                reload()
            }.show()
        }
    }

    override fun initData() {
        // Only the stream that load() feeds for this type is observed.
        val records = if (mRecordType == "record_give_gold_list") viewModel.giveGoldLogResult else viewModel.recordResult
        records.observeKt(onError = { binding.srv.isRefreshing = false }) {
            it.getOrNull()?.data?.let { page ->
                binding.srv.submitData(page.data, page.total, page.current_page == 1)
            }
        }
        load(1)
    }

    private fun reload() {
        // Starts the refresh spinner by hand, since a month or kind change does not come from a
        // pull.
        binding.srv.startRefresh()
        load(1)
    }

    private fun load(page: Int) {
        if (mRecordType == "record_give_gold_list") {
            // For gift coins, subType 2 sends lottery and any other value sends sign. The month
            // goes as shown.
            viewModel.requestGiveGoldLog(if (subType == 2) "lottery" else "sign", month, page)
        } else {
            viewModel.requestRecord(mRecordType, subType, month, page)
        }
    }
}
