/*
 * Binds each red packet the user sent to one row, showing the novel title in book brackets, the
 * send time and the total gold as a deduction. Unlike the opened list, the item here is the packet
 * itself rather than a wrapper around one, so its fields are read directly.
 */
package com.dalrevex.modulemy.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bean.RedPacketBean
import com.dalrevex.modulecommon.ui.widget.BaseQuickLoadMoreAdapter
import com.dalrevex.modulemy.databinding.MyItemRedPacketMySendedBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RedPacketMySendedAdapter : BaseQuickLoadMoreAdapter<RedPacketBean, RedPacketMySendedAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: RedPacketBean?) {
        holder.viewBinding.run {
            tvName.text = "《${item?.novel?.novelName}》"
            // Seconds times 1000 gives milliseconds, so 1700000000 becomes 1700000000000; a null
            // time formats as the epoch in local time.
            tvTime.text = SimpleDateFormat(
                "MM月dd日 HH:mm", Locale.getDefault()
            ).format(Date((item?.createTime?:0) * 1000L))
            // Sent packets show totalGold as a loss, with a "-", unlike the "+" in the opened
            // list.
            tvAmount.text = "-${item?.totalGold}书币"
        }
    }

    /**
     * Each holder inflates its own binding without attaching it, leaving RecyclerView to add the
     * row.
     */
    class VH(parent: ViewGroup, val viewBinding: MyItemRedPacketMySendedBinding = MyItemRedPacketMySendedBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(viewBinding.root)
}
