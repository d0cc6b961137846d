/*
 * Builds the order form for one scenic-spot ticket: it shows the ticket, lets the user pick a
 * visit date, a ticket count and travelers, and collects contact details before passing everything
 * to the confirmation screen. Route fields supply the spot and the ticket. initData asks the view
 * model for bookable dates and travelers, and the observers in initEvent fill the date buttons and
 * the traveler list when results arrive. Date buttons, the calendar dialog and the count buttons
 * all write selectedDate, ticketPrice and ticketCount, and refreshPrice turns the last two into
 * the displayed total. submitOrder reads that displayed total and the selected travelers, and a
 * successful confirmation closes this screen.
 */
package com.dalrevex.modulemall.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RadioButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.ResourceHelper
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.bean.ScenicIntentTicketData
import com.dalrevex.modulemall.bean.ScenicSpotBean
import com.dalrevex.modulemall.bean.ScenicTicketBean
import com.dalrevex.modulemall.bean.ScenicTravelerBean
import com.dalrevex.modulemall.databinding.MallActivityScenicSpotOrderCreateBinding
import com.dalrevex.modulemall.logic.viewmodel.MallScenicSpotViewModel
import com.dalrevex.modulemall.ui.adapter.ScenicTravelerAdapter
import com.dalrevex.modulemall.ui.dialog.ScenicSpotCalendarBottomDialog
import com.dalrevex.modulemall.ui.dialog.ScenicSpotNoticeBottomDialog
import scenic.ScenicSpotDate
import scenic.ScenicSpotNotice
import toast.ToastUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ScenicSpotOrderCreateActivity :
    BaseBindingActivity<MallActivityScenicSpotOrderCreateBinding>() {
    // 景区数据
    @JvmField
    @Autowired
    var scenicSpotData: ScenicSpotBean? = null

    // 门票数据
    @JvmField
    @Autowired
    var ticketData: ScenicTicketBean? = null

    private val viewModel by viewModels<MallScenicSpotViewModel>()

    // 用户选择的日期
    private var selectedDate: ScenicSpotDate? = null

    // 选择的票的日期
    private var dateList: List<ScenicSpotDate>? = null

    // 选择票的价格
    private var ticketPrice: Double = 0.0

    // 用户选择的票数
    private var ticketCount: Int = 1

    /**
     * Date button to fall back to when the more-dates button is tapped. The checked listener sets
     * it for the first three buttons and the calendar callback sets it to radioButton4. It is
     * lateinit, so its first value comes from the date result checking the first button.
     */
    private lateinit var mLastRbCheck: RadioButton
    /**
     * Cached notices. Null means they are not loaded yet, so the notice button requests them
     * instead of opening the dialog.
     */
    private var noticeList: List<ScenicSpotNotice>? = null

    override fun initData() {
        super.initData()
        // Starts from the ticket's base price so a total shows before dates arrive. Picking a date
        // replaces it with that date's price.
        ticketPrice = ticketData?.price ?: 0.0
        refreshPrice()
        // Without a ticket id the method returns here, so neither dates nor travelers are
        // requested.
        viewModel.loadDetail(ticketData?.ticketId ?: return)
        viewModel.reloadTravelers()
    }

    override fun initEvent() {
        // 日期选择
        viewModel.detailResult.observeResult {
            it.getOrNull()?.let {
                it.data?.let { data ->
                    dateList = data.list
                    data.list.forEachIndexed { index, dateItem ->
                        val dateWeekList = formatDateLabel(dateItem.date)
                        dateItem.week = dateWeekList[0]
                        dateItem.displayDate = dateWeekList[1]
                        // Only the first four dates touch a radio button, which needs rgChooseDate
                        // to have at least four children. The first three show week, date and
                        // price. The fourth is made visible but keeps its own text.
                        if (index <= 3) {
                            val rb = getBinding().rgChooseDate.getChildAt(index) as RadioButton
                            rb.visibility = View.VISIBLE
                            if (index != 3) {
                                rb.text = buildPriceSpan(
                                    dateItem.price.toString(),
                                    dateItem.displayDate,
                                    dateItem.week
                                )
                            }
                            if (index == 0) {
                                // Checking the first button fires the group's checked listener,
                                // which selects that date, applies its price and assigns
                                // mLastRbCheck.
                                rb.isChecked = true
                            }
                        }
                    }
                }
            }
        }
        viewModel.commentResult.observeResult {
            it.getOrNull()?.let {
                it.data?.let { data ->
                    data.list?.let { notices ->
                        noticeList = notices
                        // Notices are requested only from the notice button, so the dialog opens
                        // as soon as they arrive, and later taps reuse noticeList.
                        showNoticeDialog()
                    }
                }
            }
        }
        viewModel.travelerResult.observeResult {
            it.getOrNull()?.let {
                // The add-traveler button stays hidden until a traveler result has arrived.
                getBinding().btnCreateTraveler.visibility = View.VISIBLE
                travelerAdapter.submitList(it.data.list)
            }
        }
    }

    override fun initView() {
        super.initView()
        fitStatusBarViews(getBinding().titleBar)
        getBinding().titleBar.mBackIbtn.setColorFilter(
            ResourceHelper.getColor(android.R.color.white)
        )
        getBinding().titleBar.setTitleColor(Color.WHITE)
        getBinding().tvTicketName.text =
            scenicSpotData?.scenicSpotName + " - " + ticketData?.ticketName
        // The span covers only the first five characters, the prefix before the tip text, and
        // gives them the title color.
        val tipStr = "温馨提示：" + ticketData?.tip
        getBinding().tvTips.text = SpannableString(tipStr).apply {
            setSpan(
                ForegroundColorSpan(ResourceHelper.getColor(com.dalrevex.modulecommon.R.color.common_title_color)),
                0,
                5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        getBinding().tvTicketPrice.text = "￥" + ticketData?.price + "/张"
        getBinding().rvTraveler.adapter = travelerAdapter


        // 其他交互
        getBinding().rgChooseDate.setOnCheckedChangeListener { group, checkedId ->
            val rb = group.findViewById<RadioButton>(checkedId)
            // The position in the group, not the id, decides the date. Children 0 to 2 map to
            // dateList entries 0 to 2, and higher positions leave the date and price unchanged.
            val dateIndex = group.indexOfChild(rb)

            if (dateIndex < 3) {
                mLastRbCheck = rb
                // 选择指定日期
                selectedDate = dateList?.get(dateIndex)
                ticketPrice = selectedDate?.price ?: 0.0
                refreshPrice()
                // Picking a fixed date resets the more-dates label and drops any calendar date
                // shown on it.
                getBinding().radioButton4.text = "更多日期"
            }
        }
        getBinding().radioButton4.setOnClickListener {
            // 更多日期
            mLastRbCheck.isChecked = true
            showCalendarDialog()
        }
        // 须知
        getBinding().btnNotice.setOnClickListener {
            if (noticeList != null) {
                showNoticeDialog()
            } else {
                // The commentResult observer shows the dialog once this request returns notices.
                showLoading()
                viewModel.loadComments(ticketData?.ticketId ?: return@setOnClickListener)
            }
        }
        getBinding().btnCreateTraveler.setOnClickListener {
            // The limit counts every traveler in the list, selected or not.
            if (travelerAdapter.itemCount >= 10) {
                ToastUtil.showToast("最多只能添加10位出行人", 1)
            } else {
                editTravelerLauncher.launch(
                    Intent(
                        this@ScenicSpotOrderCreateActivity,
                        ScenicTravelerEditActivity::class.java
                    )
                )
            }
        }
        getBinding().btnCountReduce.setOnClickListener {
            // The count never drops below one, and the add button has no upper bound.
            if (ticketCount > 1) {
                ticketCount--
                refreshPrice()
            }
        }
        getBinding().btnCountAdd.setOnClickListener {
            ticketCount++
            refreshPrice()
        }
        travelerAdapter.addOnItemChildClickListener(R.id.btn_edit) { adapter, _, position ->
            editTravelerLauncher.launch(
                Intent(
                    this@ScenicSpotOrderCreateActivity,
                    ScenicTravelerEditActivity::class.java
                ).putExtra("travelerBean", adapter.getItem(position))
            )
        }
        travelerAdapter.setOnItemClickListener { adpt, _, pos ->
            adpt.getItem(pos)?.selected = !adpt.getItem(pos)?.selected!!
            adpt.notifyItemChanged(pos, "1")
        }
        getBinding().btnPay.setOnClickListener {
            submitOrder()
        }
    }

    private val noticeDialog by lazy {
        ScenicSpotNoticeBottomDialog(this)
    }

    private val calendarDialog by lazy {
        ScenicSpotCalendarBottomDialog(this).apply {
            setOnDateSelectListener { date, price ->
                val dateItem = this@ScenicSpotOrderCreateActivity.dateList?.find { it.date == date }
                selectedDate = dateItem
                mLastRbCheck = getBinding().radioButton4
                if (dateItem != null) {
                    ticketPrice = dateItem.price
                    refreshPrice()
                    // The label uses the price passed by the dialog, while the total uses the
                    // matched item's price.
                    getBinding().radioButton4.text = buildPriceSpan(
                        price.toString(),
                        dateItem.displayDate,
                        dateItem.week
                    )
                }
                getBinding().radioButton4.isChecked = true
            }
        }
    }

    private val travelerAdapter: ScenicTravelerAdapter = ScenicTravelerAdapter()

    private fun submitOrder() {
        // Only travelers whose selected flag is true go on the order. A null flag counts as not
        // selected.
        val selectedTravelerList = travelerAdapter.items.filter {
            it.selected == true
        }
        // Checks run in this order and stop at the first failure: travelers, contact name, contact
        // phone, then date.
        if (selectedTravelerList.isEmpty()) {
            ToastUtil.show("请选择出行人")
            return
        }
        if(getBinding().etContactName.getText().isEmpty()) {
            ToastUtil.show("填写联系人姓名")
            return
        }
        if(getBinding().etContactPhone.getText().isEmpty()) {
            ToastUtil.show("填写联系人电话")
            return
        }
        if(selectedDate == null) {
            ToastUtil.show("请选择日期")
            return
        }
        // The total is read back from tvTotalPrice, so it is whatever refreshPrice last wrote, for
        // example "264.0" for three tickets at 88.0. The ticket name is the displayed
        // spot-and-ticket text.
        val orderData = ScenicIntentTicketData(
            ticketData?.ticketId?.toString() ?: "",
            getBinding().tvTicketName.getText().toString(),
            scenicSpotData?.cover ?: "",
            selectedDate!!.date,
            selectedDate!!.week,
            scenicSpotData?.location ?: "",
            ticketCount.toString(),
            getBinding().tvTotalPrice.getText().toString(),
            selectedTravelerList,
            getBinding().etContactName.text.toString(),
            getBinding().etContactPhone.text.toString()
        )
        // A RESULT_OK from the confirmation screen finishes this one.
        confirmOrderLauncher.launch(Intent(
                        this@ScenicSpotOrderCreateActivity,
                        ScenicSpotOrderConfirmActivity::class.java
                    ).putExtra("orderData", orderData)
        )
    }

    private fun showCalendarDialog() {
        XPopup.Builder(this)
            .popupHeight((ScreenUtils.getScreenHeight() * 0.9f).toInt())
            .asCustom(calendarDialog.apply {
                setDateList(this@ScenicSpotOrderCreateActivity.dateList)
            })
            .show()
    }

    private fun showNoticeDialog() {
        XPopup.Builder(this)
            .popupHeight((ScreenUtils.getScreenHeight() * 0.8f).toInt())
            .asCustom(noticeDialog.apply {
                // Same reuse as the calendar: the single notice dialog gets the current noticeList
                // before each showing, at 80% of screen height.
                setNoticeList(this@ScenicSpotOrderCreateActivity.noticeList)
            })
            .show()
    }

    /**
     * Returns two strings: a day label (today, tomorrow or the weekday) and the date as month-day
     * without padding. Calendar months are zero-based, hence the +1, so the fifth of March gives
     * "3-5".
     */
    private fun formatDateLabel(dateString: String, pattern: String = "yyyy-MM-dd"): Array<String> {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        val date = sdf.parse(dateString)
        val calendar = Calendar.getInstance()
        calendar.time = date

        // 获取今天和明天
        val today = Calendar.getInstance()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        val afterTomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 2) }

        // Today and tomorrow take precedence over the weekday name. Any other date, past or
        // future, gets its weekday.
        return when {
            // 判断是否是今天
            calendar.isSameDay(today) -> arrayOf("今天", "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}")
            // 判断是否是明天
            calendar.isSameDay(tomorrow) -> arrayOf("明天", "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}")
            else -> {
                when (calendar.get(Calendar.DAY_OF_WEEK)) {
                    Calendar.MONDAY -> arrayOf("周一", "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}")
                    Calendar.TUESDAY -> arrayOf("周二", "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}")
                    Calendar.WEDNESDAY -> arrayOf("周三", "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}")
                    Calendar.THURSDAY -> arrayOf("周四", "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}")
                    Calendar.FRIDAY -> arrayOf("周五", "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}")
                    Calendar.SATURDAY -> arrayOf("周六", "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}")
                    Calendar.SUNDAY -> arrayOf("周日", "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}")
                    else -> arrayOf("未知", "未知")
                }
            }
        }
    }

    /**
     * Compares only year, month and day, so any two times on the same day match.
     */
    private fun Calendar.isSameDay(other: Calendar): Boolean {
        return this[Calendar.YEAR] == other[Calendar.YEAR] &&
                this[Calendar.MONTH] == other[Calendar.MONTH] &&
                this[Calendar.DAY_OF_MONTH] == other[Calendar.DAY_OF_MONTH]
    }

    private fun buildPriceSpan(price: String, date: String, week: String): SpannableString {
        val text = "$week\n$date\n￥$price"
        val spannable = SpannableString(text)

        // 策略：定位金额部分并独立设置样式
        val priceStart = text.length - price.length - 1  // 包含￥符号
        val priceEnd = text.length

        // 精准设置红色样式
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#F32937")),
            priceStart,
            priceEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The true flag makes 12 a dip size, so the price text scales with screen density.
        spannable.setSpan(
            AbsoluteSizeSpan(12, true),
            priceStart,
            priceEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    private fun refreshPrice() {
        getBinding().tvTicketCount.text = ticketCount.toString()
        // The total is count times unit price, shown as a Double string, for example 3 × 88.0
        // gives "264.0".
        getBinding().tvTotalPrice.text = (ticketCount * ticketPrice).toString()
    }

    // 编辑出行人回调
    private val editTravelerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The edit screen reports a deletion through deleteId. The matching traveler is
            // removed and nothing else in the result is applied.
            val deleteId = result.data?.getStringExtra("deleteId")
            if (deleteId != null && deleteId.isNotEmpty()) {
                travelerAdapter.items.forEachIndexed { index, travelerBean ->
                    if (travelerBean.travelerId == deleteId) {
                        travelerAdapter.removeAt(index)
                        return@registerForActivityResult
                    }
                }
            }
            // Otherwise travelerData replaces the entry with the same travelerId, through a copied
            // list so submitList receives a new list. When no id matches, it is inserted at the
            // top.
            val traveler = result.data?.getParcelableExtra<ScenicTravelerBean>("travelerData")
            travelerAdapter.items.forEachIndexed { index, travelerBean ->
                if (traveler?.travelerId == travelerBean.travelerId) {
                    travelerAdapter.items.toMutableList().apply {
                        traveler?.let {
                            set(index, it)
                            travelerAdapter.submitList(this)
                            return@registerForActivityResult
                        }
                    }
                }
            }
            traveler?.let {
                travelerAdapter.add(0, it)
            }
        }
    }

    // 确认订单回调
    private val confirmOrderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) finish()
    }
}
