/*
 * Binds each opened red packet to one row, showing the sender's name, the novel title, when the
 * packet was sent and the gold received. onCreateViewHolder gives every holder its own inflated
 * binding, and onBindViewHolder reads every field through the nullable item, so inside the string
 * templates a missing value prints as the word null rather than throwing.
 */
package com.dalrevex.modulemy.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bean.RedPacketMyOpened
import com.dalrevex.modulecommon.ui.widget.BaseQuickLoadMoreAdapter
import com.dalrevex.modulemy.databinding.MyItemRedPacketMyOpenedBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RedPacketMyOpenedAdapter : BaseQuickLoadMoreAdapter<RedPacketMyOpened, RedPacketMyOpenedAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: RedPacketMyOpened?) {
        holder.viewBinding.run {
            tvName.text = item?.redPacket?.user?.userNickname
            tvBookName.text = "《${item?.redPacket?.novel?.novelName}》"
            // createTime is in seconds and is multiplied by 1000 to get milliseconds; a null time
            // falls back to 0, the epoch. A new formatter is built on each bind, using the device
            // locale.
            tvTime.text = SimpleDateFormat(
                "MM月dd日 HH:mm", Locale.getDefault()
            ).format(Date((item?.redPacket?.createTime?:0) * 1000L))
            // Opened packets are shown as a gain, with a "+" before gold.
            tvAmount.text = "+${item?.gold}书币"
            ivAuthorAvatar.bind(item?.redPacket?.user?.userHead,item?.redPacket?.user?.avatarFrameImage)
        }
    }

    /**
     * The binding is inflated with attachToParent false because RecyclerView attaches the row
     * itself, and the default argument lets onCreateViewHolder pass only the parent.
     */
    class VH(parent: ViewGroup, val viewBinding: MyItemRedPacketMyOpenedBinding = MyItemRedPacketMyOpenedBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(viewBinding.root)
}
