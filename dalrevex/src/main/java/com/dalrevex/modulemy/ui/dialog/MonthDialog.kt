/*
 * Offers a bottom-sheet list of months from DateUtils.monthList and reports the tapped month
 * through block. The adapter is built lazily on first use in onCreate. On each show, doAfterShow
 * passes mSelectedMonth to it so the highlighted row matches the current value.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.datetime.DateUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.ui.adapter.MonthListAdapter

class MonthDialog(context: Context) : BottomPopupView(context) {

    /**
     * 选择月份回调
     */
    var block: ((String) -> Unit)? = null

    /**
     * 当前选中月份
     */
    var mSelectedMonth: String = ""

    private val mMonthListAdapter by lazy {
        MonthListAdapter().apply {
            setList(DateUtils.monthList)
            // Passes the tapped month string and then closes the sheet; if no block is set, the
            // tap only closes it.
            setOnItemClickListener { _, _, pos ->
                block?.invoke(data[pos])
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.my_dialog_month;
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageButton>(R.id.iv_close)!!.setOnClickListener { dismiss() }
        findViewById<RecyclerView>(R.id.recyclerView)!!.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mMonthListAdapter
        }
    }

    override fun doAfterShow() {
        super.doAfterShow()
        mMonthListAdapter.run {
            this.selectedMonth = this@MonthDialog.mSelectedMonth
            // The whole list is redrawn because the previous selection may sit on any row.
            notifyDataSetChanged()
        }
    }
}
